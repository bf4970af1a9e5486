/*
 * Shows every league in Global.leagues as a square logo cell in a grid, a quarter of the screen
 * width on each side. Binding stores the league id on the holder. A tap copies that id into
 * CollectionsClubsFragment.leagueId before switching to the clubs screen, and the next screen
 * reads the chosen league from that static field.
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
import com.synotor.fut18packopener.fragments.collections.CollectionsClubsFragment;
import com.synotor.fut18packopener.utility.Tuple;
import com.synotor.fut18packopener.utility.Util;

public class ChooseLeagueRecyclerAdapter extends RecyclerView.Adapter<ChooseLeagueRecyclerAdapter.ViewHolder> {

    private static final String TAG = "BLAH";
    int cellSize = 0;

    public ChooseLeagueRecyclerAdapter() {
        // Computed once from Global.SCREEN_WIDTH, so a width of 1080 gives 270-pixel cells. The
        // screen width must already be set when the adapter is built.
        cellSize = Global.SCREEN_WIDTH / 4;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_league, parent, false);
        // The cast requires the list to be laid out by a GridLayoutManager.
        GridLayoutManager.LayoutParams layoutParams = (GridLayoutManager.LayoutParams) view.getLayoutParams();
        layoutParams.height = cellSize;
        layoutParams.width = cellSize;
        view.setLayoutParams(layoutParams);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Tuple league = Global.leagues.get(position);
        // The tuple's last element both names the logo resource and serves as the league id; for
        // example, 5 gives "league_5".
        holder.logo.setImageResource(Util.stringToResID("league_" + league.last));
        // Kept on the holder because its click listener is attached once and must read the id of
        // whatever league was bound to it most recently.
        holder.leagueId = (int) league.last;
    }

    @Override
    public int getItemCount() {
        return Global.leagues.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView logo;
        public int leagueId;

        public ViewHolder(View itemView) {
            super(itemView);
            initialize(itemView);
        }

        private void initialize(View itemView) {
            logo = (ImageView) itemView.findViewById(R.id.logo);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The id is written before the fragment switch so the clubs screen finds it
                    // when it loads.
                    CollectionsClubsFragment.leagueId = leagueId;
                    MainActivity.mainActivity.replaceFragment("collections_clubs");
                }
            });
        }
    }
}
