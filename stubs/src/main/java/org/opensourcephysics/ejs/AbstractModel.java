// Stand-in for the runtime library's AbstractModel, which no registry serves: only what constanta
// calls, written from its callers.
package org.opensourcephysics.ejs;

import java.awt.Window;

import org.colos.ejs.external.ExternalApp;

/**
 * A model that a Simulation runs.
 */
public abstract class AbstractModel {
  public String[] __theArguments;
  public LauncherApplet __theApplet;
  protected ExternalApp _external = new ExternalApp();

  public abstract Simulation getSimulation();

  public abstract View getView();

  public abstract void reset();

  public abstract void initialize();

  public abstract void step();

  public abstract void update();

  public abstract void _freeMemory();

  public void _play() { getSimulation().play(); }

  public void _pause() { getSimulation().pause(); }

  public void _reset() { getSimulation().reset(); }

  public void _initialize() { getSimulation().initialize(); }

  /**
   * Pauses, disposes the simulation's windows and frees memory.
   */
  public void _onExit() {
    getSimulation().pause();
    for (Object name : getSimulation().getWindowsList()) {
      ((Window) getView().getElement((String) name).getObject()).dispose();
    }
    _freeMemory();
  }
}
