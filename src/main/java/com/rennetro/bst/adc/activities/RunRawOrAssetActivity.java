/*
 * Reads one bundled text file from res/raw and one from assets and shows each in its own TextView.
 * Both are read line by line and the lines are joined with no separator, so the line breaks are
 * dropped.
 */
package com.rennetro.bst.adc.activities;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import com.rennetro.bst.adc.R;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Scanner;

public class RunRawOrAssetActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_run_raw_or_asset);

        TextView tvRaw= findViewById(R.id.tvRaw);
        TextView tvAsset= findViewById(R.id.tvAsset);

        String result="";

        // READ FROM raw
        InputStream inputStream=getResources().openRawResource(R.raw.read_raw);
        // Closing the Scanner also closes the raw InputStream it wraps.
        Scanner scanner=new Scanner(inputStream);
        while (scanner.hasNextLine())
            result=result+scanner.nextLine();
        scanner.close();
        tvRaw.setText(result);

        result="";

        // READ FROM assets

        try {
            // open throws IOException for a missing asset. The catch then only prints the trace
            // and leaves tvAsset unchanged. The reader decodes with the platform default charset.
            BufferedReader bufferedReader=new BufferedReader(new InputStreamReader(getAssets().open("read_asset.txt")));
            String line;
            while ((line=bufferedReader.readLine())!=null)
                result=result+line;
            bufferedReader.close();

            tvAsset.setText(result);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
