package model;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.Calendar;

import model.interfaces.IReservation;
import model.interfaces.IRoom;

/**
 * Booking of one room by one person. The cost is computed on each call from the room's current
 * cost and the number of nights.
 */
public class Reservation implements IReservation {

	private final Person utentePrenotazione; 			//utente associato alla prenotazione
	private IRoom stanza;									//stanza alla quale è associato
	private final Calendar beginning;							//data in cui la prenotazione inizia
	private Calendar end;			//data in cui la prenotazione finisce
	private final boolean tipopulizie; 					//se è a true vuol dire che opta per le pulizie
										//giornaliere altrimenti ogni settimana

	private final int costoPulizia; 														//costo di una pulizia


	private static final int GIORNISETT = 7;

	public Reservation(final Person utentePrenotazione, 
					final IRoom stanza, 
					final Calendar inizio, 
					final Calendar fine, 
					final boolean tipopulizie,
					final int costoPulizia) {
		this.utentePrenotazione = utentePrenotazione;
		this.stanza = stanza;
		this.beginning = inizio;
		this.end = fine;
		this.tipopulizie = tipopulizie;
		this.costoPulizia = costoPulizia;
	}

	@Override
	public Person getUtente() {
		return this.utentePrenotazione;
	}

	@Override
	public IRoom getRoom() { 				//restituisco la stanza associata alla prenotazione
		return stanza;
	}
	
	@Override
	public void setRoom(final IRoom newRoom) { 					//setter per la stanza associata alla prenotazione
		// After a room change, getCosto follows the new room.
		this.stanza = newRoom;
	}

	@Override
	public int getCosto() { 			//calcolo il costo della prenotazione
		if (tipopulizie) {
			// Daily cleaning is charged once per night. Room 70, cleaning 30, 3 nights: (70 + 30)
			// * 3 = 300.
			return (getRoom().getCost() + this.costoPulizia) * getNotti();
		} else {
			// Weekly cleaning is charged once per started week. Room 70, cleaning 30, 8 nights:
			// 560 + 2 * 30 = 620.
			return getRoom().getCost() * getNotti() 
					+ (int) Math.ceil(getNotti()
							/ (double) GIORNISETT) * this.costoPulizia;
		}
	}

	/**
	 * Counts calendar days, each date in its own Calendar's zone, so the time of day does not
	 * matter. Gives 0 for the same day and a negative number if the end is before the start.
	 */
	private int getNotti() { 			//notti tra i giorni di inizio e di fine, anche a cavallo dell'anno
		return (int) ChronoUnit.DAYS.between(
				LocalDate.ofInstant(beginning.toInstant(), beginning.getTimeZone().toZoneId()), 
				LocalDate.ofInstant(end.toInstant(), end.getTimeZone().toZoneId()));
	}

	@Override
	public Calendar getInizioPrenotazione() {
		return this.beginning;
	}

	@Override
	public Calendar getFinePrenotazione() {
		return this.end;
	}

	@Override
	public void setFinePrenotazione(final Calendar newFinePrenotazione) {
		this.end = newFinePrenotazione;
	}

}
