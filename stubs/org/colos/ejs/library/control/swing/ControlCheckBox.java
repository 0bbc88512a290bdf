/* Stand-in for the outside library (see README): a check box bound to a variable. */
package org.colos.ejs.library.control.swing;

import javax.swing.JCheckBox;

import org.colos.ejs.library.control.ControlElement;

public class ControlCheckBox extends ControlElement {
  private final JCheckBox box = new JCheckBox();

  public ControlCheckBox() {
    box.addActionListener(e -> userChanged("action", "variable", box.isSelected()));
  }

  public Object getObject() { return box; }

  protected void apply(String property, Object value) {
    if (property.equals("text")) box.setText(value.toString());
    else if (property.equals("variable")) box.setSelected(b(value));
  }
}
