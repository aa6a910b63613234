/*
 * Sets up the launch screen by inflating activity_main and giving its ViewPager a TabbedView,
 * which gets the tab pages from this activity's support fragment manager.
 */
package com.renraren.machinistSidekicklite;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;

/**
 * The launcher: shows the six calculator tabs that TabbedView supplies.
 */
public class MainActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ViewPager pager = (ViewPager) findViewById(R.id.pager);
        pager.setAdapter(new TabbedView(getSupportFragmentManager(), this));
    }
}
