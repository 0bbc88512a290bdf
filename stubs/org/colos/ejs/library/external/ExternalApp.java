/* Stand-in for the outside library (see README), a plain one: links to external programs, none used here. */
package org.colos.ejs.library.external;

public class ExternalApp {
  /** No external application runs: there is nothing to reset. */
  public void resetIC() { }
}
