/*
 * View contract whose only operation hands the view a GUIReceptionHome.IReceptionObserver.
 */
package view.interfaces;

import view.GUIReceptionHome;

public interface IReceptionHome {
	
	void fixObserver(GUIReceptionHome.IReceptionObserver obs);
	
}
