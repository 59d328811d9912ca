package view.interfaces;

import java.util.Calendar;

import view.GUIBookingManagement;

/**
 * View contract with two separate tables, bookings and room states, each with its own refresh and
 * add methods.
 */
public interface IBookingManagement {
	
	void fixObserver(GUIBookingManagement.IBookingManagementObserver obs);
	
	/**
	 * Method that refresh the table about booking in the GUI
	 */
	void refreshTableBooking();
	/**
	 * Method used to add a new booking to the table in the GUI
	 * @param newRow
	 */
	void addNewRowBooking(Object[] newRow);
	/**
	 * Method that refresh the table about room state in the GUI
	 */
	void refreshTableRoom();
	/**
	 * Method used to add a new room state to the table in the GUI
	 * @param newRow
	 */
	void addNewRowRoom(Object[] newRow);
	/**
	 * Method used to update to the new date in the GUI
	 * @param newDate 
	 */
	void setNewCurrentDate(Calendar newDate);
}
