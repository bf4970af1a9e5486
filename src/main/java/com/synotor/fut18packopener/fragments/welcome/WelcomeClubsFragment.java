/*
 * Shows a four-column grid of club badges for the welcome flow. Each time its view is created it
 * shows the action bar with the up arrow, hides the top and rating bars, and sets the title to
 * "CHOOSE BADGE". The inflated root and the adapter are built once and kept across view
 * recreations, so onDestroyView must detach the root before the next onCreateView returns it.
 */
package com.synotor.fut18packopener.fragments.welcome;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.synotor.fut18packopener.MainActivity;
import com.synotor.fut18packopener.R;
import com.synotor.fut18packopener.adapters.recyclerAdapters.WelcomeClubsRecyclerAdapter;
import com.synotor.fut18packopener.utility.Animations;

public class WelcomeClubsFragment extends Fragment {
    View rootView;
    String placeholder = "blah";

    WelcomeClubsRecyclerAdapter clubsAdapter;
    RecyclerView recyclerView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflation and adapter setup run only on the first call; later calls reuse the cached
        // view tree.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_sb_nations, container, false);
            initialize();
        }

        MainActivity.current_fragment = "welcome_clubs";
        MainActivity.mainActivity.getSupportActionBar().show();
        MainActivity.mainActivity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        MainActivity.top_bar.hide();
        MainActivity.rating_chemistry_bar.hide();
        MainActivity.title.setText("CHOOSE BADGE");
        // The cached adapter is refreshed and the grid is animated every time the view is shown,
        // not only the first time.
        clubsAdapter.notifyDataSetChanged();
        Animations.animateRecyclerView(recyclerView, 400);

        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (rootView.getParent() != null) {
            ((ViewGroup) rootView.getParent()).removeView(rootView);
            MainActivity.title.setText("");
        }
    }

    public void initialize() {
        recyclerView = rootView.findViewById(R.id.recycler_view);
        clubsAdapter = new WelcomeClubsRecyclerAdapter();
        recyclerView.setLayoutManager(new GridLayoutManager(MainActivity.mainActivity, 4));
        recyclerView.setAdapter(clubsAdapter);
    }
}
