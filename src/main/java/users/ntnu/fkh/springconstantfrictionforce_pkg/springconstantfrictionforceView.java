/*
 * Builds and drives the Swing view of a mass-on-spring simulation with friction: a window with
 * sliders for mu and k, control buttons, a drawing of the block and springs, and a plot of three
 * traces over time. View variables are linked to public fields of the model by name. read(String)
 * copies one named value from the view into the model, and propagateValues pushes the same 27
 * fields, plus the play and pause state, back out. The constructor resets the model and builds
 * every widget on the Swing event thread before it registers a listener per variable. reset()
 * re-applies the fixed widget properties and then hands over to the superclass.
 */
package users.ntnu.fkh.springconstantfrictionforce_pkg;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.displayejs.ControlTrace;
import org.colos.ejs.library.control.drawing2d.ControlSegment2D;
import org.colos.ejs.library.control.drawing2d.ControlShape2D;
import org.colos.ejs.library.control.drawing2d.ControlSpring2D;
import org.colos.ejs.library.control.drawing2d.ControlText2D;
import org.colos.ejs.library.control.swing.ControlButton;
import org.colos.ejs.library.control.swing.ControlCheckBox;
import org.colos.ejs.library.control.swing.ControlDrawingPanel;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.colos.ejs.library.control.swing.ControlPanel;
import org.colos.ejs.library.control.swing.ControlPlottingPanel;
import org.colos.ejs.library.control.swing.ControlSlider;
import org.colos.ejs.library.control.swing.ControlTwoStateButton;

/**
 * Binds the widget tree to one simulation and model pair, which are set once in the constructor.
 * The public component fields give direct access to the Swing and drawing objects behind each
 * named element.
 */
class springconstantfrictionforceView extends EjsControl implements View
{
  /**
   * Owner of play and pause state, read in propagateValues for the _isPlaying and _isPaused
   * variables.
   */
  private springconstantfrictionforceSimulation _simulation = null;
  /**
   * Model whose public fields are read and written by name in read(String) and propagateValues; it
   * is never reassigned after the constructor.
   */
  private springconstantfrictionforce _model = null;
  /**
   * Every component field from here down stays null until createControl runs, because each is
   * filled from getObject() of the element it creates.
   */
  public java.awt.Component drawingFrame;
  public javax.swing.JPanel buttonsPanel;
  public javax.swing.JSlider slidermu;
  public javax.swing.JSlider sliderk;
  public javax.swing.JPanel panel2;
  public javax.swing.JButton resetButton;
  public javax.swing.JButton buttoninit;
  public javax.swing.JButton playPauseButton;
  public javax.swing.JCheckBox checkBox;
  public javax.swing.JPanel panel;
  public org.opensourcephysics.drawing2d.DrawingPanel2D drawingPanel;
  public org.opensourcephysics.drawing2d.ElementShape base;
  public org.opensourcephysics.drawing2d.ElementShape shape2D;
  public org.opensourcephysics.drawing2d.ElementSpring spring;
  public org.opensourcephysics.drawing2d.ElementSegment segment;
  public org.opensourcephysics.drawing2d.ElementSpring spring2;
  public org.opensourcephysics.drawing2d.ElementText text;
  public org.opensourcephysics.drawing2d.PlottingPanel2D plottingPanel;
  /**
   * The three traces share the plotting panel, and each plots a value against the model time t.
   */
  public org.opensourcephysics.displayejs.InteractiveTrace traceK;
  public org.opensourcephysics.displayejs.InteractiveTrace tracedx;
  public org.opensourcephysics.displayejs.InteractiveTrace tracevx;

