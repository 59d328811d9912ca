package controller;

import model.interfaces.IModel;

import view.GUIBooking;
import view.GUIBookingManagement;
import view.GUICheckOut;
import view.GUIMainWindow;
import view.GUIReceptionHome;
import view.GUITimeMachine;

/**
 * Observer for the reception home page. Each press builds a new view and its controller, then puts
 * that view into the main window.
 */
public class ReceptionHomeController implements GUIReceptionHome.IReceptionObserver {

	private final GUIMainWindow mainview;
	private final IModel model;
	
	public ReceptionHomeController(
								final GUIMainWindow mainwindow,
								final IModel modello, 
								final GUIReceptionHome reception) { 		//controller per la GUI home della reception
		this.mainview = mainwindow;	
		this.model = modello;
		// Registers this controller so the reception view forwards its button presses here.
		reception.fixObserver(this);			
	}
	
	@Override
	public void pressNewBooking() { 		//metodo questo che ti permette di effettuare una nuova prenotazione
		final GUIBooking bookingview = new GUIBooking();
		// The table is filled before the panel is shown, so the page opens already populated.
		new BookingController(bookingview, this.model).createTable();
		this.mainview.setBtBackVisible(true);
		this.mainview.setMainPanel(bookingview);
	}
	
	@Override
	public void pressBookingManagement() { 			//metodo questo che permette di accedere alla pagina di gestione prenotazioni
		final GUIBookingManagement gbm = new GUIBookingManagement();
		final BookingManagementController bmc = new BookingManagementController(gbm, 
				this.model);
		bmc.createTableBooking();
		bmc.createTableRoom();
		this.mainview.setBtBackVisible(true);
		this.mainview.setMainPanel(gbm);		
	}
	
	@Override
	public void pressCheckOut() { 			//metodo questo che permette di accedere alla pagina di check out
		final GUICheckOut checkoutview = new GUICheckOut();
		final CheckOutController cc = new CheckOutController(checkoutview, this.model);
		cc.createTable();
		this.mainview.setBtBackVisible(true);
		this.mainview.setMainPanel(checkoutview);
		
	}
	
	@Override
	public void pressTimeMachine() {			//metodo questo che permette di accedere alla pagina per il controllo
		//temporale del sistema
		final GUITimeMachine gtm = new GUITimeMachine();
		// The controller is not stored here. Its constructor registers it as the view's observer.
		new TimeMachineController(gtm, this.model);
		this.mainview.setBtBackVisible(true);
		this.mainview.setMainPanel(gtm);
	}
}
