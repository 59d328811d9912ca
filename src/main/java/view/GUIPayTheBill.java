/*
 * Builds a Swing panel where a clean cost, and a bill type with its cost, are typed as text and
 * passed on unparsed to an IPayTheBillObserver when the Set or Add button is pressed. The
 * constructor fills a 10 by 7 grid with blank labels so the inputs sit in its middle rows, and
 * registers the panel itself as the listener of both buttons. fixObserver must be called before
 * any button is pressed, because actionPerformed calls the observer without checking it.
 * setNewCurrentDate replaces the placeholder title with one that carries the current date.
 */
package view;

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
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.border.LineBorder;

import view.interfaces.IPayTheBill;

public class GUIPayTheBill extends AbstractPanel implements IPayTheBill, ActionListener {

	private static final long serialVersionUID = 1L;

	/**
	 * Font name and sizes shared by the title, the labels, the fields and the buttons; the larger
	 * size is used only for the title.
	 */
	private static final String FONT = "Sakkal Majalla";
	private static final int FONTTITLESIZE = 25;
	private static final int FONTSIZE = 20;
	
	/**
	 * The grid holds 10 × 7 = 70 cells, and the constructor adds exactly 70 components (23 + 3 +
	 * 11 + 2 + 5 + 3 + 23), so no cell is left empty or overflows.
	 */
	private static final int GRIDROW = 10;
	private static final int GRIDCOLUMN = 7;
	/**
	 * Blank-label counts chosen so each visible widget lands in a fixed grid column, as traced in
	 * the constructor.
	 */
	private static final int NUMBLANK23 = 23;
	private static final int NUMBLANK11 = 11;
	private static final int NUMBLANK5 = 5;
	
	/**
	 * Set only by fixObserver; it stays null until then, and a button press before that call would
	 * fail in actionPerformed.
	 */
	private IPayTheBillObserver observer;
	
	/**
	 * Kept as a field so setNewCurrentDate can replace its placeholder text later.
	 */
	private final JLabel lblTitle;
	
	/**
	 * Read only when a button fires; their text goes to the observer exactly as typed.
	 */
	private final JTextField txtCleanCost;
	private final JButton btSetCleanCost;
	private final JTextField txtBillType;
	private final JTextField txtBillCost;
	private final JButton btBillAdd;
	
