/*
 * Solves an oblique triangle from three typed values, with a spinner choosing which three values
 * are given. The spinner listener records the chosen position in a shared one-element array and
 * relabels the three label and input pairs to match. The calculate button checks that all three
 * inputs are filled and passes them as strings to the matching Std solver. It then shows the
 * returned text and hides the soft keyboard. The title comes from the "title" extra, and a banner
 * ad is loaded on creation.
 */
package com.renraren.machinistSidekicklite;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import utils.Std;

public class ObliqueTriangleActivity extends AppCompatActivity {
    String title;
    String[] obliqueTriangleOpts;


    /**
     * Executed when ObliqueTriangleActivity is initialized. Triangles solved by spinner item
     * selected. Selection is not dependent on activity but on the spinner used in this activity.
     * Contains methods to calculate oblique triangle in Std.java. Contains methods to load and
     * display ads.
     * @param savedInstanceState
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_oblique_triangle);
        title = getIntent().getExtras().getString("title");
        // A one-element array, so both anonymous listeners can read and update the same mode while
        // the local reference stays final; it holds 0, the SAS mode, until the spinner reports a
        // selection.
        final int[] optionSelected = new int[1];
        setTitle(title);
        obliqueTriangleOpts = getResources().getStringArray(R.array.oblique_triangles);

        final TextView triLabel1 = (TextView) findViewById(R.id.triLabel1);
        final TextView triLabel2 = (TextView) findViewById(R.id.triLabel2);
        final TextView triLabel3 = (TextView) findViewById(R.id.triLabel3);
        final TextView triResult = (TextView) findViewById(R.id.triResult);
        final EditText triInput1 = (EditText) findViewById(R.id.triInput1);
        final EditText triInput2 = (EditText) findViewById(R.id.triInput2);
        final EditText triInput3 = (EditText) findViewById(R.id.triInput3);
        Button triCalcButton = (Button) findViewById(R.id.triCalcButton);
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        AdView mAdView = (AdView) findViewById(R.id.adView7);

        AdRequest adRequest = new AdRequest.Builder()
                .build();
        mAdView.loadAd(adRequest);


        Spinner spinner = (Spinner) findViewById(R.id.triSpinner);
        // Spinner positions follow the order of the oblique_triangles array. The switch below and
        // the solver choice in the click handler treat positions 0, 1 and 2 as side-angle-side,
        // angle-angle-side and side-side-side respectively.
        ArrayAdapter<String> spinnerAdapter = new ArrayAdapter<>(this, R.layout.spinner_item, R.id.spinnerItem, obliqueTriangleOpts);
        spinner.setAdapter(spinnerAdapter);
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Stored before relabeling so the click handler uses the mode the user sees; only
                // labels and hints change, so values already typed stay in the fields.
                optionSelected[0] = position;
                switch (position) {
                    case 0:
                        triLabel1.setText("Angle");
                        triLabel2.setText("Side");
                        triLabel3.setText("Side");

                        triInput1.setHint("Enter Angle A");
                        triInput2.setHint("Enter side b");
                        triInput3.setHint("Enter side c");
                        break;
                    case 1:
                        triLabel1.setText("Angle");
                        triLabel2.setText("Angle");
                        triLabel3.setText("Side");
                        triInput1.setHint("Enter Angle A");
                        triInput2.setHint("Enter Angle C");
                        triInput3.setHint("Enter side c");
                        break;
                    case 2:
                        triLabel1.setText("Side");
                        triLabel2.setText("Side");
                        triLabel3.setText("Side");
                        triInput1.setHint("Enter side a");
                        triInput2.setHint("Enter side b");
                        triInput3.setHint("Enter side c");
                    // Case 2 has no break and falls into default, which only breaks, so the result
                    // is the same; for positions above 2 the labels and hints stay as they were.
                    default:
                        break;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        /**
         * Click listener for calculation. Hides soft keyboard and solves selected triangle.
         * Error handled if any EditText is empty.
         * @param v
         */
        triCalcButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only emptiness is checked here; the text is not parsed, so any non-empty value
                // goes to the solver as typed.
                if (!triInput1.getText().toString().isEmpty() &&
                        !triInput2.getText().toString().isEmpty() &&
                        !triInput3.getText().toString().isEmpty()) {

                    // Order matters: each solver receives inputs 1, 2 and 3 in the order set by
                    // the hints, for example angle A, side b and side c for SAS.
                    String[] inputs = {
                            triInput1.getText().toString(),
                            triInput2.getText().toString(),
                            triInput3.getText().toString()
                    };
                    if (optionSelected[0] == 0) {
                        triResult.setText(Std.obliqueTrianglesSAS(inputs));
                    } else if (optionSelected[0] == 1) {
                        triResult.setText(Std.obliqueTrianglesAAS(inputs));
                    } else {
                        // Any mode other than 0 or 1 is solved as SSS, so position 2 and any
                        // unexpected value both end here.
                        triResult.setText(Std.obliqueTrianglesSSS(inputs));
                    }
                    // The keyboard is hidden only after a calculation; with an empty field it
                    // stays open and a toast asks for all values.
                    InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                } else {
                    Toast.makeText(ObliqueTriangleActivity.this, "Please fill in all fields", Toast.LENGTH_SHORT).show();
                }
            }
        });



    }
}
