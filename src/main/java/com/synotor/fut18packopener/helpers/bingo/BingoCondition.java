/*
 * Holds one bingo requirement and counts matching cards toward it. update calls checkIfMet, which
 * dispatches on type to one check method. Each check scans
 * MainActivity.pack_opener_fragment.nine_cards, skips cards whose player map is empty, adds one to
 * current_progress per match, and compare reports whether progress has reached value. Progress
 * only grows, so a condition stays met on later updates. getText builds the uppercase label for
 * the requirement from the same type and attributes.
 */
package com.synotor.fut18packopener.helpers.bingo;

import android.util.Log;

import com.synotor.fut18packopener.MainActivity;
import com.synotor.fut18packopener.customViews.CardSmall;
import com.synotor.fut18packopener.utility.Util;

public class BingoCondition {
    /**
     * One of the nine type strings that Bingo.createOneCondition produces; any other value is
     * logged and never met.
     */
    public String type = "";
    /**
     * An id or rating threshold as a decimal string. For the rating_and_* types it holds the
     * rating and attribute_2 holds the id; it is empty for special.
     */
    public String attribute_1 = "";
    public String attribute_2 = "";
    public int value = -1;
    public boolean is_met = false;
    /**
     * A running total across every update call that nothing here resets, so it can pass value.
     */
    public int current_progress = 0;

    public BingoCondition(String type, String attribute_1, String attribute_2, int value) {
        this.type = type;
        this.attribute_1 = attribute_1;
        this.attribute_2 = attribute_2;
        this.value = value;
    }

    /**
     * Progress is capped at value for display, so value 5 with progress 7 shows "5 (5)". An
     * unknown type logs and yields only the count part.
     */
    public String getText() {
        String text = "";
        switch (type) {
            case "league":
                text = MainActivity.sbc_helper.id_to_name.get("league_" + attribute_1) + " " + "Players: ";
                break;
            case "nation":
                text = MainActivity.sbc_helper.id_to_name.get("nation_" + attribute_1) + " " + "Players: ";
                break;
            case "club":
                text = MainActivity.sbc_helper.id_to_name.get("club_" + attribute_1) + " " + "Players: ";
                break;
            case "color":
                text = MainActivity.card_color_helper.card_color_names.get(attribute_1) + " " + "Players: ";
                break;
            case "rating":
                text = attribute_1 + "+ " + "Players: ";
                break;
            case "special":
                text = "" + "Special Cards: ";
                break;
            case "league_and_nation":
                text = MainActivity.sbc_helper.id_to_name.get("league_" + attribute_1) + " " + "Players From " + MainActivity.sbc_helper.id_to_name.get("nation_" + attribute_2) + ": ";
                break;
            case "rating_and_nation":
                text = attribute_1 + "+ " + "Players From " + MainActivity.sbc_helper.id_to_name.get("nation_" + attribute_2) + ": ";
                break;
            case "rating_and_league":
                text = attribute_1 + "+ " + MainActivity.sbc_helper.id_to_name.get("league_" + attribute_2) + " Players: ";
                break;
            default:
                Log.d("blah", "getText: Unknown requirement type");
                break;
        }
        text += value;
        text += " (" + (current_progress < value ? current_progress : value) + ")";
        text = text.toUpperCase();
        return text;
    }

    private boolean compare() {
        return (current_progress >= value);
    }

    /**
     * Recomputes is_met; because each check adds to current_progress, calling this again for the
     * same cards counts them again.
     */
    public void update() {
        is_met = checkIfMet();
    }

    private boolean checkIfMet() {
        boolean result = false;
        switch (type) {
            case "league":
                result = checkLeague();
                break;
            case "nation":
                result = checkNation();
                break;
            case "club":
                result = checkClub();
                break;
            case "color":
                result = checkColor();
                break;
            case "rating":
                result = checkRating();
                break;
            case "special":
                result = checkSpecial();
                break;
            case "league_and_nation":
                result = checkLeagueAndNation();
                break;
            case "rating_and_nation":
                result = checkRatingAndNation();
                break;
            case "rating_and_league":
                result = checkRatingAndLeague();
                break;
            default:
                Log.d("blah", "checkIfMet: Unknown requirement type");
                break;
        }
        return result;
    }

