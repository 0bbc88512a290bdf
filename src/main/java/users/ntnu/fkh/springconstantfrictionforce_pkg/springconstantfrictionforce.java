package users.ntnu.fkh.springconstantfrictionforce_pkg;

import java.awt.Frame;
import java.net.URL;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.HashSet;
import java.util.Set;

import org.colos.ejs.library.AbstractModel;
import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.external.ExternalApp;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.numerics.ODE;
import org.opensourcephysics.numerics.RK4;
import org.opensourcephysics.tools.ResourceLoader;

/**
 * Spring-and-block model with friction: the block's position x and velocity vx are integrated with
 * RK4, and the solver pauses itself once the block has come to rest.
 */
public class springconstantfrictionforce extends AbstractModel {

// VARIABLE DECLARATION

    public springconstantfrictionforceSimulation _simulation = null;
    public springconstantfrictionforceView _view = null;
    public springconstantfrictionforce _model = this;

    /** Number of model steps per display refresh */
    public int _getStepsPerDisplay() { return 1; }

// CONSTRUCTOR

    /** Constructor */
    public springconstantfrictionforce() {
        this(null, null, null, null, null, false);
    }

    /** Constructor with arguments (used when the model is not an applet) */
    public springconstantfrictionforce(String[] arguments) {
        this(null, null, null, null, arguments, true);
    }

    /** Full constructor */
    public springconstantfrictionforce(String _name, Frame _frame, URL _codeBase, LauncherApplet _applet, String[] arguments, boolean forEjs) {
        // Store the arguments and applet before building the simulation, which reads the model
        // while it is being constructed.
        __theArguments = arguments;
        __theApplet = _applet;
        NumberFormat defaultNumberFormat = NumberFormat.getInstance();
        if (defaultNumberFormat instanceof DecimalFormat)
        ((DecimalFormat) defaultNumberFormat).getDecimalFormatSymbols(). setDecimalSeparator('.');
        _simulation = new springconstantfrictionforceSimulation(this, _name, _frame, _codeBase, forEjs);
        // The simulation constructor has already set _view; this reads it back with its concrete
        // type.
        _view = (springconstantfrictionforceView) _simulation.getView();
        _simulation.processArguments(arguments);
    }
    
    /** Gets the view */
    public View getView() { return _view; }

    /** Gets the simulation */
    public Simulation getSimulation() { return _simulation; }
    
    /**
     * Called from initialize(), so the integrator takes its state from the current x, vx and t.
     */
    public void _resetSolvers() {
       _ODEi_evolution1.resetSolver();
       _external.resetIC();
    }

    /** 
	 * Prepares the external applications with their initial commands.
	 * @param command ignored
	 * @return the command string used to start the external applications (always empty here). 
    */
	public String _externalInitCommand(String command) {
		return "";
	}

	/** 
	 * Sets the values of the external applications (none are used).
    */
	public synchronized void _externalSetValues(boolean _disabled, ExternalApp app) {
		 
	}

	/** 
	 * Reads the values from the external applications (none are used).
    */
	public synchronized void _externalGetValues(boolean _testConnection, ExternalApp app) {
		 
	}

    /** This special method is used to get the model's .xml file */
    public static String _getEjsModel() { return "users/ntnu/fkh/springconstantfrictionforce.xml"; }

    /** This special method is used to get where in the .jar the model is */
    public static String _getModelDirectory() { return "users/ntnu/fkh/"; }

    /** This special method is used to get the resources required in the model */
    public static Set<String> _getEjsResources() {
      return new HashSet<String>();
    }

