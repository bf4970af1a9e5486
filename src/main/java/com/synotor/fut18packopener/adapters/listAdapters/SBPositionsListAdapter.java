/*
 * Backs a list of position filter labels taken from the static filters_positions list, one row per
 * label. The three index lists group entries of that list by role. For example, defenders_indexes
 * holds 1 for "DEFENDERS", 4 for "LB/LWB" and 14 for "CB".
 */
package com.synotor.fut18packopener.adapters.listAdapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.synotor.fut18packopener.R;
import com.synotor.fut18packopener.customViews.widgets.AutoResizeTextView;

import java.util.Arrays;
import java.util.List;

public class SBPositionsListAdapter extends BaseAdapter {

    /**
     * Arrays.asList gives a fixed-size list: entries can be replaced but not added or removed.
     */
    public static List<String> filters_positions = Arrays.asList("ANY", "DEFENDERS", "MIDFIELDERS", "ATTACKERS", "LB/LWB", "RB/RWB", "CDM/CM", "CDM/CM/CAM", "CM/CAM/CF", "CAM/CF/ST", "LM/LW", "RM/RW", "CF/ST",
            "GK", "CB", "LB", "LWB", "RB", "RWB", "CDM", "CM", "CAM", "LM", "LW", "RM", "RW", "CF", "ST");
    /**
     * These are positions in filters_positions, so reordering that list breaks them. ANY (0) and
     * GK (13) belong to no group, and LM/LW (10) counts as attacking while LM (22) counts as
     * midfield.
     */
    public static List<Integer> defenders_indexes = Arrays.asList(1,4,5,14,15,16,17,18);
    public static List<Integer> midfielders_indexes = Arrays.asList(2,6,7,8,19,20,21,22,24);
    public static List<Integer> attackers_indexes = Arrays.asList(3,9,10,11,12,23,25,26,27);

    String placeholder = "blah";

    @Override
    public int getCount() {

        return filters_positions.size();

    }

    @Override
    public String getItem(int position) {

        return filters_positions.get(position);

    }

    @Override
    public long getItemId(int position) {

        return position;

    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        if (convertView == null) {

            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_sb_position, parent, false);

        }

        // Each row shows only the label at its position; there is no per-row state beyond that
        // text.
        AutoResizeTextView positionTV = (AutoResizeTextView) convertView.findViewById(R.id.position);

        positionTV.setText(filters_positions.get(position));

        return convertView;

    }

}
