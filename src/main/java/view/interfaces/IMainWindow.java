package view.interfaces;

import javax.swing.JPanel;

import view.GUIMainWindow;

/**
 * Main window contract built on Swing panels, which Swing expects to be used on the event dispatch
 * thread.
 */
public interface IMainWindow {
	
	/**
	 * The observer type is nested in GUIMainWindow, which couples this interface to that class.
	 */
	void fixObserver(GUIMainWindow.IMainWindowObserver obs);
	/**
	 * Method used to set a new main view, that contains the panels where there is a pattern to follow the format
	 * @param newPanel
	 */
	void setMainPanel(JPanel newPanel);
	/**
	 * Method used to get the panel of that "main view"
	 */
	JPanel getMainPanel();
	/**
	 * Method used to set the back button visible in the GUI
	 * @param visibility
	 */
	void setBtBackVisible(boolean visibility);
	/**
	 * Method used to set the logout button visible in the GUI
	 * @param visibility
	 */
	void setBtLogoutVisible(boolean visibility);
	/**
	 * Method used to set the name of the user that is doing the operation in the GUI
	 * @param text
	 */
	void setLabelUser(String text);
	/**
	 * Method used to set the label of the user that is doing the operation visible in the GUI
	 * @param visibility
	 */
	void setLabelUserVisible(boolean visibility);

}
