package com.rennetro.bst.adc.activities;

import android.os.Bundle;
import android.preference.PreferenceActivity;

import com.rennetro.bst.adc.R;

/**
 * Preference screen from res/xml/preferences.xml; each change is saved in the default
 * SharedPreferences, so it is there when the screen opens again.
 */
public class RunSettingActivity extends PreferenceActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addPreferencesFromResource(R.xml.preferences);
    }
}
