package com.rennetro.bst.adc.services;

import android.app.IntentService;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

/**
 * IntentService runs onHandleIntent on a worker thread of its own and stops itself once the work
 * is done. The result is shown with a toast posted back to the main thread.
 */
public class MyService extends IntentService {

    public MyService() {
        super("MyService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // The work: sum 1 to 1000000, away from the main thread.
        long sum = 0;
        for (int i = 1; i <= 1000000; i++)
            sum += i;
        final String result = "Sum " + sum + " computed on " + Thread.currentThread().getName();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(getApplicationContext(), result, Toast.LENGTH_LONG).show();
            }
        });
    }
}
