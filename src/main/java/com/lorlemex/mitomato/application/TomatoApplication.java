/*
 * Builds the app-wide Dagger component once in onCreate. component() returns it from any Context
 * by way of that Context's application object.
 */
package com.lorlemex.mitomato.application;

import android.app.Application;
import android.content.Context;

public class TomatoApplication extends Application {

  private TomatoComponent mComponent;

  public static TomatoComponent component(Context context) {
    return ((TomatoApplication) context.getApplicationContext()).mComponent;
  }

  @Override
  public void onCreate() {
    super.onCreate();

    mComponent = DaggerTomatoComponent.builder().androidModule(new AndroidModule(this)).build();
  }

}
