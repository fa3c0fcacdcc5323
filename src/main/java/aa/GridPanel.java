package aa;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Panel;

/**
 * A panel laid out on a grid: each component takes its cells in turn, and
 * GridBagConstraints.REMAINDER ends its row.
 */
public class GridPanel extends Panel {
	GridBagLayout layout = new GridBagLayout();
	boolean fill;

	/**
	 * With fill set, components fill their cells.
	 */
	public GridPanel(boolean fill) {
		this.fill = fill;
		setLayout(layout);
	}

	/**
	 * Weights are whole numbers here, and 0 gives that row or column no share of spare room.
	 * Without fill, a component keeps its preferred size, centred in its cells.
	 */
	public void addCell(Component c, int gridwidth, int gridheight, int weightx, int weighty) {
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
	public void addCell(Component c, int gridwidth, int weightx) {
		addCell(c, gridwidth, 1, weightx, 0);
	}
}
