package controller;

import javax.swing.JOptionPane;

import model.interfaces.IModel;

import view.GUIPayTheBill;

/**
 * Class that implements the interface of the view and the command. The command that implementation are: setCleanCost and addBill.
 *
 */
public class PayTheBillController implements GUIPayTheBill.IPayTheBillObserver
{
	//attributi
	private final GUIPayTheBill view;
	private final IModel model;
	
	//stringhe
	private static final String NONUMBERCLEAN = "Insert a number in the clean cost";
	private static final String NONUMBERBILL = "Insert a number in the bill cost";
	private static final String NEGATIVENUMBERCLEAN = "Insert a positive number for the clean cost";
	private static final String FREENUMBERCLEAN = "the clean mustn't be free";
	private static final String STRINGBILLEMPTY = "IInsert the bill type";
	private static final String COSTERROR = "Insert a positive number";
	private static final String ADDOK = "Added: ";
	private static final String SETOK = "Clean Cost: ";
	private static final String EURO = "€";
	private static final String ERROR = "Error!";
	
	//costruttore
	/**
	* Constructor method. Accepts the view like an argument and model. Fix the observer of the view, and set the current date into a label.
	* */
	public PayTheBillController(GUIPayTheBill view, IModel model)
	{
		this.view = view;
		this.model = model;
		
		this.view.fixObserver(this);
		this.view.setNewCurrentDate(this.model.getTodayDate());
	}
	
	//metodi
	
	/**
	 * This method is necessary to set the clean cost. Accepts as a parametter n. Convert the string into integer and checkin
	 * if the clean cost is negative, free or it is a letter. If the value is correct set it and notify.
	 * */
	public void setCleanCost(String n)
	{
		// NumberFormatException extends IllegalArgumentException, so its catch must come first.
		// With the order reversed the subclass catch is unreachable and the code does not compile.
		try
		{
			//parsa la String in ingresso n, se ha un numero non conrretto non lo parsa e genera un exception
			final int cost = Integer.parseInt(n);
			
			//controllo se è negativo o free
			if(cost <= 0)
			{
				// Zero and negative values get separate messages. Only values of 1 or more are
				// stored.
				if(cost == 0)
					throw new IllegalArgumentException(FREENUMBERCLEAN);
				else
					throw new IllegalArgumentException(NEGATIVENUMBERCLEAN);
			}
			else
			{
				//settare il costo delle pulizie
				this.model.setCleanCost(cost);
				JOptionPane.showMessageDialog(this.view, SETOK + cost + EURO, "Information", JOptionPane.INFORMATION_MESSAGE);
			}
		}
		catch(NumberFormatException e)
		{
			// Also covers values outside int range, e.g. "3000000000".
			JOptionPane.showMessageDialog(this.view, NONUMBERCLEAN, ERROR, JOptionPane.ERROR_MESSAGE);
		}
		catch(IllegalArgumentException e)
		{
			JOptionPane.showMessageDialog(this.view, e.getMessage(), ERROR, JOptionPane.ERROR_MESSAGE);
		}
	}
	
	/**
	 * This method is necessary to set a new bill Cost with a name. Accepts as a parametter two Strings, type and cost.
	 * Convert the string cost into integer and checking if it is positive. If the value is correct set it and notify.
	 * */
	public void addBill(String type, String cost)
	{
		try
		{
			final int n = Integer.parseInt(cost);
			// Zero is rejected along with negative values.
			if(n <= 0)
				throw new IllegalArgumentException(COSTERROR);
			else
			{
				// Type is checked only after the cost parses, so a bad cost is reported even when
				// the type is empty. The amount is stored negated: "30" is passed as -30, while
				// the dialog shows the typed text.
				if(type.isEmpty())
					throw new IllegalArgumentException(STRINGBILLEMPTY);
				else
				{
					//inviare al model i dati e visualizzare l'evento al receptionist
					this.model.setNewBill(type, n*(-1));
					JOptionPane.showMessageDialog(this.view, ADDOK + type + " " + cost + EURO, "Information", JOptionPane.INFORMATION_MESSAGE);
				}
			}
		}
		catch(NumberFormatException e)
		{
			JOptionPane.showMessageDialog(this.view, NONUMBERBILL, ERROR, JOptionPane.ERROR_MESSAGE);
		}
		catch(IllegalArgumentException e)
		{
			JOptionPane.showMessageDialog(this.view, e.getMessage(), ERROR, JOptionPane.ERROR_MESSAGE);
		}
	}
}
