/*
 * Shows SBFiltersFragment.filtered_players as a grid of small cards, each cell a third of the
 * screen wide, and in every filtering state except squadBuilder marks how many copies of a player
 * are owned. Tapping a card sends the player to either the SBC fragment or the squad builder,
 * chosen by Global.state_filtering. The chosen card replaces the base id pending a swap, chemistry
 * and team rating are recomputed for that squad, and the app then returns to that screen.
 */
package com.synotor.fut18packopener.adapters.recyclerAdapters;

import android.content.Context;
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
import com.synotor.fut18packopener.fragments.squadBuilder.SBFiltersFragment;
import com.synotor.fut18packopener.helpers.DatabaseHelper;

public class SBFoundPlayersRecyclerAdapter extends RecyclerView.Adapter<SBFoundPlayersRecyclerAdapter.ViewHolder> {

    private static final String TAG = "BLAH";
    public int cell_size = 0;

    public SBFoundPlayersRecyclerAdapter() {
        // One third of the screen width, e.g. 1080 gives 360; onCreateViewHolder makes the cell
        // (360 - 10) * 1.25 = 437 px tall.
        cell_size = ((int) (Global.SCREEN_WIDTH / 3));
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);

        View contactView = inflater.inflate(R.layout.cell_duplicate, parent, false);

        GridLayoutManager.LayoutParams layoutParams = (GridLayoutManager.LayoutParams) contactView.getLayoutParams();
        layoutParams.height = (int) ((cell_size - 10)*1.25f);
        layoutParams.width = cell_size;
        contactView.setLayoutParams(layoutParams);

        ViewHolder viewHolder = new ViewHolder(contactView);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        // The cell is bound from the player map at this position of the filtered list.
        viewHolder.card.set(SBFiltersFragment.filtered_players.get(position));
        if (Global.state_filtering == Global.StateFiltering.squadBuilder) {
            viewHolder.count_box.setVisibility(View.INVISIBLE);
        } else {
            // The owned count is looked up by the player's id as a string; the badge shows only
            // for more than one copy, e.g. 1 hides it and 3 shows "3".
            int count = DatabaseHelper.my_ids.get(SBFiltersFragment.filtered_players.get(position).get("id").toString());
            viewHolder.count_box.setVisibility(count > 1 ? View.VISIBLE : View.INVISIBLE);
            viewHolder.count.setText(String.valueOf(count));
        }
    }

    @Override
    public int getItemCount() {
        return SBFiltersFragment.filtered_players.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public CardSmall card;
        public PercentRelativeLayout count_box;
        public AutoResizeTextView count;

        public ViewHolder(final View itemView) {
            super(itemView);
            initialize(itemView);
        }

        private void initialize(final View itemView) {
            card = itemView.findViewById(R.id.card);
            count = itemView.findViewById(R.id.count);
            count_box = itemView.findViewById(R.id.count_box);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The tapped card's player is copied into the shared clicked_card, whose
                    // baseId drives the squad update below.
                    MainActivity.clicked_card.set(card.player);
                    if (Global.state_filtering == Global.StateFiltering.sbc) {
                        // A swap_baseId of -1 means no swap is pending; otherwise the old base id
                        // is removed first, unless the chosen card is that same one.
                        if (MainActivity.sbc_fragment.swap_baseId != -1 && MainActivity.sbc_fragment.swap_baseId != MainActivity.clicked_card.baseId) {
                            MainActivity.sbc_fragment.base_ids.remove(MainActivity.sbc_fragment.swap_baseId);
                        }
                        MainActivity.sbc_fragment.base_ids.add(MainActivity.clicked_card.baseId);
                        // Clearing the pending swap makes the next pick a plain add.
                        MainActivity.sbc_fragment.swap_baseId = -1;
                        // Chemistry and rating are recomputed from the SBC squad before its
                        // fragment is shown again.
                        MainActivity.chemistry_helper.update(MainActivity.sbc_fragment.cards_with_poss, MainActivity.sbc_fragment.links_area);
                        MainActivity.team_rating_helper.updateForSB(MainActivity.sbc_fragment.cards_with_poss);
                        MainActivity.mainActivity.replaceFragment("sbc");
                    } else {
                        // The same swap, add and recompute steps run on the squad builder's squad
                        // in every other filtering state.
                        if (MainActivity.squad_builder_fragment.swap_baseId != -1 && MainActivity.squad_builder_fragment.swap_baseId != MainActivity.clicked_card.baseId) {
                            MainActivity.squad_builder_fragment.base_ids.remove(MainActivity.squad_builder_fragment.swap_baseId);
                        }
                        MainActivity.squad_builder_fragment.base_ids.add(MainActivity.clicked_card.baseId);
                        MainActivity.squad_builder_fragment.swap_baseId = -1;
                        MainActivity.chemistry_helper.update(MainActivity.squad_builder_fragment.cards_with_poss, MainActivity.squad_builder_fragment.links_area);
                        MainActivity.team_rating_helper.updateForSB(MainActivity.squad_builder_fragment.cards_with_poss);
                        MainActivity.mainActivity.replaceFragment("squad_builder");
                    }
                }
            });
        }
    }
}
