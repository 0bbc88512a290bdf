/* Stand-in for the outside library (see README), a plain one: the data tool is not rebuilt. */
package org.opensourcephysics.tools;

public class ToolForData {
  /** There is no data tool to show: nothing keeps it. */
  public static void setTool(ToolForData dataTool) { }
}
