package controller;

import java.util.Iterator;

import javax.swing.JOptionPane;

import model.HotelUser;
import model.interfaces.IModel;

import view.GUIManageAccount;

/**
 * Class that has three public method.<br>
 * publicMethod:<br>
 * deleteAccount(): delete an account<br>
 * addAccount(): add an account<br>
 * createTable(): create a table<br>
 */
public class ManageAccountController implements GUIManageAccount.IManageAccountObserver
{
	//attributes
	private static final String NOSELECTION = "You must select a user";
	private static final String EMPTYFIELD = "Complete all the fields";
	private static final String AGEERROR = "The age must be a number";
	private static final String ADDERROR = "User already present";
	/**
	 * Every account created here joins the Reception group.
	 */
	private static final String GROUP = "Reception";
	/**
	 * A fixed mask, so the table never shows the stored password or its length.
	 */
	private static final String PASSWORDMASK = "********";
	private final GUIManageAccount view;
	private final IModel model;
	
	//methods
	/**
	* Constructor method. Accepts the view like an argument and model. Fix the observer of the view, and set the current date into a label.
	* */
	public ManageAccountController(final GUIManageAccount view, final IModel model)
	{
		this.view = view;
		this.model = model;
		
		this.view.fixObserver(this);
		this.view.setNewCurrentDate(this.model.getTodayDate());
	}
	
	/**
	 * Delete an account. If no user is selected, generate the exception and print it with a dialog error (Error).
	 * If the removal is successful, update the table.
	 * */
	public void deleteAccount(int index)
	{
		try
		{
			// -1 means no selection. The index follows getAllReceptionist, the list createTable
			// renders.
			if(index == -1)
				throw new IllegalArgumentException(NOSELECTION);
			else
			{
				this.model.deleteReceptionist(this.model.getAllReceptionist().get(index));
				this.createTable();
			}
		}
		catch(IllegalArgumentException e)
		{
			JOptionPane.showMessageDialog(this.view, e.getMessage(), "Error", JOptionPane.ERROR_MESSAGE);
		}
	}
	
	/**
	 * In this method is checked if there isn't already a user adding to the Hashmap and there isn't a empty field. the age it's been tried
	 * to cast it to an integer. Then all the information are been passed to a new HotelUser obj receptionist.
	 * If the save is successful, update the table.
	 * */
	public void addAccount(final String name, final String surname, final String age, final String mail, final String username, final String password)
	{
		try
		{
			int eta = 0;
			// Empty fields are checked before parsing, so an empty age reports EMPTYFIELD rather
			// than AGEERROR.
			if(name.isEmpty() || surname.isEmpty() || age.isEmpty() || mail.isEmpty() || username.isEmpty() || password.isEmpty())
				throw new IllegalArgumentException(EMPTYFIELD);
			else
			{
				try
				{
					//Si parsa il campo eta in int
					eta = Integer.parseInt(age);
				}
				catch(NumberFormatException e)
				{
					JOptionPane.showMessageDialog(this.view, AGEERROR, "Error", JOptionPane.ERROR_MESSAGE);
					// Returns without refreshing the table. Nothing has been stored at this point.
					return;
				}
				// HotelUser takes the password as a char array.
				final char[] pwdchar = password.toCharArray(); //passa la strin in charArra
				// A username already present as a key in the user map is refused.
				if(this.model.getMapUser().containsKey(username)) //se il nome key e' gia' presente
					throw new IllegalArgumentException(ADDERROR);
				else
				{
					this.model.addNewReceptionist(new HotelUser(name, surname, eta, mail, username, pwdchar, GROUP));
					this.createTable();
				}
			}
		}
		catch(IllegalArgumentException e)
		{
			JOptionPane.showMessageDialog(this.view, e.getMessage(), "Error", JOptionPane.ERROR_MESSAGE);
		}
	}	
	
	/**
	 * Create the table that shows the user in the reception with all the informaton of the them
	 * */
	public void createTable()
	{
		this.view.refreshTableAccount();
		Iterator<HotelUser> user = this.model.getAllReceptionist().iterator();
		while(user.hasNext())
		{
			HotelUser curr = user.next();
			final Object[] row = {curr.getName(),curr.getSurname(),curr.getAge(),curr.getMail(),curr.getUsername(),PASSWORDMASK,curr.getGroup()};
			this.view.addNewRowAccount(row);
		}
	}

	
}
