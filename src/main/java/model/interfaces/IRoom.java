package model.interfaces;

public interface IRoom {

	/**
	 * @return the daily cost of the room
	 */
	int getCost();

	/**
	 * @return the number of beds of the room
	 */
	int getPosti();

	/**
	 * @return the number of the room
	 */
	int getNumeroCamera();

	/**
	 * @return the description of the room and of its services
	 */
	String getDescription();

}
