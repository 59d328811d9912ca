package view.interfaces;

import java.util.Calendar;

/**
 * Unlike most views here, it has no fixObserver method and imports no GUI class.
 */
public interface IPrintCustomer {
	
	/**
	 * Method used to refresh the table in the GUI
	 */
	void refreshTable();
	/**
	 * Method to add a new row in the table in the GUI
	 * @param newRow
	 */
	void addNewRow(Object[] newRow);

	/**
	 * Method used to update the new date in the GUI
	 * @param newDate 
	 */
	void setNewCurrentDate(Calendar newDate);

}
