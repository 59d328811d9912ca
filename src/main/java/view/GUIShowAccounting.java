package view;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Font;
import java.awt.GridLayout;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableModel;

import view.interfaces.IShowAccounting;

/**
 * Accounting screen: a read-only two-column table (description and euro amount) that the presenter
 * fills row by row, with earning, expenses and balance totals below it and a title that carries
 * the current date.
 */
public class GUIShowAccounting extends AbstractPanel implements IShowAccounting{

	/**
	 * Serial number for version compatibility during serialization
	 */
	private static final long serialVersionUID = 1L;
	
	/**
	 * Starts as "Accounting View:" and is replaced with "Show Accounting - <date>" by
	 * setNewCurrentDate.
	 */
	private final JLabel lblTitle;
	/**
	 * The three total labels start empty and only get text when setStatistics is called.
	 */
	private final JLabel lblTotalEarning;
	private final JLabel lblTotalExpenses;
	private final JLabel lblTotalBalance;
	//Font
	private static final String FONT = "Sakkal Majalla";
	//Column title for the JTable
	private static final String[] TITOLICOLONNE = {"Description", "\u20ac"};
	//Dimensions for column of the JTable
	private static final int PREFERREDWIDTH = 500;
	//Dimensions for the font
	private static final int FONTDIMTITLE = 25;
	/**
	 * Font size for the totals row; the title uses FONTDIMTITLE instead.
	 */
	private static final int FONTDIM = 20;
	//The initial (empty) data of the JTable; rows are added from outside
	private final Object[][] tableData = {};
	//The JTable:
	private final JTable table;

	/**
	 * Create the panel.
	 */
	public GUIShowAccounting() {
		//A panel for the accounting view 
		JPanel panelNorth = new JPanel();
		panelNorth.setBackground(Color.WHITE);
		panelNorth.setForeground(Color.WHITE);
		add(panelNorth, BorderLayout.NORTH);
		//Hotel Logo Image
		JLabel lblImage = new JLabel("");
		lblImage.setIcon(new ImageIcon(GUIReceptionHome.class.getResource("/HotelImages/direction.png")));	
		lblImage.setHorizontalAlignment(SwingConstants.LEFT);
		panelNorth.add(lblImage, BorderLayout.WEST);
		//A panel containing the GUI
		JPanel panelCustomer = new JPanel();
		panelCustomer.setLayout(new BorderLayout());
		panelCustomer.setBackground(Color.WHITE);
		add(panelCustomer, BorderLayout.CENTER);	
		//The title
		JPanel tmpPanel = new JPanel();
		tmpPanel.setBackground(Color.WHITE);
		panelCustomer.add(tmpPanel, BorderLayout.NORTH);
		this.lblTitle = new JLabel("Accounting View:");
		this.lblTitle.setFont(new Font(GUIShowAccounting.FONT, Font.BOLD, GUIShowAccounting.FONTDIMTITLE));
		tmpPanel.add(this.lblTitle);
		//Center Panel
		JPanel panelCenter = new JPanel();
		panelCenter.setBackground(Color.WHITE);
		panelCenter.setLayout(new BorderLayout());
		panelCustomer.add(panelCenter, BorderLayout.CENTER);
		//The JTable
		this.table = new JTable(new DefaultTableModel(this.tableData, GUIShowAccounting.TITOLICOLONNE)) {
		private static final long serialVersionUID = 1L;
		//The user cannot modify the table
		public boolean isCellEditable(int row, int column) {
		                // Every cell is read-only, so rows change only through addNewRow and
		                // refreshTable.
		                return false;
		              };
		};
		//Can not reorder or resize the table
		this.table.getTableHeader().setReorderingAllowed(false);
		// With resizing off, the description column keeps PREFERREDWIDTH and the euro column takes
		// what is left.
		this.table.getTableHeader().setResizingAllowed(false);
		// Lets the table background fill the whole scroll area even when there are few or no rows.
		this.table.setFillsViewportHeight(true); 
		//Select only one row
		this.table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		//Set width columns
		this.table.getColumn(GUIShowAccounting.TITOLICOLONNE[0]).setPreferredWidth(GUIShowAccounting.PREFERREDWIDTH);
		//Set center the content of the cells of the JTable
		JLabel label = (JLabel) this.table.getDefaultRenderer(Object.class);  
		// The default Object renderer is shared by every column of this table, so this one call
		// centres both columns.
		label.setHorizontalAlignment( SwingConstants.CENTER);
		//We add the table to a JScrollPanel
		JScrollPane scrollPanel = new JScrollPane(this.table);
		// The vertical bar is always shown so the columns don't change width once the rows
		// overflow.
		scrollPanel.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
		scrollPanel.setSize(100, 100);
		panelCenter.add(scrollPanel, BorderLayout.CENTER);
		//Small panels in order to obtain a correct view of the JTable
		JPanel latoOvest = new JPanel();
		latoOvest.setBackground(Color.WHITE);	
		panelCenter.add(latoOvest, BorderLayout.WEST);
		JPanel latoEst = new JPanel();
		latoEst.setBackground(Color.WHITE);	
		panelCenter.add(latoEst, BorderLayout.EAST);
		//Contains a representation of the current statistic
		JPanel panelStatCash = new JPanel();
		panelStatCash.setBackground(Color.WHITE);
		// Eight equal cells: a blank, three label/value pairs and a blank, which pad the totals
		// away from the edges.
		panelStatCash.setLayout(new GridLayout(1, 8));
		//Components for the panel to put at the south of the BorderLayout manager
		JLabel lblInfoEarning = new JLabel("Earning:  ");
		lblInfoEarning.setHorizontalAlignment(SwingConstants.RIGHT);
		lblInfoEarning.setFont(new Font(GUIShowAccounting.FONT, Font.BOLD, GUIShowAccounting.FONTDIM));
		this.lblTotalEarning = new JLabel("");
		this.lblTotalEarning.setHorizontalAlignment(SwingConstants.LEFT);
		this.lblTotalEarning.setFont(new Font(GUIShowAccounting.FONT, Font.BOLD, GUIShowAccounting.FONTDIM));
		JLabel lblInfoExpenses = new JLabel("Expenses:  ");
		lblInfoExpenses.setHorizontalAlignment(SwingConstants.RIGHT);
		lblInfoExpenses.setFont(new Font(GUIShowAccounting.FONT, Font.BOLD, GUIShowAccounting.FONTDIM));
		this.lblTotalExpenses = new JLabel("");
		this.lblTotalExpenses.setHorizontalAlignment(SwingConstants.LEFT);
		this.lblTotalExpenses.setFont(new Font(GUIShowAccounting.FONT, Font.BOLD, GUIShowAccounting.FONTDIM));
		JLabel lblInfoBalance = new JLabel("Balance:  ");
		lblInfoBalance.setHorizontalAlignment(SwingConstants.RIGHT);
		lblInfoBalance.setFont(new Font(GUIShowAccounting.FONT, Font.BOLD, GUIShowAccounting.FONTDIM));
		this.lblTotalBalance = new JLabel("");
		this.lblTotalBalance.setHorizontalAlignment(SwingConstants.LEFT);
		this.lblTotalBalance.setFont(new Font(GUIShowAccounting.FONT, Font.BOLD, GUIShowAccounting.FONTDIM));  
		panelStatCash.add(new JLabel(""));
		panelStatCash.add(lblInfoEarning);
		panelStatCash.add(this.lblTotalEarning);
		panelStatCash.add(lblInfoExpenses);
		panelStatCash.add(this.lblTotalExpenses);
		panelStatCash.add(lblInfoBalance);
		panelStatCash.add(this.lblTotalBalance);
		panelStatCash.add(new JLabel(""));
		//Add the panel
		panelCustomer.add(panelStatCash, BorderLayout.SOUTH);
	}

