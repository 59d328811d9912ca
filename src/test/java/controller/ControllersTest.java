/*
 * Drives each controller directly on a fresh model, with a real view but no main window. The Ui
 * helpers book reservations and answer the modal dialogs that the controllers open. Each test
 * gives a bad or boundary input and compares the dialog messages in order. It then checks through
 * the model that the failed calls left reservations, customers, receipts, accounts and the bank
 * unchanged. The expected amounts assume a room at 70 a day and the starting cleaning cost of 30.
 */
package controller;

import static maintest.Ui.answer;
import static maintest.Ui.book;
import static maintest.Ui.day;
import static maintest.Ui.login;
import static maintest.Ui.shows;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Calendar;
import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import model.Model;
import model.Reservation;
import view.GUIBooking;
import view.GUIBookingManagement;
import view.GUICheckOut;
import view.GUIMainWindow;
import view.GUIManageAccount;
import view.GUIPayTheBill;
import view.GUISearchCustomer;
import view.GUITimeMachine;

/**
 * The branches and error paths of the operations: each error shows its own message and changes nothing.
 */
class ControllersTest {

	/**
	 * Rebuilt before every test, so no booking, receipt or account carries over from one test to
	 * the next.
	 */
	private Model model;

	@BeforeEach
	void start() {
		this.model = new Model();
		// Fixed today date: each booking below is placed before, on or after 10/12/2026, so the
		// arrival branches of the controllers stay the same on every run.
		this.model.setTodayDate(day(10, 12, 2026));
	}

	@Test
	void checkOutBranches() {
		// Three guests: one arrived before today, one arrives after today and one arrives today;
		// the indexes 0, 1 and 2 passed below follow this booking order.
		final Reservation early = book(this.model, "Anna", 0, day(8, 12, 2026), day(15, 12, 2026));
		final Reservation ahead = book(this.model, "Luca", 0, day(12, 12, 2026), day(15, 12, 2026));
		final Reservation arrived = book(this.model, "Sara", 0, day(10, 12, 2026), day(15, 12, 2026));
		final CheckOutController checkOut = new CheckOutController(new GUICheckOut(), this.model);

		// -1 means no selected row and is refused before any confirmation dialog opens.
		assertEquals(List.of("Select a reservation"), answer(() -> checkOut.deleteReservationSelected(-1)));
		// Leaving before the planned end first asks for confirmation; answering No keeps all three
		// reservations, as the size check shows.
		assertEquals(List.of("Do you want to anticipate the checkout? You can stay here up to: 15/12/2026"), 
				answer(() -> checkOut.deleteReservationSelected(0), "No"));
		assertEquals(3, this.model.getAllReservations().size());
		// Index 2 arrived today, so after Yes the second dialog refuses the check-out, because a
		// stay needs at least one night.
		assertEquals("You must be wait one day to doing check-out", 
				answer(() -> checkOut.deleteReservationSelected(2), "Yes").get(1));
		// Index 1 has not arrived yet, so Yes only removes it and makes no receipt; the list then
		// holds early and arrived, so index 0 is still early.
		assertEquals("Booking deleted before the arrival", 
				answer(() -> checkOut.deleteReservationSelected(1), "Yes").get(1));
		assertEquals("Check-out completed", answer(() -> checkOut.deleteReservationSelected(0), "Yes").get(1));

		// Only the guest who arrived today is left, and only the real check-out made a receipt.
		assertEquals(List.of(arrived), this.model.getAllReservations());
		assertEquals(1, this.model.getAllReceipt().size());
		// Early left on the 10th instead of the 15th: 2 nights from the 8th at 70, plus 30 of
		// daily cleaning each day, give 200, and the end date was moved to today.
		assertEquals((70 + 30) * 2, this.model.getAllReceipt().get(0).getCosto());
		assertEquals(10, early.getFinePrenotazione().get(Calendar.DATE));
		assertFalse(this.model.getAllReservations().contains(ahead));
	}

