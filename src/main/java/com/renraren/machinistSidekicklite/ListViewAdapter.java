package com.renraren.machinistSidekicklite;

import android.content.Context;
import android.widget.ArrayAdapter;

/**
 * Shows a tab's options, one text row each.
 */
public class ListViewAdapter extends ArrayAdapter<String> {
    /**
     * The row layout given as resource must contain the TextView named by textViewResourceId.
     */
    public ListViewAdapter(Context context, int resource, int textViewResourceId, String[] items) {
        super(context, resource, textViewResourceId, items);
    }
}
