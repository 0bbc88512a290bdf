/*
 * Sets up the library Simulation that drives the model and its single window. The constructor
 * connects translator, video helper, codebase, model and view in order. It then sets 20 frames per
 * second, takes steps per display from the model and resets. getWindowsList and getMainWindow both
 * report only drawingFrame. setViewLocale writes translatable text such as titles, sizes, slider
 * formats and button images into named view elements.
 */
package users.ntnu.fkh.springconstantfrictionforce_pkg;

import java.awt.Frame;
import java.net.URL;
import java.util.ArrayList;

import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.utils.TranslatorUtilClass;
import org.colos.ejs.library.utils.VideoUtilClass;
import org.opensourcephysics.tools.ToolForData;
import org.opensourcephysics.tools.ToolForDataFull;

class springconstantfrictionforceSimulation extends Simulation {

 static {ToolForData.setTool(new ToolForDataFull());}

  // --------------------------------------------------
  // Constructor
  // --------------------------------------------------

  // the codeBase parameter 'may' be null
  public springconstantfrictionforceSimulation(springconstantfrictionforce _model, String _name, Frame _frame, URL _codeBase, boolean _forEjs) {
    super();
    translatorUtil = new TranslatorUtilClass(this);
    videoUtil = new VideoUtilClass();
    // Running under EJS is true only when the osp_ejs system property is exactly "true". An
    // exception while reading it, such as a SecurityException, falls back to false.
    try { setUnderEjs("true".equals(System.getProperty("osp_ejs"))); } catch(Exception exc) { setUnderEjs(false); }
    setCodebase(_codeBase);
    setModel(_model);
    // The model's _simulation field is set here so that it already points to this object while the
    // view is built on the next line. The model's constructor assigns the same object again after
    // this returns.
    _model._simulation = this;
    setView(_model._view = new springconstantfrictionforceView(this, _name, _frame)); 
    // Only when the model runs as an applet does the applet capture the drawingFrame window.
    if (_model._isApplet()) _model._getApplet().captureWindow(_model,"drawingFrame");
    setFPS(20);
    // The model returns 1 here, so each display refresh follows one model step.
    setStepsPerDisplay(_model._getStepsPerDisplay());
    // Both branches end with autoplay off and one reset. They differ only in whether autoplay is
    // turned off before or after the reset.
    if(_forEjs) { setAutoplay(false); reset(); } else { reset(); setAutoplay(false); }
  }

  public ArrayList<String> getWindowsList() {
     ArrayList<String> _list = new ArrayList<String>();
     _list.add("drawingFrame");
     return _list;
  }

  public String getMainWindow() { return ("drawingFrame"); }

  // --------------------------------------------------
  // Translatable strings
  // --------------------------------------------------

  protected void setViewLocale() {
    // Each translateString call pairs a key such as View.drawingFrame.title with a literal that
    // serves as the fallback text. The setProperty calls are chained on the same element.
    getView().getElement("drawingFrame").setProperty("title",translateString("View.drawingFrame.title","\"Frame\"")).setProperty("size",translateString("View.drawingFrame.size","\"605,537\""));
    // Elements with no translatable property are looked up, and the result is discarded.
    getView().getElement("buttonsPanel");
    getView().getElement("slidermu").setProperty("format",translateString("View.slidermu.format","\"friction coefficient mu=0.0\""));
    getView().getElement("sliderk").setProperty("format",translateString("View.sliderk.format","\"spring constant k=0.0\""));
    getView().getElement("panel2");
    getView().getElement("resetButton").setProperty("image",translateString("View.resetButton.image","/org/opensourcephysics/resources/controls/images/reset.gif"));
    getView().getElement("buttoninit").setProperty("text",translateString("View.buttoninit.text","\"init\""));
    getView().getElement("playPauseButton").setProperty("imageOn",translateString("View.playPauseButton.imageOn","/org/opensourcephysics/resources/controls/images/play.gif")).setProperty("imageOff",translateString("View.playPauseButton.imageOff","/org/opensourcephysics/resources/controls/images/pause.gif"));
    getView().getElement("checkBox").setProperty("text",translateString("View.checkBox.text","\"show L0\""));
    getView().getElement("panel");
    getView().getElement("drawingPanel").setProperty("size",translateString("View.drawingPanel.size","\"0,100\""));
    getView().getElement("base");
    getView().getElement("shape2D");
    getView().getElement("spring");
    getView().getElement("segment");
    getView().getElement("spring2");
    getView().getElement("text");
    getView().getElement("plottingPanel").setProperty("title",translateString("View.plottingPanel.title","\"x(t):black, vx(t):red, K(t):blue\"")).setProperty("titleX",translateString("View.plottingPanel.titleX","\"t(s)\""));
    getView().getElement("traceK");
    getView().getElement("tracedx");
    getView().getElement("tracevx");
    // The superclass locale handling runs only after all element properties above are set.
    super.setViewLocale();
  }

} // end of class
