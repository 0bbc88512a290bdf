/* Stand-in for the outside library (see README): a trace that adds its point at each view update while active. */
package org.colos.ejs.library.control.displayejs;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.displayejs.InteractiveTrace;

public class ControlTrace extends ControlElement {
  private final InteractiveTrace trace = new InteractiveTrace();
  private double x, y;
  private boolean active = true;

  public Object getObject() { return trace; }

  protected void apply(String property, Object value) {
    switch (property) {
      case "x": x = d(value); break;
      case "y": y = d(value); break;
      case "active": active = b(value); break;
      case "connected": trace.setConnected(b(value)); break;
      case "norepeat": trace.noRepeat = b(value); break;
      case "maxpoints": trace.maxPoints = (int) d(value); break;
      case "color": trace.lineColor = color(value); break;
      default: // memory: only the current trace is kept
    }
  }

  public void update() {
    super.update();
    if (active) trace.addPoint(x, y);
  }

  protected void initialize() { trace.clear(); }
}
