/*
 * Adds air conditioning to a room, raising its cost by 20.
 */
package model;

import model.interfaces.IRoom;

public class AriaCondizionata extends BasicDecoration {

	private static final int COST = 20;

	public AriaCondizionata(final IRoom decorated) {
		super("A/C", COST, decorated);
	}

}
