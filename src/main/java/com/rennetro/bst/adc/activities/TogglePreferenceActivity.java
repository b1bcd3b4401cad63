/*
 * Keeps a toggle's on/off state across launches in a private shared preferences file. onCreate
 * restores the saved value and defaults to off when none is stored. Every click writes the current
 * checked state back.
 */
package com.rennetro.bst.adc.activities;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ToggleButton;

import com.rennetro.bst.adc.R;

public class TogglePreferenceActivity extends AppCompatActivity {

    private ToggleButton tbPreference;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_toggle_preference);

        tbPreference= findViewById(R.id.tbPreference);
        final SharedPreferences sharedPreferences=getSharedPreferences("KEY_TOGGLE",MODE_PRIVATE);
        boolean isChecked=sharedPreferences.getBoolean("KEY_IS_ON",false);
        tbPreference.setChecked(isChecked);
        tbPreference.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedPreferences.Editor editor=sharedPreferences.edit();
                // By the time onClick runs, the ToggleButton has already flipped, so isChecked is
                // the new state. apply writes in the background, so the click does not wait on
                // disk.
                editor.putBoolean("KEY_IS_ON",tbPreference.isChecked()).apply();
            }
        });
    }
}
