package view.interfaces;

import java.util.Calendar;

import view.GUIBooking;

/**
 * Booking view contract; it names a type nested in GUIBooking, so the two must change together.
 */
public interface IBooking {
	
	void fixObserver(GUIBooking.IBookingObserver obs);
	/**
	 * Method used to refresh the table visualized in the GUI
	 */
	void refreshTable();
	/**
	 * Method used to add new room in the table in the GUI
	 * @param newRow
	 */
	void addNewRow(Object[] newRow);
	/**
	 * Method used to update to the new date in the GUI
	 * @param newDate 
	 */
	void setNewCurrentDate(Calendar newDate);

}
