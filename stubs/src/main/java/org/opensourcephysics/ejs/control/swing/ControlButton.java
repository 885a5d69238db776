// Stand-in for the runtime library's ControlButton, which no registry serves.
package org.opensourcephysics.ejs.control.swing;

import javax.swing.JButton;

import org.opensourcephysics.ejs.control.ControlElement;

/**
 * A button: a click runs its action, then its second action.
 */
public class ControlButton extends ControlElement {
  private final JButton button = new JButton();

  public ControlButton() {
    button.addActionListener(event -> {
      run(property("action"));
      run(property("_ejs_SecondAction_"));
    });
  }

  public Object getObject() { return button; }

  protected void set(String property, Object value) {
    if (property.equals("text")) {
      button.setText((String) value);
    } else {
      super.set(property, value);
    }
  }
}
