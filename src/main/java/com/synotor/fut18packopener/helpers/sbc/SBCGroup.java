/*
 * Holds a set of related challenges with a group reward: coins after subtracting mod, a card name
 * and a reward query. getNumSBCsCompleted recounts completed challenges and caches the total in
 * sbcs_completed, which isCompleted reads. So getNumSBCsCompleted must be called first for
 * isCompleted to be current.
 */
package com.synotor.fut18packopener.helpers.sbc;

import java.util.ArrayList;
import java.util.List;

public class SBCGroup {

    public static final String TAG = "blah";

    public int id = -1;
    public String name = "";
    public String description = "";
    public String badge_name = "";
    public int reward_coins = 0;
    public String reward_card_name = "";
    public SBCRewardQuery reward_query = new SBCRewardQuery();
    public List<SBC> sbcs = new ArrayList<>();

    public int sbcs_completed = 0;
    public boolean is_reward_received = false;

    /**
     * Same offset as in SBC: a coin argument of 3000 is stored as reward_coins 1500.
     */
    public int mod = 1500;

    public SBCGroup(int id, String name, String description, String badge_name, int coins, String reward_card_name, SBCRewardQuery reward_query, List<SBC> sbcs) {
        this.id = id;
        this.name = name;
        this.description = description;
        this.badge_name = badge_name;
        this.reward_coins = coins - mod;
        this.reward_card_name = reward_card_name;
        this.reward_query = reward_query;
        this.sbcs = sbcs;
    }

    public int getNumSBCsCompleted() {
        sbcs_completed = 0;
        for (SBC sbc : sbcs)
            if (sbc.isCompleted())
                sbcs_completed++;
        return sbcs_completed;
    }

    /**
     * An empty list gives true even before any recount, since both sides are 0.
     */
    public boolean isCompleted() {
        return sbcs_completed == sbcs.size();
    }

}
