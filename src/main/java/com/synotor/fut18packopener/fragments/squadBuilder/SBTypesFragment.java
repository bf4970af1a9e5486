package com.synotor.fut18packopener.fragments.squadBuilder;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.synotor.fut18packopener.Global;
import com.synotor.fut18packopener.MainActivity;
import com.synotor.fut18packopener.R;
import com.synotor.fut18packopener.adapters.recyclerAdapters.SBTypesRecyclerAdapter;
import com.synotor.fut18packopener.helpers.DatabaseHelper;
import com.synotor.fut18packopener.utility.Animations;
import com.synotor.fut18packopener.utility.Util;

import java.util.HashMap;
import java.util.List;

/**
 * Card type grid for every filter screen. The adapter shows "my/total" under the three ALL
 * entries from the counts below, which are recomputed on each show of the my-cards filters.
 */
public class SBTypesFragment extends Fragment {

    /**
     * Written only by countTypes() and read by the adapter; they stay 0 until the my-cards filters
     * first open this screen, and otherwise keep their last values.
     */
    public static int silver_count, gold_count, special_count;
    public static int my_silver_count, my_gold_count, my_special_count;

    RecyclerView recyclerView;
    View rootView;
    SBTypesRecyclerAdapter adapter;

    boolean hasAnimated = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_sb_nations, container, false);
            initialize();
        }

        MainActivity.current_fragment = "sb_types";
        MainActivity.mainActivity.getSupportActionBar().show();
        MainActivity.mainActivity.showAd();
        MainActivity.mainActivity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        MainActivity.top_bar.hide();
        MainActivity.rating_chemistry_bar.hide();
        MainActivity.title.setText("TYPE");

        // Only the my-cards filters show the counts, and the owned cards change between visits.
        if (Global.state_filtering == Global.StateFiltering.myCards) countTypes();
        adapter.notifyDataSetChanged();

        if (!hasAnimated) {
            hasAnimated = true;
            Animations.animateRecyclerView(recyclerView, 400);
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
        recyclerView = (RecyclerView) rootView.findViewById(R.id.recycler_view);
        adapter = new SBTypesRecyclerAdapter();
        // The adapter's cells are a quarter of the screen wide.
        recyclerView.setLayoutManager(new GridLayoutManager(MainActivity.mainActivity, 4));
        recyclerView.setAdapter(adapter);
    }

    /**
     * Totals cover every card (all_players plus the SynoTor cards), owned counts cover my_players.
     * A card is counted with the same tests the filter applies to "ALL SILVER", "ALL GOLD" and
     * "ALL SPECIAL", so a count matches the number of cards the filter then shows.
     */
    private static void countTypes() {
        // countPlayers only adds, so the counts are zeroed first; without this every visit would
        // add to the last.
        silver_count = gold_count = special_count = 0;
        my_silver_count = my_gold_count = my_special_count = 0;
        // Totals take both lists, owned counts my_players only.
        countPlayers(DatabaseHelper.all_players, false);
        countPlayers(DatabaseHelper.synotor_players, false);
        countPlayers(DatabaseHelper.my_players, true);
    }

    private static void countPlayers(List<HashMap<String, Object>> players, boolean mine) {
        for (HashMap<String, Object> player : players) {
            int rating = Util.toInt(player.get("rating"));
            String color = player.get("color").toString();
            // The three tests are independent rather than else-if, so a card passing two of them
            // is counted under both.
            if (isSilver(rating)) {
                if (mine) my_silver_count++;
                else silver_count++;
            }
            if (isGold(rating, color)) {
                if (mine) my_gold_count++;
                else gold_count++;
            }
            if (isSpecial(rating, color)) {
                if (mine) my_special_count++;
                else special_count++;
            }
        }
    }

    private static boolean isSilver(int rating) {
        // Rating alone decides: 74 counts as silver, 75 does not, whatever the color.
        return rating <= 74;
    }

    /**
     * As in the filter, the rating minimum of 75 applies to world_cup cards only.
     */
    private static boolean isGold(int rating, String color) {
        // && binds tighter than ||, so gold and rare_gold count at any rating: a gold card rated
        // 70 is counted here and as silver too, while a world_cup card rated 74 is not gold.
        return color.equals("gold") || color.equals("rare_gold") || color.equals("world_cup") && rating >= 75;
    }

    private static boolean isSpecial(int rating, String color) {
        return MainActivity.card_color_helper.isSpecial(rating, color);
    }

}
