package model.interfaces;

public interface IHotelUser {

	String getUsername();

	char[] getPassword();

	/**
	 * @return the group of the user: "Reception" or "Direction"
	 */
	String getGroup();

}
