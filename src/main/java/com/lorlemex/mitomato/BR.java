/*
 * Binding ids: 0 stands for every property, 1 for vm.
 */
package com.lorlemex.mitomato;

public class BR {
  public static final int _all = 0;
  public static final int vm = 1;
}
