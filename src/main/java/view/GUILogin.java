/*
 * Login form with a username field, a password field and an area choice; pressing Login forwards
 * all three to the observer's loginCmd. The area choices are the same strings as the user groups.
 * fixObserver must run before the button is used.
 */
package view;

import java.awt.Color;
import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;

import view.interfaces.ILogin;

/**
 * GUI of Login
 *
 */
public class GUILogin extends AbstractPanel implements ILogin, ActionListener {

	private static final long serialVersionUID = 1L;

	private static final int GRIDROW = 6;
	private static final int GRIDCOLUMN = 4;
	private static final int NUMBLANK5 = 5;

	/** Aree tra cui scegliere, come i gruppi degli utenti */
	private static final String[] AREE = { "Reception", "Direction" };

	private ILoginObserver observer;

	private final JTextField txtUsername;
	private final JPasswordField txtPassword;
	private final JComboBox<String> cbArea;
	private final JButton btLogin;

	public GUILogin() {

		this.txtUsername = new JTextField(10);
		this.txtPassword = new JPasswordField(10);
		this.cbArea = new JComboBox<String>(AREE);
		this.cbArea.setBackground(Color.WHITE);
		this.btLogin = createButton("Login");

		//Griglia centrale: 5 celle vuote, poi una riga per ogni campo
		JPanel panelCenter = createGrid(GRIDROW, GRIDCOLUMN);
		// In the 6x4 grid, the five leading blanks fill the first row and the first cell of the
		// second. Each addRow then places its label in column two and its field in column three,
		// so the single blank before the button puts the button in column three, under the fields;
		// the last five blanks fill the remaining cells.
		addBlanks(panelCenter, NUMBLANK5);
		addRow(panelCenter, "Username:", this.txtUsername);
		addRow(panelCenter, "Password:", this.txtPassword);
		addRow(panelCenter, "Area:", this.cbArea);
		addBlanks(panelCenter, 1);
		panelCenter.add(this.btLogin);
		addBlanks(panelCenter, NUMBLANK5);

		this.layoutPanel("/HotelImages/reception.png", createLabel("Login", FONTTITLESIZE), panelCenter, new JLabel(""));
		this.btLogin.addActionListener(this);
	}

	/** Aggiunge l'etichetta e il campo, seguiti da due celle vuote */
	private static void addRow(final JPanel panel, final String text, final Component field) {
		// The two trailing blanks take column four and column one of the next row, which keeps
		// every label aligned in column two.
		addField(panel, text, field);
		addBlanks(panel, 2);
	}

	@Override
	public void actionPerformed(final ActionEvent e) {
		if (e.getSource().equals(this.btLogin)) {
			// The password is passed on as the char array returned by the field.
			this.observer.loginCmd(this.txtUsername.getText(), this.txtPassword.getPassword(), 
					(String) this.cbArea.getSelectedItem());
		}
	}

	@Override
	public void fixObserver(final ILoginObserver ob) {
		this.observer = ob;
	}

	public interface ILoginObserver {

		void loginCmd(String username, char[] password, String area);

	}

}
