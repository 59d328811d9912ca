package maintest;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import model.Model;
import model.Person;
import model.Reservation;
import view.GUIMainWindow;

/**
 * What the tests do as a user: find the components of a panel, answer the modal dialogs.
 */
public final class Ui {

	private Ui() {
	}

	/** A day at noon, as the date choosers give it */
	public static Calendar day(final int d, final int m, final int y) {
		// Calendar months start at zero, so day(10, 12, 2026) is 10 December 2026.
		return new GregorianCalendar(y, m - 1, d, 12, 0);
	}

	/** The index-th component of that type, depth first */
	public static <T extends Component> T find(final Container root, final Class<T> type, final int index) {
		final List<T> found = new ArrayList<>();
		collect(root, type, found);
		// Throws IndexOutOfBoundsException when fewer components of that type exist.
		return found.get(index);
	}

	private static <T extends Component> void collect(final Container root, final Class<T> type, final List<T> found) {
		for (final Component c : root.getComponents()) {
			if (type.isInstance(c)) {
				found.add(type.cast(c));
			}
			// Matched containers are searched too, so nested matches keep their depth-first order.
			if (c instanceof Container) {
				collect((Container) c, type, found);
			}
		}
	}

	/** The button with that text */
	public static AbstractButton button(final Container root, final String text) {
		final List<AbstractButton> found = new ArrayList<>();
		collect(root, AbstractButton.class, found);
		// Text is trimmed before comparing. Throws NoSuchElementException when no button has that
		// text.
		return found.stream().filter(b -> text.equals(b.getText().trim())).findFirst().orElseThrow();
	}

	/** The field that stands after the label with that text */
	@SuppressWarnings("unchecked")
	public static <T extends Component> T field(final Container root, final String label) {
		final List<JLabel> found = new ArrayList<>();
		collect(root, JLabel.class, found);
		final JLabel lbl = found.stream().filter(l -> label.equals(l.getText())).findFirst().orElseThrow();
		final Container parent = lbl.getParent();
		// The loop stops one short, because a label that is last in its parent has no field after
		// it.
		for (int i = 0; i < parent.getComponentCount() - 1; i++) {
			if (parent.getComponent(i) == lbl) {
				return (T) parent.getComponent(i + 1);
			}
		}
		throw new IllegalArgumentException(label);
	}

	/** Whether a label shows that text */
	public static boolean shows(final Container root, final String text) {
		final List<JLabel> found = new ArrayList<>();
		collect(root, JLabel.class, found);
		return found.stream().anyMatch(l -> text.equals(l.getText()));
	}

	/**
	 * Runs the action, answering each dialog that it opens with the next of the buttons (OK when they run out),
	 * and returns the messages of the dialogs.
	 */
	public static List<String> answer(final Runnable action, final String... buttons) {
		final List<String> messages = new ArrayList<>();
		// The action blocks on a modal dialog, so a second thread has to find and answer it.
		final Thread helper = new Thread(() -> {
			while (!Thread.currentThread().isInterrupted()) {
				for (final Window w : Window.getWindows()) {
					final List<JOptionPane> panes = new ArrayList<>();
					if (w instanceof JDialog && w.isShowing()) {
						collect((Container) w, JOptionPane.class, panes);
					}
					// The name marks a pane as already answered, so a dialog still closing is not
					// counted again.
					if (!panes.isEmpty() && panes.get(0).getName() == null) {
						final JOptionPane pane = panes.get(0);
						pane.setName("answered");
						// The button is picked by how many dialogs have been answered so far.
						final String press = messages.size() < buttons.length ? buttons[messages.size()] : "OK";
						synchronized (messages) {
							messages.add(String.valueOf(pane.getMessage()));
						}
						// The click runs on the event dispatch thread.
						SwingUtilities.invokeLater(() -> button(pane, press).doClick());
					}
				}
				try {
					Thread.sleep(20);
				} catch (InterruptedException e) {
					return;
				}
			}
		});
		// As a daemon, a helper left running cannot keep the JVM alive.
		helper.setDaemon(true);
		helper.start();
		action.run();
		// Dialogs opened after the action returns are not answered.
		helper.interrupt();
		synchronized (messages) {
			return messages;
		}
	}

	/** Logs in from the login panel; returns the messages of the dialogs */
	public static List<String> login(final GUIMainWindow window, final String user, final String password, final String area) {
		final Container panel = window.getMainPanel();
		Ui.<JTextField>field(panel, "Username:").setText(user);
		Ui.<JTextField>field(panel, "Password:").setText(password);
		Ui.<JComboBox<?>>field(panel, "Area:").setSelectedItem(area);
		return answer(() -> button(panel, "Login").doClick());
	}

	/** A customer with a daily cleaning reservation of the index-th free room */
	public static Reservation book(final Model model, final String name, final int room, final Calendar from, 
			final Calendar to) {
		final Person customer = new Person(name, "Rossi", 30, name + "@example.com");
		// The room index counts only free rooms, in the order the model gives them. Cleaning is
		// daily, at the model's current clean cost.
		final Reservation reservation = new Reservation(customer, model.getFreeRooms().get(room), from, to, true, 
				model.getCleanCost());
		model.addCustomer(customer);
		model.addReservation(reservation);
		return reservation;
	}

}
