/* Stand-in for the outside library (see README): a 2D element, placed in world coordinates. */
package org.opensourcephysics.drawing2d;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.Rectangle2D;

public abstract class Element {
  public double x, y, sizeX = 1, sizeY = 1;
  public boolean visible = true, enabledPosition, enabledSize, draggingSize;
  /** Which point of the element's box the anchor (x, y) is: CENTER, NORTH, WEST, SOUTH_WEST... */
  public String position = "CENTER";
  public Color lineColor = Color.BLACK, fillColor;
  public float lineWidth = 1;
  /** Pixels of tolerance around the spot the mouse picks. */
  public int sensitivity = 5;
  public Runnable onDrag, onRelease;

  public abstract void draw(Graphics2D g, DrawingPanel2D panel);

  /** The world bounds {minX, maxX, minY, maxY} that autoscaling fits, or null. */
  public double[] getBounds() { return null; }

  /** The horizontal place of the anchor in the box: 0 left, 0.5 middle, 1 right. */
  protected double fx() { return position.contains("WEST") ? 0 : position.contains("EAST") ? 1 : 0.5; }

  /** The vertical place of the anchor in the box: 0 bottom, 0.5 middle, 1 top. */
  protected double fy() { return position.contains("SOUTH") ? 0 : position.contains("NORTH") ? 1 : 0.5; }

  /** The box in pixels. */
  protected Rectangle2D pixels(DrawingPanel2D p) {
    double x0 = p.xPix(x - fx() * sizeX), x1 = p.xPix(x + (1 - fx()) * sizeX);
    double y0 = p.yPix(y - fy() * sizeY), y1 = p.yPix(y + (1 - fy()) * sizeY);
    return new Rectangle2D.Double(Math.min(x0, x1), Math.min(y0, y1), Math.abs(x1 - x0), Math.abs(y1 - y0));
  }
}
