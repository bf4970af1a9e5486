/*
 * Shows the clubs listed in CollectionsClubsFragment.clubs as square cells a quarter of the screen
 * wide. Each cell has the club logo and a circular bar of owned cards out of the club's cards.
 * Counts come from the per-club map in collections_helper.clubs, keyed by the id in each tuple's
 * last element, while the tuple's first element is the club name. Owning every card turns the bar
 * and background blue. Owning every player but not every card gives a gold background. A tap
 * stores the club id and name in CollectionsClubsFragment and opens that club's players screen.
 */
package com.synotor.fut18packopener.adapters.recyclerAdapters;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.synotor.fut18packopener.Global;
import com.synotor.fut18packopener.MainActivity;
import com.synotor.fut18packopener.R;
import com.synotor.fut18packopener.fragments.collections.CollectionsClubsFragment;
import com.synotor.fut18packopener.utility.Animations;
import com.synotor.fut18packopener.utility.Util;

public class CollectionsClubsRecyclerAdapter extends RecyclerView.Adapter<CollectionsClubsRecyclerAdapter.ViewHolder> {

    private static final String TAG = "BLAH";
    public int cell_size = 0;
    public CollectionsClubsRecyclerAdapter(){
        cell_size = Global.SCREEN_WIDTH / 4;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_collections_club, parent, false);
        GridLayoutManager.LayoutParams layoutParams = (GridLayoutManager.LayoutParams) view.getLayoutParams();
        layoutParams.height = cell_size;
        layoutParams.width = cell_size;
        view.setLayoutParams(layoutParams);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The id keys both the count map and the logo resource; for example, 12 gives
        // "club_large_12".
        int clubId = CollectionsClubsFragment.clubs.get(position).last;
        int cards_count = MainActivity.collections_helper.clubs.get(clubId).get("cards_count");
        int my_cards_count = MainActivity.collections_helper.clubs.get(clubId).get("my_cards_count");
        int players_count = MainActivity.collections_helper.clubs.get(clubId).get("players_count");
        int my_players_count = MainActivity.collections_helper.clubs.get(clubId).get("my_players_count");
        // Id and name are kept on the holder so its click listener, set once, reports the club
        // bound most recently.
        holder.clubId = clubId;
        holder.clubName = CollectionsClubsFragment.clubs.get(position).first;
        holder.logo.setImageResource(Util.stringToResID("club_large_" + clubId));
        // The gold drawable and empty background are restored first because holders are recycled.
        // A cell that last showed a completed club would otherwise keep its blue look.
        holder.background.setBackgroundDrawable(null);
        holder.progressBar.setProgressDrawable(MainActivity.mainActivity.getResources().getDrawable(R.drawable.circle_collections_gold));
        // The card check comes first, so a club complete in both cards and players shows blue, not
        // gold.
        if (my_cards_count == cards_count) {
            holder.progressBar.setProgressDrawable(MainActivity.mainActivity.getResources().getDrawable(R.drawable.circle_collections_blue));
            holder.background.setBackgroundResource(R.drawable.collections_club_blue_background);
        } else if (my_players_count == players_count)
            holder.background.setBackgroundResource(R.drawable.collections_club_gold_background);
        // Uses the same scale as the colour screen. For example, 3 of 8 cards is 37.5, truncated
        // to 37, and the bar animates to 370 over 1000 ms.
        Animations.animateProgressBar(holder.progressBar, 0, (int) (my_cards_count / (float) cards_count * 100.0) * 10, 1000, new DecelerateInterpolator());
        Animations.fadeIn(holder.background, 1000, 0);
    }

    @Override
    public int getItemCount() {
        return CollectionsClubsFragment.clubs.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView logo, background;
        ProgressBar progressBar;
        String clubName;
        int clubId;

        public ViewHolder(final View itemView) {
            super(itemView);
            initialize(itemView);
        }

        private void initialize(final View itemView) {
            logo = (ImageView) itemView.findViewById(R.id.logo);
            background = (ImageView) itemView.findViewById(R.id.background);
            progressBar = (ProgressBar) itemView.findViewById(R.id.circle);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Both fields are written before the fragment switch so the players screen can
                    // read them when it is created.
                    CollectionsClubsFragment.clubId = clubId;
                    CollectionsClubsFragment.clubName = clubName;
                    MainActivity.mainActivity.replaceFragment("collections_clubs_players");
                }
            });
        }
    }
}
