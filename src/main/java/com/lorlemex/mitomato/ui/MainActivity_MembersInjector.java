/*
 * Sets the mSettings field of an existing MainActivity from a Dagger Provider of Settings, which
 * is stored at construction and queried again each time injectMembers or injectMSettings runs.
 */
package com.lorlemex.mitomato.ui;

import com.lorlemex.mitomato.utils.Settings;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<Settings> mSettingsProvider;

  public MainActivity_MembersInjector(Provider<Settings> mSettingsProvider) {
    // Enforced only with assertions enabled; otherwise a null provider fails later, at get.
    assert mSettingsProvider != null;
    this.mSettingsProvider = mSettingsProvider;
  }

  public static MembersInjector<MainActivity> create(Provider<Settings> mSettingsProvider) {
    return new MainActivity_MembersInjector(mSettingsProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // A fresh get per call means sharing one Settings across activities depends on the provider's
    // scope.
    instance.mSettings = mSettingsProvider.get();
  }

  /**
   * Static variant taking the provider directly, without the null instance check.
   */
  public static void injectMSettings(MainActivity instance, Provider<Settings> mSettingsProvider) {
    instance.mSettings = mSettingsProvider.get();
  }
}
