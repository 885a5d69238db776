// Stand-in for the runtime library's ControlToolBar, which no registry serves.
package org.opensourcephysics.ejs.control.swing;

import javax.swing.JToolBar;

import org.opensourcephysics.ejs.control.ControlElement;

/**
 * A tool bar that holds its children in a row.
 */
public class ControlToolBar extends ControlElement {
  private final JToolBar toolBar = new JToolBar();

  public Object getObject() { return toolBar; }
}
