/*
 * Panel for entering a new booking: customer data, arrival and departure dates, cleaning type, and
 * a free room picked from a table. When Add is pressed, it passes the raw field texts, both
 * calendars, the cleaning choice, the selected row index and the stored current date to the
 * observer. fixObserver must run before the button is used, because actionPerformed calls the
 * observer without a check. todayDate stays null until setNewCurrentDate is called. The room table
 * is refilled from outside by calling refreshTable and then addNewRow once per row.
 */
package view;

import com.toedter.calendar.JDateChooser;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.border.LineBorder;
import javax.swing.text.JTextComponent;

import view.interfaces.IBooking;

/**
 * GUI of a new Booking
 *
 */
public class GUIBooking extends AbstractPanel implements IBooking, ActionListener {

	/** Serial Version */
	private static final long serialVersionUID = 1L;

	/** Observer */
	private IBookingObserver observer;

	/** Data odierna */
	private Calendar todayDate;

	/** Label contenente il Titolo */
	private final JLabel lblTitle;

	/** Campi del cliente e della prenotazione */
	private final JTextField txtSurname;
	private final JTextField txtName;
	/**
	 * Age is read as plain text; this panel does not parse or check it.
	 */
	private final JTextField txtAge;
	private final JTextField txtMail;
	private final JDateChooser dcArrival;
	private final JDateChooser dcDeparture;
	/**
	 * Both buttons join one ButtonGroup, so exactly one is selected, and Daily starts selected.
	 */
	private final JRadioButton rbDaily;
	private final JRadioButton rbWeekly;

	/** Bottone Add */
	private final JButton btAdd;

	/** Griglie */
	private static final int FORMROW = 4;
	private static final int FORMCOLUMN = 6;
	private static final int GRIDROW = 3;
	private static final int GRIDCOLUMN = 5;
	private static final int NUMBLANK8 = 8;
	private static final int NUMBLANK6 = 6;
	private static final int PREFWIDTHROOM = 400;

	/** Colonne della tabella delle stanze libere */
	private static final String[] TITOLICOLONNEROOM = new String[] { "N\u00b0 Room", "Description", "\u20ac/day" };
	private final JTable tableRoom;

	public GUIBooking() {

		this.txtSurname = new JTextField(10);
		this.txtName = new JTextField(10);
		this.txtAge = new JTextField(10);
		this.txtMail = new JTextField(10);
		this.dcArrival = createDateChooser();
		this.dcDeparture = createDateChooser();
		this.rbDaily = new JRadioButton("Daily", true);
		this.rbWeekly = new JRadioButton("Weekly");
		ButtonGroup groupCleaning = new ButtonGroup();
		groupCleaning.add(this.rbDaily);
		groupCleaning.add(this.rbWeekly);
		this.rbDaily.setBackground(Color.WHITE);
		this.rbWeekly.setBackground(Color.WHITE);

		//CAMPI: IL CLIENTE A SINISTRA, LA PRENOTAZIONE A DESTRA
		JPanel panelForm = createGrid(FORMROW, FORMCOLUMN);
		// Cells fill the 4x6 grid row by row, so each addBlanks(panelForm, 2) closes one row and
		// opens the next. Every row is blank, label, field, label, field, blank, and the fourth
		// row leaves the label cell empty so rbWeekly sits under rbDaily.
		addBlanks(panelForm, 1);
		addField(panelForm, "Surname:", this.txtSurname);
		addField(panelForm, "Arrival:", this.dcArrival);
		addBlanks(panelForm, 2);
		addField(panelForm, "Name:", this.txtName);
		addField(panelForm, "Departure:", this.dcDeparture);
		addBlanks(panelForm, 2);
		addField(panelForm, "Age:", this.txtAge);
		addField(panelForm, "Cleaning:", this.rbDaily);
		addBlanks(panelForm, 2);
		addField(panelForm, "Mail:", this.txtMail);
		addBlanks(panelForm, 1);
		panelForm.add(this.rbWeekly);
		// rbWeekly is added directly rather than through addField, so it would not get the panel
		// font; copying rbDaily's font keeps the two alike.
		this.rbWeekly.setFont(this.rbDaily.getFont());
		addBlanks(panelForm, 1);

		//TABELLA DELLE STANZE LIBERE
		this.tableRoom = createTable(TITOLICOLONNEROOM);
		// The column is looked up by its header text, so this must match the second title in
		// TITOLICOLONNEROOM.
		this.tableRoom.getColumn(TITOLICOLONNEROOM[1]).setPreferredWidth(PREFWIDTHROOM);

		//PANEL CENTRALE: I CAMPI SOPRA, LE STANZE LIBERE SOTTO
		JPanel panelMainCenter = createGrid(2, 1);
		panelMainCenter.add(panelForm);
		panelMainCenter.add(createTablePanel("Select a free room:", this.tableRoom));

		//PANEL SUD CORRISPONDENTE AL BOTTONE
		JPanel panelButtonSouth = createGrid(GRIDROW, GRIDCOLUMN);
		this.btAdd = createButton("Add Booking");
		// 8 blanks, the button and 6 blanks fill all 15 cells, which puts the button ninth: middle
		// row, fourth column.
		addBlanks(panelButtonSouth, NUMBLANK8);
		panelButtonSouth.add(this.btAdd);
		addBlanks(panelButtonSouth, NUMBLANK6);

		this.lblTitle = createLabel("New Booking", FONTTITLESIZE);
		this.layoutPanel("/HotelImages/reception.png", this.lblTitle, panelMainCenter, panelButtonSouth);

		//ACTION LISTENER SUL PULSANTE
		this.btAdd.addActionListener(this);
	}

