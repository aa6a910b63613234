/*
 * Shows a reference page of either G-code or M-code text, picked with a spinner. The G-code text
 * is shown first, before any selection, and choosing an entry swaps the text. A banner ad is
 * loaded on the same screen.
 */
package com.renraren.machinistSidekicklite;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

public class GandMCodeActivity extends AppCompatActivity {
    String title;
    String[] gmCode;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gand_mcode);
        title = getIntent().getExtras().getString("title");
        setTitle(title);
        gmCode = getResources().getStringArray(R.array.gmCode);

        MobileAds.initialize(getApplicationContext(), "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");

        AdView mAdView = (AdView) findViewById(R.id.adView3);
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        mAdView.loadAd(adRequest);


        final TextView code = (TextView) findViewById(R.id.code);
        // Filled in before the spinner listener is attached, so the G-code text is visible from
        // the start.
        code.setText(getResources().getString(R.string.gCode));
        // A fixed size of 14 is used here.
        code.setTextSize(14);

        Spinner spinner = (Spinner) findViewById(R.id.gmCodeSpinner);

        ArrayAdapter<String> gmCodeAdapter = new ArrayAdapter<>(this, R.layout.spinner_item, R.id.spinnerItem, gmCode);
        spinner.setAdapter(gmCodeAdapter);

        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String value = (String) parent.getItemAtPosition(position);
                // Only the first entry of gmCode selects the G-code text; every other entry shows
                // the M-code text.
                if(value.equals(gmCode[0])){
                    code.setText(getResources().getString(R.string.gCode));
                }else {
                    code.setText(getResources().getString(R.string.mCode));
                }
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });



    }
}
