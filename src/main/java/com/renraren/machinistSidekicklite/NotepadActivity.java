/*
 * Provides a one-field notepad screen that writes the typed text to app-private storage when Save
 * is tapped, with a banner ad on the same screen. onCreate reads the "title" extra, wires the
 * views and the ad, and the save listener performs the file write and reports the outcome with a
 * toast.
 */
package com.renraren.machinistSidekicklite;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.io.FileOutputStream;

public class NotepadActivity extends AppCompatActivity {
    String title;

    /**
     * Executed when NotePadActivity is initialized. Contains methods to load and display
     * ads and to save notes in a file.
     * @param savedInstanceState
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notepad);
        // The launching intent must carry extras with a "title" string; ListFragment supplies it.
        title = getIntent().getExtras().getString("title");

        setTitle(title);

        Button save = (Button) findViewById(R.id.save);
        final EditText notes = (EditText) findViewById(R.id.notes);
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        AdView mAdView = (AdView) findViewById(R.id.adView6);

        AdRequest adRequest = new AdRequest.Builder()
                .build();
        mAdView.loadAd(adRequest);

        save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // MODE_PRIVATE truncates any existing file, so each save replaces the earlier
                    // notes rather than appending; the name is fixed, so only one notes file
                    // exists.
                    FileOutputStream out = openFileOutput("machinistBuddyNotes", Context.MODE_PRIVATE);
                    try {
                        out.write(notes.getText().toString().getBytes());
                    } finally {
                        out.close();
                    }
                    Toast.makeText(NotepadActivity.this, "Saved", Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                    // Any failure in opening, writing or closing the file lands here and shows the
                    // error toast instead of "Saved".
                    e.printStackTrace();
                    Toast.makeText(NotepadActivity.this, "Error Saving", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}
