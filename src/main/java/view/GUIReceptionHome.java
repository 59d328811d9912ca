/*
 * Builds the reception menu panel: four buttons in the middle of a 4 by 4 grid whose other cells
 * hold blank labels, and each button is routed by actionPerformed to its own IReceptionObserver
 * method. The constructor registers the panel as the listener of all four buttons. fixObserver
 * must be called before the first click, because the observer is used without a check.
 */
package view;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.border.LineBorder;

import view.interfaces.IReceptionHome;

public class GUIReceptionHome extends AbstractPanel implements IReceptionHome, ActionListener {

	private static final long serialVersionUID = 1L;
	
	/**
	 * Font shared by the buttons and the title; the title size is also applied to the image label.
	 */
	private static final String FONT = "Sakkal Majalla";
	private static final int FONTTITLESIZE = 25;
	private static final int FONTSIZE = 20;
	
	/**
	 * Null until fixObserver runs; each button press calls one of its methods.
	 */
	private IReceptionObserver observer;
	
	private final JButton btNewBooking;
	private final JButton btBookingManagement;
	private final JButton btCheckOut;
	private final JButton btTimeMachine;

	public GUIReceptionHome() {
		
		//Creo il Panel per la parte nord
		JPanel panelNorth = new JPanel();
		panelNorth.setBackground(Color.WHITE);
		panelNorth.setForeground(Color.WHITE);
		
		this.add(panelNorth, BorderLayout.NORTH);
		
		//Inserisco l'immagine nel Panel Nord
		JLabel lblImage = new JLabel("");
		// The icon is looked up on the classpath through this class's loader.
		lblImage.setIcon(new ImageIcon(GUIReceptionHome.class.getResource("/HotelImages/reception.png")));
		lblImage.setHorizontalAlignment(SwingConstants.LEFT);
		lblImage.setFont(new Font(FONT, Font.BOLD, FONTTITLESIZE));
		panelNorth.add(lblImage, BorderLayout.WEST);
		
		//Creo Panel per la parte centrale
		JPanel panelCustomer = new JPanel();
		panelCustomer.setLayout(new BorderLayout());
		
		//Creo Panel di spazio che sta a nord del panel centrale
		JPanel tmpPanel = new JPanel();
		tmpPanel.setBackground(Color.WHITE);
		panelCustomer.add(tmpPanel, BorderLayout.NORTH);
		JLabel lblTitle = new JLabel("Choose Operation:");
		lblTitle.setFont(new Font(FONT, Font.BOLD, FONTTITLESIZE));
		tmpPanel.add(lblTitle);	
		
		//Imposto sfondo bianco al panel principale centrale
		JPanel panelCenter = new JPanel();
		panelCenter.setBackground(Color.WHITE);
		panelCustomer.add(panelCenter, BorderLayout.CENTER);
		
		this.add(panelCustomer, BorderLayout.CENTER);
		// Sixteen cells are filled in row order: 4 blanks for row 0; a blank, New Booking, Booking
		// Management and a blank for row 1; a blank, Check Out, Time Machine and the sixth and
		// seventh blanks for row 2; and blanks eight to twelve for the rest. This places the four
		// buttons as a 2 × 2 block in the middle.
		panelCenter.setLayout(new GridLayout(4, 4));
		
		//Creo etichette vuote
	    JLabel emptyLbl1 = new JLabel("");
		panelCenter.add(emptyLbl1);
		JLabel emptyLbl2 = new JLabel("");
		panelCenter.add(emptyLbl2);
		JLabel emptyLbl3 = new JLabel("");
		panelCenter.add(emptyLbl3);
		JLabel emptyLbl4 = new JLabel("");
		panelCenter.add(emptyLbl4);
		
		//Costruttore bottone
		JLabel emptyLbl5 = new JLabel("");
		panelCenter.add(emptyLbl5);
		// Every button gets the same black-on-white style with a rounded orange border of width 2.
		btNewBooking = new JButton();
		btNewBooking.setFont(new Font(FONT, Font.BOLD, FONTSIZE));
		btNewBooking.setText("New Booking");
		btNewBooking.setForeground(Color.BLACK);
		btNewBooking.setBackground(Color.WHITE);
		btNewBooking.setBorder(new LineBorder(Color.ORANGE,2,true));
		btNewBooking.repaint();
		panelCenter.add(btNewBooking);
		
		//Costruttore bottone
		btBookingManagement = new JButton("Booking Management\r\n");
		// Goes in row 1, column 2, beside New Booking.
		btBookingManagement.setFont(new Font(FONT, Font.BOLD, FONTSIZE));
		btBookingManagement.setForeground(Color.BLACK);
		btBookingManagement.setBackground(Color.WHITE);
		btBookingManagement.setBorder(new LineBorder(Color.ORANGE,2,true));
		btBookingManagement.repaint();
		panelCenter.add(btBookingManagement);
		
		//Costruttore label
		JLabel emptyLbl6 = new JLabel("");
		panelCenter.add(emptyLbl6);
		JLabel emptyLbl7 = new JLabel("");
		panelCenter.add(emptyLbl7);
		
		//Costruttore bottone
		btCheckOut = new JButton("Check Out");
		// Check Out starts row 2 after the two blanks added above it.
		btCheckOut.setFont(new Font(FONT, Font.BOLD, FONTSIZE));
		btCheckOut.setForeground(Color.BLACK);
		btCheckOut.setBackground(Color.WHITE);
		btCheckOut.setBorder(new LineBorder(Color.ORANGE,2,true));
		btCheckOut.repaint();
		panelCenter.add(btCheckOut);
		
		//Costruttore bottone
		btTimeMachine = new JButton("Time Machine");
		btTimeMachine.setFont(new Font(FONT, Font.BOLD, FONTSIZE));
		btTimeMachine.setForeground(Color.BLACK);
		btTimeMachine.setBackground(Color.WHITE);
		btTimeMachine.setBorder(new LineBorder(Color.ORANGE,2,true));
		btTimeMachine.repaint();
		panelCenter.add(btTimeMachine);
		
		//Costruttore label
		JLabel emptyLbl8 = new JLabel("");
		// These five blanks close row 2 and fill row 3, bringing the count to exactly 16 cells.
		panelCenter.add(emptyLbl8);
		JLabel emptyLbl9 = new JLabel("");
		panelCenter.add(emptyLbl9);
		JLabel emptyLbl10 = new JLabel("");
		panelCenter.add(emptyLbl10);
		JLabel emptyLbl11 = new JLabel("");
		panelCenter.add(emptyLbl11);
		JLabel emptyLbl12 = new JLabel("");
		panelCenter.add(emptyLbl12);
		
		// Aggiungo gli ascoltatori per i bottoni
		btNewBooking.addActionListener(this);
		// All four buttons share this panel as their listener, so actionPerformed dispatches on
		// the event source.
		btBookingManagement.addActionListener(this);
		btCheckOut.addActionListener(this);
		btTimeMachine.addActionListener(this);
	}
	
	@Override
	public void fixObserver(final IReceptionObserver ob) {
		observer = ob;		
	}
	
	@Override
	public void actionPerformed(final ActionEvent e) {
		// Each check is separate, and a source equals at most one button, so a click produces
		// exactly one observer call.
		Object source = e.getSource();
		if(source.equals(btNewBooking))
			observer.pressNewBooking();
		if(source.equals(btBookingManagement))
			observer.pressBookingManagement();
		if(source.equals(btCheckOut))
			observer.pressCheckOut();
		if(source.equals(btTimeMachine))
			observer.pressTimeMachine();
	}
	
	/**
	 * Implemented by the handler of this menu, with one callback per button and no arguments,
	 * since the press itself is the whole message.
	 */
	public interface IReceptionObserver {

		public void pressNewBooking();

		public void pressBookingManagement();

		public void pressCheckOut();

		public void pressTimeMachine();
		
	}

}
