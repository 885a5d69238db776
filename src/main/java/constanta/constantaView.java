/*
 * Builds the Swing interface of the constant-acceleration model and keeps the control's named
 * variables in step with the model's public fields. The constructor registers the simulation and
 * model as targets and resets the model. It builds every element in createControl between two
 * update calls and then adds one listener for each of the eight variables. read(reason) copies one
 * control value into the matching model field, and propagateValues copies the other way, from the
 * model fields and the play state into the control. Element properties given as strings such as
 * "t", "a" or "_isPaused" bind to those control variables.
 */
package constanta;

import java.awt.Component;
import java.awt.Frame;
import java.net.URL;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JSlider;
import javax.swing.JSplitPane;
import javax.swing.JToolBar;

import org.opensourcephysics.display.InteractivePanel;
import org.opensourcephysics.display.PlottingPanel;
import org.opensourcephysics.displayejs.InteractiveImage;
import org.opensourcephysics.displayejs.InteractiveTrace;
import org.opensourcephysics.ejs.View;
import org.opensourcephysics.ejs.control.EjsControl;

/**
 * View class for constanta.
 */
class constantaView extends EjsControl implements View {

  /**
   * An instance of constantaSimulation to define the _simulation 
   */
  private constantaSimulation _simulation = null;

  /**
   * An instance of constanta_2 to define the _model 
   */
  private constanta_2 _model = null;

	//======================================
    // Begins DECLARATION of the interface elements
  //======================================

  public Component Frame;
  public InteractivePanel DrawingPanel;
  public InteractiveImage Image;
  public JToolBar ToolBar2;
  public JButton Play;
  public JButton Pause;
  public JButton Reset;
  public JSlider Slider;
  public JSplitPane SplitPanel;
  public PlottingPanel PlottingPanel;
  public InteractiveTrace Trace;
  public PlottingPanel PlottingPanel2;
  public InteractiveTrace Trace2;
  public JPanel Panel;
  public PlottingPanel PlottingPanel3;
  public InteractiveTrace Trace3;

	//======================================
    // Ends DECLARATION of the interface elements
  //======================================

  public constantaView(constantaSimulation _simulation, String _name, Frame _frame) {
    super(_simulation,_name,_frame);
    this._simulation = _simulation;
    // The cast holds because constanta_2 passes itself to setModel before it builds this view.
    _model = (constanta_2)_simulation.getModel();
    addTarget("_simulation", _simulation);
    addTarget("_model", _model);
    // Puts the model fields at their starting values, for example t at -0.02 and a at 1.0, before
    // any element exists.
    _model.reset();
		initialize();
    // Simulation updates are switched off while the control is built and filled, and switched back
    // on once createControl and the second update are done.
    setUpdateSimulation(false);
    try {
      // When jnlp.codebase is not set, getProperty gives null and the URL constructor throws. The
      // catch then leaves the user codebase unchanged.
      setUserCodebase(new URL(System.getProperty("jnlp.codebase")));
    }
    catch(Exception exc) {}
    update();
		// Runs between the two update calls, so the second update happens after every element
		// exists.
		createControl();
    update();
    setUpdateSimulation(true);
    // Each action string names its own variable, so a change to v applies "v" only. The listeners
    // are added after updates are re-enabled.
    addListener("v","apply(\"v\")");
    addListener("d","apply(\"d\")");
    addListener("t","apply(\"t\")");
    addListener("deltat","apply(\"deltat\")");
    addListener("a","apply(\"a\")");
    addListener("dcalc","apply(\"dcalc\")");
    addListener("vcalc","apply(\"vcalc\")");
    addListener("vzero","apply(\"vzero\")");
  }
  
  /**
   * The no-argument form copies nothing; model fields change only through the reason-based form.
   */
  public void read() { }
  
