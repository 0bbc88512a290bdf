/* Stand-in for the outside library (see README): a button that runs its action. */
package org.colos.ejs.library.control.swing;

import javax.swing.JButton;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.tools.ResourceLoader;

public class ControlButton extends ControlElement {
  protected final JButton button = new JButton();

  public ControlButton() {
    button.addActionListener(e -> userChanged(actionProperty()));
  }

  /** The property that holds the action a click runs. */
  protected String actionProperty() { return "action"; }

  public Object getObject() { return button; }

  protected void apply(String property, Object value) {
    switch (property) {
      case "text": button.setText(value.toString()); break;
      case "image": button.setIcon(ResourceLoader.getIcon(value.toString())); break;
      case "enabled": button.setEnabled(b(value)); break;
      default:
    }
  }
}
