/*
 * Holds all hotel state in memory: customers, staff accounts, rooms, reservations, receipts, the
 * bank, the current date and the cleaning cost. The room list is built once in the constructor,
 * and reservations point at those same room objects, which is how free and occupied rooms are
 * found. Receipts added through addReceipt or setNewBill also update the bank, keeping its totals
 * in step with the receipt list. The getters hand out the internal lists themselves, so callers
 * that change them change the model.
 */
package model;

import java.util.Calendar;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;

import model.interfaces.IModel;
import model.interfaces.IRoom;

public class Model implements IModel {

	private final List<Person> clienti;                          //lista clienti
	/**
	 * Staff accounts keyed by username, used by login; reception staff are also kept in
	 * receptionuser.
	 */
	private final Map<String, HotelUser> alluser;

	private final List<HotelUser> receptionuser;				//lista degli utenti della reception

	private final List<IRoom> rooms;                             //lista di tutte le camere
	private final List<Reservation> prenotazioni;                //lista prenotazioni
	private final List<Receipt> pagamenti;                   //lista pagamenti

	private static final int STANZEXPIANO = 12;					//costante numero di stanze in ogni piano
	private static final int DIVROOM3 = 3;						//costante che identifica l'ultima stanza con sola aria condizionata
	
	private static final int DIVROOM6 = 6;						//costante che identifica l'ultima stanza con pay TV senza servizio in
	//camera
	
	private static final int DIVROOM10 = 10;					//costante che identifica l'ultima stanza prima delle suite
	
	private static final int PIANI = 3;							//costante rappresentante i piani
	/**
	 * Group of the last successful login, returned by checkArea; null until a login succeeds.
	 */
	private String controlGroup;
	/**
	 * A field and not a local because the lambdas in getFreeRooms cannot assign a local variable.
	 */
	private boolean control; //controllo per scorrere le liste
	
	private final BankHotel banca = new BankHotel();
	private Calendar todayDate;					//data odierna

	private static final int CLEANCOST = 30;			//costante rappresentante il costo della pulizia
	
	private int cleancost = CLEANCOST; 					//Costo della pulizia giornaliera

	private static final int GENERAL = 5;
	
	public Model() {
		this.clienti = new LinkedList<Person>();
		this.alluser = new HashMap<String, HotelUser>();
		this.receptionuser = new LinkedList<HotelUser>();
		this.rooms = new LinkedList<IRoom>();
		this.prenotazioni = new LinkedList<Reservation>();
		this.pagamenti = new LinkedList<Receipt>();
		this.createRoomMap();
		char[] pswreception = new char[] { 'd', 'o', 'm', 'p', 'e', 'r', 'o' };
		char[] pswdirection = new char[] { 'h', 'o', 't', 'e', 'l'};
		final HotelUser reception = new HotelUser("mario", "rossi", 98, "reception@hotel.example", "mariorossi", pswreception,
				"Reception");
		final HotelUser capo = new HotelUser("direttore", "delhotel", 98,
				"direction@hotel.example", "direttore", pswdirection, "Direction");
		this.receptionuser.add(reception);
		this.alluser.put(reception.getUsername(), reception);
		this.alluser.put(capo.getUsername(), capo);
			
	}

	/**
	 * Return codes: 4 unknown username, 3 wrong password length or character, 0 right password but
	 * a group other than area, 1 Reception, 2 Direction, GENERAL for any other matching group.
	 */
	@Override
	public int checkAccount(final String username, final char[] password, 
			final String area) {
		if (this.alluser.containsKey(username)) {
			if (alluser.get(username).getPassword().length == password.length) {
				for (int i = 0; i < password.length; i++) {
					if (password[i] != alluser.get(username).getPassword()[i]) {
						return 3;
					}
				}
			if (alluser.get(username).getGroup().equals(area)) {
				this.controlGroup = area;
				if (this.controlGroup.equals("Reception")) {
					return 1;			//reception
				} else if (this.controlGroup.equals("Direction")) {
					return 2;			//capo
				} else {
					return GENERAL;
				}
			} else {
				return 0;
			}	
			} else {
				return 3;
			}
			} else {
				return 4;
			}	
		}

	@Override
	public List<Reservation> getAllReservations() {
		return this.prenotazioni;
	}

	@Override
	public List<Person> getAllCustomer() {
		return this.clienti;
	}

	@Override
	public Reservation getReservation(final int index) {
		return this.prenotazioni.get(index);
	}

	@Override
	public List<Receipt> getAllReceipt() {
		return this.pagamenti;
	}
	
	@Override
	public IRoom getRoom(final Reservation prenotazione) {
		return prenotazione.getRoom();
	}
	

	/**
	 * A room is free when no reservation holds that same object, compared by reference.
	 */
	@Override
	public List<IRoom> getFreeRooms() {
		final List<IRoom> stanzelibere = new LinkedList<IRoom>();
		this.rooms.forEach(e -> {
			this.control = false;
			this.prenotazioni.forEach(a -> {
				if (a.getRoom() == e) {
					this.control = true;
				}
			});
			if (!this.control) {
			stanzelibere.add(e);
			}	
		});	
		return stanzelibere;
	}

