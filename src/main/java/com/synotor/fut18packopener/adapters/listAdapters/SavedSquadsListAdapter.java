/*
 * Backs a list of saved squads from MainActivity.save_helper.saved_squads, each a map read for
 * name, total_rating, num_of_leagues and num_of_nations. getView caches the row's views in fields
 * via initialize, fills in the text, and then tints the rating box, blending over a 178–195 rating
 * range. initialize has to run first on every call because the fields still point at the previous
 * row.
 */
package com.synotor.fut18packopener.adapters.listAdapters;

import android.support.percent.PercentRelativeLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.synotor.fut18packopener.MainActivity;
import com.synotor.fut18packopener.R;
import com.synotor.fut18packopener.utility.Util;

import java.util.HashMap;

public class SavedSquadsListAdapter extends BaseAdapter {

    TextView nameView;
    TextView ratingView;
    TextView leaguesNationsView;
    PercentRelativeLayout ratingBox;

    String placeholder = "blah";

    @Override
    public int getCount() {

        return MainActivity.save_helper.saved_squads.size();

    }

    @Override
    public HashMap<String,Object> getItem(int position) {

        return MainActivity.save_helper.saved_squads.get(position);

    }

    @Override
    public long getItemId(int position) {

        return position;

    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        if (convertView == null) {

            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_saved_draft, parent, false);

        }

        // The setters below write through the fields this assigns, so it has to run before them on
        // every call.
        initialize(convertView);

        HashMap<String,Object> savedSquad = MainActivity.save_helper.saved_squads.get(position);

        int rating = Util.toInt(savedSquad.get("total_rating"));

        nameView.setText(savedSquad.get("name").toString());

        ratingView.setText(String.valueOf(rating));

        // League and nation counts are joined into one string: 5 leagues and 7 nations give
        // "5L7N".
        leaguesNationsView.setText(
                String.valueOf(Util.toInt(savedSquad.get("num_of_leagues")))+"L" +
                        String.valueOf(Util.toInt(savedSquad.get("num_of_nations")))+"N");

        setRatingBoxColor(rating);

        return convertView;

    }

    public void initialize(View convertView) {

        nameView = (TextView) convertView.findViewById(R.id.name);
        ratingView = (TextView) convertView.findViewById(R.id.rating);
        leaguesNationsView = (TextView) convertView.findViewById(R.id.leagues_nations);
        ratingBox = (PercentRelativeLayout) convertView.findViewById(R.id.rating_box);

    }

    private void setRatingBoxColor(int rating) {

        // Ratings up to 178 are lightest and 195 or more darkest; only 179 to 194 are blended.
        if (rating <= 178)
            ratingBox.setBackgroundColor(MainActivity.mainActivity.getResources().getColor(R.color.saved_drafts_lightest));

        else if (rating >= 195)
            ratingBox.setBackgroundColor(MainActivity.mainActivity.getResources().getColor(R.color.saved_drafts_darkest));

        else {

            // After the shift, rating runs from 1 to 16 and the divisor is 16.0, so 194 gives 16
            // and lands exactly on the dark endpoint (33,31,75). For example, 186 gives 8, and red
            // = 199 - round(166*8/16.0) = 199 - 83 = 116.
            rating -= 178;

            int color1_red = 199;
            int color1_green = 199;
            int color1_blue = 210;

            int color2_red = 33;
            int color2_green = 31;
            int color2_blue = 75;

            int red = color1_red - (int) Math.round((color1_red - color2_red) * rating / 16.0);
            int green = color1_green - (int) Math.round((color1_green - color2_green) * rating / 16.0);
            int blue = color1_blue - (int) Math.round((color1_blue - color2_blue) * rating / 16.0);


            ratingBox.setBackgroundColor(getIntFromColor(red, green, blue));

        }

    }

    /**
     * Same packing as in the saved-packs adapter: an opaque alpha of 0xFF with each channel masked
     * to 8 bits, so (116,...) puts 0x74 in the red byte.
     */
    private int getIntFromColor(int Red, int Green, int Blue){

        Red = (Red << 16) & 0x00FF0000;
        Green = (Green << 8) & 0x0000FF00;
        Blue = Blue & 0x000000FF;

        return 0xFF000000 | Red | Green | Blue;

    }

}
