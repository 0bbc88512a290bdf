/* Stand-in for the outside library (see README), a plain one: the data tool is not rebuilt. */
package org.opensourcephysics.tools;

public class ToolForDataFull extends ToolForData {
}
