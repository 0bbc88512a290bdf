/* Stand-in for the outside library (see README): a text element; its font is always sized in pixels. */
package org.colos.ejs.library.control.drawing2d;

import org.opensourcephysics.drawing2d.ElementText;

public class ControlText2D extends ControlElement2D {
  private final ElementText text;

  public ControlText2D() { this(new ElementText()); }

  private ControlText2D(ElementText text) {
    super(text);
    this.text = text;
  }

  protected void apply(String property, Object value) {
    if (property.equals("text")) text.text = value.toString();
    else super.apply(property, value);
  }
}
