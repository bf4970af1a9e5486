/*
 * Fills a three-column grid with the players of the club whose id is in
 * CollectionsClubsFragment.clubId, taken from collections_helper.clubs_players. Owned players,
 * those whose id is a key in DatabaseHelper.my_ids, are drawn in full and the rest are drawn
 * locked. Only owned players open the zoomed view when tapped. clubId must be set before this list
 * is bound or counted, as CollectionsClubsRecyclerAdapter does when a club is tapped.
 */
package com.synotor.fut18packopener.adapters.recyclerAdapters;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.synotor.fut18packopener.Global;
import com.synotor.fut18packopener.MainActivity;
import com.synotor.fut18packopener.R;
import com.synotor.fut18packopener.customViews.CardSmall;
import com.synotor.fut18packopener.fragments.collections.CollectionsClubsFragment;
import com.synotor.fut18packopener.helpers.DatabaseHelper;

import java.util.HashMap;

public class CollectionsClubsPlayersRecyclerAdapter extends RecyclerView.Adapter<CollectionsClubsPlayersRecyclerAdapter.ViewHolder> {

    private static final String TAG = "BLAH";
    public int cell_size = 0;

    public CollectionsClubsPlayersRecyclerAdapter() {
        cell_size = Global.SCREEN_WIDTH / 3;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_card, parent, false);
        GridLayoutManager.LayoutParams layoutParams = (GridLayoutManager.LayoutParams) view.getLayoutParams();
        // The height is 1.25 times the width less 10 pixels, so a 1080-pixel screen gives cells of
        // 360 by 437.
        layoutParams.height = (int) ((cell_size - 10) * 1.25f);
        layoutParams.width = cell_size;
        view.setLayoutParams(layoutParams);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Both this lookup and getItemCount use the club id as it stands at call time, so changing
        // it requires a refresh of the list.
        HashMap player = MainActivity.collections_helper.clubs_players.get(CollectionsClubsFragment.clubId).get(position);
        // The id is compared in its string form, matching the keys of my_ids.
        if (DatabaseHelper.my_ids.get(player.get("id").toString()) != null) {
            holder.card.set(player);
        } else {
            holder.card.setLocked(player);
        }
    }

    @Override
    public int getItemCount() {
        return MainActivity.collections_helper.clubs_players.get(CollectionsClubsFragment.clubId).size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public CardSmall card;
        public ViewHolder(final View itemView) {
            super(itemView);
            initialize(itemView);
        }

        private void initialize(final View itemView) {
            card = (CardSmall) itemView.findViewById(R.id.card);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // card.id and card.player belong to the card last bound to this holder, so the
                    // tap acts on the cell's current player.
                    if (DatabaseHelper.my_ids.get(card.id) != null)
                        MainActivity.card_zoomed.show(card.player);
                }
            });
        }
    }
}
