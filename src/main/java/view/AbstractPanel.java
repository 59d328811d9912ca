package view;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.GridLayout;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.border.EmptyBorder;
import javax.swing.border.LineBorder;
import javax.swing.table.DefaultTableModel;

/**
 * Base of every panel shown in the main window: a white panel with a BorderLayout
 *
 */
public abstract class AbstractPanel extends JPanel {

	/** Serial Version */
	private static final long serialVersionUID = 1L;

	/** Font e dimensioni */
	private static final String FONT = "Sakkal Majalla";
	protected static final int FONTTITLESIZE = 25;
	protected static final int FONTSIZE = 20;
	private static final int FONTTABLETITLESIZE = 16;
	private static final int TITLEINDENT = 20;

	protected AbstractPanel() {
		super(new BorderLayout());
		this.setBackground(Color.WHITE);
	}

	/**
	 * Lays the panel out: the header image at the north; under it the title, the center and the south
	 */
	protected void layoutPanel(final String image, final JLabel lblTitle, final JPanel center, final Component south) {
		JPanel panelNorth = new JPanel();
		panelNorth.setBackground(Color.WHITE);
		panelNorth.add(new JLabel(new ImageIcon(AbstractPanel.class.getResource(image))));
		this.add(panelNorth, BorderLayout.NORTH);
		JPanel panelPrincipal = new JPanel();
		panelPrincipal.setLayout(new BorderLayout());
		JPanel panelTitle = new JPanel();
		panelTitle.setBackground(Color.WHITE);
		panelTitle.add(lblTitle);
		panelPrincipal.add(panelTitle, BorderLayout.NORTH);
		panelPrincipal.add(center, BorderLayout.CENTER);
		panelPrincipal.add(south, BorderLayout.SOUTH);
		this.add(panelPrincipal, BorderLayout.CENTER);
	}

	/**
	 * White panel with a grid layout
	 */
	protected static JPanel createGrid(final int rows, final int columns) {
		JPanel panel = new JPanel();
		panel.setBackground(Color.WHITE);
		panel.setLayout(new GridLayout(rows, columns));
		return panel;
	}

	/**
	 * Adds blank cells to a grid
	 */
	protected static void addBlanks(final JPanel panel, final int number) {
		for (int i = 0; i < number; i++) {
			panel.add(new JLabel(""));
		}
	}

	/**
	 * Label with the font of the panels, centered
	 */
	protected static JLabel createLabel(final String text, final int size) {
		JLabel lbl = new JLabel(text);
		lbl.setHorizontalAlignment(SwingConstants.CENTER);
		lbl.setFont(new Font(FONT, Font.BOLD, size));
		return lbl;
	}

	/**
	 * Adds to the panel a label and the field that it names, in the font of the panels
	 */
	protected static void addField(final JPanel panel, final String text, final Component field) {
		panel.add(createLabel(text, FONTSIZE));
		field.setFont(new Font(FONT, Font.BOLD, FONTSIZE));
		panel.add(field);
	}

	/**
	 * White button with the orange border
	 */
	protected static JButton createButton(final String text) {
		JButton bt = new JButton(text);
		bt.setBorder(new LineBorder(Color.ORANGE, 2, true));
		bt.setFont(new Font(FONT, Font.BOLD, FONTSIZE));
		bt.setForeground(Color.BLACK);
		bt.setBackground(Color.WHITE);
		return bt;
	}

	/**
	 * Read-only table, one row selectable, with centered cells
	 */
	protected static JTable createTable(final String[] titoliColonne) {
		JTable table = new JTable(new DefaultTableModel(new Object[0][], titoliColonne)) {
			private static final long serialVersionUID = 1L;

			@Override
			public boolean isCellEditable(final int row, final int column) {
				return false; // Tabella di sola lettura
			}
		};
		table.getTableHeader().setReorderingAllowed(false);
		table.getTableHeader().setResizingAllowed(false);
		table.setFillsViewportHeight(true);
		table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		((JLabel) table.getDefaultRenderer(Object.class)).setHorizontalAlignment(SwingConstants.CENTER);
		return table;
	}

	/**
	 * Panel with a title over the scrollable table, blank at west and east
	 */
	protected static JPanel createTablePanel(final String title, final JTable table) {
		JPanel panelTable = new JPanel();
		panelTable.setBackground(Color.WHITE);
		panelTable.setLayout(new BorderLayout());
		JLabel lblTitle = createLabel(title, FONTTABLETITLESIZE);
		lblTitle.setHorizontalAlignment(SwingConstants.LEFT);
		lblTitle.setBorder(new EmptyBorder(0, TITLEINDENT, 0, 0));
		panelTable.add(lblTitle, BorderLayout.NORTH);
		JScrollPane scrollPanel = new JScrollPane(table);
		scrollPanel.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
		panelTable.add(scrollPanel, BorderLayout.CENTER);
		JPanel latoOvest = new JPanel();
		latoOvest.setBackground(Color.WHITE);
		panelTable.add(latoOvest, BorderLayout.WEST);
		JPanel latoEst = new JPanel();
		latoEst.setBackground(Color.WHITE);
		panelTable.add(latoEst, BorderLayout.EAST);
		return panelTable;
	}

	/**
	 * Empties the table
	 */
	protected static void clearTable(final JTable table) {
		((DefaultTableModel) table.getModel()).getDataVector().clear();
		((DefaultTableModel) table.getModel()).fireTableDataChanged();
	}

	/**
	 * Adds a row to the table
	 */
	protected static void addTableRow(final JTable table, final Object[] rowData) {
		((DefaultTableModel) table.getModel()).addRow(rowData);
	}

}
