/*
 * Schedules a job for MyJobService using a service instance that reaches the activity by message.
 * onCreate starts the service and passes it a Messenger that wraps handler. The handler stores
 * msg.obj in myJobService. The start button builds a JobInfo for the same service and calls
 * scheduleJob on that stored reference, so the message must arrive before the button is tapped.
 */
package com.rennetro.bst.adc.activities;

import android.annotation.TargetApi;
import android.app.job.JobInfo;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Messenger;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

import com.rennetro.bst.adc.R;

public class RunJobActivity extends AppCompatActivity {

    private MyJobService myJobService;

    @Override
    protected void onCreate (final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_run_job);

        Intent intent=new Intent(RunJobActivity.this,MyJobService.class);
        // The Messenger lets the service post a Message back to handler, which runs on the main
        // thread where this activity was created.
        intent.putExtra("Messenger", new Messenger(handler));
        startService(intent);

        Button bStart= findViewById(R.id.bStart);
        bStart.setOnClickListener(new View.OnClickListener() {
            @TargetApi(Build.VERSION_CODES.LOLLIPOP)
            @Override
            public void onClick (View v) {
                ComponentName componentName=new ComponentName(RunJobActivity.this,MyJobService.class);
                // Job id 0 is fixed, so scheduling again with the same id replaces any pending job
                // with that id.
                JobInfo.Builder builder=new JobInfo.Builder(0,componentName);
                builder.setRequiresCharging(false);
                // Charging not required adds no constraint, and a job needs one: run it at once.
                builder.setOverrideDeadline(0);
                myJobService.scheduleJob(builder.build());
                Intent intent=new Intent(RunJobActivity.this,MyJobService.class);
                startService(intent);
            }
        });
    }
    private Handler handler=new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage (Message msg) {
            // The cast expects the message object to be the service itself. Returning false lets
            // Handler fall through to its own handleMessage, which is empty by default.
            myJobService=(MyJobService)msg.obj;
            return false;
        }
    });
}
