/*
 * Shows every league in Global.leagues as a square logo cell a quarter of the screen width wide.
 * Tapping a league stores its id in WelcomeFragment.leagueId and switches to the club list, whose
 * adapter reads that id to pick which clubs to show.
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

public class WelcomeLeaguesRecyclerAdapter extends RecyclerView.Adapter<WelcomeLeaguesRecyclerAdapter.ViewHolder> {
    final private static String TAG = "BLAH";
    int itemSize = 0;

    public WelcomeLeaguesRecyclerAdapter() {
        // Integer division: a 1080 px width gives 270 px cells.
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
        Tuple league = Global.leagues.get(position);
        // Tuple.last is the league id; it names the logo resource and is kept on the holder for
        // the click.
        holder.logo.setImageResource(Util.stringToResID("league_"+league.last));
        holder.leagueId = (int) league.last;
    }

    @Override
    public int getItemCount() {
        return Global.leagues.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {


        /**
         * Refreshed on each bind, so a recycled holder carries the league it currently shows.
         */
        public int leagueId;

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
                    // Must be set before the club fragment binds its list, since the club adapter
                    // sizes and fills itself from this id.
                    WelcomeFragment.leagueId = leagueId;
                    MainActivity.mainActivity.replaceFragment("welcome_clubs");
                }
            });
        }


    }
}
