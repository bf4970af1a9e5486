/*
 * Shows the clubs of one league as square grid cells for whichever filter screen
 * Global.state_filtering names. The league id comes from that screen's static query object, and
 * both getItemCount and onBindViewHolder look it up in Global.league_to_clubs, so the query's
 * league must be set before the list is shown. A tap writes the held club id into that screen's
 * query, updates that screen's static club widgets, and replaces the fragment to return to it; the
 * my cards and duplicates screens also rerun their filter first.
 */
package com.synotor.fut18packopener.adapters.recyclerAdapters;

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

public class SBClubsRecyclerAdapter extends RecyclerView.Adapter<SBClubsRecyclerAdapter.ViewHolder> {

    private static final String TAG = "BLAH";
    /**
     * A quarter of the screen width, so four square cells fit per row: 1080 / 4 = 270 pixels.
     */
    int cellSize = 0;

    public SBClubsRecyclerAdapter() {
        super();
        cellSize = Global.SCREEN_WIDTH / 4;
    }

    @Override
    public SBClubsRecyclerAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View view = layoutInflater.inflate(R.layout.cell_sb_league, parent, false);
        GridLayoutManager.LayoutParams params = (GridLayoutManager.LayoutParams) view.getLayoutParams();
        params.height = cellSize;
        params.width = cellSize;
        view.setLayoutParams(params);

        ViewHolder viewHolder = new ViewHolder(view);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final SBClubsRecyclerAdapter.ViewHolder holder, int i) {

        Tuple<String, Integer> club;

        // The league comes from the active screen's query; squadBuilder and sbc share sb_query,
        // and any other state uses the pack battles query.
        if (Global.state_filtering == Global.StateFiltering.myCards)
            club = Global.league_to_clubs.get(MyCardsFragment.my_cards_query.leagueId).get(i);
        else if (Global.state_filtering == Global.StateFiltering.duplicates)
            club = Global.league_to_clubs.get(DuplicatesFragment.duplicates_query.leagueId).get(i);
        else if (Global.state_filtering == Global.StateFiltering.squadBuilder ||
                Global.state_filtering == Global.StateFiltering.sbc)
            club = Global.league_to_clubs.get(SBFiltersFragment.sb_query.leagueId).get(i);
        else
            club = Global.league_to_clubs.get(PackBattlesFiltersFragment.pack_battles_query.leagueId).get(i);

        // The logo resource name is built from the club id held in the tuple's last field, e.g. id
        // 10 gives "club_large_10"; first holds the club name.
        holder.logo.setImageResource(Util.stringToResID("club_large_" + club.last));
        holder.name.setText(club.first);
        // The count is cleared first because holders are reused and only the my cards mode fills
        // it.
        holder.count.setText("");
        holder.clubId = club.last;
        if (Global.state_filtering == Global.StateFiltering.myCards) {
            // Shows owned over total cards for the club, e.g. "12/30", from the collections_helper
            // entry keyed by club id.
            holder.count.setText(String.valueOf(MainActivity.collections_helper.clubs.get(club.last).get("my_cards_count")) + "/" +
                    String.valueOf(MainActivity.collections_helper.clubs.get(club.last).get("cards_count")));
        }
    }

    @Override
    public int getItemCount() {

        // These branches must match those in onBindViewHolder, or positions would index a
        // different league's list.
        if (Global.state_filtering == Global.StateFiltering.myCards)
            return Global.league_to_clubs.get(MyCardsFragment.my_cards_query.leagueId).size();
        else if (Global.state_filtering == Global.StateFiltering.duplicates)
            return Global.league_to_clubs.get(DuplicatesFragment.duplicates_query.leagueId).size();
        else if (Global.state_filtering == Global.StateFiltering.squadBuilder ||
                Global.state_filtering == Global.StateFiltering.sbc)
            return Global.league_to_clubs.get(SBFiltersFragment.sb_query.leagueId).size();
        else
            return Global.league_to_clubs.get(PackBattlesFiltersFragment.pack_battles_query.leagueId).size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public ImageView logo;
        public TextView name, count;
        /**
         * Club id from the most recent bind, read by the click listener.
         */
        public int clubId;

        public ViewHolder(View view) {
            super(view);
            initialize(view);
        }

        private void initialize(final View view) {

            logo = view.findViewById(R.id.logo);
            name = view.findViewById(R.id.name);
            count = view.findViewById(R.id.count);

            name.setTypeface(MainActivity.typeface);
            count.setTypeface(MainActivity.typeface);

            name.setPaintFlags(name.getPaintFlags() |  Paint.SUBPIXEL_TEXT_FLAG);

            // One listener per holder reads clubId and the logo at click time, so it always
            // reflects the current bind.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (Global.state_filtering == Global.StateFiltering.myCards) {
                        MyCardsFragment.club_icon.setImageDrawable(logo.getDrawable());
                        // The club control is darkened with a black multiply filter and its
                        // R.id.TAG tag is set to true.
                        MyCardsFragment.club.getBackground().setColorFilter(Color.BLACK, PorterDuff.Mode.MULTIPLY);
                        MyCardsFragment.club.setTag(R.id.TAG, true);
                        MyCardsFragment.my_cards_query.clubId = clubId;
                        // The filter runs before the fragment is replaced, using the club id just
                        // stored.
                        MainActivity.filter_players_helper.filterMyCards();
                        MainActivity.mainActivity.replaceFragment("my_cards");
                    }
                    else if (Global.state_filtering == Global.StateFiltering.duplicates) {
                        DuplicatesFragment.club_icon.setImageDrawable(logo.getDrawable());
                        DuplicatesFragment.club.getBackground().setColorFilter(Color.BLACK, PorterDuff.Mode.MULTIPLY);
                        DuplicatesFragment.club.setTag(R.id.TAG, true);
                        DuplicatesFragment.duplicates_query.clubId = clubId;
                        MainActivity.filter_players_helper.filterDuplicates();
                        MainActivity.mainActivity.replaceFragment("duplicates");
                    }
                    else if (Global.state_filtering == Global.StateFiltering.packBattles) {
                        // The pack battles screen only stores the club; no filter is run here.
                        PackBattlesFiltersFragment.club_icon.setImageDrawable(logo.getDrawable());
                        PackBattlesFiltersFragment.club.getBackground().setColorFilter(Color.BLACK, PorterDuff.Mode.MULTIPLY);
                        PackBattlesFiltersFragment.club.setTag(R.id.TAG, true);
                        PackBattlesFiltersFragment.pack_battles_query.clubId = clubId;
                        MainActivity.mainActivity.replaceFragment("pack_battles_filters");
                    } else {
                        // Covers squadBuilder, sbc and any other state; the club name is also
                        // copied into the text field.
                        SBFiltersFragment.club_field.setText(name.getText().toString());
                        SBFiltersFragment.club_icon.setImageDrawable(logo.getDrawable());
                        SBFiltersFragment.sb_query.clubId = clubId;
                        MainActivity.mainActivity.replaceFragment("sb_filters");
                    }
                }
            });
        }

    }
}
