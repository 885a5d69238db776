package constanta;

import java.awt.Frame;
import java.net.URL;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.ArrayList;

import org.colos.ejs.external.ExternalApp;
import org.opensourcephysics.ejs.AbstractModel;
import org.opensourcephysics.ejs.LauncherApplet;
import org.opensourcephysics.ejs.Simulation;
import org.opensourcephysics.ejs.View;
import org.opensourcephysics.tools.ResourceLoader;

/**
 * Model of a car moving with constant acceleration. Shows plots of position, speed, and acceleration as functions of t. Requires car.gif.
 */

public class constanta_2 extends AbstractModel {

  public constantaSimulation _simulation = null;
  public constantaView _view = null;
  public constanta_2 _model = this;

  //----------------------------------------
  // Static methods
  //----------------------------------------
  
  /**
   * Gets the name of the ejs model
   *
   * @return String
   */
  public static String _getEjsModel() {
    return "constanta.xml"; 
  }
  
  /**
   * Gets a list of the resources needed by this model (Strings)
   *
   * @return ArrayList
   */
  public static ArrayList _getEjsResources() {
    ArrayList<String> resources = new ArrayList<String>();
    resources.add("car.gif");    
    return resources; 
  }

  /**
   * Main method
   * 
   * @param _arguments String[]
   */
  public static void main(String[] _arguments) {
    new constanta_2(_arguments);
  }

  /**
   * Constructor constanta_2
   */
  public constanta_2() {
    this(null, null, null, null, null, false);
  }

  /**
   * Constructor constanta_2
   * 
   * @param _arguments String[]
   */
  public constanta_2(String[] _arguments) {
    this(null, null, null, null, _arguments, true);
  }

  /**
   * Constructor constanta_2
   * 
   * @param _view String
   * @param _frame Frame
   * @param _codebase URL
   * @param _applet
   * @param _arguments String[]
   * @param _interactive boolean
   */
  public constanta_2(String _view, Frame _frame, URL _codebase, LauncherApplet _applet, String[] _arguments, boolean _interactive) {
    __theArguments = _arguments;
    __theApplet    = _applet;
    // Makes sure the decimal separator is a point and not a comma
    NumberFormat _format = NumberFormat.getInstance();
    if ( _format instanceof DecimalFormat) {
      DecimalFormatSymbols _symbols = ((DecimalFormat) _format).getDecimalFormatSymbols();
      _symbols.setDecimalSeparator('.');
      ((DecimalFormat) _format).setDecimalFormatSymbols(_symbols);
    }
    _simulation = new constantaSimulation(this, _view, _frame, _codebase, _interactive);
    this._view = (constantaView) _simulation.getView();
    _simulation.processArguments(_arguments);
  }

  /**
   * Gets the View
   * 
   * @return View
   */
  public View getView() {
    return _view;
  }

  /**
   * Gets the simulation
   * 
   * @return Simulation
   */
  public Simulation getSimulation() {
    return _simulation;
  }

  /**
   * Stops and resets the solvers
   */
  public void _resetSolvers() {
    _external.resetIC(); 
  }

  /**
   * Returns an empty command
   */
  public String _externalInitCommand(String _name) {
    return "";
  }

  /**
   * Does nothing
   */
  public synchronized void _externalSetValues(boolean _synchronized, ExternalApp _externalApp) { }

  /**
   * Does nothing
   */
  public synchronized void _externalGetValues(boolean _synchronized, ExternalApp _externalApp) { }

  public double v = 0.0; // velocity
  public double d = 0.0; // distance
  public double t = -0.02; // time
  public double deltat = 0.04; // change in time
  public double a = 1.0; // acceleration
  public double dcalc = 0.0; // calculated distance
  public double vcalc = 0.0; // calculated velocity
  public double vzero = 1.0; // initial velocity
   
  /**
   * RESOURCELOADER STUFF
   */
  static {
    // Find local resources
    ResourceLoader.addSearchPath("constanta/files");
    // car.gif is looked up in these paths, with and without the trailing slash, and in the empty
    // path.
    ResourceLoader.addSearchPath("constanta/files/");
    ResourceLoader.addSearchPath("");
    // Set the path to the library
    Simulation.setPathToLibrary("../../");
  }
  
  public void _evolution1() { // method for 'evolution' model state
    // t starts at -0.02, so steps give 0.02, 0.06, ..., 2.98, 3.02; t never equals 3 and keeps
    // growing past it.
    t+= deltat;
  } 

  public void _constraints1() { // method for 'constraints' model state
    // vcalc, like dcalc, includes vzero. With vzero=1, a=1, t=2: dcalc=4, vcalc=3, v=3.
    dcalc = vzero*t + 0.5*a*t*t;
    vcalc = vzero + a*t;
    if (t<3)
    {
      d = dcalc;
      v = vcalc;
    }
    else
    {
      // From t>=3 on, d and v keep their last values and dcalc and vcalc are overwritten with
      // them, so the traces go flat.
      dcalc = d;
      vcalc = v;
    }
  } 

  public double _method_for_Image_x() {
    // d=20 m lands on x=1.0, the edge of DrawingPanel's fixed -1..1 range.
    return d/20;
  }

  public void _method_for_Play_action() {
    _play();
  }

  public void _method_for_Pause_action() {
    _pause();
  }

  public void _method_for_Reset_action() {
    _reset();
  }

  /**
   * step, update and reset share this object's lock, so none runs while another is in progress on
   * this model.
   */
  public synchronized void reset() { // Resets the model to the initial conditions
    // Must repeat the field initializers above; the view calls this before its elements exist.
    v = 0.0; // velocity
    d = 0.0; // distance
    t = -0.02; // time
    deltat = 0.04; // change in time
    a = 1.0; // acceleration
    dcalc = 0.0; // calculated distance
    vcalc = 0.0; // calculated velocity
    vzero = 1.0; // initial velocity
  }

  public synchronized void initialize() { // Initializes the model
    _resetSolvers();
  }

  public synchronized void step() { // method for -Evolution- transition
    _evolution1();
  }

  public synchronized void update() { // method for -Constraints- transition
    _constraints1();
  }
  
  public void _freeMemory() {
    System.gc();
  }

} // End of class constanta_2
