/*
 * Holds three fixed integer identifiers, numbered 0 to 2, as constants.
 */
package com.rennetro.bst.adc;

public class BR {
  public static final int _all = 0;
  public static final int handler = 1;
  public static final int user = 2;
}
