package view.interfaces;

import java.util.Calendar;

import view.GUIManageAccount;

/**
 * Account view contract; its observer type is nested in GUIManageAccount, so the two change
 * together.
 */
public interface IManageAccount {

	void fixObserver(GUIManageAccount.IManageAccountObserver obs); 
	
	/**
	 * Method used to refresh the table in the GUI
	 */
	void refreshTableAccount();
	/**
	 * Method used to add a new employee in the table account in the GUI
	 * @param newRow
	 */
	void addNewRowAccount(Object[] newRow);
	/**
	 * Method used to set the new date in the GUI
	 * @param newDate
	 */
	void setNewCurrentDate(Calendar newDate);
}
