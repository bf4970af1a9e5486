/*
 * Fills a grid of small cards from the latest update player list held by
 * MainActivity.updates_helper. Each cell is a fifth of the screen wide. A check mark shows on each
 * card whose id is present in my_ids. getItemCount and onBindViewHolder both read the same
 * latest_update_players list, so positions line up with that list's order.
 */
package com.synotor.fut18packopener.adapters.recyclerAdapters;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.synotor.fut18packopener.MainActivity;
import com.synotor.fut18packopener.R;
import com.synotor.fut18packopener.customViews.CardSmall;

import static com.synotor.fut18packopener.Global.SCREEN_WIDTH;
import static com.synotor.fut18packopener.helpers.DatabaseHelper.my_ids;

public class LatestUpdateRecyclerAdapter extends RecyclerView.Adapter<LatestUpdateRecyclerAdapter.ViewHolder> {

    private static final String TAG = "BLAH";

    //variables
    public int cell_size = 0;


    //constructor
    public LatestUpdateRecyclerAdapter() {
        // Five cells per row, using integer division: a 1080-pixel screen gives 216.
        cell_size = SCREEN_WIDTH / 5;
    }


    @Override
    public LatestUpdateRecyclerAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_latest_update_card, parent, false);
        // The cast only works when the RecyclerView uses a GridLayoutManager, which supplies these
        // params when inflating against the parent.
        GridLayoutManager.LayoutParams lp = (GridLayoutManager.LayoutParams) view.getLayoutParams();
        // The height is 1.25 times the width less 10, then truncated: 216 gives 206 * 1.25 =
        // 257.5, which becomes 257.
        lp.height = (int) ((float) (cell_size - 10) * 1.25);
        lp.width = cell_size;
        view.setLayoutParams(lp);

        return new LatestUpdateRecyclerAdapter.ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(LatestUpdateRecyclerAdapter.ViewHolder holder, int position) {
        // The position indexes latest_update_players directly, the same list getItemCount sizes.
        holder.card.set(MainActivity.updates_helper.latest_update_players.get(position));

        // Both branches set visibility because a recycled holder keeps the check state of the card
        // it showed before.
        if (my_ids.get(holder.card.id) != null) holder.already_have_check.setVisibility(View.VISIBLE);
        else  holder.already_have_check.setVisibility(View.INVISIBLE);
    }


    @Override
    public int getItemCount() {
        return MainActivity.updates_helper.latest_update_players.size();
    }

    /**
     * Looks up the card view and the ownership check mark once for each inflated cell, so binding
     * only updates them.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {


        //views
        public CardSmall card;
        public ImageView already_have_check;




        //constructor
        public ViewHolder(View itemView) {
            super(itemView);
            initialize(itemView);
        }



        private void initialize(final View itemView) {

            //variable initialization
            card = (CardSmall) itemView.findViewById(R.id.card);
            already_have_check = (ImageView) itemView.findViewById(R.id.already_have_check);




            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                }
            });
        }


    }


}
