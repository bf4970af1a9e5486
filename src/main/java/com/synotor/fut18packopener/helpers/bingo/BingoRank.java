/*
 * Holds one rank's display data and minimum points, and fetches its reward by index when
 * constructed.
 */
package com.synotor.fut18packopener.helpers.bingo;

import com.synotor.fut18packopener.MainActivity;
import com.synotor.fut18packopener.helpers.RewardsHelper;

public class BingoRank {
    public String name;
    public int badge;
    public int percent;
    public int min_points;
    public int index;
    public RewardsHelper.Reward reward;

    public BingoRank(String name, int badge, int percent, int min_points, int index) {
        this.name = name;
        this.badge = badge;
        this.percent = percent;
        this.min_points = min_points;
        this.index = index;
        // Read at construction, so MainActivity.rewards_helper must already exist when a rank is
        // built.
        this.reward = MainActivity.rewards_helper.getBingoRankRewards(index);
    }
}
