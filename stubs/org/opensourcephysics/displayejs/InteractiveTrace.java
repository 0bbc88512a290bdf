/* Stand-in for the outside library (see README): a trace of points, each joined to the one before or not. */
package org.opensourcephysics.displayejs;

import java.awt.Graphics2D;
import java.awt.geom.Line2D;
import java.util.ArrayList;
import java.util.List;

import org.opensourcephysics.drawing2d.DrawingPanel2D;
import org.opensourcephysics.drawing2d.Element;

public class InteractiveTrace extends Element {
  /** The points {x, y, 1 if joined to the one before}. */
  public final List<double[]> points = new ArrayList<>();
  public int maxPoints;
  public boolean noRepeat;
  private boolean connected = true, broken;

  /** A point added while not connected, or after a time when it was not, starts a new line. */
  public void setConnected(boolean connected) {
    this.connected = connected;
    broken |= !connected;
  }

  public void addPoint(double px, double py) {
    double[] last = points.isEmpty() ? null : points.get(points.size() - 1);
    if (noRepeat && last != null && last[0] == px && last[1] == py) return;
    points.add(new double[] {px, py, connected && !broken ? 1 : 0});
    broken = false;
    if (maxPoints > 0 && points.size() > maxPoints) points.remove(0);
  }

  public void clear() { points.clear(); }

  public double[] getBounds() {
    if (points.isEmpty()) return null;
    double[] b = {Double.MAX_VALUE, -Double.MAX_VALUE, Double.MAX_VALUE, -Double.MAX_VALUE};
    for (double[] p : points) {
      b = new double[] {Math.min(b[0], p[0]), Math.max(b[1], p[0]), Math.min(b[2], p[1]), Math.max(b[3], p[1])};
    }
    return b;
  }

  public void draw(Graphics2D g, DrawingPanel2D panel) {
    g.setColor(lineColor);
    for (int i = 0; i < points.size(); i++) {
      double[] p = points.get(i), before = i > 0 && p[2] == 1 ? points.get(i - 1) : p;
      g.draw(new Line2D.Double(panel.xPix(before[0]), panel.yPix(before[1]), panel.xPix(p[0]), panel.yPix(p[1])));
    }
  }
}
