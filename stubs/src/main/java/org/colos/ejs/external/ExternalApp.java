// Stand-in for the runtime library's ExternalApp, which no registry serves. No external
// application is connected to this program.
package org.colos.ejs.external;

/**
 * An external application that would compute part of a model.
 */
public class ExternalApp {
  /**
   * Resets the application's initial conditions; with none connected there are none.
   */
  public void resetIC() { }
}
