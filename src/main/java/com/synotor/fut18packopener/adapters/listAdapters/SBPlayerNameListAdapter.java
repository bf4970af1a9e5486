/*
 * Backs a player-search list. filter scans the shared DatabaseHelper.all_players list for names
 * containing the typed text, keeping at most one entry per baseId, and getView shows each match's
 * name, face, club and nation images. filteredPlayers and seenBaseIds are cleared and rebuilt
 * together on every filter call. The list stays empty until filter receives non-empty text.
 */
package com.synotor.fut18packopener.adapters.listAdapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.synotor.fut18packopener.MainActivity;
import com.synotor.fut18packopener.R;
import com.synotor.fut18packopener.customViews.widgets.AutoResizeTextView;
import com.synotor.fut18packopener.helpers.DatabaseHelper;
import com.synotor.fut18packopener.utility.Util;
import com.squareup.picasso.Picasso;

import java.text.Normalizer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.regex.Pattern;

public class SBPlayerNameListAdapter extends BaseAdapter {

    String placeholder = "blah";

    List<HashMap<String,Object>> filteredPlayers = new ArrayList<>();
    /**
     * Holds the baseIds already added during the current filter pass. The first player with a
     * given baseId in all_players order wins, and later entries sharing that id are dropped.
     */
    Set<Integer> seenBaseIds = new HashSet<>();

    @Override
    public int getCount() {

        return filteredPlayers.size();

    }

    @Override
    public HashMap<String,Object> getItem(int position) {

        return filteredPlayers.get(position);

    }

    @Override
    public long getItemId(int position) {

        return position;

    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        HashMap<String,Object> card = getItem(position);

        if (convertView == null) {

            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_sb_player_name, parent, false);

        }

        AutoResizeTextView name = (AutoResizeTextView) convertView.findViewById(R.id.name);
        ImageView face = (ImageView) convertView.findViewById(R.id.face);
        ImageView club = (ImageView) convertView.findViewById(R.id.club);
        ImageView nation = (ImageView) convertView.findViewById(R.id.nation);

        name.setText(card.get("name").toString());

        // For these two colour values the face comes from a bundled drawable named "wc_" plus
        // playerImgUrl. Any pending Picasso request on the view is cancelled so that a recycled
        // row's earlier download can't replace the drawable.
        if (card.get("color").equals("world_cup") || card.get("color").equals("world_cup_icon")) {

            face.setImageResource(Util.stringToResID("wc_" + card.get("playerImgUrl").toString()));
            Picasso.with(MainActivity.mainActivity).cancelRequest(face);

        } else {

            // Any other colour loads playerImgUrl remotely into the same view, replacing whatever
            // the recycled row showed.
            Picasso.with(MainActivity.mainActivity)
                    .load(card.get("playerImgUrl").toString())
                    .into(face);

        }

        nation.setImageResource(Util.stringToResID("nation_small_" + Util.toInt(card.get("nationId"))));

        club.setImageResource(Util.stringToResID("club_small_" + Util.toInt(card.get("clubId"))));

        // The row's baseId is stored as its tag, so it can be read back from the view itself.
        convertView.setTag(Util.toInt(card.get("baseId")));

        return convertView;

    }

    public void filter(String charText) {

        filteredPlayers.clear();
        seenBaseIds.clear();

        charText = charText.toLowerCase(Locale.ENGLISH);

        // Empty text leaves the list empty instead of matching every player.
        if (charText.length() > 0) {

            for (HashMap<String,Object> playerData : DatabaseHelper.all_players) {

                String name = playerData.get("name").toString().toLowerCase();
                int baseId = Util.toInt(playerData.get("baseId"));

                if(name.contains(charText) && !seenBaseIds.contains(baseId)) {

                    filteredPlayers.add(playerData);

                    seenBaseIds.add(baseId);

                }

            }

        }

        // The list view is refreshed even when the result is empty, so a cleared query also clears
        // the rows.
        notifyDataSetChanged();

    }

    public static final Pattern DIACRITICS_AND_FRIENDS = Pattern.compile("\\p{InCombiningDiacriticalMarks}+");

    private static String stripDiacritics(String str) {

        str = Normalizer.normalize(str, Normalizer.Form.NFD);
        str = DIACRITICS_AND_FRIENDS.matcher(str).replaceAll("");

        return str;

    }

}
