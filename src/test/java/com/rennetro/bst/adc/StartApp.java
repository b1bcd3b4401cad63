package com.rennetro.bst.adc;

import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;
import android.webkit.WebView;

import com.rennetro.bst.adc.activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Scanner;

/**
 * Starts the app under Robolectric and prints what its start screen loaded:
 * mvn -q test -Dtest=StartApp (surefire's default names skip it in mvn test).
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
  @Test
  public void start() throws Exception {
    MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    WebView webView = (WebView) ((ViewGroup) main.findViewById(android.R.id.content)).getChildAt(0);
    String url = shadowOf(webView).getLastLoadedUrl();
    System.out.println("Start screen " + main.getTitle() + " loaded " + url + ":");
    System.out.println(new Scanner(main.getAssets().open(url.substring("file:///android_asset/".length()))).useDelimiter("\\A").next());
  }
}
