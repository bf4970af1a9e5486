/*
 * Shows one player as a large card. set reads the identity, color and ids from a player map and
 * refreshes stats for some special cards from updates_helper. It then fills in the rating,
 * position, name, nation and club images, the text colors, the six stat rows and the face. The
 * color string selects the card background drawable and the text colors through card_color_helper,
 * and it also controls the world cup typeface and the "wc_" image prefixes. The face comes from a
 * bundled drawable, a placeholder or a Picasso download, depending on the id, Global.sync and
 * connectivity.
 */
package com.synotor.fut18packopener.customViews;

import android.content.Context;
import android.support.percent.PercentRelativeLayout;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.synotor.fut18packopener.Global;
import com.synotor.fut18packopener.MainActivity;
import com.synotor.fut18packopener.R;
import com.synotor.fut18packopener.customViews.widgets.AutoResizeTextView;
import com.synotor.fut18packopener.utility.Util;
import com.squareup.picasso.Picasso;

import java.util.HashMap;

public class CardBig extends LinearLayout {

    // Views
    public ImageView face;
    public ImageView club;
    public ImageView nation;
    public ImageView card_color;
    public AutoResizeTextView rating;
    public AutoResizeTextView position;
    public AutoResizeTextView name;
    public AutoResizeTextView pac_word;
    public AutoResizeTextView sho_word;
    public AutoResizeTextView pas_word;
    public AutoResizeTextView dri_word;
    public AutoResizeTextView def_word;
    public AutoResizeTextView phy_word;
    public AutoResizeTextView pac_num;
    public AutoResizeTextView sho_num;
    public AutoResizeTextView pas_num;
    public AutoResizeTextView dri_num;
    public AutoResizeTextView def_num;
    public AutoResizeTextView phy_num;
    public PercentRelativeLayout attributes_area;


    // Fields
    public HashMap<String, Object> player = new HashMap<>();
    public String id = "";
    public String color = "";
    /**
     * The ids stay -1 and the rating stays 0 until the first set call with a non-empty map.
     */
    public int clubId = -1;
    public int leagueId = -1;
    public int nationId = -1;
    public int baseId = -1;
    public int rating_num = 0;



// INITIALIZATION

    public CardBig(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        LayoutInflater.from(context).inflate(R.layout.card_big, this);
        initialize();
    }

    public void initialize() {
        rating = (AutoResizeTextView) findViewById(R.id.rating);
        position = (AutoResizeTextView) findViewById(R.id.position);
        name = (AutoResizeTextView) findViewById(R.id.name);
        club = (ImageView) findViewById(R.id.club);
        nation = (ImageView) findViewById(R.id.nation);
        face = (ImageView) findViewById(R.id.face);
        card_color = (ImageView) findViewById(R.id.card_color);
        attributes_area = (PercentRelativeLayout) findViewById(R.id.attributes_area);
        pac_word = (AutoResizeTextView) findViewById(R.id.pac_word);
        sho_word = (AutoResizeTextView) findViewById(R.id.sho_word);
        pas_word = (AutoResizeTextView) findViewById(R.id.pas_word);
        dri_word = (AutoResizeTextView) findViewById(R.id.dri_word);
        def_word = (AutoResizeTextView) findViewById(R.id.def_word);
        phy_word = (AutoResizeTextView) findViewById(R.id.phy_word);
        pac_num = (AutoResizeTextView) findViewById(R.id.pac_num);
        sho_num = (AutoResizeTextView) findViewById(R.id.sho_num);
        pas_num = (AutoResizeTextView) findViewById(R.id.pas_num);
        dri_num = (AutoResizeTextView) findViewById(R.id.dri_num);
        def_num = (AutoResizeTextView) findViewById(R.id.def_num);
        phy_num = (AutoResizeTextView) findViewById(R.id.phy_num);
    }




// FUNCTIONS

    public void set(HashMap<String, Object> _player) {
        if (_player.isEmpty()) {
            return;
        }
        else {
            player = _player;
        }

        id = player.get("id").toString();
        color = player.get("color").toString();
        baseId = Util.toInt(player.get("baseId"));
        clubId = Util.toInt(player.get("clubId"));
        leagueId = Util.toInt(player.get("leagueId"));
        nationId = Util.toInt(player.get("nationId"));

        // For otw or marquee cards with an entry in otw_players, the rating, stats and special
        // image are replaced before rating_num is read below, so the card shows the updated
        // values.
        if ((color.equals("otw") || color.equals("marquee")) && MainActivity.updates_helper.otw_players.get(baseId) != null) {
            updateOtwInfo();
        }

        rating_num = Util.toInt(player.get("rating"));

        // If decoding the large background runs out of memory, one garbage collection is requested
        // and the load is retried once; a second failure propagates.
        try {
            card_color.setBackgroundResource(Util.stringToResID(color + "_big"));
        } catch (OutOfMemoryError e) {
            System.gc();
            card_color.setBackgroundResource(Util.stringToResID(color + "_big"));
        }

        rating.setText(String.valueOf(rating_num));
        position.setText(player.get("position").toString());
        // World cup cards use the alternate typeface without extra width; every other color keeps
        // the regular typeface with extra width.
        name.setExtraWidth(!color.equals("world_cup") && !color.equals("world_cup_icon"));
        name.setTypeface(color.equals("world_cup") || color.equals("world_cup_icon") ? MainActivity.wc_typeface : MainActivity.typeface);
        name.setText(player.get("name").toString().toUpperCase());
        // For example, nationId 14 looks up "wc_nation_large_14" on a world_cup card and
        // "nation_large_14" on any other card.
        nation.setImageResource(Util.stringToResID((color.equals("world_cup") || color.equals("world_cup_icon") ? "wc_" : "") + "nation_large_" + nationId));
        club.setImageResource(Util.stringToResID("club_large_" + clubId));

        // These helpers depend on player, id and color, which must already be set above.
        setTextColor();
        setAttributes();
        setFace();
    }

