// Stand-in for the runtime library's element of a view, which no registry serves: only what
// constanta calls, written from its callers.
package org.opensourcephysics.ejs.control;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.swing.JComponent;

/**
 * A named element of an EjsControl, set up through properties.
 */
public abstract class ControlElement {
  EjsControl control;
  String name;
  private final Map<String, String> properties = new HashMap<>();
  private final Map<String, String> bindings = new LinkedHashMap<>();

  /**
   * The Swing or drawn object of this element.
   */
  public abstract Object getObject();

  /**
   * A value that names a variable binds to it, and %target.method()% to that call's result;
   * anything else is a constant.
   */
  public ControlElement setProperty(String property, String value) {
    if (value.length() > 1 && value.startsWith("\"") && value.endsWith("\"")) {
      value = value.substring(1, value.length() - 1);
    }
    properties.put(property, value);
    bindings.remove(property);
    if (value.startsWith("%") || control.isVariable(value)) {
      bindings.put(property, value);
      set(property, control.evaluate(value));
    } else {
      set(property, constant(value));
    }
    return this;
  }

  /**
   * A number, true or false, a colour name, a size "width,height", or else the text itself.
   */
  private static Object constant(String value) {
    if (value.equals("true") || value.equals("false")) {
      return Boolean.valueOf(value);
    }
    if (value.matches("\\d+,\\d+")) {
      String[] size = value.split(",");
      return new Dimension(Integer.parseInt(size[0]), Integer.parseInt(size[1]));
    }
    try {
      return Double.valueOf(value);
    } catch (NumberFormatException notNumber) { }
    try {
      return Color.class.getField(value.toLowerCase()).get(null);
    } catch (ReflectiveOperationException notColour) { }
    return value;
  }

  /**
   * Takes a property's value; the common properties of components are set here.
   */
  protected void set(String property, Object value) {
    if (property.equals("parent")) {
      String position = properties.get("position");
      if (position != null) {
        position = Character.toUpperCase(position.charAt(0)) + position.substring(1);
      }
      control.getElement((String) value).add(getObject(), position);
    } else if (getObject() instanceof JComponent) {
      JComponent component = (JComponent) getObject();
      switch (property) {
        case "size": component.setPreferredSize((Dimension) value); break;
        case "background": component.setBackground((Color) value); break;
        case "foreground": component.setForeground((Color) value); break;
        case "enabled": component.setEnabled((Boolean) value); break;
        default: // accepted and left alone
      }
    }
  }

  /**
   * Adds a child element's object at a BorderLayout position, or null.
   */
  protected void add(Object child, String position) {
    Container container = (Container) getObject();
    container.add((Component) child, position);
    container.revalidate();
  }

  /**
   * Takes the bound values again.
   */
  protected void update() {
    bindings.forEach((property, value) -> set(property, control.evaluate(value)));
  }

  /**
   * Empties what the element has drawn.
   */
  protected void initialize() { }

  protected String property(String property) { return properties.get(property); }

  /**
   * Runs an action, unless the control's updates are off.
   */
  protected void run(String action) { control.invoke(action); }

  /**
   * Writes a variable of the view; its listeners run, then the element's second action.
   */
  protected void write(String variable, Object value) {
    control.write(variable, value);
    run(property("_ejs_SecondAction_"));
  }

  /**
   * True for the window whose content an applet takes, which is never shown.
   */
  protected boolean isCaptured() { return control.isCaptured(name); }
}
