// Stand-in for the runtime library's ControlTrace, which no registry serves: only the properties that
// constanta sets.
package org.opensourcephysics.ejs.control.displayejs;

import java.awt.Color;

import org.opensourcephysics.displayejs.InteractiveTrace;
import org.opensourcephysics.ejs.control.ControlElement;

/**
 * A trace that adds the point (x, y) at each update.
 */
public class ControlTrace extends ControlElement {
  private final InteractiveTrace trace = new InteractiveTrace();
  private double x, y;

  public Object getObject() { return trace; }

  protected void set(String property, Object value) {
    switch (property) {
      case "x": x = (Double) value; break;
      case "y": y = (Double) value; break;
      case "norepeat": trace.norepeat = (Boolean) value; break;
      case "connected": trace.connected = (Boolean) value; break;
      case "color": trace.color = (Color) value; break;
      case "markersize": trace.markerSize = ((Double) value).intValue(); break;
      default: super.set(property, value);
    }
  }

  protected void update() {
    super.update();
    trace.addPoint(x, y);
  }

  protected void initialize() { trace.points.clear(); }
}
