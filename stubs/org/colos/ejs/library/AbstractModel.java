/* Stand-in for the outside library (see README): the base of a model, run by its simulation. */
package org.colos.ejs.library;

import java.awt.Window;

import org.colos.ejs.library.external.ExternalApp;

public abstract class AbstractModel {
  protected String[] __theArguments;
  protected LauncherApplet __theApplet;
  /** No external application is used. */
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

  public boolean _isPlaying() { return getSimulation().isPlaying(); }

  public boolean _isPaused() { return getSimulation().isPaused(); }

  public void _reset() { getSimulation().reset(); }

  public void _initialize() { getSimulation().initialize(); }

  public boolean _isApplet() { return __theApplet != null; }

  public LauncherApplet _getApplet() { return __theApplet; }

  /** Pauses, closes the view's windows and frees the model. */
  public void _onExit() {
    getSimulation().pause();
    for (String name : getSimulation().getWindowsList()) ((Window) getView().getElement(name).getObject()).dispose();
    _freeMemory();
  }
}
