/*
 * Base for room decorators: it wraps another room and forwards cost, beds, number and description
 * to it, so subclasses override only what they change and can be stacked around a BasicRoom.
 */
package model;

import model.interfaces.IRoom;

public abstract class AbstractRoomDecorator implements IRoom {

	private final IRoom decorated;			//oggetto di tipo IRoom

	protected AbstractRoomDecorator(final IRoom decorated) {
		this.decorated = decorated;
	}

	@Override
	public int getCost() {
		return decorated.getCost();
	}

	@Override
	public int getPosti() {
		return decorated.getPosti();
	}

	@Override
	public int getNumeroCamera() {
		return decorated.getNumeroCamera();
	}

	@Override
	public String getDescription() {
		return decorated.getDescription();
	}


}
