/*
 * Runs the constant-acceleration model inside an applet. init builds a constanta_2 model and keeps
 * its simulation and view. When a parent Frame exists, it also pulls the "Frame" window in as the
 * main component, and then hands that component to the simulation. The other methods pass reset,
 * initialize and stop on to the model.
 */
package constanta;

import java.awt.Component;
import java.awt.Frame;

import org.opensourcephysics.display.OSPFrame;
import org.opensourcephysics.ejs.LauncherApplet;

/**
 * LauncherApplet for constanta.
 */
public class constantaApplet extends LauncherApplet {
    private Component mainComponent = null;

  static { // switches OSP frames to applet mode
    // Set in a static block so that applet mode already holds before init builds any OSP frame.
    OSPFrame.appletMode = true;
  }
  
  /**
   * Initializes the applet.
   */
  public void init() {
    super.init();
		// Only this branch names the view "Frame" and captures that window, so mainComponent stays
		// null when there is no parent Frame.
		if(this.getParentFrame()!=null&&this.getParentFrame() instanceof Frame) { // has parent frame
			_model = new constanta_2("Frame",this.getParentFrame(),this.getCodeBase(),this,null,true);
	                _simulation = _model.getSimulation();
			_view = _model.getView();
                        mainComponent = captureWindow(_model.getView(),"Frame");
		} else { 
			_model = new constanta_2(null,null,this.getCodeBase(),this,null,true);
	                _simulation = _model.getSimulation();
			_view = _model.getView();
		}
        _simulation.setParentComponent(mainComponent);
        _simulation.initEmersion();
  }
  
    public Component _getMainComponent() { return mainComponent; }
    
    public void _reset() { _model._reset(); }
    
    public void _initialize() { _model._initialize(); }
    
    public void stop() { _model._onExit(); }

} // End of class constantaApplet
