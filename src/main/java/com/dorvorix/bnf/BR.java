/*
 * Declares one int constant, _all, set to 0, and nothing else.
 */
package com.dorvorix.bnf;

public class BR {
  public static final int _all = 0;
}
