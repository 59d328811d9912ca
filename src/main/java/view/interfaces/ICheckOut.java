package view.interfaces;

import java.util.Calendar;

import view.GUICheckOut;

/**
 * Check-out view contract; its observer type lives in GUICheckOut, which ties this interface to
 * that class.
 */
public interface ICheckOut {
	
	void fixObserver(GUICheckOut.ICheckOutObserver obs); 
	/**
	 * Metodo usato per aggiornare la tabella nella GUI
	 */
	void refreshTable();
	/**
	 * Method used to add a new row in the room table in the GUI
	 */
	void addNewRow(Object[] newRow);
	/**
	 * Method used to update the new date in the GUI
	 * @param newDate 
	 */
	void setNewCurrentDate(Calendar newDate);

}
