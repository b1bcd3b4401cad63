/*
 * Shows a lesson page from the app's assets in a WebView and binds one Run button to the matching
 * demo. onCreate binds views and starts an ad load, then switches on the KEY_URL extra to pick the
 * asset page and a feature key; setRunListener turns that key into bRun's click action, such as a
 * notification, an info dialog, an activity or service launch, an alarm, or a "Can't run" toast.
 * Alarm state lives in the "KEY_ALARM" preferences file, written by scheduleAlarm and cancelAlarm
 * and read when the alarm page opens. The contacts demo requests READ_CONTACTS with request code
 * 1, which onRequestPermissionsResult handles.
 */
package com.rennetro.bst.adc.activities;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.rennetro.bst.adc.R;
import com.rennetro.bst.adc.receivers.AlarmReceiver;
import com.rennetro.bst.adc.services.MyService;

/*
Web view just display html codes created in asset folder.
 */
public class CodeActivity extends AppCompatActivity {

  /**
   * Shows the asset page chosen in onCreate; set up by initializeViews, so it is null before that
   * call.
   */
  private WebView webView;
  /**
   * Holds exactly one click listener at a time, set by setRunListener; scheduleAlarm hides it and
   * cancelAlarm shows it again.
   */
  private Button bRun;
  /**
   * Only made visible while the stored alarm flag is true; its listener is attached in onCreate
   * for every page, but it only matters on the alarm page.
   */
  private Button bCancelAlarm;
  /**
   * Name of the intent extra that carries the pseudo-URL; callers must put a String under this key
   * or onCreate fails at its switch.
   */
  private static final String KEY_URL = "KEY_URL";

  /**
   * Starts an asynchronous banner load and shows the banner only when an ad actually arrives; on a
   * failed load it is removed from layout with GONE, so it takes no space.
   */
  private void prepareAds() {
    final AdView adView = findViewById(R.id.adView);
    adView.setAdListener(new AdListener() {
      @Override
      public void onAdFailedToLoad(int errorCode) {
        adView.setVisibility(View.GONE);
      }

      @Override
      public void onAdLoaded() {
        adView.setVisibility(View.VISIBLE);
      }
    });
    AdRequest adRequest = new AdRequest.Builder().build();
    adView.loadAd(adRequest);
  }

