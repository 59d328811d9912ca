package view;

import com.toedter.calendar.JDateChooser;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.border.LineBorder;
import javax.swing.text.JTextComponent;

import view.interfaces.ITimeMachine;

/**
 * Screen where the user picks a future date and presses Travel; the chosen calendar goes to the
 * observer, which reports back how many reservations were processed.
 */
public class GUITimeMachine extends AbstractPanel implements ITimeMachine, ActionListener{

	/**
	 * Serial number for version compatibility during serialization
	 */
	private static final long serialVersionUID = 1L;
	
	//Font
	private static final String FONT = "Sakkal Majalla";
	//Dimensions for the font
	private static final int FONTTITLESIZE = 25;
	private static final int FONTSIZE = 20;
	//Blank cells
	private static final int NUMBLANK24 = 24;
	private static final int NUMBLANK6 = 6;
	//Dimensions of the layout grid
	private static final int GRIDROW = 9;
	/**
	 * 9 x 7 = 63 cells, filled in order as 24 blanks, label, 6 blanks, date chooser, 6 blanks,
	 * button, 24 blanks (24+1+6+1+6+1+24 = 63). Indexes 24, 31 and 38 all fall in column 3, so the
	 * three controls stack in the middle column of rows 3 to 5, counting from 0. Changing a
	 * dimension or a blank count moves them.
	 */
	private static final int GRIDCOLUMN = 7;
	
	//The observer which will observe variations by the user
	private ITimeMachineObserver observer;

	//A string contains the current date
	private String strtoday;
	//Label which will contain the title:
	private final JLabel lblTitle;
	//A date chooser in which the user will be able to select the date for the travel in the future
	private final JDateChooser dcDate;
	//The send button
	private final JButton btTravel;
	//Print the result in a label
	private final JLabel lblPrintEvent;

	/**
	 * Create the panel.
	 */
	public GUITimeMachine() {
		//A panel containing the Logo
		JPanel panel = new JPanel();
		panel.setBackground(Color.WHITE);
		add(panel, BorderLayout.NORTH);
		//Hotel Logo
		JLabel lblNewLabel = new JLabel("");
		lblNewLabel.setIcon(new ImageIcon(GUIBooking.class.getResource("/HotelImages/reception.png")));	
		panel.add(lblNewLabel);
		//A panel containing the GUI
		JPanel panelCustomer = new JPanel();
		panelCustomer.setLayout(new BorderLayout());	
		//The title
		JPanel tmpPanel = new JPanel();
		tmpPanel.setBackground(Color.WHITE);
		panelCustomer.add(tmpPanel, BorderLayout.NORTH);
		this.lblTitle = new JLabel("Time Machine");
		// setNewCurrentDate overwrites this title with the formatted date.
		this.lblTitle.setText("Time Machine   -   "+this.strtoday); //The title contains also the current date
		tmpPanel.add(this.lblTitle);
		//The center panel which will contain principal components
		JPanel panelCenter = new JPanel();
		panelCenter.setBackground(Color.WHITE);
		panelCustomer.add(panelCenter, BorderLayout.CENTER);
		//Add the customer panel
		add(panelCustomer, BorderLayout.CENTER);
		//Set the layout
		panelCenter.setLayout(new GridLayout(GUITimeMachine.GRIDROW, GUITimeMachine.GRIDCOLUMN));
		//Add the components (using a grid, so we need something like blank letters)
		for (int i = 0; i < GUITimeMachine.NUMBLANK24; i++) {
			panelCenter.add(new JLabel(""));
		}
		//Date choosing
		JLabel lblChooseDate = new JLabel("Choose Date: ");
		lblChooseDate.setHorizontalAlignment(SwingConstants.CENTER);
		lblChooseDate.setFont(new Font(GUITimeMachine.FONT, Font.BOLD, GUITimeMachine.FONTSIZE));
		panelCenter.add(lblChooseDate);
		for (int i = 0; i < GUITimeMachine.NUMBLANK6; i++) {
			panelCenter.add(new JLabel(""));
		}
		this.dcDate = new JDateChooser();
		this.dcDate.getCalendarButton().setBackground(Color.WHITE);
		this.dcDate.getCalendarButton().setBorder(new LineBorder(Color.ORANGE, 1, true));	
		this.dcDate.setDateFormatString("dd-MM-yyyy");
		this.dcDate.setBackground(Color.WHITE);
		this.dcDate.setForeground(Color.BLACK);
		// The text field is disabled so a date can be set only through the calendar popup, which
		// keeps to the minimum selectable date.
		this.dcDate.getDateEditor().setEnabled(false);
		((JTextComponent) this.dcDate.getDateEditor()).setDisabledTextColor(Color.darkGray); 
		panelCenter.add(this.dcDate);
		for (int i = 0; i < GUITimeMachine.NUMBLANK6; i++) {
			panelCenter.add(new JLabel(""));
		}
		//The send button
		this.btTravel = new JButton("Travel");
		this.btTravel.setBackground(Color.WHITE);
		this.btTravel.setFont(new Font(GUITimeMachine.FONT, Font.BOLD, GUITimeMachine.FONTSIZE));
		this.btTravel.setBorder(new LineBorder(Color.ORANGE, 1, true));	
		panelCenter.add(this.btTravel);
		for (int i = 0; i < GUITimeMachine.NUMBLANK24; i++) {
				panelCenter.add(new JLabel(""));
		}
		//Add the description
		JPanel panelResult = new JPanel();
		panelResult.setBackground(Color.WHITE);
		panelResult.setLayout(new BorderLayout());
		JPanel panelDescription = new JPanel();
		panelDescription.setBackground(Color.WHITE);
		panelDescription.setLayout(new GridLayout(1, 1));
		this.lblPrintEvent = new JLabel("Choose a Date!");
		this.lblPrintEvent.setFont(new Font(GUITimeMachine.FONT, Font.BOLD, GUITimeMachine.FONTSIZE));
		this.lblPrintEvent.setBorder(new LineBorder(Color.BLACK, 1, true));	
		this.lblPrintEvent.setHorizontalAlignment(SwingConstants.CENTER);
		JLabel lblInfoRes = new JLabel("Travel Information:");
		lblInfoRes.setHorizontalAlignment(SwingConstants.LEFT);
		lblInfoRes.setFont(new Font(GUITimeMachine.FONT, Font.BOLD, GUITimeMachine.FONTSIZE));
		panelDescription.add(this.lblPrintEvent);
		panelResult.add(lblInfoRes, BorderLayout.NORTH);
		panelResult.add(new JLabel(" "), BorderLayout.WEST);
		panelResult.add(panelDescription, BorderLayout.CENTER);
		panelResult.add(new JLabel(" "), BorderLayout.EAST);
		panelResult.add(new JLabel(" "), BorderLayout.SOUTH);
		panelCustomer.add(panelResult, BorderLayout.SOUTH);
		//Set listener for the objects (the controller will do something when these objects are changed by the user)
		this.btTravel.addActionListener(this);
	}

