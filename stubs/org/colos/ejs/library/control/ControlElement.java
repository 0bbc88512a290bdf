/* Stand-in for the outside library (see README): the base of the view's elements and their properties. */
package org.colos.ejs.library.control;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class ControlElement {
  protected EjsControl control;
  private final Map<String, String> raw = new HashMap<>();
  /** Properties that follow a view variable or a "target.method()" expression. */
  private final Map<String, String> bound = new LinkedHashMap<>();

  /** The Swing or drawing object of this element. */
  public abstract Object getObject();

  /** Gives a property its value; properties this element doesn't have are ignored. */
  protected abstract void apply(String property, Object value);

  /**
   * A value is "text" in quotes, %variable%, %target.method()%, the name of a view variable, or else
   * a constant as written.
   */
  public ControlElement setProperty(String property, String value) {
    raw.put(property, value);
    bound.remove(property);
    String v = value.trim();
    if (property.equals("parent")) {
      control.getElement(v).addChild(this);
      return this;
    }
    if (v.length() > 1 && v.startsWith("%") && v.endsWith("%")) bound.put(property, v.substring(1, v.length() - 1));
    else if (v.length() > 1 && v.startsWith("\"") && v.endsWith("\"")) v = v.substring(1, v.length() - 1);
    else if (v.matches("[A-Za-z_]\\w*") && control.hasValue(v)) bound.put(property, v);
    apply(property, bound.containsKey(property) ? control.evaluate(bound.get(property)) : v);
    return this;
  }

  /** The property as it was set. */
  protected String getRaw(String property) { return raw.get(property); }

  /** Re-applies the properties that follow a variable or an expression. */
  public void update() {
    for (Map.Entry<String, String> e : bound.entrySet()) apply(e.getKey(), control.evaluate(e.getValue()));
    if (getObject() instanceof Component) ((Component) getObject()).repaint();
  }

  /** Clears what the element collected. */
  protected void initialize() { }

  /** Called when the view is reset. */
  protected void reset() { }

  /** Adds a child element: a Swing container places it by the child's position. */
  protected void addChild(ControlElement child) {
    String p = child.getRaw("position");
    ((Container) getObject()).add((Component) child.getObject(),
        p == null ? null : Character.toUpperCase(p.charAt(0)) + p.substring(1));
    ((Container) getObject()).validate();
  }

  /**
   * The user changed the element: the given property/value pairs that follow a variable are written
   * back and their listeners run, then the action named, then the second action.
   */
  protected void userChanged(String action, Object... propertyValuePairs) {
    if (!control.isUpdateSimulation()) return;
    for (int i = 0; i < propertyValuePairs.length; i += 2) {
      String variable = bound.get(propertyValuePairs[i]);
      if (variable != null && !variable.contains("(")) control.variableChanged(variable, propertyValuePairs[i + 1]);
    }
    control.invoke(raw.get(action));
    control.invoke(raw.get("_ejs_SecondAction_"));
  }

  protected static double d(Object value) {
    return value instanceof Number ? ((Number) value).doubleValue() : Double.parseDouble(value.toString().trim());
  }

  protected static boolean b(Object value) {
    return value instanceof Boolean ? (Boolean) value : "true".equals(value.toString().trim());
  }

  protected static int[] ints(Object value) {
    String[] parts = value.toString().split(",");
    int[] result = new int[parts.length];
    for (int i = 0; i < parts.length; i++) result[i] = Integer.parseInt(parts[i].trim());
    return result;
  }

  /** A colour name such as GRAY, or "r,g,b". */
  protected static Color color(Object value) {
    String s = value.toString().trim();
    if (s.contains(",")) {
      int[] c = ints(s);
      return new Color(c[0], c[1], c[2]);
    }
    try {
      return (Color) Color.class.getField(s.toUpperCase()).get(null);
    } catch (ReflectiveOperationException e) {
      throw new IllegalArgumentException("Not a colour: " + s, e);
    }
  }
}
