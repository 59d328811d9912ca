/*
 * Builds the check-out screen: a read-only, single-selection table of Customer, Room and Cost
 * rows, a dated title and a Check-Out button. The observer fills the table by calling refreshTable
 * and then addNewRow once per row. A button press hands the selected row index to the observer's
 * deleteReservationSelected. fixObserver must be called before the button can be pressed, because
 * actionPerformed calls the observer without a null check.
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
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.border.LineBorder;
import javax.swing.table.DefaultTableModel;

import view.interfaces.ICheckOut;

/**
 * GUI of Check-Out
 *
 */
public class GUICheckOut extends AbstractPanel implements ICheckOut, ActionListener {
	
	/** Serial version of the class */
	private static final long serialVersionUID = 1L;
	
	/** Observer */
	private ICheckOutObserver observer;
	
	/** Data e strData in cui sarà visualizzzato il tutto */
	private Calendar todayDate;
	/**
	 * Text form of todayDate, built by formatter; it is rebuilt together with todayDate in
	 * setNewCurrentDate, so the two always agree.
	 */
	private String strtoday;
	private SimpleDateFormat formatter;
	
	/** Bottone CHECK-OUT */
	private final JButton btOut;

	/** Titolo del titlePanel */
	private final JLabel lblTitle;
	
	/** Dimensione del font e griglia del pannello bottone */
	private static final int FONTTITLESIZE = 25;
	private static final int FONTSIZE = 18;
	private static final int NUMBLANK = 12;
	private static final int GRIDROW = 3;
	private static final int GRIDCOLUMN = 6;
	
	/** Grandezza colonne */
	private static final int	PWROOM = 300;
	private static final int	PWCUSTOMER = 200;

	/** Colonne e righe */
	private static final String[] TITOLICOLONNE = new String[] { "Customer","Room", "Cost" };
	/**
	 * Zero rows, so the table starts empty and gets rows only through addNewRow.
	 */
	private final Object[][] tableData = new Object[0][];
	private final JTable table;
	
	
	/**
	 * The title first reads "Time Machine" plus the clock date, in the default font. It switches
	 * to "Check Out" and the large bold font only once setNewCurrentDate is called.
	 */
	public GUICheckOut() {
		
		//TITLEPANEL - IMMAGINE-TITOLO
		JPanel panel= new JPanel();
		panel.setBackground(Color.WHITE);
		this.add(panel,BorderLayout.NORTH);
		JLabel label = new JLabel("");
		label.setIcon(new ImageIcon(GUIBooking.class.getResource("/HotelImages/reception.png")));
		panel.add(label,BorderLayout.NORTH);
	
		//CUSTOMERPANEL - TITOLO STANZA-COSTO STANZA
		JPanel panelCustomer = new JPanel();
		panelCustomer.setLayout(new BorderLayout());
	
		//////////////////////////////////////////////////////////////////////////
		JPanel tmpPanel = new JPanel();
		tmpPanel.setBackground(Color.WHITE);
		
		//CREAZIONE DEL TITOLO coerente col panel ROOM
		this.lblTitle= new JLabel("");
		
		//CREZIONE Ed INIZIALIZZAZIONE DEL FORMATTER
		todayDate = Calendar.getInstance();
		// The pattern zero-pads day and month, so day 5 of month 3 gives "05/03/" followed by the
		// four-digit year.
		formatter = new SimpleDateFormat ("dd/MM/yyyy", Locale.ITALY);
		strtoday = formatter.format(todayDate.getTime());
		this.lblTitle.setText("Time Machine   -   " + strtoday);
		tmpPanel.add(this.lblTitle);
		
		//PANELCENTER
		JPanel panelCenter = new JPanel();
		panelCenter.setBackground(Color.WHITE);
		
		//CREA TABELLA DI SOLA LETTURA
		this.table = new JTable( new DefaultTableModel(tableData,TITOLICOLONNE)) 
		{
	      private static final long serialVersionUID = 1L;
	      
	      @Override
	      public boolean isCellEditable(int row, int column) 
	      {
	    	  // Cells cannot be edited, so rows change only through addNewRow and refreshTable.
	    	  return false;//Tabella di sola lettura
	      }
	    };
		this.table.getTableHeader().setReorderingAllowed(false); //PER NON POTER SPOSTARE LE COLONNE
		this.table.getTableHeader().setResizingAllowed(false); //FISSA LE COLONNE
		this.table.setFillsViewportHeight(true);
		// Single selection means getSelectedRow names exactly one reservation, or none.
		this.table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		this.table.getColumn(TITOLICOLONNE[1]).setPreferredWidth(PWROOM);
		this.table.getColumn(TITOLICOLONNE[0]).setPreferredWidth(PWCUSTOMER);
		   
		//PER ALLINEARLO AL CENTRO
		final JLabel label2 = (JLabel) table.getDefaultRenderer(Object.class);		
		// DefaultTableModel reports Object as the class of every column, so this one shared
		// renderer centres all three columns.
		label2.setHorizontalAlignment(SwingConstants.CENTER);
		JScrollPane scrollPanel = new JScrollPane(this.table); ///DA SISTEMARE
		
		scrollPanel.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
		scrollPanel.setSize(100, 100);
		panelCenter.setLayout(new BorderLayout());
		panelCenter.add(scrollPanel, BorderLayout.CENTER);
		//////////////////////////////////////////////////////////////////////////////
		
		//PANEL DEL BOTTONE CHECK-OUT
		JPanel panelDoCheckOut = new JPanel();
		panelDoCheckOut.setBackground(Color.WHITE);
		this.btOut = new JButton("Check-Out");
		this.btOut.setBorder(new LineBorder(Color.ORANGE, 2, true));
		this.btOut.setFont(new Font("Sakkal Majalla", Font.BOLD, FONTSIZE));
		this.btOut.setForeground(Color.BLACK);
		this.btOut.setBackground(Color.WHITE);
		// GridLayout keeps the 3 rows and widens to fit: 12 + 1 + 8 = 21 components gives (21 + 2)
		// / 3 = 7 columns. The button at index 12 therefore lands in row 1, column 5, not centred
		// in a 3x6 grid.
		panelDoCheckOut.setLayout(new GridLayout(GRIDROW, GRIDCOLUMN));

		for(int i=0;i<NUMBLANK;i++) {
			panelDoCheckOut.add(new JLabel (""));
		}
		
		panelDoCheckOut.add(this.btOut);
		
		for(int i=0;i<8;i++) {
			panelDoCheckOut.add(new JLabel (""));
		}
		
		//SPAZIO VUOTO OVEST EST //ELEMENTI
		JPanel panelSpazioOvest = new JPanel();
		panelSpazioOvest.setBackground(Color.WHITE);
		JPanel panelSpazioEst = new JPanel();
		panelSpazioEst.setBackground(Color.WHITE);
		
		//ELEMENTI
		this.add(panelCustomer, BorderLayout.CENTER);
		panelCustomer.add(tmpPanel, BorderLayout.NORTH);
		panelCustomer.add(panelCenter, BorderLayout.CENTER);
		panelCustomer.add(panelSpazioOvest, BorderLayout.WEST);
		panelCustomer.add(panelSpazioEst, BorderLayout.EAST);
		panelCustomer.add(panelDoCheckOut, BorderLayout.SOUTH);
			
		//ACTION LISTENER SUL BOTTONE
		this.btOut.addActionListener(this);	
	}
	
