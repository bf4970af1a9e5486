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
import com.synotor.fut18packopener.adapters.recyclerAdapters.SBNationsRecyclerAdapter;
import com.synotor.fut18packopener.utility.Animations;

/**
 * Nation grid for every filter screen (my cards, duplicates, pack battles, squad builder). The
 * adapter writes the pick into the screen Global.state_filtering names and returns there.
 */
public class SBNationsFragment extends Fragment {

    RecyclerView recyclerView;
    View rootView;
    SBNationsRecyclerAdapter adapter;

    boolean hasAnimated = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated once per fragment instance; rootView survives onDestroyView, so returning here
        // reuses the grid and adapter.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_sb_nations, container, false);
            initialize();
        }

        MainActivity.current_fragment = "sb_nations";
        MainActivity.mainActivity.getSupportActionBar().show();
        MainActivity.mainActivity.showAd();
        MainActivity.mainActivity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        MainActivity.top_bar.hide();
        MainActivity.rating_chemistry_bar.hide();
        MainActivity.title.setText("NATION");

        // The counts shown depend on the filtering state, which can change between visits.
        adapter.notifyDataSetChanged();

        // hasAnimated lives as long as the fragment, so the grid animates on the first visit only.
        if (!hasAnimated) {
            hasAnimated = true;
            Animations.animateRecyclerView(recyclerView, 400);
        }

        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A view still attached to the old container cannot be added to a new one, so the kept
        // view is removed here.
        if (rootView.getParent() != null) ((ViewGroup) rootView.getParent()).removeView(rootView);
        // The NATION title is cleared on leaving.
        MainActivity.title.setText("");
    }

    public void initialize() {
        recyclerView = (RecyclerView) rootView.findViewById(R.id.recycler_view);
        adapter = new SBNationsRecyclerAdapter();
        // The adapter's cells are a fifth of the screen wide.
        recyclerView.setLayoutManager(new GridLayoutManager(MainActivity.mainActivity, 5));
        recyclerView.setAdapter(adapter);
    }

}
