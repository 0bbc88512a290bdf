/* Stand-in for the outside library (see README): a rectangle. */
package org.opensourcephysics.drawing2d;

import java.awt.BasicStroke;
import java.awt.Graphics2D;
import java.awt.geom.Rectangle2D;

public class ElementShape extends Element {
  public void draw(Graphics2D g, DrawingPanel2D panel) {
    Rectangle2D box = pixels(panel);
    if (fillColor != null) {
      g.setColor(fillColor);
      g.fill(box);
    }
    g.setColor(lineColor);
    g.setStroke(new BasicStroke(lineWidth));
    g.draw(box);
  }
}
