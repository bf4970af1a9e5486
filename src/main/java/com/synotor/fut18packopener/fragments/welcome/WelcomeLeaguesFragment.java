/*
 * Shows a four-column grid of leagues, opened from the welcome badge picker, with the action bar
 * and up arrow visible, the top and rating bars hidden, and the title set to "CHOOSE LEAGUE". Its
 * root view and adapter are created once and reused; onDestroyView detaches the root from its old
 * parent so the same tree can be returned again.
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
import com.synotor.fut18packopener.adapters.recyclerAdapters.WelcomeLeaguesRecyclerAdapter;
import com.synotor.fut18packopener.utility.Animations;

public class WelcomeLeaguesFragment extends Fragment {
    View rootView;
    String placeholder = "blah";

    WelcomeLeaguesRecyclerAdapter leaguesAdapter;
    RecyclerView recyclerView;
    /**
     * Set on the first showing so the entry animation plays once per fragment instance, unlike the
     * club grid, which animates every time.
     */
    boolean animated = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_sb_nations, container, false);
            initialize();
        }

        MainActivity.current_fragment = "welcome_leagues";
        MainActivity.mainActivity.getSupportActionBar().show();
        MainActivity.mainActivity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        MainActivity.top_bar.hide();
        MainActivity.rating_chemistry_bar.hide();
        MainActivity.title.setText("CHOOSE LEAGUE");
        if (!animated) {
            animated = true;
            Animations.animateRecyclerView(recyclerView, 400);
        }

        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removing the cached root from its parent lets the next onCreateView hand it to a new
        // container without it still having a parent.
        if (rootView.getParent() != null) {
            ((ViewGroup) rootView.getParent()).removeView(rootView);
            MainActivity.title.setText("");
        }
    }

    public void initialize() {
        recyclerView = rootView.findViewById(R.id.recycler_view);
        leaguesAdapter = new WelcomeLeaguesRecyclerAdapter();
        recyclerView.setLayoutManager(new GridLayoutManager(MainActivity.mainActivity, 4));
        recyclerView.setAdapter(leaguesAdapter);
    }
}
