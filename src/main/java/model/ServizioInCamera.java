/*
 * Adds room service to a room, raising its cost by 30.
 */
package model;

import model.interfaces.IRoom;

public class ServizioInCamera extends BasicDecoration {

	private static final int COST = 30;
	
	protected ServizioInCamera(final IRoom decorated) {
		super("Servizio In Camera", COST, decorated);

	}

}
