/*
 * Adapts AndroidModule.provideSettings to a Dagger Factory: each get() calls the module again and
 * throws a NullPointerException with the given message if the module returns null.
 */
package com.lorlemex.mitomato.application;

import com.lorlemex.mitomato.utils.Settings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AndroidModule_ProvideSettingsFactory implements Factory<Settings> {
  private final AndroidModule module;
  public AndroidModule_ProvideSettingsFactory(AndroidModule module) {
    // Checked only when Java assertions are enabled.
    assert module != null;
    this.module = module;
  }

  @Override
  public Settings get() {
    return Preconditions.checkNotNull(
        module.provideSettings(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Settings> create(AndroidModule module) {
    return new AndroidModule_ProvideSettingsFactory(module);
  }
}
