/*
 * Fills the my cards grid, three cells per row. When my_cards_query is reset it reads from
 * my_players, and otherwise from MyCardsFragment.filtered_players. getItemCount and
 * onBindViewHolder make the same isReset choice, so the count and the indexed list match as long
 * as the query state stays the same between the two calls. Tapping a cell opens card_zoomed with
 * that cell's player.
 */
package com.synotor.fut18packopener.adapters.recyclerAdapters;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.synotor.fut18packopener.R;
import com.synotor.fut18packopener.customViews.CardSmall;

import static com.synotor.fut18packopener.Global.SCREEN_WIDTH;
import static com.synotor.fut18packopener.MainActivity.card_zoomed;
import static com.synotor.fut18packopener.fragments.MyCardsFragment.filtered_players;
import static com.synotor.fut18packopener.fragments.MyCardsFragment.my_cards_query;
import static com.synotor.fut18packopener.helpers.DatabaseHelper.my_players;

public class MyCardsRecyclerAdapter extends RecyclerView.Adapter<MyCardsRecyclerAdapter.ViewHolder> {

    private static final String TAG = "BLAH";

    //variables
    public int cell_size = 0;


    //constructor
    public MyCardsRecyclerAdapter() {
        // Three cells per row: 1080 / 3 = 360 pixels.
        cell_size = SCREEN_WIDTH / 3;
    }


    @Override
    public MyCardsRecyclerAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_card, parent, false);
        GridLayoutManager.LayoutParams lp = (GridLayoutManager.LayoutParams) view.getLayoutParams();
        // For a 360-pixel cell: (360 - 10) * 1.25 = 437.5, truncated to 437.
        lp.height = (int) ((float) (cell_size - 10) * 1.25);
        lp.width = cell_size;
        view.setLayoutParams(lp);

        return new MyCardsRecyclerAdapter.ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(MyCardsRecyclerAdapter.ViewHolder holder, int position) {
        // The same reset test as getItemCount picks the source list, so the position stays within
        // the size reported for it.
        if (my_cards_query.isReset()) holder.card.set(my_players.get(position));
        else  holder.card.set(filtered_players.get(position));
    }


    @Override
    public int getItemCount() {
        // A reset query shows the whole collection, and any other query shows only the filtered
        // results.
        if (my_cards_query.isReset()) return my_players.size();
        return filtered_players.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {


        //views
        public CardSmall card;




        //constructor
        public ViewHolder(View itemView) {
            super(itemView);
            initialize(itemView);
        }



        private void initialize(final View itemView) {

            //variable initialization
            card = (CardSmall) itemView.findViewById(R.id.card);




            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // card.player is read when the tap happens, so a recycled holder zooms the
                    // player it is bound to now.
                    card_zoomed.show(card.player);
                }
            });
        }


    }


}
