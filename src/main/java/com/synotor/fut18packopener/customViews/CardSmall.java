/*
 * Renders one player as a small card: set fills the text, badges, background and face from a
 * player map, setLocked shows the same player greyed out on a locked background, and clear returns
 * the card to an empty slot. The parsed id, color, ids and rating are kept in public fields
 * alongside the map so other code can read them without reparsing. Card art, badges and bundled
 * faces are found by building drawable resource names from the color or ids, and faces can instead
 * be loaded from a URL through Picasso. Several choices depend on static state held by
 * MainActivity and Global.
 */
package com.synotor.fut18packopener.customViews;

import android.content.Context;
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

public class CardSmall extends LinearLayout {
    /**
     * Starts empty, and both set and clear test for emptiness, so an empty map means the card
     * shows no player.
     */
    public HashMap<String, Object> player = new HashMap<>();
    public int tag;
    public ImageView card_color, club, nation, face;
    public AutoResizeTextView rating, position, name, chemistry;
    public AutoResizeTextView locked_card_color;
    /**
     * Written by CardWithPosition.setPosition; nothing in this class reads it.
     */
    public String position_id = "";
    public String id = "";
    public String color = "";
    /**
     * -1 for the ids and 0 for the rating are the empty-slot values that clear restores.
     */
    public int clubId = -1, leagueId = -1, nationId = -1, baseId = -1, rating_num = 0, position_chem = 0;
    public double links_chem = 0;
    public Side side = Side.none;

    public enum Side {
        none,
        left,
        right
    }

