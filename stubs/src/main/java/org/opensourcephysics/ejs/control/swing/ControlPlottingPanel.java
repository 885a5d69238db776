// Stand-in for the runtime library's ControlPlottingPanel, which no registry serves: only the properties
// that constanta sets.
package org.opensourcephysics.ejs.control.swing;

import org.opensourcephysics.display.PlottingPanel;

/**
 * A drawing panel with axes and titles.
 */
public class ControlPlottingPanel extends ControlDrawingPanel {
  public ControlPlottingPanel() { super(new PlottingPanel()); }

  protected void set(String property, Object value) {
    PlottingPanel plot = (PlottingPanel) panel;
    switch (property) {
      case "title": plot.title = (String) value; break;
      case "titleX": plot.titleX = (String) value; break;
      case "titleY": plot.titleY = (String) value; break;
      default: super.set(property, value);
    }
  }
}
