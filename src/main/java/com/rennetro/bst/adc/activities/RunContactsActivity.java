package com.rennetro.bst.adc.activities;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.rennetro.bst.adc.R;

/**
 * Screen that only shows its layout; it keeps no state and sets no listeners.
 */
public class RunContactsActivity extends AppCompatActivity {
    @Override
    protected void onCreate (Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_run_contacts);
    }
}