    public CardSmall(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.card_small, this, true);
        initialize();
    }

    public void initialize() {
        rating = (AutoResizeTextView) findViewById(R.id.rating);
        position = (AutoResizeTextView) findViewById(R.id.position);
        name = (AutoResizeTextView) findViewById(R.id.name);
        chemistry = (AutoResizeTextView) findViewById(R.id.chemistry);
        locked_card_color = (AutoResizeTextView) findViewById(R.id.locked_card_color);
        club = (ImageView) findViewById(R.id.club);
        nation = (ImageView) findViewById(R.id.nation);
        face = (ImageView) findViewById(R.id.face);
        card_color = (ImageView) findViewById(R.id.card_color);
    }

    /**
     * Does nothing for an empty map. The map is kept by reference, so the OTW override below also
     * changes the caller's map.
     */
    public void set(HashMap<String, Object> player) {
        if (!player.isEmpty()) {
            this.player = player;
            id = player.get("id").toString();
            color = player.get("color").toString();
            baseId = Util.toInt(player.get("baseId"));
            clubId = Util.toInt(player.get("clubId"));
            leagueId = Util.toInt(player.get("leagueId"));
            nationId = Util.toInt(player.get("nationId"));

            // Must run before the rating is read. For otw and marquee cards with an entry under
            // baseId, the rating and special image URL in the map are replaced first.
            if ((color.equals("otw") || color.equals("marquee")) && MainActivity.updates_helper.otw_players.get(baseId) != null) {
                updateOtwInfo();
            }

            rating_num = Util.toInt(this.player.get("rating"));
            // Hidden here because setLocked may have shown it earlier on the same card.
            locked_card_color.setVisibility(INVISIBLE);
            try {
                card_color.setBackgroundResource(Util.stringToResID(color + "_small"));
            } catch (OutOfMemoryError e) {
                System.gc();
                card_color.setBackgroundResource(Util.stringToResID(color + "_small"));
            }
            rating.setText(String.valueOf(rating_num));
            position.setText(player.get("position").toString());
            // World cup colors turn extra width off and use the wc typeface. All other colors keep
            // extra width and the default typeface.
            name.setExtraWidth((!color.equals("world_cup") && !color.equals("world_cup_icon")));
            name.setTypeface(!color.equals("world_cup") && !color.equals("world_cup_icon") ? MainActivity.typeface : MainActivity.wc_typeface);
            name.setText(player.get("name").toString().toUpperCase());
            // World cup cards use their own badge set. For example, nationId 14 gives
            // wc_nation_small_14 instead of nation_small_14.
            nation.setImageResource(Util.stringToResID((color.equals("world_cup") || color.equals("world_cup_icon")) ? "wc_nation_small_" + nationId : "nation_small_" + nationId));
            club.setImageResource(Util.stringToResID("club_small_" + clubId));

            // setTextColor resets the gray text that a previous setLocked call may have left, and
            // setFace makes the face visible again.
            setFace();
            setTextColor();
        }
    }

    /**
     * Expects a non-empty map with id, color, baseId, rating, position and name. The club, league
     * and nation ids keep their previous values, and the badges and face are removed instead of
     * drawn.
     */
    public void setLocked(HashMap<String, Object> player) {
        this.player = player;
        id = player.get("id").toString();
        color = player.get("color").toString();
        baseId = Util.toInt(player.get("baseId"));

        if ((color.equals("otw") || color.equals("marquee")) && MainActivity.updates_helper.otw_players.get(baseId) != null) {
            updateOtwInfo();
        }

        rating_num = Util.toInt(this.player.get("rating"));
        locked_card_color.setVisibility(VISIBLE);
        card_color.setBackgroundResource(R.drawable.card_locked);
        // The label text is the display name that card_color_names holds for this color.
        locked_card_color.setText(MainActivity.card_color_helper.card_color_names.get(color));
        rating.setText(String.valueOf(rating_num));
        position.setText(player.get("position").toString());
        name.setText(player.get("name").toString().toUpperCase());
        name.setTextColor(MainActivity.mainActivity.getResources().getColor(R.color.collections_card_locked_gray));
        rating.setTextColor(MainActivity.mainActivity.getResources().getColor(R.color.collections_card_locked_gray));
        position.setTextColor(MainActivity.mainActivity.getResources().getColor(R.color.collections_card_locked_gray));
        nation.setImageDrawable(null);
        club.setImageDrawable(null);
        face.setImageDrawable(null);
        face.setVisibility(INVISIBLE);
    }

    /**
     * Does nothing if the card is already empty. position_id and side are left as they are.
     */
    public void clear() {
        if (!player.isEmpty()) {
            player = new HashMap<String, Object>();
            id = "";
            baseId = -1;
            leagueId = -1;
            nationId = -1;
            clubId = -1;
            color = "";
            rating_num = 0;

            // The pack battle screens use their own empty-slot background.
            if (MainActivity.current_fragment.equals("pack_battles_squad_builder") || MainActivity.current_fragment.equals("pack_battles_filters")) {
                card_color.setBackgroundResource(R.drawable.card_empty_pack_battles);
            } else {
                card_color.setBackgroundResource(R.drawable.card_empty);
            }
            rating.setText("");
            position.setText("");
            name.setText("");
            chemistry.setText("");
            nation.setImageDrawable(null);
            club.setImageDrawable(null);
            face.setImageDrawable(null);
            face.setVisibility(INVISIBLE);
            links_chem = 0;
            position_chem = 0;
        }
    }

    /**
     * Rating and position share the top color, name uses the middle color and chemistry the bottom
     * color, all looked up by card color.
     */
    private void setTextColor() {
        rating.setTextColor(MainActivity.card_color_helper.getTopTextColor(color));
        position.setTextColor(MainActivity.card_color_helper.getTopTextColor(color));
        name.setTextColor(MainActivity.card_color_helper.getMiddleTextColor(color));
        chemistry.setTextColor(MainActivity.card_color_helper.getBottomTextColor(color));
    }

    /**
     * The first matching case wins. An id starting with '-' uses a bundled drawable named by
     * playerImgName. Sync 0 or no connection shows a placeholder tinted with the middle text
     * color. World cup colors use a bundled wc_ drawable. Otherwise the image URL is loaded
     * through Picasso. Expects a non-empty id.
     */
    private void setFace() {
        if (id.charAt(0) == '-') {
            face.clearColorFilter();
            face.setImageResource(Util.stringToResID(player.get("playerImgName").toString()));
        } else if (Global.sync == 0) {
            face.setImageDrawable(MainActivity.mainActivity.getResources().getDrawable(R.drawable.generic_face));
            face.setColorFilter(MainActivity.card_color_helper.getMiddleTextColor(color));
        } else if (!Global.is_connected_to_internet) {
            face.setImageDrawable(MainActivity.mainActivity.getResources().getDrawable(R.drawable.no_internet_face));
            face.setColorFilter(MainActivity.card_color_helper.getMiddleTextColor(color));
        } else if (color.equals("world_cup") || color.equals("world_cup_icon")) {
            face.clearColorFilter();
            face.setImageResource(Util.stringToResID("wc_" + player.get("playerImgUrl").toString()));
            // Cancels any Picasso load still pending for this view, which would otherwise replace
            // the bundled image when it finished.
            Picasso.with(MainActivity.mainActivity).cancelRequest(face);
        } else {
            face.clearColorFilter();
            // The special image URL, which updateOtwInfo may have set, takes priority when it is
            // present and non-empty.
            if (player.get("playerSpecialImgUrl") != null && !player.get("playerSpecialImgUrl").toString().equals("")) {
                Picasso.with(MainActivity.mainActivity).load(player.get("playerSpecialImgUrl").toString()).into(face);
            } else {
                Picasso.with(MainActivity.mainActivity).load(player.get("playerImgUrl").toString()).into(face);
            }
        }

        face.setVisibility(VISIBLE);
    }

    private void updateOtwInfo() {
        // Called only after set or setLocked has found an entry for this baseId.
        HashMap otw_data = MainActivity.updates_helper.otw_players.get(baseId);
        player.put("rating", otw_data.get("rating"));
        player.put("playerSpecialImgUrl", otw_data.get("playerSpecialImgUrl"));
    }
}
