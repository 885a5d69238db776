/*
 * Tests the constant-acceleration program as its main method builds it, by working its window's
 * buttons and slider and reading the model's fields and the view's elements. Swing work runs on
 * the event thread through onEdt, and the tests sleep between clicks so the simulation's timer has
 * time to step. Each test gets a new model, whose exit is run afterwards. The last two tests load
 * the applet class and host an applet in its own window.
 */
package constanta;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Window;
import java.awt.event.WindowEvent;
import java.lang.reflect.InvocationTargetException;
import java.util.List;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;
import javax.swing.border.TitledBorder;

import org.junit.After;
import org.junit.Test;
import org.opensourcephysics.displayejs.InteractiveTrace;
import org.opensourcephysics.ejs.Simulation;
import org.opensourcephysics.ejs.View;

import applethost.AppletHost;

/**
 * The program as its main method builds it, driven through its window.
 */
public class constantaTest {
  /**
   * JUnit makes a new instance for each test, so every test starts from a fresh model and view.
   */
  private final constanta_2 model = new constanta_2(new String[0]);
  private final constantaView view = model._view;

  /**
   * Runs after each test so that a timer left playing or a frame left open does not carry into the
   * next test.
   */
  @After
  public void close() throws Throwable { onEdt(model::_onExit); }

  private static void onEdt(Runnable action) throws Throwable {
    try {
      SwingUtilities.invokeAndWait(action);
    } catch (InvocationTargetException failure) {
      // Rethrows the cause so that a failed assertion inside the action is reported as that
      // AssertionError rather than wrapped.
      throw failure.getCause();
    }
  }

  /**
   * The newest point; an empty trace throws IndexOutOfBoundsException.
   */
  private static double[] last(InteractiveTrace trace) { return trace.points.get(trace.points.size() - 1); }

  /**
   * Assumes the slider's border is a TitledBorder; any other border throws ClassCastException.
   */
  private String sliderLabel() { return ((TitledBorder) view.Slider.getBorder()).getTitle(); }

  @Test
  public void startShowsTheView() {
    JFrame frame = (JFrame) view.Frame;
    assertEquals("Constant Acceleration", frame.getTitle());
    assertEquals(new Dimension(900, 650), frame.getSize());
    assertTrue(frame.isVisible());
    assertEquals(Color.white, frame.getContentPane().getBackground());
    BorderLayout layout = (BorderLayout) frame.getContentPane().getLayout();
    assertSame(view.ToolBar2, layout.getLayoutComponent(BorderLayout.NORTH));
    assertSame(view.DrawingPanel, layout.getLayoutComponent(BorderLayout.CENTER));
    assertSame(view.SplitPanel, layout.getLayoutComponent(BorderLayout.SOUTH));
    assertSame(view.Panel, layout.getLayoutComponent(BorderLayout.WEST));
    assertSame(view.ToolBar2, view.Slider.getParent());
    assertEquals("acceleration = 1.00", sliderLabel());
    assertEquals(Color.blue, view.Slider.getForeground());
    assertNotNull(view.Image.image);
    assertSame(view.PlottingPanel, view.SplitPanel.getLeftComponent());
    assertSame(view.PlottingPanel2, view.SplitPanel.getRightComponent());
    assertEquals("Speed vs. Time", view.PlottingPanel2.title);
    assertEquals("accel (m/s^2)", view.PlottingPanel3.titleY);
    assertEquals(3, view.PlottingPanel3.maximumX, 0);
  }

  @Test
  public void playStepsTheModelAndDrawsIt() throws Throwable {
    onEdt(view.Play::doClick);
    // Lets the timer fire several steps; the checks below run on the event thread so they don't
    // interleave with a step.
    Thread.sleep(500);
    onEdt(() -> {
      assertTrue(model.t > 0.1);
      assertFalse(view.Slider.isEnabled());
      // The image moves d/20 units, e.g. d = 4 puts it at x = 0.2.
      assertEquals(model.d / 20, view.Image.x, 1e-9);
      assertTrue(view.Trace.points.size() > 3);
      assertEquals(model.t, last(view.Trace)[0], 1e-9);
      assertEquals(model.dcalc, last(view.Trace)[1], 1e-9);
      assertEquals(model.v, last(view.Trace2)[1], 1e-9);
      // Trace3 plots the acceleration, which starts at 1.
      assertEquals(1, last(view.Trace3)[1], 0);
    });
  }

