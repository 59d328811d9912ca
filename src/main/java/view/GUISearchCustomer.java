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
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingConstants;
import javax.swing.border.LineBorder;
import javax.swing.table.DefaultTableModel;

import view.interfaces.ISearchCustomer;

/**
 * Surname search panel. It holds a result table, a button that asks the observer for details of
 * the selected row, and a bordered label whose text the observer sets through setSearchResult.
 */
public class GUISearchCustomer extends AbstractPanel implements ISearchCustomer, ActionListener {
	private static final long serialVersionUID = 1L;
	private ISearchCustomerObserver observer;

	private final JLabel lblTitle;

	private final JTextField txtSurname;
	private final JButton btSearch;
	private final JLabel lblInfoRes;
	private final JButton btShowInfoRes;

	private final static String FONT = "Sakkal Majalla";
	private static final int FONTTITLESIZE = 25;
	private static final int FONTSIZE = 20;
	private static final int NUMBLANK5 = 5;
	private static final int PREFWIDTH150 = 150;

	// IMPOSTO IL NOME DELLE COLONNE DELLA TABELLA
	private final static String[] TITOLICOLONNE = { "Name", "Surname", "Age", "Mail" };

	// SI CREA LA MATRICE DOVE VENGONO MEMORIZZATI I DATI DELLA TABELLA
	private final Object[][] tableData = new Object[0][];

	// SI CREA LA JTABLE PASSANDO COME PARAMETRI IL MODELLO, I DATI E I TITOLI
	private final JTable table;