  /**
   * Compares reason with each variable name in turn and copies only the matching value. Because
   * the literal is the receiver of equals, a null or unknown reason changes no field.
   */
  public void read(String reason) {
    if("v".equals(reason)) {
      _model.v = getDouble("v");
    }
    if("d".equals(reason)) {
      _model.d = getDouble("d");
    }
    if("t".equals(reason)) {
      _model.t = getDouble("t");
    }
    if("deltat".equals(reason)) {
      _model.deltat = getDouble("deltat");
    }
    if("a".equals(reason)) {
      _model.a = getDouble("a");
    }
    if("dcalc".equals(reason)) {
      _model.dcalc = getDouble("dcalc");
    }
    if("vcalc".equals(reason)) {
      _model.vcalc = getDouble("vcalc");
    }
    if("vzero".equals(reason)) {
      _model.vzero = getDouble("vzero");
    }
  }
  
  /**
   * Pushes every model field plus the play and pause flags into the control, and _isPaused is the
   * flag that decides whether the Slider is enabled.
   */
  public void propagateValues() {
    setValue("_isPlaying",_simulation.isPlaying());
    setValue("_isPaused",_simulation.isPaused());
    setValue("v",_model.v);
    setValue("d",_model.d);
    setValue("t",_model.t);
    setValue("deltat",_model.deltat);
    setValue("a",_model.a);
    setValue("dcalc",_model.dcalc);
    setValue("vcalc",_model.vcalc);
    setValue("vzero",_model.vzero);
  }

	//======================================
    // Begins CREATION of the elements
  //======================================
  
