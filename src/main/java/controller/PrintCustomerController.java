package controller;

import java.util.Iterator;

import model.Person;
import model.interfaces.IModel;

import view.GUIPrintCustomer;

/**
 * Registers no observer, so view events never reach it. Callers must call createTable to fill the
 * table.
 */
public class PrintCustomerController implements GUIPrintCustomer.IPrintCustomerObserver
{
	private final GUIPrintCustomer view;
	private final IModel model;
	
	/**
	* Constructor method. Accepts the view like an argument and model, and set the current date into a label.
	* */
	public PrintCustomerController(final GUIPrintCustomer view, final IModel model)
	{
		this.view = view;
		this.model = model;
		
		this.view.setNewCurrentDate(this.model.getTodayDate());
	}
	
	/**
	 * Default method for generate the table with all the customer, from his name, surname, age and mail.
	 * */
	public void createTable()
	{
		// Clears existing rows so repeated calls do not duplicate customers.
		this.view.refreshTable();
		Iterator<Person> customer = this.model.getAllCustomer().iterator();
		while(customer.hasNext())
		{
			Person curr = customer.next();
			final Object[] row = {curr.getName(), curr.getSurname(),curr.getAge(),curr.getMail()};
			this.view.addNewRow(row);
		}
	}
}
