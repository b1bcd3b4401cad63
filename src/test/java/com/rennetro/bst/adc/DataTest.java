package com.rennetro.bst.adc;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.preference.CheckBoxPreference;
import android.preference.PreferenceManager;
import android.provider.ContactsContract;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.rennetro.bst.adc.activities.CodeActivity;
import com.rennetro.bst.adc.activities.RunContactsActivity;
import com.rennetro.bst.adc.activities.RunDatabaseActivity;
import com.rennetro.bst.adc.activities.RunPropagateActivity;
import com.rennetro.bst.adc.activities.RunRawOrAssetActivity;
import com.rennetro.bst.adc.activities.RunSettingActivity;
import com.rennetro.bst.adc.activities.TogglePreferenceActivity;
import com.rennetro.bst.adc.databses.Database;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class DataTest {

  /** Each test has fresh files, so the singleton must not keep the last test's database. */
  @Before
  public void forgetDatabase() throws Exception {
    Field instance = Database.class.getDeclaredField("instance");
    instance.setAccessible(true);
    instance.set(null, null);
  }

  private static String row(TableLayout table, int index) {
    TableRow row = (TableRow) table.getChildAt(index);
    StringBuilder text = new StringBuilder();
    for (int i = 0; i < row.getChildCount(); i++) text.append(((TextView) row.getChildAt(i)).getText()).append('|');
    return text.toString();
  }

  @Test
  public void databaseScreenShowsInsertsUpdatesDeletesAndReadsRows() {
    RunDatabaseActivity screen = Pages.run("url_database", RunDatabaseActivity.class).get();
    TableLayout table = screen.findViewById(R.id.tl);
    assertEquals("ID|Name|Age|", row(table, 0));
    assertEquals("1|Major|50|", row(table, 1));

    screen.findViewById(R.id.bInsert).performClick();
    assertEquals("2|Bill|30|", row(table, 2));
    ((EditText) screen.findViewById(R.id.etRow)).setText("2");
    screen.findViewById(R.id.bUpdate).performClick();
    assertEquals("Updated", ShadowToast.getTextOfLatestToast());
    assertEquals("2|Gates|32|", row(table, 2));
    screen.findViewById(R.id.bDelete).performClick();
    assertEquals("Deleted", ShadowToast.getTextOfLatestToast());
    assertEquals(2, table.getChildCount());
    screen.findViewById(R.id.bSingle).performClick();
    assertEquals("Major : 50", ShadowToast.getTextOfLatestToast());
  }

  @Test
  public void missingRowsAndEmptyTableAreReported() {
    RunDatabaseActivity screen = Pages.run("url_database_insert", RunDatabaseActivity.class).get();
    EditText etRow = screen.findViewById(R.id.etRow);
    for (String id : new String[]{"7", ""}) {
      etRow.setText(id);
      screen.findViewById(R.id.bDelete).performClick();
      assertEquals("Row not exists. Enter existing row", ShadowToast.getTextOfLatestToast());
      screen.findViewById(R.id.bUpdate).performClick();
      assertEquals("Row not exists. Enter existing row", ShadowToast.getTextOfLatestToast());
    }
    etRow.setText("1");
    screen.findViewById(R.id.bDelete).performClick();
    screen.findViewById(R.id.bSingle).performClick();
    assertEquals("No content in database", ShadowToast.getTextOfLatestToast());
  }

  @Test
  public void addedRowReachesTheListThroughTheLoader() throws Exception {
    RunPropagateActivity screen = Pages.run("url_loader_propagate", RunPropagateActivity.class).get();
    final ListView rows = screen.findViewById(R.id.lvRows);
    screen.findViewById(R.id.bAdd).performClick();
    Pages.await(() -> rows.getAdapter().getCount() == 1);
    assertEquals("1. Bill : 30", rows.getAdapter().getItem(0));
    screen.findViewById(R.id.bAdd).performClick();
    Pages.await(() -> rows.getAdapter().getCount() == 2);
  }

  @Test
  public void rawAndAssetTextsAreShown() {
    RunRawOrAssetActivity screen = Pages.run("url_raw_or_asset", RunRawOrAssetActivity.class).get();
    assertTrue(((TextView) screen.findViewById(R.id.tvRaw)).getText().toString().startsWith("This text is read from res/raw/read_raw.txt."));
    assertTrue(((TextView) screen.findViewById(R.id.tvAsset)).getText().toString().startsWith("This text is read from assets/read_asset.txt."));
  }

  @Test
  public void toggleStateSurvivesReopening() {
    ActivityController<TogglePreferenceActivity> first = Pages.run("url_toggle", TogglePreferenceActivity.class);
    first.get().findViewById(R.id.tbPreference).performClick();
    first.pause().stop().destroy();
    TogglePreferenceActivity reopened = Robolectric.buildActivity(TogglePreferenceActivity.class).setup().get();
    assertTrue(((ToggleButton) reopened.findViewById(R.id.tbPreference)).isChecked());
  }

  @Test
  public void preferenceChangedOnScreenPersists() {
    ActivityController<RunSettingActivity> first = Pages.run("url_persistent_preference", RunSettingActivity.class);
    ListView list = first.get().getListView();
    View item = list.getAdapter().getView(0, null, list);
    list.performItemClick(item, 0, 0);
    first.pause().stop().destroy();
    RunSettingActivity reopened = Robolectric.buildActivity(RunSettingActivity.class).setup().get();
    assertTrue(((CheckBoxPreference) reopened.findPreference("KEY_NOTIFY")).isChecked());
    assertTrue(PreferenceManager.getDefaultSharedPreferences(reopened).getBoolean("KEY_NOTIFY", false));
  }

  @Test
  public void contactsNeedThePermissionAndAreListedThroughTheLoader() throws Exception {
    CodeActivity page = Pages.open("url_loader_fetch");
    page.findViewById(R.id.bRun).performClick();
    String[] asked = shadowOf(page).getLastRequestedPermission().requestedPermissions;
    assertArrayEquals(new String[]{Manifest.permission.READ_CONTACTS}, asked);
    page.onRequestPermissionsResult(1, asked, new int[]{PackageManager.PERMISSION_DENIED});
    assertEquals("No permission to read contacts!", ShadowToast.getTextOfLatestToast());

    page.onRequestPermissionsResult(1, asked, new int[]{PackageManager.PERMISSION_GRANTED});
    Intent next = shadowOf(page).getNextStartedActivity();
    assertEquals(RunContactsActivity.class.getName(), next.getComponent().getClassName());
    Robolectric.setupContentProvider(DeviceContacts.class, ContactsContract.AUTHORITY);
    RunContactsActivity screen = Robolectric.buildActivity(RunContactsActivity.class, next).setup().get();
    final ListView list = screen.findViewById(R.id.lvContacts);
    Pages.await(() -> list.getAdapter().getCount() == 2);
    Cursor first = (Cursor) list.getAdapter().getItem(0);
    assertEquals("Ann", first.getString(first.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME)));
  }

  /** Stands in for the device's contacts provider: two contacts. */
  public static class DeviceContacts extends ContentProvider {
    @Override public boolean onCreate() { return true; }
    @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
      MatrixCursor cursor = new MatrixCursor(projection);
      cursor.addRow(new Object[]{1, "Ann"});
      cursor.addRow(new Object[]{2, "Bob"});
      return cursor;
    }
    @Override public String getType(Uri uri) { return null; }
    @Override public Uri insert(Uri uri, ContentValues values) { return null; }
    @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
    @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
  }
}
