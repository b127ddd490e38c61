package com.lorlemex.mitomato.ui;

import android.os.Bundle;
import android.preference.PreferenceFragment;

import com.lorlemex.mitomato.R;
import com.lorlemex.mitomato.application.TomatoApplication;
import com.lorlemex.mitomato.utils.Settings;

import javax.inject.Inject;

/**
 * Edits the work and break durations, in the default SharedPreferences that Settings reads.
 */
public class SettingFragment extends PreferenceFragment {

    @Inject
    Settings mSettings;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TomatoApplication.component(getActivity()).inject(this);
        addPreferencesFromResource(R.xml.preferences);
    }
}
