package model.interfaces;

import java.util.Calendar;
import java.util.List;
import java.util.Map;

import model.BankHotel;
import model.HotelUser;
import model.Person;
import model.Receipt;
import model.Reservation;

public interface IModel {

	/**
	 * Checks an account
	 * @return 1 reception, 2 direction, 0 wrong area, 3 wrong password, 4 unknown username, 5 unknown group
	 */
	int checkAccount(String username, char[] password, String area);

	List<Reservation> getAllReservations();

	List<Person> getAllCustomer();

	Reservation getReservation(int index);

	List<Receipt> getAllReceipt();

	IRoom getRoom(Reservation prenotazione);

	/**
	 * @return the rooms that no reservation holds
	 */
	List<IRoom> getFreeRooms();

	List<IRoom> getOccupedRooms();

	BankHotel getBank();

	Calendar getTodayDate();

	/**
	 * @return the area of the last successful login
	 */
	String checkArea();

	void addCustomer(Person persona);

	void addReservation(Reservation reservation);

	/**
	 * Stores a receipt and updates the bank
	 */
	void addReceipt(Receipt pagamento);

	void deleteReservation(Reservation prenotazione);

	/**
	 * @return 0 new customer, 1 known customer with no reservation, 2 customer with a reservation
	 */
	int checkUser(Person persona);

	void setCleanCost(int cost);

	/**
	 * Records a bill as a receipt and updates the bank
	 */
	void setNewBill(String type, int cost);

	void setTodayDate(Calendar date);

	int getCleanCost();

	List<HotelUser> getAllReceptionist();

	Map<String, HotelUser> getMapUser();

	void addNewReceptionist(HotelUser user);

	void deleteReceptionist(HotelUser user);

}
