/*
 * Robolectric tests that start MainActivity, check that its WebView shows the bundled index.html,
 * and check that tapping a link there starts CodeActivity with the target URL in the KEY_URL
 * extra. The link test reads every href from the index asset and opens each page through
 * Pages.open. For each page it checks that the loaded asset exists and that the ad banner is gone.
 * The last three tests press the run button on single pages and check the toast, dialog or
 * notification that follows.
 */
package com.rennetro.bst.adc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.rennetro.bst.adc.activities.CodeActivity;
import com.rennetro.bst.adc.activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

@RunWith(RobolectricTestRunner.class)
public class StartAndPagesTest {

  private static List<String> indexLinks() throws Exception {
    // The "\A" delimiter matches only at input start, so next() returns the whole asset as one
    // token.
    String index = new Scanner(RuntimeEnvironment.getApplication().getAssets().open("index.html")).useDelimiter("\\A").next();
    List<String> links = new ArrayList<>();
    // Only lowercase letters and underscores match, so a link such as "url_alarm" is kept while
    // one with a dot, slash or digit is skipped.
    Matcher matcher = Pattern.compile("href=\"([a-z_]+)\"").matcher(index);
    while (matcher.find()) links.add(matcher.group(1));
    return links;
  }

  @Test
  public void startShowsIndexAndLinkOpensCodeActivity() {
    MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    WebView webView = (WebView) ((ViewGroup) main.findViewById(android.R.id.content)).getChildAt(0);
    assertEquals("file:///android_asset/index.html", shadowOf(webView).getLastLoadedUrl());

    // A true result means the client handled the URL itself, here by starting an activity instead
    // of loading it.
    assertTrue(shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, "file:///android_asset/url_alarm"));
    Intent next = shadowOf(main).getNextStartedActivity();
    assertEquals(CodeActivity.class.getName(), next.getComponent().getClassName());
    assertEquals("file:///android_asset/url_alarm", next.getStringExtra("KEY_URL"));
  }

  @Test
  public void everyIndexLinkLoadsAnExistingPageWithTheBannerHidden() throws Exception {
    List<String> links = indexLinks();
    // Pinning the count makes a dropped or mistyped link fail here rather than go unchecked.
    assertEquals(41, links.size());
    for (String link : links) {
      CodeActivity page = Pages.open(link);
      String loaded = shadowOf((WebView) page.findViewById(R.id.wv)).getLastLoadedUrl();
      // The link is the failure message, naming the page that loaded nothing.
      assertNotNull(link, loaded);
      page.getAssets().open(loaded.substring("file:///android_asset/".length())).close();
      assertEquals(View.GONE, page.findViewById(R.id.adView).getVisibility());
    }
  }

  @Test
  public void runOnPageWithNothingToRunSaysSo() {
    Pages.open("url_log").findViewById(R.id.bRun).performClick();
    assertEquals("Can't run", ShadowToast.getTextOfLatestToast());
  }

  @Test
  public void runOnDialogPageShowsItsDialog() {
    Pages.open("url_junit_test").findViewById(R.id.bRun).performClick();
    AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
    assertTrue(dialog.isShowing());
    assertEquals("Junit Test", shadowOf(dialog).getTitle().toString());
  }

  @Test
  public void runOnNotificationPagePostsNotification100() {
    Pages.open("url_show_notification").findViewById(R.id.bRun).performClick();
    NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
    // Returns null when nothing was posted under id 100, so the next line then fails.
    Notification notification = shadowOf(manager).getNotification(100);
    assertEquals("Title", notification.extras.getString(Notification.EXTRA_TITLE));
    assertEquals("Hai i am content", notification.extras.getString(Notification.EXTRA_TEXT));
    assertNotNull(notification.getLargeIcon());
  }
}
