/*
 * Undecorated room whose bed count sets both its daily price and its type label.
 */
package model;

import model.interfaces.IRoom;

public class BasicRoom implements IRoom {

private final int numeroPersone;	
	
	private final int nCamera;						//numero della camera

	private static final int COSTOGIORNALIEROBASE = 50;				//costante rappresentante il prezzo giornaliero base
	
	private static final int SINGOLA = 1;								//camera singola
	private static final int DOPPIA = 2;								//camera doppia
	private static final int TRIPLA = 3;								//camera tripla
	
	
	public BasicRoom(final int nPosti, 
					final int nCamera) {
		this.numeroPersone = nPosti;
		this.nCamera = nCamera;
	}
	
	@Override
	public int getCost() {
		// 50 per bed: a double costs 100 a day, a triple 150.
		return BasicRoom.COSTOGIORNALIEROBASE * numeroPersone;
	}

	@Override
	public int getPosti() {
		return numeroPersone;
	}

	@Override
	public int getNumeroCamera() {
		return nCamera;
	}


	@Override
	public String getDescription() {
		// Only one, two or three beds have a label; any other count, zero included, gives
		// "Default".
		final int numPostiLetto = getPosti();
		if (numPostiLetto == SINGOLA) {
			return "Singola";
		}
		else if (numPostiLetto == DOPPIA) {
			return "Doppia";
		}
		else if (numPostiLetto == TRIPLA) {
			return "Tripla";
		}
		else {
			return "Default";
		}
	}	
}
