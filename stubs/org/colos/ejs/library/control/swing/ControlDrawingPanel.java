/* Stand-in for the outside library (see README): a drawing panel that holds 2D elements and traces. */
package org.colos.ejs.library.control.swing;

import java.awt.Dimension;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing2d.DrawingPanel2D;
import org.opensourcephysics.drawing2d.Element;

public class ControlDrawingPanel extends ControlElement {
  protected final DrawingPanel2D panel;

  public ControlDrawingPanel() { this(new DrawingPanel2D()); }

  protected ControlDrawingPanel(DrawingPanel2D panel) { this.panel = panel; }

  public Object getObject() { return panel; }

  protected void addChild(ControlElement child) { panel.add((Element) child.getObject()); }

  protected void apply(String property, Object value) {
    switch (property) {
      case "minimumX": panel.minimumX = d(value); break;
      case "maximumX": panel.maximumX = d(value); break;
      case "minimumY": panel.minimumY = d(value); break;
      case "maximumY": panel.maximumY = d(value); break;
      case "autoscaleX": panel.autoscaleX = b(value); break;
      case "autoscaleY": panel.autoscaleY = b(value); break;
      case "square": panel.square = b(value); break;
      case "size": int[] size = ints(value); panel.setPreferredSize(new Dimension(size[0], size[1])); break;
      default:
    }
  }
}
