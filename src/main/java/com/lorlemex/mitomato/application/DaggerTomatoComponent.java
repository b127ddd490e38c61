/*
 * Implements TomatoComponent: a Builder takes the AndroidModule, and the constructor creates a
 * provider or injector for each injectable type from it once. Each inject call then fills one
 * object's @Inject members from those. SharedPreferences go only to Settings objects.
 * SettingFragment, TomatoService and MainActivity all receive Settings from
 * provideSettingsProvider, which asks the module again on every request. Apart from the providers
 * and injectors themselves, this class keeps no state.
 */
package com.lorlemex.mitomato.application;

import android.content.SharedPreferences;

import com.lorlemex.mitomato.service.TomatoService;
import com.lorlemex.mitomato.service.TomatoService_MembersInjector;
import com.lorlemex.mitomato.ui.MainActivity;
import com.lorlemex.mitomato.ui.MainActivity_MembersInjector;
import com.lorlemex.mitomato.ui.SettingFragment;
import com.lorlemex.mitomato.ui.SettingFragment_MembersInjector;
import com.lorlemex.mitomato.utils.Settings;
import com.lorlemex.mitomato.utils.Settings_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerTomatoComponent implements TomatoComponent {
  private Provider<SharedPreferences> provideSharedPreferencesProvider;
  private MembersInjector<Settings> settingsMembersInjector;
  private Provider<Settings> provideSettingsProvider;
  private MembersInjector<SettingFragment> settingFragmentMembersInjector;
  private MembersInjector<TomatoService> tomatoServiceMembersInjector;
  private MembersInjector<MainActivity> mainActivityMembersInjector;

  private DaggerTomatoComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each provider is created before the injectors that take it, so every injector receives a
   * non-null provider.
   */
  private void initialize(final Builder builder) {
    this.provideSharedPreferencesProvider = AndroidModule_ProvideSharedPreferencesFactory.create(builder.androidModule);
    // Settings members are filled from the module's default SharedPreferences, not from
    // provideSettingsProvider.
    this.settingsMembersInjector = Settings_MembersInjector.create(this.provideSharedPreferencesProvider);
    this.provideSettingsProvider = AndroidModule_ProvideSettingsFactory.create(builder.androidModule);
    this.settingFragmentMembersInjector = SettingFragment_MembersInjector.create(this.provideSettingsProvider);
    this.tomatoServiceMembersInjector = TomatoService_MembersInjector.create(this.provideSettingsProvider);
    this.mainActivityMembersInjector = MainActivity_MembersInjector.create(this.provideSettingsProvider);
  }

  @Override
  public void inject(Settings settings) {
    settingsMembersInjector.injectMembers(settings);
  }

  @Override
  public void inject(SettingFragment settingFragment) {
    settingFragmentMembersInjector.injectMembers(settingFragment);
  }

  @Override
  public void inject(TomatoService tomatoService) {
    tomatoServiceMembersInjector.injectMembers(tomatoService);
  }

  @Override
  public void inject(MainActivity mainActivity) {
    mainActivityMembersInjector.injectMembers(mainActivity);
  }

  public static final class Builder {
    private AndroidModule androidModule;

    private Builder() {
    }

    /**
     * Throws IllegalStateException unless androidModule() was called first, because the module is
     * the component's only input.
     */
    public TomatoComponent build() {
      if (androidModule == null) {
        throw new IllegalStateException(AndroidModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerTomatoComponent(this);
    }

    public Builder androidModule(AndroidModule androidModule) {
      // A null module is rejected here already, so build() can fail only when the module was never
      // set.
      this.androidModule = Preconditions.checkNotNull(androidModule);
      return this;
    }
  }
}
