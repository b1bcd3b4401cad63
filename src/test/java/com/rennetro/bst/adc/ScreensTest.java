package com.rennetro.bst.adc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Canvas;
import android.net.Uri;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.widget.TextView;

import com.rennetro.bst.adc.activities.DataBindingActivity;
import com.rennetro.bst.adc.activities.DeepLinkActivity;
import com.rennetro.bst.adc.activities.DisplayLayoutActivity;
import com.rennetro.bst.adc.activities.RunAccessibilityActivity;
import com.rennetro.bst.adc.activities.RunCustomThemeActivity;
import com.rennetro.bst.adc.activities.RunCustomViewActivity;
import com.rennetro.bst.adc.activities.RunNavigationDrawerActivity;
import com.rennetro.bst.adc.activities.RunRecyclerViewActivity;
import com.rennetro.bst.adc.views.CircleView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

  private static String text(View root, int id) {
    return ((TextView) root.findViewById(id)).getText().toString();
  }

  @Test
  public void recyclerViewBindsEightSongs() {
    RunRecyclerViewActivity screen = Pages.run("url_recycler_view", RunRecyclerViewActivity.class).get();
    RecyclerView recyclerView = screen.findViewById(R.id.recyclerView);
    assertEquals(8, recyclerView.getAdapter().getItemCount());
    View first = recyclerView.findViewHolderForAdapterPosition(0).itemView;
    assertEquals("Happy:", text(first, R.id.tvSongName));
    assertEquals("2 Min", text(first, R.id.tvSongLength));
  }

  @Test
  public void navigationDrawerOpensAtStart() {
    RunNavigationDrawerActivity screen = Pages.run("url_navigation_drawer", RunNavigationDrawerActivity.class).get();
    assertTrue(((DrawerLayout) screen.findViewById(R.id.drawerLayout)).isDrawerOpen(Gravity.START));
  }

  @Test
  public void dataBindingFillsViewsAndWiresHandler() {
    DataBindingActivity screen = Pages.run("url_fix_binding_data", DataBindingActivity.class).get();
    View root = screen.findViewById(android.R.id.content);
    assertEquals("Bill", text(root, R.id.tvName));
    assertEquals("30", text(root, R.id.tvAge));
    screen.findViewById(R.id.bGreet).performClick();
    assertEquals("Hello from the handler", ShadowToast.getTextOfLatestToast());
  }

  @Test
  public void deepLinkShowsNullFromRunAndTheUriFromALink() {
    DeepLinkActivity fromRun = Pages.run("url_deep_link", DeepLinkActivity.class).get();
    assertEquals("null", text(fromRun.findViewById(android.R.id.content), R.id.tv));

    Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.click.com")).addCategory(Intent.CATEGORY_BROWSABLE);
    ResolveInfo target = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(link, 0);
    assertEquals(DeepLinkActivity.class.getName(), target.activityInfo.name);
    DeepLinkActivity fromLink = Robolectric.buildActivity(DeepLinkActivity.class, link).setup().get();
    assertEquals("http://www.click.com", text(fromLink.findViewById(android.R.id.content), R.id.tv));
  }

  @Test
  public void displayLayoutShowsItsLayout() {
    DisplayLayoutActivity screen = Pages.run("url_construct_layout_java_or_xml", DisplayLayoutActivity.class).get();
    assertEquals("A layout written in XML", text(screen.findViewById(android.R.id.content), R.id.tvTitle));
  }

  @Test
  public void customViewDrawsItsCircle() {
    RunCustomViewActivity screen = Pages.run("url_custom_view", RunCustomViewActivity.class).get();
    CircleView view = screen.findViewById(R.id.circleView);
    Canvas canvas = new Canvas();
    view.draw(canvas);
    assertTrue(shadowOf(canvas).hasDrawnCircle());
  }

  @Test
  public void customViewReportsItsAccessibilityText() {
    RunAccessibilityActivity screen = Pages.run("url_accessibility_hooks", RunAccessibilityActivity.class).get();
    CircleView view = screen.findViewById(R.id.circleView);
    assertEquals("A red circle", view.createAccessibilityNodeInfo().getText().toString());
    AccessibilityEvent event = AccessibilityEvent.obtain();
    view.onPopulateAccessibilityEvent(event);
    assertEquals("A red circle", event.getText().get(0).toString());
  }

  @Test
  public void customThemeScreenRunsInItsOwnTheme() {
    RunCustomThemeActivity screen = Pages.run("url_custom_style_to_widget_group", RunCustomThemeActivity.class).get();
    TypedValue primary = new TypedValue();
    screen.getTheme().resolveAttribute(R.attr.colorPrimary, primary, true);
    assertEquals(screen.getResources().getColor(R.color.customPrimary), primary.data);
  }
}