    private boolean checkLeague() {
        // Integer.valueOf throws NumberFormatException on a non-numeric attribute, so league,
        // nation and club conditions need numeric ids.
        int queryLeagueId = Integer.valueOf(attribute_1);
        for (CardSmall card : MainActivity.pack_opener_fragment.nine_cards) {
            if (!card.player.isEmpty()) {
                if (queryLeagueId == card.leagueId) {
                    current_progress++;
                }
            }
        }
        return compare();
    }

    private boolean checkNation() {
        int queryNationId = Integer.valueOf(attribute_1);
        for (CardSmall card : MainActivity.pack_opener_fragment.nine_cards) {
            if (!card.player.isEmpty()) {
                if (queryNationId == card.nationId) {
                    current_progress++;
                }
            }
        }
        return compare();
    }

    private boolean checkClub() {
        int queryClubId = Integer.valueOf(attribute_1);
        for (CardSmall card : MainActivity.pack_opener_fragment.nine_cards) {
            if (!card.player.isEmpty()) {
                if (queryClubId == card.clubId) {
                    current_progress++;
                }
            }
        }
        return compare();
    }

    private boolean checkColor() {
        for (CardSmall card : MainActivity.pack_opener_fragment.nine_cards) {
            if (!card.player.isEmpty()) {
                // Exact string match against the card's color, so attribute_1 must use the same
                // spelling as the card data.
                if (attribute_1.equals(card.player.get("color").toString())) {
                    current_progress++;
                }
            }
        }
        return compare();
    }

    private boolean checkRating() {
        int queryRating = Integer.valueOf(attribute_1);
        for (CardSmall card : MainActivity.pack_opener_fragment.nine_cards) {
            if (!card.player.isEmpty()) {
                // The threshold is inclusive: a card rated exactly at attribute_1 counts.
                if (Util.toInt(card.player.get("rating")) >= queryRating) {
                    current_progress++;
                }
            }
        }
        return compare();
    }

    /**
     * Counts cards rated 75 or more whose color is neither gold nor rare_gold; for example, a 76
     * silver counts and an 80 rare_gold does not.
     */
    private boolean checkSpecial() {
        for (CardSmall card : MainActivity.pack_opener_fragment.nine_cards) {
            if (!card.player.isEmpty()) {
                String card_color = card.player.get("color").toString();
                if (Util.toInt(card.player.get("rating")) >= 75) {
                    if (!card_color.equals("gold") && !card_color.equals("rare_gold")) {
                        current_progress++;
                    }
                }
            }
        }
        return compare();
    }

    private boolean checkLeagueAndNation() {
        int queryLeagueId = Integer.valueOf(attribute_1);
        int queryNationId = Integer.valueOf(attribute_2);
        for (CardSmall card : MainActivity.pack_opener_fragment.nine_cards) {
            if (!card.player.isEmpty()) {
                // Both ids must match on the same card; a league match and a nation match on
                // separate cards add nothing.
                if (queryLeagueId == card.leagueId && queryNationId == card.nationId) {
                    current_progress++;
                }
            }
        }
        return compare();
    }

    private boolean checkRatingAndNation() {
        int queryRating = Integer.valueOf(attribute_1);
        int queryNationId = Integer.valueOf(attribute_2);
        for (CardSmall card : MainActivity.pack_opener_fragment.nine_cards) {
            if (!card.player.isEmpty()) {
                int card_color = Util.toInt(card.player.get("rating"));
                // Rating is inclusive and the nation must match on the same card.
                if (card_color >= queryRating && (queryNationId == card.nationId)) {
                    current_progress++;
                }
            }
        }
        return compare();
    }

    private boolean checkRatingAndLeague() {
        int queryRating = Integer.valueOf(attribute_1);
        int queryLeagueId = Integer.valueOf(attribute_2);
        for (CardSmall card : MainActivity.pack_opener_fragment.nine_cards) {
            if (!card.player.isEmpty()) {
                int card_color = Util.toInt(card.player.get("rating"));
                // Rating is inclusive and the league must match on the same card.
                if (card_color >= queryRating && queryLeagueId == card.leagueId) {
                    current_progress++;
                }
            }
        }
        return compare();
    }
}
