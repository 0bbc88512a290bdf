/* Stand-in for the applet host (see README): shows an applet in a window, as a browser once did. */
package host;

import java.applet.Applet;
import java.applet.AppletContext;
import java.applet.AppletStub;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.net.URL;

import javax.swing.JFrame;

public class AppletHost {
  /** Takes the applet's class name; its codebase is the current folder. */
  public static void main(String[] args) throws Exception {
    Applet applet = (Applet) Class.forName(args[0]).getDeclaredConstructor().newInstance();
    URL codebase = new File(".").getAbsoluteFile().toURI().toURL();
    applet.setStub(new AppletStub() {
      public boolean isActive() { return true; }

      public URL getDocumentBase() { return codebase; }

      public URL getCodeBase() { return codebase; }

      public String getParameter(String name) { return null; }

      public AppletContext getAppletContext() { return null; }

      public void appletResize(int width, int height) { }
    });
    JFrame frame = new JFrame(args[0]);
    frame.add(applet);
    frame.setSize(620, 580);
    frame.addWindowListener(new WindowAdapter() {
      public void windowClosing(WindowEvent e) {
        applet.stop();
        applet.destroy();
        System.exit(0);
      }
    });
    applet.init();
    applet.start();
    frame.setVisible(true);
  }
}
