/* Stand-in for the outside library (see README): a drawing panel with axes, numbers and titles. */
package org.opensourcephysics.drawing2d;

import java.awt.Color;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.text.DecimalFormat;

public class PlottingPanel2D extends DrawingPanel2D {
  private static final DecimalFormat NUMBER = new DecimalFormat("0.###");
  public String title = "", titleX = "";

  public PlottingPanel2D() {
    left = 50;
    right = 15;
    top = 25;
    bottom = 40;
  }

  protected void decorate(Graphics2D g) {
    FontMetrics fm = g.getFontMetrics();
    int w = getWidth(), h = getHeight();
    g.setColor(Color.BLACK);
    g.drawRect(left, top, w - left - right, h - top - bottom);
    g.drawString(title, (w - fm.stringWidth(title)) / 2, top - 8);
    g.drawString(titleX, (w - fm.stringWidth(titleX)) / 2, h - 5);
    double step = step(range[1] - range[0]);
    for (double v = Math.ceil(range[0] / step) * step; v <= range[1] + step / 1e6; v += step) {
      int px = (int) xPix(v);
      String s = NUMBER.format(Math.round(v / step) * step);
      g.drawLine(px, h - bottom, px, h - bottom + 4);
      g.drawString(s, px - fm.stringWidth(s) / 2, h - bottom + 16);
    }
    step = step(range[3] - range[2]);
    for (double v = Math.ceil(range[2] / step) * step; v <= range[3] + step / 1e6; v += step) {
      int py = (int) yPix(v);
      String s = NUMBER.format(Math.round(v / step) * step);
      g.drawLine(left - 4, py, left, py);
      g.drawString(s, left - 6 - fm.stringWidth(s), py + fm.getAscent() / 2);
    }
  }

  /** A round step that gives about five marks over the range. */
  private static double step(double range) {
    double unit = Math.pow(10, Math.floor(Math.log10(range / 5))), f = range / 5 / unit;
    return unit * (f < 2 ? 1 : f < 5 ? 2 : 5);
  }
}
