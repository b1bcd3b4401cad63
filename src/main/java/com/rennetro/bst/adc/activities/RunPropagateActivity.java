package com.rennetro.bst.adc.activities;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.AsyncTaskLoader;
import android.support.v4.content.Loader;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.rennetro.bst.adc.R;
import com.rennetro.bst.adc.databses.Database;
import com.rennetro.bst.adc.models.DatabaseItem;

import java.util.List;

/**
 * A loader delivers the database rows to the list. Adding a row tells the loader that its content
 * changed, and the loader loads again and delivers the new rows: the list is never refreshed
 * directly.
 */
public class RunPropagateActivity extends AppCompatActivity implements LoaderManager.LoaderCallbacks<List<DatabaseItem>> {

    private ArrayAdapter<String> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_run_propagate);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1);
        ((ListView) findViewById(R.id.lvRows)).setAdapter(adapter);
        getSupportLoaderManager().initLoader(0, null, this);

        findViewById(R.id.bAdd).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Database.getInstance(RunPropagateActivity.this).insertIntoDatabase("Bill", "30");
                getSupportLoaderManager().getLoader(0).onContentChanged();
            }
        });
    }

    @Override
    public Loader<List<DatabaseItem>> onCreateLoader(int id, Bundle args) {
        return new DatabaseLoader(this);
    }

    @Override
    public void onLoadFinished(Loader<List<DatabaseItem>> loader, List<DatabaseItem> data) {
        adapter.clear();
        for (DatabaseItem item : data)
            adapter.add(item.getId() + ". " + item.getName() + " : " + item.getAge());
    }

    @Override
    public void onLoaderReset(Loader<List<DatabaseItem>> loader) {
        adapter.clear();
    }

    /**
     * Reads every row off the main thread, each time it starts or its content changes.
     */
    private static class DatabaseLoader extends AsyncTaskLoader<List<DatabaseItem>> {

        DatabaseLoader(Context context) {
            super(context);
        }

        @Override
        protected void onStartLoading() {
            forceLoad();
        }

        @Override
        public List<DatabaseItem> loadInBackground() {
            return Database.getInstance(getContext()).getAllData();
        }
    }
}
