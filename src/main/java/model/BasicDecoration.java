/*
 * Generic priced extra for a room: adds its fixed cost to the wrapped room's cost and appends a
 * comma and its name to the description, so a single with A/C reads "Singola, A/C".
 */
package model;

import model.interfaces.IRoom;

public class BasicDecoration extends AbstractRoomDecorator { 

	private final String name;
	private final int cost;
	
	protected BasicDecoration(final String name, 
							final int cost, 
							final IRoom decorated) {
		super(decorated);
		this.name = name;
		this.cost = cost;
	}

	@Override
	public int getCost() {
		return super.getCost() + this.cost;
	}
	
	@Override
	public String getDescription() {
		return super.getDescription() + ", " + name;
	}
}
