/*
 * Supplies display labels and resource colours for card colour keys, such as the value stored in a
 * player's color field. The label map is a fixed lookup. Each colour getter appends its own suffix
 * to the given image name, resolves that name to a color resource id in the app package through
 * the running MainActivity, and returns the packed colour. isSpecial sorts cards into special and
 * regular by rating and colour key.
 */
package com.synotor.fut18packopener.helpers;

import com.synotor.fut18packopener.MainActivity;

import java.util.HashMap;
import java.util.Map;

public class CardColorHelper {

    /**
     * Built with double-brace initialization, so it is an anonymous HashMap subclass filled once
     * for each helper instance. Two keys can share one label: tots_gold and real_tots_gold both
     * read TOTS GOLD.
     */
    public Map<String, String> card_color_names = new HashMap<String, String>(){{
        put("rare_gold", "RARE GOLD");
        put("totw_gold", "TOTW GOLD");
        put("legend", "ICON");
        put("motm", "MOTM");
        put("sbc", "SBC");
        put("sbc_premium", "SBC PREMIUM");
        put("otw", "ONES TO WATCH");
        put("gold", "NON-RARE GOLD");
        put("rare_silver", "RARE SILVER");
        put("totw_silver", "TOTW SILVER");
        put("silver", "NON-RARE SILVER");
        put("synotor_sbc", "SYNOTOR SBC");
        put("synotor_legend", "SYNOTOR ICON");
        put("tots_gold", "TOTS GOLD");
        put("real_tots_gold", "TOTS GOLD");
        put("tots_silver", "TOTS SILVER");
        put("fut_champs_gold", "FUT CHAMPS GOLD");
        put("fut_champs_silver", "FUT CHAMPS SILVER");
        put("hero", "HERO");
        put("record_breaker", "RECORD BREAKER");
        put("futties", "FUTTIES");
        put("futties_winner", "FUTTIES WINNER");
        put("pro_player", "PRO PLAYER");
        put("halloween", "HALLOWEEN");
        put("tott", "TOTT");
        put("emotm", "EUROPEAN MOTM");
        put("award_winner", "AWARD WINNER");
        put("united", "UNITED");
        put("marquee", "PATH TO GLORY");
        put("russia_contender", "RUSSIA CONTENDER");
        put("russia_selected", "RUSSIA SELECTED");
        put("wc_gold", "WORLD CUP GOLD");
        put("wc_silver", "WORLD CUP SILVER");
        put("birthday", "FUT BIRTHDAY");
        put("championship", "FUT CHAMPIONSHIP");
        put("futmas", "FUTMAS");
        put("toty", "TOTY");
        put("st_patricks", "ST. PATRICK'S");
        put("all_star_nominee", "ALL⋆STAR NOMINEE");
        put("all_star", "ALL⋆STAR");
        put("world_cup", "WORLD CUP");
        put("world_cup_icon", "WORLD CUP ICON");
        put("ptg_selected", "PTG SELECTED");
        put("festival_of_futball", "FESTIVAL OF FUTBALL");
    }};

    /**
     * Example: imageName rare_gold looks up the color resource rare_gold_top_text_color. If no
     * such resource exists, getIdentifier returns 0 and getColor throws
     * Resources.NotFoundException, so every image name passed in needs a matching entry.
     * MainActivity.mainActivity must be set before any of these getters runs.
     */
    public int getTopTextColor(String imageName) {
        return MainActivity.mainActivity.getResources().getColor(
                MainActivity.mainActivity.getResources().getIdentifier(imageName + "_top_text_color",
                        "color", MainActivity.mainActivity.getPackageName()));
    }

    public int getMiddleTextColor(String imageName) {
        return MainActivity.mainActivity.getResources().getColor(
                MainActivity.mainActivity.getResources().getIdentifier(imageName + "_middle_text_color",
                        "color", MainActivity.mainActivity.getPackageName()));
    }

    public int getBottomTextColor(String imageName) {
        return MainActivity.mainActivity.getResources().getColor(
                MainActivity.mainActivity.getResources().getIdentifier(imageName + "_bottom_text_color",
                        "color", MainActivity.mainActivity.getPackageName()));
    }

    public int getConfettiLeftColor(String imageName) {
        return MainActivity.mainActivity.getResources().getColor(
                MainActivity.mainActivity.getResources().getIdentifier(imageName + "_confetti_left_color",
                        "color", MainActivity.mainActivity.getPackageName()));
    }

    public int getConfettiRightColor(String imageName) {
        return MainActivity.mainActivity.getResources().getColor(
                MainActivity.mainActivity.getResources().getIdentifier(imageName + "_confetti_right_color",
                        "color", MainActivity.mainActivity.getPackageName()));
    }

    /**
     * Uses the same lookup as the text colours with the suffix _flare_color, so an image name
     * without that resource throws in the same way.
     */
    public int getFlareColor(String imageName) {
        return MainActivity.mainActivity.getResources().getColor(
                MainActivity.mainActivity.getResources().getIdentifier(imageName + "_flare_color",
                        "color", MainActivity.mainActivity.getPackageName()));
    }

    /**
     * True only for ratings of 75 or more whose key is none of gold, rare_gold and world_cup.
     * Example: 80 with totw_gold gives true, 80 with gold gives false, and 70 with any key gives
     * false. A null color throws NullPointerException.
     */
    public boolean isSpecial(int rating, String color) {
        return rating >= 75 && !color.equals("gold") && !color.equals("rare_gold") && !color.equals("world_cup");
    }

}
