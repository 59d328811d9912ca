/*
 * Application frame: a top bar holding Back, the user label and Logout, with a center panel that
 * is swapped for each operation. Back calls the observer's setAreaHomePanel and Logout calls
 * logoutCmd, so fixObserver must run before either button is pressed. The bar's buttons and label
 * are shown or hidden through their setters, and setMainPanel replaces the center.
 */
package view;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

import view.interfaces.IMainWindow;

/**
 * Main window: a bar with Back, the user and Logout, and the panel of the current operation under it
 *
 */
public class GUIMainWindow extends JFrame implements IMainWindow, ActionListener {

	/** Serial Version */
	private static final long serialVersionUID = 1L;

	/** Dimensioni */
	private static final int WIDTH = 1000;
	private static final int HEIGHT = 750;
	private static final int GRIDCOLUMN = 5;

	/** Observer */
	private IMainWindowObserver observer;

	/** Panel centrale che cambia ad ogni operazione */
	private JPanel mainPanel;

	/** Barra in alto */
	private final JButton btBack;
	private final JButton btLogout;
	private final JLabel lblUser;

	public GUIMainWindow() {
		super("Hotel");
		this.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		this.setSize(WIDTH, HEIGHT);
		// Passing null centers the window on the screen.
		this.setLocationRelativeTo(null);
		this.getContentPane().setBackground(Color.WHITE);

		//BARRA IN ALTO - BACK, UTENTE, LOGOUT
		JPanel panelBar = AbstractPanel.createGrid(1, GRIDCOLUMN);

		this.btBack = AbstractPanel.createButton("Back");
		this.btLogout = AbstractPanel.createButton("Logout");
		this.btBack.addActionListener(this);
		this.btLogout.addActionListener(this);
		this.lblUser = AbstractPanel.createLabel("", AbstractPanel.FONTSIZE);

		panelBar.add(this.btBack);
		// The blank labels fill the second and fourth of the five bar columns, so the user label
		// sits in the middle.
		panelBar.add(new JLabel(""));
		panelBar.add(this.lblUser);
		panelBar.add(new JLabel(""));
		panelBar.add(this.btLogout);
		this.getContentPane().add(panelBar, BorderLayout.NORTH);

		//PANEL CENTRALE
		this.mainPanel = new JPanel();
		this.mainPanel.setBackground(Color.WHITE);
		this.getContentPane().add(this.mainPanel, BorderLayout.CENTER);
	}

	@Override
	public void actionPerformed(final ActionEvent e) {
		final Object source = e.getSource();
		// Each button maps to exactly one observer call.
		if (source.equals(this.btBack)) {
			this.observer.setAreaHomePanel();
		}
		if (source.equals(this.btLogout)) {
			this.observer.logoutCmd();
		}
	}

	@Override
	public void fixObserver(final IMainWindowObserver ob) {
		this.observer = ob;
	}

	@Override
	public void setMainPanel(final JPanel newPanel) {
		// BorderLayout keeps one component per region, so the old panel is removed first.
		// revalidate recomputes the layout and repaint redraws it; without them the new panel may
		// not appear until the window is resized.
		this.getContentPane().remove(this.mainPanel);
		this.mainPanel = newPanel;
		this.getContentPane().add(this.mainPanel, BorderLayout.CENTER);
		this.getContentPane().revalidate();
		this.getContentPane().repaint();
	}

	@Override
	public JPanel getMainPanel() {
		return this.mainPanel;
	}

	@Override
	public void setBtBackVisible(final boolean visibility) {
		this.btBack.setVisible(visibility);
	}

	@Override
	public void setBtLogoutVisible(final boolean visibility) {
		this.btLogout.setVisible(visibility);
	}

	@Override
	public void setLabelUser(final String text) {
		this.lblUser.setText(text);
	}

	@Override
	public void setLabelUserVisible(final boolean visibility) {
		this.lblUser.setVisible(visibility);
	}

	public interface IMainWindowObserver {

		void logoutCmd();

		void createLoginPanel();

		void setAreaHomePanel();

	}

}
