/*
 * Dagger module built around one Application object: it supplies that application's default
 * SharedPreferences and constructs a new Settings from it on every request.
 */
package com.lorlemex.mitomato.application;

import android.app.Application;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.lorlemex.mitomato.utils.Settings;

import dagger.Module;
import dagger.Provides;

@Module
public class AndroidModule {

  private final Application mApplication;

  public AndroidModule(Application application) {
    mApplication = application;
  }

  @Provides SharedPreferences provideSharedPreferences() {
    return PreferenceManager.getDefaultSharedPreferences(mApplication);
  }

  @Provides Settings provideSettings() {
    // No scope annotation is present, so each request builds another Settings.
    return new Settings(mApplication);
  }
}
