// Stand-in for the runtime library's LauncherApplet, which no registry serves: only what
// constanta calls, written from its callers.
package org.opensourcephysics.ejs;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.Window;

import javax.swing.JApplet;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;

/**
 * An applet that shows a simulation's window inside itself.
 */
public class LauncherApplet extends JApplet {
  protected AbstractModel _model;
  protected Simulation _simulation;
  protected View _view;

  /**
   * The Frame that holds this applet, or null.
   */
  public Frame getParentFrame() {
    Window window = SwingUtilities.getWindowAncestor(this);
    return window instanceof Frame ? (Frame) window : null;
  }

  /**
   * Moves the content of the view's window of that name into this applet and returns it.
   */
  public Component captureWindow(View view, String name) {
    Container content = ((JFrame) view.getElement(name).getObject()).getContentPane();
    getContentPane().add(content);
    return content;
  }
}
