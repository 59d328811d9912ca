package controller;

import javax.swing.JOptionPane;

import model.interfaces.IModel;

import view.GUIDirectionHome;
import view.GUILogin;
import view.GUIMainWindow;
import view.GUIReceptionHome;

/**
 * Handles the login form and opens the home panel that matches the account's group.
 */
public class LoginController implements GUILogin.ILoginObserver
{
	//attributi
	private final GUIMainWindow mainwindow;
	private final IModel modello;
	
	//INT
	private static final int NUMRECEPTION = 1, NUMDIRECTION = 2, NUMGRUPERROR = 0, NUMUSERROR = 4, NUMPASSWORDERROR = 3, NUMGENERALERROR = 5;
	
	//STRING
	private static final String MESSGROUPERROR = "Wrong Group", MESSUSEERROR = "Wrong Username", MESSPASSWORDERROR = "Wrong Password", MESSGENERALERROR = "General Error",
	ERROR = "Error!";

	
	//Costruttore
	public LoginController(final GUIMainWindow main, final GUILogin vista, final IModel model)
	{
		this.mainwindow = main;
		this.modello = model;
		
		vista.fixObserver(this);		
	}
	
	/**
	 * Implementation of the interface ILoginObserver, and implementation of the command loginCmd. If the login done correctly,
	 * the program shows a direction home or reception home. If have some little problem, it will display an error notifing the problem
	 * (wrong group, wrong username, wrong password, general error) with a dialog (Error!).
	 * */
	public void loginCmd(String username, char[] password, String area)
	{	
		int controllo = this.modello.checkAccount(username, password, area);
		if(controllo == NUMRECEPTION) //se e' uno receptionist...
		{
			GUIReceptionHome reception = new GUIReceptionHome();
			new ReceptionHomeController(this.mainwindow, this.modello, reception);
			// Home panels hide the back button and show the logout button and user label.
			this.mainwindow.setBtBackVisible(false);
			this.mainwindow.setBtLogoutVisible(true);
			this.mainwindow.setLabelUser(username);
			this.mainwindow.setLabelUserVisible(true);
			this.mainwindow.setMainPanel(reception);
		}
		if(controllo == NUMDIRECTION) //responsabile...
		{
			GUIDirectionHome direction = new GUIDirectionHome();
			new DirectionHomeController(this.mainwindow, this.modello, direction);
			this.mainwindow.setBtBackVisible(false);
			this.mainwindow.setBtLogoutVisible(true);
			this.mainwindow.setLabelUser(username);
			this.mainwindow.setLabelUserVisible(true);
			this.mainwindow.setMainPanel(direction);
		}
		// On any error code the login panel stays in place.
		if(controllo == NUMGRUPERROR)
		{
			JOptionPane.showMessageDialog(this.mainwindow, MESSGROUPERROR, ERROR, JOptionPane.ERROR_MESSAGE);
		}
		if(controllo == NUMPASSWORDERROR)
		{
			JOptionPane.showMessageDialog(this.mainwindow, MESSPASSWORDERROR, ERROR, JOptionPane.ERROR_MESSAGE);
		}
		if(controllo == NUMUSERROR)
		{
			JOptionPane.showMessageDialog(this.mainwindow, MESSUSEERROR, ERROR, JOptionPane.ERROR_MESSAGE);
		}
		if(controllo == NUMGENERALERROR)
		{
			JOptionPane.showMessageDialog(this.mainwindow, MESSGENERALERROR, ERROR, JOptionPane.ERROR_MESSAGE);
		}
	}
}
