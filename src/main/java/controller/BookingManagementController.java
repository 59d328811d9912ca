package controller;

import java.text.SimpleDateFormat;
import java.util.Iterator;
import java.util.Locale;

import javax.swing.JOptionPane;

import model.Reservation;
import model.interfaces.IModel;
import model.interfaces.IRoom;

import view.GUIBookingManagement;

/**
 * Lets the receptionist move an existing reservation to another free room. Its dates and cost are
 * not changed.
 */
public class BookingManagementController implements GUIBookingManagement.IBookingManagementObserver
{
	private final GUIBookingManagement view;
	private final IModel model;
	
	//STRING
	private static final String NOBOOKINGSELECTED = "Select a reservation";
	private static final String NONEWROOMSELECTED = "Select a room";
	private static final String MANAGEOK = "Reservation updated";
	
	//METHOD
	/**
	* Constructor method. Accepts the view like an argument and model. Fix the observer of the view, and set the current date into a label.
	* */
	public BookingManagementController(final GUIBookingManagement view, final IModel model)
	{
		this.view = view;
		this.model = model;
		
		this.view.fixObserver(this);
		this.view.setNewCurrentDate(this.model.getTodayDate());
	}
	
	/**
	 * Create the table object and it shows to the receptionist all the list of the reservation, the name and surname, the room, the costo and
	 * the up to.
	 * */
	public void createTableBooking()
	{
		// Rows follow getAllReservations order, and updateBooking passes the selected row index to
		// getReservation.
		this.view.refreshTableBooking();
		Iterator<Reservation> reservation = this.model.getAllReservations().iterator();
		while(reservation.hasNext())
		{
			Reservation curr = reservation.next();
			// Dates are shown as day/month/year, e.g. 05/03/2024.
			SimpleDateFormat formatter = new SimpleDateFormat("dd/MM/yyyy", Locale.ITALY);
			String strdate = formatter.format(curr.getFinePrenotazione().getTime());
			final Object[] row = {curr.getUtente().getName() + " " + curr.getUtente().getSurname(),"N° " + curr.getRoom().getNumeroCamera() + " - " + curr.getRoom().getDescription() + " - up to: " + strdate,curr.getCosto()};
			this.view.addNewRowBooking(row);
		}
	}
	
	/**
	 * Create the table object and it shows to the receptionist the list of available room.
	 * */
	public void createTableRoom()
	{
		this.view.refreshTableRoom();
		Iterator<IRoom> room = this.model.getFreeRooms().iterator();	
		while(room.hasNext())
		{
			IRoom curr = room.next();
			final Object[] row = {curr.getNumeroCamera(), curr.getDescription(), curr.getCost()};
			this.view.addNewRowRoom(row);
		}
	}
	
	/**
	 * Implementation of the command "updateBooking", the receptionist could change only the room of a reservation made. 
	 * The receptionist should select a reservation and a new room; if none is selected, an error dialog (Error!) is shown to the receptionist.
	 * If a new room is selected, it is set on the reservation obtained with getReservation at the selected index, and both tables are updated.
	 * Then shows a JOptionPane Information.
	 * */
	public void updateBooking(final int indexOldBooking, final int indexNewRoom)
	{
		try
		{
			// -1 means no row is selected in that table.
			if(indexOldBooking == -1)
				throw new IllegalArgumentException(NOBOOKINGSELECTED);
			else if(indexNewRoom == -1)
				throw new IllegalArgumentException(NONEWROOMSELECTED);
			else
			{
				Reservation oldRes = this.model.getReservation(indexOldBooking);
				// indexNewRoom indexes getFreeRooms, the same list createTableRoom renders.
				IRoom newRoom = this.model.getFreeRooms().get(indexNewRoom);
				
				//aggiornare i parametri della struttura dati
				oldRes.setRoom(newRoom);
				// Both tables are rebuilt because the reservation now points at a different room.
				this.createTableBooking();
				this.createTableRoom();
				JOptionPane.showMessageDialog(this.view, MANAGEOK, "Information", JOptionPane.INFORMATION_MESSAGE);
			}
		}
		catch(IllegalArgumentException e)
		{
			JOptionPane.showMessageDialog(this.view, e.getMessage(), "Error!", JOptionPane.ERROR_MESSAGE);
		}
	}		
}