  @Test
  public void pauseStopsTheTimer() throws Throwable {
    onEdt(view.Play::doClick);
    Thread.sleep(200);
    onEdt(view.Pause::doClick);
    // Read after the pause has run, so any change in the next 300 ms would mean the timer still
    // runs.
    double t = model.t;
    int points = view.Trace.points.size();
    Thread.sleep(300);
    assertEquals(t, model.t, 0);
    assertEquals(points, view.Trace.points.size());
    assertTrue(view.Slider.isEnabled());
  }

  @Test
  public void resetRestoresTheStartAndEmptiesTheTraces() throws Throwable {
    onEdt(view.Play::doClick);
    Thread.sleep(300);
    onEdt(view.Reset::doClick);
    assertTrue(model._simulation.isPaused());
    assertEquals(-0.02, model.t, 0);
    for (InteractiveTrace trace : List.of(view.Trace, view.Trace2, view.Trace3)) {
      // Reset empties each trace and the update that follows adds the starting point again, which
      // leaves one point.
      assertEquals(1, trace.points.size());
    }
    assertEquals(0, view.Image.x, 0.01);
  }

  @Test
  public void sliderSetsTheAccelerationToTheClosestTick() throws Throwable {
    // 260 lies nearer 300 than 200, so the slider moves to 300, which the test expects to give a =
    // 3.
    onEdt(() -> view.Slider.setValue(260));
    assertEquals(3.0, model.a, 0);
    assertEquals(300, view.Slider.getValue());
    assertEquals("acceleration = 3.00", sliderLabel());
    assertEquals(3.0, last(view.Trace3)[1], 0);
    onEdt(view.Play::doClick);
    Thread.sleep(200);
    // The speed starts at 1, so with a = 3 it is 1 + 3t; for example, t = 0.5 gives 2.5.
    onEdt(() -> assertEquals(1 + 3 * model.t, model.v, 1e-9));
    onEdt(view.Reset::doClick);
    assertEquals(1.0, model.a, 0);
    assertEquals(100, view.Slider.getValue());
  }

  @Test
  public void initializeRefreshesTheView() throws Throwable {
    // Changed off the event thread before _initialize, to check that the label follows the model
    // and not the slider.
    model.a = 2;
    onEdt(model::_initialize);
    assertEquals("acceleration = 2.00", sliderLabel());
  }

  @Test
  public void distanceAndSpeedHoldTheirValuesFromTimeThree() {
    // update needs no Swing, so it is called directly. With a = 1 at t = 2, d = 4 and v = 3.
    model.t = 2;
    model.update();
    assertEquals(4, model.d, 1e-9);
    assertEquals(3, model.v, 1e-9);
    assertEquals(3, model.vcalc, 1e-9);
    model.t = 3;
    model.update();
    // At t = 3 the values stay at their t = 2 ones rather than growing to d = 7.5 and v = 4.
    assertEquals(4, model.d, 1e-9);
    assertEquals(3, model.v, 1e-9);
    assertEquals(4, model.dcalc, 1e-9);
  }

  @Test
  public void closingTheFrameInAppletModeExitsTheModelButNotTheProgram() throws Throwable {
    Class.forName("constanta.constantaApplet"); // loading it switches to applet mode
    onEdt(() -> {
      // Play and close happen in one event-thread action so the timer is running when the window
      // closes.
      view.Play.doClick();
      view.Frame.dispatchEvent(new WindowEvent((Window) view.Frame, WindowEvent.WINDOW_CLOSING));
    });
    assertTrue(model._simulation.isPaused());
    // A disposed frame is no longer displayable.
    assertFalse(view.Frame.isDisplayable());
  }

  @Test
  public void appletHoldsTheViewAndStopPausesIt() throws Throwable {
    // The local subclass reaches LauncherApplet's protected fields, which the test could not read
    // on a constantaApplet from this package.
    class Probe extends constantaApplet {
      Simulation simulation() { return _simulation; }
      View view() { return _view; }
    }
    Probe applet = new Probe();
    // The host's close listener calls System.exit, so the test disposes the host window instead of
    // closing it.
    JFrame host = AppletHost.open(applet);
    constantaView inApplet = (constantaView) applet.view();
    assertTrue(SwingUtilities.isDescendingFrom(inApplet.Play, applet));
    // The applet takes the captured window's content pane, which holds the Play button's parent.
    assertSame(applet._getMainComponent(), inApplet.Play.getParent().getParent());
    assertFalse(inApplet.Frame.isVisible());
    onEdt(inApplet.Play::doClick);
    assertTrue(applet.simulation().isPlaying());
    onEdt(applet::stop);
    assertTrue(applet.simulation().isPaused());
    onEdt(host::dispose);
  }
}
