package view.interfaces;

import java.util.Calendar;

import view.GUISearchCustomer;

/**
 * Customer search view with a result table plus a separate String result set through
 * setSearchResult.
 */
public interface ISearchCustomer {
	
	void fixObserver(GUISearchCustomer.ISearchCustomerObserver obs);
	/**
	 * Method used to refresh the graphic table in the GUI
	 */
	void refreshTable();
	/**
	 * Method used to add a new cusmoter in the GUI table
	 * @param newRow
	 */
	void addNewRow(Object[] newRow);
	/**
	 * Method used to set the new search result in the GUI
	 * @param newRes 
	 * 
	 */
	void setSearchResult(String newRes);
	/**
	 * Method used to update the new date in the GUI
	 * @param newDate 
	 */
	void setNewCurrentDate(Calendar newDate);

}
