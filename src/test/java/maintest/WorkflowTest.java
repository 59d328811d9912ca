/*
 * Runs each reception and direction task end to end through a real main window that starts on the
 * login panel. The test logs in through the fields and presses the named buttons to move between
 * panels. It fills fields found by their label or by position, selects table rows and answers
 * dialogs with the Ui helpers. After each action it checks both what the panels show and what the
 * model stored, so controllers, views and model are tested together. Today is fixed at 10/12/2026,
 * and the amounts assume rooms at 70 a day and a cleaning cost of 30.
 */
package maintest;

import static maintest.Ui.answer;
import static maintest.Ui.book;
import static maintest.Ui.button;
import static maintest.Ui.day;
import static maintest.Ui.field;
import static maintest.Ui.find;
import static maintest.Ui.login;
import static maintest.Ui.shows;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.toedter.calendar.JDateChooser;

import java.awt.Container;
import java.awt.Frame;
import java.util.List;

import javax.swing.JTable;
import javax.swing.JTextField;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import controller.MainWindowController;
import model.Model;
import model.Reservation;
import view.GUIDirectionHome;
import view.GUILogin;
import view.GUIMainWindow;
import view.GUIReceptionHome;

/**
 * One test for each task of the reception and the direction, through the panels and controllers as the main window joins them.
 */
class WorkflowTest {

	/**
	 * Rebuilt for each test. Some tests put bookings straight into it with Ui.book before opening
	 * a panel, so the panel reads them when it is built.
	 */
	private Model model;
	private GUIMainWindow window;

	@BeforeEach
	void start() {
		this.model = new Model();
		this.model.setTodayDate(day(10, 12, 2026));
		this.window = new GUIMainWindow();
		// The controller puts the login panel in the window, and each test starts from there.
		new MainWindowController(this.window, this.model).createLoginPanel();
	}

	/**
	 * Each test opens a real window, so it is disposed after every test.
	 */
	@AfterEach
	void close() {
		this.window.dispose();
	}

	/**
	 * Clicks a button on the current main panel and returns the panel that the click put in its
	 * place, so the caller goes on working on the new screen.
	 */
	private Container open(final String operation) {
		button(this.window.getMainPanel(), operation).doClick();
		return this.window.getMainPanel();
	}

	private Container openReception(final String operation) {
		// A login from the login panel opens the home of that area, and the operation button is
		// found there.
		login(this.window, "mariorossi", "dompero", "Reception");
		return open(operation);
	}

	private Container openDirection(final String operation) {
		// direttore with hotel is the direction account used by the direction tests.
		login(this.window, "direttore", "hotel", "Direction");
		return open(operation);
	}

	@Test
	void startShowsTheLogin() {
		// Runs the program's own entry point, which opens a main window of its own. The loop finds
		// that visible window, checks that it starts on the login panel and closes it.
		maintest.Test.main(new String[0]);
		for (final Frame frame : Frame.getFrames()) {
			if (frame instanceof GUIMainWindow && frame.isVisible()) {
				assertInstanceOf(GUILogin.class, ((GUIMainWindow) frame).getMainPanel());
				frame.dispose();
				return;
			}
		}
		// Reached only when no visible main window was found.
		throw new AssertionError("no main window");
	}

	@Test
	void logInOpensTheHomeOfTheArea() {
		// A good login opens no dialog, shows the Reception home and shows the username in the
		// content pane. Logout returns to the login panel, so the direction account can log in
		// next.
		assertEquals(List.of(), login(this.window, "mariorossi", "dompero", "Reception"));
		assertInstanceOf(GUIReceptionHome.class, this.window.getMainPanel());
		assertTrue(shows(this.window.getContentPane(), "mariorossi"));
		button(this.window.getContentPane(), "Logout").doClick();
		login(this.window, "direttore", "hotel", "Direction");
		assertInstanceOf(GUIDirectionHome.class, this.window.getMainPanel());
		assertTrue(shows(this.window.getContentPane(), "direttore"));
	}