    /**
    * Main method for java
    */
    public static void main(String[] args) {
        String lookAndFeelClassName = null;
        boolean decorateFrame = true;
        // "-_lookAndFeel" takes the next argument as the class name and skips it.
        if(args!=null) for(int i=0; i<args.length; i++) {
            if(args[i].equals("-_lookAndFeel")) lookAndFeelClassName = args[++i];
            else if(args[i].equals("-_decorateWindows")) decorateFrame = true;
            else if(args[i].equals("-_doNotDecorateWindows")) decorateFrame = false;
        }
        if(lookAndFeelClassName!=null) OSPRuntime.setLookAndFeel(decorateFrame, lookAndFeelClassName);
        ResourceLoader.addSearchPath(_getModelDirectory()); // this is to load resources
        
        boolean isSet = false; 
		try {
			if (System.getProperty("osp_ejs")!=null) { 
				Simulation.setPathToLibrary("D:/EJS_4.1/bin/config/");	
				isSet = true; 
			}	
		} catch(Exception e) { isSet = false;}
		try {
			// A missing or non-numeric "screen" property leaves the default screen unchanged.
			EjsControl.setDefaultScreen(Integer.parseInt(System.getProperty("screen")));
		} catch(Exception e) { 
		}
		// The library path ends up set whether or not "osp_ejs" is defined.
		if (!isSet) Simulation.setPathToLibrary("D:/EJS_4.1/bin/config/");	

        new springconstantfrictionforce(args);
    }
    // START OF VARIABLE DECLARATIONS
    public double range = 20.0;
/**
 * Initializers depend on earlier fields, so their order matters: xmin=-60, xmax=60, ymin=-10,
 * ymax=10.
 */
public double xmin = -range * 3.0;
public double xmax = range * 3.0;
public double ymin = -range / 2.0;
public double ymax = range / 2.0;
public double t = 0.0;
public double dt = 0.05;
/**
 * size = 20/3 ≈ 6.67, and size2 ≈ 3.33 is half of it.
 */
public double size = range / 3.0;
public double size2 = size / 2.0;
public double stroke = 2.0;
public double pi = Math.PI;
public int npt = 500;
public double scale = 5.0;
public boolean showL0 = false;
public String msg = "";
public int ntrace = 1;
/**
 * The spring is anchored at xmin with natural length L0, so the default rest position is x = -60 +
 * 60 = 0.
 */
public double L0 = xmax;
public double L = L0;
public double x = 0.0;
public double vx = 0.0;
public double m = 1.0;
public double k = 10.0;
public double mu = 0.2;
public double g = 10.0;
public double K;
public double add;
public double x0 = 0.0;
// START OF ODE SECTION 

private _ODE_evolution1 _ODEi_evolution1; // The ODE integrator
// End of the ODE section 


    // END OF VARIABLE DECLARATIONS


  // START OF CUSTOM CODE SECTION
public void _initialization1() {

t = 0.0;
vx = 0.0;

}

private class _ODE_evolution1 implements ODE {
   private RK4 __solver = null;
   private double[] __state = null;

   _ODE_evolution1() {
      initArrays();
      resetSolver();
   }
   
   private void initArrays() {
      __state = new double[3];
   }

   void resetSolver() {
      int index = 0;
      __state[index++] = x;
      __state[index++] = vx;
      __state[index++] = t;
      // A fresh RK4 is built on every reset, so no step-size state carries over.
      __solver = new RK4(this);
      __solver.initialize(dt);
   }

   void step() {
      // Picks up any change to dt made since the last step.
      if(dt!=__solver.getStepSize()) __solver.setStepSize(dt);
// State array at the start
      int index = 0;
      // Fields are copied in before each step, so positions changed by dragging while paused are
      // used.
      __state[index++] = x;
      __state[index++] = vx;
      __state[index++] = t;
      __solver.step();
// State array after getting the results
      index = 0;
      x = __state[index++];
      vx = __state[index++];
      t = __state[index++];
   }

   /**
    * getState
    * @return double[]
    */
   public double[] getState() {
      return __state;
   }

