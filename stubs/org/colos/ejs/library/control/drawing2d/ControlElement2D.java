/* Stand-in for the outside library (see README): the properties and mouse actions of a 2D element. */
package org.colos.ejs.library.control.drawing2d;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing2d.Element;

public class ControlElement2D extends ControlElement {
  private final Element element;

  protected ControlElement2D(Element element) {
    this.element = element;
    element.onDrag = () -> userChanged("dragAction", element.draggingSize
        ? new Object[] {"sizeX", element.sizeX, "sizeY", element.sizeY}
        : new Object[] {"x", element.x, "y", element.y});
    element.onRelease = () -> userChanged("releaseAction");
  }

  public Object getObject() { return element; }

  protected void apply(String property, Object value) {
    Element e = element;
    switch (property) {
      case "x": e.x = d(value); break;
      case "y": e.y = d(value); break;
      case "sizeX": e.sizeX = d(value); break;
      case "sizeY": e.sizeY = d(value); break;
      case "visible": e.visible = b(value); break;
      case "elementposition": e.position = value.toString(); break;
      case "lineColor": e.lineColor = color(value); break;
      case "fillColor": e.fillColor = color(value); break;
      case "lineWidth": e.lineWidth = (float) d(value); break;
      case "enabledPosition": e.enabledPosition = b(value); break;
      case "enabledSize": e.enabledSize = b(value); break;
      case "sensitivity": e.sensitivity = (int) d(value); break;
      default:
    }
  }
}
