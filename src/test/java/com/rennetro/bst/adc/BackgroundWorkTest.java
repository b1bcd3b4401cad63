package com.rennetro.bst.adc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.rennetro.bst.adc.activities.CodeActivity;
import com.rennetro.bst.adc.activities.MyJobService;
import com.rennetro.bst.adc.activities.RunJobActivity;
import com.rennetro.bst.adc.receivers.AlarmReceiver;
import com.rennetro.bst.adc.services.MyService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BackgroundWorkTest {

  private final Application app = RuntimeEnvironment.getApplication();

  @Test
  public void alarmIsScheduledFiresAndIsCancelled() throws Exception {
    CodeActivity page = Pages.open("url_alarm");
    page.findViewById(R.id.bRun).performClick();
    ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
    ShadowAlarmManager.ScheduledAlarm alarm = alarms.getNextScheduledAlarm();
    assertEquals(600000, alarm.getIntervalMs());
    Intent fired = shadowOf(alarm.operation).getSavedIntent();
    assertEquals(AlarmReceiver.class.getName(), fired.getComponent().getClassName());
    assertEquals(View.VISIBLE, page.findViewById(R.id.bCancelAlarm).getVisibility());

    alarm.operation.send();
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals("Alarm received", ShadowToast.getTextOfLatestToast());

    CodeActivity again = Pages.open("url_alarm");
    assertEquals(View.GONE, again.findViewById(R.id.bRun).getVisibility());
    again.findViewById(R.id.bCancelAlarm).performClick();
    assertNull(alarms.getNextScheduledAlarm());
    assertEquals(View.VISIBLE, again.findViewById(R.id.bRun).getVisibility());
    assertFalse(app.getSharedPreferences("KEY_ALARM", Context.MODE_PRIVATE).getBoolean("KEY_ALARM_SET", true));
  }

  @Test
  public void serviceWorksOffTheMainThreadAndStopsItself() throws Exception {
    Pages.open("url_background_inside_service").findViewById(R.id.bRun).performClick();
    Intent started = shadowOf(app).getNextStartedService();
    assertEquals(MyService.class.getName(), started.getComponent().getClassName());
    final MyService service = Robolectric.buildService(MyService.class, started).create().startCommand(0, 1).get();
    Pages.await(() -> ShadowToast.getLatestToast() != null && shadowOf(service).isStoppedBySelf());
    assertEquals("Sum 500000500000 computed on IntentService[MyService]", ShadowToast.getTextOfLatestToast());
  }

  @Test
  public void jobServiceHandsItselfOverAndRunsTheScheduledJob() {
    RunJobActivity activity = Pages.run("url_job_scheduler", RunJobActivity.class).get();
    Intent withMessenger = shadowOf(app).getNextStartedService();
    MyJobService service = Robolectric.buildService(MyJobService.class, withMessenger).create().startCommand(0, 1).get();
    shadowOf(Looper.getMainLooper()).idle();

    activity.findViewById(R.id.bStart).performClick();
    List<JobInfo> jobs = ((JobScheduler) app.getSystemService(Context.JOB_SCHEDULER_SERVICE)).getAllPendingJobs();
    assertEquals(1, jobs.size());
    assertEquals(MyJobService.class.getName(), jobs.get(0).getService().getClassName());
    assertTrue(jobs.get(0).hasLateConstraint());
    Intent plain = shadowOf(app).getNextStartedService();
    Robolectric.buildService(MyJobService.class, plain).create().startCommand(0, 2);

    assertFalse(service.onStartJob(null));
    assertEquals("Job is running", ShadowToast.getTextOfLatestToast());
  }
}
