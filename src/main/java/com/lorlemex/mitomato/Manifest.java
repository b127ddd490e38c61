/*
 * Holds the app's custom permission name as a string constant under Manifest.permission.
 */
package com.lorlemex.mitomato;

public final class Manifest {
  public static final class permission {
    public static final java.lang.String C2D_MESSAGE="com.lorlemex.mitomato.permission.C2D_MESSAGE";
  }
}
