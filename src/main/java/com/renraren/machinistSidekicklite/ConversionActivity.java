/*
 * Shows a unit conversion screen built around a spinner of conversion names, one input field and a
 * result label. Picking a spinner entry records its text and changes the unit label and input hint
 * to match. Pressing the button sends the recorded conversion name and the typed text to
 * Std.conversions and shows what it returns. The spinner listener and the button listener share
 * the selected name through a one-element array.
 */
package com.renraren.machinistSidekicklite;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import utils.Std;

public class ConversionActivity extends AppCompatActivity {
    String[] conversions;
    String title;


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_conversion);
        title = getIntent().getExtras().getString("title");
        setTitle(title);
        // A one-element array lets both anonymous listeners share the selected conversion name:
        // the spinner listener writes it and the button listener reads it. It stays null until the
        // spinner reports a selection.
        final String[] value = new String[1];
        // These strings supply the spinner entries, and the selected one is what reaches
        // Std.conversions.
        conversions = getResources().getStringArray(R.array.conversions);
        final TextView conLabel = (TextView) findViewById(R.id.conLabel);
        final TextView conResult = (TextView) findViewById(R.id.conResult);
        Button conCalcButton = (Button) findViewById(R.id.conCalcButton);
        final EditText conInput = (EditText) findViewById(R.id.conInput);
        Spinner spinner = (Spinner) findViewById(R.id.conSpinner);
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        AdView mAdView = (AdView) findViewById(R.id.adView4);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.spinner_item, R.id.spinnerItem, conversions);

        spinner.setAdapter(adapter);
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                value[0] = (String) parent.getItemAtPosition(position);
                // The cases are matched by position, so they assume the first six entries of the
                // conversions array are in this order; any position above 5 leaves the label and
                // hint as they were.
                switch (position) {
                    case 0:
                        conLabel.setText("in");
                        conInput.setHint("Enter number of inches");
                        break;
                    case 1:
                        conLabel.setText("Ft");
                        conInput.setHint("Enter number of feet");
                        break;
                    case 2:
                        conLabel.setText("Miles");
                        conInput.setHint("Enter number of Miles");
                        break;
                    case 3:
                        conLabel.setText("mm");
                        conInput.setHint("Enter number of millimeters");
                        break;
                    case 4:
                        conLabel.setText("m");
                        conInput.setHint("Enter number of meters");
                        break;
                    case 5:
                        conLabel.setText("km");
                        conInput.setHint("Enter number of kilometers");
                        break;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }


        });

        conCalcButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Element 0 is the selected conversion name and element 1 is the text exactly as
                // typed.
                String[] inputs = {value[0], conInput.getText().toString()};
                conResult.setText(Std.conversions(inputs));
            }
        });


    }


}
