package controller;

import model.interfaces.IModel;

import view.GUIDirectionHome;
import view.GUIMainWindow;
import view.GUIManageAccount;
import view.GUIPayTheBill;
import view.GUIPrintCustomer;
import view.GUISearchCustomer;
import view.GUIShowAccounting;

/**
 * Each open method builds a fresh panel and controller, shows the back button, then swaps the main
 * panel.
 */
public class DirectionHomeController implements GUIDirectionHome.IDirectionObserver
{
	private final GUIMainWindow mainwindow;
	private final IModel model;
	
	//Costruttore
	/**
	* Constructor method. Accepts the view like an argument and model. Fix the observer of the view.
	* */
	public DirectionHomeController(final GUIMainWindow mainwindow, final IModel model, GUIDirectionHome view)
	{
		this.mainwindow = mainwindow;
		this.model = model;
		view.fixObserver(this);
	}
	
	//Metodi
	
	/**
	 * When the manager click on this button, the windows will be change and reading the model.
	 * */
	public void openPayTheBill()
	{
		GUIPayTheBill gui = new GUIPayTheBill();
		// The controller is not kept. Its constructor registers it with the view through
		// fixObserver, which keeps it reachable.
		new PayTheBillController(gui, this.model);
		this.mainwindow.setBtBackVisible(true);
		this.mainwindow.setMainPanel(gui);
	}
	
	/**
	 * When the manager click on this button, the windows will be change and reading the model.
	 * */
	public void openPrintCustomer()
	{		
		GUIPrintCustomer gui = new GUIPrintCustomer();
		// PrintCustomerController registers no observer, so the table must be filled here before
		// the panel is shown.
		new PrintCustomerController(gui, this.model).createTable();
		this.mainwindow.setBtBackVisible(true);
		this.mainwindow.setMainPanel(gui);

	}
	
	/**
	 * When the manager click on this button, the windows will be change and reading the model.
	 * */
	public void openSearchCustomer()
	{
		GUISearchCustomer gui = new GUISearchCustomer();
		new SearchCustomerController(gui, this.model);
		this.mainwindow.setBtBackVisible(true);
		this.mainwindow.setMainPanel(gui);		
	}
	
	/**
	 * When the manager click on this button, the windows will be change and reading the model.
	 * */
	public void openShowAccounting()
	{
		GUIShowAccounting gui  = new GUIShowAccounting();
		// Table and statistics are filled before the panel is displayed.
		ShowAccountingController sac = new ShowAccountingController(gui, this.model);
		sac.createTable();
		sac.setStatistics();
		this.mainwindow.setBtBackVisible(true);
		this.mainwindow.setMainPanel(gui);		
	}
	
	/**
	 * When the manager click on this button, the windows will be change and reading the model.
	 * */
	public void openManageUser()
	{
		GUIManageAccount gma = new GUIManageAccount();
		ManageAccountController mac = new ManageAccountController(gma, this.model);
		mac.createTable();
		this.mainwindow.setBtBackVisible(true);
		this.mainwindow.setMainPanel(gma);
	}

}
