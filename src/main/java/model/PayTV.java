/*
 * Adds pay TV to a room, raising its cost by 50.
 */
package model;

import model.interfaces.IRoom;

public class PayTV extends BasicDecoration {

	private static final int COST = 50;

	public PayTV(final IRoom decorated) {
		super("PayTV", COST, decorated);
	
	}

	
}
