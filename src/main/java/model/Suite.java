/*
 * Marks a room as a suite: cost times 1.5 cut to an int, so 151 gives 226, and " [SUITE]"
 * appended.
 */
package model;

import model.interfaces.IRoom;

public class Suite extends AbstractRoomDecorator { 

	private static final double PERC = 1.5;
		
	public Suite(final IRoom decorated) {
		super(decorated);
	}
	
	@Override
	public int getCost() {
		return (int) (super.getCost() * PERC);
	}
	
	@Override
	public String getDescription() {
		return super.getDescription() + " [SUITE]";
	}

}
