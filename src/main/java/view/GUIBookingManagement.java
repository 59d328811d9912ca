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

import view.interfaces.IBookingManagement;

/**
 * GUI to Update Booking
 *
 */
public class GUIBookingManagement extends AbstractPanel implements IBookingManagement, ActionListener {

	/** Serial Version */
	private static final long serialVersionUID = 1L;

	/** Observer */
	private IBookingManagementObserver observer;

	/** Label contenente il Titolo */
	private final JLabel lblTitle;
	
	/** Bottone Update */
	private final JButton btUpdate;
	
	/** Font */
	private static final String FONT = "Sakkal Majalla";
	
	/** Larghezza preferita colonne */
	private static final int	PREFWIDTHROOM = 400;
	private static final int 	PREFWIDTHBOOKINGROOM = 300;
	private static final int 	PREFWIDTHBOOKINGCUSTOMER = 200;

	/** Grandezza font e griglia del pannello bottone */
	private static final int NUMBLANK = 6;
	private static final int FONTTITLESIZE = 25;
	private static final int FONTSIZE = 18;
	/**
	 * GridLayout gives the row count priority and derives the columns from the component count.
	 * Here 8 blanks + button + NUMBLANK 6 = 15 cells, which over 3 rows gives 5 columns, matching
	 * GRIDCOLUMN. Changing either blank count changes the column count and moves the button.
	 */
	private static final int GRIDROW = 3;
	private static final int GRIDCOLUMN = 5;
	
	/** Colonne e righe contenenti le prenotazioni */
	private static final String[] TITOLICOLONNEBOOKING = new String[] { "Customer","Room", "Cost" };
	/**
	 * Starts with zero rows. Rows arrive only through addNewRowBooking, and the column count comes
	 * from TITOLICOLONNEBOOKING.
	 */
	private final Object[][] tableDataBooking = new Object[0][];
	private final JTable tableBooking;
	
	/** Colonne e righe contenenti le stanze */
	private static final String[] TITOLICOLONNEROOM = new String[] { "N\u00b0 Room","Description", "\u20ac/day" };
	private final Object[][] tableDataRoom = new Object[0][];
	private final JTable tableRoom;
	
