/*
 * Moves the system date forward and checks out every reservation that ended before the new date.
 * For each one it records a receipt with the stay's cost and a check-out description, then removes
 * the reservation from the model, reports how many were closed, and only then stores the new date
 * in both model and view. A missing date stops everything with an error dialog and changes
 * nothing.
 */
package controller;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.LinkedList;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;

import javax.swing.JOptionPane;

import model.Receipt;
import model.Reservation;
import model.interfaces.IModel;

import view.GUITimeMachine;

public class TimeMachineController implements GUITimeMachine.ITimeMachineObserver {

	private final GUITimeMachine view;
	private final IModel model;
	private static final String NOSETDATE = "Insert date";


	public TimeMachineController(
							final GUITimeMachine view, 				//we declare the variable view and model
							final IModel model) {
		this.view = view;
		this.model = model;
		this.view.fixObserver(this);
		this.view.setNewCurrentDate(this.model.getTodayDate());
	}

	@Override
	public void travelInTheFuture(final Calendar date) {			//viaggio nel futuro
		boolean controlloDate = false;
		try {
			if (date == null) {
				throw new IllegalArgumentException(NOSETDATE);
			}
			int count = 0;
			final List<Reservation> listatmp = this.model.getAllReservations();
			// Expired reservations are collected here and removed after the loop, because deleting
			// from the model's live list while iterating it would break the iterator.
			final List<Reservation> listadelete = new LinkedList<>();
			 final ListIterator<Reservation> it = listatmp.listIterator();
			 while (it.hasNext()) {
				 final Reservation elem = it.next();
				 controlloDate = false;
				 final int day = elem.getFinePrenotazione().get(Calendar.DAY_OF_YEAR);
				 final int day2 = date.get(Calendar.DAY_OF_YEAR);
				 final int year1 = elem.getFinePrenotazione().get(Calendar.YEAR); 
				 final int year2 = date.get(Calendar.YEAR);
				 // Strictly earlier only: an end on day 40 with a target of day 41 of the same
				 // year is checked out, an end on day 41 stays; an end in any earlier year is
				 // checked out.
				 if (year1 < year2 || year1 == year2 && day < day2) {
					 controlloDate = true;
				 }
				 if (controlloDate) {
					final SimpleDateFormat formatter = new SimpleDateFormat("dd/MM/yyyy", Locale.ITALY);
					final String strcheck = formatter
							.format(elem.getFinePrenotazione().getTime());			
					// addReceipt also updates the bank, so a positive stay cost is added to
					// earnings and balance.
					this.model.addReceipt(new Receipt(
							elem.getCosto(), 
							"Check-out: Sig:  " + elem.getUtente().getSurname() + " " 
					+ elem.getUtente().getName() + " - Room: " 
					+ elem.getRoom().getNumeroCamera() + " Date: " + strcheck));
					listadelete.add(elem);
					count++;
				 }
			 }
			 final ListIterator<Reservation> it2 = listadelete.listIterator();
			 while (it2.hasNext()) {
				 this.model.deleteReservation(it2.next());
			 }
			 this.view.setLabelTravelResult(count);
			 // The date is stored only after all deletions, so on a null date the model keeps its
			 // old one.
			 this.model.setTodayDate(date);
			 this.view.setNewCurrentDate(date);

		} catch (IllegalArgumentException e) {
			JOptionPane.showMessageDialog(this.view, e.getMessage(), 
					"Error!", JOptionPane.ERROR_MESSAGE);
		}
	}

}
