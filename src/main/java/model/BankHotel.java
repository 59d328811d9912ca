/*
 * Keeps three running totals, balance, earnings and expenses, each starting at zero; every update
 * adds its argument as given, with no sign check, and the getters return the sums.
 */
package model;

import model.interfaces.IBankHotel;

public class BankHotel implements IBankHotel {
	
	private int saldohotel;					//saldohotel
	private int earnings;					//guadagni
	private int spese;						//spese dell'hotel
	
	@Override
	public void updateBalance(final int newBalances) {
		saldohotel += newBalances;
		
	}

	@Override
	public void updateEarning(final int newEarnings) {
		earnings += newEarnings;
	}

	@Override
	public void updateSpese(final int newSpese) {
		spese += newSpese;
		
	}	
	
	@Override
	public int getBalance() {
		return this.saldohotel;
	}
	
	@Override
	public int getEarning() {
		return this.earnings;
	}

	@Override
	public int getSpese() {
		return this.spese;
	}

	

}
