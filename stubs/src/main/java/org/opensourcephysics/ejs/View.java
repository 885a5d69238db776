// Stand-in for the runtime library's View, which no registry serves: only what constanta calls.
package org.opensourcephysics.ejs;

import org.opensourcephysics.ejs.control.ControlElement;

/**
 * The elements that show a model and change it.
 */
public interface View {
  ControlElement getElement(String name);

  /** Every element takes the model's values again. */
  void update();

  /** Empties what the elements have drawn. */
  void initialize();

  /** Copies the view's value of a variable into the model. */
  void read(String variable);
}
