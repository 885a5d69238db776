// Stand-in for the runtime library's ControlSplitPanel, which no registry serves.
package org.opensourcephysics.ejs.control.swing;

import java.awt.Component;

import javax.swing.JSplitPane;

import org.opensourcephysics.ejs.control.ControlElement;

/**
 * A split pane: the first child goes left, the second right.
 */
public class ControlSplitPanel extends ControlElement {
  private final JSplitPane split = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, null, null);

  public Object getObject() { return split; }

  protected void add(Object child, String position) {
    if (split.getLeftComponent() == null) {
      split.setLeftComponent((Component) child);
    } else {
      split.setRightComponent((Component) child);
    }
  }
}
