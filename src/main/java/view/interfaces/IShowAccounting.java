package view.interfaces;

import java.util.Calendar;

/**
 * Exposes no fixObserver; setStatistics takes int values, so earnings, expenses and balance carry
 * no fractional part.
 */
public interface IShowAccounting {
	
	/**
	 * Method used to refresh the transaction table in the GUI 
	 */
	void refreshTable();
	/**
	 * Method used to add a new row on the table of transaction in the GUI
	 * @param newRow
	 */
	void addNewRow(Object[] newRow);
	/**
	 * Method used to set some statistics of the hotel in the GUI 
	 * @param earning
	 * @param expenses
	 * @param balance
	 */
	void setStatistics(int earning, int expenses, int balance);
	/**
	 * Method used to update the information about the new date in the GUI
	 * @param newDate 
	 */
	void setNewCurrentDate(Calendar newDate);

}
