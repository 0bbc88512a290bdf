/* Stand-in for the outside library (see README): a line from (x, y) to (x+sizeX, y+sizeY). */
package org.opensourcephysics.drawing2d;

import java.awt.BasicStroke;
import java.awt.Graphics2D;
import java.awt.geom.Line2D;

public class ElementSegment extends Element {
  public ElementSegment() { position = "SOUTH_WEST"; }

  public void draw(Graphics2D g, DrawingPanel2D p) {
    g.setColor(lineColor);
    g.setStroke(new BasicStroke(lineWidth));
    g.draw(new Line2D.Double(p.xPix(x), p.yPix(y), p.xPix(x + sizeX), p.yPix(y + sizeY)));
  }
}
