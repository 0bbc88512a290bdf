/* Stand-in for the outside library (see README): a text placed by its anchor. */
package org.opensourcephysics.drawing2d;

import java.awt.FontMetrics;
import java.awt.Graphics2D;

public class ElementText extends Element {
  public String text = "";

  public void draw(Graphics2D g, DrawingPanel2D p) {
    FontMetrics fm = g.getFontMetrics();
    g.setColor(lineColor);
    g.drawString(text, (float) (p.xPix(x) - fx() * fm.stringWidth(text)), (float) (p.yPix(y) + fy() * fm.getAscent()));
  }
}
