/*
 * Describes which card a reward yields: either a list of ids, or a color with optional rating,
 * league, club and nation filters, where -1 marks a filter as unset.
 */
package com.synotor.fut18packopener.helpers.sbc;

import java.util.ArrayList;
import java.util.List;

public class SBCRewardQuery {

    public List<String> ids = new ArrayList<>();
    public String color = "";
    public int rating = -1;
    public int leagueId = -1;
    public int clubId = -1;
    public int nationId = -1;

    public SBCRewardQuery() { }

    public SBCRewardQuery(String color) {
        this.color = color;
    }

    public SBCRewardQuery(String color, int rating, int leagueId, int clubId, int nationId) {
        this.color = color;
        this.rating = rating;
        this.leagueId = leagueId;
        this.clubId = clubId;
        this.nationId = nationId;
    }

    public SBCRewardQuery(List<String> ids) {
        this.ids = ids;
    }

    /**
     * Checks only the four numeric filters; ids and color are not looked at.
     */
    public boolean isOnlyColorSpecified() {
        return rating == -1 && leagueId == -1 && clubId == -1 && nationId == -1;
    }

}
