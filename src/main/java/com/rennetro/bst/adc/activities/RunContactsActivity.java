/*
 * Lists contact display names through the support loader framework. onCreate builds an adapter
 * with no cursor and starts loader 0. onCreateLoader queries the contacts provider sorted by name,
 * onLoadFinished hands the cursor to the adapter, and onLoaderReset detaches it.
 */
package com.rennetro.bst.adc.activities;

import android.database.Cursor;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.CursorLoader;
import android.support.v4.content.Loader;
import android.support.v7.app.AppCompatActivity;
import android.widget.ListView;
import android.widget.SimpleCursorAdapter;

import com.rennetro.bst.adc.R;

/**
 * Lists the contacts' names, which a CursorLoader fetches from the contacts provider.
 */
public class RunContactsActivity extends AppCompatActivity implements LoaderManager.LoaderCallbacks<Cursor> {

    private SimpleCursorAdapter adapter;

    @Override
    protected void onCreate (Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_run_contacts);
        // The adapter starts with a null cursor and maps DISPLAY_NAME into text1 of the built-in
        // one-line item. Flag 0 turns off auto-requery because the loader delivers fresh cursors.
        adapter = new SimpleCursorAdapter(this, android.R.layout.simple_list_item_1, null,
                new String[]{ContactsContract.Contacts.DISPLAY_NAME}, new int[]{android.R.id.text1}, 0);
        ((ListView) findViewById(R.id.lvContacts)).setAdapter(adapter);
        getSupportLoaderManager().initLoader(0, null, this);
    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        // _ID is projected because a cursor adapter needs an _id column. A null selection matches
        // every contact.
        return new CursorLoader(this, ContactsContract.Contacts.CONTENT_URI,
                new String[]{ContactsContract.Contacts._ID, ContactsContract.Contacts.DISPLAY_NAME},
                null, null, ContactsContract.Contacts.DISPLAY_NAME);
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
        // swapCursor does not close the previous cursor; the loader owns and closes the cursors it
        // delivers.
        adapter.swapCursor(data);
    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader) {
        // Detaching here keeps the list from reading a cursor the loader is about to close.
        adapter.swapCursor(null);
    }
}
