package controller;

import java.util.Calendar;
import java.util.Iterator;

import javax.swing.JOptionPane;

import model.Person;
import model.Reservation;
import model.interfaces.IModel;
import model.interfaces.IRoom;

import view.GUIBooking;

/**
 * Handles the booking screen: checks the input, stores new customers and adds reservations for the
 * room picked from the free-room list.
 */
public class BookingController implements GUIBooking.IBookingObserver
{
	//ATTRIBUTES
	
	//String
	private static final String DATEERROR = "Insert correct dates";
	private static final String DATEERRORINPUT = "Insert dates";
	private static final String AGEERROR = "The age must be a number";
	private static final String INPUTERROR = "User & Reservation already present";
	private static final String CUSTOMERERROR = "Insert valid user fields";
	private static final String ROOMERROR = "Select a room";
	private static final String ADDRESERVATIONOK = "Booking added!";
	/**
	 * Codes returned by checkUser: UNO means the customer is known and may book, DUE means the
	 * customer already holds a reservation. The code for a new customer, 0, is compared as a
	 * literal.
	 */
	private static final int UNO = 1, DUE = 2;
	
	//CLASS
	private final GUIBooking view;
	private final IModel model;
	
	//METHODS
	/**
	* Constructor method. Accepts the view like an argument and model. Fix the observer of the view, and set the current date into a label.
	* */
	public BookingController(GUIBooking view, IModel model)
	{
		this.view = view;
		this.model = model;
		
		this.view.fixObserver(this);
		this.view.setNewCurrentDate(this.model.getTodayDate());
	}
	
	/**
	 * Implementation of the command "addBooking", used when the receptionist try to add a new reservation.
	 * This method tries to parse the int of the age. Then it creates a new user named personaDaControllare and
	 * it calls the method checkUser(), with this method you can return 1 (user already present but able to make a booking), 0 (user not present into the HashMap of the Users),
	 * 2 (user already present and with a already booking).
	 * If the object is now 0 or 1, you should create a new obj reservation, set it on the HashMap and call the method createTable() and notify the receptionist.
	 * To make a reservation, you must select and insert in all the fields the input date.
	 * You cannot make a reservation if in the same day you arrived and you left the structure.
	 * All error are handled and you will be notified if you make a mistake filling it.
	 * */
	public void addBooking(final String surname, final String name, final String age, final String mail,final Calendar arrival, final Calendar departure, final boolean tipoPulizia, final int selectedRoom, final Calendar todayDate)
	{
		//parsing after the lbl age to an int
		int eta = 0;
		try
		{
			// Runs before the empty-field check. Integer.parseInt("") fails, so an empty age shows
			// AGEERROR, not CUSTOMERERROR.
			eta = Integer.parseInt(age);
		}
		catch(NumberFormatException e)
		{
			JOptionPane.showMessageDialog(this.view, AGEERROR, "Error", JOptionPane.ERROR_MESSAGE);
			return;
		}
		try
		{
			// Only the first failing check applies: empty fields, missing dates, arrival after
			// departure, arrival and departure on the same calendar day (time of day ignored),
			// then no room selected. Its message is shown by the catch below.
			if(surname.isEmpty() || name.isEmpty() || age.isEmpty() || mail.isEmpty())
				throw new IllegalArgumentException(CUSTOMERERROR);
			else if(arrival == null || departure == null)
				throw new IllegalArgumentException(DATEERRORINPUT);
			else if(arrival.after(departure))
				throw new IllegalArgumentException(DATEERROR);
			else if(arrival.get(Calendar.YEAR) == departure.get(Calendar.YEAR) && arrival.get(Calendar.DATE) == departure.get(Calendar.DATE)
					&& arrival.get(Calendar.MONTH) == departure.get(Calendar.MONTH))
					throw new IllegalArgumentException(DATEERROR);
			else if(selectedRoom == -1)
				throw new IllegalArgumentException(ROOMERROR);
			else
			{
				final Person personaDaControllare = new Person(name, surname, eta, mail);
				// Any value other than 0, 1 or 2 adds nothing and shows no dialog.
				final int i = this.model.checkUser(personaDaControllare); //0 if user isnt' present, 1 if user if present but not between the reservation,2 if user is present in the reservation date
				if(i == 0)
				{
					// A new customer is stored before the reservation that refers to it.
					this.model.addCustomer(personaDaControllare);
					// selectedRoom is an index into the current getFreeRooms list, so it only
					// matches if the table rows were built from that list in the same order.
					this.model.addReservation(new Reservation(personaDaControllare,this.model.getFreeRooms().get(selectedRoom), arrival, departure, tipoPulizia,this.model.getCleanCost()));
					this.createTable();
					JOptionPane.showMessageDialog(this.view, ADDRESERVATIONOK, "Information", JOptionPane.INFORMATION_MESSAGE);
				}
				if(i == UNO)
				{
					// The customer is already stored, so only the reservation is added. The dialog
					// comes before the table refresh here, the reverse of the branch above.
					this.model.addReservation(new Reservation(personaDaControllare,this.model.getFreeRooms().get(selectedRoom), arrival, departure, tipoPulizia,this.model.getCleanCost()));
					JOptionPane.showMessageDialog(this.view, ADDRESERVATIONOK, "Information", JOptionPane.INFORMATION_MESSAGE);
					this.createTable();
				}
				if(i == DUE)
					throw new IllegalArgumentException(INPUTERROR);
			}
		}
		catch(IllegalArgumentException e)
		{
			JOptionPane.showMessageDialog(this.view, e.getMessage(), "Error", JOptionPane.ERROR_MESSAGE);
		}
	}
	
	/**
	 * Create the table object and it shows to the receptionist all the available room.
	 * */
	public void createTable()
	{
		// Clears the rows first so the table holds exactly the getFreeRooms entries, in list
		// order, which addBooking indexes into.
		this.view.refreshTable();
		Iterator<IRoom> room = this.model.getFreeRooms().iterator();	
		while(room.hasNext())
		{
			IRoom curr = room.next();
			final Object[] row = {curr.getNumeroCamera(), curr.getDescription(), curr.getCost()};
			this.view.addNewRow(row);
		}
	}
}
