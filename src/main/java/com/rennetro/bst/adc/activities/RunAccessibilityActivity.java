/*
 * Shows the activity_run_accessibility layout and does nothing else; any behaviour comes from that
 * layout's views.
 */
package com.rennetro.bst.adc.activities;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.rennetro.bst.adc.R;

public class RunAccessibilityActivity extends AppCompatActivity {
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_run_accessibility);
  }
}
