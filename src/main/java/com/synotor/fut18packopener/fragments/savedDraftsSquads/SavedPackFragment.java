/*
 * Shows one saved pack as a three-column grid of small cards. The saved packs list sets the static
 * saved_pack first. On each onCreateView, findCards rebuilds the shared cards list from the pack's
 * stored ids by matching them against DatabaseHelper.all_players and synotor_players, then the
 * adapter redraws from that list. The root view is inflated once and kept; onDestroyView detaches
 * it from its parent so the same view can be attached again on the next show.
 */
package com.synotor.fut18packopener.fragments.savedDraftsSquads;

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

import com.synotor.fut18packopener.Global;
import com.synotor.fut18packopener.MainActivity;
import com.synotor.fut18packopener.R;
import com.synotor.fut18packopener.customViews.CardSmall;
import com.synotor.fut18packopener.helpers.DatabaseHelper;
import com.synotor.fut18packopener.utility.Animations;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * One saved pack's cards, in the order they were saved (the top card first). A saved pack keeps
 * only its players' ids, so the cards are looked up in the player lists on each show.
 */
public class SavedPackFragment extends Fragment {

    /**
     * The entry of save_helper.saved_packs to show, set by the saved packs list before it opens
     * this screen.
     */
    public static HashMap<String, Object> saved_pack;

    /**
     * Kept across view destruction and inflated only while null, so initialize runs once per
     * fragment instance.
     */
    View rootView;
    RecyclerView recyclerView;
    CardsAdapter adapter;
    /**
     * Shared by findCards and CardsAdapter; the adapter reads it by position, so it is refilled
     * before every notifyDataSetChanged.
     */
    List<HashMap<String, Object>> cards = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (rootView == null) {
            // Any layout used here must contain a RecyclerView with the id recycler_view, which
            // initialize looks up.
            rootView = inflater.inflate(R.layout.fragment_sb_nations, container, false);
            initialize();
        }

        MainActivity.current_fragment = "saved_pack";
        MainActivity.mainActivity.getSupportActionBar().show();
        MainActivity.mainActivity.showAd();
        MainActivity.mainActivity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        MainActivity.top_bar.show();
        MainActivity.rating_chemistry_bar.hide();
        // saved_pack must already be set and hold a "name" entry, or this line throws before the
        // grid is filled.
        MainActivity.title.setText(saved_pack.get("name").toString().toUpperCase());

        // Runs before the refresh so the adapter's size and positions match the newly shown pack.
        findCards();
        adapter.notifyDataSetChanged();
        // The kept RecyclerView would otherwise still be at the previous pack's scroll position.
        Animations.scrollRecyclerViewToTop(recyclerView);

        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (rootView.getParent() != null) ((ViewGroup) rootView.getParent()).removeView(rootView);
        // Clears the pack name set in onCreateView so it does not stay in the shared title.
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
        return super.onOptionsItemSelected(item);
    }

    public void initialize() {
        recyclerView = (RecyclerView) rootView.findViewById(R.id.recycler_view);
        adapter = new CardsAdapter();
        // Three spans, matching CardsAdapter's cell_size of one third of the screen width.
        recyclerView.setLayoutManager(new GridLayoutManager(MainActivity.mainActivity, 3));
        recyclerView.setAdapter(adapter);
    }

    /**
     * Fills cards from the pack's players_ids (a list of card ids, read back from JSON as
     * strings). An id no longer among the players is skipped.
     */
    private void findCards() {
        HashMap<String, HashMap<String, Object>> players_by_id = new HashMap<>();
        // Keys are toString() of each id, so the lookup compares ids as text whatever type the
        // player maps hold.
        for (HashMap<String, Object> player : DatabaseHelper.all_players) players_by_id.put(player.get("id").toString(), player);
        // Added after all_players, so when both lists share an id, the synotor_players entry wins.
        for (HashMap<String, Object> player : DatabaseHelper.synotor_players) players_by_id.put(player.get("id").toString(), player);
        cards.clear();
        // Keeps the saved order; an id listed twice gives the same card twice.
        for (Object id : (List<?>) saved_pack.get("players_ids")) {
            HashMap<String, Object> player = players_by_id.get(id.toString());
            if (player != null) cards.add(player);
        }
    }

    /**
     * Three cards a row in the card cell of the collection grids; a tap zooms the card.
     */
    private class CardsAdapter extends RecyclerView.Adapter<CardsAdapter.ViewHolder> {

        /**
         * Worked at adapter creation, e.g. a SCREEN_WIDTH of 1080 gives 360 per cell.
         */
        int cell_size = Global.SCREEN_WIDTH / 3;

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_card, parent, false);
            GridLayoutManager.LayoutParams layoutParams = (GridLayoutManager.LayoutParams) view.getLayoutParams();
            // For a 360 cell: (360 - 10) * 1.25 = 437.5, truncated to 437.
            layoutParams.height = (int) ((cell_size - 10) * 1.25f);
            layoutParams.width = cell_size;
            view.setLayoutParams(layoutParams);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            holder.card.set(cards.get(position));
        }

        @Override
        public int getItemCount() {
            return cards.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            CardSmall card;

            ViewHolder(View itemView) {
                super(itemView);
                card = (CardSmall) itemView.findViewById(R.id.card);
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Reads card.player at tap time, so a recycled holder zooms whichever
                        // player it is bound to now.
                        MainActivity.card_zoomed.show(card.player);
                    }
                });
            }
        }
    }

}
