package view;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Font;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableModel;

import view.interfaces.IPrintCustomer;

/**
 * Read-only customer list. The table starts with zero rows because tableData is empty, and it only
 * fills through addNewRow.
 */
public class GUIPrintCustomer extends AbstractPanel implements IPrintCustomer {

	private static final long serialVersionUID = 1L;

	private static final String FONT = "Sakkal Majalla";
	private static final int FONTTITLESIZE = 25;

	private static final int PREFWIDTH150 = 150;

	private final JLabel lblTitle;

	// Imposto il nome delle colonne della tabella
	private static final String[] TITOLICOLONNE = { "Name", "Surname", "Age", "Mail" };

	// Si crea la matrice dove vengono memorizzati i dati della tabella
	private final Object[][] tableData = new Object[0][];

	// Si crea la JTable passando come parametri il modello, i dati e i titoli
	private final JTable table;

	/**
	 * Create the panel.
	 */
	public GUIPrintCustomer() {

		// Creo il Panel per la parte nord
		JPanel panelNorth = new JPanel();
		panelNorth.setBackground(Color.WHITE);
		panelNorth.setForeground(Color.WHITE);
		this.add(panelNorth, BorderLayout.NORTH);

		// Inserisco la freccia nel Panel Nord
		JLabel lblImage = new JLabel("");
		// Resolved from the classpath root, so the image must be packaged at this path.
		lblImage.setIcon(new ImageIcon(GUIReceptionHome.class.getResource("/HotelImages/direction.png")));
		lblImage.setHorizontalAlignment(SwingConstants.LEFT);
		panelNorth.add(lblImage, BorderLayout.WEST);

		// Creo Panel per la parte centrale
		JPanel panelCustomer = new JPanel();
		panelCustomer.setLayout(new BorderLayout());

		// Creo Panel di spazio che sta a nord del panel centrale
		JPanel tmpPanel = new JPanel();
		tmpPanel.setBackground(Color.WHITE);
		lblTitle = new JLabel("All Customer:");
		lblTitle.setFont(new Font(FONT, Font.BOLD, FONTTITLESIZE));
		tmpPanel.add(lblTitle);
		
		// Imposto sfondo bianco al panel principale centrale
		JPanel panelCenter = new JPanel();
		panelCenter.setBackground(Color.WHITE);

		// Imposto i dati della tabella
		table = new JTable(new DefaultTableModel(tableData, TITOLICOLONNE)) {

			private static final long serialVersionUID = 1L;
			// Faccio in modo che l'utende non possa modificare i dati della
			// tabella
			@Override
			public boolean isCellEditable(final int row, final int column) {
				// No cell is editable, so the model changes only through refreshTable and
				// addNewRow.
				return false;
			}
		};

		// Impedisco spostamento colonne e ridimensionamento
		table.getTableHeader().setReorderingAllowed(false);
		table.getTableHeader().setResizingAllowed(false);

		// Riempio l'intera area del Panel che contiene la tabella
		table.setFillsViewportHeight(true);

		// Imposto la modalita di selezione delle righe, in questo caso
		// voglio far selezionare una sola riga
		table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

		// getColumn looks columns up by identifier, which is the header text taken from
		// TITOLICOLONNE, so renaming a header keeps these lookups in step. A name with no matching
		// column throws IllegalArgumentException. Age keeps its default width.
		table.getColumn(TITOLICOLONNE[3]).setPreferredWidth(PREFWIDTH150);
		table.getColumn(TITOLICOLONNE[1]).setPreferredWidth(PREFWIDTH150);
		table.getColumn(TITOLICOLONNE[0]).setPreferredWidth(PREFWIDTH150);

		// The Object renderer of a JTable is a DefaultTableCellRenderer, which is a JLabel. All
		// four model columns use it, so this centres every cell.
		final JLabel label = (JLabel) table.getDefaultRenderer(Object.class);
		label.setHorizontalAlignment(SwingConstants.CENTER);

		// Imposto una JScrollPanel al Panel principale centrale passandogli la
		// tabella
		final JScrollPane scrollPanel = new JScrollPane(table);

		// Metodo per far si che cmq appaia la scrollbar
		scrollPanel.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);

		// imposto la dimensione della scrollpanel
		scrollPanel.setSize(100, 100);

		panelCenter.setLayout(new BorderLayout());

		panelCenter.add(scrollPanel, BorderLayout.CENTER);

		// Panel per spazi
		JPanel panelSpazioSud = new JPanel();
		panelSpazioSud.setBackground(Color.WHITE);

		JPanel panelSpazioOvest = new JPanel();
		panelSpazioOvest.setBackground(Color.WHITE);

		JPanel panelSpazioEst = new JPanel();
		panelSpazioEst.setBackground(Color.WHITE);

		panelCustomer.add(tmpPanel, BorderLayout.NORTH);

		panelCustomer.add(panelCenter, BorderLayout.CENTER);

		panelCustomer.add(panelSpazioOvest, BorderLayout.WEST);

		panelCustomer.add(panelSpazioEst, BorderLayout.EAST);

		panelCustomer.add(panelSpazioSud, BorderLayout.SOUTH);

		this.add(panelCustomer, BorderLayout.CENTER);
	}

	public interface IPrintCustomerObserver {

		public void createTable();
	}

	/**
	 * Empties the model's row vector in place, then fires the change event. Without the event the
	 * view would keep drawing the old rows.
	 */
	@Override
	public void refreshTable() {
		((DefaultTableModel) table.getModel()).getDataVector().clear();
		((DefaultTableModel) table.getModel()).fireTableDataChanged();
	}

	/**
	 * Values are read in header order: Name, Surname, Age, Mail.
	 */
	@Override
	public void addNewRow(Object[] o) {
		((DefaultTableModel) table.getModel()).addRow(o);
	}

	@Override
	public void setNewCurrentDate(Calendar date) {
		SimpleDateFormat formatter = new SimpleDateFormat("dd/MM/yyyy", Locale.ITALY);
		String strtoday = formatter.format(date.getTime());
		// Shown as dd/MM/yyyy; this replaces the initial "All Customer:" text.
		lblTitle.setText("Show Customer  -   " + strtoday);
		lblTitle.setFont(new Font(FONT, Font.BOLD, FONTTITLESIZE));
	}

}
