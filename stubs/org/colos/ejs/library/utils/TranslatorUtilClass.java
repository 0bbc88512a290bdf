/* Stand-in for the outside library (see README), a plain one: no translations ship. */
package org.colos.ejs.library.utils;

import org.colos.ejs.library.Simulation;

public class TranslatorUtilClass {
  public TranslatorUtilClass(Simulation simulation) { }
}