	@Test
	void backReturnsHomeAndLogoutToTheLogin() {
		// Back goes from an operation to the home of the logged-in area, for both areas; Logout
		// goes back to the login panel.
		openDirection("Pay The Bill");
		button(this.window.getContentPane(), "Back").doClick();
		assertInstanceOf(GUIDirectionHome.class, this.window.getMainPanel());
		button(this.window.getContentPane(), "Logout").doClick();
		assertInstanceOf(GUILogin.class, this.window.getMainPanel());
		openReception("New Booking");
		button(this.window.getContentPane(), "Back").doClick();
		assertInstanceOf(GUIReceptionHome.class, this.window.getMainPanel());
	}

	@Test
	void newBookingStoresReservationAndCustomer() {
		final Container panel = openReception("New Booking");
		Ui.<JTextField>field(panel, "Surname:").setText("Bianchi");
		Ui.<JTextField>field(panel, "Name:").setText("Anna");
		// The age is text while every other field is valid, so the first attempt fails only on the
		// age.
		Ui.<JTextField>field(panel, "Age:").setText("tre");
		Ui.<JTextField>field(panel, "Mail:").setText("anna@example.com");
		Ui.<JDateChooser>field(panel, "Arrival:").setCalendar(day(10, 12, 2026));
		Ui.<JDateChooser>field(panel, "Departure:").setCalendar(day(17, 12, 2026));
		// Weekly cleaning charges the cleaning once, so the expected cost below is 7 nights × 70 +
		// 30 = 520.
		button(panel, "Weekly").doClick();
		final JTable rooms = find(panel, JTable.class, 0);
		// With every room free, row 1 of the room table is room 102.
		rooms.setRowSelectionInterval(1, 1);
		assertEquals(List.of("The age must be a number"), answer(() -> button(panel, "Add Booking").doClick()));
		// The failed attempt stored neither the reservation nor the customer.
		assertTrue(this.model.getAllReservations().isEmpty() && this.model.getAllCustomer().isEmpty());
		Ui.<JTextField>field(panel, "Age:").setText("34");
		assertEquals(List.of("Booking added!"), answer(() -> button(panel, "Add Booking").doClick()));

		final Reservation stored = this.model.getReservation(0);
		assertEquals("Anna", stored.getUtente().getName());
		assertEquals(102, stored.getRoom().getNumeroCamera());
		assertEquals(70 * 7 + 30, stored.getCosto());
		assertEquals(List.of(stored.getUtente()), this.model.getAllCustomer());
		// The room table is refreshed after the booking: 102 is gone, so row 1 now holds 103 and
		// 35 rows remain.
		assertEquals(35, rooms.getRowCount());
		assertEquals(103, rooms.getValueAt(1, 0));
	}

	@Test
	void bookingManagementMovesTheReservation() {
		// Anna takes room 101, so the free-room table starts at 102 and its row 2 is 104.
		final Reservation reservation = book(this.model, "Anna", 0, day(10, 12, 2026), day(12, 12, 2026));
		final Container panel = openReception("Booking Management");
		find(panel, JTable.class, 0).setRowSelectionInterval(0, 0);
		find(panel, JTable.class, 1).setRowSelectionInterval(2, 2);
		assertEquals(List.of("Reservation updated"), answer(() -> button(panel, "Update Booking").doClick()));

		assertEquals(104, reservation.getRoom().getNumeroCamera());
		// The reservation table now shows room 104, and the freed room 101 moves to the top of the
		// free-room table.
		assertTrue(String.valueOf(find(panel, JTable.class, 0).getValueAt(0, 1)).startsWith("N\u00b0 104"));
		assertEquals(101, find(panel, JTable.class, 1).getValueAt(0, 0));
	}

