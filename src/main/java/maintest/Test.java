/*
 * Starts the application: builds the model with the current time as its date, wires the main
 * window to its controller, shows the window and opens the login panel.
 */
package maintest;

import controller.MainWindowController;

import java.util.Calendar;

import model.Model;
import model.interfaces.IModel;

import view.GUIMainWindow;

public final class Test {
	
	private Test() {
		 
	}
	
	public static void main(final String[] args) {

			final IModel modello = new Model();
			modello.setTodayDate(Calendar.getInstance());
			final GUIMainWindow vista = new GUIMainWindow();
			final MainWindowController controller = new MainWindowController(vista, modello);
			vista.setVisible(true);
			controller.createLoginPanel();
			}
}
