/*
 * Shows a four-column grid of clubs to pick from, using the nations layout file. The view is built
 * once per instance and cached across recreation. Each showing sets the shared bars and the title,
 * then redraws the adapter. The entrance animation plays only once per instance.
 */
package com.synotor.fut18packopener.fragments.squadBuilder;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.synotor.fut18packopener.MainActivity;
import com.synotor.fut18packopener.R;
import com.synotor.fut18packopener.adapters.recyclerAdapters.SBClubsRecyclerAdapter;
import com.synotor.fut18packopener.utility.Animations;

public class SBClubsFragment extends Fragment {

    RecyclerView recyclerView;
    View rootView;
    SBClubsRecyclerAdapter adapter;

    boolean hasAnimated = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_sb_nations, container, false);
            initialize();
        }

        MainActivity.current_fragment = "sb_clubs";
        MainActivity.mainActivity.getSupportActionBar().show();
        MainActivity.mainActivity.showAd();
        MainActivity.mainActivity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        MainActivity.top_bar.hide();
        MainActivity.rating_chemistry_bar.hide();
        MainActivity.title.setText("CLUB");

        // The adapter redraws on every showing, so even a cached view rebuilds its rows from the
        // data the adapter reads at that moment.
        adapter.notifyDataSetChanged();

        if (!hasAnimated) {
            hasAnimated = true;
            // The hasAnimated flag limits this animation to the first showing of this instance.
            Animations.animateRecyclerView(recyclerView, 400);
        }

        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaching lets the cached view be re-added later, and clearing the title keeps the next
        // screen from inheriting it.
        if (rootView.getParent() != null) ((ViewGroup) rootView.getParent()).removeView(rootView);
        MainActivity.title.setText("");
    }

    public void initialize() {
        recyclerView = (RecyclerView) rootView.findViewById(R.id.recycler_view);
        adapter = new SBClubsRecyclerAdapter();
        recyclerView.setLayoutManager(new GridLayoutManager(MainActivity.mainActivity, 4));
        recyclerView.setAdapter(adapter);
    }

}