	@Test
	void checkOutMakesTheReceipt() {
		// The stay ends today, so the check-out asks no confirmation and opens no dialog: 5 nights
		// × (70 + 30) = 500, counted as an earning.
		book(this.model, "Anna", 0, day(5, 12, 2026), day(10, 12, 2026));
		final Container panel = openReception("Check Out");
		find(panel, JTable.class, 0).setRowSelectionInterval(0, 0);
		assertEquals(List.of(), answer(() -> button(panel, "Check-Out").doClick()));

		assertTrue(this.model.getAllReservations().isEmpty());
		assertEquals(0, find(panel, JTable.class, 0).getRowCount());
		assertEquals(500, this.model.getAllReceipt().get(0).getCosto());
		assertEquals(500, this.model.getBank().getEarning());
	}

	@Test
	void timeMachineChecksOutWhatEnded() {
		// Anna's stay ends on the 12th, before the travel day of the 15th; Luca's ends on the
		// 20th, so it stays. Anna's receipt is 2 × (70 + 30) = 200.
		book(this.model, "Anna", 0, day(10, 12, 2026), day(12, 12, 2026));
		book(this.model, "Luca", 0, day(10, 12, 2026), day(20, 12, 2026));
		final Container panel = openReception("Time Machine");
		find(panel, JDateChooser.class, 0).setCalendar(day(15, 12, 2026));
		button(panel, "Travel").doClick();

		assertTrue(shows(panel, "1 reservation processed during the travel!"));
		assertEquals(15, this.model.getTodayDate().get(java.util.Calendar.DATE));
		assertEquals("Luca", this.model.getReservation(0).getUtente().getName());
		assertEquals(200, this.model.getAllReceipt().get(0).getCosto());
	}

	@Test
	void payTheBillSetsCleanCostAndRecordsTheBill() {
		final Container panel = openDirection("Pay The Bill");
		// Sets the cleaning cost to 40 before recording a bill.
		Ui.<JTextField>field(panel, "Set Clean Cost:").setText("40");
		assertEquals(List.of("Clean Cost: 40\u20ac"), answer(() -> button(panel, "Set").doClick()));
		// Text fields 1 and 2 are the bill type and the bill cost; field 0 is the clean cost
		// field.
		find(panel, JTextField.class, 1).setText("Electricity");
		find(panel, JTextField.class, 2).setText("200");
		assertEquals(List.of("Added: Electricity 200\u20ac"), answer(() -> button(panel, "Add").doClick()));

		assertEquals(40, this.model.getCleanCost());
		// The typed 200 is stored as a -200 expense in both the receipt and the bank.
		assertEquals(-200, this.model.getAllReceipt().get(0).getCosto());
		assertEquals(-200, this.model.getBank().getSpese());
		// A later daily-cleaning booking of 2 nights uses the new cost: 70 × 2 + 40 × 2 = 220.
		assertEquals(70 * 2 + 40 * 2, book(this.model, "Anna", 0, day(10, 12, 2026), day(12, 12, 2026)).getCosto());
	}

	@Test
	void showCustomerListsEveryCustomer() {
		// Both customers are listed in booking order, with the age as a number.
		book(this.model, "Anna", 0, day(10, 12, 2026), day(12, 12, 2026));
		book(this.model, "Luca", 0, day(10, 12, 2026), day(12, 12, 2026));
		final JTable table = find(openDirection("Show Customer"), JTable.class, 0);

		assertEquals(2, table.getRowCount());
		assertEquals(List.of("Luca", "Rossi", 30, "Luca@example.com"), List.of(table.getValueAt(1, 0), 
				table.getValueAt(1, 1), table.getValueAt(1, 2), table.getValueAt(1, 3)));
	}