	public GUISearchCustomer() {
		JLabel l;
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
		lblTitle = new JLabel("Search Customer:");
		lblTitle.setFont(new Font(FONT, Font.BOLD, FONTTITLESIZE));
		tmpPanel.add(lblTitle);
		panelCustomer.add(tmpPanel, BorderLayout.NORTH);

		/* STRUTTURA GUI */
		/* PANEL PER TUTTA L'OPERAZIONE */
		// IMPOSTO UN PANEL CON SFONDO BIANCO AL PANEL PRINCIPALE CENTRALE,
		// DOVE DENTRO
		// VERRA INSERITO TUTTO CIO CHE SERVE PER CERCARE UN CLIENTE
		final JPanel panelOperation = new JPanel();
		panelOperation.setBackground(Color.WHITE);
		panelOperation.setLayout(new BorderLayout());
		// panelOperation holds the search fields at NORTH, the table at CENTER and the result
		// label at SOUTH. The outer parts keep their preferred height and the table gets the
		// remaining space.
		panelCustomer.add(panelOperation, BorderLayout.CENTER);
		/* PANEL PER LA RICERCA */
		// IMPOSTO UN PANEL CON SFONDO BIANCO E IMPOSTO IL TUTTO SOTTO FORMA DI
		// GRID LAYOUT DI 3 RIGHE E 4 COLONNE
		// SVILUPPATO SOTTO
		final JPanel panelSearch = new JPanel();
		panelSearch.setBackground(Color.WHITE);
		// Twelve cells filled in add order. The surname label sits in row 0, column 1, with the
		// text field directly below it in row 1, column 1 and the Search button beside the field
		// in row 1, column 2. The last row is all blanks.
		panelSearch.setLayout(new GridLayout(3, 4));

		// ETICHETTA PER IL COGNOME
		final JLabel lblSurname = new JLabel("Insert Surname:");
		lblSurname.setFont(new Font(FONT, Font.BOLD, FONTSIZE));
		// CASELLA IN CUI VIENE INSERITO IL COGNOME
		txtSurname = new JTextField();
		txtSurname.setFont(new Font(FONT, Font.BOLD, FONTSIZE));
		// BOTTONE PER AVVIARE LA RICERCA
		btSearch = new JButton("Search");
		btSearch.setBackground(Color.WHITE);
		btSearch.setFont(new Font(FONT, Font.BOLD, FONTSIZE));
		btSearch.setBorder(new LineBorder(Color.ORANGE, 1, true));

		/* DEFINIZIONE PANEL DI RICERCA DEL CLIENTE */
		panelSearch.add(new JLabel(""));
		panelSearch.add(lblSurname);
		panelSearch.add(new JLabel(""));
		panelSearch.add(new JLabel(""));
		panelSearch.add(new JLabel(""));
		panelSearch.add(txtSurname);
		panelSearch.add(btSearch);
		panelSearch.add(new JLabel(""));
		panelSearch.add(new JLabel(""));
		panelSearch.add(new JLabel(""));
		panelSearch.add(new JLabel(""));
		panelSearch.add(new JLabel(""));

		panelOperation.add(panelSearch, BorderLayout.NORTH);
		/* DEFINIZIONE PANEL ELENCO CLIENTI */
		// CREAZIONE PANEL DI SOTTO NELLA PARTE CENTRALE
		final JPanel panelCenter = new JPanel();
		panelCenter.setBackground(Color.WHITE);
		panelCenter.setLayout(new BorderLayout());
		panelOperation.add(panelCenter, BorderLayout.CENTER);

		/* DEFINISCO LA TABELLA */
		// SETTO I PARAMETRI DELLA TABELLA -----------------------------------
		// IMPOSTO I DATI DELLA TABELLA
		table = new JTable(new DefaultTableModel(tableData, TITOLICOLONNE)) {
			private static final long serialVersionUID = 1L;

			// FACCIO IN MODO CHE L'UTENDE NON POSSA MODIFICARE I DATI DELLA
			// TABELLA
			@Override
			public boolean isCellEditable(final int row, final int column) {
				// No cell is editable, so rows change only through refreshTable and addNewRow.
				return false;
			}
		};
		// IMPEDISCO SPOSTAMENTO COLONNE E RIDIMENSIONAMENTO
		table.getTableHeader().setReorderingAllowed(false);
		table.getTableHeader().setResizingAllowed(false);
		// RIEMPIO L'INTERA AREA DEL PANEL CHE CONTIENE LA TABELLA
		table.setFillsViewportHeight(true);
		// IMPOSTO LA MODALITA DI SELEZIONE DELLE RIGHE, IN QUESTO CASO
		// VOGLIO FAR SELEZIONARE UNA SOLA RIGA
		table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		// Columns are looked up by their header text; a name with no matching column throws
		// IllegalArgumentException. Age keeps its default width.
		table.getColumn(TITOLICOLONNE[3]).setPreferredWidth(PREFWIDTH150);
		table.getColumn(TITOLICOLONNE[1]).setPreferredWidth(PREFWIDTH150);
		table.getColumn(TITOLICOLONNE[0]).setPreferredWidth(PREFWIDTH150);
		// The Object renderer is a DefaultTableCellRenderer, which is a JLabel, and all four
		// columns use it, so every cell is centred.
		final JLabel label = (JLabel) table.getDefaultRenderer(Object.class);
		// SETTO IL TESTO DELLA TABELLA AL CENTRO
		label.setHorizontalAlignment(SwingConstants.CENTER);
		// -------------------------------------------------------------------

		// IMPOSTO UNA JSCROLLPANEL AL PANEL PRINCIPALE CENTRALE PASSANDOGLI LA
		// TABELLA
		final JScrollPane scrollPanel = new JScrollPane(table);
		// METODO PER FAR SI CHE CMQ APPAIA LA SCROLLBAR
		scrollPanel.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
		// IMPOSTO LA DIMENSIONE DELLA SCROLLPANEL
		scrollPanel.setSize(100, 100);
		panelCenter.setLayout(new BorderLayout());
		panelCenter.add(scrollPanel, BorderLayout.CENTER);

		// INSIEME DI PANEL CHE RAPPRESENTANO GLI SPAZI VUOTI ATTORNO ALLA
		// TABELLA
		JPanel panelSpazioOvest = new JPanel();
		panelSpazioOvest.setBackground(Color.WHITE);
		JPanel panelSpazioEst = new JPanel();
		panelSpazioEst.setBackground(Color.WHITE);
		final JPanel panelSpazioSud = new JPanel();
		panelSpazioSud.setBackground(Color.WHITE);
		// 2 blanks + button + 5 blanks fill the 2x4 grid exactly (8 cells), putting Show Details
		// in row 0, column 2.
		panelSpazioSud.setLayout(new GridLayout(2, 4));
		btShowInfoRes = new JButton("Show Details:");
		btShowInfoRes.setFont(new Font(FONT, Font.BOLD, FONTSIZE));
		btShowInfoRes.setBorder(new LineBorder(Color.ORANGE, 1, true));
		btShowInfoRes.setBackground(Color.WHITE);
		for (int i = 0; i < 2; i++) {
			// A new label on every pass, because one component instance can occupy only one cell.
			l = new JLabel("");
			panelSpazioSud.add(l);
		}
		panelSpazioSud.add(btShowInfoRes);
		for (int i = 0; i < NUMBLANK5; i++) {
			l = new JLabel("");
			panelSpazioSud.add(l);
		}

		panelCenter.add(panelSpazioOvest, BorderLayout.WEST);
		panelCenter.add(panelSpazioSud, BorderLayout.SOUTH);
		panelCenter.add(panelSpazioEst, BorderLayout.EAST);
		/* PANEL RELATIVO AL RISULTATO DELLA RICERCA */
		final JPanel panelResult = new JPanel();
		panelResult.setBackground(Color.WHITE);
		panelResult.setLayout(new BorderLayout());
		final JPanel panelDescription = new JPanel();
		panelDescription.setBackground(Color.WHITE);
		// A 1x1 grid stretches the label over the whole centre area, so its border spans the full
		// width.
		panelDescription.setLayout(new GridLayout(1, 1));
		lblInfoRes = new JLabel("Search & Select User");
		lblInfoRes.setFont(new Font(FONT, Font.BOLD, FONTSIZE));
		lblInfoRes.setBorder(new LineBorder(Color.BLACK, 1, true));
		lblInfoRes.setHorizontalAlignment(SwingConstants.CENTER);
		panelDescription.add(lblInfoRes);
		final JLabel lblSelectedCustomerInformation = new JLabel("Selected Customer Information:");
		lblSelectedCustomerInformation.setHorizontalAlignment(SwingConstants.LEFT);
		lblSelectedCustomerInformation.setFont(new Font(FONT, Font.BOLD, FONTSIZE));
		panelResult.add(lblSelectedCustomerInformation, BorderLayout.NORTH);
		l = new JLabel(" ");
		panelResult.add(l, BorderLayout.WEST);
		panelResult.add(panelDescription, BorderLayout.CENTER);
		l = new JLabel(" ");
		panelResult.add(l, BorderLayout.EAST);
		l = new JLabel(" ");
		panelResult.add(l, BorderLayout.SOUTH);
		panelOperation.add(panelResult, BorderLayout.SOUTH);

		this.add(panelCustomer, BorderLayout.CENTER);

		// Aggiungo i listener
		btSearch.addActionListener(this);
		btShowInfoRes.addActionListener(this);
	}