	/**
	 * Costruttore
	 */
	public GUIBookingManagement() {				
				
		//PANEL CON IMMAGINE IN ALTO
		JPanel panelImageTitle= new JPanel();
		panelImageTitle.setBackground(Color.WHITE);
		this.add(panelImageTitle,BorderLayout.NORTH);
		JLabel label = new JLabel("");
		// The icon is loaded from the classpath. If /HotelImages/reception.png is missing,
		// getResource returns null and the ImageIcon constructor throws.
		label.setIcon(new ImageIcon(GUIBooking.class.getResource("/HotelImages/reception.png")));
		panelImageTitle.add(label,BorderLayout.NORTH);
		
		//PANEL CENTRALE INTERO
		JPanel panelPrincipal = new JPanel();
		panelPrincipal.setLayout(new BorderLayout());
		this.add(panelPrincipal,BorderLayout.CENTER);
		
		//PANEL CENTRALE TITOLO
		JPanel panelSelectedTitle = new JPanel();
		panelSelectedTitle.setBackground(Color.WHITE);
		lblTitle= new JLabel("Booking Management");
		lblTitle.setFont(new Font(FONT, Font.BOLD, FONTTITLESIZE));
		panelSelectedTitle.add(lblTitle);
		
		//PANEL SUD CORRISPONDENTE AL BOTTONE
		JPanel panelButtonSouth = new JPanel();
		panelButtonSouth.setBackground(Color.WHITE);
		this.btUpdate= new JButton("Update Booking");
		this.btUpdate.setBorder(new LineBorder(Color.ORANGE, 2, true));
		this.btUpdate.setFont(new Font(FONT, Font.BOLD, FONTSIZE));
		this.btUpdate.setForeground(Color.BLACK);
		this.btUpdate.setBackground(Color.WHITE);
		
		//Grid Layout per metter il bottone centrato
		panelButtonSouth.setLayout(new GridLayout(GRIDROW, GRIDCOLUMN));	
		
		// The button is the ninth cell added, so it lands in the middle row, fourth column of the
		// 5-column grid.
		for(int i=0;i<8;i++) {
			panelButtonSouth.add(new JLabel ("")); //8 blank aree prima del bottone
		}
			
		panelButtonSouth.add(this.btUpdate); //pulsante
		
		for(int i=0;i<NUMBLANK;i++) {
			panelButtonSouth.add(new JLabel ("")); //6 blank aree dopo del bottone
		}
		
		//PANEL CENTRALE GENERALE DUE TABELLE
		JPanel panelMainCenter = new JPanel();
		panelMainCenter.setBackground(Color.WHITE);
		// The two table panels split the height equally, bookings above rooms, in the order they
		// are added below.
		panelMainCenter.setLayout(new GridLayout(2, 1));
		
		//INSERIMENTO DEL PANEL NEL BORDER LAYOUT
		panelPrincipal.add(panelSelectedTitle, BorderLayout.NORTH); //SOPRA TITOLO
		panelPrincipal.add(panelMainCenter, BorderLayout.CENTER); //IN BASSO I DUE PANEL PER LE TABELLE
		panelPrincipal.add(panelButtonSouth, BorderLayout.SOUTH); //BOTTONE SOTTO
		

		//PANEL PER SELEZIONARE BOOKING
		JPanel panelBooking = new JPanel();
		panelBooking.setBackground(Color.WHITE);
		panelBooking.setLayout(new BorderLayout());
		
		//PANEL PER SELEZIONARE LA NUOVA STANZA
		JPanel panelNewRoom = new JPanel();
		panelNewRoom.setBackground(Color.WHITE);
		panelNewRoom.setLayout(new BorderLayout());
		
		panelMainCenter.add(panelBooking);
		panelMainCenter.add(panelNewRoom);
		
		//TITOLO DEL PANEL PER LA SELEZIONE DELLA PRENOTAZIONE
		JPanel panelBookingTitle= new JPanel();
		panelBookingTitle.setLayout(new BorderLayout());
		JLabel lblBookingTitle = new JLabel("Select prenotation to update:");
		lblBookingTitle.setHorizontalAlignment(SwingConstants.LEFT);
		lblBookingTitle.setFont(new Font(FONT, Font.BOLD, 16));
		panelBookingTitle.add(lblBookingTitle,BorderLayout.CENTER);
		// A label holding only spaces, placed WEST, indents the section title.
		panelBookingTitle.add(new JLabel("    "),BorderLayout.WEST);
		
		//TABELLA DI SFONDO
		JPanel backGroundTableBooking = new JPanel();
		panelBookingTitle.setBackground(Color.WHITE);
		backGroundTableBooking.setBackground(Color.WHITE);
		backGroundTableBooking.setLayout(new BorderLayout());

		//BORDER LAYOUT PER LA PRENOTAZIONE
		panelBooking.add(panelBookingTitle,BorderLayout.NORTH); //Sopra
		panelBooking.add(backGroundTableBooking,BorderLayout.CENTER); //Centro
		
		////////////////////////////////////////////ELENCO DI PRENOTAZIONI/////////////////////////////////////////////////
		
		//TABELLA PER LE ATTUALI PRENOTAZIONI
		this.tableBooking = new JTable( new DefaultTableModel(tableDataBooking,TITOLICOLONNEBOOKING)) 
		{
	      private static final long serialVersionUID = 1L;
	      
	      @Override
	      public boolean isCellEditable(int row, int column) 
	      {
	    	  return false;// Tabella di sola lettura
	      }
	    };
	   
	   this.tableBooking.getTableHeader().setReorderingAllowed(false); //PER NON POTER SPOSTARE LE COLONNE
	   this.tableBooking.getTableHeader().setResizingAllowed(false); //FISSA LE COLONNE
	   // Lets the table paint and take clicks over the whole viewport even with few or no rows.
	   this.tableBooking.setFillsViewportHeight(true);
	   // Only one row can be selected, so getSelectedRow in actionPerformed names exactly one
	   // booking.
	   this.tableBooking.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
	   // Columns are looked up by header text. Renaming an entry in TITOLICOLONNEBOOKING without
	   // changing it here makes getColumn throw IllegalArgumentException.
	   this.tableBooking.getColumn(TITOLICOLONNEBOOKING[1]).setPreferredWidth(PREFWIDTHBOOKINGROOM);
	   this.tableBooking.getColumn(TITOLICOLONNEBOOKING[0]).setPreferredWidth(PREFWIDTHBOOKINGCUSTOMER);
	   
	   //PER ALLINEARLO AL CENTRO
	   final JLabel label2 = (JLabel) tableBooking.getDefaultRenderer(Object.class);		
	   label2.setHorizontalAlignment(SwingConstants.CENTER);

	   //CREO ROBA DI DIMENSIONI DECENTI
	   JScrollPane scrollPanelBooking = new JScrollPane(this.tableBooking); //DA SISTEMARE
	   // Keeps the scrollbar always visible, so the table width does not shift when the rows start
	   // to overflow.
	   scrollPanelBooking.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
	   scrollPanelBooking.setSize(100, 100);
	   
	   //BorderLayout con la lista centrata ad occupare il centro, PANEL ad occupare Ovest e Est
	   backGroundTableBooking.add(scrollPanelBooking,BorderLayout.CENTER);
	   JPanel latoOvest = new JPanel();
	   latoOvest.setBackground(Color.WHITE);
	   // Empty white panels at west and east act as side margins around the table.
	   backGroundTableBooking.add(latoOvest,BorderLayout.WEST);
	   JPanel latoEst = new JPanel();
	   latoEst.setBackground(Color.WHITE);
	   backGroundTableBooking.add(latoEst,BorderLayout.EAST);
			   	
	   ////////////////ROOM///////////////////
	   
		//TITOLO DEL PANEL PER LA SELEZIONE DELLA NUOVA STANZA
		JPanel panelNewRoomTitle= new JPanel();
		panelNewRoomTitle.setLayout(new BorderLayout());
		JLabel lblNewRoomTitle = new JLabel("Select the new room:");
		lblNewRoomTitle.setHorizontalAlignment(SwingConstants.LEFT);
		lblNewRoomTitle.setFont(new Font(FONT, Font.BOLD, 16));
		panelNewRoomTitle.add(lblNewRoomTitle,BorderLayout.CENTER);
		panelNewRoomTitle.add(new JLabel("    "),BorderLayout.WEST);
		
		//TABELLA DI SFONDO
		JPanel backGroundTableRoom = new JPanel();
		panelNewRoomTitle.setBackground(Color.WHITE);
		backGroundTableRoom.setBackground(Color.WHITE);
		backGroundTableRoom.setLayout(new BorderLayout());

		//BORDER LAYOUT PER LA NUOVA STANZA
		panelNewRoom.add(panelNewRoomTitle,BorderLayout.NORTH); //Sopra
		panelNewRoom.add(backGroundTableRoom,BorderLayout.CENTER); //Centro
		
		////////////////////////////////////////////ELENCO DI STANZE/////////////////////////////////////////////////
		
		//TABELLA PER LE STANZE
		this.tableRoom = new JTable( new DefaultTableModel(tableDataRoom,TITOLICOLONNEROOM)) 
		{
	      private static final long serialVersionUID = 1L;
	      
	      @Override
	      public boolean isCellEditable(int row, int column) 
	      {
	    	  return false;// Tabella di sola lettura
	      }
	    };
	   
	   this.tableRoom.getTableHeader().setReorderingAllowed(false); //PER NON POTER SPOSTARE LE COLONNE
	   this.tableRoom.getTableHeader().setResizingAllowed(false); //FISSA LE COLONNE
	   this.tableRoom.setFillsViewportHeight(true);
	   this.tableRoom.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
	   // Widens the description column relative to the other two, which keep the default preferred
	   // width.
	   this.tableRoom.getColumn(TITOLICOLONNEROOM[1]).setPreferredWidth(PREFWIDTHROOM);
	      
	   //PER ALLINEARLO AL CENTRO
	   final JLabel label3 = (JLabel) tableRoom.getDefaultRenderer(Object.class);		
	   label3.setHorizontalAlignment(SwingConstants.CENTER);

	   //CREO ROBA DI DIMENSIONI DECENTI
	   JScrollPane scrollPanelRoom = new JScrollPane(this.tableRoom); //DA SISTEMARE
	   scrollPanelRoom.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
	   scrollPanelRoom.setSize(100, 100);
	   
	   //BorderLayout con la lista centrata ad occupare il centro, PANEL ad occupare Ovest e Est
	   backGroundTableRoom.add(scrollPanelRoom,BorderLayout.CENTER);
	   JPanel latoOvest2 = new JPanel();
	   latoOvest2.setBackground(Color.WHITE);
	   backGroundTableRoom.add(latoOvest2,BorderLayout.WEST);
	   JPanel latoEst2 = new JPanel();
	   latoEst2.setBackground(Color.WHITE);
	   backGroundTableRoom.add(latoEst2,BorderLayout.EAST);
	   
	   //ACTION LISTENER SUL PULSANTE
	   this.btUpdate.addActionListener(this);
	}

