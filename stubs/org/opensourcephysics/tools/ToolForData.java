/* Stand-in for the outside library (see README), a plain one: the data tool is not rebuilt. */
package org.opensourcephysics.tools;

public class ToolForData {
  private static ToolForData tool;

  public static void setTool(ToolForData dataTool) { tool = dataTool; }
}