	@Test
	void searchCustomerShowsTheRoomOfTheBooking() {
		// Anna has a reservation, while Luca is only a stored customer; both have the surname
		// Rossi.
		book(this.model, "Anna", 0, day(10, 12, 2026), day(12, 12, 2026));
		this.model.addCustomer(new model.Person("Luca", "Rossi", 40, "luca@example.com"));
		final Container panel = openDirection("Search Customer");
		// A lowercase search still finds both Rossi rows, so the surname match ignores case.
		find(panel, JTextField.class, 0).setText("rossi");
		button(panel, "Search").doClick();
		final JTable table = find(panel, JTable.class, 0);
		assertEquals(2, table.getRowCount());
		assertEquals("Anna", table.getValueAt(0, 0));
		assertEquals("Rossi", table.getValueAt(0, 1));

		// The details of a booked customer show the room, its services and its cost; a customer
		// with no reservation gets a message instead.
		table.setRowSelectionInterval(0, 0);
		button(panel, "Show Details:").doClick();
		assertTrue(shows(panel, "Room N\u00b0: 101 - Singola, A/C - Cost:70"));
		table.setRowSelectionInterval(1, 1);
		button(panel, "Show Details:").doClick();
		assertTrue(shows(panel, "Now the user isn't at the hotel!"));
	}

	@Test
	void showAccountingListsReceiptsAndTotals() {
		// A real check-out makes a 500 earning.
		book(this.model, "Anna", 0, day(5, 12, 2026), day(10, 12, 2026));
		final Container checkOut = openReception("Check Out");
		find(checkOut, JTable.class, 0).setRowSelectionInterval(0, 0);
		button(checkOut, "Check-Out").doClick();
		// The gas bill goes straight to the model already negative, since the model stores the
		// amount as it is given.
		this.model.setNewBill("Gas", -800);
		// Logout and a direction login follow, because the accounting operation is on the
		// direction home.
		button(this.window.getContentPane(), "Logout").doClick();
		final Container panel = openDirection("Show Accounting");

		final JTable table = find(panel, JTable.class, 0);
		assertEquals(2, table.getRowCount());
		assertEquals("Bill Payment: Gas", table.getValueAt(1, 0));
		assertEquals(-800, table.getValueAt(1, 1));
		// The panel shows earnings +500, expenses -800 and balance 500 - 800 = -300.
		assertTrue(shows(panel, "+500"));
		assertTrue(shows(panel, "-800"));
		assertTrue(shows(panel, "-300"));
	}

	@Test
	void manageUserAddsAnAccountThatLogsInAndDeletesIt() {
		// The account table starts with one row, the existing receptionist.
		final Container panel = openDirection("Manage User");
		Ui.<JTextField>field(panel, "Name:").setText("Giulia");
		Ui.<JTextField>field(panel, "Surname:").setText("Verdi");
		Ui.<JTextField>field(panel, "Age:").setText("ventotto");
		Ui.<JTextField>field(panel, "Mail:").setText("giulia@example.com");
		Ui.<JTextField>field(panel, "Username:").setText("giuliav");
		Ui.<JTextField>field(panel, "Password:").setText("pass1");
		final JTable table = find(panel, JTable.class, 0);
		// A non-numeric age is refused and adds no row.
		assertEquals(List.of("The age must be a number"), answer(() -> button(panel, "Add").doClick()));
		assertEquals(1, table.getRowCount());
		Ui.<JTextField>field(panel, "Age:").setText("28");
		button(panel, "Add").doClick();
		assertEquals(2, table.getRowCount());
		assertEquals("giuliav", table.getValueAt(1, 4));

		// Row 0 is the starting receptionist mariorossi. Deleting it stops that login, while the
		// new account opens the Reception home.
		table.setRowSelectionInterval(0, 0);
		button(panel, "Delete").doClick();
		assertEquals(1, table.getRowCount());
		button(this.window.getContentPane(), "Logout").doClick();
		assertEquals(List.of("Wrong Username"), login(this.window, "mariorossi", "dompero", "Reception"));
		login(this.window, "giuliav", "pass1", "Reception");
		assertInstanceOf(GUIReceptionHome.class, this.window.getMainPanel());
	}

}
