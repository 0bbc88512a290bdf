/* Stand-in for the outside library (see README): the look and feel, and a flag. */
package org.opensourcephysics.display;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.UIManager;

public class OSPRuntime {
  /** A flag only: there is no export tool. */
  public static boolean loadExportTool = true;

  /** Sets the look and feel by its class name, and whether it decorates the windows. */
  public static void setLookAndFeel(boolean decorate, String className) {
    try {
      UIManager.setLookAndFeel(className);
    } catch (Exception e) {
      System.err.println("Look and feel not set: " + e);
    }
    JFrame.setDefaultLookAndFeelDecorated(decorate);
    JDialog.setDefaultLookAndFeelDecorated(decorate);
  }
}
