package com.synotor.fut18packopener.helpers.sbc;

import com.synotor.fut18packopener.MainActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Pack reward of an SBC: num packs of the PacksHelper.all_packs id, or num pack battle tokens when
 * the id is -1.
 */
public class SBCRewardPack {

    public int id;
    public int num;

    public SBCRewardPack(int id, int num) {
        this.id = id;
        this.num = num;
    }

    /**
     * Credits the reward the way RewardsHelper.saveRewards does: tokens go to the top bar, packs go
     * to MY PACKS as num copies of the id.
     */
    public void save() {
        // -1 is the id for pack battle tokens, not a pack.
        if (id == -1) {
            MainActivity.top_bar.updateTokens(num);
        } else {
            List<Integer> packs = new ArrayList<>();
            // num 3 of id 7 gives [7, 7, 7]; num 0 or less passes an empty list.
            for (int i = 0; i < num; i++) packs.add(id);
            MainActivity.packs_helper.updateMyPacks(packs);
        }
    }
}
