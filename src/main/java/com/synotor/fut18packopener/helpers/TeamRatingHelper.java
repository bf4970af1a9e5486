/*
 * Computes a squad rating from the first eleven cards, shows it on the rating bar and stores it in
 * the static team_rating of the screen selected by state_filtering, storing nothing while a saved
 * squad is shown.
 */
package com.synotor.fut18packopener.helpers;

import com.synotor.fut18packopener.Global;
import com.synotor.fut18packopener.customViews.CardWithPosition;
import com.synotor.fut18packopener.fragments.packBattles.PackBattlesSquadBuilderFragment;
import com.synotor.fut18packopener.fragments.sbc.SBCFragment;
import com.synotor.fut18packopener.fragments.squadBuilder.SquadBuilderFragment;

import java.util.ArrayList;
import java.util.List;

import static com.synotor.fut18packopener.Global.state_filtering;
import static com.synotor.fut18packopener.MainActivity.current_fragment;
import static com.synotor.fut18packopener.MainActivity.rating_chemistry_bar;

public class TeamRatingHelper {

    public void updateForSB(List<CardWithPosition> cards) {
        List<Integer> team_ratings = new ArrayList<>();
        // Needs at least eleven cards; any beyond the eleventh are ignored.
        for (int i = 0; i < 11; i++) team_ratings.add(cards.get(i).card.rating_num);
        int team_rating = calculateRating(team_ratings);
        rating_chemistry_bar.setRating(team_rating);
        if (!current_fragment.equals("saved_squad")) {
            if (state_filtering== Global.StateFiltering.sbc) SBCFragment.team_rating = team_rating;
            else if (state_filtering== Global.StateFiltering.squadBuilder) SquadBuilderFragment.team_rating = team_rating;
            else if (state_filtering== Global.StateFiltering.packBattles) {
                // Only the stored value is reduced by 1500; the bar has already shown the
                // unadjusted rating.
                team_rating -= 1500;
                PackBattlesSquadBuilderFragment.team_rating = team_rating;
            }
        }
    }

    /**
     * Each rating above the mean adds its excess, halved for indices past 10, and the excess total
     * is divided by the list size. Example: ten 80s and one 91 average 81, the excess 10 adds
     * 10/11, and floor gives 81.
     */
    private int calculateRating(List<Integer> players) {
        double average = 0;
        for (int rating : players) average += rating;
        average /= players.size();
        double squared_sum = 0;
        for (int i = 0; i < players.size(); i++) {
            if (i<=10 && players.get(i)>average) squared_sum += players.get(i) - average;
            if (i>=11 && players.get(i)>average) squared_sum += (players.get(i) - average) / 2;
        }
        return (int) Math.floor(average + squared_sum / players.size());
    }
}
