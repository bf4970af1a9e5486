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
import com.synotor.fut18packopener.adapters.recyclerAdapters.SBRatingsRecyclerAdapter;
import com.synotor.fut18packopener.utility.Animations;

/**
 * Rating grid, opened only from the duplicates filters; the adapter writes the pick into the
 * duplicates query and returns there.
 */
public class SBRatingsFragment extends Fragment {

    RecyclerView recyclerView;
    View rootView;
    SBRatingsRecyclerAdapter adapter;

    boolean hasAnimated = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Built once per fragment and reused on later visits.
        if (rootView == null) {
            // The shared grid layout; only its recycler_view is used.
            rootView = inflater.inflate(R.layout.fragment_sb_nations, container, false);
            initialize();
        }

        MainActivity.current_fragment = "sb_ratings";
        MainActivity.mainActivity.getSupportActionBar().show();
        MainActivity.mainActivity.showAd();
        MainActivity.mainActivity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        MainActivity.top_bar.hide();
        MainActivity.rating_chemistry_bar.hide();
        MainActivity.title.setText("RATING");

        // The list of ratings grows when new players arrive, so it is refreshed on every show.
        adapter.notifyDataSetChanged();

        // The entry animation runs once; later shows reuse the same views.
        if (!hasAnimated) {
            hasAnimated = true;
            Animations.animateRecyclerView(recyclerView, 400);
        }

        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A view that keeps its old parent cannot be added to the next container.
        if (rootView.getParent() != null) ((ViewGroup) rootView.getParent()).removeView(rootView);
        // The RATING title is cleared on leaving.
        MainActivity.title.setText("");
    }

    public void initialize() {
        recyclerView = (RecyclerView) rootView.findViewById(R.id.recycler_view);
        adapter = new SBRatingsRecyclerAdapter();
        // The adapter's cells are a fifth of the screen wide.
        recyclerView.setLayoutManager(new GridLayoutManager(MainActivity.mainActivity, 5));
        recyclerView.setAdapter(adapter);
    }

}
