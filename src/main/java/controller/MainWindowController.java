package controller;

import model.interfaces.IModel;

import view.GUIDirectionHome;
import view.GUILogin;
import view.GUIMainWindow;
import view.GUIReceptionHome;

/**
 * Handles logout and navigation between the login panel and the two home panels.
 */
public class MainWindowController implements GUIMainWindow.IMainWindowObserver
{
	//attributi
	private final GUIMainWindow mainview;
	private final IModel modello;
	
	//Costruttore
	public MainWindowController(final GUIMainWindow view, final IModel model)
	{
		this.modello = model;
		this.mainview = view;
		
		this.mainview.fixObserver(this);
	}
	
	//Metodi
	
	/**
	 * Implementation of the interface IMainWindowObserver, and the implementation of the command logoutCmd.
	 * Switch the panel.
	 * */
	public void logoutCmd()
	{
		// createLoginPanel already hides the buttons and the label. Clearing the label text here
		// means the next login starts blank.
		this.createLoginPanel();
		this.mainview.setBtBackVisible(false);
		this.mainview.setBtLogoutVisible(false);
		this.mainview.setLabelUser("");
	}
	
	/**
	 * Create the panel's reception obj and set the buttons of the navbar.
	 * */
	public void createReceptionHomePanel()
	{
		// A home panel is the top level, so the back button is hidden.
		final GUIReceptionHome receptionHome = new GUIReceptionHome();
		new ReceptionHomeController(this.mainview, this.modello, receptionHome);
		this.mainview.setBtBackVisible(false);
		this.mainview.setMainPanel(receptionHome);
	}
	
	/**
	 * Create the panel's direction obj and set the buttons of the navbar.
	 * */
	public void createDirectionHomePanel()
	{
		final GUIDirectionHome directionHome = new GUIDirectionHome();
		new DirectionHomeController(this.mainview, this.modello, directionHome);
		this.mainview.setBtBackVisible(false);
		this.mainview.setMainPanel(directionHome);
	}
	
	/**
	 * Implementation of the interface IMainWindowObserver, and the implementation of the command createLoginPanel.
	 * Switch the panel.
	 * */
	public void createLoginPanel()
	{
		GUILogin login = new GUILogin();
		new LoginController(this.mainview, login, this.modello);
		this.mainview.setMainPanel(login);
		this.mainview.setBtLogoutVisible(false);
		this.mainview.setBtBackVisible(false);
		this.mainview.setLabelUserVisible(false);
	}

	/**
	 * Implementation of the interface IMainWindowObserver, and the implementation of the command setAreaHomePanel.
	 * Switch the panel.
	 * */
	public void setAreaHomePanel()
	{
		// The match is exact and case-sensitive. If neither area matches, the current panel stays.
		if(this.modello.checkArea().equals("Reception"))
			this.createReceptionHomePanel();
		if(this.modello.checkArea().equals("Direction"))
			this.createDirectionHomePanel();
	}
}