	public GUIPayTheBill() {
		
		//Creo il Panel per la parte nord
		JPanel panelNorth = new JPanel();
		panelNorth.setBackground(Color.WHITE);
		panelNorth.setForeground(Color.WHITE);
		this.add(panelNorth, BorderLayout.NORTH);
		
		//Inserisco la freccia nel Panel Nord
		JLabel lblImage = new JLabel("");
		lblImage.setIcon(new ImageIcon(GUIReceptionHome.class.getResource("/HotelImages/direction.png")));
		lblImage.setHorizontalAlignment(SwingConstants.LEFT);
		panelNorth.add(lblImage, BorderLayout.WEST);
		
		//Creo Panel per la parte centrale
		JPanel panelCustomer = new JPanel();
		panelCustomer.setLayout(new BorderLayout());
				
		//Creo Panel di spazio che sta a nord del panel centrale
		JPanel tmpPanel = new JPanel();
		tmpPanel.setBackground(Color.WHITE);
		panelCustomer.add(tmpPanel, BorderLayout.NORTH);
		lblTitle = new JLabel("Set Option:");
		lblTitle.setFont(new Font(FONT, Font.BOLD, FONTTITLESIZE));
		tmpPanel.add(lblTitle);
				
		//Imposto sfondo bianco al panel principale centrale
		JPanel panelCenter = new JPanel();
		panelCenter.setBackground(Color.WHITE);
		panelCustomer.add(panelCenter, BorderLayout.CENTER);
		
		this.add(panelCustomer, BorderLayout.CENTER);
		// With 7 columns, the first 23 blanks fill rows 0–2 and the first two cells of row 3. The
		// clean-cost label, field and Set button therefore take columns 2–4 of row 3.
		panelCenter.setLayout(new GridLayout(GRIDROW, GRIDCOLUMN));
		
		//Creo 23 etichette vuote
		for (int i=0; i<NUMBLANK23; i++) 
			panelCenter.add(new JLabel(""));
		
		// The following 11 blanks finish row 3, fill row 4 and take two cells of row 5, so the two
		// captions below start at row 5, column 2.
		JLabel lblInfoClean = new JLabel("Set Clean Cost:");
		lblInfoClean.setHorizontalAlignment(SwingConstants.CENTER);
		lblInfoClean.setFont(new Font(FONT, Font.BOLD, FONTSIZE));
		panelCenter.add(lblInfoClean);
		
		txtCleanCost = new JTextField(10);
		txtCleanCost.setHorizontalAlignment(SwingConstants.RIGHT);
		txtCleanCost.setFont(new Font(FONT, Font.BOLD, FONTSIZE));
		panelCenter.add(txtCleanCost);
		
		btSetCleanCost = new JButton("Set");
		btSetCleanCost.setBackground(Color.WHITE);
		btSetCleanCost.setFont(new Font(FONT, Font.BOLD, FONTSIZE));
		btSetCleanCost.setBorder(new LineBorder(Color.ORANGE,1,true));
		panelCenter.add(btSetCleanCost);
		
		//Creo 11 etichette vuote
		for (int i=0; i<NUMBLANK11; i++) 
			panelCenter.add(new JLabel(""));
		
		// These captions sit in columns 2 and 3 of row 5. After 5 more blanks, the type field, the
		// cost field and the Add button take columns 2–4 of row 6, so each field lies directly
		// under its caption.
		JLabel lblBillType = new JLabel("Set Bill Type:");
		lblBillType.setFont(new Font(FONT, Font.BOLD, FONTSIZE));
		panelCenter.add(lblBillType);
		
		JLabel lblBillCost = new JLabel("Set Bill Cost:");
		lblBillCost.setFont(new Font(FONT, Font.BOLD, FONTSIZE));
		panelCenter.add(lblBillCost);
		
		//Creo 5 etichette vuote
		for (int i=0; i<NUMBLANK5; i++) 
			panelCenter.add(new JLabel(""));
		
		txtBillType = new JTextField(10);
		txtBillType.setHorizontalAlignment(SwingConstants.RIGHT);
		txtBillType.setFont(new Font(FONT, Font.BOLD, FONTSIZE));
		panelCenter.add(txtBillType);
		
		txtBillCost = new JTextField(10);
		txtBillCost.setHorizontalAlignment(SwingConstants.RIGHT);
		txtBillCost.setFont(new Font(FONT, Font.BOLD, FONTSIZE));
		panelCenter.add(txtBillCost);
		
		btBillAdd = new JButton("Add");
		btBillAdd.setBackground(Color.WHITE);
		btBillAdd.setFont(new Font(FONT, Font.BOLD, FONTSIZE));
		btBillAdd.setBorder(new LineBorder(Color.ORANGE,1,true));
		panelCenter.add(btBillAdd);
		
		//Creo 23 etichette vuote
		for (int i=0; i<NUMBLANK23; i++) 
			panelCenter.add(new JLabel(""));
		
		// Aggiungo gli ascoltatori per i bottoni
		btSetCleanCost.addActionListener(this);
		// Both buttons share this panel as their listener, so actionPerformed tells them apart by
		// the event source.
		btBillAdd.addActionListener(this);
	}
	
	@Override
	public void actionPerformed(final ActionEvent e) {
		// The two checks are independent; a source matches at most one button, so each press
		// triggers a single observer call. Turning the text into numbers is left to the observer.
		Object source = e.getSource();
		if(source.equals(btSetCleanCost))
			observer.setCleanCost(txtCleanCost.getText());
		if(source.equals(btBillAdd))
			observer.addBill(txtBillType.getText(), txtBillCost.getText());
		
	}

	@Override
	public void fixObserver(IPayTheBillObserver ob) {
		observer = ob;
	}

	@Override
	public void setNewCurrentDate(Calendar date) {
		// The date is shown as two-digit day and month and a four-digit year, separated by
		// slashes; the font is set again after the text change.
		SimpleDateFormat formatter = new SimpleDateFormat("dd/MM/yyyy", Locale.ITALY);
		String strtoday = formatter.format(date.getTime());
		lblTitle.setText("Pay The Bill  -   " + strtoday);
		lblTitle.setFont(new Font(FONT, Font.BOLD, FONTTITLESIZE));
	}

	/**
	 * Implemented by whoever handles this panel's input; both methods receive raw field text.
	 */
	public interface IPayTheBillObserver {

		void setCleanCost(String cleanCost);

		void addBill(String billType, String billCost);

	}

}