  private void createControl() {
    // A hidden 100 by 100 frame is added first, before the visible Frame element.
    addNamed("org.opensourcephysics.ejs.control.swing.ControlFrame","_TOP_SECRET_")
      .setProperty("waitForReset","true")
      .setProperty("visible","false")
      .setProperty("background","green")
      .setProperty("size","100,100");
    // Main window with border layout: ToolBar2 goes north, Panel west, DrawingPanel center and
    // SplitPanel south. Closing it runs _model._onExit(), and its title and size use the same
    // translation keys as setViewLocale.
    Frame = (Component)
    addNamed("org.opensourcephysics.ejs.control.swing.ControlFrame","Frame").
      setProperty("_ejs_SecondAction_","updateAfterModelAction()").
      setProperty("exit","true").
      setProperty("onExit","_model._onExit()").
      setProperty("waitForReset","true").
      setProperty("title",_simulation.translateString("View.Frame.title","Constant Acceleration")).
      setProperty("layout","border").
      setProperty("visible","true").
      setProperty("size",_simulation.translateString("View.Frame.size","\"900,650\"")).
      setProperty("background","white").
      getObject();
    // Fixed world from -1 to 1 on both axes, so the car's x (d/20) stays inside while d is between
    // -20 and 20.
    DrawingPanel = (InteractivePanel)
    addNamed("org.opensourcephysics.ejs.control.swing.ControlDrawingPanel","DrawingPanel").
      setProperty("_ejs_SecondAction_","updateAfterModelAction()").
      setProperty("position","center").
      setProperty("parent","Frame").
      setProperty("autoscaleX","false").
      setProperty("autoscaleY","false").
      setProperty("minimumX","-1.0").
      setProperty("maximumX","1.0").
      setProperty("minimumY","-1.0").
      setProperty("maximumY","1.0").
      getObject();
    // x is recomputed from the model as d/20. For example, vzero=1 and a=1 at t=2 give d=4, which
    // places the car at 0.2.
    Image = (InteractiveImage)
    addNamed("org.opensourcephysics.ejs.control.displayejs.ControlImage","Image").
      setProperty("_ejs_SecondAction_","updateAfterModelAction()").
      setProperty("parent","DrawingPanel").
      setProperty("x","%_model._method_for_Image_x()%").
      setProperty("scalex","1.5").
      setProperty("scaley","3.5").
      setProperty("enabled","true").
      setProperty("image",_simulation.translateString("View.Image.image","car.gif")).
      getObject();
    ToolBar2 = (JToolBar)
    addNamed("org.opensourcephysics.ejs.control.swing.ControlToolBar","ToolBar2").
      setProperty("_ejs_SecondAction_","updateAfterModelAction()").
      setProperty("position","north").
      setProperty("parent","Frame").
      getObject();
    // Each of the three buttons calls a model method that forwards to _play, _pause or _reset.
    Play = (JButton)
    addNamed("org.opensourcephysics.ejs.control.swing.ControlButton","Play").
      setProperty("_ejs_SecondAction_","updateAfterModelAction()").
      setProperty("parent","ToolBar2").
      setProperty("text",_simulation.translateString("View.Play.text","Play")).
      setProperty("action","_model._method_for_Play_action()").
      getObject();
    Pause = (JButton)
    addNamed("org.opensourcephysics.ejs.control.swing.ControlButton","Pause").
      setProperty("_ejs_SecondAction_","updateAfterModelAction()").
      setProperty("parent","ToolBar2").
      setProperty("text",_simulation.translateString("View.Pause.text","Pause")).
      setProperty("action","_model._method_for_Pause_action()").
      getObject();
    Reset = (JButton)
    addNamed("org.opensourcephysics.ejs.control.swing.ControlButton","Reset").
      setProperty("_ejs_SecondAction_","updateAfterModelAction()").
      setProperty("parent","ToolBar2").
      setProperty("text",_simulation.translateString("View.Reset.text","Reset")).
      setProperty("action","_model._method_for_Reset_action()").
      getObject();
    // Writes the acceleration a, starting at 1.0 within -5 to 5. Eleven ticks give one tick per
    // unit, and closest makes the value snap to the nearest tick. It is enabled only while
    // _isPaused is true, so a cannot change during a run.
    Slider = (JSlider)
    addNamed("org.opensourcephysics.ejs.control.swing.ControlSlider","Slider").
      setProperty("_ejs_SecondAction_","updateAfterModelAction()").
      setProperty("parent","ToolBar2").
      setProperty("variable","a").
      setProperty("value","1.0").
      setProperty("minimum","-5").
      setProperty("maximum","5").
      setProperty("format",_simulation.translateString("View.Slider.format","acceleration = 0.00")).
      setProperty("ticks","11").
      setProperty("closest","true").
      setProperty("enabled","_isPaused").
      setProperty("foreground","BLUE").
      getObject();
    SplitPanel = (JSplitPane)
    addNamed("org.opensourcephysics.ejs.control.swing.ControlSplitPanel","SplitPanel").
      setProperty("_ejs_SecondAction_","updateAfterModelAction()").
      setProperty("position","south").
      setProperty("parent","Frame").
      setProperty("size",_simulation.translateString("View.SplitPanel.size","900,300")).
      setProperty("background","white").
      getObject();
    // The 0 to 3 s time axis matches the t<3 cutoff in the model's constraints, past which d stops
    // changing.
    PlottingPanel = (PlottingPanel)
    addNamed("org.opensourcephysics.ejs.control.swing.ControlPlottingPanel","PlottingPanel").
      setProperty("_ejs_SecondAction_","updateAfterModelAction()").
      setProperty("position","north").
      setProperty("parent","SplitPanel").
      setProperty("autoscaleX","false").
      setProperty("autoscaleY","false").
      setProperty("minimumX","0").
      setProperty("maximumX","3").
      setProperty("minimumY","-25").
      setProperty("maximumY","25").
      setProperty("x","t").
      setProperty("y","d").
      setProperty("title",_simulation.translateString("View.PlottingPanel.title","Distance vs. Time")).
      setProperty("titleX",_simulation.translateString("View.PlottingPanel.titleX","time (s)")).
      setProperty("titleY",_simulation.translateString("View.PlottingPanel.titleY","dist (m)")).
      setProperty("size",_simulation.translateString("View.PlottingPanel.size","440,290")).
      setProperty("background","white").
      getObject();
    // dcalc follows vzero*t + 0.5*a*t*t while t is below 3. After that the model sets it to the
    // held d, so later points repeat that value.
    Trace = (InteractiveTrace)
    addNamed("org.opensourcephysics.ejs.control.displayejs.ControlTrace","Trace").
      setProperty("_ejs_SecondAction_","updateAfterModelAction()").
      setProperty("parent","PlottingPanel").
      setProperty("x","t").
      setProperty("y","dcalc").
      setProperty("norepeat","true").
      setProperty("connected","true").
      setProperty("color","blue").
      setProperty("style","ELLIPSE").
      setProperty("markersize","2").
      setProperty("secondaryColor","blue").
      getObject();
    // Same 0 to 3 s time axis. With vzero=1 and the slider's extreme a=5, speed just below t=3 is
    // about 1+5*3 = 16, which fits inside the -20 to 20 range.
    PlottingPanel2 = (PlottingPanel)
    addNamed("org.opensourcephysics.ejs.control.swing.ControlPlottingPanel","PlottingPanel2").
      setProperty("_ejs_SecondAction_","updateAfterModelAction()").
      setProperty("position","north").
      setProperty("parent","SplitPanel").
      setProperty("autoscaleX","false").
      setProperty("autoscaleY","false").
      setProperty("minimumX","0").
      setProperty("maximumX","3").
      setProperty("minimumY","-20").
      setProperty("maximumY","20").
      setProperty("x","t").
      setProperty("y","d").
      setProperty("title",_simulation.translateString("View.PlottingPanel2.title","Speed vs. Time")).
      setProperty("titleX",_simulation.translateString("View.PlottingPanel2.titleX","time (s)")).
      setProperty("titleY",_simulation.translateString("View.PlottingPanel2.titleY","speed (m/s)")).
      setProperty("size",_simulation.translateString("View.PlottingPanel2.size","440,290")).
      setProperty("background","white").
      getObject();
    // Plots v, which equals vcalc until t reaches 3 and holds v's last value after.
    Trace2 = (InteractiveTrace)
    addNamed("org.opensourcephysics.ejs.control.displayejs.ControlTrace","Trace2").
      setProperty("_ejs_SecondAction_","updateAfterModelAction()").
      setProperty("parent","PlottingPanel2").
      setProperty("x","t").
      setProperty("y","v").
      setProperty("norepeat","true").
      setProperty("connected","true").
      setProperty("color","red").
      setProperty("style","ELLIPSE").
      setProperty("markersize","2").
      setProperty("secondaryColor","red").
      getObject();
    // West-side container that gives the acceleration plot its own column beside the drawing area.
    Panel = (JPanel)
    addNamed("org.opensourcephysics.ejs.control.swing.ControlPanel","Panel").
      setProperty("_ejs_SecondAction_","updateAfterModelAction()").
      setProperty("position","west").
      setProperty("parent","Frame").
      setProperty("layout","border").
      getObject();
    // The y range of -6 to 6 leaves a margin around the slider's -5 to 5 accelerations.
    PlottingPanel3 = (PlottingPanel)
    addNamed("org.opensourcephysics.ejs.control.swing.ControlPlottingPanel","PlottingPanel3").
      setProperty("_ejs_SecondAction_","updateAfterModelAction()").
      setProperty("position","center").
      setProperty("parent","Panel").
      setProperty("autoscaleX","false").
      setProperty("autoscaleY","false").
      setProperty("minimumX","0").
      setProperty("maximumX","3").
      setProperty("minimumY","-6").
      setProperty("maximumY","6").
      setProperty("title",_simulation.translateString("View.PlottingPanel3.title","Acceleration vs. Time")).
      setProperty("titleX",_simulation.translateString("View.PlottingPanel3.titleX","time (s)")).
      setProperty("titleY",_simulation.translateString("View.PlottingPanel3.titleY","accel (m/s^2)")).
      getObject();
    // a changes only through the Slider or a reset, and the Slider works only while paused, so
    // this trace stays flat while the model runs.
    Trace3 = (InteractiveTrace)
    addNamed("org.opensourcephysics.ejs.control.displayejs.ControlTrace","Trace3").
      setProperty("_ejs_SecondAction_","updateAfterModelAction()").
      setProperty("parent","PlottingPanel3").
      setProperty("x","t").
      setProperty("y","a").
      setProperty("norepeat","true").
      setProperty("connected","true").
      setProperty("style","ELLIPSE").
      setProperty("markersize","2").
      getObject();
  }


}
