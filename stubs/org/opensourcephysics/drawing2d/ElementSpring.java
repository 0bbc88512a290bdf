/* Stand-in for the outside library (see README): a zig-zag spring from (x, y) to (x+sizeX, y+sizeY). */
package org.opensourcephysics.drawing2d;

import java.awt.BasicStroke;
import java.awt.Graphics2D;
import java.awt.geom.Path2D;

public class ElementSpring extends Element {
  public double radius = 0.1;
  public int loops = 8;

  public ElementSpring() { position = "SOUTH_WEST"; }

  public void draw(Graphics2D g, DrawingPanel2D p) {
    double length = Math.hypot(sizeX, sizeY);
    if (length == 0) return;
    double nx = -sizeY / length * radius, ny = sizeX / length * radius;
    Path2D path = new Path2D.Double();
    path.moveTo(p.xPix(x), p.yPix(y));
    for (int i = 0; i < 2 * loops; i++) {
      double f = (i + 0.5) / (2 * loops), side = i % 2 == 0 ? 1 : -1;
      path.lineTo(p.xPix(x + f * sizeX + side * nx), p.yPix(y + f * sizeY + side * ny));
    }
    path.lineTo(p.xPix(x + sizeX), p.yPix(y + sizeY));
    g.setColor(lineColor);
    g.setStroke(new BasicStroke(lineWidth));
    g.draw(path);
  }
}