   /**
    * getRate
    * @param _state double[]
    * @param _rate double[]
    */
   public void getRate(double[] _state, double[] _rate) {
      // State order is x, vx, t and must match resetSolver() and step().
      int index = 0;
      double x = _state[index++];
      double vx = _state[index++];
      double t = _state[index++];
index = 0;
double dx = vx;
// The acceleration is the net force from getF divided by the mass m.
double dvx = getF(x,vx)/m;
// This local dt is the rate of t, not the field dt: t advances at 1 per unit of time.
double dt = 1.0;
      _rate[index++] = dx;
      _rate[index++] = dvx;
      _rate[index++] = dt;
   }
} // End of the _ODE_evolution1 class 


public void _constraints1() {
// Kinetic energy; with m=1 and vx=2 this gives K=2.
K = m*vx*vx/2.0;
if(_isPaused()) {
if(showL0) msg = "drag spring to change original length";
else msg = "Drag block to move away from equilibrium";
} else {
 msg = "constant friction force fr= mu*m*g";
}
// Auto-pause needs t > 10 so a block that starts at rest is not stopped at once.
if (t> 10  && Math.abs(vx)<1.0E-3) { _pause(); }
}

/**
 * Spring force -k*(x - xmin - L0) plus a constant friction m*g*mu against vx; with the defaults, x=1
 * and vx=0 give -10.
 */
public double getF(double x,double vx) {
return (0.0 - (k*(x - xmin - L0) + m*g*mu*Math.signum(vx)));
}

public void _method_for_resetButton_action() { 
 _simulation.disableLoop(); 
 _reset(); 
 _simulation.enableLoop(); 
 
}

public boolean _method_for_buttoninit_enabled() { 
 return _isPaused(); 
 
}

public void _method_for_buttoninit_action() { 
 _simulation.disableLoop(); 
 _initialize(); 
 _simulation.enableLoop(); 
 
}

public void _method_for_playPauseButton_actionOn() { 
 _simulation.disableLoop(); 
 _play(); 
 _simulation.enableLoop(); 
 
}

public void _method_for_playPauseButton_actionOff() { 
 _simulation.disableLoop(); 
 _pause(); 
 _simulation.enableLoop(); 
 
}

public double _method_for_base_sizeX() { 
return (    xmax-xmin);
}

public double _method_for_shape2D_y() { 
// Raises the block by half its size so that it rests on the base line at y=0.
return size2;
}

public boolean _method_for_shape2D_enabledPosition() { 
 return _isPaused(); 
 
}

public void _method_for_shape2D_releaseAction() { 
 _simulation.disableLoop(); 
// A released block always starts from rest with time restarted at 0.
t = 0; vx = 0;
_play();
_simulation.enableLoop(); 
 
}

public double _method_for_spring_sizeX() { 
return (    x-xmin);
}

public double _method_for_segment_y() { 
return 0;
}

public double _method_for_segment_sizeX() { 
return 0;
}

public double _method_for_segment_sizeY() { 
return ymax;
}

public boolean _method_for_segment_enabledPosition() { 
 return _isPaused(); 
 
}

public void _method_for_segment_dragAction() { 
 _simulation.disableLoop(); 
// Natural length measured from the anchor; x0=0 gives L0=60.
L0=x0-xmin;
_simulation.enableLoop(); 
 
}

public double _method_for_spring2_x() { 
return xmin;
}

public double _method_for_spring2_y() { 
return (    -size);
}

public double _method_for_spring2_sizeY() { 
return 0;
}

public double _method_for_text_y() { 
return (    ymin/2);
}

public double _method_for_traceK_y() { 
return (    K/scale);
}

public boolean _method_for_traceK_active() { 
// Traces record only while running and the block is moving.
return _isPlaying() && vx != 0;
}

public boolean _method_for_traceK_connected() { 
return _isPlaying() && vx != 0;
}

public double _method_for_tracedx_y() { 
// Plots spring extension; zero at the natural length.
return (    x-xmin-L0);
}

public boolean _method_for_tracedx_active() { 
return _isPlaying() && vx != 0;
}

public boolean _method_for_tracedx_connected() { 
return _isPlaying() && vx != 0;
}

public boolean _method_for_tracevx_active() { 
return _isPlaying() && vx != 0;
}

public boolean _method_for_tracevx_connected() { 
return _isPlaying() && vx != 0;
}

    // END OF CUSTOM CODE SECTION

/** Resets to initial values */
  public synchronized void reset() {
     range = 20.0;
xmin = -range * 3.0;
xmax = range * 3.0;
ymin = -range / 2.0;
ymax = range / 2.0;
t = 0.0;
dt = 0.05;
size = range / 3.0;
size2 = size / 2.0;
stroke = 2.0;
pi = Math.PI;
npt = 500;
scale = 5.0;
showL0 = false;
msg = "";
ntrace = 1;
L0 = xmax;
L = L0;
x = 0.0;
vx = 0.0;
m = 1.0;
k = 10.0;
mu = 0.2;
g = 10.0;
// The ODE object must be created after the fields above, because its constructor copies x, vx, t
// and dt.
x0 = 0.0;
/** Makes a new ODE object */
_ODEi_evolution1 = new _ODE_evolution1();

  }

/** Initializes the system and resets the solvers */
public synchronized void initialize() {
   
   _initialization1();
   
   _resetSolvers();
   
}

/** Processes one step */
public synchronized void step() {

/** Advances one integration step in the ODE evolution1 */
_ODEi_evolution1.step();
   
}

/** Updates computed tasks */
public synchronized void update() {

/**  Updates the constraints or various quantities that are not a state variable */
_constraints1();
}

  /** Frees memory so that it can be garbage collected */
  public void _freeMemory()  {

_ODEi_evolution1 = null;
	System.gc();
  }

}
