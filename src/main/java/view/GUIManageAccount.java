/*
 * Direction panel that lists receptionist accounts in a table above a form for a new account. Add
 * passes the raw field texts, with the password turned into a String, to the observer's
 * addAccount. Delete passes the selected table row index, which is -1 when no row is selected. The
 * table is refilled from outside with refreshTableAccount followed by one addNewRowAccount call
 * per account. fixObserver must run before any button is pressed.
 */
package view;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTable;
import javax.swing.JTextField;

import view.interfaces.IManageAccount;

/**
 * GUI to add and delete the accounts of the reception
 *
 */
public class GUIManageAccount extends AbstractPanel implements IManageAccount, ActionListener {

	/** Serial Version */
	private static final long serialVersionUID = 1L;

	/** Observer */
	private IManageAccountObserver observer;

	/** Label contenente il Titolo */
	private final JLabel lblTitle;

	/** Campi del nuovo account */
	private final JTextField txtName;
	private final JTextField txtSurname;
	private final JTextField txtAge;
	private final JTextField txtMail;
	private final JTextField txtUsername;
	private final JPasswordField txtPassword;

	/** Bottoni */
	private final JButton btAdd;
	private final JButton btDelete;

	/** Griglie */
	private static final int FORMROW = 3;
	private static final int FORMCOLUMN = 6;
	private static final int GRIDROW = 3;
	private static final int GRIDCOLUMN = 5;
	private static final int NUMBLANK6 = 6;

	/** Colonne della tabella degli account */
	private static final String[] TITOLICOLONNE = new String[] { "Name", "Surname", "Age", "Mail", "Username", 
			"Password", "Group" };
	private final JTable tableAccount;

	public GUIManageAccount() {

		// The seven column titles set the order that rows given to addNewRowAccount must follow.
		this.tableAccount = createTable(TITOLICOLONNE);
		this.txtName = new JTextField(10);
		this.txtSurname = new JTextField(10);
		this.txtAge = new JTextField(10);
		this.txtMail = new JTextField(10);
		this.txtUsername = new JTextField(10);
		this.txtPassword = new JPasswordField(10);

		//CAMPI: RIGHE DI DUE CAMPI, TRA DUE CELLE VUOTE
		JPanel panelForm = createGrid(FORMROW, FORMCOLUMN);
		// The 3x6 grid fills row by row, so each row is blank, label, field, label, field, blank.
		// The addBlanks(panelForm, 2) calls close one row and open the next, and the 18 cells
		// match the grid exactly.
		addBlanks(panelForm, 1);
		addField(panelForm, "Name:", this.txtName);
		addField(panelForm, "Surname:", this.txtSurname);
		addBlanks(panelForm, 2);
		addField(panelForm, "Age:", this.txtAge);
		addField(panelForm, "Mail:", this.txtMail);
		addBlanks(panelForm, 2);
		addField(panelForm, "Username:", this.txtUsername);
		addField(panelForm, "Password:", this.txtPassword);
		addBlanks(panelForm, 1);

		//PANEL CENTRALE: GLI ACCOUNT SOPRA, I CAMPI SOTTO
		JPanel panelMainCenter = createGrid(2, 1);
		panelMainCenter.add(createTablePanel("Receptionists:", this.tableAccount));
		panelMainCenter.add(panelForm);

		//PANEL SUD CORRISPONDENTE AI BOTTONI
		JPanel panelButtonSouth = createGrid(GRIDROW, GRIDCOLUMN);
		this.btAdd = createButton("Add");
		this.btDelete = createButton("Delete");
		// 6 blanks, Add, 1 blank, Delete and 6 blanks fill the 15 cells, placing Add in the middle
		// row, second column, and Delete in the middle row, fourth column.
		addBlanks(panelButtonSouth, NUMBLANK6);
		panelButtonSouth.add(this.btAdd);
		addBlanks(panelButtonSouth, 1);
		panelButtonSouth.add(this.btDelete);
		addBlanks(panelButtonSouth, NUMBLANK6);

		this.lblTitle = createLabel("Manage User", FONTTITLESIZE);
		// Uses the direction header image, while the booking and login panels use the reception
		// one.
		this.layoutPanel("/HotelImages/direction.png", this.lblTitle, panelMainCenter, panelButtonSouth);

		//ACTION LISTENER SUI PULSANTI
		this.btAdd.addActionListener(this);
		this.btDelete.addActionListener(this);
	}

	@Override
	public void actionPerformed(final ActionEvent e) {
		final Object source = e.getSource();
		if (source.equals(this.btAdd)) {
			this.observer.addAccount(this.txtName.getText(), this.txtSurname.getText(), this.txtAge.getText(), 
					this.txtMail.getText(), this.txtUsername.getText(), new String(this.txtPassword.getPassword()));
		}
		if (source.equals(this.btDelete)) {
			// The index refers to this panel's table row; the observer must map it back to an
			// account.
			this.observer.deleteAccount(this.tableAccount.getSelectedRow());
		}
	}

	@Override
	public void fixObserver(final IManageAccountObserver ob) {
		this.observer = ob;
	}

	@Override
	public void refreshTableAccount() {
		clearTable(this.tableAccount);
	}

	@Override
	public void addNewRowAccount(final Object[] newRow) {
		addTableRow(this.tableAccount, newRow);
	}

	/*
	 * SET DATA
	 */
	@Override
	public void setNewCurrentDate(final Calendar date) {
		// The date is only shown in the title and is not stored, unlike in the booking panel.
		SimpleDateFormat formatter = new SimpleDateFormat("dd/MM/yyyy", Locale.ITALY);
		String strtoday = formatter.format(date.getTime());
		this.lblTitle.setText("Manage User   -   " + strtoday);
	}

	/**
	 * createTable is not called from this panel; the table is filled through refreshTableAccount
	 * and addNewRowAccount.
	 */
	public interface IManageAccountObserver {

		void addAccount(String name, String surname, String age, String mail, String username, String password);

		void deleteAccount(int selectedRow);

		/**
		 * Build table of the receptionists
		 */
		void createTable();

	}

}
