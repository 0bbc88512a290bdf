/* Stand-in for the outside library (see README): a panel that draws 2D elements and lets the mouse move them. */
package org.opensourcephysics.drawing2d;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;

public class DrawingPanel2D extends JPanel {
  public double minimumX = -1, maximumX = 1, minimumY = -1, maximumY = 1;
  public boolean autoscaleX, autoscaleY, square;
  protected final List<Element> elements = new ArrayList<>();
  /** Margins in pixels around the drawing area. */
  protected int left, right, top, bottom;
  /** The world range shown {minX, maxX, minY, maxY}, and where and how big it is in pixels. */
  protected double[] range = new double[4];
  private double originX, originY, scaleX, scaleY;
  private Element grabbed;
  private double offsetX, offsetY;

  public DrawingPanel2D() {
    setBackground(Color.WHITE);
    MouseAdapter mouse = new MouseAdapter() {
      public void mousePressed(MouseEvent e) { grab(e.getX(), e.getY()); }

      public void mouseDragged(MouseEvent e) { drag(e.getX(), e.getY()); }

      public void mouseReleased(MouseEvent e) {
        Element released = grabbed;
        grabbed = null;
        if (released != null) released.onRelease.run();
      }
    };
    addMouseListener(mouse);
    addMouseMotionListener(mouse);
  }

  public void add(Element element) {
    elements.add(element);
    repaint();
  }

  public double xPix(double x) { return originX + (x - range[0]) * scaleX; }

  public double yPix(double y) { return originY - (y - range[2]) * scaleY; }

  private double xWorld(double px) { return range[0] + (px - originX) / scaleX; }

  private double yWorld(double py) { return range[2] + (originY - py) / scaleY; }

  /** Works out the range shown, fitted to the elements' bounds where autoscaled, and the scales. */
  protected void scale() {
    range = new double[] {minimumX, maximumX, minimumY, maximumY};
    double[] fit = {Double.MAX_VALUE, -Double.MAX_VALUE, Double.MAX_VALUE, -Double.MAX_VALUE};
    for (Element e : elements) {
      double[] b = e.getBounds();
      if (b == null) continue;
      fit = new double[] {Math.min(fit[0], b[0]), Math.max(fit[1], b[1]), Math.min(fit[2], b[2]), Math.max(fit[3], b[3])};
    }
    for (int axis = 0; axis < 4; axis += 2) {
      if ((axis == 0 ? autoscaleX : autoscaleY) && fit[axis] <= fit[axis + 1]) {
        double pad = fit[axis] == fit[axis + 1] ? 1 : 0;
        range[axis] = fit[axis] - pad;
        range[axis + 1] = fit[axis + 1] + pad;
      }
    }
    double width = getWidth() - left - right, height = getHeight() - top - bottom;
    scaleX = width / (range[1] - range[0]);
    scaleY = height / (range[3] - range[2]);
    if (square) scaleX = scaleY = Math.min(scaleX, scaleY);
    originX = left + (width - scaleX * (range[1] - range[0])) / 2;
    originY = top + height - (height - scaleY * (range[3] - range[2])) / 2;
  }

  protected void paintComponent(Graphics graphics) {
    super.paintComponent(graphics);
    Graphics2D g = (Graphics2D) graphics;
    g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
    scale();
    decorate(g);
    for (Element e : new ArrayList<>(elements)) if (e.visible) e.draw(g, this);
  }

  /** Draws what lies under the elements: nothing here. */
  protected void decorate(Graphics2D g) { }

  /** Picks the topmost visible element: by its far end to size it, or by its body to move it. */
  private void grab(int px, int py) {
    scale();
    for (int i = elements.size() - 1; i >= 0 && grabbed == null; i--) {
      Element e = elements.get(i);
      int s = e.sensitivity;
      if (!e.visible) continue;
      if (e.enabledSize && Math.abs(px - xPix(e.x + e.sizeX)) <= s && Math.abs(py - yPix(e.y + e.sizeY)) <= s) {
        e.draggingSize = true;
        grabbed = e;
      } else if (e.enabledPosition) {
        java.awt.geom.Rectangle2D box = e.pixels(this);
        box.setRect(box.getX() - s, box.getY() - s, box.getWidth() + 2 * s, box.getHeight() + 2 * s);
        if (!box.contains(px, py)) continue;
        e.draggingSize = false;
        offsetX = xWorld(px) - e.x;
        offsetY = yWorld(py) - e.y;
        grabbed = e;
      }
    }
  }

  private void drag(int px, int py) {
    if (grabbed == null) return;
    if (grabbed.draggingSize) {
      grabbed.sizeX = xWorld(px) - grabbed.x;
      grabbed.sizeY = yWorld(py) - grabbed.y;
    } else {
      grabbed.x = xWorld(px) - offsetX;
      grabbed.y = yWorld(py) - offsetY;
    }
    grabbed.onDrag.run();
    repaint();
  }
}