	@Override
	public void actionPerformed(ActionEvent e) {
		
		Object tmp = e.getSource();
		
		if(tmp.equals(this.btOut)) {
			// With nothing selected, getSelectedRow returns -1, and that value reaches the
			// observer unchanged. No row sorter is set, so the view index equals the model index.
			observer.deleteReservationSelected(this.table.getSelectedRow());
		}
	}

	@Override
	public void fixObserver(final ICheckOutObserver ob) {
		this.observer=ob;
	}
	
	/**
	 * Empties the model's backing vector directly and then fires a change so the view repaints.
	 * Call this before re-adding rows, or the old rows stay and new ones are appended after them.
	 */
	@Override
	public void refreshTable() {
		((DefaultTableModel) this.table.getModel()).getDataVector().clear();
		((DefaultTableModel) this.table.getModel()).fireTableDataChanged();
	}

	/**
	 * Appends at the end, so the index the observer later receives matches the order in which rows
	 * were added.
	 */
	@Override
	public void addNewRow(Object[] rowData) {
		((DefaultTableModel) this.table.getModel()).addRow(rowData);
	}
	
	/*
	 * SET DATA
	 */
	@Override
	public void setNewCurrentDate(Calendar date) {
	
		// Keeps the given Calendar and re-derives strtoday from it. The font is set here because
		// the constructor never applies FONTTITLESIZE.
		this.todayDate = date;
		this.formatter = new SimpleDateFormat ("dd/MM/yyyy", Locale.ITALY);
		this.strtoday = formatter.format(todayDate.getTime());
		this.lblTitle.setText("Check Out   -   " + strtoday);
		this.lblTitle.setFont(new Font("Sakkal Majalla", Font.BOLD, FONTTITLESIZE));
	}
	

	/*
	 * observer
	 */
	public interface ICheckOutObserver {
		
		/**
		 * Build table
		 */
	    void createTable();

		/**
		 * Cancella la prenotazione seleziona
		 */
		void deleteReservationSelected(int scelta);
	}
}
