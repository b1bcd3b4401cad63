package com.rennetro.bst.adc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.rennetro.bst.adc.activities.CodeActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.function.BooleanSupplier;

/** Opens topic pages as the start screen's links do, and follows their Run buttons. */
final class Pages {

  static CodeActivity open(String url) {
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), CodeActivity.class)
        .putExtra("KEY_URL", "file:///android_asset/" + url);
    return Robolectric.buildActivity(CodeActivity.class, intent).setup().get();
  }

  /** Taps Run on the page and starts the screen it opens, which must be the expected one. */
  static <T extends Activity> ActivityController<T> run(String url, Class<T> expected) {
    CodeActivity page = open(url);
    page.findViewById(R.id.bRun).performClick();
    Intent next = shadowOf(page).getNextStartedActivity();
    assertEquals(expected.getName(), next.getComponent().getClassName());
    return Robolectric.buildActivity(expected, next).setup();
  }

  /** Lets worker threads finish while the main looper runs what they post. */
  static void await(BooleanSupplier done) throws InterruptedException {
    for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
      Thread.sleep(10);
      shadowOf(Looper.getMainLooper()).idle();
    }
    assertTrue(done.getAsBoolean());
  }
}
