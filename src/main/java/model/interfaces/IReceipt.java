package model.interfaces;

public interface IReceipt {

	/**
	 * @return the amount: positive for an earning, negative for an expense
	 */
	int getCosto();

	String getDescription();

}
