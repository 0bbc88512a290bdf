/* Stand-in for the outside library (see README): keeps the model and the view and runs the loop. */
package org.colos.ejs.library;

import java.net.URL;
import java.util.List;

import javax.swing.Timer;

import org.colos.ejs.library.utils.TranslatorUtilClass;
import org.colos.ejs.library.utils.VideoUtilClass;

public abstract class Simulation {
  protected TranslatorUtilClass translatorUtil;
  protected VideoUtilClass videoUtil;
  private AbstractModel model;
  private View view;
  private boolean autoplay, loopDisabled;
  private int stepsPerDisplay = 1;
  /** Runs the frames on Swing's thread, with the model, the view and the widgets. */
  private final Timer timer = new Timer(50, e -> frame());

  /** The authoring tool's and the web start's hooks: nothing here uses them. */
  public static void setPathToLibrary(String path) { }

  public void setUnderEjs(boolean under) { }

  public void setCodebase(URL url) { }

  public void setModel(AbstractModel model) { this.model = model; }

  public AbstractModel getModel() { return model; }

  public void setView(View view) {
    this.view = view;
    setViewLocale();
  }

  public View getView() { return view; }

  public abstract List<String> getWindowsList();

  public void setFPS(int fps) { timer.setDelay(1000 / fps); }

  public void setStepsPerDisplay(int steps) { stepsPerDisplay = steps; }

  public void setAutoplay(boolean play) { autoplay = play; }

  /** The model reads its own start options: no other argument is read here. */
  public void processArguments(String[] arguments) { }

  /** No translations ship: the default comes back as written. */
  public String translateString(String key, String defaultValue) { return defaultValue; }

  /** The texts are applied by the simulation that overrides this. */
  protected void setViewLocale() { }

  public void disableLoop() { loopDisabled = true; }

  public void enableLoop() { loopDisabled = false; }

  public boolean isPlaying() { return timer.isRunning(); }

  public boolean isPaused() { return !timer.isRunning(); }

  public void play() { timer.start(); }

  public void pause() { timer.stop(); }

  private void frame() {
    if (loopDisabled || !timer.isRunning()) return;
    for (int i = 0; i < stepsPerDisplay; i++) model.step();
    model.update();
    view.update();
  }

  public void reset() {
    pause();
    model.reset();
    model.initialize();
    model.update();
    view.reset();
    view.initialize();
    view.update();
    if (autoplay) play();
  }

  public void initialize() {
    model.initialize();
    model.update();
    view.initialize();
    view.update();
  }

  public void updateAfterModelAction() {
    if (isPaused()) {
      model.update();
      view.update();
    }
  }

  /** Shows the content that the applet captured, drawn from the model. */
  public void initEmersion() {
    view.update();
    if (model._getApplet() != null) model._getApplet().validate();
  }
}