  /**
   * Order matters here: targets are registered, the model is reset, widgets are built, and only
   * then are listeners attached. Otherwise an early listener could fire before the widgets or the
   * model fields it touches exist.
   */
  public springconstantfrictionforceView(springconstantfrictionforceSimulation simulation, String name, 
      java.awt.Frame frame)
  {
    super(simulation, name, frame); // creates this view as a top-level mySimulation element

    _simulation = simulation;
    // The cast fails with ClassCastException unless the simulation's model is a
    // springconstantfrictionforce.
    _model = (springconstantfrictionforce) simulation.getModel();
    // The action and property strings in createControl begin with _model. or refer to simulation
    // actions, and these names are the ones registered for them.
    addTarget ("_simulation", _simulation);
    addTarget ("_model", _model);
    
    // Resetting before initialize and createControl means the first values pushed to the widgets
    // come from a freshly reset model.
    _model.reset();
    initialize();
    // Turned off while the widgets are being built and turned back on only after the menu entries
    // are added, so construction runs with it disabled throughout.
    setUpdateSimulation(false);
    try { 
      // When the jnlp.codebase property is absent, getProperty returns null and the URL
      // constructor throws MalformedURLException. The empty catch then leaves the codebase unset
      // and construction goes on.
      setUserCodebase(new java.net.URL(System.getProperty("jnlp.codebase"))); 
    } catch (Exception exc) { }

    update();
    // createControl must run on the event dispatch thread. invokeAndWait blocks until it finishes,
    // so the component fields are set before addElementsMenuEntries and the second update run.
    if (javax.swing.SwingUtilities.isEventDispatchThread()) createControl();
    else
    {
      // If this wait is interrupted or createControl throws, the stack trace is printed and
      // construction continues, possibly with some component fields still null.
      try { javax.swing.SwingUtilities.invokeAndWait(new Runnable() {
        public void run() { createControl(); }
      }); }
      catch (java.lang.reflect.InvocationTargetException exc) { exc.printStackTrace(); } 
      catch (java.lang.InterruptedException exc) { exc.printStackTrace(); }
    }

    // Runs after all elements exist so that their menu entries can be added. The update that
    // follows refreshes the new widgets from the model.
    addElementsMenuEntries();
    update();
    setUpdateSimulation(true);
    // Add listeners
    
    addListener("range", "apply(\"range\")");
    // Each listener ties a variable name to the action string apply("name"), one per model field.
    // The 27 names match those handled in read(String) and set in propagateValues.
    addListener("xmin", "apply(\"xmin\")");
    addListener("xmax", "apply(\"xmax\")");
    addListener("ymin", "apply(\"ymin\")");
    addListener("ymax", "apply(\"ymax\")");
    addListener("t", "apply(\"t\")");
    addListener("dt", "apply(\"dt\")");
    addListener("size", "apply(\"size\")");
    addListener("size2", "apply(\"size2\")");
    addListener("stroke", "apply(\"stroke\")");
    addListener("pi", "apply(\"pi\")");
    addListener("npt", "apply(\"npt\")");
    addListener("scale", "apply(\"scale\")");
    addListener("showL0", "apply(\"showL0\")");
    addListener("msg", "apply(\"msg\")");
    addListener("ntrace", "apply(\"ntrace\")");
    addListener("L0", "apply(\"L0\")");
    addListener("L", "apply(\"L\")");
    addListener("x", "apply(\"x\")");
    addListener("vx", "apply(\"vx\")");
    addListener("m", "apply(\"m\")");
    addListener("k", "apply(\"k\")");
    addListener("mu", "apply(\"mu\")");
    addListener("g", "apply(\"g\")");
    addListener("K", "apply(\"K\")");
    addListener("add", "apply(\"add\")");
    addListener("x0", "apply(\"x0\")");
  }

  /**
   * Left empty because values are copied one variable at a time through read(String).
   */
  public void read () { /* Empty */ }

