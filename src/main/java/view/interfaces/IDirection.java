/*
 * View contract whose only operation hands the view a GUIDirectionHome.IDirectionObserver.
 */
package view.interfaces;

import view.GUIDirectionHome;

public interface IDirection {
	
	void fixObserver(GUIDirectionHome.IDirectionObserver obs);

}
