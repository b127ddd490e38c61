package com.lorlemex.mitomato.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.lorlemex.mitomato.application.TomatoApplication;

import javax.inject.Inject;

/**
 * The durations of work and break, in minutes, as SettingFragment stores them.
 */
public class Settings {

    @Inject
    SharedPreferences mSharePreferences;

    public Settings(Context context) {
        TomatoApplication.component(context).inject(this);
    }

    public int getWorkTime() {
        return getMinutes("work_time", 25);
    }

    public int getBreakTime() {
        return getMinutes("break_time", 5);
    }

    /**
     * An entry left empty or not a number gives the default, so it can't stop the timer.
     */
    private int getMinutes(String key, int defaultMinutes) {
        try {
            return Integer.parseInt(mSharePreferences.getString(key, null));
        } catch (NumberFormatException e) {
            return defaultMinutes;
        }
    }
}