	/**
	 * One entry per reservation whose room is in the room list, so a room booked twice appears
	 * twice.
	 */
	@Override
	public List<IRoom> getOccupedRooms() {
		final List<IRoom> stanzeoccupate = new LinkedList<IRoom>();
		this.prenotazioni.forEach(e -> {
			if (this.rooms.contains(e.getRoom())) {
				stanzeoccupate.add(e.getRoom());
			}

		});
		return stanzeoccupate;
	}

	@Override
	public BankHotel getBank() {
		return this.banca;
	}

	@Override
	public Calendar getTodayDate() {
		return this.todayDate;
	}

	@Override
	public String checkArea() {
		return this.controlGroup;

	}

	@Override
	public void addCustomer(final Person persona) {
		this.clienti.add(persona);
		
	}

	@Override
	public void addReservation(final Reservation reservation) {
		this.prenotazioni.add(reservation);
		
	}

	/**
	 * Balance takes every amount; positive ones also go to earnings, zero or negative ones to
	 * expenses. A receipt of 300 then one of -100 leave balance 200, earnings 300 and expenses
	 * -100.
	 */
	@Override
	public void addReceipt(final Receipt pagamento) {
		this.pagamenti.add(pagamento);
		this.banca.updateBalance(pagamento.getCosto());
		if (pagamento.getCosto() > 0) {
			this.banca.updateEarning(pagamento.getCosto());
		} else {
			this.banca.updateSpese(pagamento.getCosto());
		}
	}

	@Override
	public void deleteReservation(final Reservation prenotazione) {
			this.prenotazioni.remove(prenotazione);
	}

	/**
	 * Returns 2 if the person holds any reservation, else 1 if a known customer, else 0; the
	 * reservation check comes first.
	 */
	@Override
	public int checkUser(final Person persona) {
		final ListIterator<Reservation> temp = this.prenotazioni.listIterator();
		while (temp.hasNext()) {
			if (temp.next().getUtente().equals(persona)) {
				return 2;
			}
		}
		if (this.clienti.contains(persona)) {
			return 1;
		}
			return 0;
	}
	
	@Override
	public void setCleanCost(final int cost) {
		this.cleancost = cost;
	}
	
	/**
	 * Same bank update as addReceipt, with the description built from the bill type.
	 */
	@Override
	public void setNewBill(final String type, final int cost) {
		final Receipt receipt = new Receipt(cost, "Bill Payment: " + type);
		this.pagamenti.add(receipt);
		this.banca.updateBalance(receipt.getCosto());
		if (receipt.getCosto() > 0) {
			this.banca.updateEarning(receipt.getCosto());
		} else {
			this.banca.updateSpese(receipt.getCosto());
		}
	}
	
	@Override
	public void setTodayDate(final Calendar date) {
		this.todayDate = date;
	}
	
	@Override
	public int getCleanCost() {
		return this.cleancost;
	}

	/**
	 * Three floors of twelve rooms, numbered 101-112, 201-212 and 301-312, with one, two and three
	 * beds per floor. Rooms 1-3 of a floor get A/C, 4-6 add PayTV, 7-10 add room service and 11-12
	 * are suites; room 111 costs 50 + 20 + 30 + 50 = 150, times 1.5 gives 225.
	 */
	private void createRoomMap() {
		int nPersone = 1;
		int mNumStanza = 100;
		IRoom temp = null;
		for (int j = 0; j < PIANI; j++) {
			for (int i = 1; i <= STANZEXPIANO; i++) {
				if (i <= DIVROOM3) {
					temp = new AriaCondizionata(new BasicRoom(nPersone, mNumStanza + i));
				} else if (i > DIVROOM3 && i <= DIVROOM6) {
					temp = new PayTV(new AriaCondizionata(new BasicRoom(nPersone, mNumStanza + i)));
				} else if (i > DIVROOM6 && i <= DIVROOM10) {
					temp = new PayTV(new ServizioInCamera(new AriaCondizionata(
							new BasicRoom(nPersone, mNumStanza + i))));
				} else if (i > DIVROOM10 && i <= STANZEXPIANO) {
					temp = new Suite(new PayTV(new ServizioInCamera(new AriaCondizionata(
							new BasicRoom(nPersone, mNumStanza + i)))));
				}
				rooms.add(temp);
			}
			mNumStanza += 100;			//si scalano le unità di 100 gli si aggiunge un piano sopra.
			nPersone += 1;				//all'aumentare del piano aumenta il numero di posti
		}
	}

	@Override
	public List<HotelUser> getAllReceptionist() {
		return this.receptionuser;
	}

	@Override
	public Map<String, HotelUser> getMapUser() {
		return this.alluser;
	}

	@Override
	public void addNewReceptionist(final HotelUser user) {
		this.receptionuser.add(user);
		this.alluser.put(user.getUsername(), user);
	}

	@Override
	public void deleteReceptionist(final HotelUser user) {
		this.receptionuser.remove(user);
		// Removes the map entry only if the username still maps to this same user.
		this.alluser.remove(user.getUsername(), user);
		
	}

	
}
