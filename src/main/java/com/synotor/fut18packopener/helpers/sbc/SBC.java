/*
 * Models one squad building challenge: its texts, its reward (coins after subtracting mod, a card
 * name, and either a reward pack or a reward query), formation and list of conditions, plus live
 * state that updateLiveInfo refreshes from a map. Completion comes from num_completed checked
 * against repeatable. Each SBCCondition caches its own status, so updateConditions must run before
 * isAllConditionsMet gives a current answer.
 */
package com.synotor.fut18packopener.helpers.sbc;

import com.synotor.fut18packopener.utility.Util;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SBC {

    public static final String TAG = "blah";

    public int id = -1;
    public String name = "";
    public String description = "";
    public String inner_badge_name = "";
    public int reward_coins = 0;
    public String reward_card_name = "";
    /**
     * Each constructor sets only one of reward_query and reward_pack; the other stays null.
     */
    public SBCRewardQuery reward_query = null;
    public SBCRewardPack reward_pack = null;
    public String formation = "";
    public List<SBCCondition> conditions = new ArrayList<>();

    /**
     * With repeatable 0 and expire_at -1 left at their defaults, isLive returns false; the live
     * constructors and updateLiveInfo overwrite both.
     */
    public int repeatable = 0;
    public int expire_at = -1;

    public int num_completed = 0;
    /**
     * Subtracted from the coin argument in every constructor, so passing 2000 stores reward_coins
     * 500. Field initializers run before the constructor body, so the value is already 1500 when
     * it is subtracted.
     */
    public int mod = 1500;

    public SBC() { }

    // Basic constructor
    public SBC(int id, String name, String description, String inner_badge_name, int coins, String reward_card_name,
               SBCRewardPack reward_pack, String formation, List<SBCCondition> conditions) {
        this.id = id;
        this.name = name;
        this.description = description;
        this.inner_badge_name = inner_badge_name;
        this.reward_coins = coins - mod;
        this.reward_card_name = reward_card_name;
        this.reward_pack = reward_pack;
        this.formation = formation;
        this.conditions = conditions;
    }

    // Constructor for Live SBCs
    public SBC(int id, String name, String description, String inner_badge_name, int coins, String reward_card_name,
               SBCRewardPack reward_pack, String formation, List<SBCCondition> conditions, int repeatable, int expire_at) {
        this.id = id;
        this.name = name;
        this.description = description;
        this.inner_badge_name = inner_badge_name;
        this.reward_coins = coins - mod;
        this.reward_card_name = reward_card_name;
        this.reward_pack = reward_pack;
        this.formation = formation;
        this.conditions = conditions;
        this.repeatable = repeatable;
        this.expire_at = expire_at;
    }

    // Basic constructor
    public SBC(int id, String name, String description, String inner_badge_name, int coins, String reward_card_name,
               SBCRewardQuery reward_query, String formation, List<SBCCondition> conditions) {
        this.id = id;
        this.name = name;
        this.description = description;
        this.inner_badge_name = inner_badge_name;
        this.reward_coins = coins - mod;
        this.reward_card_name = reward_card_name;
        this.reward_query = reward_query;
        this.formation = formation;
        this.conditions = conditions;
    }

    // Constructor for Live SBCs
    public SBC(int id, String name, String description, String inner_badge_name, int coins, String reward_card_name,
               SBCRewardQuery reward_query, String formation, List<SBCCondition> conditions, int repeatable, int expire_at) {
        this.id = id;
        this.name = name;
        this.description = description;
        this.inner_badge_name = inner_badge_name;
        this.reward_coins = coins - mod;
        this.reward_card_name = reward_card_name;
        this.reward_query = reward_query;
        this.formation = formation;
        this.conditions = conditions;
        this.repeatable = repeatable;
        this.expire_at = expire_at;
    }

    /**
     * A challenge is live when repeatable is nonzero (including -1) or an expiry is set.
     */
    public boolean isLive() {
        return repeatable != 0 || expire_at != -1;
    }

    /**
     * Needs at least one completion. Then repeatable 0 means done, -1 never counts as done, and a
     * positive limit is done once num_completed reaches it. For example, repeatable 3 gives false
     * at 2 completions and true at 3.
     */
    public boolean isCompleted() {
        return num_completed > 0 && (repeatable == 0 || repeatable != -1 && repeatable <= num_completed);
    }

    /**
     * Reads each condition's cached is_met, so call updateConditions first. An empty condition
     * list yields true, since 0 equals 0.
     */
    public boolean isAllConditionsMet() {
        int met_conditions_count = 0;
        for (SBCCondition condition : conditions) {
            if (condition.is_met) met_conditions_count++;
        }
        return met_conditions_count == conditions.size();
    }

    public void updateConditions() {
        for (SBCCondition condition : conditions)
            condition.update();
    }

    /**
     * Overwrites all three live fields from the num_completed, expire_at and repeatable entries of
     * the map, each converted with Util.toInt.
     */
    public void updateLiveInfo(HashMap<String,Object> map) {
        num_completed = Util.toInt(map.get("num_completed"));
        expire_at = Util.toInt(map.get("expire_at"));
        repeatable = Util.toInt(map.get("repeatable"));
    }

}
