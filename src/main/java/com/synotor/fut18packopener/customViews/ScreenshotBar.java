/*
 * Fills in a bar for screenshots with the club name, a title for the screen named by
 * MainActivity.current_fragment and, on squad screens, how many distinct leagues and nations the
 * squad uses. set reads all of this from static fields at call time, so it must be called again
 * after the screen or squad changes. The league/nation area is shown only when countSquad finds a
 * full squad of eleven placed cards.
 */
package com.synotor.fut18packopener.customViews;

import android.content.Context;
import android.support.percent.PercentRelativeLayout;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.synotor.fut18packopener.Global;
import com.synotor.fut18packopener.MainActivity;
import com.synotor.fut18packopener.R;
import com.synotor.fut18packopener.customViews.widgets.AutoResizeTextView;
import com.synotor.fut18packopener.fragments.PackOpenerFragment;
import com.synotor.fut18packopener.fragments.savedDraftsSquads.SavedPackFragment;
import com.synotor.fut18packopener.utility.Tuple;
import com.synotor.fut18packopener.utility.Util;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ScreenshotBar extends LinearLayout {

    AutoResizeTextView clubNameText;
    AutoResizeTextView typeText;
    AutoResizeTextView leaguesText;
    AutoResizeTextView nationsText;
    PercentRelativeLayout leaguesNationsArea;

    /**
     * Only sbc, squad_builder, saved_squad and pack_battles_squad_builder have a case in set's
     * switch; the other names here leave squad null, so the area is hidden for them.
     */
    List<String> squadFragmentNames = Arrays.asList(
            "draft",
            "local",
            "online_draft",
            "sbc",
            "squad_builder",
            "saved_draft",
            "saved_squad",
            "pack_battles_squad_builder"
    );

    /**
     * Screens missing from this map get an empty title; saved_pack, pack_opener with a loaded
     * pack, and sbc are handled in set before this lookup.
     */
    Map<String, String> fragmentTitles = new HashMap<String, String>() {{
        put("latest_update", "LATEST PLAYERS");
        put("pack_opener", "PACK");
        put("squad_builder", "SQUAD");
        put("sbc_categories", "SBC");
        put("sbc_groups", "SBC");
        put("sbcs", "SBC");
        put("sbcs_live", "SBC");
        put("sbc", "SBC");
        put("my_cards", "MY CARDS");
        put("duplicates", "DUPLICATES");
        put("collections_clubs", "COLLECTION");
        put("collections_clubs_players", "COLLECTION");
        put("collections_cards", "COLLECTION");
        put("collections_cards_players", "COLLECTION");
        put("saved_draft", "DRAFT");
        put("saved_squad", "SQUAD");
        put("my_profile", "MY PROFILE");
        put("trading", "TRADING");
        put("pack_battles", "PACK BATTLES");
        put("pack_battles_squad_builder", "PACK BATTLES");
        put("pack_battles_menu", "PACK BATTLES");
        put("bingo_ranking", "BINGO");
        put("bingo_leaderboard", "BINGO");
    }};

    public ScreenshotBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.screenshot_bar, this);
        initialize();
    }

    public void initialize() {
        clubNameText = (AutoResizeTextView) findViewById(R.id.club_name);
        typeText = (AutoResizeTextView) findViewById(R.id.type);
        leaguesText = (AutoResizeTextView) findViewById(R.id.leagues);
        nationsText = (AutoResizeTextView) findViewById(R.id.nations);
        leaguesNationsArea = (PercentRelativeLayout) findViewById(R.id.leagues_nations_area);
    }

    public void set() {
        // The preference key is stored encrypted and the value is decrypted, and the default
        // string also goes through decrypt when the key is missing.
        clubNameText.setText(Util.decrypt(MainActivity.preferences.getString(Util.encrypt("club_name"), "UGFjeUJpdHMgWEk=")).toUpperCase());

        // The order matters: pack_opener with no loaded pack falls through to the map and shows
        // "PACK".
        if (MainActivity.current_fragment.equals("saved_pack"))
            typeText.setText(SavedPackFragment.saved_pack.get("pack_name").toString());
        else if (MainActivity.current_fragment.equals("pack_opener") && PackOpenerFragment.pack != null)
            typeText.setText(Global.state_pack_opener == Global.StatePackOpener.sbc ? MainActivity.dialog_sbc_rewards.sbc_name.getText().toString().toUpperCase() + " SBC" : PackOpenerFragment.pack.name);
        else if (MainActivity.current_fragment.equals("sbc"))
            typeText.setText(MainActivity.sbc_fragment.conditions.challenge_name.getText().toString().toUpperCase()+" SBC");
        else
            typeText.setText(fragmentTitles.get(MainActivity.current_fragment) != null ? fragmentTitles.get(MainActivity.current_fragment) : "");

        if (squadFragmentNames.contains(MainActivity.current_fragment)) {
            Tuple<Integer, Integer> squad = null;
            switch(MainActivity.current_fragment) {
                case "sbc":
                    squad = countSquad(MainActivity.sbc_fragment.cards_with_poss);
                    break;
                case "squad_builder":
                    squad = countSquad(MainActivity.squad_builder_fragment.cards_with_poss);
                    break;
                case "saved_squad":
                    squad = countSquad(MainActivity.saved_squad_fragment.cards_with_poss);
                    break;
                case "pack_battles_squad_builder":
                    squad = countSquad(MainActivity.pack_battles_squad_builder_fragment.cards_with_poss);
                    break;
            }
            // Null means this screen has no squad case, or its squad is not exactly eleven placed
            // cards.
            if (squad == null) {
                leaguesNationsArea.setVisibility(View.INVISIBLE);
            } else {
                leaguesNationsArea.setVisibility(View.VISIBLE);
                leaguesText.setText(String.valueOf(squad.first));
                nationsText.setText(String.valueOf(squad.last));
            }
        } else {
            leaguesNationsArea.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Slots whose card has baseId -1 are skipped as empty, and the sets remove repeats. For
     * example, eleven placed cards from 3 leagues and 5 nations give (3, 5), while ten placed
     * cards give null.
     */
    private Tuple<Integer, Integer> countSquad(List<CardWithPosition> cards_with_poss) {
        Set<Integer> leagues = new HashSet<>();
        Set<Integer> nations = new HashSet<>();
        int count = 0;
        for (CardWithPosition cardWithPosition : cards_with_poss) {
            if (cardWithPosition.card.baseId != -1) {
                leagues.add(cardWithPosition.card.leagueId);
                nations.add(cardWithPosition.card.nationId);
                count ++;
            }
        }
        // League 2118 is dropped from the league count only; its cards still count toward the
        // eleven and toward nations.
        leagues.remove(2118);
        // Only an exact count of 11 gives a result; fewer or more gives null.
        return count == 11 ? new Tuple<>(leagues.size(), nations.size()) : null;
    }
}
