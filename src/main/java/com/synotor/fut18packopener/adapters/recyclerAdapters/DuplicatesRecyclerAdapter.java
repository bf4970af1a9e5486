/*
 * Shows cards in a four-column grid with a badge giving how many copies are owned. The cards come
 * from one of two lists, chosen by DuplicatesFragment.duplicates_query: DatabaseHelper.duplicates
 * while the query is reset, and DuplicatesFragment.filtered_players otherwise. getItemCount and
 * onBindViewHolder make the same choice, so the row count and the bound rows come from one list.
 * Copy counts are read from DatabaseHelper.my_ids by player id. A tap opens the quick-sell dialog
 * for the bound player.
 */
package com.synotor.fut18packopener.adapters.recyclerAdapters;

import android.support.percent.PercentRelativeLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.synotor.fut18packopener.Global;
import com.synotor.fut18packopener.MainActivity;
import com.synotor.fut18packopener.R;
import com.synotor.fut18packopener.customViews.CardSmall;
import com.synotor.fut18packopener.customViews.widgets.AutoResizeTextView;
import com.synotor.fut18packopener.fragments.DuplicatesFragment;
import com.synotor.fut18packopener.helpers.DatabaseHelper;

public class DuplicatesRecyclerAdapter extends RecyclerView.Adapter<DuplicatesRecyclerAdapter.ViewHolder> {

    private static final String TAG = "BLAH";
    public int cell_size = 0;

    public DuplicatesRecyclerAdapter(){
        // A quarter of the screen width per cell, fitting four columns.
        cell_size = Global.SCREEN_WIDTH / 4;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_duplicate, parent, false);
        GridLayoutManager.LayoutParams layoutParams = (GridLayoutManager.LayoutParams) view.getLayoutParams();
        // On a 1080-pixel screen each cell is 270 wide and (270 - 10) * 1.25 = 325 tall.
        layoutParams.height = (int) ((cell_size - 10) * 1.25f);
        layoutParams.width = cell_size;
        view.setLayoutParams(layoutParams);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        if (DuplicatesFragment.duplicates_query.isReset()) {
            holder.card.set(DatabaseHelper.duplicates.get(position));
            // The stored value is unboxed to int, so the player's id must be present in my_ids.
            int count = DatabaseHelper.my_ids.get(DatabaseHelper.duplicates.get(position).get("id").toString());
            // The badge is hidden for one copy or fewer and shows the number otherwise; for
            // example, 3 copies shows "3". Visibility is set both ways on each bind because
            // holders are recycled.
            if (count <= 1) {
                holder.count_box.setVisibility(View.INVISIBLE);
            } else {
                holder.count_box.setVisibility(View.VISIBLE);
                holder.count.setText(String.valueOf(count));
            }
        } else {
            // The filtered branch repeats the same steps on filtered_players.
            holder.card.set(DuplicatesFragment.filtered_players.get(position));
            int count = DatabaseHelper.my_ids.get(DuplicatesFragment.filtered_players.get(position).get("id").toString());
            if (count <= 1) {
                holder.count_box.setVisibility(View.INVISIBLE);
            } else {
                holder.count_box.setVisibility(View.VISIBLE);
                holder.count.setText(String.valueOf(count));
            }
        }
    }

    @Override
    public int getItemCount() {
        // Must agree with the branch in onBindViewHolder, since binding indexes whichever list is
        // counted here.
        if (DuplicatesFragment.duplicates_query.isReset()) {
            return DatabaseHelper.duplicates.size();
        } else {
            return DuplicatesFragment.filtered_players.size();
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public CardSmall card;
        public AutoResizeTextView count;
        public PercentRelativeLayout count_box;

        public ViewHolder(final View itemView) {
            super(itemView);
            initialize(itemView);
        }

        private void initialize(final View itemView) {
            card = (CardSmall) itemView.findViewById(R.id.card);
            count = (AutoResizeTextView) itemView.findViewById(R.id.count);
            count_box = (PercentRelativeLayout) itemView.findViewById(R.id.count_box);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The dialog gets whatever player this holder's card was last bound to.
                    MainActivity.dialog_quicksell.show(card.player);
                }
            });
        }
    }
}
