/*
 * Immutable value object for a person's name, surname, age and mail. The fields are set once in
 * the constructor and read through the getters. Equality and hashing both compare all four fields.
 */
package model;

import java.util.Objects;

public class Person {

	private final String nome;				//nome della persona
	private final String cognome;			//cognome della persona
	private final int eta;					//età della persona
	private final String mail;				//mail della persona

	public Person(final String nome, 
				final String cognome, 
				final int eta, 
				final String mail) {
		this.nome = nome;
		this.cognome = cognome;
		this.eta = eta;
		this.mail = mail;
	}

	public String getName() {
		return this.nome;
	}

	public String getSurname() {
		return this.cognome;
	}

	public int getAge() {
		return this.eta;
	}

	public String getMail() {
		return this.mail;
	}

	@Override
	public boolean equals(final Object obj) {			//due persone sono uguali se hanno gli stessi dati
		if (this == obj) {
			return true;
		}
		// instanceof is false for null, so a null argument returns false here.
		if (!(obj instanceof Person)) {
			return false;
		}
		final Person other = (Person) obj;
		return this.eta == other.eta && Objects.equals(this.nome, other.nome) 
				&& Objects.equals(this.cognome, other.cognome) && Objects.equals(this.mail, other.mail);
	}

	@Override
	public int hashCode() {
		// Hashes the same four fields that equals compares, so equal persons give equal hash codes
		// and can serve as keys in hash sets and maps.
		return Objects.hash(this.nome, this.cognome, this.eta, this.mail);
	}

}
