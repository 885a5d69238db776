// Stand-in for the runtime library's OSPFrame, which no registry serves: only what constanta uses.
package org.opensourcephysics.display;

import javax.swing.JFrame;

/**
 * A window of a simulation.
 */
public class OSPFrame extends JFrame {
  /** Set when the program runs as an applet: closing a window then does not end the program. */
  public static boolean appletMode;
}
