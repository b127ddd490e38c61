/*
 * Sets the mSettings field of an already built TomatoService by asking a Dagger Provider of
 * Settings; the provider is kept from construction, and get is called again on each injection.
 */
package com.lorlemex.mitomato.service;

import com.lorlemex.mitomato.utils.Settings;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TomatoService_MembersInjector implements MembersInjector<TomatoService> {
  private final Provider<Settings> mSettingsProvider;

  public TomatoService_MembersInjector(Provider<Settings> mSettingsProvider) {
    // This check runs only when assertions are enabled; otherwise a null provider surfaces at the
    // first get call.
    assert mSettingsProvider != null;
    this.mSettingsProvider = mSettingsProvider;
  }

  public static MembersInjector<TomatoService> create(Provider<Settings> mSettingsProvider) {
    return new TomatoService_MembersInjector(mSettingsProvider);
  }

  @Override
  public void injectMembers(TomatoService instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Whether injected services share one Settings depends on the provider's scope, since get runs
    // per call.
    instance.mSettings = mSettingsProvider.get();
  }

  /**
   * Skips the null check of injectMembers, so a null instance fails on the assignment.
   */
  public static void injectMSettings(TomatoService instance, Provider<Settings> mSettingsProvider) {
    instance.mSettings = mSettingsProvider.get();
  }
}
