package com.renraren.machinistSidekicklite;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.InputType;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import utils.Std;

// Class that holds main calculators layout
public class CalcActivity extends AppCompatActivity {
    //Variables
    String[] millingOptions;
    String[] turningOptions;
    String[] threadingOptions;
    String[] businessOptions;
    String[] geometryOptions;
    String[] utilitiesOptions;
    String[] millingdesc;
    String[] turningdesc;
    String[] threadingdesc;
    String[] businessdesc;
    String[] geometrydesc;
    String[] utilitiesdesc;
    float textSize = 20;
    int textColor;
    String title;
    @Override

    //Function that handles various input fields
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_calc);


        textColor = getResources().getColor(R.color.listText);

        //Load the option names and descriptions of every calculator
        millingOptions = getResources().getStringArray(R.array.millingOptions);
        turningOptions = getResources().getStringArray(R.array.turningOptions);
        threadingOptions = getResources().getStringArray(R.array.threadingOptions);
        businessOptions = getResources().getStringArray(R.array.businessOptions);
        geometryOptions = getResources().getStringArray(R.array.geometryOptions);
        utilitiesOptions = getResources().getStringArray(R.array.utilitiesOptions);
        millingdesc = getResources().getStringArray(R.array.millingDesc);

        turningdesc = getResources().getStringArray(R.array.turningDesc);

        threadingdesc = getResources().getStringArray(R.array.threadingDesc);
        businessdesc = getResources().getStringArray(R.array.businessDesc);
        geometrydesc = getResources().getStringArray(R.array.geometryDesc);
        utilitiesdesc = getResources().getStringArray(R.array.utilitiesDesc);


        //Take the title of the requested calculator and display it in the header.
        title = getIntent().getExtras().getString("title");
        setTitle(title);

        //Set up the inputs on create based on the string passed from the main menu
        String[] inputs = genLabels(title);
        //These are the labels and editTexts laid out in pairs, one pair per row
        final ArrayList<Object> components = new ArrayList<>();
        //These arrays are used to store the edit texts and possibly the tabled values of the selected metal.
        final ArrayList<EditText> editTexts = new ArrayList<>();
        // Holds the two tabled values for the chosen metal; the Calculate handler reads entries 0
        // and 1, so it must be filled by the spinner before any click.
        final ArrayList<String> sfm = new ArrayList<>();
        //This handles ad layouts
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        // The ad is requested after setContentView so the AdView exists; findViewById returns null
        // before the layout is set.
        AdView mAdView = (AdView) findViewById(R.id.adView2);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        //Generate layout for specific calculators
        //Create table
        TableLayout tableLayout = ((TableLayout) findViewById(R.id.tableLayout));
        //Initialize layout params for views
        TableRow.LayoutParams params = new TableRow.LayoutParams(0,
                TableRow.LayoutParams.WRAP_CONTENT, 1.0f);
        //Here we check the specific requested calculator, these are used when a function needs an image
        //Create a row to hold description ot image
        TableRow descRow = new TableRow(this);
        //if requested calc is a geometry or utility function create an image
        if(Arrays.asList(geometryOptions).contains(title) || (title.equals(utilitiesOptions[0])) || (title.equals(utilitiesOptions[1]))) {

            ImageView image = new ImageView(this);
            //Set the params to center the image
            params.gravity = Gravity.CENTER;
            image.setLayoutParams(params);
            //Specify the picture to be used by passing title
            image.setImageDrawable(getResources().getDrawable(getImg(title)));
            //Add image to  a row
            descRow.addView(image);
            //Add row to layout
            tableLayout.addView(descRow);
        //If requested calc is material based generate a drop down list of material options and store relevant data
        } else if((title.equals(millingOptions[4])) || (title.equals(millingOptions[5])) || (title.equals(turningOptions[5])) || (title.equals(turningOptions[6]))) {
            //Add description text to table row
            TextView description = new TextView(this);
            description.setLayoutParams(params);
            description.setText(inputs[0]);
            description.setTextSize(textSize);
            description.setTextColor(textColor);
            descRow.addView(description);
            //add row
            tableLayout.addView(descRow);

            //create row for drop down
            TableRow dropRow =new TableRow(this);
            //create a text view for drop down label
            TextView dropText = new TextView(this);
            dropText.setText("Metal");
            dropText.setTextColor(getResources().getColor(R.color.listText));
            dropText.setTextSize(textSize);
            dropText.setTextColor(textColor);

            ArrayAdapter<String> spinAdapter = new ArrayAdapter<>(this, R.layout.spinner_item, R.id.spinnerItem, getResources().getStringArray(R.array.metals));
            //create a spinner that holds drop down list
            Spinner spinner = new Spinner(this);
            spinner.setAdapter(spinAdapter);
            spinner.setLayoutParams(params);
            //implement listener that updates list based on what option was clicked
            spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // Cleared on each selection so sfm holds just the current metal's values and
                    // entries 0 and 1 stay the newest ones.
                    sfm.clear();
                    if (title.equals(millingOptions[4])) {
                        Collections.addAll(sfm, Std.getMillingSFMCarbide(parent.getItemAtPosition(position).toString()));

                    } else if (title.equals(millingOptions[5])) {
                        Collections.addAll(sfm, Std.getMillingSFMHSS(parent.getItemAtPosition(position).toString()));

                    } else if (title.equals(turningOptions[5])) {
                        Collections.addAll(sfm, Std.getTurningSFMCarbide(parent.getItemAtPosition(position).toString()));
                    } else {
                        Collections.addAll(sfm, Std.getTurningSFMHSS(parent.getItemAtPosition(position).toString()));
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });
            dropRow.addView(dropText);
            dropRow.addView(spinner);
            //add row to layout
            tableLayout.addView((dropRow));


        //If requested function does not need an image or special drop downs add the description to table
        } else {
            TextView description = new TextView(this);
            description.setLayoutParams(params);
            description.setText(inputs[0]);
            description.setTextSize(textSize);
            description.setTextColor(textColor);
            descRow.addView(description);
            tableLayout.addView(descRow);
        }


        //layout for editTexts and labels they correspond to
        for (int i = 1; i < inputs.length; i++) {
            // For an array of length 5 this yields label(1), input(2), label(3), input(4): two
            // rows.
            if ((i % 2) == 0) {
                EditText input = new EditText(this);
                input.setLayoutParams(params);
                components.add(input);
                editTexts.add(input);
                input.setHint(inputs[i]);
                input.setTextSize(textSize);
                // Digits and a decimal point, with no minus sign.
                input.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
            } else {
                TextView label = new TextView(this);
                label.setGravity(Gravity.CENTER);
                components.add(label);
                label.setText(inputs[i]);
                label.setTextSize(textSize);
                label.setTextColor(textColor);
            }
        }
        // Each row takes one label and its input; an even-length inputs array would leave a lone
        // last item and get(i + 1) would overflow.
        for (int i = 0; i < components.size(); i += 2) {
            TableRow tableRow = new TableRow(this);
            tableRow.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT));
            tableRow.addView((View) components.get(i));
            tableRow.addView((View) components.get(i + 1));
            tableLayout.addView(tableRow);
        }

        //Create a table row to hold result text view and button
        TableRow resultsRow = new TableRow(this);
        //Results of calculation stored in this text view
        final TextView results = new TextView(this);
        results.setGravity(Gravity.CENTER);
        results.setLayoutParams(params);
        results.setTextSize(textSize);
        results.setTextColor(textColor);
        resultsRow.addView(results);

        //Calculate button
        Button calcButton = new Button(this);
        calcButton.setText("Calculate");
        calcButton.setTextSize(textSize);
        calcButton.setLayoutParams(params);

        //When calculate button is clicked do the following
        calcButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //if any of the required fields are empty cancel event
                for(EditText ed : editTexts){
                    // Every input must be filled before computing; an empty field stops the
                    // calculation with a message.
                    if(ed.getText().toString().isEmpty()){
                        Toast.makeText(CalcActivity.this,"Please fill in all fields", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                //These strings store value entered in question mark fields
                final ArrayList<String> editTextVals = new ArrayList<>();
                //If material options were presented place the tabled value of the currently selected metal to the front of list
                if (title.equals(millingOptions[4]) || title.equals(millingOptions[5]) || title.equals(turningOptions[5]) || title.equals(turningOptions[6])) {
                    // The metal values go first so the formula sees them ahead of the user's
                    // entries; with two inputs the array passed on has four entries.
                    editTextVals.add(sfm.get(0));
                    editTextVals.add(sfm.get(1));
                }
                //store rest of the values entered by user
                for (int i = 0; i < editTexts.size(); i++) {
                    editTextVals.add(String.valueOf(editTexts.get(i).getText()));
                }
                //Convert the array to an array of strings
                String[] functionVals = editTextVals.toArray(new String[0]);
                //This function calls the appropriate function based on what title was selected
                String resultString = getResults(title,  functionVals);
                //Display the result
                results.setText(resultString);
                //hide the keyboard after calculation completes
                InputMethodManager inputManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                // getCurrentFocus returns null if no view holds focus, and the call would then
                // fail.
                inputManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        });

        //Add a row to hold button
        TableRow buttonRow = new TableRow(this);
        buttonRow.addView(calcButton);
        tableLayout.addView(buttonRow);
        //add the row holding results to the table
        tableLayout.addView(resultsRow);
    }
    //returns an array of string used to display the correct question marks
    private String[] genLabels(String key) {
        //Pull inputs from the array.xml
        String[] labels = getResources().getStringArray(R.array.inputs);
        //Map the descriptions and labels for various methods
        Map<String, String[]> labelsByTitle = new HashMap<>();

        // Label indices refer to positions in R.array.inputs, so reordering that array changes
        // every calculator's prompts.
        labelsByTitle.put(millingOptions[0], new String[]{millingdesc[0], labels[0], labels[1], labels[2], labels[3]});
        labelsByTitle.put(millingOptions[1], new String[]{millingdesc[1], labels[4], labels[5], labels[6], labels[7]});
        labelsByTitle.put(millingOptions[2], new String[]{millingdesc[2], labels[8], labels[9], labels[10], labels[11], labels[4], labels[5]});
        labelsByTitle.put(millingOptions[3], new String[]{millingdesc[3], labels[12], labels[13], labels[14], labels[15], labels[16], labels[17]});
        labelsByTitle.put(millingOptions[4], new String[]{millingdesc[4], labels[18], labels[19]});
        labelsByTitle.put(millingOptions[5], new String[]{millingdesc[5], labels[18], labels[19]});
        labelsByTitle.put(millingOptions[6], new String[]{millingdesc[6], labels[20], labels[21], labels[10], labels[11], labels[4], labels[5]});
        labelsByTitle.put(turningOptions[1], new String[]{turningdesc[1], labels[16], labels[17], labels[4], labels[5]});
        labelsByTitle.put(turningOptions[2], new String[]{turningdesc[2], labels[22], labels[23], labels[4], labels[5]});
        labelsByTitle.put(turningOptions[3], new String[]{turningdesc[3], labels[12], labels[13], labels[14], labels[15], labels[16], labels[17]});
        labelsByTitle.put(turningOptions[4], new String[]{turningdesc[4], labels[16], labels[17], labels[4], labels[5]});
        labelsByTitle.put(turningOptions[5], new String[]{turningdesc[5], labels[18], labels[19]});
        // The sixth turning entry reuses the fifth's description.
        labelsByTitle.put(turningOptions[6], new String[]{turningdesc[5], labels[18], labels[19]});
        labelsByTitle.put(threadingOptions[0], new String[]{threadingdesc[0], labels[24], labels[25], labels[4], labels[5]});
        labelsByTitle.put(threadingOptions[1], new String[]{threadingdesc[1], labels[24], labels[25]});
        labelsByTitle.put(threadingOptions[2], new String[]{threadingdesc[2], labels[26], labels[27], labels[28], labels[29], labels[24], labels[25]});
        labelsByTitle.put(businessOptions[0], new String[]{businessdesc[0], labels[30], labels[31], labels[32], labels[33], labels[34], labels[35]});
        labelsByTitle.put(businessOptions[1], new String[]{businessdesc[1], labels[36], labels[37], labels[38], labels[39], labels[40], labels[41]});
        labelsByTitle.put(businessOptions[2], new String[]{businessdesc[2], labels[42], labels[43], labels[44], labels[45]});
        labelsByTitle.put(geometryOptions[0], new String[]{geometrydesc[0], labels[46], labels[47], labels[48], labels[49]});
        labelsByTitle.put(geometryOptions[1], new String[]{geometrydesc[0], labels[50], labels[51], labels[48], labels[70]});
        labelsByTitle.put(geometryOptions[2], new String[]{geometrydesc[0], labels[52], labels[53], labels[46], labels[54], labels[48], labels[55]});
        labelsByTitle.put(geometryOptions[3], new String[]{geometrydesc[0], labels[56], labels[57], labels[48], labels[58]});
        labelsByTitle.put(geometryOptions[4], new String[]{geometrydesc[0], labels[59], labels[60], labels[61], labels[62], labels[48], labels[63]});
        labelsByTitle.put(geometryOptions[5], new String[]{geometrydesc[0], labels[64], labels[65], labels[48], labels[66]});
        labelsByTitle.put(geometryOptions[6], new String[]{geometrydesc[0], labels[56], labels[67]});
        labelsByTitle.put(geometryOptions[7], new String[]{geometrydesc[0], labels[56], labels[67]});
        labelsByTitle.put(geometryOptions[8], new String[]{geometrydesc[0], labels[56], labels[68], labels[48], labels[69]});
        labelsByTitle.put(utilitiesOptions[0],new String[]{utilitiesdesc[0], labels[71], labels[72], labels[52], labels[73]});
        return labelsByTitle.get(key);
    }
    //Pass title and results onto function that uses it
    private String getResults(String key, String[] inputs){
        Map<String, String> resultsByTitle = new HashMap<>();
        //These maps are used to calculate the appropriate formula based on the title passed
        if(inputs.length == 3){
            resultsByTitle.put(millingOptions[2], Std.feedPerTooth(inputs));
            resultsByTitle.put(millingOptions[3], Std.metalRemovalRate(inputs));
            resultsByTitle.put(millingOptions[4], Std.revolutionsPerMinMetals(inputs));
            resultsByTitle.put(millingOptions[5], Std.revolutionsPerMinMetals(inputs));
            resultsByTitle.put(millingOptions[6], Std.inchesPerMinuteMillingFeedrate(inputs));
            resultsByTitle.put(turningOptions[5], Std.revolutionsPerMinMetals(inputs));
            resultsByTitle.put(turningOptions[6], Std.revolutionsPerMinMetals(inputs));
            resultsByTitle.put(threadingOptions[2], Std.tapDrillSize(inputs));
            resultsByTitle.put(businessOptions[0], Std.netAssetValue(inputs));
            resultsByTitle.put(businessOptions[1], Std.costCalculator(inputs));
            resultsByTitle.put(geometryOptions[2], Std.volumeOfCube(inputs));
            resultsByTitle.put(geometryOptions[4], Std.areaOfTrapezoid(inputs));
        }else if(inputs.length == 2){
            resultsByTitle.put(millingOptions[0], Std.revolutionsPerMin(inputs));
            resultsByTitle.put(millingOptions[1], Std.surfaceFeetPerMin(inputs));
            resultsByTitle.put(turningOptions[1], Std.feedPerRevolutions(inputs));
            resultsByTitle.put(turningOptions[2], Std.inchesPerMinuteLathe(inputs));
            resultsByTitle.put(turningOptions[4], Std.advancesPerRevolutions(inputs));
            resultsByTitle.put(threadingOptions[0], Std.millTappingFeedrate(inputs));
            resultsByTitle.put(businessOptions[2], Std.interestCoverageRatio(inputs));
            resultsByTitle.put(geometryOptions[0], Std.radiusOfArcLength(inputs));
            resultsByTitle.put(geometryOptions[1], Std.areaOfParallelogram(inputs));
            resultsByTitle.put(geometryOptions[3], Std.volumeOfCylinder(inputs));
            resultsByTitle.put(geometryOptions[5], Std.areaOfTriangle(inputs));
            resultsByTitle.put(geometryOptions[8], Std.volumeOfCone(inputs));
            resultsByTitle.put(utilitiesOptions[0], Std.sineBarStack(inputs));
        }else{
            resultsByTitle.put(threadingOptions[1], Std.latheThreadingFeedrate(inputs));
            resultsByTitle.put(geometryOptions[6], Std.surfaceAreaOfBall(inputs));
            resultsByTitle.put(geometryOptions[7], Std.volumeOfBall(inputs));
        }
        return resultsByTitle.get(key);
    }

    //This method returns the appropriate image based on what title the user clicked
    private int getImg(String key){
        Map<String, Integer> imagesByTitle = new HashMap<>();
        imagesByTitle.put(geometryOptions[0], R.drawable.radiusofarc);
        imagesByTitle.put(geometryOptions[1], R.drawable.areaofpara);
        imagesByTitle.put(geometryOptions[2], R.drawable.cube);
        imagesByTitle.put(geometryOptions[3], R.drawable.volofcylinder);
        imagesByTitle.put(geometryOptions[4], R.drawable.trapearea);
        imagesByTitle.put(geometryOptions[5], R.drawable.areaoftriangle);
        imagesByTitle.put(geometryOptions[6], R.drawable.ball);
        imagesByTitle.put(geometryOptions[7], R.drawable.ball);
        imagesByTitle.put(geometryOptions[8], R.drawable.volcone);
        imagesByTitle.put(utilitiesOptions[0], R.drawable.sineanglebar);
        imagesByTitle.put(utilitiesOptions[1], R.drawable.obtriangle);
        return imagesByTitle.get(key);
    }




}
