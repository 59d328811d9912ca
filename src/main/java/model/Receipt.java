/*
 * Immutable record of one payment, an amount and a description; the model counts positive amounts
 * as earnings and the rest as expenses.
 */
package model;

import model.interfaces.IReceipt;

public class Receipt implements IReceipt { //classe rappresentante la ricevuta.

	private final int costo;
	private final String description; 			//Tipo di pagamento

	public Receipt(final int costo, 
				final String description) {
		this.costo = costo;
		this.description = description;
	}

	@Override
	public int getCosto() {
		return this.costo;
	}

	@Override
	public String getDescription() {
		return this.description;
	}

}
