/*
 * Shows the club badges of the league stored in WelcomeFragment.leagueId as a grid of square
 * cells, each a quarter of the screen width. Tapping a badge in the welcome flow hands the club id
 * back to the welcome screen. Elsewhere the tap saves the id under an encrypted preference key and
 * returns to the profile or pack battles screen. leagueId must be set before this adapter is
 * bound, as the leagues adapter does on tap.
 */
package com.synotor.fut18packopener.adapters.recyclerAdapters;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.synotor.fut18packopener.Global;
import com.synotor.fut18packopener.MainActivity;
import com.synotor.fut18packopener.R;
import com.synotor.fut18packopener.fragments.welcome.WelcomeFragment;
import com.synotor.fut18packopener.utility.Tuple;
import com.synotor.fut18packopener.utility.Util;

public class WelcomeClubsRecyclerAdapter extends RecyclerView.Adapter<WelcomeClubsRecyclerAdapter.ViewHolder> {
    final private static String TAG = "BLAH";

    int itemSize = 0;
    /**
     * Counts consecutive picks of club 570 across every row of this adapter; read and reset by
     * checkTernana.
     */
    int ternanaClicks = 0;


    public WelcomeClubsRecyclerAdapter() {
        // Four cells per screen width, e.g. 1080 / 4 = 270 px square.
        itemSize = Global.SCREEN_WIDTH/4;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Inflate the custom layout
        View contactView = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_sb_league, parent, false);

        GridLayoutManager.LayoutParams params = (GridLayoutManager.LayoutParams) contactView.getLayoutParams();
        params.height = itemSize;
        params.width = itemSize;
        contactView.setLayoutParams(params);

        // Return a new holder instance
        ViewHolder viewHolder = new ViewHolder(contactView);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Tuple.last holds the club id, used both for the image resource name and for the click.
        Tuple club = Global.league_to_clubs.get(WelcomeFragment.leagueId).get(position);
        holder.logo.setImageResource(Util.stringToResID("club_large_"+club.last));
        holder.clubId = (int) club.last;
    }

    @Override
    public int getItemCount() {
        return Global.league_to_clubs.get(WelcomeFragment.leagueId).size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {


        public int clubId;

        public ImageView logo;

        public ViewHolder(View itemView) {
            super(itemView);

            initialize(itemView);
        }

        private void initialize(View view) {
            logo = (ImageView) view.findViewById(R.id.logo);

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // In the welcome flow the choice is only passed back; nothing is saved here.
                    if (Global.state_choose_badge == Global.StateChooseBadge.welcome) {
                        WelcomeFragment.clubId = clubId;
                        MainActivity.mainActivity.replaceFragment("welcome");
                    } else {
                        checkTernana();
                        // The badge is saved after checkTernana, so on the fifth pick the swapped
                        // id is what gets stored.
                        MainActivity.editor.putInt(Util.encrypt("badge_id"),clubId);
                        MainActivity.editor.apply();
                        // Any state other than welcome or myProfile returns to the pack battles
                        // menu.
                        MainActivity.mainActivity.replaceFragment((Global.state_choose_badge == Global.StateChooseBadge.myProfile) ? "my_profile" : "pack_battles_menu");
                    }
                }
            });
        }

        // Choosing club 570 five times in a row swaps it for the hidden badge 162530.
        private void checkTernana() {
            if (clubId == 570) {
                ternanaClicks += 1;
                if (ternanaClicks == 5) {
                    clubId = 162530;
                    ternanaClicks = 0;
                }
            } else {
                ternanaClicks = 0;
            }
        }


    }
}
