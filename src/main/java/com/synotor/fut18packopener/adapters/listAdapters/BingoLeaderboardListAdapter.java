/*
 * Backs a list of bingo ranks read live from the shared MainActivity.bingo_helper.ranks list, so
 * the count and the items always reflect its current contents. Each row shows a badge, a name and
 * a percent, with alternating backgrounds and a marker on the current rank.
 */
package com.synotor.fut18packopener.adapters.listAdapters;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.synotor.fut18packopener.MainActivity;
import com.synotor.fut18packopener.R;
import com.synotor.fut18packopener.customViews.widgets.AutoResizeTextView;
import com.synotor.fut18packopener.helpers.bingo.BingoRank;

public class BingoLeaderboardListAdapter extends BaseAdapter {

    @Override
    public int getCount() {
        return MainActivity.bingo_helper.ranks.size();
    }

    @Override
    public BingoRank getItem(int position) {
        return MainActivity.bingo_helper.ranks.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // Recycled rows are reused as is, so every child view below is reset for each position.
        if (convertView == null) {

            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_bingo_leaderboard, parent, false);

        }

        ImageView badge = (ImageView) convertView.findViewById(R.id.badge);
        AutoResizeTextView name = (AutoResizeTextView) convertView.findViewById(R.id.name);
        AutoResizeTextView percent = (AutoResizeTextView) convertView.findViewById(R.id.percent);
        ImageView shadow = (ImageView) convertView.findViewById(R.id.current_rank_mark);

        BingoRank rank = getItem(position);

        badge.setImageResource(rank.badge);
        name.setText(rank.name);
        // A zero percent shows blank rather than "0%": 0 gives "" and 35 gives "35%".
        percent.setText(rank.percent == 0 ? "" : rank.percent + "%");

        // Even positions are white and odd ones light grey, so row 0 is white and row 1 grey.
        convertView.setBackgroundColor(position % 2 == 0 ? Color.WHITE : Color.parseColor("#E8E8EC"));

        // Ranks are matched by index rather than by reference. INVISIBLE keeps the marker's space,
        // so the row layout doesn't shift between rows.
        shadow.setVisibility(rank.index == MainActivity.bingo_helper.current_rank.index ? View.VISIBLE : View.INVISIBLE);

        return convertView;

    }

}