	/** Date chooser come quello della Time Machine: la data si sceglie dal calendario */
	private static JDateChooser createDateChooser() {
		JDateChooser dc = new JDateChooser();
		dc.getCalendarButton().setBackground(Color.WHITE);
		dc.getCalendarButton().setBorder(new LineBorder(Color.ORANGE, 1, true));
		dc.setDateFormatString("dd-MM-yyyy");
		dc.setBackground(Color.WHITE);
		dc.setForeground(Color.BLACK);
		// The text editor is disabled, so a date can only be chosen from the calendar popup; the
		// disabled text colour keeps the chosen date readable.
		dc.getDateEditor().setEnabled(false);
		((JTextComponent) dc.getDateEditor()).setDisabledTextColor(Color.darkGray);
		return dc;
	}

	@Override
	public void actionPerformed(final ActionEvent e) {
		if (e.getSource().equals(this.btAdd)) {
			// getSelectedRow gives -1 when no room is selected; all checks on the values are left
			// to the observer.
			this.observer.addBooking(this.txtSurname.getText(), this.txtName.getText(), this.txtAge.getText(), 
					this.txtMail.getText(), this.dcArrival.getCalendar(), this.dcDeparture.getCalendar(), 
					this.rbDaily.isSelected(), this.tableRoom.getSelectedRow(), this.todayDate);
		}
	}

	@Override
	public void fixObserver(final IBookingObserver ob) {
		this.observer = ob;
	}

	@Override
	public void refreshTable() {
		// Empties the table model; it does not reload the rooms.
		clearTable(this.tableRoom);
	}

	@Override
	public void addNewRow(final Object[] rowData) {
		addTableRow(this.tableRoom, rowData);
	}

	/*
	 * SET DATA
	 */
	@Override
	public void setNewCurrentDate(final Calendar date) {
		this.todayDate = date;
		// Stores the date for the next addBooking call and shows it in the title, for example "New
		// Booking   -   05/03/2024".
		SimpleDateFormat formatter = new SimpleDateFormat("dd/MM/yyyy", Locale.ITALY);
		String strtoday = formatter.format(this.todayDate.getTime());
		this.lblTitle.setText("New Booking   -   " + strtoday);
	}

	/**
	 * selectedRoom is a row index of this panel's room table, not a room number.
	 */
	public interface IBookingObserver {

		/**
		 * Adds a reservation for the customer in the selected free room
		 * @param tipoPulizia true for daily cleaning, false for weekly cleaning
		 */
		void addBooking(String surname, String name, String age, String mail, Calendar arrival, 
				Calendar departure, boolean tipoPulizia, int selectedRoom, Calendar todayDate);

		/**
		 * Build table of the free rooms
		 */
		void createTable();

	}

}
