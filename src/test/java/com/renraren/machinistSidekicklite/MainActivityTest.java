/*
 * Checks the launch screen, which should show six titled tabs whose lists hold exactly the string
 * arrays in OPTIONS. It also checks that tapping list items starts the expected activity, and that
 * the activity gets the item's title as an extra.
 */
package com.renraren.machinistSidekicklite;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.widget.ListAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Option arrays indexed by tab position, in the same order as the titles in the first test.
     */
    private static final int[] OPTIONS = {R.array.millingOptions, R.array.turningOptions,
            R.array.threadingOptions, R.array.businessOptions, R.array.geometryOptions,
            R.array.utilitiesOptions};

    @Test
    public void startShowsSixTabsEachWithItsOptionList() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        PagerAdapter tabs = ((ViewPager) main.findViewById(R.id.pager)).getAdapter();
        String[] titles = {"Milling", "Turning", "Threading", "Business", "Geometry", "Utilities"};
        assertEquals(titles.length, tabs.getCount());
        for (int tab = 0; tab < titles.length; tab++) {
            assertEquals(titles[tab], tabs.getPageTitle(tab));
            ListAdapter list = UserSteps.tabList(main, tab).getAdapter();
            String[] shown = new String[list.getCount()];
            for (int i = 0; i < shown.length; i++) {
                // The cast relies on the adapter holding Strings, since ListAdapter.getItem
                // returns Object.
                shown[i] = (String) list.getItem(i);
            }
            // Comparing whole arrays catches missing, extra or reordered options on each tab.
            assertArrayEquals(main.getResources().getStringArray(OPTIONS[tab]), shown);
        }
    }

    @Test
    public void tappingAnItemOpensItsScreenWithItsTitle() {
        // Expected activity for each Utilities item in list order; the loop taps items 0 to 5 on
        // tab 5, each on a new main screen.
        Class<?>[] utilities = {CalcActivity.class, ObliqueTriangleActivity.class,
                GandMCodeActivity.class, ConversionActivity.class, CartesianActivity.class,
                NotepadActivity.class};
        for (int item = 0; item < utilities.length; item++) {
            Intent started = UserSteps.tapItem(5, item);
            assertEquals(utilities[item].getName(), started.getComponent().getClassName());
        }
        // Threading tab, item 1: checks that the list item's text travels to CalcActivity as the
        // "title" extra.
        Intent calculator = UserSteps.tapItem(2, 1);
        assertEquals(CalcActivity.class.getName(), calculator.getComponent().getClassName());
        assertEquals("Lathe Threading Feed Rate", calculator.getStringExtra("title"));
    }
}
