// Stand-in for the runtime library's ControlFrame, which no registry serves: only the properties that
// constanta sets.
package org.opensourcephysics.ejs.control.swing;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import org.opensourcephysics.display.OSPFrame;
import org.opensourcephysics.ejs.control.ControlElement;

/**
 * A window; with exit true, closing it runs onExit and then ends the program, unless in applet
 * mode.
 */
public class ControlFrame extends ControlElement {
  private final OSPFrame frame = new OSPFrame();

  public ControlFrame() {
    frame.addWindowListener(new WindowAdapter() {
      public void windowClosing(WindowEvent event) {
        if ("true".equals(property("exit"))) {
          run(property("onExit"));
          if (!OSPFrame.appletMode) {
            System.exit(0);
          }
        }
      }
    });
  }

  public Object getObject() { return frame; }

  protected void set(String property, Object value) {
    switch (property) {
      case "title": frame.setTitle((String) value); break;
      case "size": frame.setSize((Dimension) value); break;
      case "background": frame.getContentPane().setBackground((Color) value); break;
      case "visible": frame.setVisible((Boolean) value && !isCaptured()); break;
      default: super.set(property, value); // the content's layout is a border layout already
    }
  }

  protected void add(Object child, String position) {
    frame.getContentPane().add((Component) child, position);
    frame.validate();
  }
}
