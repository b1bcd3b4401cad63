package com.rennetro.bst.adc.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

/**
 * Receives the repeating alarm that CodeActivity schedules with the action "Action.ALARM".
 */
public class AlarmReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        if ("Action.ALARM".equals(intent.getAction()))
            Toast.makeText(context, "Alarm received", Toast.LENGTH_SHORT).show();
    }
}