	/**
	 * Passes the raw selected row indices. getSelectedRow returns -1 when nothing is selected, so
	 * the observer must handle -1 for either table. No row sorter is installed, so each index
	 * equals the position of the row in add order. fixObserver must have been called before the
	 * button is pressed, since observer is not checked for null.
	 */
	@Override
	public void actionPerformed(ActionEvent e) {
		
		Object tmp = e.getSource();
		
		if(tmp.equals(this.btUpdate)) {
			
			int indicePrenotazione = this.tableBooking.getSelectedRow();
			int indiceNuovaCamera = this.tableRoom.getSelectedRow();
			
			observer.updateBooking(indicePrenotazione, indiceNuovaCamera);
		}
	}
	
	@Override
	public void fixObserver(final IBookingManagementObserver ob) {
		this.observer=ob;
	}
	
	//BOOKING
	
	@Override
	public void refreshTableBooking() {
		((DefaultTableModel) this.tableBooking.getModel()).getDataVector().clear();
		((DefaultTableModel) this.tableBooking.getModel()).fireTableDataChanged();
	}

	/**
	 * Rows are appended in call order. refreshTableBooking clears the data vector and then fires a
	 * full data change, which also drops the selection. Both steps are needed: clearing alone
	 * leaves the view showing stale rows.
	 */
	@Override
	public void addNewRowBooking(Object[] rowData) {
		((DefaultTableModel) this.tableBooking.getModel()).addRow(rowData);
	}
	