	@Test
	void timeMachineChecksOutAcrossTheYearEnd() {
		// The dates straddle the year end: Anna's stay ended on 20/12, before today; Luca's ends
		// exactly on the travel day; Sara's ends later.
		this.model.setTodayDate(day(28, 12, 2026));
		book(this.model, "Anna", 0, day(18, 12, 2026), day(20, 12, 2026));
		book(this.model, "Luca", 0, day(28, 12, 2026), day(5, 1, 2027));
		book(this.model, "Sara", 0, day(28, 12, 2026), day(10, 1, 2027));
		final GUITimeMachine view = new GUITimeMachine();
		final TimeMachineController timeMachine = new TimeMachineController(view, this.model);

		// A null date is refused with a dialog before the date or any reservation changes.
		assertEquals(List.of("Insert date"), answer(() -> timeMachine.travelInTheFuture(null)));
		timeMachine.travelInTheFuture(day(5, 1, 2027));
		// Only Anna is processed, so a stay that ends on the travel day is kept. Her receipt is 2
		// nights × (70 + 30) = 200, and the two remaining reservations keep their order.
		assertTrue(shows(view, "1 reservation processed during the travel!"));
		assertEquals(List.of("Luca", "Sara"), List.of(this.model.getReservation(0).getUtente().getName(), 
				this.model.getReservation(1).getUtente().getName()));
		assertEquals(200, this.model.getAllReceipt().get(0).getCosto());
		// The model's today date is now in 2027.
		assertEquals(2027, this.model.getTodayDate().get(Calendar.YEAR));
	}

	@Test
	void newBookingErrorsChangeNothing() {
		// Anna already holds a reservation, so the last call below reaches the duplicate branch.
		book(this.model, "Anna", 0, day(10, 12, 2026), day(12, 12, 2026));
		final BookingController booking = new BookingController(new GUIBooking(), this.model);
		final Calendar today = this.model.getTodayDate();
		// Each call breaks one rule: empty name, missing departure, departure before arrival,
		// departure equal to arrival (zero nights), no room row (-1), and a customer who already
		// has a reservation. Each call shows exactly one message.
		assertEquals(List.of("Insert valid user fields"), answer(() -> booking.addBooking("Rossi", "", "30", 
				"a@example.com", day(10, 12, 2026), day(12, 12, 2026), true, 0, today)));
		assertEquals(List.of("Insert dates"), answer(() -> booking.addBooking("Rossi", "Luca", "30", 
				"a@example.com", day(10, 12, 2026), null, true, 0, today)));
		assertEquals(List.of("Insert correct dates"), answer(() -> booking.addBooking("Rossi", "Luca", "30", 
				"a@example.com", day(12, 12, 2026), day(10, 12, 2026), true, 0, today)));
		assertEquals(List.of("Insert correct dates"), answer(() -> booking.addBooking("Rossi", "Luca", "30", 
				"a@example.com", day(12, 12, 2026), day(12, 12, 2026), true, 0, today)));
		assertEquals(List.of("Select a room"), answer(() -> booking.addBooking("Rossi", "Luca", "30", 
				"a@example.com", day(10, 12, 2026), day(12, 12, 2026), true, -1, today)));
		assertEquals(List.of("User & Reservation already present"), answer(() -> booking.addBooking("Rossi", "Anna", 
				"30", "Anna@example.com", day(10, 12, 2026), day(12, 12, 2026), true, 0, today)));
		// None of the six calls stored anything: Anna's single reservation and single customer
		// remain.
		assertEquals(1, this.model.getAllReservations().size());
		assertEquals(1, this.model.getAllCustomer().size());
	}

	@Test
	void returningCustomerBooksAgainWithoutBeingStoredTwice() {
		// Booking and then deleting leaves Anna as a known customer with no reservation, the one
		// case in which another booking by her is accepted.
		this.model.deleteReservation(book(this.model, "Anna", 0, day(1, 12, 2026), day(3, 12, 2026)));
		final BookingController booking = new BookingController(new GUIBooking(), this.model);
		// false asks for non-daily cleaning. With every room free, room row 3 is room 104.
		assertEquals(List.of("Booking added!"), answer(() -> booking.addBooking("Rossi", "Anna", "30", 
				"Anna@example.com", day(10, 12, 2026), day(12, 12, 2026), false, 3, this.model.getTodayDate())));
		// The returning customer is matched, not stored a second time.
		assertEquals(1, this.model.getAllCustomer().size());
		assertEquals(104, this.model.getReservation(0).getRoom().getNumeroCamera());
	}

