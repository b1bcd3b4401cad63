package com.rennetro.bst.adc.activities;

import android.annotation.TargetApi;
import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.app.job.JobService;
import android.content.Intent;
import android.os.Build;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.widget.Toast;

/**
 * Started by RunJobActivity with a "Messenger" extra, it hands itself back so the activity can
 * schedule jobs through it. The JobScheduler later runs the job here.
 */
@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public class MyJobService extends JobService {

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Messenger messenger = intent.getParcelableExtra("Messenger");
        if (messenger != null) {
            Message message = Message.obtain();
            message.obj = this;
            try {
                messenger.send(message);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
        return START_NOT_STICKY;
    }

    public void scheduleJob(JobInfo jobInfo) {
        JobScheduler jobScheduler = (JobScheduler) getSystemService(JOB_SCHEDULER_SERVICE);
        jobScheduler.schedule(jobInfo);
        Toast.makeText(this, "Job scheduled", Toast.LENGTH_SHORT).show();
    }

    /**
     * The job's work is done right here, so it returns false: nothing keeps running.
     */
    @Override
    public boolean onStartJob(JobParameters params) {
        Toast.makeText(this, "Job is running", Toast.LENGTH_SHORT).show();
        return false;
    }

    /**
     * Nothing is left to stop or to reschedule.
     */
    @Override
    public boolean onStopJob(JobParameters params) {
        return false;
    }
}
