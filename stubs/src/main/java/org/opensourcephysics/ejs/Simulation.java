// Stand-in for the runtime library's Simulation, which no registry serves: only what constanta
// calls, written from its callers.
package org.opensourcephysics.ejs;

import java.awt.Component;
import java.net.URL;
import java.util.ArrayList;

import javax.swing.Timer;

import org.opensourcephysics.tools.ResourceLoader;

/**
 * Runs a model: a timer steps it and refreshes its view.
 */
public abstract class Simulation {
  private AbstractModel model;
  private View view;
  private int stepsPerDisplay = 1;
  private boolean autoplay;
  private Component parentComponent;
  private final Timer timer = new Timer(100, e -> {
    for (int i = 0; i < stepsPerDisplay; i++) {
      model.step();
    }
    update();
  });

  /**
   * Nothing in this program reads files of the library, so the path is not kept.
   */
  public static void setPathToLibrary(String path) { }

  public void setModel(AbstractModel model) { this.model = model; }

  public AbstractModel getModel() { return model; }

  public void setView(View view) { this.view = view; }

  public View getView() { return view; }

  public void setFPS(int fps) {
    timer.setInitialDelay(1000 / fps);
    timer.setDelay(1000 / fps);
  }

  public void setStepsPerDisplay(int steps) { stepsPerDisplay = steps; }

  public void setAutoplay(boolean play) { autoplay = play; }

  public void setCodebase(URL codebase) {
    if (codebase != null) {
      ResourceLoader.addSearchPath(codebase.toString());
    }
  }

  public void setParentComponent(Component component) { parentComponent = component; }

  /**
   * Lays out and repaints the component that holds the view, when there is one.
   */
  public void initEmersion() {
    if (parentComponent != null) {
      parentComponent.validate();
      parentComponent.repaint();
    }
  }

  public void play() { timer.start(); }

  public void pause() { timer.stop(); }

  public boolean isPlaying() { return timer.isRunning(); }

  public boolean isPaused() { return !timer.isRunning(); }

  public void reset() {
    pause();
    model.reset();
    model.initialize();
    view.initialize();
    update();
    if (autoplay) {
      play();
    }
  }

  public void initialize() {
    model.initialize();
    update();
  }

  public void update() {
    model.update();
    view.update();
  }

  public void updateAfterModelAction() { update(); }

  public void apply(String variable) { view.read(variable); }

  /**
   * There is one language only, so the default text is the text.
   */
  public String translateString(String key, String defaultValue) { return defaultValue; }

  /**
   * No option is known; the view's texts are applied at every start.
   */
  public void processArguments(String[] arguments) { setViewLocale(); }

  public abstract ArrayList getWindowsList();

  protected abstract void setViewLocale();
}
