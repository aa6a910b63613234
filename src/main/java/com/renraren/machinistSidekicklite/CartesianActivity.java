/*
 * Shows a screen that takes five numbers and computes a Cartesian bolt hole result from them.
 * Reads the title from the launching intent, gathers the five input fields from the layout and
 * loads a banner ad. Pressing the calculate button checks that every field is filled in, passes
 * the five values in order to Std.cartesianBoltHole, shows the returned text and hides the
 * keyboard.
 */
package com.renraren.machinistSidekicklite;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;

import utils.Std;

public class CartesianActivity extends AppCompatActivity {
    String title;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cartesian);
        title = getIntent().getExtras().getString("title");
        setTitle(title);
        // This list is used only for the empty-field check in the click handler; the values
        // themselves are read straight from the five fields.
        final ArrayList<EditText> editTexts = new ArrayList<>();

        final EditText cartInput1 = (EditText) findViewById(R.id.cartInput1);
        final EditText cartInput2 = (EditText) findViewById(R.id.cartInput2);
        final EditText cartInput3 = (EditText) findViewById(R.id.cartInput3);
        final EditText cartInput4 = (EditText) findViewById(R.id.cartInput4);
        final EditText cartInput5 = (EditText) findViewById(R.id.cartInput5);

        editTexts.add(cartInput1);
        editTexts.add(cartInput2);
        editTexts.add(cartInput3);
        editTexts.add(cartInput4);
        editTexts.add(cartInput5);

        final TextView cartResult = (TextView) findViewById(R.id.cartResult);
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        AdView mAdView = (AdView) findViewById(R.id.adView5);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        Button cartCalcButton = (Button) findViewById(R.id.cartCalcButton);
        cartCalcButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If any field is empty a toast is shown and the handler returns, so
                // Std.cartesianBoltHole is never called with an empty string.
                for (EditText ed : editTexts) {
                    if (ed.getText().toString().isEmpty()) {
                        Toast.makeText(CartesianActivity.this, "Please fill in all fields", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                // The values are passed by position, cartInput1 first through cartInput5 last, so
                // changing this order changes what each number means to the calculation.
                String[] inputs = new String[]{cartInput1.getText().toString(), cartInput2.getText().toString(), cartInput3.getText().toString(), cartInput4.getText().toString(), cartInput5.getText().toString()};

                cartResult.setText(Std.cartesianBoltHole(inputs));
                InputMethodManager inputManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                // Hides the soft keyboard from the window of the view that currently has focus, so
                // the result is not covered.
                inputManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        });


    }


}