  /**
   * Order matters here: setContentView must come before initializeViews, and initializeViews
   * before anything that touches webView, bRun or bCancelAlarm, or those fields are still null and
   * the calls below throw.
   */
  @TargetApi(Build.VERSION_CODES.HONEYCOMB)
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_code_activtity);
    initializeViews();
    prepareAds();

    bCancelAlarm.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        cancelAlarm();
      }
    });

    // Allows pinch zoom on the page while hiding the on-screen zoom buttons.
    webView.getSettings().setBuiltInZoomControls(true);
    webView.getSettings().setDisplayZoomControls(false);
    webView.getSettings().setSupportZoom(true);

    // getStringExtra returns null when the extra is absent, and switching on a null String throws
    // NullPointerException, so every caller must supply KEY_URL.
    String url = getIntent().getStringExtra(KEY_URL);
    // Each pseudo-URL picks an asset page and a feature key for setRunListener; several URLs share
    // a page or key, e.g. url_database_insert loads database.html and wires Run to
    // RunDatabaseActivity, same as url_database. A URL matching no case loads nothing and attaches
    // no Run listener.
    switch (url) {
      case "file:///android_asset/url_show_notification":
        webView.loadUrl("file:///android_asset/notification.html");
        setRunListener("show_notification");
        break;
      case "file:///android_asset/url_app_widget":
        webView.loadUrl("file:///android_asset/display_widget.html");
        setRunListener("display_widget");
        break;
      case "file:///android_asset/url_update_app_widget":
        webView.loadUrl("file:///android_asset/update_widget.html");
        setRunListener("update_widget");
        break;
      case "file:///android_asset/url_junit_test":
        webView.loadUrl("file:///android_asset/junit_test.html");
        setRunListener("junit_test");
        break;
      case "file:///android_asset/url_ui_test":
        webView.loadUrl("file:///android_asset/ui_test.html");
        setRunListener("ui_test");
        break;
      case "file:///android_asset/url_replicate_failure":
        webView.loadUrl("file:///android_asset/replicate_failure.html");
        // The key is the literal text "null", not a null reference; setRunListener has a case for
        // it that only shows a "Can't run" toast.
        setRunListener("null");
        break;
      case "file:///android_asset/url_log":
        webView.loadUrl("file:///android_asset/log.html");
        setRunListener("null");
        break;
      case "file:///android_asset/url_activity_lifecycle":
        webView.loadUrl("file:///android_asset/activity_lifecycle.html");
        setRunListener("null");
        break;
      case "file:///android_asset/url_recycler_view":
        webView.loadUrl("file:///android_asset/recycler_view.html");
        setRunListener("recycler_view");
        break;
      // Reuses the recycler_view page and Run action, so both URLs behave the same.
      case "file:///android_asset/url_bind_recycler_view":
        webView.loadUrl("file:///android_asset/recycler_view.html");
        setRunListener("recycler_view");
        break;
      case "file:///android_asset/url_navigation_drawer":
        webView.loadUrl("file:///android_asset/navigation_drawer.html");
        setRunListener("navigation_drawer");
        break;
      case "file:///android_asset/url_localize":
        webView.loadUrl("file:///android_asset/localize.html");
        setRunListener("null");
        break;
      case "file:///android_asset/url_content_description":
        webView.loadUrl("file:///android_asset/content_description.html");
        setRunListener("null");
        break;
      case "file:///android_asset/url_fix_app_crash":
        webView.loadUrl("file:///android_asset/fix_app_crash.html");
        setRunListener("null");
        break;
      case "file:///android_asset/url_fix_binding_data":
        webView.loadUrl("file:///android_asset/fix_binding_data.html");
        setRunListener("fix_binding_data");
        break;
      case "file:///android_asset/url_deep_link":
        webView.loadUrl("file:///android_asset/deep_link.html");
        setRunListener("deep_link");
        break;
      case "file:///android_asset/url_background_inside_service":
        webView.loadUrl("file:///android_asset/background_inside_service.html");
        setRunListener("background_inside_service");
        break;
      case "file:///android_asset/url_alarm":
        // Runs before the page loads so an alarm set on an earlier visit already shows the Cancel
        // button in place of Run.
        showAlarmCancelButtonIfAlarmOn();
        webView.loadUrl("file:///android_asset/alarm.html");
        setRunListener("alarm");
        break;
      case "file:///android_asset/url_display_layout":
        webView.loadUrl("file:///android_asset/display_layout.html");
        setRunListener("display_layout");
        break;
      case "file:///android_asset/url_external_library":
        webView.loadUrl("file:///android_asset/external_library.html");
        setRunListener("null");
        break;
      case "file:///android_asset/url_functional_n_non":
        webView.loadUrl("file:///android_asset/functional_n_non.html");
        setRunListener("null");
        break;
      case "file:///android_asset/url_raw_or_asset":
        webView.loadUrl("file:///android_asset/raw_or_asset.html");
        setRunListener("raw_or_asset");
        break;
      // The five database URLs that follow all share database.html and the same Run target.
      case "file:///android_asset/url_database":
        webView.loadUrl("file:///android_asset/database.html");
        setRunListener("database");
        break;
      case "file:///android_asset/url_database_return_single":
        webView.loadUrl("file:///android_asset/database.html");
        setRunListener("database");
        break;
      case "file:///android_asset/url_database_return_multiple":
        webView.loadUrl("file:///android_asset/database.html");
        setRunListener("database");
        break;
      case "file:///android_asset/url_database_insert":
        webView.loadUrl("file:///android_asset/database.html");
        setRunListener("database");
        break;
      case "file:///android_asset/url_database_update":
        webView.loadUrl("file:///android_asset/database.html");
        setRunListener("database");
        break;
      case "file:///android_asset/url_database_schema":
        webView.loadUrl("file:///android_asset/database_schema.html");
        setRunListener("null");
        break;
      case "file:///android_asset/url_toggle":
        webView.loadUrl("file:///android_asset/toggle.html");
        setRunListener("toggle");
        break;
      case "file:///android_asset/url_database_content_provider":
        webView.loadUrl("file:///android_asset/content_provider.html");
        setRunListener("null");
        break;
      case "file:///android_asset/url_persistent_preference":
        webView.loadUrl("file:///android_asset/persistent_preference.html");
        setRunListener("persistent_preference");
        break;
      case "file:///android_asset/url_mock_up":
        webView.loadUrl("file:///android_asset/mock_up.html");
        setRunListener("null");
        break;
      case "file:///android_asset/url_construct_layout_java_or_xml":
        webView.loadUrl("file:///android_asset/construct_layout_java_or_xml.html");
        setRunListener("construct_layout_java_or_xml");
        break;
      case "file:///android_asset/url_custom_theme":
        webView.loadUrl("file:///android_asset/custom_theme.html");
        setRunListener("custom_theme");
        break;
      // Shares the custom_theme Run action, so Run opens RunCustomThemeActivity here too.
      case "file:///android_asset/url_custom_style_to_widget_group":
        webView.loadUrl("file:///android_asset/custom_style_to_widget_group.html");
        setRunListener("custom_theme");
        break;
      case "file:///android_asset/url_loader_fetch":
        webView.loadUrl("file:///android_asset/loader_fetch.html");
        setRunListener("loader_fetch");
        break;
      case "file:///android_asset/url_loader_propagate":
        webView.loadUrl("file:///android_asset/loader_propagate.html");
        setRunListener("loader_propagate");
        break;
      case "file:///android_asset/url_job_scheduler":
        webView.loadUrl("file:///android_asset/job_scheduler.html");
        setRunListener("job_scheduler");
        break;
      case "file:///android_asset/url_custom_view":
        webView.loadUrl("file:///android_asset/custom_view.html");
        setRunListener("custom_view");
        break;
      case "file:///android_asset/url_accessibility_hooks":
        webView.loadUrl("file:///android_asset/accessibility_hooks.html");
        setRunListener("accessibility_hooks");
        break;
      case "file:///android_asset/url_describe_interactions":
        webView.loadUrl("file:///android_asset/describe_interactions.html");
        setRunListener("null");
        break;
    }
  }

  //Show the "cancel alarm" button if an alarm is already set.
  private void showAlarmCancelButtonIfAlarmOn() {
    // The flag defaults to false when never written, and then nothing changes, leaving both
    // buttons as the layout set them.
    SharedPreferences preferences = getSharedPreferences("KEY_ALARM", MODE_PRIVATE);
    if (preferences.getBoolean("KEY_ALARM_SET", false)) {
      bCancelAlarm.setVisibility(View.VISIBLE);
      bRun.setVisibility(View.GONE);
    }
  }

  //Cancel the Alarm
  private void cancelAlarm() {
    // The intent, the "Action.ALARM" action and request code 1 must match scheduleAlarm exactly so
    // this PendingIntent refers to the same alarm; changing any of them in only one place leaves
    // the scheduled alarm uncancelled.
    Intent intent = new Intent(this, AlarmReceiver.class);
    intent.setAction("Action.ALARM");
    PendingIntent pendingIntent = PendingIntent.getBroadcast(this, 1, intent, PendingIntent.FLAG_CANCEL_CURRENT);

    AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
    alarmManager.cancel(pendingIntent);

    // The toast, the cleared flag and the button swap happen even if no alarm was set, so the
    // stored state always ends as "off".
    Toast.makeText(this, "Alarm canceled", Toast.LENGTH_SHORT).show();
    SharedPreferences preferences = getSharedPreferences("KEY_ALARM", MODE_PRIVATE);
    preferences.edit().putBoolean("KEY_ALARM_SET", false).apply();
    bCancelAlarm.setVisibility(View.GONE);
    bRun.setVisibility(View.VISIBLE);
  }

  /**
   * Replaces bRun's click listener according to the feature key; every key onCreate passes has a
   * case, while an unknown key would leave the previous listener untouched. Listeners use
   * CodeActivity.this because a bare this inside them is the anonymous listener.
   */
  private void setRunListener(String feature) {
    switch (feature) {
      case "show_notification":
        bRun.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            showNotification();
          }
        });
        break;
      case "display_widget":
        bRun.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            showWidget();
          }
        });
        break;
      // Same dialog as display_widget; there is no separate update demo to run.
      case "update_widget":
        bRun.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            showWidget();
          }
        });
        break;
      case "junit_test":
        bRun.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            resultOfJunitTest();
          }
        });
        break;
      case "ui_test":
        bRun.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            resultOfUITest();
          }
        });
        break;
      case "recycler_view":
        bRun.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            Intent recycler_view = new Intent(CodeActivity.this, RunRecyclerViewActivity.class);
            startActivity(recycler_view);
          }
        });
        break;
      case "navigation_drawer":
        bRun.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            Intent navigation_drawer = new Intent(CodeActivity.this, RunNavigationDrawerActivity.class);
            startActivity(navigation_drawer);
          }
        });
        break;
      case "fix_binding_data":
        bRun.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            Intent fix_binding_data = new Intent(CodeActivity.this, DataBindingActivity.class);
            startActivity(fix_binding_data);
          }
        });
        break;
      case "deep_link":
        bRun.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            Intent deep_link = new Intent(CodeActivity.this, DeepLinkActivity.class);
            startActivity(deep_link);
          }
        });
        break;
      case "background_inside_service":
        bRun.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            // Each tap sends another start request to MyService; if it is already running, Android
            // delivers the new start command to the running instance rather than creating a second
            // one.
            Intent background_inside_service = new Intent(CodeActivity.this, MyService.class);
            startService(background_inside_service);
          }
        });
        break;
      case "alarm":
        bRun.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            // After scheduling, bRun is hidden, so this cannot be tapped again until cancelAlarm
            // shows it.
            scheduleAlarm();
          }
        });
        break;
      case "raw_or_asset":
        bRun.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            Intent raw_or_asset = new Intent(CodeActivity.this, RunRawOrAssetActivity.class);
            startActivity(raw_or_asset);
          }
        });
        break;
      case "database":
        bRun.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            Intent database = new Intent(CodeActivity.this, RunDatabaseActivity.class);
            startActivity(database);
          }
        });
        break;
      case "display_layout":
        bRun.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            Intent display_layout = new Intent(CodeActivity.this, DisplayLayoutActivity.class);
            startActivity(display_layout);
          }
        });
        break;

      case "custom_view":
        bRun.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            Intent custom_view = new Intent(CodeActivity.this, RunCustomViewActivity.class);
            startActivity(custom_view);
          }
        });
        break;
      case "accessibility_hooks":
        bRun.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            Intent accessibility_hooks = new Intent(CodeActivity.this, RunAccessibilityActivity.class);
            startActivity(accessibility_hooks);
          }
        });
        break;

      case "construct_layout_java_or_xml":
        bRun.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            // Opens the same DisplayLayoutActivity as the display_layout key.
            Intent construct_layout_java_or_xml = new Intent(CodeActivity.this, DisplayLayoutActivity.class);
            startActivity(construct_layout_java_or_xml);
          }
        });
        break;
      case "toggle":
        bRun.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            Intent toggle = new Intent(CodeActivity.this, TogglePreferenceActivity.class);
            startActivity(toggle);
          }
        });
        break;
      case "job_scheduler":
        bRun.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            // The job demo screen is only opened on API 21 (Lollipop) or later; older devices just
            // get a toast.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
              Intent job_scheduler = new Intent(CodeActivity.this, RunJobActivity.class);
              startActivity(job_scheduler);
            } else {
              Toast.makeText(CodeActivity.this, "Can't run. Use lollipop or higher.", Toast.LENGTH_SHORT).show();
            }
          }
        });
        break;
      case "persistent_preference":
        bRun.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            Intent setting = new Intent(CodeActivity.this, RunSettingActivity.class);
            startActivity(setting);
          }
        });
        break;
      case "custom_theme":
        bRun.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            Intent custom_theme = new Intent(CodeActivity.this, RunCustomThemeActivity.class);
            startActivity(custom_theme);
          }
        });
        break;
      case "loader_propagate":
        bRun.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            Intent loader_propagate = new Intent(CodeActivity.this, RunPropagateActivity.class);
            startActivity(loader_propagate);
          }
        });
        break;
      case "loader_fetch":
        bRun.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            //asks permission to read contacts if does not have
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
              int hasReadContactsPermission = checkSelfPermission(Manifest.permission.READ_CONTACTS);
              if (hasReadContactsPermission != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{Manifest.permission.READ_CONTACTS}, 1);
              } else {
                Intent loader_fetch = new Intent(CodeActivity.this, RunContactsActivity.class);
                startActivity(loader_fetch);
              }
            } else {
              Intent loader_fetch = new Intent(CodeActivity.this, RunContactsActivity.class);
              startActivity(loader_fetch);
            }
          }
        });
        break;
      case "null":
        bRun.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            // Pages with no runnable demo only get this toast.
            Toast.makeText(CodeActivity.this, "Can't run", Toast.LENGTH_SHORT).show();
          }
        });
        break;
    }
  }

  //Schedule the Alarm to repeat at 10 minutes interval from the 5 seconds delay.
  private void scheduleAlarm() {
    Intent intent = new Intent(this, AlarmReceiver.class);
    intent.setAction("Action.ALARM");
    PendingIntent pendingIntent = PendingIntent.getBroadcast(this, 1, intent, PendingIntent.FLAG_CANCEL_CURRENT);
    AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
    alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + 5000, 1000 * 60 * 10, pendingIntent);
    Toast.makeText(this, "Alarm set", Toast.LENGTH_SHORT).show();

    //Storing that alarm is on in the shared preference to track the alarm switch is on or not
    SharedPreferences preferences = getSharedPreferences("KEY_ALARM", MODE_PRIVATE);
    // Persisting the flag lets showAlarmCancelButtonIfAlarmOn restore the button state when the
    // activity is opened again; apply writes it in the background.
    preferences.edit().putBoolean("KEY_ALARM_SET", true).apply();

    //enabling "cancel alarm" button
    bCancelAlarm.setVisibility(View.VISIBLE);
    bRun.setVisibility(View.GONE);
  }

  //Creating a dialog to show the success of the UI test
  private void resultOfUITest() {
    // The positive button's listener is empty; the button still closes the dialog, which is all it
    // needs to do.
    AlertDialog.Builder builder = new AlertDialog.Builder(this);
    builder.setTitle("UI Test");
    builder.setMessage("Run test on device. If all tests passed, your code is correct otherwise need to be changed");
    builder.setPositiveButton("Got it", new DialogInterface.OnClickListener() {
      public void onClick(DialogInterface dialog, int which) {
      }
    });
    AlertDialog dialog = builder.create();
    dialog.show();
  }

  //Creating a dialog to show the success of the Junit test
  private void resultOfJunitTest() {
    // Only tells the user to run the JUnit tests themselves; no test runs here.
    AlertDialog.Builder builder = new AlertDialog.Builder(this);
    builder.setTitle("Junit Test");
    builder.setMessage("Run test. If all tests passed, your code is correct otherwise need to be changed");
    builder.setPositiveButton("Got it", new DialogInterface.OnClickListener() {
      public void onClick(DialogInterface dialog, int which) {
      }
    });
    AlertDialog dialog = builder.create();
    dialog.show();
  }

  //Creating a dialog to show to simulate widget into screen
  private void showWidget() {
    // Only gives instructions for adding the widget; nothing is placed on the home screen from
    // here.
    AlertDialog.Builder builder = new AlertDialog.Builder(this);
    builder.setTitle("View Created Widget");
    builder.setMessage("Run program. Goto widget settings on device. Add widget to home screen");
    builder.setPositiveButton("Got it", new DialogInterface.OnClickListener() {
      public void onClick(DialogInterface dialog, int which) {
      }
    });
    AlertDialog dialog = builder.create();
    dialog.show();
  }

  //Display a simple notification using Android Built in Notification.Builder API
  @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
  private void showNotification() {
    // TargetApi marks the code as needing API 16, where Notification.Builder.build() first exists.
    // Auto-cancel removes the notification once the user taps it.
    Uri defaultSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
    Notification notification = new Notification.Builder(this)
        .setTicker("I am notification")
        .setContentText("Hai i am content")
        .setAutoCancel(true)
        .setContentTitle("Title")
        .setSmallIcon(R.drawable.ic_small)
        .setLargeIcon(BitmapFactory.decodeResource(getResources(), R.drawable.ic_large))
        .setSound(defaultSound)
        .build();
    NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
    // The fixed id 100 means repeated taps replace the same notification instead of stacking new
    // ones.
    notificationManager.notify(100, notification);
  }

  private void initializeViews() {
    // findViewById searches the layout set by setContentView, so this must run after it or each
    // field stays null.
    webView = findViewById(R.id.wv);
    bRun = findViewById(R.id.bRun);
    bCancelAlarm = findViewById(R.id.bCancelAlarm);
  }

  //Comes back from the permission dialog and acts according to the user response on the permission.
  @Override
  public void onRequestPermissionsResult(int requestCode, @NonNull String permissions[], @NonNull int[] grantResults) {
    switch (requestCode) {
      case 1: {
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
          //Run the loader if user agree to read contacts permission
          Intent loader_fetch = new Intent(CodeActivity.this, RunContactsActivity.class);
          startActivity(loader_fetch);
        } else {
          Toast.makeText(CodeActivity.this, "No permission to read contacts!", Toast.LENGTH_SHORT).show();
        }
      }
    }
  }
}
