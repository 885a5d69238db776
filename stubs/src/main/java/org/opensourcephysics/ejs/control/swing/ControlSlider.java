// Stand-in for the runtime library's ControlSlider, which no registry serves: only the properties that
// constanta sets.
package org.opensourcephysics.ejs.control.swing;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import javax.swing.BorderFactory;
import javax.swing.JSlider;
import javax.swing.border.TitledBorder;

import org.opensourcephysics.ejs.control.ControlElement;

/**
 * A slider over a double variable, its value shown in its format beside it. With closest, a move
 * snaps to the nearest of its ticks.
 */
public class ControlSlider extends ControlElement {
  /** Slider positions a unit. */
  private static final int SCALE = 100;
  private final JSlider slider = new JSlider();
  private final TitledBorder label = BorderFactory.createTitledBorder("");
  private double minimum, maximum, value;
  private int ticks;
  private boolean closest, adjusting;
  private DecimalFormat format;

  public ControlSlider() {
    slider.setBorder(label);
    slider.addChangeListener(event -> {
      if (!adjusting) {
        double moved = slider.getValue() / (double) SCALE;
        if (closest && ticks > 1) {
          double step = (maximum - minimum) / (ticks - 1);
          moved = minimum + Math.round((moved - minimum) / step) * step;
        }
        write(property("variable"), moved);
      }
    });
  }

  public Object getObject() { return slider; }

  protected void set(String property, Object newValue) {
    adjusting = true;
    switch (property) {
      case "minimum":
        minimum = (Double) newValue;
        slider.setMinimum((int) Math.round(minimum * SCALE));
        break;
      case "maximum":
        maximum = (Double) newValue;
        slider.setMaximum((int) Math.round(maximum * SCALE));
        break;
      case "value": case "variable":
        value = (Double) newValue;
        slider.setValue((int) Math.round(value * SCALE));
        break;
      case "ticks":
        ticks = ((Double) newValue).intValue();
        slider.setMajorTickSpacing((int) Math.round((maximum - minimum) * SCALE / (ticks - 1)));
        slider.setPaintTicks(true);
        break;
      case "closest": closest = (Boolean) newValue; break;
      case "format": format = new DecimalFormat((String) newValue, DecimalFormatSymbols.getInstance(Locale.US)); break;
      default: super.set(property, newValue);
    }
    adjusting = false;
    if (format != null) {
      label.setTitle(format.format(value));
      slider.repaint();
    }
  }
}
