/* Stand-in for the outside library (see README): finds resources on the class path, then in the search paths. */
package org.opensourcephysics.tools;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import javax.swing.ImageIcon;

public class ResourceLoader {
  private static final List<String> searchPaths = new ArrayList<>();

  public static void addSearchPath(String path) {
    if (path != null && !searchPaths.contains(path)) searchPaths.add(path);
  }

  /** The image at the path, or null. */
  public static ImageIcon getIcon(String path) {
    URL url = ResourceLoader.class.getResource(path.startsWith("/") ? path : "/" + path);
    for (String dir : searchPaths) {
      File file = new File(dir, path);
      try {
        if (url == null && file.exists()) url = file.toURI().toURL();
      } catch (MalformedURLException e) {
        throw new IllegalArgumentException(path, e);
      }
    }
    return url == null ? null : new ImageIcon(url);
  }
}
