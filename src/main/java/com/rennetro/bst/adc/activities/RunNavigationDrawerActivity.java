/*
 * Inflates a DrawerLayout screen and opens its drawer at once. Gravity.START picks the left or
 * right edge according to layout direction, so the panel is visible when the screen first appears.
 */
package com.rennetro.bst.adc.activities;

import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;

import com.rennetro.bst.adc.R;

public class RunNavigationDrawerActivity extends AppCompatActivity {
    @Override
    protected void onCreate (Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_run_navigation_drawer);
        DrawerLayout drawerLayout= findViewById(R.id.drawerLayout);
        drawerLayout.openDrawer(Gravity.START);
    }
}
