package com.rennetro.bst.adc.activities;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.rennetro.bst.adc.R;

/**
 * Shows the layout written in XML. CodeActivity's display_layout and construct_layout_java_or_xml
 * run buttons open it.
 */
public class DisplayLayoutActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_display_layout);
    }
}
