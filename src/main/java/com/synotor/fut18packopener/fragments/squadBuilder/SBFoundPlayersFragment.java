package com.synotor.fut18packopener.fragments.squadBuilder;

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
import com.synotor.fut18packopener.adapters.recyclerAdapters.SBFoundPlayersRecyclerAdapter;
import com.synotor.fut18packopener.utility.Animations;

import java.util.Collections;

/**
 * Search results of the squad builder and SBC filters (SBFiltersFragment.filtered_players). The
 * adapter places a tapped card in the squad and returns to it.
 */
public class SBFoundPlayersFragment extends Fragment {

    /**
     * The filters collect players in source order, which is descending; ascending is that list
     * reversed (FilterPlayersHelper reads sort_order after each search).
     */
    public enum SortOrder { descending, ascending }

    public static SortOrder sort_order = SortOrder.descending;

    RecyclerView recyclerView;
    View rootView;
    SBFoundPlayersRecyclerAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The fragment keeps its view between visits, so the view, list and adapter are built only
        // once and later visits reuse them.
        if (rootView == null) {
            // The nations grid layout is shared by the grid screens; initialize() uses only its
            // recycler_view.
            rootView = inflater.inflate(R.layout.fragment_sb_nations, container, false);
            initialize();
        }

        MainActivity.current_fragment = "sb_found_players";
        MainActivity.mainActivity.getSupportActionBar().show();
        MainActivity.mainActivity.showAd();
        MainActivity.mainActivity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        MainActivity.top_bar.hide();
        MainActivity.rating_chemistry_bar.hide();
        // The count is read on each show, after the search that filled filtered_players.
        MainActivity.title.setText("FOUND: " + SBFiltersFragment.filtered_players.size());

        // Every search fills the list anew, so it is refreshed and shown from the top each time.
        adapter.notifyDataSetChanged();
        Animations.scrollRecyclerViewToTop(recyclerView);

        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A view that still has a parent cannot be added again, so the kept view is detached for
        // the next container.
        if (rootView.getParent() != null) ((ViewGroup) rootView.getParent()).removeView(rootView);
        // Cleared so the next screen does not keep this count as its title.
        MainActivity.title.setText("");
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // The saved-drafts menu is reused for its sort item, the only item handled below.
        inflater.inflate(R.menu.saved_drafts, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.sort) {
            // Flips the order for this list and for later searches.
            sort_order = sort_order == SortOrder.ascending ? SortOrder.descending : SortOrder.ascending;
            // Reversed in place, so the adapter shows the new order without another search.
            Collections.reverse(SBFiltersFragment.filtered_players);
            adapter.notifyDataSetChanged();
            Animations.scrollRecyclerViewToTop(recyclerView);
        }
        return super.onOptionsItemSelected(item);
    }

    public void initialize() {
        recyclerView = (RecyclerView) rootView.findViewById(R.id.recycler_view);
        adapter = new SBFoundPlayersRecyclerAdapter();
        // The adapter's cells are a third of the screen wide.
        recyclerView.setLayoutManager(new GridLayoutManager(MainActivity.mainActivity, 3));
        recyclerView.setAdapter(adapter);
    }

}
