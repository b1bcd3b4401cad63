/*
 * Runs insert, delete, update and single-row reads against the store from Database.getInstance and
 * shows the rows as a TableLayout grid. Each button click makes one database call and then calls
 * updateTable. updateTable clears the grid and rebuilds it from getAllData, so the screen mirrors
 * the stored rows after every action. Delete and update take the row key from etRow and report
 * success only when the call returns 1.
 */
package com.rennetro.bst.adc.activities;

import android.database.Cursor;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import com.rennetro.bst.adc.R;
import com.rennetro.bst.adc.databses.Database;
import com.rennetro.bst.adc.models.DatabaseItem;

import java.util.ArrayList;
import java.util.List;

public class RunDatabaseActivity extends AppCompatActivity implements View.OnClickListener {

    private TableLayout tableLayout;
    /**
     * The buttons are only used in onCreate to attach this activity as their shared click
     * listener.
     */
    private Button bInsert, bDelete, bUpdate, bSingle;
    private EditText etRow;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_run_database);
        // This runs on every onCreate, including recreation after a configuration change, so the
        // insert call is made each time the activity is built.
        Database.getInstance(this).insertIntoDatabase("Major", "50");
        prepareTable();
        updateTable();
        bInsert = findViewById(R.id.bInsert);
        bDelete = findViewById(R.id.bDelete);
        bUpdate = findViewById(R.id.bUpdate);
        bSingle = findViewById(R.id.bSingle);
        etRow = findViewById(R.id.etRow);
        bInsert.setOnClickListener(this);
        bDelete.setOnClickListener(this);
        bUpdate.setOnClickListener(this);
        bSingle.setOnClickListener(this);
    }

    /**
     * Clears the table and adds one bold header row with three column titles. The three titles
     * must stay in step with the three cells updateTable adds to each data row.
     */
    private void prepareTable() {
        tableLayout = findViewById(R.id.tl);
        // Without removeAllViews, each refresh would stack a new header below the old rows instead
        // of replacing everything.
        tableLayout.removeAllViews();
        List<String> strings = new ArrayList<>();
        strings.add("ID");
        strings.add("Name");
        strings.add("Age");
        TableRow rowHead = new TableRow(this);
        rowHead.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT));
        for (String s : strings) {
            TextView tvHead = new TextView(this);
            tvHead.setTypeface(null, Typeface.BOLD);
            tvHead.setPadding(30, 5, 30, 5);
            tvHead.setBackgroundResource(R.drawable.shape_table_item);
            tvHead.setText(s);
            rowHead.addView(tvHead);
        }
        tableLayout.addView(rowHead);
    }

    /**
     * Rebuilds the whole grid: first the header through prepareTable, then one TableRow per
     * DatabaseItem. For example, two stored items give three TableRows in total.
     */
    private void updateTable() {
        prepareTable();
        List<DatabaseItem> allData = Database.getInstance(this).getAllData();
        for (int i = 0; i < allData.size(); i++) {
            TableRow tableRow = new TableRow(this);
            tableRow.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT));
            // j runs from 0 to 2, creating one TextView per column, and the switch picks id, name
            // or age. The bound 3 must match the header's column count.
            for (int j = 0; j < 3; j++) {
                TextView textView = new TextView(this);
                textView.setPadding(5, 5, 5, 5);
                textView.setBackgroundResource(R.drawable.shape_table_item);
                DatabaseItem databaseItem = allData.get(i);
                switch (j) {
                    case 0:
                        // The id is converted with String.valueOf, because setText with an int
                        // argument is treated as a string resource id.
                        textView.setText(String.valueOf(databaseItem.getId()));
                        tableRow.addView(textView);
                        break;
                    case 1:
                        textView.setText(databaseItem.getName());
                        tableRow.addView(textView);
                        break;
                    case 2:
                        textView.setText(databaseItem.getAge());
                        tableRow.addView(textView);
                        break;
                }
            }
            tableLayout.addView(tableRow);
        }
    }

    @Override
    public void onClick(View v) {
        // Switching on the view id lets one listener serve all four buttons.
        switch (v.getId()) {
            case R.id.bInsert:
                // Every tap inserts the same fixed name and age.
                Database.getInstance(this).insertIntoDatabase("Bill", "30");
                updateTable();
                break;
            case R.id.bDelete:
                // The etRow text is passed as the row key without parsing. The grid is refreshed
                // before the toast. A result of 1 counts as deleted, and any other value is
                // reported as a missing row.
                int result = Database.getInstance(this).deleteItemFromDatabase(String.valueOf(etRow.getText()));
                updateTable();
                if (result == 1)
                    Toast.makeText(this, "Deleted", Toast.LENGTH_SHORT).show();
                else
                    Toast.makeText(this, "Row not exists. Enter existing row", Toast.LENGTH_SHORT).show();
                break;
            case R.id.bUpdate:
                // Follows the same pattern as delete, but overwrites the chosen row with fixed
                // values.
                int updateResult = Database.getInstance(this).updateDatabase(String.valueOf(etRow.getText()), "Gates", "32");
                updateTable();
                if (updateResult == 1)
                    Toast.makeText(this, "Updated", Toast.LENGTH_SHORT).show();
                else
                    Toast.makeText(this, "Row not exists. Enter existing row", Toast.LENGTH_SHORT).show();

                break;
            case R.id.bSingle:
                // When getSingle returns null, nothing is shown. Otherwise the second and third
                // columns of the first row are joined with " : ".
                Cursor cursor = Database.getInstance(this).getSingle();
                if (cursor != null) {
                    // On an empty cursor moveToFirst fails and getString throws, which the catch
                    // turns into the "No content" message. The cursor is closed either way.
                    try {
                        cursor.moveToFirst();
                        String single=cursor.getString(1)+" : "+cursor.getString(2);
                        Toast.makeText(this, single, Toast.LENGTH_SHORT).show();
                        cursor.close();
                    }
                    catch (Exception e){
                        Toast.makeText(this, "No content in database", Toast.LENGTH_SHORT).show();
                        cursor.close();
                    }
                }
                break;
            }
    }
}
