/*
 * Shows the list of positions for the squad builder and SBC filter form and writes the tapped
 * position back into that form. The view is inflated once and reused. Each show sets the shared
 * activity chrome, and the list animates only on the first show. A tap updates the form's text
 * field, the shared sb_query and the position icon, then replaces this screen with the form.
 */
package com.synotor.fut18packopener.fragments.squadBuilder;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.synotor.fut18packopener.MainActivity;
import com.synotor.fut18packopener.R;
import com.synotor.fut18packopener.adapters.listAdapters.SBPositionsListAdapter;
import com.synotor.fut18packopener.utility.Animations;

/**
 * Position list of the squad builder and SBC filters (the only screen that opens it). A tap
 * writes the position into the filter form and returns to it.
 */
public class SBPositionsFragment extends Fragment {

    ListView listView;
    View rootView;
    SBPositionsListAdapter adapter;

    boolean hasAnimated = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is built once; onDestroyView detaches it from its parent so the same view can
        // be returned on a later visit.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_sb_positions, container, false);
            initialize();
        }

        MainActivity.current_fragment = "sb_positions";
        MainActivity.mainActivity.getSupportActionBar().show();
        MainActivity.mainActivity.showAd();
        MainActivity.mainActivity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        MainActivity.top_bar.hide();
        MainActivity.rating_chemistry_bar.hide();
        MainActivity.title.setText("POSITION");

        // hasAnimated belongs to the fragment instance, so the entry animation plays the first
        // time this list is shown, not on each return.
        if (!hasAnimated) {
            hasAnimated = true;
            Animations.animateListView(listView, 400);
        }

        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (rootView.getParent() != null) ((ViewGroup) rootView.getParent()).removeView(rootView);
        MainActivity.title.setText("");
    }

    public void initialize() {
        listView = (ListView) rootView.findViewById(R.id.list_view);
        adapter = new SBPositionsListAdapter();
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The query stores the label itself ("CB", "CDM/CM", "DEFENDERS"...), the form
                // the filter and the position icon expect.
                String filter_position = adapter.getItem(position);
                // The text field, the query and the icon are all updated before replaceFragment,
                // so the form shows the new position as it appears; setPositionIcon runs after the
                // field and the query both hold the new value.
                SBFiltersFragment.position_field.setText(filter_position);
                SBFiltersFragment.sb_query.position = filter_position;
                SBFiltersFragment.setPositionIcon();
                MainActivity.mainActivity.replaceFragment("sb_filters");
            }
        });
    }

}