	/**
	 * Method which will be used by the presenter to interact with the view
	 */
	public void refreshTable(){
		((DefaultTableModel) this.table.getModel()).getDataVector().clear(); 
		((DefaultTableModel) this.table.getModel()).fireTableDataChanged();	 
	}
	/**
	 * Appends after the existing rows; call refreshTable first to start from an empty table.
	 */
	public void addNewRow(Object[] row){
		((DefaultTableModel) this.table.getModel()).addRow(row);
	}
	/**
	 * Only the balance is coloured: positive values get a "+" and green, negative ones red with
	 * the minus from Integer.toString, zero black. For example 120 shows "+120" and -40 shows
	 * "-40". Earning gets a "+" for any value other than zero, and expenses are shown exactly as
	 * passed.
	 */
	public void setStatistics(int earning, int expenses, int balance){
		if(balance > 0){
			this.lblTotalBalance.setText("+"+Integer.toString(balance)); //set the balance positive
			this.lblTotalBalance.setForeground(Color.GREEN); //set the balance green
		}
		if(balance < 0){
			this.lblTotalBalance.setText(Integer.toString(balance)); //set the balance negative
			this.lblTotalBalance.setForeground(Color.RED); //set the balance red
		}
		if(balance == 0){
			this.lblTotalBalance.setText(Integer.toString(balance));
			this.lblTotalBalance.setForeground(Color.BLACK); //set the balance black
		}
		if(earning == 0){
			this.lblTotalEarning.setText(Integer.toString(earning));
		} else{
			this.lblTotalEarning.setText("+"+Integer.toString(earning));
		}
		this.lblTotalExpenses.setText(Integer.toString(expenses));
	}
	/**
	 * The date is written as two-digit day, two-digit month and four-digit year separated by
	 * slashes. The title font is set again every time the text changes.
	 */
	@Override
	public void setNewCurrentDate(final Calendar date) {
		//Print the current date
		SimpleDateFormat formatter = new SimpleDateFormat("dd/MM/yyyy", Locale.ITALY);
		String strtoday = formatter.format(date.getTime());
		this.lblTitle.setText("Show Accounting   -   "+strtoday);
		this.lblTitle.setFont(new Font(GUIShowAccounting.FONT, Font.BOLD, GUIShowAccounting.FONTDIMTITLE));
	}

	//This interface will be implemented by the controller who does the abstraction of view of accounting
	public interface IShowAccountingObserver{
		//This method is used in order to create the JTable
		void createTable();

		//This method is used in order to print the statistics
		void setStatistics();
	}
}