	@Override
	public void actionPerformed(final ActionEvent e) {
		final Object source = e.getSource();
		// fixObserver must be called first, or a press throws NullPointerException. The surname
		// goes out as typed and may be empty.
		if (source.equals(btSearch)) {
			observer.createTable(txtSurname.getText());
		}
		if (source.equals(btShowInfoRes)) {
			// getSelectedRow returns -1 when no row is selected, so the observer must handle -1.
			// Single selection gives at most one row. No sorter is installed, so the view index
			// equals the model index.
			observer.getInfoReservation(table.getSelectedRow());
		}

	}

	@Override
	public void fixObserver(final ISearchCustomerObserver ob) {
		observer = ob;

	}

	/**
	 * Empties the row vector in place and then fires the change event, so the view drops the old
	 * rows before new ones are added.
	 */
	@Override
	public void refreshTable() {
		((DefaultTableModel) table.getModel()).getDataVector().clear();
		((DefaultTableModel) table.getModel()).fireTableDataChanged();
	}

	@Override
	public void addNewRow(final Object[] o) {
		((DefaultTableModel) table.getModel()).addRow(o);
	}

	@Override
	public void setSearchResult(final String s) {
		// Replaces the initial "Search & Select User" prompt.
		lblInfoRes.setText(s);
	}

	public interface ISearchCustomerObserver {

		void createTable(final String surname);

		void getInfoReservation(final int row);

	}

	@Override
	public void setNewCurrentDate(final Calendar date) {
		SimpleDateFormat formatter = new SimpleDateFormat("dd/MM/yyyy", Locale.ITALY);
		String strtoday = formatter.format(date.getTime());
		// Shown as dd/MM/yyyy; this replaces the initial "Search Customer:" text.
		lblTitle.setText("Search Customer   -   " + strtoday);
		lblTitle.setFont(new Font(FONT, Font.BOLD, FONTTITLESIZE));
	}

}
