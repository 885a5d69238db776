// Stand-in for the runtime library's ControlDrawingPanel, which no registry serves: only the properties
// that constanta sets.
package org.opensourcephysics.ejs.control.swing;

import org.opensourcephysics.display.InteractivePanel;
import org.opensourcephysics.ejs.control.ControlElement;

/**
 * A panel that draws its children in its fixed ranges.
 */
public class ControlDrawingPanel extends ControlElement {
  protected final InteractivePanel panel;

  public ControlDrawingPanel() { this(new InteractivePanel()); }

  protected ControlDrawingPanel(InteractivePanel panel) { this.panel = panel; }

  public Object getObject() { return panel; }

  protected void set(String property, Object value) {
    switch (property) {
      case "minimumX": panel.minimumX = (Double) value; break;
      case "maximumX": panel.maximumX = (Double) value; break;
      case "minimumY": panel.minimumY = (Double) value; break;
      case "maximumY": panel.maximumY = (Double) value; break;
      default: super.set(property, value);
    }
  }

  protected void add(Object child, String position) { panel.addDrawable((InteractivePanel.Drawable) child); }

  protected void update() {
    super.update();
    panel.repaint();
  }
}
