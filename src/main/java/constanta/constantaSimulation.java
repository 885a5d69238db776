/*
 * Connects a constanta_2 model to its constantaView and sets how playback runs. The constructor
 * registers itself with the model and creates the view. It then asks for 25 frames per second with
 * one step per display and resets, and both branches leave autoplay off. getWindowsList reports
 * the single window the view builds. setViewLocale reapplies each translatable text through
 * translateString, which falls back to the English default given in each call.
 */
package constanta;

import java.awt.Frame;
import java.net.URL;
import java.util.ArrayList;

import org.opensourcephysics.ejs.Simulation;

/**
 * Simulation class for constanta.
 */
class constantaSimulation extends Simulation {
    /**
   * Constructor constantaSimulation
   *
   * @param _model constanta_2
   * @param _view String
   * @param viewTheFrame Frame
   * @param _codebase URL
   * @param _interactive boolean
   */
  public constantaSimulation(constanta_2 _model, String _view, Frame viewTheFrame, URL _codebase, boolean _interactive) {
    super();
    setCodebase(_codebase);
    // Must come before the view is created, because the constantaView constructor reads the model
    // back through getModel and casts it.
    setModel(_model);
    _model._simulation = this;
		setView ( _model._view = new constantaView(this,_view,viewTheFrame));
    setFPS(25);
    setStepsPerDisplay(1);
    // Both branches end with a reset and autoplay off; they differ only in which of the two calls
    // runs first.
    if(_interactive) {
      setAutoplay(false);
      reset();
    } else {
      reset();
      setAutoplay(false);
    }
  }

    /**
     * "Frame" is the only window name, and it matches the frame element created in createControl
     * and the window the applet captures.
     */
    public ArrayList getWindowsList() {
	ArrayList list = new ArrayList();
	list.add("Frame");
	return list;
    }



  protected void setViewLocale() {
        // The size default keeps its literal quote characters; it is the same string createControl
        // passes for the Frame size.
        getView().getElement("Frame").setProperty("title",translateString("View.Frame.title","Constant Acceleration")).setProperty("size",translateString("View.Frame.size","\"900,650\""));
        // Elements with no translatable text are only looked up, and no property is set on them.
        getView().getElement("DrawingPanel");
        getView().getElement("Image").setProperty("image",translateString("View.Image.image","car.gif"));
        getView().getElement("ToolBar2");
        getView().getElement("Play").setProperty("text",translateString("View.Play.text","Play"));
        getView().getElement("Pause").setProperty("text",translateString("View.Pause.text","Pause"));
        getView().getElement("Reset").setProperty("text",translateString("View.Reset.text","Reset"));
        getView().getElement("Slider").setProperty("format",translateString("View.Slider.format","acceleration = 0.00"));
        getView().getElement("SplitPanel").setProperty("size",translateString("View.SplitPanel.size","900,300"));
        getView().getElement("PlottingPanel").setProperty("title",translateString("View.PlottingPanel.title","Distance vs. Time")).setProperty("titleX",translateString("View.PlottingPanel.titleX","time (s)"))
        .setProperty("titleY",translateString("View.PlottingPanel.titleY","dist (m)")).setProperty("size",translateString("View.PlottingPanel.size","440,290"));
        getView().getElement("Trace");
        getView().getElement("PlottingPanel2").setProperty("title",translateString("View.PlottingPanel2.title","Speed vs. Time")).setProperty("titleX",translateString("View.PlottingPanel2.titleX","time (s)"))
        .setProperty("titleY",translateString("View.PlottingPanel2.titleY","speed (m/s)")).setProperty("size",translateString("View.PlottingPanel2.size","440,290"));
        getView().getElement("Trace2");
        getView().getElement("Panel");
        getView().getElement("PlottingPanel3").setProperty("title",translateString("View.PlottingPanel3.title","Acceleration vs. Time")).setProperty("titleX",translateString("View.PlottingPanel3.titleX","time (s)"))
        .setProperty("titleY",translateString("View.PlottingPanel3.titleY","accel (m/s^2)"));
        getView().getElement("Trace3");
      }

}
