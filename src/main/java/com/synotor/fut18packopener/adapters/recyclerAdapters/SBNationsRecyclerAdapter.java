/*
 * Fills a grid of nation cells, one for each entry of Global.nations. Each cell is a square whose
 * side is a fifth of the screen width. Binding sets a cell's logo and name, and it adds an
 * owned/total count only when the shared filtering state is myCards. A tap reads the same
 * Global.state_filtering value to pick which screen's static filter fields get the chosen nation
 * id and icon. It may run a filter, then asks the main activity to switch to that screen. The
 * adapter keeps no list of its own, so Global.nations must be filled before the grid is laid out.
 */
package com.synotor.fut18packopener.adapters.recyclerAdapters;

import android.graphics.Color;
import android.graphics.Paint;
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
import com.synotor.fut18packopener.utility.Tuple;
import com.synotor.fut18packopener.utility.Util;

public class SBNationsRecyclerAdapter extends RecyclerView.Adapter<SBNationsRecyclerAdapter.ViewHolder> {

    private static final String TAG = "BLAH";

    /**
     * Side length in pixels of every cell. It is set once in the constructor, so a later change to
     * Global.SCREEN_WIDTH does not resize cells this adapter creates.
     */
    int cellSize = 0;


    public SBNationsRecyclerAdapter() {
        // Integer division drops the remainder: a 1080-pixel screen gives 216-pixel cells, five
        // per row.
        cellSize = Global.SCREEN_WIDTH/5;

    }


    @Override
    public SBNationsRecyclerAdapter.ViewHolder onCreateViewHolder (ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.cell_sb_nation, parent, false);
        // The cast relies on the RecyclerView's layout manager being a GridLayoutManager. Its
        // params are attached because the parent is passed to inflate with attachToRoot false.
        GridLayoutManager.LayoutParams layoutParams = (GridLayoutManager.LayoutParams) view.getLayoutParams();
        layoutParams.height = cellSize;
        layoutParams.width = cellSize;
        view.setLayoutParams(layoutParams);
        return new SBNationsRecyclerAdapter.ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(SBNationsRecyclerAdapter.ViewHolder holder, int position) {
        // Each tuple pairs a display name (first) with a nation id (last). The id also builds the
        // drawable name, so id 14 looks up nation_large_14.
        Tuple<String,Integer> tuple = Global.nations.get(position);
        holder.logo.setImageResource(Util.stringToResID("nation_large_" + tuple.last));
        holder.name.setText(tuple.first);
        // Cleared first because holders are recycled: a holder bound earlier in myCards mode would
        // otherwise keep a stale count in other modes.
        holder.count.setText("");
        // Stored on the holder so the click listener, made once per holder, sends the nation bound
        // now rather than the one bound when the holder was created.
        holder.nationId = tuple.last;
        if (Global.state_filtering == Global.StateFiltering.myCards) {
            // The nation is looked up by its id, not by grid position, and shown as owned/total,
            // such as 3/41.
            holder.count.setText(String.valueOf(MainActivity.collections_helper.nations.get(tuple.last).get("my_cards_count")) + "/" + String.valueOf(MainActivity.collections_helper.nations.get(tuple.last).get("cards_count")));
        }
    }


    @Override
    public int getItemCount() {
        return Global.nations.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView logo;
        public TextView name;
        public TextView count;

        public int nationId;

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

            // ORs subpixel text positioning into the paint flags the view already has instead of
            // replacing them.
            name.setPaintFlags(name.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);

            // There is one listener per holder, and the branch is chosen at tap time from
            // Global.state_filtering, so the same grid serves four filter screens.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (Global.state_filtering == Global.StateFiltering.myCards) {
                        MyCardsFragment.nation_icon.setImageDrawable(logo.getDrawable());
                        // Darkens the my-cards nation button by multiplying its background with
                        // black. Its TAG is set to true next to this.
                        MyCardsFragment.nation.getBackground().setColorFilter(Color.BLACK, PorterDuff.Mode.MULTIPLY);
                        MyCardsFragment.nation.setTag(R.id.TAG, true);
                        // The nation id goes into the static my-cards query before the filter call
                        // and the fragment swap that follow.
                        MyCardsFragment.my_cards_query.nationId = nationId;
                        MainActivity.filter_players_helper.filterMyCards();
                        MainActivity.mainActivity.replaceFragment("my_cards");
                    }
                    else if (Global.state_filtering == Global.StateFiltering.duplicates) {
                        DuplicatesFragment.nation_icon.setImageDrawable(logo.getDrawable());
                        DuplicatesFragment.nation.getBackground().setColorFilter(Color.BLACK, PorterDuff.Mode.MULTIPLY);
                        DuplicatesFragment.nation.setTag(R.id.TAG, true);
                        DuplicatesFragment.duplicates_query.nationId = nationId;
                        MainActivity.filter_players_helper.filterDuplicates();
                        MainActivity.mainActivity.replaceFragment("duplicates");
                    }
                    else if (Global.state_filtering == Global.StateFiltering.packBattles) {
                        PackBattlesFiltersFragment.nation_icon.setImageDrawable(logo.getDrawable());
                        PackBattlesFiltersFragment.nation.getBackground().setColorFilter(Color.BLACK, PorterDuff.Mode.MULTIPLY);
                        PackBattlesFiltersFragment.nation.setTag(R.id.TAG, true);
                        PackBattlesFiltersFragment.pack_battles_query.nationId = nationId;
                        // Unlike the two branches above, pack battles gets no filter call here;
                        // only its button and query change before the swap.
                        MainActivity.mainActivity.replaceFragment("pack_battles_filters");
                    }
                    else {
                        // Any other filtering state goes to the squad builder filters. There the
                        // nation's display name is written into a text field instead of darkening
                        // a button, and no filter runs.
                        SBFiltersFragment.nation_field.setText(name.getText().toString());
                        SBFiltersFragment.nation_icon.setImageDrawable(logo.getDrawable());
                        SBFiltersFragment.sb_query.nationId = nationId;
                        MainActivity.mainActivity.replaceFragment("sb_filters");
                    }
                }
            });
        }
    }

}
