/*
 * Declares a single int constant, _all, with value zero.
 */
package com.fenralor.andrey.owlsight;

public class BR {
  public static final int _all = 0;
}
