package controller;

import static maintest.Ui.answer;
import static maintest.Ui.book;
import static maintest.Ui.day;
import static maintest.Ui.login;
import static maintest.Ui.shows;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import model.Model;
import view.GUIMainWindow;
import view.GUIManageAccount;
import view.GUIPayTheBill;
import view.GUISearchCustomer;

/**
 * The error paths of the login and of the direction's operations: each shows its own error and changes nothing.
 */
class DirectionControllersTest {

	private Model model;

	@BeforeEach
	void start() {
		this.model = new Model();
		this.model.setTodayDate(day(10, 12, 2026));
	}

	@Test
	void loginErrors() {
		final GUIMainWindow window = new GUIMainWindow();
		new MainWindowController(window, this.model).createLoginPanel();
		assertEquals(List.of("Wrong Username"), login(window, "mario", "dompero", "Reception"));
		assertEquals(List.of("Wrong Password"), login(window, "mariorossi", "dompera", "Reception"));
		assertEquals(List.of("Wrong Group"), login(window, "mariorossi", "dompero", "Direction"));
		assertTrue(window.getMainPanel() instanceof view.GUILogin);
		window.dispose();
	}

	@Test
	void payTheBillErrors() {
		final PayTheBillController bill = new PayTheBillController(new GUIPayTheBill(), this.model);
		assertEquals(List.of("Insert a number in the clean cost"), answer(() -> bill.setCleanCost("abc")));
		assertEquals(List.of("the clean mustn't be free"), answer(() -> bill.setCleanCost("0")));
		assertEquals(List.of("Insert a positive number for the clean cost"), answer(() -> bill.setCleanCost("-5")));
		assertEquals(List.of("Insert a number in the bill cost"), answer(() -> bill.addBill("Gas", "")));
		assertEquals(List.of("Insert a positive number"), answer(() -> bill.addBill("Gas", "0")));
		assertEquals(List.of("IInsert the bill type"), answer(() -> bill.addBill("", "100")));
		assertEquals(30, this.model.getCleanCost());
		assertTrue(this.model.getAllReceipt().isEmpty());
		assertEquals(0, this.model.getBank().getBalance());
	}

	@Test
	void searchCustomerErrors() {
		book(this.model, "Anna", 0, day(10, 12, 2026), day(12, 12, 2026));
		final GUISearchCustomer view = new GUISearchCustomer();
		final SearchCustomerController search = new SearchCustomerController(view, this.model);
		assertEquals(List.of("Inserire surname"), answer(() -> search.createTable("")));
		assertEquals(List.of("User not found"), answer(() -> search.createTable("Bianchi")));
		assertEquals(List.of("Select user"), answer(() -> search.getInfoReservation(-1)));
		assertTrue(shows(view, "Search & Select User"));
	}

	@Test
	void manageAccountErrors() {
		final ManageAccountController accounts = new ManageAccountController(new GUIManageAccount(), this.model);
		assertEquals(List.of("Complete all the fields"), answer(() -> accounts.addAccount("Giulia", "Verdi", "28", 
				"g@example.com", "giuliav", "")));
		assertEquals(List.of("User already present"), answer(() -> accounts.addAccount("Giulia", "Verdi", "28", 
				"g@example.com", "direttore", "pass1")));
		assertEquals(List.of("You must select a user"), answer(() -> accounts.deleteAccount(-1)));
		assertEquals(1, this.model.getAllReceptionist().size());
		assertEquals(2, this.model.getMapUser().size());
	}

}
