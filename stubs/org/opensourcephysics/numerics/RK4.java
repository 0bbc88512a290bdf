/* Stand-in for the outside library (see README): one classical Runge-Kutta step at a time, by commons-math3. */
package org.opensourcephysics.numerics;

import org.apache.commons.math3.ode.FirstOrderDifferentialEquations;
import org.apache.commons.math3.ode.nonstiff.ClassicalRungeKuttaIntegrator;

public class RK4 {
  private final ODE ode;
  private double stepSize;

  public RK4(ODE ode) { this.ode = ode; }

  public void initialize(double stepSize) { this.stepSize = stepSize; }

  public double getStepSize() { return stepSize; }

  public void setStepSize(double stepSize) { this.stepSize = stepSize; }

  /** Advances the ODE's state by one step, in place. */
  public double step() {
    double[] state = ode.getState();
    FirstOrderDifferentialEquations equations = new FirstOrderDifferentialEquations() {
      public int getDimension() { return state.length; }

      public void computeDerivatives(double t, double[] y, double[] yDot) { ode.getRate(y, yDot); }
    };
    new ClassicalRungeKuttaIntegrator(stepSize).integrate(equations, 0, state, stepSize, state);
    return stepSize;
  }
}
