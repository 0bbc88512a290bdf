/*
 * Starts the model as an applet. init registers two resource search paths, builds the model inside
 * the applet's parent frame when there is one, and then hands control to the simulation. The
 * reset, initialize and stop calls are passed on to the model.
 */
package users.ntnu.fkh.springconstantfrictionforce_pkg;

import java.awt.Frame;

import org.colos.ejs.library.LauncherApplet;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;

public class springconstantfrictionforceApplet extends LauncherApplet {

  static {
    OSPRuntime.loadExportTool = false;
  }

  public void init() {
    super.init();
    // Set the codebase and search path for resources
    ResourceLoader.addSearchPath(getCodeBase()+ springconstantfrictionforce._getModelDirectory()); // codebase search path
    ResourceLoader.addSearchPath(springconstantfrictionforce._getModelDirectory());
    // Create model and initialize it
	if(getParentFrame()!=null && (getParentFrame() instanceof Frame)) {
		// With a parent frame, the model gets the window name drawingFrame and that frame, which
		// are passed through the simulation to the view's constructor; otherwise both are null.
		_model = new springconstantfrictionforce("drawingFrame", getParentFrame(), getCodeBase(), this, null, true);
		_simulation = _model.getSimulation();
		_view = _model.getView();
	} else {
		_model = new springconstantfrictionforce(null, null, getCodeBase(), this, null, true);
		_simulation = _model.getSimulation();
		_view = _model.getView();
	}
    _simulation.initEmersion();
  }
  public void _reset() { _model._reset(); }
  public void _initialize() { _model._initialize(); }
  public void stop() { _model._onExit(); }


}
