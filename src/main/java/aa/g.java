package aa;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Panel;

/**
 * A panel laid out on a grid: each component takes its cells in turn, Ó ending its row.
 */
public class g extends Panel {
	public static final int Ó = GridBagConstraints.REMAINDER;
	GridBagLayout layout = new GridBagLayout();
	boolean fill;

	/**
	 * With fill set, components fill their cells.
	 */
	public g(boolean fill) {
		this.fill = fill;
		setLayout(layout);
	}

	public void b(Component c, int gridwidth, int gridheight, int weightx, int weighty) {
		GridBagConstraints constraints = new GridBagConstraints();
		constraints.gridwidth = gridwidth;
		constraints.gridheight = gridheight;
		constraints.weightx = weightx;
		constraints.weighty = weighty;
		if (fill)
			constraints.fill = GridBagConstraints.BOTH;
		layout.setConstraints(c, constraints);
		add(c);
	}

	/**
	 * One cell high, taking no spare height.
	 */
	public void d(Component c, int gridwidth, int weightx) {
		b(c, gridwidth, 1, weightx, 0);
	}
}
