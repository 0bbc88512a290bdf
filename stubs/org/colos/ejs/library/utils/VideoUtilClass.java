/* Stand-in for the outside library (see README), a plain one: video capture is not rebuilt. */
package org.colos.ejs.library.utils;

public class VideoUtilClass {
}