  /**
   * Compares the name against all 27 variable names in turn with no early exit, so at most one
   * assignment runs and an unknown name changes nothing. The getter depends on the field type:
   * getInt for npt and ntrace, getBoolean for showL0, getString for msg, and getDouble for the
   * rest. For example, read("mu") matches only the mu test and sets _model.mu = getDouble("mu").
   */
  public void read(final String _vname)
  {
    if ("range".equals(_vname)) { _model.range = getDouble("range"); }
    if ("xmin".equals(_vname)) { _model.xmin = getDouble("xmin"); }
    if ("xmax".equals(_vname)) { _model.xmax = getDouble("xmax"); }
    if ("ymin".equals(_vname)) { _model.ymin = getDouble("ymin"); }
    if ("ymax".equals(_vname)) { _model.ymax = getDouble("ymax"); }
    if ("t".equals(_vname)) { _model.t = getDouble("t"); }
    if ("dt".equals(_vname)) { _model.dt = getDouble("dt"); }
    if ("size".equals(_vname)) { _model.size = getDouble("size"); }
    if ("size2".equals(_vname)) { _model.size2 = getDouble("size2"); }
    if ("stroke".equals(_vname)) { _model.stroke = getDouble("stroke"); }
    if ("pi".equals(_vname)) { _model.pi = getDouble("pi"); }
    if ("npt".equals(_vname)) { _model.npt = getInt("npt"); }
    if ("scale".equals(_vname)) { _model.scale = getDouble("scale"); }
    if ("showL0".equals(_vname)) { _model.showL0 = getBoolean("showL0"); }
    if ("msg".equals(_vname)) { _model.msg = getString("msg"); }
    if ("ntrace".equals(_vname)) { _model.ntrace = getInt("ntrace"); }
    if ("L0".equals(_vname)) { _model.L0 = getDouble("L0"); }
    if ("L".equals(_vname)) { _model.L = getDouble("L"); }
    if ("x".equals(_vname)) { _model.x = getDouble("x"); }
    if ("vx".equals(_vname)) { _model.vx = getDouble("vx"); }
    if ("m".equals(_vname)) { _model.m = getDouble("m"); }
    if ("k".equals(_vname)) { _model.k = getDouble("k"); }
    if ("mu".equals(_vname)) { _model.mu = getDouble("mu"); }
    if ("g".equals(_vname)) { _model.g = getDouble("g"); }
    if ("K".equals(_vname)) { _model.K = getDouble("K"); }
    if ("add".equals(_vname)) { _model.add = getDouble("add"); }
    if ("x0".equals(_vname)) { _model.x0 = getDouble("x0"); }
  }

