/*
 * Fills the mSharePreferences field of an existing Settings object from a Dagger Provider of
 * SharedPreferences, so Settings reads and writes through whatever preferences the provider
 * returns; the provider is kept from construction and get is called on every injection.
 */
package com.lorlemex.mitomato.utils;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Settings_MembersInjector implements MembersInjector<Settings> {
  private final Provider<SharedPreferences> mSharePreferencesProvider;

  public Settings_MembersInjector(Provider<SharedPreferences> mSharePreferencesProvider) {
    // Checked only with assertions enabled; otherwise a null provider fails at the first get.
    assert mSharePreferencesProvider != null;
    this.mSharePreferencesProvider = mSharePreferencesProvider;
  }

  public static MembersInjector<Settings> create(
      Provider<SharedPreferences> mSharePreferencesProvider) {
    return new Settings_MembersInjector(mSharePreferencesProvider);
  }

  @Override
  public void injectMembers(Settings instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Calling get per injection means Settings instances share preferences only if the provider
    // returns the same object.
    instance.mSharePreferences = mSharePreferencesProvider.get();
  }

  /**
   * Static form that takes the provider directly and skips the null instance check.
   */
  public static void injectMSharePreferences(
      Settings instance, Provider<SharedPreferences> mSharePreferencesProvider) {
    instance.mSharePreferences = mSharePreferencesProvider.get();
  }
}
