/* Stand-in for the outside library (see README): a window of the view. */
package org.colos.ejs.library.control.swing;

import java.awt.Container;
import java.awt.GraphicsDevice;
import java.awt.GraphicsEnvironment;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;
import javax.swing.WindowConstants;

import org.colos.ejs.library.control.ControlElement;
import org.colos.ejs.library.control.EjsControl;

public class ControlFrame extends ControlElement {
  private final JFrame frame = new JFrame();
  private boolean visible, waitForReset, exit, captured, placed;

  public ControlFrame() {
    frame.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
    frame.addWindowListener(new WindowAdapter() {
      public void windowClosing(WindowEvent e) {
        control.invoke(getRaw("onExit"));
        if (exit && !captured) System.exit(0);
      }
    });
  }

  public Object getObject() { return frame; }

  /** An applet shows this window's content instead: the window itself never opens. */
  public Container capture() {
    captured = true;
    frame.setVisible(false);
    return frame.getContentPane();
  }

  protected void apply(String property, Object value) {
    switch (property) {
      case "title": frame.setTitle(value.toString()); break;
      case "size": int[] size = ints(value); frame.setSize(size[0], size[1]); break;
      case "layout": frame.getContentPane().setLayout(ControlPanel.layout(value, frame.getContentPane())); break;
      case "background": frame.getContentPane().setBackground(color(value)); break;
      case "waitForReset": waitForReset = b(value); break;
      case "exit": exit = b(value); break;
      case "visible": visible = b(value); show(); break;
      default:
    }
  }

  /** A window that waits for the reset opens then. */
  protected void reset() {
    waitForReset = false;
    show();
  }

  private void show() {
    if (waitForReset || captured) return;
    GraphicsDevice[] screens = GraphicsEnvironment.getLocalGraphicsEnvironment().getScreenDevices();
    int screen = EjsControl.getDefaultScreen();
    if (visible && !placed && screen >= 0 && screen < screens.length) {
      frame.setLocation(screens[screen].getDefaultConfiguration().getBounds().getLocation());
    }
    placed |= visible;
    frame.setVisible(visible);
  }
}
