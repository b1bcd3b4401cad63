/*
 * Shows a screen that only inflates the activity_run_custom_view layout and adds no behaviour
 * beyond the base activity.
 */
package com.rennetro.bst.adc.activities;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.rennetro.bst.adc.R;

public class RunCustomViewActivity extends AppCompatActivity {
    @Override
    protected void onCreate (Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_run_custom_view);
    }
}
