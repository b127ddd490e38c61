/*
 * Declares the injection entry points built from AndroidModule. Each inject method fills the
 * @Inject members of the one object it is given.
 */
package com.lorlemex.mitomato.application;

import com.lorlemex.mitomato.service.TomatoService;
import com.lorlemex.mitomato.ui.MainActivity;
import com.lorlemex.mitomato.ui.SettingFragment;
import com.lorlemex.mitomato.utils.Settings;

import dagger.Component;

@Component(modules = AndroidModule.class)
public interface TomatoComponent {
  void inject(Settings settings);

  void inject(SettingFragment settingFragment);

  void inject(TomatoService tomatoService);

  void inject(MainActivity mainActivity);

}
