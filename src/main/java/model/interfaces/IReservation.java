package model.interfaces;

import java.util.Calendar;

import model.Person;

public interface IReservation {

	/**
	 * @return the customer of the reservation
	 */
	Person getUtente();

	IRoom getRoom();

	void setRoom(IRoom newRoom);

	/**
	 * @return the cost of the whole stay, cleaning included
	 */
	int getCosto();

	Calendar getInizioPrenotazione();

	Calendar getFinePrenotazione();

	/**
	 * An early check-out moves the end of the stay back to the check-out day, as the tests check.
	 */
	void setFinePrenotazione(Calendar newFinePrenotazione);

}
