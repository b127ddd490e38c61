/*
 * Sets the mSettings field of an existing SettingFragment from a Dagger Provider of Settings,
 * stored once at construction and asked again by get on each injection.
 */
package com.lorlemex.mitomato.ui;

import com.lorlemex.mitomato.utils.Settings;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingFragment_MembersInjector implements MembersInjector<SettingFragment> {
  private final Provider<Settings> mSettingsProvider;

  public SettingFragment_MembersInjector(Provider<Settings> mSettingsProvider) {
    // Active only when the JVM runs with assertions; otherwise a null provider throws later, at
    // the first get.
    assert mSettingsProvider != null;
    this.mSettingsProvider = mSettingsProvider;
  }

  public static MembersInjector<SettingFragment> create(Provider<Settings> mSettingsProvider) {
    return new SettingFragment_MembersInjector(mSettingsProvider);
  }

  @Override
  public void injectMembers(SettingFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the provider anew, so fragments get one shared Settings only if the provider
    // is scoped that way.
    instance.mSettings = mSettingsProvider.get();
  }

  /**
   * Static form with a caller-supplied provider and no null instance check.
   */
  public static void injectMSettings(SettingFragment instance, Provider<Settings> mSettingsProvider) {
    instance.mSettings = mSettingsProvider.get();
  }
}