  /**
   * Copies model state out to the view variables, the opposite direction to read(String). The two
   * play-state flags come from the simulation rather than the model, and _isPaused is the variable
   * the play/pause button is bound to.
   */
  public void propagateValues()
  {
    setValue("_isPlaying", _simulation.isPlaying());
    setValue("_isPaused", _simulation.isPaused());
    setValue("range", _model.range);
    setValue("xmin", _model.xmin);
    setValue("xmax", _model.xmax);
    setValue("ymin", _model.ymin);
    setValue("ymax", _model.ymax);
    setValue("t", _model.t);
    setValue("dt", _model.dt);
    setValue("size", _model.size);
    setValue("size2", _model.size2);
    setValue("stroke", _model.stroke);
    setValue("pi", _model.pi);
    setValue("npt", _model.npt);
    setValue("scale", _model.scale);
    setValue("showL0", _model.showL0);
    setValue("msg", _model.msg);
    setValue("ntrace", _model.ntrace);
    setValue("L0", _model.L0);
    setValue("L", _model.L);
    setValue("x", _model.x);
    setValue("vx", _model.vx);
    setValue("m", _model.m);
    setValue("k", _model.k);
    setValue("mu", _model.mu);
    setValue("g", _model.g);
    setValue("K", _model.K);
    setValue("add", _model.add);
    setValue("x0", _model.x0);
  }

// <editor-fold defaultstate="collapsed" desc=" generated code ">
  private void createControl()
  {
    // A hidden 100 by 100 frame that takes part in reset handling but is never shown. Every later
    // element is parented, directly or indirectly, to drawingFrame instead.
    addElement (new ControlFrame(), "_TOP_SECRET_").setProperty("waitForReset", "true").setProperty("visible", "false")
         .setProperty("background", "green").setProperty("size", "100,100");
    // The main window. Closing it runs _model._onExit(). Title and size go through translateString
    // with a quoted default, so a translation can replace either one. Each element in this method
    // has its second action set to updateAfterModelAction().
    drawingFrame = (java.awt.Component) addElement (new ControlFrame(), "drawingFrame")
         .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
         .setProperty("exit", "true").setProperty("onExit", "_model._onExit()").setProperty("waitForReset", "true")
         .setProperty("title", _simulation.translateString("View.drawingFrame.title", "\"Frame\""))
         .setProperty("layout", "border").setProperty("visible", "true")
         .setProperty("size", _simulation.translateString("View.drawingFrame.size", "\"605,537\"")).getObject();
    // The strip along the bottom of the window, laid out horizontally: mu slider, k slider, then
    // the button grid.
    buttonsPanel = (javax.swing.JPanel) addElement (new ControlPanel(), "buttonsPanel")
         .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
         .setProperty("position", "south").setProperty("parent", "drawingFrame").setProperty("layout", "HBOX")
         .setProperty("borderType", "LOWERED_ETCHED").getObject();
    // Bound to mu. With a range of 0 to 2 and 21 ticks, the 20 intervals are 0.1 wide, and closest
    // snaps the value to the nearest tick, for example 0.1, 0.2 and so on up to 2.0.
    slidermu = (javax.swing.JSlider) addElement (new ControlSlider(), "slidermu")
         .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
         .setProperty("parent", "buttonsPanel").setProperty("variable", "mu").setProperty("minimum", "0.0")
         .setProperty("maximum", "2.0")
         .setProperty("format", _simulation.translateString("View.slidermu.format", "\"friction coefficient mu=0.0\""))
         .setProperty("ticks", "21").setProperty("closest", "true").getObject();
    // Bound to k. Ten ticks over 10 to 100 give nine intervals of 10, so with closest set the
    // values snap to 10, 20, ... 100.
    sliderk = (javax.swing.JSlider) addElement (new ControlSlider(), "sliderk")
         .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
         .setProperty("parent", "buttonsPanel").setProperty("variable", "k").setProperty("minimum", "10")
         .setProperty("maximum", "100.0")
         .setProperty("format", _simulation.translateString("View.sliderk.format", "\"spring constant k=0.0\""))
         .setProperty("ticks", "10").setProperty("closest", "true").getObject();
    // A grid of zero rows and two columns, so its four children (reset, init, play/pause and the
    // checkbox) fill two rows of two.
    panel2 = (javax.swing.JPanel) addElement (new ControlPanel(), "panel2")
         .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
         .setProperty("parent", "buttonsPanel").setProperty("layout", "GRID:0,2,0,0").getObject();
    resetButton = (javax.swing.JButton) addElement (new ControlButton(), "resetButton")
         .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
         .setProperty("position", "center").setProperty("parent", "panel2")
         .setProperty("image", _simulation.translateString("View.resetButton.image", "/org/opensourcephysics/resources/controls/images/reset.gif"))
         .setProperty("action", "_model._method_for_resetButton_action()").getObject();
    // Whether init can be pressed is decided by a model method evaluated through the %...%
    // expression, not by a fixed value.
    buttoninit = (javax.swing.JButton) addElement (new ControlButton(), "buttoninit")
         .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
         .setProperty("parent", "panel2")
         .setProperty("text", _simulation.translateString("View.buttoninit.text", "\"init\""))
         .setProperty("enabled", "%_model._method_for_buttoninit_enabled()%")
         .setProperty("action", "_model._method_for_buttoninit_action()").getObject();
    // The button shows and runs its On or Off image and action according to _isPaused, which
    // propagateValues keeps equal to _simulation.isPaused().
    playPauseButton = (javax.swing.JButton) addElement (new ControlTwoStateButton(), "playPauseButton")
         .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
         .setProperty("parent", "panel2").setProperty("variable", "_isPaused")
         .setProperty("imageOn", _simulation.translateString("View.playPauseButton.imageOn", "/org/opensourcephysics/resources/controls/images/play.gif"))
         .setProperty("actionOn", "_model._method_for_playPauseButton_actionOn()")
         .setProperty("imageOff", _simulation.translateString("View.playPauseButton.imageOff", "/org/opensourcephysics/resources/controls/images/pause.gif"))
         .setProperty("actionOff", "_model._method_for_playPauseButton_actionOff()").getObject();
    // Bound to showL0, which is also the visible property of spring2, so ticking it shows or hides
    // the second spring.
    checkBox = (javax.swing.JCheckBox) addElement (new ControlCheckBox(), "checkBox")
         .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
         .setProperty("parent", "panel2").setProperty("variable", "showL0")
         .setProperty("text", _simulation.translateString("View.checkBox.text", "\"show L0\"")).getObject();
    // Holds the drawing panel at the top and the plot in the centre, so the plot takes the
    // remaining space.
    panel = (javax.swing.JPanel) addElement (new ControlPanel(), "panel")
         .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
         .setProperty("position", "center").setProperty("parent", "drawingFrame").setProperty("layout", "border").getObject();
    // Autoscale is off and the axes use the xmin..xmax and ymin..ymax model fields, with square
    // keeping equal x and y scales. The size default of 0,100 fixes the height in the north slot.
    drawingPanel = (org.opensourcephysics.drawing2d.DrawingPanel2D) addElement (new ControlDrawingPanel(), "drawingPanel")
         .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
         .setProperty("position", "north").setProperty("parent", "panel").setProperty("autoscaleX", "false")
         .setProperty("autoscaleY", "false").setProperty("minimumX", "xmin").setProperty("maximumX", "xmax")
         .setProperty("minimumY", "ymin").setProperty("maximumY", "ymax").setProperty("square", "true")
         .setProperty("size", _simulation.translateString("View.drawingPanel.size", "\"0,100\"")).getObject();
    // A rectangle anchored at the origin by its north point, so it extends downward by ymax. Its
    // width comes from a model method.
    base = (org.opensourcephysics.drawing2d.ElementShape) addElement (new ControlShape2D(), "base")
         .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
         .setProperty("parent", "drawingPanel").setProperty("x", "0").setProperty("y", "0")
         .setProperty("sizeX", "%_model._method_for_base_sizeX()%")
         .setProperty("sizeY", "ymax").setProperty("style", "RECTANGLE").setProperty("elementposition", "NORTH")
         .setProperty("lineColor", "200,220,208").setProperty("fillColor", "200,220,208").getObject();
    // The block drawn at model position x. Its west anchor makes x its left edge. Whether it can
    // be dragged is decided by a model method, and releasing it runs the model's release action.
    shape2D = (org.opensourcephysics.drawing2d.ElementShape) addElement (new ControlShape2D(), "shape2D")
         .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
         .setProperty("parent", "drawingPanel").setProperty("x", "x")
         .setProperty("y", "%_model._method_for_shape2D_y()%").setProperty("sizeX", "size")
         .setProperty("sizeY", "size")
         .setProperty("enabledPosition", "%_model._method_for_shape2D_enabledPosition()%")
         .setProperty("sensitivity", "0").setProperty("releaseAction", "_model._method_for_shape2D_releaseAction()")
         .setProperty("style", "RECTANGLE").setProperty("elementposition", "WEST").setProperty("lineColor", "GRAY")
         .setProperty("fillColor", "GRAY").setProperty("lineWidth", "stroke").getObject();
    // Stretches from the left edge xmin over a width computed by the model. Its radius and its
    // height above the axis both use size2.
    spring = (org.opensourcephysics.drawing2d.ElementSpring) addElement (new ControlSpring2D(), "spring")
         .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
         .setProperty("parent", "drawingPanel").setProperty("x", "xmin").setProperty("y", "size2")
         .setProperty("sizeX", "%_model._method_for_spring_sizeX()%").setProperty("sizeY", "0").setProperty("radius", "size2")
         .setProperty("loops", "20").getObject();
    // Hidden, yet its position can still be enabled by the model and dragging it runs a model
    // action. Its start is fixed at x0 and its size cannot be changed by the user.
    segment = (org.opensourcephysics.drawing2d.ElementSegment) addElement (new ControlSegment2D(), "segment")
         .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
         .setProperty("parent", "drawingPanel").setProperty("x", "x0")
         .setProperty("y", "%_model._method_for_segment_y()%")
         .setProperty("sizeX", "%_model._method_for_segment_sizeX()%")
         .setProperty("sizeY", "%_model._method_for_segment_sizeY()%").setProperty("visible", "false")
         .setProperty("enabledPosition", "%_model._method_for_segment_enabledPosition()%")
         .setProperty("enabledSize", "false").setProperty("dragAction", "_model._method_for_segment_dragAction()").getObject();
    // A second spring whose width is L0. It is shown only when showL0 is true, and its position
    // and height come from model methods.
    spring2 = (org.opensourcephysics.drawing2d.ElementSpring) addElement (new ControlSpring2D(), "spring2")
         .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
         .setProperty("parent", "drawingPanel").setProperty("x", "%_model._method_for_spring2_x()%")
         .setProperty("y", "%_model._method_for_spring2_y()%").setProperty("sizeX", "L0")
         .setProperty("sizeY", "%_model._method_for_spring2_sizeY()%").setProperty("visible", "showL0")
         .setProperty("enabledSize", "true").setProperty("radius", "size2").setProperty("loops", "20").getObject();
    // Displays msg. It sits at the right edge xmax with an east anchor, so the text ends there,
    // and pixelSize keeps its size in pixels.
    text = (org.opensourcephysics.drawing2d.ElementText) addElement (new ControlText2D(), "text")
         .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
         .setProperty("parent", "drawingPanel").setProperty("x", "xmax").setProperty("y", "%_model._method_for_text_y()%")
         .setProperty("pixelSize", "true")
         .setProperty("text", _simulation.translateString("View.text.text", "%msg%"))
         .setProperty("elementposition", "EAST").getObject();
    // Both axes autoscale, unlike the drawing panel, so the curves stay in view as t grows.
    plottingPanel = (org.opensourcephysics.drawing2d.PlottingPanel2D) addElement (new ControlPlottingPanel(), "plottingPanel")
         .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
         .setProperty("position", "center").setProperty("parent", "panel").setProperty("autoscaleX", "true")
         .setProperty("autoscaleY", "true")
         .setProperty("title", _simulation.translateString("View.plottingPanel.title", "\"x(t):black, vx(t):red, K(t):blue\""))
         .setProperty("titleX", _simulation.translateString("View.plottingPanel.titleX", "\"t(s)\"")).getObject();
    // Plots the model value given by _method_for_traceK_y against t, in blue. It keeps at most npt
    // points, with ntrace used as its memory setting. Model methods decide when it is active and
    // when its points are joined.
    traceK = (org.opensourcephysics.displayejs.InteractiveTrace) addElement (new ControlTrace(), "traceK")
         .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
         .setProperty("parent", "plottingPanel").setProperty("x", "t")
         .setProperty("y", "%_model._method_for_traceK_y()%")
         .setProperty("maxpoints", "npt").setProperty("active", "%_model._method_for_traceK_active()%")
         .setProperty("norepeat", "true").setProperty("connected", "%_model._method_for_traceK_connected()%")
         .setProperty("color", "BLUE").setProperty("memory", "ntrace").getObject();
    // Same settings as traceK but with no color set. Its y value comes from the model method for
    // tracedx.
    tracedx = (org.opensourcephysics.displayejs.InteractiveTrace) addElement (new ControlTrace(), "tracedx")
         .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
         .setProperty("parent", "plottingPanel").setProperty("x", "t")
         .setProperty("y", "%_model._method_for_tracedx_y()%")
         .setProperty("maxpoints", "npt").setProperty("active", "%_model._method_for_tracedx_active()%")
         .setProperty("norepeat", "true").setProperty("connected", "%_model._method_for_tracedx_connected()%")
         .setProperty("memory", "ntrace").getObject();
    // Unlike the other two traces, its y is bound straight to the vx field rather than computed by
    // a model method.
    tracevx = (org.opensourcephysics.displayejs.InteractiveTrace) addElement (new ControlTrace(), "tracevx")
         .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
         .setProperty("parent", "plottingPanel").setProperty("x", "t")
         .setProperty("y", "vx").setProperty("maxpoints", "npt").setProperty("active", "%_model._method_for_tracevx_active()%")
         .setProperty("norepeat", "true").setProperty("connected", "%_model._method_for_tracevx_connected()%")
         .setProperty("color", "RED").setProperty("memory", "ntrace").getObject();
    // stop defining widgets here
  }

