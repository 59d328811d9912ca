/*
 * Builds the direction home page: an image header and a 4x4 grid of blank cells around five
 * buttons. Every button sends its click to actionPerformed, which calls the one matching
 * IDirectionObserver method. The observer is the only state and must be set through fixObserver
 * before any click.
 */
package view;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.border.LineBorder;

import view.interfaces.IDirection;

/**
 * HomePage of Direction panel
 *
 */
public class GUIDirectionHome extends AbstractPanel implements IDirection, ActionListener {

	/** Serial Version */
	private static final long serialVersionUID = 1L;
	
	/** Dimensione del labelTitle */
	private static final int FONTTITLESIZE = 25;
	
	/** Observer */
	private IDirectionObserver observer;
	
	/** Bottone Pay-The-Bill */
	private final JButton btPayTheBill;
	
	/** Bottone Show-Accounting */
	private final JButton btShowAccounting;
	
	/** Bottone Print-Customer */
	private final JButton btPrintCustomer;
	
	/** Bottone Search-Customer */
	private final JButton btSearchCustomer;
	
	/** Bottone manageUser */
	private final JButton btManageUser;
	
	/** Costruttore */
	public GUIDirectionHome() {
		
		JPanel panelNorth = new JPanel();
		panelNorth.setBackground(Color.WHITE);
		panelNorth.setForeground(Color.WHITE);
		
		add(panelNorth, BorderLayout.NORTH);
		
		JLabel lblTitle = new JLabel("");
		// The resource path starts with "/", so it is resolved from the classpath root whichever
		// class loads it.
		lblTitle.setIcon(new ImageIcon(GUIReceptionHome.class.getResource("/HotelImages/direction.png")));
		lblTitle.setHorizontalAlignment(SwingConstants.LEFT);
		lblTitle.setFont(new Font("Sakkal Majalla", Font.BOLD, FONTTITLESIZE));
		
		panelNorth.add(lblTitle, BorderLayout.WEST);
		
		JPanel panelCenter = new JPanel();
		panelCenter.setBackground(Color.WHITE);
		add(panelCenter, BorderLayout.CENTER);
		// Exactly 16 components fill the grid in row-major order. Row 0 is blank; row 1 holds Pay
		// The Bill and Show Accounting; row 2 holds the customer pair and Manage User; row 3 is
		// blank. Adding or removing any component shifts every later cell.
		panelCenter.setLayout(new GridLayout(4, 4));
		
		JLabel label = new JLabel("");
		panelCenter.add(label);
		
		JLabel label_1 = new JLabel("");
		panelCenter.add(label_1);
		
		JLabel label_2 = new JLabel("");
		panelCenter.add(label_2);
		
		JLabel label_5 = new JLabel("");
		panelCenter.add(label_5);
		
		JLabel label_6 = new JLabel("");
		panelCenter.add(label_6);
		
		btPayTheBill = new JButton("Pay The Bill");
		btPayTheBill.setForeground(Color.BLACK);
		btPayTheBill.setBackground(Color.WHITE);
		this.btPayTheBill.setBorder(new LineBorder(Color.ORANGE, 2, true));
		btPayTheBill.repaint();
		panelCenter.add(btPayTheBill);
		
		btShowAccounting = new JButton("Show Accounting \r\n");
		btShowAccounting.setForeground(Color.BLACK);
		btShowAccounting.setBackground(Color.WHITE);
		this.btShowAccounting.setBorder(new LineBorder(Color.ORANGE, 2, true));
		btShowAccounting.repaint();
		panelCenter.add(btShowAccounting);
		
		JLabel label_3 = new JLabel("");
		panelCenter.add(label_3);
		
		JLabel label_4 = new JLabel("");
		panelCenter.add(label_4);
		
		JPanel panelCustomer = new JPanel();
		panelCustomer.setBackground(Color.WHITE);
		// Two rows in one column stack Show Customer and Search Customer inside a single grid
		// cell, each at half height.
		panelCustomer.setLayout(new GridLayout(2, 1));
		
		btPrintCustomer = new JButton("Show Customer");
		btPrintCustomer.setForeground(Color.BLACK);
		btPrintCustomer.setBackground(Color.WHITE);
		this.btPrintCustomer.setBorder(new LineBorder(Color.ORANGE, 2, true));
		btPrintCustomer.repaint();
		panelCustomer.add(btPrintCustomer);
		
		btSearchCustomer = new JButton("Search Customer \r\n");
		btSearchCustomer.setBackground(Color.LIGHT_GRAY);
		btSearchCustomer.setForeground(Color.BLACK);
		btSearchCustomer.setBackground(Color.WHITE);
		this.btSearchCustomer.setBorder(new LineBorder(Color.ORANGE, 2, true));
		btSearchCustomer.repaint();
		panelCustomer.add(btSearchCustomer);
		
		panelCenter.add(panelCustomer);
		
		btManageUser = new JButton("Manage User \r\n");
		btManageUser.setBackground(Color.LIGHT_GRAY);
		btManageUser.setForeground(Color.BLACK);
		btManageUser.setBackground(Color.WHITE);
		this.btManageUser.setBorder(new LineBorder(Color.ORANGE, 2, true));
		btManageUser.repaint();
		panelCenter.add(btManageUser);
		
		JLabel label_7 = new JLabel("");
		panelCenter.add(label_7);
		
		JLabel label_8 = new JLabel("");
		panelCenter.add(label_8);
		
		JLabel label_9 = new JLabel("");
		panelCenter.add(label_9);
		
		JLabel label_10 = new JLabel("");
		panelCenter.add(label_10);
		
		JLabel label_11 = new JLabel("");
		panelCenter.add(label_11);
		
		//ACTION LISTENER SUL PULSANTE
		btPrintCustomer.addActionListener(this);
		// This panel listens to all five buttons, and actionPerformed tells them apart by event
		// source.
		btSearchCustomer.addActionListener(this);
		btShowAccounting.addActionListener(this);
		btPayTheBill.addActionListener(this);
		btManageUser.addActionListener(this);
	}
	
	@Override
	public void fixObserver(final IDirectionObserver ob) {
		this.observer=ob;
	}
	
	@Override
	public void actionPerformed(final ActionEvent e) {
		
		final Object tmp = e.getSource();
		
		// The checks are separate ifs, but the source equals at most one button, so each click
		// calls exactly one observer method.
		if (tmp.equals(this.btPayTheBill)) {
			observer.openPayTheBill();
		}				
		if (tmp.equals(this.btPrintCustomer)){
			observer.openPrintCustomer();
		}
		if (tmp.equals(this.btSearchCustomer)){
			observer.openSearchCustomer();
		}					
		if(tmp.equals(this.btShowAccounting)){
			observer.openShowAccounting();
		}					
		if(tmp.equals(this.btManageUser)) {
			observer.openManageUser();
		}
		
	}
	
	
	/**
	 * Each method matches one button; the panel calls it with no arguments and ignores any result.
	 */
	public interface IDirectionObserver{
		
		public void openPayTheBill();

		public void openPrintCustomer();

		public void openSearchCustomer();

		public void openShowAccounting();
		
		public void openManageUser();

	}
}
