/*
 * Fills a grid of card-type cells, four per screen width. Three fixed cells (all silver, all gold,
 * all special) come first, then one cell per entry of collections_helper.available_colors. Each
 * holder carries a color key, either the fixed label or the color from the list, and that key
 * becomes the type value of whichever filter query the tap targets. Counts appear only while
 * Global.state_filtering is myCards. They come from static totals on SBTypesFragment for the fixed
 * cells and from the collections helper's per-color map for the rest.
 */
package com.synotor.fut18packopener.adapters.recyclerAdapters;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.synotor.fut18packopener.Global;
import com.synotor.fut18packopener.MainActivity;
import com.synotor.fut18packopener.R;
import com.synotor.fut18packopener.fragments.DuplicatesFragment;
import com.synotor.fut18packopener.fragments.MyCardsFragment;
import com.synotor.fut18packopener.fragments.packBattles.PackBattlesFiltersFragment;
import com.synotor.fut18packopener.fragments.squadBuilder.SBFiltersFragment;
import com.synotor.fut18packopener.fragments.squadBuilder.SBTypesFragment;
import com.synotor.fut18packopener.utility.Util;

public class SBTypesRecyclerAdapter extends RecyclerView.Adapter<SBTypesRecyclerAdapter.ViewHolder> {

    private static final String TAG = "BLAH";

    int cellSize = 0;


    public SBTypesRecyclerAdapter() {
        // Integer division by four: a 1080-pixel screen gives 270-pixel cells.
        cellSize = Global.SCREEN_WIDTH/4;

    }


    @Override
    public SBTypesRecyclerAdapter.ViewHolder onCreateViewHolder (ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.cell_sb_league, parent, false);
        GridLayoutManager.LayoutParams layoutParams = (GridLayoutManager.LayoutParams) view.getLayoutParams();
        layoutParams.height = cellSize;
        layoutParams.width = cellSize;
        view.setLayoutParams(layoutParams);
        return new SBTypesRecyclerAdapter.ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(SBTypesRecyclerAdapter.ViewHolder holder, int position) {
        String color;
        // Positions 0 to 2 are the fixed groups. Their label text doubles as the color key, so the
        // stored key and the shown name are the same string.
        if (position == 0) {
            color = "ALL SILVER";
            holder.logo.setImageDrawable(MainActivity.mainActivity.getResources().getDrawable(R.drawable.cards_type_silver));
            holder.name.setText("ALL SILVER");
        }
        else if (position == 1) {
            color = "ALL GOLD";
            holder.logo.setImageDrawable(MainActivity.mainActivity.getResources().getDrawable(R.drawable.cards_type_gold));
            holder.name.setText("ALL GOLD");
        }
        else if (position == 2) {
            color = "ALL SPECIAL";
            holder.logo.setImageDrawable(MainActivity.mainActivity.getResources().getDrawable(R.drawable.cards_type_special));
            holder.name.setText("ALL SPECIAL");
        }
        else {
            // Shifted by 3 to skip the fixed cells: position 3 reads available_colors index 0, and
            // position 5 reads index 2.
            color = MainActivity.collections_helper.available_colors.get(position - 3);
            // The color key names both the small drawable (key k looks up k_small) and the entry
            // in card_color_names used as the label.
            holder.logo.setImageResource(Util.stringToResID(color + "_small"));
            holder.name.setText(MainActivity.card_color_helper.card_color_names.get(color));
        }
        // Cleared before the mode check so a recycled holder does not keep a count from an earlier
        // myCards bind.
        holder.count.setText("");

        // Kept on the holder because the click listener, made once per holder, must send the key
        // bound now.
        holder.color = color;

        if (Global.state_filtering == Global.StateFiltering.myCards) {
            if (position == 0) {
                // The fixed groups' owned/total figures come from SBTypesFragment's static
                // counters, so they show whatever values that fragment last stored.
                holder.count.setText(SBTypesFragment.my_silver_count + "/" + SBTypesFragment.silver_count);
            }
            else if (position == 1) {
                holder.count.setText(SBTypesFragment.my_gold_count + "/" + SBTypesFragment.gold_count);
            }
            else if (position == 2) {
                holder.count.setText(SBTypesFragment.my_special_count + "/" + SBTypesFragment.special_count);
            }
            else {
                // Per-color figures are looked up by the color key. The position-3 offset here and
                // the +3 in getItemCount must stay in step.
                holder.count.setText(String.valueOf(MainActivity.collections_helper.colors.get(color).get("my_cards_count")) + "/" + String.valueOf(MainActivity.collections_helper.colors.get(color).get("cards_count")));
            }
        }
    }


    @Override
    public int getItemCount() {
        // Three fixed cells plus one per available color, so an empty color list still yields
        // three cells.
        return MainActivity.collections_helper.available_colors.size() + 3;
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView logo;
        public TextView name;
        public TextView count;

        public String color;

        public ViewHolder(View view) {
            super(view);
            initialize(view);
        }

        private void initialize(View view) {
            logo = (ImageView) view.findViewById(R.id.logo);
            name = (TextView) view.findViewById(R.id.name);
            count = (TextView) view.findViewById(R.id.count);

            name.setTypeface(MainActivity.typeface);
            count.setTypeface(MainActivity.typeface);

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (Global.state_filtering == Global.StateFiltering.myCards) {
                        MyCardsFragment.type_icon.setImageDrawable(logo.getDrawable());
                        MyCardsFragment.type.getBackground().setColorFilter(Color.BLACK, PorterDuff.Mode.MULTIPLY);
                        MyCardsFragment.type.setTag(R.id.TAG, true);
                        // The query type gets the color key, which for a fixed cell is its label,
                        // such as ALL GOLD.
                        MyCardsFragment.my_cards_query.type = color;
                        MainActivity.filter_players_helper.filterMyCards();
                        MainActivity.mainActivity.replaceFragment("my_cards");
                    }
                    else if (Global.state_filtering == Global.StateFiltering.duplicates) {
                        DuplicatesFragment.type_icon.setImageDrawable(logo.getDrawable());
                        DuplicatesFragment.type.getBackground().setColorFilter(Color.BLACK, PorterDuff.Mode.MULTIPLY);
                        DuplicatesFragment.type.setTag(R.id.TAG, true);
                        DuplicatesFragment.duplicates_query.type = color;
                        MainActivity.filter_players_helper.filterDuplicates();
                        MainActivity.mainActivity.replaceFragment("duplicates");
                    }
                    else if (Global.state_filtering == Global.StateFiltering.packBattles) {
                        PackBattlesFiltersFragment.type_icon.setImageDrawable(logo.getDrawable());
                        PackBattlesFiltersFragment.type.getBackground().setColorFilter(Color.BLACK, PorterDuff.Mode.MULTIPLY);
                        PackBattlesFiltersFragment.type.setTag(R.id.TAG, true);
                        PackBattlesFiltersFragment.pack_battles_query.type = color;
                        // Pack battles only stores the type; no filter call runs before the swap.
                        MainActivity.mainActivity.replaceFragment("pack_battles_filters");
                    }
                    else {
                        // Any state not matched above goes to the squad builder filters, where the
                        // shown name is written into a text field and no filter runs.
                        SBFiltersFragment.type_field.setText(name.getText().toString());
                        SBFiltersFragment.type_icon.setImageDrawable(logo.getDrawable());
                        SBFiltersFragment.sb_query.type = color;
                        MainActivity.mainActivity.replaceFragment("sb_filters");
                    }
                }
            });
        }
    }

}
