/*
 * Declares an empty class carrying no fields, methods or behaviour.
 */
package com.lorlemex.mitomato.viewmodel;

public class SettingViewModel {
}
