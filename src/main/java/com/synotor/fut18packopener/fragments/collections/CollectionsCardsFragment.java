/*
 * Shows the colour grid and reuses one inflated view across visits. The first onCreateView
 * inflates the layout and builds a three-column grid on CollectionsCardsRecyclerAdapter. Each call
 * then updates the shared bars and title, refreshes the adapter and scrolls back to the top. The
 * static color field is the state passed on to CollectionsCardsPlayersFragment. onCreate enables
 * the options menu, whose screenshot item calls share_helper.
 */
package com.synotor.fut18packopener.fragments.collections;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.synotor.fut18packopener.MainActivity;
import com.synotor.fut18packopener.R;
import com.synotor.fut18packopener.adapters.recyclerAdapters.CollectionsCardsRecyclerAdapter;
import com.synotor.fut18packopener.utility.Animations;

/**
 * Card collection by colour. A colour tap sets color and opens collections_cards_players.
 */
public class CollectionsCardsFragment extends Fragment {

    /**
     * Static, so it outlives fragment instances; it is null until a colour is picked.
     * CollectionsCardsPlayersFragment reads it for its title.
     */
    public static String color;

    View rootView;
    RecyclerView recyclerView;
    CollectionsCardsRecyclerAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (rootView == null) {
            // fragment_sb_nations is reused; only its recycler_view is looked up.
            rootView = inflater.inflate(R.layout.fragment_sb_nations, container, false);
            initialize();
        }

        MainActivity.current_fragment = "collections_cards";
        MainActivity.mainActivity.getSupportActionBar().show();
        MainActivity.mainActivity.showAd();
        MainActivity.mainActivity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        MainActivity.top_bar.show();
        MainActivity.rating_chemistry_bar.hide();
        MainActivity.title.setText("CARDS");

        // The owned cards can change between visits.
        adapter.notifyDataSetChanged();
        // The scroll resets on every visit, including a return from the players screen.
        Animations.scrollRecyclerViewToTop(recyclerView);

        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The kept view is detached so it can be returned again by the next onCreateView.
        if (rootView.getParent() != null) ((ViewGroup) rootView.getParent()).removeView(rootView);
        MainActivity.title.setText("");
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.screenshot_only, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.screenshot) {
            MainActivity.share_helper.takeScreenshot();
        }
        // The screenshot item is not consumed here; the result comes from super.
        return super.onOptionsItemSelected(item);
    }

    public void initialize() {
        recyclerView = (RecyclerView) rootView.findViewById(R.id.recycler_view);
        adapter = new CollectionsCardsRecyclerAdapter();
        // The adapter's cells are a third of the screen wide.
        recyclerView.setLayoutManager(new GridLayoutManager(MainActivity.mainActivity, 3));
        recyclerView.setAdapter(adapter);
    }

}
