/*
 * Time machine view contract: it takes an observer, shows an integer event total as the travel
 * result, and shows a new current date.
 */
package view.interfaces;

import java.util.Calendar;

import view.GUITimeMachine;

public interface ITimeMachine {
	
	void fixObserver(GUITimeMachine.ITimeMachineObserver obs);
	
	void setLabelTravelResult(int totEvent);

	void setNewCurrentDate(Calendar newDate);

}
