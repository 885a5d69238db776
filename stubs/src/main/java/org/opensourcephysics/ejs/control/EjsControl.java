// Stand-in for the runtime library's EjsControl, which no registry serves: only what constanta
// calls, written from its callers.
package org.opensourcephysics.ejs.control;

import java.awt.Frame;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.opensourcephysics.tools.ResourceLoader;

/**
 * A view built of named elements, whose properties are constants, variables of the view or
 * %target.method()% expressions, and whose actions call methods of the targets.
 */
public abstract class EjsControl {
  private final Object defaultTarget;
  private final String windowName;
  private final Frame frame;
  private final Map<String, Object> targets = new HashMap<>();
  private final Map<String, Object> values = new HashMap<>();
  private final Map<String, List<String>> listeners = new HashMap<>();
  private final Map<String, ControlElement> elements = new LinkedHashMap<>();
  private boolean updateSimulation = true;

  /**
   * With a name and a frame, the window of that name is never shown: the frame's applet takes
   * its content.
   */
  public EjsControl(Object defaultTarget, String name, Frame frame) {
    this.defaultTarget = defaultTarget;
    this.windowName = name;
    this.frame = frame;
  }

  public void addTarget(String name, Object target) { targets.put(name, target); }

  public void setValue(String name, double value) { values.put(name, value); }

  public void setValue(String name, boolean value) { values.put(name, value); }

  public double getDouble(String name) { return (Double) values.get(name); }

  public void addListener(String variable, String action) {
    listeners.computeIfAbsent(variable, name -> new ArrayList<>()).add(action);
  }

  /**
   * While false, no listener or action runs.
   */
  public void setUpdateSimulation(boolean update) { updateSimulation = update; }

  public void setUserCodebase(URL codebase) { ResourceLoader.addSearchPath(codebase.toString()); }

  public void update() {
    propagateValues();
    for (ControlElement element : elements.values()) {
      element.update();
    }
  }

  public void initialize() {
    for (ControlElement element : elements.values()) {
      element.initialize();
    }
  }

  public ControlElement addNamed(String className, String name) {
    try {
      ControlElement element = (ControlElement) Class.forName(className).getConstructor().newInstance();
      element.control = this;
      element.name = name;
      elements.put(name, element);
      return element;
    } catch (ReflectiveOperationException exception) {
      throw new IllegalArgumentException(className, exception);
    }
  }

  public ControlElement getElement(String name) { return elements.get(name); }

  /**
   * Sets the view's variables from the model.
   */
  public abstract void propagateValues();

  boolean isCaptured(String name) { return frame != null && name.equals(windowName); }

  boolean isVariable(String value) { return values.containsKey(value); }

  /**
   * An element writes a variable: its listeners run.
   */
  void write(String variable, Object value) {
    values.put(variable, value);
    for (String action : listeners.getOrDefault(variable, List.of())) {
      invoke(action);
    }
  }

  void invoke(String action) {
    if (updateSimulation && action != null) {
      call(action);
    }
  }

  /**
   * The value of a variable, or of a %target.method()% expression.
   */
  Object evaluate(String expression) {
    if (expression.startsWith("%")) {
      return call(expression.substring(1, expression.length() - 1));
    }
    return values.get(expression);
  }

  /**
   * Calls "target.method()", or "method()" or "method("text")" on the default target.
   */
  private Object call(String action) {
    Object target = defaultTarget;
    int dot = action.indexOf('.'), open = action.indexOf('(');
    if (dot >= 0 && dot < open) {
      target = targets.get(action.substring(0, dot));
      action = action.substring(dot + 1);
      open -= dot + 1;
    }
    String method = action.substring(0, open);
    String argument = action.substring(open + 1, action.lastIndexOf(')')).replace("\"", "").trim();
    try {
      if (argument.isEmpty()) {
        return target.getClass().getMethod(method).invoke(target);
      }
      return target.getClass().getMethod(method, String.class).invoke(target, argument);
    } catch (InvocationTargetException exception) {
      throw new IllegalStateException(action, exception.getCause());
    } catch (ReflectiveOperationException exception) {
      throw new IllegalArgumentException(action, exception);
    }
  }
}