  /**
   * Sets again only the constant properties given in createControl. Properties bound to variables
   * or model methods are left out here because they follow the model.
   */
  public void reset()
  {
    getElement("drawingFrame")
         .setProperty("title", _simulation.translateString("View.drawingFrame.title", "\"Frame\""))
         .setProperty("visible", "true");
    getElement("buttonsPanel")
         .setProperty("borderType", "LOWERED_ETCHED");
    // Range, tick count and snapping are restored to the same values createControl used, so a
    // reset keeps the slider steps at 0.1.
    getElement("slidermu")
         .setProperty("minimum", "0.0").setProperty("maximum", "2.0")
         .setProperty("format", _simulation.translateString("View.slidermu.format", "\"friction coefficient mu=0.0\""))
         .setProperty("ticks", "21").setProperty("closest", "true");
    getElement("sliderk")
         .setProperty("minimum", "10").setProperty("maximum", "100.0")
         .setProperty("format", _simulation.translateString("View.sliderk.format", "\"spring constant k=0.0\""))
         .setProperty("ticks", "10").setProperty("closest", "true");
    getElement("panel2");
    getElement("resetButton")
         .setProperty("image", _simulation.translateString("View.resetButton.image", "/org/opensourcephysics/resources/controls/images/reset.gif"));
    getElement("buttoninit")
         .setProperty("text", _simulation.translateString("View.buttoninit.text", "\"init\""));
    getElement("playPauseButton")
         .setProperty("imageOn", _simulation.translateString("View.playPauseButton.imageOn", "/org/opensourcephysics/resources/controls/images/play.gif"))
         .setProperty("imageOff", _simulation.translateString("View.playPauseButton.imageOff", "/org/opensourcephysics/resources/controls/images/pause.gif"));
    getElement("checkBox")
         .setProperty("text", _simulation.translateString("View.checkBox.text", "\"show L0\""));
    getElement("panel");
    getElement("drawingPanel")
         .setProperty("autoscaleX", "false").setProperty("autoscaleY", "false").setProperty("square", "true")
         .setProperty("size", _simulation.translateString("View.drawingPanel.size", "\"0,100\""));
    // Position, style and colors only; the width and height remain tied to the model method and
    // ymax.
    getElement("base")
         .setProperty("x", "0").setProperty("y", "0")
         .setProperty("style", "RECTANGLE").setProperty("elementposition", "NORTH").setProperty("lineColor", "200,220,208")
         .setProperty("fillColor", "200,220,208");
    getElement("shape2D")
         .setProperty("sensitivity", "0")
         .setProperty("style", "RECTANGLE").setProperty("elementposition", "WEST").setProperty("lineColor", "GRAY")
         .setProperty("fillColor", "GRAY");
    getElement("spring")
         .setProperty("sizeY", "0").setProperty("loops", "20");
    getElement("segment")
         .setProperty("visible", "false").setProperty("enabledSize", "false");
    getElement("spring2")
         .setProperty("enabledSize", "true").setProperty("loops", "20");
    getElement("text")
         .setProperty("pixelSize", "true")
         .setProperty("elementposition", "EAST");
    // Turns autoscale back on and restores the plot and axis titles.
    getElement("plottingPanel")
         .setProperty("autoscaleX", "true").setProperty("autoscaleY", "true")
         .setProperty("title", _simulation.translateString("View.plottingPanel.title", "\"x(t):black, vx(t):red, K(t):blue\""))
         .setProperty("titleX", _simulation.translateString("View.plottingPanel.titleX", "\"t(s)\""));
    getElement("traceK")
         .setProperty("norepeat", "true").setProperty("color", "BLUE");
    getElement("tracedx")
         .setProperty("norepeat", "true");
    getElement("tracevx")
         .setProperty("norepeat", "true").setProperty("color", "RED");
    // Called last, after all element properties have been restored.
    super.reset();
  }
  // </editor-fold>

}
