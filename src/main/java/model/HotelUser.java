/*
 * Staff account built on a Person, adding a username, a password and a group name; the group is
 * what login compares with the chosen area.
 */
package model;

import java.util.Arrays;

import model.interfaces.IHotelUser;

public class HotelUser extends Person implements IHotelUser {

	private final String group;				//gruppo dell'utente
	private final String username;			//username dell'utente
	private final char[] pwd;				//password dell'utente
	
	public HotelUser(final String nome, 
					final String cognome, 
					final int eta, 
					final String mail, 
					final String username,
					final char[] pwd,
					final String group) {
		super(nome, cognome, eta, mail);
		this.username = username;
		// Kept as a private copy, and getPassword hands back a clone, so changing either caller's
		// array leaves the stored password as it was; a null array fails here on its length.
		this.pwd = Arrays.copyOf(pwd, pwd.length);
		this.group = group;

	}

	@Override
	public String getUsername() {
		return this.username;
	}

	@Override
	public char[] getPassword() {
		return this.pwd == null ? null : this.pwd.clone();
	}

	@Override
	public String getGroup() {
		return this.group;
	}
	

}
