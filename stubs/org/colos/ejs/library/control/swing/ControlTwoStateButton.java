/* Stand-in for the outside library (see README): a button whose image and action follow its variable. */
package org.colos.ejs.library.control.swing;

import javax.swing.Icon;

import org.opensourcephysics.tools.ResourceLoader;

public class ControlTwoStateButton extends ControlButton {
  private boolean state;
  private Icon imageOn, imageOff;

  protected String actionProperty() { return state ? "actionOn" : "actionOff"; }

  protected void apply(String property, Object value) {
    switch (property) {
      case "variable": state = b(value); break;
      case "imageOn": imageOn = ResourceLoader.getIcon(value.toString()); break;
      case "imageOff": imageOff = ResourceLoader.getIcon(value.toString()); break;
      default: super.apply(property, value); return;
    }
    button.setIcon(state ? imageOn : imageOff);
  }
}
