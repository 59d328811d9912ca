package model.interfaces;

public interface IBankHotel {

	/**
	 * Adds an amount, positive or negative, to the balance of the hotel
	 * @param newBalances
	 */
	void updateBalance(int newBalances);

	/**
	 * Adds an amount to the earnings of the hotel
	 * @param newEarnings
	 */
	void updateEarning(int newEarnings);

	/**
	 * Adds an amount to the expenses of the hotel
	 * @param newSpese
	 */
	void updateSpese(int newSpese);

	int getBalance();

	int getEarning();

	int getSpese();

}
