/* Stand-in for the outside library (see README): a spring element. */
package org.colos.ejs.library.control.drawing2d;

import org.opensourcephysics.drawing2d.ElementSpring;

public class ControlSpring2D extends ControlElement2D {
  private final ElementSpring spring;

  public ControlSpring2D() { this(new ElementSpring()); }

  private ControlSpring2D(ElementSpring spring) {
    super(spring);
    this.spring = spring;
  }

  protected void apply(String property, Object value) {
    if (property.equals("radius")) spring.radius = d(value);
    else if (property.equals("loops")) spring.loops = (int) d(value);
    else super.apply(property, value);
  }
}
