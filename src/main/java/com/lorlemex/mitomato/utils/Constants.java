/*
 * Holds one shared string key constant for use by other classes.
 */
package com.lorlemex.mitomato.utils;

public class Constants {

    public static final String EXTRA_FROM_NOTIFICATION = "from_notification";
}