	//ROOM
	
	@Override
	public void refreshTableRoom() {
		((DefaultTableModel) this.tableRoom.getModel()).getDataVector().clear();
		((DefaultTableModel) this.tableRoom.getModel()).fireTableDataChanged();
	}

	@Override
	public void addNewRowRoom(Object[] rowData) {
		((DefaultTableModel) this.tableRoom.getModel()).addRow(rowData);
	}
	
	/*
	 * SET DATA
	 */
	@Override
	public void setNewCurrentDate(Calendar date) {
		
		// Gives a two-digit day and month and a four-digit year, separated by slashes. date must
		// not be null.
		SimpleDateFormat formatter = new SimpleDateFormat ("dd/MM/yyyy", Locale.ITALY);
	    String strtoday = formatter.format(date.getTime());
		this.lblTitle.setText("Booking Management   -   " + strtoday);
		this.lblTitle.setFont(new Font(FONT, Font.BOLD, FONTTITLESIZE));		
	}
	
	
	/**
	 * updateBooking receives the two selected row indices as they are, and either may be -1.
	 */
	public interface IBookingManagementObserver {

		/**
		 * Build table booking
		 */
	    void createTableBooking();
	    
	    /**
	     * Build table room
	     */
	    void createTableRoom();

		/**
		 * Aggiorna la prenotazione selezionata con la nuova camera selezionata
		 */
		void updateBooking(int indicePrenotazione, int indiceNuovaCamera);

	}
}
