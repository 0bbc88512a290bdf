/* Stand-in for the outside library (see README): a panel of the view. */
package org.colos.ejs.library.control.swing;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.GridLayout;
import java.awt.LayoutManager;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.JPanel;
import javax.swing.border.EtchedBorder;

import org.colos.ejs.library.control.ControlElement;

public class ControlPanel extends ControlElement {
  private final JPanel panel = new JPanel(new BorderLayout());

  public Object getObject() { return panel; }

  protected void apply(String property, Object value) {
    if (property.equals("layout")) panel.setLayout(layout(value, panel));
    // the only border type used: LOWERED_ETCHED
    else if (property.equals("borderType")) panel.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.LOWERED));
  }

  /** border, HBOX or GRID:rows,columns,hgap,vgap. */
  static LayoutManager layout(Object value, Container container) {
    String s = value.toString();
    if (s.equalsIgnoreCase("HBOX")) return new BoxLayout(container, BoxLayout.X_AXIS);
    if (s.startsWith("GRID:")) {
      int[] g = ints(s.substring(5));
      return new GridLayout(g[0], g[1], g[2], g[3]);
    }
    // Any other layout, such as VBOX or FLOW, falls back to a border layout in this stub, whereas
    // EJS builds those layouts too.
    return new BorderLayout();
  }
}
