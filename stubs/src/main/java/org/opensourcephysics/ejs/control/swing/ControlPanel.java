// Stand-in for the runtime library's ControlPanel, which no registry serves: only the properties that
// constanta sets.
package org.opensourcephysics.ejs.control.swing;

import java.awt.BorderLayout;

import javax.swing.JPanel;

import org.opensourcephysics.ejs.control.ControlElement;

/**
 * A panel; its layout "border" is a BorderLayout.
 */
public class ControlPanel extends ControlElement {
  private final JPanel panel = new JPanel();

  public Object getObject() { return panel; }

  protected void set(String property, Object value) {
    if (property.equals("layout") && "border".equals(value)) {
      panel.setLayout(new BorderLayout());
    } else {
      super.set(property, value);
    }
  }
}
