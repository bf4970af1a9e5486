/*
 * Lists the card colours in collections_helper.available_colors as square grid cells, a third of
 * the screen wide. Each cell shows the colour's small logo and a circular bar of owned cards
 * against all cards of that colour. A colour whose cards are all owned also gets the gold
 * background. A tap stores the colour in CollectionsCardsFragment.color and opens the players
 * screen, whose adapter fills its list from that same field.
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
import com.synotor.fut18packopener.fragments.collections.CollectionsCardsFragment;
import com.synotor.fut18packopener.utility.Animations;
import com.synotor.fut18packopener.utility.Util;

public class CollectionsCardsRecyclerAdapter extends RecyclerView.Adapter<CollectionsCardsRecyclerAdapter.ViewHolder> {

    private static final String TAG = "BLAH";

    public int cell_size = 0;

    public CollectionsCardsRecyclerAdapter() {
        cell_size = Global.SCREEN_WIDTH / 3;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_collections_card, parent, false);
        GridLayoutManager.LayoutParams layoutParams = (GridLayoutManager.LayoutParams) view.getLayoutParams();
        layoutParams.height = cell_size;
        layoutParams.width = cell_size;
        view.setLayoutParams(layoutParams);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        String color = MainActivity.collections_helper.available_colors.get(position);
        // Both counts come from the colour's map in collections_helper.colors and are unboxed to
        // int here.
        int cards_count = MainActivity.collections_helper.colors.get(color).get("cards_count");
        int my_cards_count = MainActivity.collections_helper.colors.get(color).get("my_cards_count");
        holder.color = color;
        // The logo resource name is the colour followed by "_small".
        holder.logo.setImageResource(Util.stringToResID(color + "_small"));
        // Holders are recycled, so the background and progress drawable are reset on every bind.
        // Otherwise a gold background left by a completed colour would stay on a cell reused for
        // an incomplete one.
        holder.background.setBackgroundDrawable(null);
        holder.progressBar.setProgressDrawable(MainActivity.mainActivity.getResources().getDrawable(R.drawable.circle_collections_gold));
        // Only an exact match of owned and total cards counts as complete.
        if (my_cards_count == cards_count)
            holder.background.setBackgroundResource(R.drawable.collections_club_gold_background);
        // The target is the whole percentage times 10. For example, 7 of 9 cards gives 77.7,
        // truncated to 77, so the bar animates from 0 to 770 over 1000 ms. When both counts are 0,
        // the float division yields NaN, which the int cast turns into 0.
        Animations.animateProgressBar(holder.progressBar, 0, (int) (my_cards_count / (float) cards_count * 100.0) * 10, 1000, new DecelerateInterpolator());
        // The background fades in on every bind, even when it was cleared and nothing is set.
        Animations.fadeIn(holder.background, 1000, 0);
    }

    @Override
    public int getItemCount() {
        return MainActivity.collections_helper.available_colors.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView logo, background;
        ProgressBar progressBar;
        String color;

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
                    // The colour is written before the fragment switch so the players screen can
                    // read it when it binds.
                    CollectionsCardsFragment.color = color;
                    MainActivity.mainActivity.replaceFragment("collections_cards_players");
                }
            });
        }
    }
}
