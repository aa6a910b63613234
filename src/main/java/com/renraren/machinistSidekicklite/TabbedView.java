/*
 * Supplies the six tabs of the main pager: each page is a new ListFragment given a different
 * option array, and each tab label comes from the tabs resource array. getCount fixes the page
 * count, getItem builds the page for a position, and getPageTitle names it. The three must agree
 * on positions 0 to 5.
 */
package com.renraren.machinistSidekicklite;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

public class TabbedView extends FragmentPagerAdapter {
    /**
     * Kept so getItem can read resource arrays later.
     */
    Context context;
    private String[] tabs;

    /**
     * Constructor method for TabbedView. Features fragments within tabs.
     * Called in MainActivity to provide the layout with fragments on each tab.
     *
     * @param fm
     * @param context
     */
    public TabbedView(FragmentManager fm, Context context) {
        super(fm);
        this.context = context;
        // Read once at construction; getPageTitle indexes it directly, so it needs at least six
        // entries to match getCount.
        tabs = context.getResources()
                .getStringArray(R.array.tabs);
    }

    /**
     * Returns the fragment used in a position.
     * @param position
     * @return fragment
     */
    @Override
    public Fragment getItem(int position) {
        // Stays null for a position outside 0 to 5; the pager only asks for positions below
        // getCount.
        Fragment fragment = null;
        Bundle bundle = new Bundle();
        switch (position) {
            case 0:
                fragment = new ListFragment();
                // The "options" key is what ListFragment reads to fill its list; the utilities
                // page in case 5 gets the same array that ListFragment compares clicks against.
                bundle.putStringArray("options", context.getResources()
                        .getStringArray(R.array.millingOptions));
                fragment.setArguments(bundle);
                break;
            case 1:
                fragment = new ListFragment();
                bundle.putStringArray("options", context.getResources()
                        .getStringArray(R.array.turningOptions));
                fragment.setArguments(bundle);
                break;
            case 2:
                fragment = new ListFragment();
                bundle.putStringArray("options", context.getResources()
                        .getStringArray(R.array.threadingOptions));
                fragment.setArguments(bundle);
                break;
            case 3:
                fragment = new ListFragment();
                bundle.putStringArray("options", context.getResources()
                        .getStringArray(R.array.businessOptions));
                fragment.setArguments(bundle);
                break;
            case 4:
                fragment = new ListFragment();
                bundle.putStringArray("options", context.getResources()
                        .getStringArray(R.array.geometryOptions));
                fragment.setArguments(bundle);
                break;
            case 5:
                fragment = new ListFragment();
                bundle.putStringArray("options", context.getResources()
                        .getStringArray(R.array.utilitiesOptions));
                fragment.setArguments(bundle);
                break;
        }
        return fragment;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return tabs[position];
    }

    /**
     * Returns count of tabs.
     * @return count
     */
    @Override
    public int getCount() {
        return 6; // number of tabs
    }
}
