package com.synotor.fut18packopener.fragments.collections;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.synotor.fut18packopener.Global;
import com.synotor.fut18packopener.MainActivity;
import com.synotor.fut18packopener.R;
import com.synotor.fut18packopener.adapters.recyclerAdapters.ChooseLeagueRecyclerAdapter;
import com.synotor.fut18packopener.adapters.recyclerAdapters.CollectionsClubsRecyclerAdapter;
import com.synotor.fut18packopener.utility.Animations;
import com.synotor.fut18packopener.utility.Tuple;

import java.util.List;

/**
 * Club collection: a strip of league logos above the clubs of the chosen league. A league tap
 * sets leagueId and opens this screen again; a club tap sets clubId and clubName and opens
 * collections_clubs_players.
 */
public class CollectionsClubsFragment extends Fragment {

    /**
     * The league shown; the first league of Global.leagues until the user picks another.
     */
    public static int leagueId = Global.leagues.get(0).last;
    /**
     * This is static and replaced on every visit from league_to_clubs for leagueId.
     */
    public static List<Tuple<String, Integer>> clubs;
    /**
     * clubId and clubName are set by a club tap and read by collections_clubs_players.
     */
    public static int clubId;
    /**
     * The empty start gives an empty title until a club is picked.
     */
    public static String clubName = "";

    View rootView;
    RecyclerView leaguesRecyclerView, recyclerView;
    ChooseLeagueRecyclerAdapter leaguesAdapter;
    CollectionsClubsRecyclerAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this, the screenshot menu is not created.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The clubs are read before the grid is laid out, since the adapter counts them.
        clubs = Global.league_to_clubs.get(leagueId);

        // The view is kept across visits, so a league change only swaps clubs and refreshes the
        // adapter.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_collections_clubs, container, false);
            initialize();
        }

        MainActivity.current_fragment = "collections_clubs";
        MainActivity.mainActivity.getSupportActionBar().show();
        MainActivity.mainActivity.showAd();
        MainActivity.mainActivity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        MainActivity.top_bar.show();
        MainActivity.rating_chemistry_bar.hide();
        // An id missing from Global.leagues gives an empty title.
        MainActivity.title.setText(leagueName().toUpperCase());

        // The league and the owned cards can change between visits.
        adapter.notifyDataSetChanged();
        Animations.scrollRecyclerViewToTop(recyclerView);

        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The kept view is detached so the next onCreateView can return it to a new container.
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
        // The screenshot item is still passed on, and the superclass result is returned.
        return super.onOptionsItemSelected(item);
    }

    public void initialize() {
        leaguesRecyclerView = (RecyclerView) rootView.findViewById(R.id.leagues_recycler_view);
        recyclerView = (RecyclerView) rootView.findViewById(R.id.recycler_view);

        // Both adapters size their cells to a quarter of the screen width and expect a grid
        // layout manager: the leagues scroll sideways in one row, the clubs fill four columns.
        leaguesAdapter = new ChooseLeagueRecyclerAdapter();
        // With a span count of 1 in the horizontal direction, the leagues form a single row.
        leaguesRecyclerView.setLayoutManager(new GridLayoutManager(MainActivity.mainActivity, 1, LinearLayoutManager.HORIZONTAL, false));
        leaguesRecyclerView.setAdapter(leaguesAdapter);

        adapter = new CollectionsClubsRecyclerAdapter();
        recyclerView.setLayoutManager(new GridLayoutManager(MainActivity.mainActivity, 4));
        recyclerView.setAdapter(adapter);
    }

    private static String leagueName() {
        for (Tuple<String, Integer> league : Global.leagues) {
            // This is a linear search by id; the first match wins.
            if (league.last == leagueId) return league.first;
        }
        return "";
    }

}
