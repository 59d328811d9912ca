/*
 * View contract whose only operation hands the view a GUILogin.ILoginObserver.
 */
package view.interfaces;

import view.GUILogin;

public interface ILogin {
	
	void fixObserver(GUILogin.ILoginObserver obs); 

}
