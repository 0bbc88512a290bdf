/* Stand-in for the outside library (see README): a system of first order equations. */
package org.opensourcephysics.numerics;

public interface ODE {
  double[] getState();

  void getRate(double[] state, double[] rate);
}
