/*
 * Fills the accounting view from the model: createTable lists every receipt as a description and
 * cost row, and setStatistics pushes the bank's earnings, expenses and balance to the view. The
 * constructor only shows the model's current date.
 */
package controller;

import java.util.Iterator;

import model.Receipt;
import model.interfaces.IModel;

import view.GUIShowAccounting;

public class ShowAccountingController implements GUIShowAccounting.IShowAccountingObserver { 
	
	private final GUIShowAccounting view;
	private final IModel model;

	public ShowAccountingController(
							final GUIShowAccounting view, 			//we declare the variable view and model
							final IModel model) {
		this.view = view;
		this.model = model;
		this.view.setNewCurrentDate(this.model.getTodayDate());
	}

	@Override
	public void createTable() {
		this.view.refreshTable();
		final Iterator<Receipt> receipt = this.model.getAllReceipt().iterator();
		while (receipt.hasNext()) {
			final Receipt curr = receipt.next();
			final Object[] row = new Object[] {
						curr.getDescription(),
						curr.getCosto(), };
			this.view.addNewRow(row);
			}

	}

	@Override
	public void setStatistics() {
		// These are the running totals the model's bank updates on each receipt.
		final int earning = model.getBank().getEarning();
		final int expenses = model.getBank().getSpese();
		final int balance = model.getBank().getBalance();
		view.setStatistics(earning, expenses, balance);

	}

}