	/**
	 * Do something when the user clicks the button.
	 */
	public void actionPerformed(ActionEvent e) {
		Object source = e.getSource(); //it gets the object that generated the event
		//Send Button was pressed
		if( source.equals(this.btTravel) ){
			// fixObserver must have been called before the first click, since the observer is used
			// here without a check.
			this.observer.travelInTheFuture(this.dcDate.getCalendar());
		}
	}

	/**
	 * Method which will be used by the controller to observe variations.
	 */
	//Observer (Controller observes the GUI)
	public void fixObserver(final ITimeMachineObserver observer){
		// Only one observer is held; a later call replaces the earlier one.
		this.observer = observer;
	}

	/**
	 * Method which will be used by the controller to interact with the view.
	 */
	//Set the result in the correspondent label (given by the controller, which treat the model as an abstraction)
	public void setLabelTravelResult(final int totEvent){
		// The count is inserted as given, so 3 yields "3 reservation processed during the
		// travel!".
		this.lblPrintEvent.setText(totEvent+" reservation processed during the travel!");
	}
	@Override
	public void setNewCurrentDate(final Calendar date) {
		//Print the current date
		SimpleDateFormat formatter = new SimpleDateFormat("dd/MM/yyyy", Locale.ITALY);
		this.strtoday = formatter.format(date.getTime());
		this.lblTitle.setText("Time Machine   -   "+this.strtoday);
		this.lblTitle.setFont(new Font(GUITimeMachine.FONT, Font.BOLD, GUITimeMachine.FONTTITLESIZE));
		//The date field is not editable; keep its text readable
		((JTextComponent) this.dcDate.getDateEditor()).setDisabledTextColor(Color.darkGray); 
		//Set the start date (tomorrow), then restore the given calendar
		Calendar tomorrow = date;
		// tomorrow is the same object as date, not a copy, so this moves the caller's calendar
		// forward one day; the last day of a month rolls over to the first of the next.
		tomorrow.add(Calendar.DAY_OF_MONTH, 1);
		// getTime returns a new Date, so the minimum stays at tomorrow after the calendar is moved
		// back.
		this.dcDate.setMinSelectableDate(tomorrow.getTime());
		this.dcDate.setCalendar(tomorrow);
		// Takes the added day off again so the caller's calendar ends at the date it came in with.
		tomorrow.add(Calendar.DAY_OF_MONTH, -1);
	}

	// Interface implemented by the controller
	public interface ITimeMachineObserver{
		void travelInTheFuture(Calendar date);
	}

}
