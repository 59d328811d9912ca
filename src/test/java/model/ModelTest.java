/*
 * Tests the hotel model's pricing, room list, account checks, customer lookup, free-room tracking
 * and bank totals. Rooms are built as a base room wrapped in service layers, and a suite wraps the
 * whole stack. The Ui helpers `book` and `day` create reservations and dates against the same
 * Model that the assertions then query.
 */
package model;

import static maintest.Ui.book;
import static maintest.Ui.day;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

import model.interfaces.IRoom;

/**
 * The rules of the model: prices, costs, accounts, customers, free rooms and the bank.
 */
class ModelTest {

	/**
	 * JUnit 5 creates a new test instance for each test method by default, so every test starts
	 * from a fresh Model with all 36 rooms free and no receipts.
	 */
	private final Model model = new Model();

	@Test
	void roomPricesAddEachServiceAndSuitesCostHalfMore() {
		// The base price is 50 per place: one place costs 50, two cost 100 and three cost 150.
		assertEquals(List.of(50, 100, 150), List.of(new BasicRoom(1, 1).getCost(), new BasicRoom(2, 1).getCost(), 
				new BasicRoom(3, 1).getCost()));
		final IRoom full = new PayTV(new ServizioInCamera(new AriaCondizionata(new BasicRoom(2, 201))));
		// Each wrapper adds its own price on top of the double room's 100: 30, 20 and 50, for a
		// total of 200.
		assertEquals(100 + 30 + 20 + 50, full.getCost());
		assertEquals("Doppia, A/C, Servizio In Camera, PayTV", full.getDescription());
		final IRoom suite = new Suite(full);
		// The suite charges half again over the wrapped room: 200 * 1.5 = 300.
		assertEquals(300, suite.getCost());
		assertEquals("Doppia, A/C, Servizio In Camera, PayTV [SUITE]", suite.getDescription());
		assertEquals(201, suite.getNumeroCamera());
		assertEquals(2, suite.getPosti());
		// A four-place base room has no named size and falls back to the "Default" description.
		assertEquals("Default", new BasicRoom(4, 1).getDescription());
	}

	@Test
	void modelBuildsThreeFloorsOfTwelveRooms() {
		final List<IRoom> rooms = this.model.getFreeRooms();
		assertEquals(36, rooms.size());
		// Room numbers are the floor times 100 plus the position 1 to 12, so list index 11 is room
		// 112 and index 12 starts floor two at 201.
		assertEquals(List.of(101, 112, 201, 312), List.of(rooms.get(0).getNumeroCamera(), 
				rooms.get(11).getNumeroCamera(), rooms.get(12).getNumeroCamera(), rooms.get(35).getNumeroCamera()));
		assertEquals(List.of(70, 70, 70, 120, 120, 120, 150, 150, 150, 150, 225, 225), rooms.subList(0, 12).stream()
				.map(IRoom::getCost).collect(Collectors.toList()));
		assertEquals("Tripla, A/C, Servizio In Camera, PayTV [SUITE]", rooms.get(35).getDescription());
		assertEquals(375, rooms.get(35).getCost());
	}

	@Test
	void reservationCostWithDailyOrWeeklyCleaning() {
		final IRoom room = new AriaCondizionata(new BasicRoom(1, 101));
		final Person anna = new Person("Anna", "Rossi", 30, "anna@example.com");
		// With daily cleaning the fee of 30 is charged every night: 3 nights * (70 + 30) = 300.
		assertEquals((70 + 30) * 3, new Reservation(anna, room, day(10, 12, 2026), day(13, 12, 2026), true, 30)
				.getCosto());
		// With weekly cleaning, 8 nights carry the fee only twice: 560 + 60 = 620.
		assertEquals(70 * 8 + 2 * 30, new Reservation(anna, room, day(1, 3, 2026), day(9, 3, 2026), false, 30)
				.getCosto());
	}

	@Test
	void reservationAcrossTheYearEndCountsItsNights() {
		final Reservation stay = new Reservation(new Person("Anna", "Rossi", 30, "anna@example.com"), 
				new BasicRoom(1, 1), day(28, 12, 2026), day(2, 1, 2027), true, 30);
		// The nights are counted across the change of year: 28 Dec to 2 Jan is 5 nights, so 5 *
		// (50 + 30) = 400.
		assertEquals((50 + 30) * 5, stay.getCosto());
	}

	@Test
	void checkAccountCodes() {
		assertEquals(1, this.model.checkAccount("mariorossi", "dompero".toCharArray(), "Reception"));
		assertEquals("Reception", this.model.checkArea());
		assertEquals(2, this.model.checkAccount("direttore", "hotel".toCharArray(), "Direction"));
		assertEquals("Direction", this.model.checkArea());
		// The code is 0 when the credentials are correct but the area is wrong, 3 when the
		// password is wrong (the case matters), and 4 when the user is unknown.
		assertEquals(0, this.model.checkAccount("direttore", "hotel".toCharArray(), "Reception"));
		assertEquals(3, this.model.checkAccount("direttore", "hotels".toCharArray(), "Direction"));
		assertEquals(3, this.model.checkAccount("direttore", "hoteL".toCharArray(), "Direction"));
		assertEquals(4, this.model.checkAccount("nobody", "hotel".toCharArray(), "Direction"));
		// Failed checks leave the area from the last successful login.
		assertEquals("Direction", this.model.checkArea());
	}

	@Test
	void checkUserTellsNewKnownAndBookedCustomers() {
		final Person luca = new Person("Luca", "Rossi", 30, "Luca@example.com");
		assertEquals(0, this.model.checkUser(luca));
		final Reservation booked = book(this.model, "Luca", 0, day(10, 12, 2026), day(12, 12, 2026));
		assertEquals(2, this.model.checkUser(luca));
		this.model.deleteReservation(booked);
		assertEquals(1, this.model.checkUser(luca));
		// The same names with a different age count as a new customer, so the match also compares
		// age.
		assertEquals(0, this.model.checkUser(new Person("Luca", "Rossi", 31, "Luca@example.com")));
	}

	@Test
	void freeRoomsFollowBookingsAndCheckOuts() {
		final IRoom room = this.model.getFreeRooms().get(5);
		final Reservation booked = book(this.model, "Anna", 5, day(10, 12, 2026), day(12, 12, 2026));
		assertFalse(this.model.getFreeRooms().contains(room));
		assertEquals(35, this.model.getFreeRooms().size());
		assertEquals(List.of(room), this.model.getOccupedRooms());
		this.model.deleteReservation(booked);
		assertTrue(this.model.getFreeRooms().contains(room));
		assertTrue(this.model.getOccupedRooms().isEmpty());
	}

	@Test
	void receiptsAndBillsUpdateTheBank() {
		this.model.addReceipt(new Receipt(500, "Check-out"));
		this.model.setNewBill("Gas", -200);
		this.model.addReceipt(new Receipt(-100, "Refund"));
		assertEquals(3, this.model.getAllReceipt().size());
		// A bill is stored as a receipt too, with the prefix "Bill Payment: ".
		assertEquals("Bill Payment: Gas", this.model.getAllReceipt().get(1).getDescription());
		assertEquals(500, this.model.getBank().getEarning());
		// Earnings sum only the positive amounts, and spending sums the negative ones: -200 + -100
		// = -300.
		assertEquals(-300, this.model.getBank().getSpese());
		assertEquals(200, this.model.getBank().getBalance());
	}

}
