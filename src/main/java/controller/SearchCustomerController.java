/*
 * Searches customers by surname and shows where a selected one is staying. createTable filters the
 * model's customers into listaPersone and fills the view's table in that same order;
 * getInfoReservation then takes a selected row index, looks the person up in listaPersone and
 * scans every reservation for them. A search has to run before a selection, since the index only
 * has meaning against the last search's list. Bad input is raised as IllegalArgumentException and
 * shown as an error dialog.
 */
package controller;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;

import javax.swing.JOptionPane;

import model.Person;
import model.Reservation;
import model.interfaces.IModel;

import view.GUISearchCustomer;

public class SearchCustomerController implements GUISearchCustomer.ISearchCustomerObserver {

	private final GUISearchCustomer view;
	private final IModel model;
	/**
	 * Customers matched by the last search, rebuilt on each createTable call; its order is the
	 * order of the table rows.
	 */
	private List<Person> listaPersone;
	private static final String ERRORSURNAME = "Inserire surname";
	private static final String ERRORSELECT = "Select user";
	private static final String NOUSER = "User not found";

	public SearchCustomerController(
								final GUISearchCustomer view, 				//we declare the variable view and model
								final IModel model) {
		this.view = view;
		this.model = model;
		this.view.fixObserver(this);
		this.view.setNewCurrentDate(this.model.getTodayDate());
	}
	
	@Override
	public void createTable(final String surname) { 			//creo la tabella per visualizzare l'utente da cercare

		try {
			if (surname.isEmpty()) {
				throw new IllegalArgumentException(ERRORSURNAME);
			}
			this.view.refreshTable();
			// A fresh list on each search, so matches from a previous surname never mix in.
			this.listaPersone = new LinkedList<Person>();
			final Iterator<Person> client = this.model.getAllCustomer().iterator();
			while (client.hasNext()) {
				final Person curr = client.next();
				// The comparison ignores case: "Rossi" and "ROSSI" both match a stored "rossi".
				final String surnameinput = surname.toLowerCase(Locale.ITALIAN);
				final String surnameselect = curr.getSurname().toLowerCase();
				if (surnameselect.equals(surnameinput)) {
					this.listaPersone.add(curr);
				}
			}
			// With no match the list stays empty and the error dialog is shown in place of rows.
			if (this.listaPersone.isEmpty()) {
				throw new IllegalArgumentException(NOUSER);
			}
			final Iterator<Person> client2 = this.listaPersone.iterator();
			while (client2.hasNext()) {
				final Person curr2 = client2.next();
				if (curr2.getSurname().equalsIgnoreCase(surname.toLowerCase(Locale.ITALIAN))) { 
					final Object[] row = new Object[] { 
							curr2.getName(), 
							curr2.getSurname(), 
							curr2.getAge(),
							curr2.getMail() };
					this.view.addNewRow(row);
				}
			}

		}
		catch (IllegalArgumentException e) {
			JOptionPane.showMessageDialog(this.view, e.getMessage(), "Error", JOptionPane.ERROR_MESSAGE);
		}	
	}
	
	@Override
	public void getInfoReservation(final int n) { 					//ottengo informazioni sulla prenotazione
		boolean controllo = false;
		try {
			// Minus one is the index the view passes when no row is selected.
			if (n == -1) {
				throw new IllegalArgumentException(ERRORSELECT);
			}
			final Iterator<Reservation> res = this.model.getAllReservations().iterator();
			while (res.hasNext()) {
				final Reservation elem = res.next();
				// When several reservations match, each one overwrites the result text, so the
				// last match in the list is what stays shown.
				if (elem.getUtente().equals(this.listaPersone.get(n)) 
						&& !elem.getRoom().getDescription().isEmpty()) {
					this.view.setSearchResult("Room N°: " + elem.getRoom().getNumeroCamera() 
							+ " - " + elem.getRoom().getDescription() 
							+ " - Cost:" + elem.getRoom().getCost());
					controllo = true;
				} 
			}
			if (!controllo) {
				this.view.setSearchResult("Now the user isn't at the hotel!");
			}
		} 
		catch (IllegalArgumentException e) {
			JOptionPane.showMessageDialog(this.view, e.getMessage(), "Error", JOptionPane.ERROR_MESSAGE);
		}
	}
}
