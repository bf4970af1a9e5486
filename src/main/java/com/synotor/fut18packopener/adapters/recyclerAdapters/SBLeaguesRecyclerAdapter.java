/*
 * Shows Global.leagues as a grid of square cells, four per screen width, each with a logo, a name
 * and, in my cards mode, an owned/total count. Each league tuple carries the name as first and the
 * numeric id as last; the id selects the "league_" image resource and indexes
 * collections_helper.leagues. Tapping a league sets it as the league filter on one of four filter
 * screens chosen by Global.state_filtering, clears that screen's club filter and returns to it.
 */
package com.synotor.fut18packopener.adapters.recyclerAdapters;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.synotor.fut18packopener.Global;
import com.synotor.fut18packopener.MainActivity;
import com.synotor.fut18packopener.R;
import com.synotor.fut18packopener.fragments.DuplicatesFragment;
import com.synotor.fut18packopener.fragments.MyCardsFragment;
import com.synotor.fut18packopener.fragments.packBattles.PackBattlesFiltersFragment;
import com.synotor.fut18packopener.fragments.squadBuilder.SBFiltersFragment;
import com.synotor.fut18packopener.utility.Tuple;
import com.synotor.fut18packopener.utility.Util;

public class SBLeaguesRecyclerAdapter extends RecyclerView.Adapter<SBLeaguesRecyclerAdapter.ViewHolder> {

    private static final String TAG = "BLAH";
    int cellSize = 0;

    public SBLeaguesRecyclerAdapter() {
        // A quarter of the screen width used for both sides, e.g. 1080 gives 270 px squares.
        cellSize = Global.SCREEN_WIDTH/4;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        View contactView = inflater.inflate(R.layout.cell_sb_league, parent, false);
        GridLayoutManager.LayoutParams  layoutParams = (GridLayoutManager.LayoutParams) contactView.getLayoutParams();
        layoutParams.height = cellSize;
        layoutParams.width = cellSize;
        contactView.setLayoutParams(layoutParams);
        ViewHolder viewHolder = new ViewHolder(contactView);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        Tuple<String, Integer> league = Global.leagues.get(position);
        viewHolder.logo.setImageResource(Util.stringToResID("league_"+league.last));
        viewHolder.name.setText(league.first);
        // Cleared first so a recycled holder never keeps a count from another league or mode.
        viewHolder.count.setText("");
        // Kept on the holder so the click handler can write the id into the filter query.
        viewHolder.leagueId = (int)league.last;
        if (Global.state_filtering == Global.StateFiltering.myCards) {
            // Shows owned over total cards for the league, e.g. "12/40".
            viewHolder.count.setText(String.valueOf(MainActivity.collections_helper.leagues.get((int)league.last).get("my_cards_count")) +
            "/" + MainActivity.collections_helper.leagues.get((int)league.last).get("cards_count"));
        }
    }

    @Override
    public int getItemCount() {
        return Global.leagues.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public ImageView logo;
        public TextView name, count;
        public int leagueId;

        public ViewHolder(final View itemView) {
            super(itemView);
            initialize(itemView);
        }

        private void initialize(final View itemView) {
            logo = (ImageView) itemView.findViewById(R.id.logo);
            name = (TextView) itemView.findViewById(R.id.name);
            count = itemView.findViewById(R.id.count);
            name.setTypeface(MainActivity.typeface);
            count.setTypeface(MainActivity.typeface);
            name.setPaintFlags(name.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The league button gets a black multiply tint and a true TAG to mark it
                    // active, while the club button is reset to its default icon, white tint,
                    // false TAG and clubId -1, since a club from the old league may not fit the
                    // new one.
                    if (Global.state_filtering == Global.StateFiltering.myCards) {
                        MyCardsFragment.league_icon.setImageDrawable(logo.getDrawable());
                        MyCardsFragment.league.getBackground().setColorFilter(Color.BLACK, PorterDuff.Mode.MULTIPLY);
                        MyCardsFragment.league.setTag(R.id.TAG, true);
                        MyCardsFragment.my_cards_query.leagueId = leagueId;
                        MyCardsFragment.club_icon.setImageResource(R.drawable.ic_filters_club);
                        MyCardsFragment.club.getBackground().setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
                        MyCardsFragment.club.setTag(R.id.TAG, false);
                        MyCardsFragment.my_cards_query.clubId = -1;
                        // The list is refiltered with the new query before the my cards screen is
                        // shown.
                        MainActivity.filter_players_helper.filterMyCards();
                        MainActivity.mainActivity.replaceFragment("my_cards");
                    } else if (Global.state_filtering == Global.StateFiltering.duplicates) {
                        DuplicatesFragment.league_icon.setImageDrawable(logo.getDrawable());
                        DuplicatesFragment.league.getBackground().setColorFilter(Color.BLACK, PorterDuff.Mode.MULTIPLY);
                        DuplicatesFragment.league.setTag(R.id.TAG, true);
                        DuplicatesFragment.duplicates_query.leagueId = leagueId;
                        DuplicatesFragment.club_icon.setImageResource(R.drawable.ic_filters_club);
                        DuplicatesFragment.club.getBackground().setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
                        DuplicatesFragment.club.setTag(R.id.TAG, false);
                        DuplicatesFragment.duplicates_query.clubId = -1;
                        MainActivity.filter_players_helper.filterDuplicates();
                        MainActivity.mainActivity.replaceFragment("duplicates");
                    } else if (Global.state_filtering == Global.StateFiltering.packBattles) {
                        PackBattlesFiltersFragment.league_icon.setImageDrawable(logo.getDrawable());
                        PackBattlesFiltersFragment.league.getBackground().setColorFilter(Color.BLACK, PorterDuff.Mode.MULTIPLY);
                        PackBattlesFiltersFragment.league.setTag(R.id.TAG, true);
                        PackBattlesFiltersFragment.pack_battles_query.leagueId = leagueId;
                        PackBattlesFiltersFragment.club_icon.setImageResource(R.drawable.ic_filters_club);
                        PackBattlesFiltersFragment.club.getBackground().setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
                        PackBattlesFiltersFragment.club.setTag(R.id.TAG, false);
                        PackBattlesFiltersFragment.pack_battles_query.clubId = -1;
                        MainActivity.mainActivity.replaceFragment("pack_battles_filters");
                    } else {
                        SBFiltersFragment.league_field.setText(name.getText().toString());
                        SBFiltersFragment.league_icon.setImageDrawable(logo.getDrawable());
                        SBFiltersFragment.sb_query.leagueId = leagueId;
                        SBFiltersFragment.club_field.setText("ANY");
                        SBFiltersFragment.club_icon.setImageDrawable(MainActivity.mainActivity.getResources().getDrawable(R.drawable.ic_filters_club));
                        SBFiltersFragment.sb_query.clubId = -1;
                        MainActivity.mainActivity.replaceFragment("sb_filters");
                    }
                }
            });
        }
    }
}
