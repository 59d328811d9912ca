package view.interfaces;

import java.util.Calendar;

import view.GUIPayTheBill;

public interface IPayTheBill {
	
	/**
	 * The observer type comes from GUIPayTheBill; this view exposes no table methods.
	 */
	void fixObserver(GUIPayTheBill.IPayTheBillObserver obs); 
	/**
	 * Method used to update to the new date in the GUI
	 * @param newDate 
	 */
	void setNewCurrentDate(Calendar newDate);

}