    /**
     * The top text color covers the rating and position, the middle color the name, and the bottom
     * color all twelve stat labels and numbers.
     */
    private void setTextColor() {
        rating.setTextColor(MainActivity.card_color_helper.getTopTextColor(color));
        position.setTextColor(MainActivity.card_color_helper.getTopTextColor(color));
        name.setTextColor(MainActivity.card_color_helper.getMiddleTextColor(color));
        int bottom_text_color = MainActivity.card_color_helper.getBottomTextColor(color);
        pac_word.setTextColor(bottom_text_color);
        sho_word.setTextColor(bottom_text_color);
        pas_word.setTextColor(bottom_text_color);
        dri_word.setTextColor(bottom_text_color);
        def_word.setTextColor(bottom_text_color);
        phy_word.setTextColor(bottom_text_color);
        pac_num.setTextColor(bottom_text_color);
        sho_num.setTextColor(bottom_text_color);
        pas_num.setTextColor(bottom_text_color);
        dri_num.setTextColor(bottom_text_color);
        def_num.setTextColor(bottom_text_color);
        phy_num.setTextColor(bottom_text_color);
    }

    /**
     * The branches are checked in order, so an id starting with '-' always uses the bundled image
     * named by playerImgName, even offline. The two placeholders are tinted with the name color,
     * and every real image has its filter cleared so an earlier tint does not carry over.
     * charAt(0) requires a non-empty id.
     */
    private void setFace() {
        if (id.charAt(0) == '-') {
            face.clearColorFilter();
            face.setImageResource(Util.stringToResID(player.get("playerImgName").toString()));
        }
        else if (Global.sync == 0) {
            face.setImageDrawable(MainActivity.mainActivity.getResources().getDrawable(R.drawable.generic_face));
            face.setColorFilter(MainActivity.card_color_helper.getMiddleTextColor(color));
        }
        else if (!Global.is_connected_to_internet){
            face.setImageDrawable(MainActivity.mainActivity.getResources().getDrawable(R.drawable.no_internet_face));
            face.setColorFilter(MainActivity.card_color_helper.getMiddleTextColor(color));
        }
        else if (color.equals("world_cup") || color.equals("world_cup_icon")) {
            face.clearColorFilter();
            face.setImageResource(Util.stringToResID("wc_" + player.get("playerImgUrl").toString()));
            // Cancels any pending Picasso load into this view, so an earlier download cannot
            // overwrite the bundled image when it finishes.
            Picasso.with(MainActivity.mainActivity).cancelRequest(face);
        }
        else {
            face.clearColorFilter();
            // A non-empty playerSpecialImgUrl wins over playerImgUrl.
            if (player.get("playerSpecialImgUrl") != null && !player.get("playerSpecialImgUrl").toString().equals(""))
                Picasso.with(MainActivity.mainActivity).load(player.get("playerSpecialImgUrl").toString()).into(face);
            else
                Picasso.with(MainActivity.mainActivity).load(player.get("playerImgUrl").toString()).into(face);
        }
        face.setVisibility(VISIBLE);
    }

    /**
     * Stat values go through Util.toInt. Position "GK" gets the goalkeeper labels and all other
     * positions get the outfield ones; both sets are rewritten each time because the view may be
     * reused.
     */
    public void setAttributes() {
        pac_num.setText(String.valueOf(Util.toInt(player.get("PAC"))));
        sho_num.setText(String.valueOf(Util.toInt(player.get("SHO"))));
        pas_num.setText(String.valueOf(Util.toInt(player.get("PAS"))));
        dri_num.setText(String.valueOf(Util.toInt(player.get("DRI"))));
        def_num.setText(String.valueOf(Util.toInt(player.get("DEF"))));
        phy_num.setText(String.valueOf(Util.toInt(player.get("PHY"))));
        if (player.get("position").equals("GK")) {
            pac_word.setText("DIV");
            sho_word.setText("HAN");
            pas_word.setText("KIC");
            dri_word.setText("REF");
            def_word.setText("SPE");
            phy_word.setText("POS");
        }
        else {
            pac_word.setText("PAC");
            sho_word.setText("SHO");
            pas_word.setText("PAS");
            dri_word.setText("DRI");
            def_word.setText("DEF");
            phy_word.setText("PHY");
        }
    }

    /**
     * Called only when otw_players has an entry for baseId. Copies the rating, special image URL
     * and six stats from that entry and leaves every other key as it was.
     */
    private void updateOtwInfo() {
        HashMap<String, Object> firebase_player = MainActivity.updates_helper.otw_players.get(baseId);
        player.put("rating", firebase_player.get("rating"));
        player.put("playerSpecialImgUrl", firebase_player.get("playerSpecialImgUrl"));
        player.put("PAC", firebase_player.get("PAC"));
        player.put("SHO", firebase_player.get("SHO"));
        player.put("PAS", firebase_player.get("PAS"));
        player.put("DRI", firebase_player.get("DRI"));
        player.put("DEF", firebase_player.get("DEF"));
        player.put("PHY", firebase_player.get("PHY"));
    }
}