	@Test
	void bookingManagementNeedsBothSelections() {
		final Reservation reservation = book(this.model, "Anna", 0, day(10, 12, 2026), day(12, 12, 2026));
		final BookingManagementController management = new BookingManagementController(new GUIBookingManagement(), 
				this.model);
		// Either index at -1 is refused with its own message, and the reservation stays in room
		// 101.
		assertEquals(List.of("Select a reservation"), answer(() -> management.updateBooking(-1, 0)));
		assertEquals(List.of("Select a room"), answer(() -> management.updateBooking(0, -1)));
		assertEquals(101, reservation.getRoom().getNumeroCamera());
	}


	@Test
	void loginErrors() {
		final GUIMainWindow window = new GUIMainWindow();
		// The controller puts the login panel in the window, so Ui.login can fill its fields and
		// press Login.
		new MainWindowController(window, this.model).createLoginPanel();
		// Unknown username, known user with a wrong password, then right credentials in the wrong
		// area: each gets its own message, and the window stays on the login panel.
		assertEquals(List.of("Wrong Username"), login(window, "mario", "dompero", "Reception"));
		assertEquals(List.of("Wrong Password"), login(window, "mariorossi", "dompera", "Reception"));
		assertEquals(List.of("Wrong Group"), login(window, "mariorossi", "dompero", "Direction"));
		assertTrue(window.getMainPanel() instanceof view.GUILogin);
		// This test opens a real window, so it closes that window itself.
		window.dispose();
	}

	@Test
	void payTheBillErrors() {
		// The clean cost refuses text, zero and negatives. A bill refuses a non-numeric or
		// non-positive cost and an empty type.
		final PayTheBillController bill = new PayTheBillController(new GUIPayTheBill(), this.model);
		assertEquals(List.of("Insert a number in the clean cost"), answer(() -> bill.setCleanCost("abc")));
		assertEquals(List.of("the clean mustn't be free"), answer(() -> bill.setCleanCost("0")));
		assertEquals(List.of("Insert a positive number for the clean cost"), answer(() -> bill.setCleanCost("-5")));
		assertEquals(List.of("Insert a number in the bill cost"), answer(() -> bill.addBill("Gas", "")));
		assertEquals(List.of("Insert a positive number"), answer(() -> bill.addBill("Gas", "0")));
		assertEquals(List.of("IInsert the bill type"), answer(() -> bill.addBill("", "100")));
		// The starting clean cost, the empty receipt list and a zero balance show that no failed
		// call changed anything.
		assertEquals(30, this.model.getCleanCost());
		assertTrue(this.model.getAllReceipt().isEmpty());
		assertEquals(0, this.model.getBank().getBalance());
	}

	@Test
	void searchCustomerErrors() {
		// A booked customer exists, so User not found comes from the surname and not from an empty
		// model.
		book(this.model, "Anna", 0, day(10, 12, 2026), day(12, 12, 2026));
		final GUISearchCustomer view = new GUISearchCustomer();
		final SearchCustomerController search = new SearchCustomerController(view, this.model);
		assertEquals(List.of("Inserire surname"), answer(() -> search.createTable("")));
		assertEquals(List.of("User not found"), answer(() -> search.createTable("Bianchi")));
		assertEquals(List.of("Select user"), answer(() -> search.getInfoReservation(-1)));
		// After the error dialogs the view still shows its title label.
		assertTrue(shows(view, "Search & Select User"));
	}

	@Test
	void manageAccountErrors() {
		final ManageAccountController accounts = new ManageAccountController(new GUIManageAccount(), this.model);
		// An empty password fails the completeness check, and the existing username direttore is
		// refused as a duplicate.
		assertEquals(List.of("Complete all the fields"), answer(() -> accounts.addAccount("Giulia", "Verdi", "28", 
				"g@example.com", "giuliav", "")));
		assertEquals(List.of("User already present"), answer(() -> accounts.addAccount("Giulia", "Verdi", "28", 
				"g@example.com", "direttore", "pass1")));
		assertEquals(List.of("You must select a user"), answer(() -> accounts.deleteAccount(-1)));
		// The one receptionist and the two starting accounts in the user map are all that remain.
		assertEquals(1, this.model.getAllReceptionist().size());
		assertEquals(2, this.model.getMapUser().size());
	}

}
