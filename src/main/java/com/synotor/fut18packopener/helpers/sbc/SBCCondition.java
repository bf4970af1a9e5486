/*
 * Represents one requirement of a challenge and evaluates it against the squad shown on the SBC
 * screen. update dispatches on type to a check that reads the static
 * MainActivity.sbc_fragment.cards_with_poss, or SBCFragment's team rating and chemistry. The check
 * skips slots whose player map is empty, reduces the rest to one count and passes it to compare.
 * compare stores the count in current_progress and tests it against value according to minmax, and
 * the result is cached in is_met. getText formats the requirement and, for non-team types, the
 * progress from the last update.
 */
package com.synotor.fut18packopener.helpers.sbc;

import com.synotor.fut18packopener.MainActivity;
import com.synotor.fut18packopener.customViews.CardWithPosition;
import com.synotor.fut18packopener.fragments.sbc.SBCFragment;
import com.synotor.fut18packopener.utility.Util;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class SBCCondition {

    public static final String TAG = "blah";

    public String type = "";
    /**
     * Expected to be "min", "max" or "exactly"; any other string makes compare return false.
     */
    public String minmax = "";
    /**
     * Its meaning depends on type: a numeric league, nation or club id, a color key, or a minimum
     * player rating. For certain_player it holds a comma-separated pair whose first part is shown
     * in the text and whose second part is parsed as a base id.
     */
    public String attribute = "";
    public int value = -1;
    public boolean is_met = false;
    /**
     * Set by compare, so it reflects the last update and stays 0 before the first one.
     */
    public int current_progress = 0;

    public SBCCondition(String type, String minmax, String attribute, int value) {
        this.type = type;
        this.minmax = minmax;
        this.attribute = attribute;
        this.value = value;
    }

    /**
     * Builds label, bound and value. For example, type "players", minmax "min", value 11 and
     * progress 9 give "Number of Players: Min. 11 (9)". An unknown type or minmax adds nothing for
     * that part.
     */
    public String getText() {
        String text = "";
        switch (type) {
            case "team_rating":
                text += "Team Overall Rating: ";
                break;
            case "team_chemistry":
                text += "Team Chemistry: ";
                break;
            case "leagues":
                text += "Leagues: ";
                break;
            case "nations":
                text += "Nationalities: ";
                break;
            case "clubs":
                text += "Clubs: ";
                break;
            case "card_types":
                text += "Card types: ";
                break;
            case "same_league":
                text += "Players from the same League: ";
                break;
            case "same_nation":
                text += "Players from the same Nation: ";
                break;
            case "same_club":
                text += "Players from the same Club: ";
                break;
            case "certain_league":
                // The lookup key is the kind prefix joined to the id held in attribute.
                text += MainActivity.sbc_helper.id_to_name.get("league_" + attribute) + " Players: ";
                break;
            case "certain_nation":
                text += MainActivity.sbc_helper.id_to_name.get("nation_" + attribute) + " Players: ";
                break;
            case "certain_club":
                text += MainActivity.sbc_helper.id_to_name.get("club_" + attribute) + " Players: ";
                break;
            case "certain_player":
                text += Arrays.asList(attribute.split(",")).get(0) + " cards: ";
                break;
            case "card_color":
                text += MainActivity.card_color_helper.card_color_names.get(attribute) + " Players: ";
                break;
            case "player_rating":
                text += attribute + "+ Players: ";
                break;
            case "players":
                text += "Number of Players: ";
                break;
            case "special_cards":
                text += "Special cards: ";
                break;
        }
        switch (minmax) {
            case "min":
                text += "Min. ";
                break;
            case "max":
                text += "Max. ";
                break;
            case "exactly":
                text += "Exactly ";
                break;
        }
        text += value;

        // Team rating and chemistry show only the target; every other type appends the count from
        // the last update.
        if (!type.equals("team_rating") && !type.equals("team_chemistry")) text += " (" + current_progress + ")";

        return text;
    }

    /**
     * min passes when progress is at least value, and max when it is at most value. For example,
     * min 3 with progress 2 fails, and max 3 with progress 3 passes. progress is stored first, so
     * it is kept even when minmax is unrecognised.
     */
    private boolean compare(int progress) {
        current_progress = progress;
        switch (minmax) {
            case "min":
                return !(progress < value);
            case "max":
                return !(progress > value);
            case "exactly":
                return progress == value;
        }
        return false;
    }

    public void update() {
        is_met = checkIfMet();
    }

    /**
     * An unrecognised type is never met.
     */
    private boolean checkIfMet() {
        switch (type) {
            case "team_rating":
                return checkRating();
            case "team_chemistry":
                return checkChemistry();
            case "leagues":
                return checkLeagues();
            case "nations":
                return checkNations();
            case "clubs":
                return checkClubs();
            case "card_types":
                return checkCardTypes();
            case "same_league":
                return checkSameLeague();
            case "same_nation":
                return checkSameNation();
            case "same_club":
                return checkSameClub();
            case "certain_league":
                return checkCertainLeague();
            case "certain_nation":
                return checkCertainNation();
            case "certain_club":
                return checkCertainClub();
            case "certain_player":
                return checkCertainPlayer();
            case "card_color":
                return checkCardColor();
            case "player_rating":
                return checkPlayerRating();
            case "players":
                return checkPlayers();
            case "special_cards":
                return checkSpecialCards();
        }
        return false;
    }

    /**
     * Reads static fields on SBCFragment, so the result follows whatever that screen last
     * computed.
     */
    private boolean checkRating() {
        return compare(SBCFragment.team_rating);
    }

    private boolean checkChemistry() {
        return compare(SBCFragment.team_chemistry);
    }

    /**
     * Counts distinct league ids among filled slots. The nation, club and card type checks below
     * use the same pattern.
     */
    private boolean checkLeagues() {
        Set<Integer> leagueids = new HashSet<>();
        for (CardWithPosition cwp : MainActivity.sbc_fragment.cards_with_poss)
            if (!cwp.card.player.isEmpty())
                leagueids.add(cwp.card.leagueId);
        return compare(leagueids.size());
    }

    private boolean checkNations() {
        Set<Integer> nationids = new HashSet<>();
        for (CardWithPosition cwp : MainActivity.sbc_fragment.cards_with_poss)
            if (!cwp.card.player.isEmpty())
                nationids.add(cwp.card.nationId);
        return compare(nationids.size());
    }

    private boolean checkClubs() {
        Set<Integer> clubids = new HashSet<>();
        for (CardWithPosition cwp : MainActivity.sbc_fragment.cards_with_poss)
            if (!cwp.card.player.isEmpty())
                clubids.add(cwp.card.clubId);
        return compare(clubids.size());
    }

    /**
     * A card type here is the "color" entry of the player map, converted with toString.
     */
    private boolean checkCardTypes() {
        Set<String> colors = new HashSet<>();
        for (CardWithPosition cwp : MainActivity.sbc_fragment.cards_with_poss)
            if (!cwp.card.player.isEmpty())
                colors.add(cwp.card.player.get("color").toString());
        return compare(colors.size());
    }

    /**
     * Finds the largest number of filled cards that share one league. For example, ids 13, 13, 16
     * give 2, and an empty squad gives 0. The nation and club variants count the same way.
     */
    private boolean checkSameLeague() {
        HashMap<Integer, Integer> leagues = new HashMap<>();
        for (CardWithPosition cwp : MainActivity.sbc_fragment.cards_with_poss)
            if (!cwp.card.player.isEmpty())
                if (leagues.get(cwp.card.leagueId) == null)
                    leagues.put(cwp.card.leagueId, 1);
                else
                    leagues.put(cwp.card.leagueId, leagues.get(cwp.card.leagueId) + 1);
        int max = 0;
        for (Map.Entry<Integer, Integer> pair : leagues.entrySet())
            if (pair.getValue() > max) max = pair.getValue();
        return compare(max);
    }

    private boolean checkSameNation() {
        HashMap<Integer, Integer> nations = new HashMap<>();
        for (CardWithPosition cwp : MainActivity.sbc_fragment.cards_with_poss)
            if (!cwp.card.player.isEmpty())
                if (nations.get(cwp.card.nationId) == null)
                    nations.put(cwp.card.nationId, 1);
                else
                    nations.put(cwp.card.nationId, nations.get(cwp.card.nationId) + 1);
        int max = 0;
        for (Map.Entry<Integer, Integer> pair : nations.entrySet())
            if (pair.getValue() > max) max = pair.getValue();
        return compare(max);
    }

    /**
     * Static and not tied to any condition. It returns true as soon as a filled card's baseId has
     * already been seen among earlier filled cards.
     */
    public static boolean hasIdenticalPlayers() {
        List<Integer> baseids = new ArrayList<>();
        for (CardWithPosition cwp : MainActivity.sbc_fragment.cards_with_poss) {
            if (!cwp.card.player.isEmpty()) {
                if (baseids.contains(cwp.card.baseId)) return true;
                baseids.add(cwp.card.baseId);
            }
        }
        return false;
    }

    private boolean checkSameClub() {
        HashMap<Integer, Integer> clubs = new HashMap<>();
        for (CardWithPosition cwp : MainActivity.sbc_fragment.cards_with_poss)
            if (!cwp.card.player.isEmpty())
                if (clubs.get(cwp.card.clubId) == null)
                    clubs.put(cwp.card.clubId, 1);
                else
                    clubs.put(cwp.card.clubId, clubs.get(cwp.card.clubId) + 1);
        int max = 0;
        for (Map.Entry<Integer, Integer> pair : clubs.entrySet())
            if (pair.getValue() > max) max = pair.getValue();
        return compare(max);
    }

    private boolean checkCertainLeague() {
        // Integer.valueOf throws NumberFormatException if attribute is not a whole number; the
        // nation and club checks parse it the same way.
        int id = Integer.valueOf(attribute);
        int num = 0;
        for (CardWithPosition cwp : MainActivity.sbc_fragment.cards_with_poss)
            if (!cwp.card.player.isEmpty())
                if (id == cwp.card.leagueId)
                    num++;
        return compare(num);
    }

    private boolean checkCertainNation() {
        int id = Integer.valueOf(attribute);
        int num = 0;
        for (CardWithPosition cwp : MainActivity.sbc_fragment.cards_with_poss)
            if (!cwp.card.player.isEmpty())
                if (id == cwp.card.nationId)
                    num++;
        return compare(num);
    }

    private boolean checkCertainClub() {
        int id = Integer.valueOf(attribute);
        int num = 0;
        for (CardWithPosition cwp : MainActivity.sbc_fragment.cards_with_poss)
            if (!cwp.card.player.isEmpty())
                if (id == cwp.card.clubId)
                    num++;
        return compare(num);
    }

    private boolean checkCertainPlayer() {
        // Parses the part after the first comma as the base id. An attribute without a comma makes
        // get(1) throw an IndexOutOfBoundsException.
        int id = Integer.valueOf(Arrays.asList(attribute.split(",")).get(1));
        int num = 0;
        for (CardWithPosition cwp : MainActivity.sbc_fragment.cards_with_poss)
            if (!cwp.card.player.isEmpty())
                if (id == cwp.card.baseId)
                    num++;
        return compare(num);
    }

    /**
     * Compares attribute with the player map's color string, not with card.color, which
     * checkSpecialCards uses.
     */
    private boolean checkCardColor() {
        int num = 0;
        for (CardWithPosition cwp : MainActivity.sbc_fragment.cards_with_poss)
            if (!cwp.card.player.isEmpty() && attribute.equals(cwp.card.player.get("color").toString()))
                num++;
        return compare(num);
    }

    /**
     * Counts filled cards rated at least attribute. For example, "80" counts an 80 but not a 79;
     * the rating comes from the player map through Util.toInt.
     */
    private boolean checkPlayerRating() {
        int rating = Integer.valueOf(attribute);
        int num = 0;
        for (CardWithPosition cwp : MainActivity.sbc_fragment.cards_with_poss)
            if (!cwp.card.player.isEmpty() && Util.toInt(cwp.card.player.get("rating")) >= rating)
                num++;
        return compare(num);
    }

    private boolean checkPlayers() {
        int num = 0;
        for (CardWithPosition cwp : MainActivity.sbc_fragment.cards_with_poss)
            if (!cwp.card.player.isEmpty())
                num++;
        return compare(num);
    }

    /**
     * Leaves the special test to card_color_helper, passing the card's rating_num and color
     * fields.
     */
    private boolean checkSpecialCards() {
        int num = 0;
        for (CardWithPosition cwp : MainActivity.sbc_fragment.cards_with_poss)
            if (!cwp.card.player.isEmpty())
                if (MainActivity.card_color_helper.isSpecial(cwp.card.rating_num, cwp.card.color))
                    num++;
        return compare(num);
    }

}
