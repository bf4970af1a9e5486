/*
 * Fills a three-column grid with the players of the card colour held in
 * CollectionsCardsFragment.color, read from the per-colour lists in
 * MainActivity.collections_helper.colors_players. A player is drawn normally only when its id is a
 * key in DatabaseHelper.my_ids, and drawn locked otherwise. Tapping opens the zoomed card view,
 * but only for owned cards. The colour must be set before this adapter is used, because both
 * binding and the item count look it up.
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
import com.synotor.fut18packopener.fragments.collections.CollectionsCardsFragment;
import com.synotor.fut18packopener.helpers.DatabaseHelper;

import java.util.HashMap;

public class CollectionsCardsPlayersRecyclerAdapter extends RecyclerView.Adapter<CollectionsCardsPlayersRecyclerAdapter.ViewHolder> {

    private static final String TAG = "BLAH";
    public int cell_size = 0;

    public CollectionsCardsPlayersRecyclerAdapter() {
        cell_size = Global.SCREEN_WIDTH / 3;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_card, parent, false);
        GridLayoutManager.LayoutParams layoutParams = (GridLayoutManager.LayoutParams) view.getLayoutParams();
        // Cells are taller than they are wide. With a 360-pixel width, (360 - 10) * 1.25 = 437.5,
        // which is truncated to 437.
        layoutParams.height = (int) ((cell_size - 10) * 1.25f);
        layoutParams.width = cell_size;
        view.setLayoutParams(layoutParams);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        HashMap player = MainActivity.collections_helper.colors_players.get(CollectionsCardsFragment.color).get(position);
        // Ownership is a key lookup on the id's string form, so ids must be stored in my_ids as
        // strings in the same form.
        if (DatabaseHelper.my_ids.get(player.get("id").toString()) != null) {
            // The same holder can show an owned card on one bind and a locked one on the next, so
            // one of the two setters runs on every bind.
            holder.card.set(player);
        } else {
            holder.card.setLocked(player);
        }
    }

    @Override
    public int getItemCount() {
        return MainActivity.collections_helper.colors_players.get(CollectionsCardsFragment.color).size();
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
                    // Ownership is checked again at tap time, so tapping a locked card does
                    // nothing.
                    if (DatabaseHelper.my_ids.get(card.id) != null)
                        MainActivity.card_zoomed.show(card.player);
                }
            });
        }
    }
}
