/*
 * Shows one tab's list of options and opens a calculator screen when a row is tapped. The row
 * strings arrive in the fragment arguments under "options" and are fed to a ListViewAdapter. The
 * click handler compares the tapped string with the utilities string array to choose which
 * activity to start. Each started activity receives the tapped string as its "title" extra.
 */
package com.renraren.machinistSidekicklite;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

public class ListFragment extends Fragment {
    /**
     * Loaded from resources on every view creation; the click handler compares against entries 1
     * to 5, so the array needs at least six entries.
     */
    String[] utilitiesOption;

    /**
     * A callback method executed when fragment is initialized.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        utilitiesOption = getResources().getStringArray(R.array.utilitiesOptions);
        View view = inflater.inflate(R.layout.list_view_fragment,
                container,
                false);

        ListView listView = (ListView) view.findViewById(R.id.listView);
        ListViewAdapter listViewAdapter = new ListViewAdapter(getActivity(),
                R.layout.list_view_item,
                R.id.item,
                getArguments().getStringArray("options"));
        listView.setAdapter(listViewAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String title = (String) parent.getItemAtPosition(position);

                if (title.equals(utilitiesOption[1])) {
                    Intent i = new Intent(getActivity(), ObliqueTriangleActivity.class);
                    i.putExtra("title", title);
                    startActivity(i);
                } else if (title.equals(utilitiesOption[2])) {
                    Intent i = new Intent(getActivity(), GandMCodeActivity.class);
                    i.putExtra("title", title);
                    startActivity(i);
                } else if (title.equals(utilitiesOption[3])) {
                    Intent i = new Intent(getActivity(), ConversionActivity.class);
                    i.putExtra("title", title);
                    startActivity(i);
                } else if (title.equals(utilitiesOption[4])) {
                    Intent i = new Intent(getActivity(), CartesianActivity.class);
                    i.putExtra("title", title);
                    startActivity(i);
                } else if (title.equals(utilitiesOption[5])) {
                    Intent i = new Intent(getActivity(), NotepadActivity.class);
                    i.putExtra("title", title);
                    startActivity(i);
                }else {
                    Intent i = new Intent(getActivity(), CalcActivity.class);
                    i.putExtra("title", title);
                    startActivity(i);
                }

            }
        });

        return view;
    }
}
