/* Stand-in for the outside library (see README): a slider with its value shown in its border. */
package org.colos.ejs.library.control.swing;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import javax.swing.BorderFactory;
import javax.swing.JSlider;

import org.colos.ejs.library.control.ControlElement;

public class ControlSlider extends ControlElement {
  private final JSlider slider = new JSlider(0, 1000, 0);
  private double value, minimum = 0, maximum = 1;
  private int ticks;
  private boolean closest, setting;
  private DecimalFormat format;

  public ControlSlider() {
    slider.addChangeListener(e -> {
      if (setting) return;
      value = minimum + (maximum - minimum) * slider.getValue() / slider.getMaximum();
      showValue();
      userChanged("action", "variable", value);
    });
  }

  public Object getObject() { return slider; }

  protected void apply(String property, Object v) {
    switch (property) {
      case "variable": value = d(v); break;
      case "minimum": minimum = d(v); break;
      case "maximum": maximum = d(v); break;
      case "ticks": ticks = (int) d(v); break;
      case "closest": closest = b(v); break;
      case "format": format = new DecimalFormat(v.toString(), DecimalFormatSymbols.getInstance(Locale.US)); break;
      default: return;
    }
    // with closest, the slider's positions are the ticks alone
    int positions = closest && ticks > 1 ? ticks - 1 : 1000;
    setting = true;
    slider.setMaximum(positions);
    slider.setMajorTickSpacing(ticks > 1 ? positions / (ticks - 1) : 0);
    slider.setPaintTicks(ticks > 1);
    slider.setValue((int) Math.round((value - minimum) / (maximum - minimum) * positions));
    setting = false;
    showValue();
  }

  private void showValue() {
    if (format != null) slider.setBorder(BorderFactory.createTitledBorder(format.format(value)));
  }
}
