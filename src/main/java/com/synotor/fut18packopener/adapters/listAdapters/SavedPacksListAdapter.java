/*
 * Backs a list of saved packs read from MainActivity.save_helper.saved_packs. Each entry is a map
 * with name, score, num_of_specials, top_player_color and top_player_rating keys. getView calls
 * initialize to cache the row's child views in fields, fills them, and then tints the score box by
 * score through setRatingBoxColor. Because the views are held in shared fields rather than per
 * row, initialize must run before any setter in each getView call.
 */
package com.synotor.fut18packopener.adapters.listAdapters;

import android.support.percent.PercentRelativeLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.synotor.fut18packopener.MainActivity;
import com.synotor.fut18packopener.R;
import com.synotor.fut18packopener.utility.Util;

import java.util.HashMap;

public class SavedPacksListAdapter extends BaseAdapter {

    /**
     * These hold the views of whichever row getView is filling at the moment and are overwritten
     * for every row.
     */
    TextView nameView;
    TextView scoreView;
    PercentRelativeLayout scoreBox;
    ImageView topCardView;
    TextView topCardRatingView;
    ImageView specialCardView;
    TextView specialCountView;

    String placeholder = "blah";

    @Override
    public int getCount() {

        return MainActivity.save_helper.saved_packs.size();

    }

    @Override
    public HashMap<String,Object> getItem(int position) {

        return MainActivity.save_helper.saved_packs.get(position);

    }

    @Override
    public long getItemId(int position) {

        return position;

    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        if (convertView == null) {

            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_saved_pack, parent, false);

        }

        // This must come before the setters below, since they write through the fields it assigns.
        initialize(convertView);

        HashMap<String,Object> savedPack = MainActivity.save_helper.saved_packs.get(position);

        nameView.setText(savedPack.get("name").toString());

        scoreView.setText(String.valueOf(Util.toInt(savedPack.get("score"))));

        int num_of_specials = Util.toInt(savedPack.get("num_of_specials"));


        // With no specials an outline image and an empty count appear; otherwise a count of 3, for
        // example, shows "x3".
        specialCardView.setImageResource(num_of_specials == 0 ? R.drawable.saved_packs_outline : R.drawable.cards_type_special);

        specialCountView.setText(num_of_specials == 0 ? "" : "x" + num_of_specials);

        // The drawable name is the colour string with "_small" appended.
        topCardView.setImageResource(Util.stringToResID(savedPack.get("top_player_color").toString()+"_small"));

        topCardRatingView.setText(String.valueOf(Util.toInt(savedPack.get("top_player_rating"))));

        setRatingBoxColor(Util.toInt(savedPack.get("score")));

        return convertView;

    }

    public void initialize(View convertView) {

        nameView = (TextView) convertView.findViewById(R.id.name);
        scoreView = (TextView) convertView.findViewById(R.id.score);
        scoreBox = (PercentRelativeLayout) convertView.findViewById(R.id.score_box);
        topCardView = (ImageView) convertView.findViewById(R.id.top_card);
        topCardRatingView = (TextView) convertView.findViewById(R.id.top_card_rating);
        specialCardView = (ImageView) convertView.findViewById(R.id.special_card);
        specialCountView = (TextView) convertView.findViewById(R.id.special_count);

    }

    private void setRatingBoxColor(int rating) {

        // Scores at or below 100 and at or above 500 use fixed colour resources; scores between
        // them are blended.
        if (rating <= 100)
            scoreBox.setBackgroundColor(MainActivity.mainActivity.getResources().getColor(R.color.saved_drafts_lightest));

        else if (rating >= 500)
            scoreBox.setBackgroundColor(MainActivity.mainActivity.getResources().getColor(R.color.saved_drafts_darkest));

        else {

            // After the shift, rating runs from 1 to 399 in this branch, and 499 gives 399,
            // landing exactly on the dark endpoint. For example, score 300 gives 200, and red =
            // 199 - round(166*200/399.0) = 199 - 83 = 116.
            rating -= 100;

            // The blend runs from the light RGB (199,199,210) down to the dark RGB (33,31,75).
            int color1_red = 199;
            int color1_green = 199;
            int color1_blue = 210;

            int color2_red = 33;
            int color2_green = 31;
            int color2_blue = 75;

            int red = color1_red - (int) Math.round((color1_red - color2_red) * rating / 399.0);
            int green = color1_green - (int) Math.round((color1_green - color2_green) * rating / 399.0);
            int blue = color1_blue - (int) Math.round((color1_blue - color2_blue) * rating / 399.0);

            scoreBox.setBackgroundColor(getIntFromColor(red, green, blue));

        }

    }

    /**
     * Packs the three channels into an opaque ARGB int, with masking keeping each channel to its 8
     * bits. For example, (33,31,75) becomes 0xFF211F4B.
     */
    private int getIntFromColor(int Red, int Green, int Blue){

        Red = (Red << 16) & 0x00FF0000;
        Green = (Green << 8) & 0x0000FF00;
        Blue = Blue & 0x000000FF;

        return 0xFF000000 | Red | Green | Blue;

    }

}
