package controller;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Iterator;
import java.util.Locale;

import javax.swing.JOptionPane;

import model.Receipt;
import model.Reservation;
import model.interfaces.IModel;

import view.GUICheckOut;

/**
 * Class that implements the interface of the view and the command. The commands implemented are: createTable and deleteReservationSelected.
 *
 */
public class CheckOutController implements GUICheckOut.ICheckOutObserver
{
	//ATTRIBUTES
	private final GUICheckOut view;
	private final IModel model;
	/**
	 * One formatter serves every date in this controller, in day/month/year form.
	 */
	private final SimpleDateFormat formatter = new SimpleDateFormat("dd/MM/yyyy", Locale.ITALY);
	
	//string
	private static final String CHECKOUTOK = "Check-out completed";
	private static final String NOSELECTION = "Select a reservation";
	private static final String ERRORESAMEDAY = "You must be wait one day to doing check-out";
	private static final String DELETED = "Booking deleted before the arrival";
	
	/**
	 * Custom button labels. The returned value is the chosen index, so "Yes" (index 0) equals
	 * YES_OPTION. Closing the dialog returns -1 and counts as No.
	 */
	private static final Object[] OPTIONS = {"Yes", "No"};
	
	//METHODS
	
	/**
	* Constructor method. Accepts the view like an argument and model. Fix the observer of the view, and set the current date into a label.
	* */
	public CheckOutController(final GUICheckOut view, final IModel model)
	{
		this.view = view;
		this.model = model;
		
		this.view.fixObserver(this);
		this.view.setNewCurrentDate(this.model.getTodayDate());
	}

	/**
	 * Create the table and view at the reception all the list of the reservations, showing name, surname, room, description of the room and date of the end of the reservation.
	 * */
	public void createTable()
	{
		this.view.refreshTable();
		Iterator<Reservation> reservation = this.model.getAllReservations().iterator();
		while(reservation.hasNext())
		{
			Reservation curr = reservation.next();
			String strdate = formatter.format(curr.getFinePrenotazione().getTime());
			final Object[] row = {curr.getUtente().getName() + " " + curr.getUtente().getSurname(),"N° " + curr.getRoom().getNumeroCamera() + " - " + curr.getRoom().getDescription() + " - up to: " + strdate,curr.getCosto()};
			this.view.addNewRow(row);
		}
	}

	/**
	 * This is the most important command of the controller. The receptonist or whoever can do the check-out that could be on time or before.
	 * Select on the table an reservation and clicking on the command. If is not selected an item, a dialog error will be view to the receptionist.
	 * If the end of the reservation is after the today date, it is an anticipated check-out: a JOptionPane asks the receptionist
	 * to confirm, showing the end date of the reservation.
	 * If on the same day you arrived and you want to do a check-out, an error is displayed. If the arrival is after the today date,
	 * the reservation is deleted. Otherwise the end of the reservation is set to today, a receipt is created and the reservation is deleted.
	 * If the reservation has already ended, the receipt is created and the reservation is deleted without asking.
	 * */
	public void deleteReservationSelected(final int index)
	{
		try
		{
			if(index == -1)
				throw new IllegalArgumentException(NOSELECTION);
			else
			{
				Reservation prenotazione = this.model.getReservation(index);
				// An end date after today needs confirmation. An end date of today or earlier goes
				// straight to the receipt branch below.
				if(prenotazione.getFinePrenotazione().after(this.model.getTodayDate()))
				{
					String strend = formatter.format(prenotazione.getFinePrenotazione().getTime());
					final String message = "Do you want to anticipate the checkout? You can stay here up to: " + strend;
					final int n = JOptionPane.showOptionDialog(this.view, message, "Warning", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, null, OPTIONS, OPTIONS[0]);
					if(n == JOptionPane.YES_OPTION)
					{
						// Compares calendar day only, ignoring the time of day.
						final boolean sameDay = prenotazione.getInizioPrenotazione().get(Calendar.YEAR) == this.model.getTodayDate().get(Calendar.YEAR) 
						&& prenotazione.getInizioPrenotazione().get(Calendar.DATE)== this.model.getTodayDate().get(Calendar.DATE) && prenotazione.getInizioPrenotazione().get(Calendar.MONTH) == this.model.getTodayDate().get(Calendar.MONTH);
						// Checked first, so a same-day arrival is refused even though the end date
						// is later. The reservation is left untouched.
						if(sameDay) //appena si è arrivati
						{
							JOptionPane.showMessageDialog(this.view, ERRORESAMEDAY, "Warning!", JOptionPane.ERROR_MESSAGE);	
						}
						else if(prenotazione.getInizioPrenotazione().after(this.model.getTodayDate())) //si cancella la prenotazione
						{
							// Arrival still in the future: the reservation is removed and no
							// receipt is issued.
							JOptionPane.showMessageDialog(this.view, DELETED, "Information", JOptionPane.INFORMATION_MESSAGE);
							this.model.deleteReservation(prenotazione);
						}
						else
						{
							//si paga fine prenotazione si crea la ricevuta e la si fa pagare
							prenotazione.setFinePrenotazione(this.model.getTodayDate());	
							// The end date is moved to today before the receipt reads getCosto.
							String strcheck = formatter.format(this.model.getTodayDate().getTime());
							this.model.addReceipt(new Receipt(prenotazione.getCosto(),"Check-out - Sig: " + prenotazione.getUtente().getSurname() + " " + prenotazione.getUtente().getName()
									+ " - Room: " + prenotazione.getRoom().getNumeroCamera() + " Date: " + strcheck));
							this.model.deleteReservation(prenotazione);
							JOptionPane.showMessageDialog(this.view, CHECKOUTOK, "Check-out completed!", JOptionPane.INFORMATION_MESSAGE);
						}
					}
				}
				else
				{
					//bill for end reservation
					String strcheck2 = formatter.format(this.model.getTodayDate().getTime());
					// Reservation already ended: a receipt is issued and the reservation removed
					// without asking.
					this.model.addReceipt(new Receipt(prenotazione.getCosto(),"Check-out - Sig: " + prenotazione.getUtente().getSurname() + " " + prenotazione.getUtente().getName()
							+ " - Room: " + prenotazione.getRoom().getNumeroCamera() + " Date: " + strcheck2));
					this.model.deleteReservation(prenotazione);
				}
				// Runs on every path, including "No" and the same-day refusal.
				this.createTable();
			}
		}
		catch(IllegalArgumentException e)
		{
			// Any IllegalArgumentException, including one from the model, shows this fixed text.
			JOptionPane.showMessageDialog(this.view, "Select a reservation", "Error", JOptionPane.ERROR_MESSAGE);
		}
	}
}
