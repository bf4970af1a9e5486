/*
 * Works out the rewards for a pack battle, a bingo rank or a bingo group and credits battle
 * rewards to the player. getPackBattlesRewards picks labelled Reward entries from the battle
 * result, the average pack score and one random roll. It moves the top bar's level as it goes,
 * then hands the list to saveRewards. saveRewards totals the coins, turns pack entries with id
 * -100 into tokens and expands the other entries into single pack ids for the top bar and the
 * packs helper. The bingo methods only build and return a Reward.
 */
package com.synotor.fut18packopener.helpers;

import com.synotor.fut18packopener.MainActivity;
import com.synotor.fut18packopener.utility.Tuple;
import com.synotor.fut18packopener.utility.Util;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class RewardsHelper {
    /**
     * Reward entry. Each entry of packs is a (pack id, count) pair, and an id of -100 means a
     * token count, not a pack.
     */
    public class Reward {
        public String label = "";
        public int coins = 0;
        public List<Tuple<Integer, Integer>> packs = new ArrayList<>();

        public Reward(String label, int coins, List<Tuple<Integer, Integer>> packs) {
            this.label = label;
            // The stored coins are 1500 below the given amount, and saveRewards adds the 1500
            // back. For example, 6000 is stored as 4500 and credited as 6000, so anything that
            // reads coins directly sees the reduced figure.
            this.coins = coins - 1500;
            this.packs = packs;
        }
    }

    /**
     * Builds the reward list and credits it through saveRewards before returning it. Any result
     * other than the two "opponent_left" values starts with a COMPLETION entry at index 0, and the
     * outcome entry follows at index 1. Each tier with variants shares the single randomNum roll.
     */
    public List<Reward> getPackBattlesRewards(String result, int averagePackScore) {
        List<Reward> rewards = new ArrayList<>();
        // The same roll picks the variant in whichever score tier applies. For example, 450 with
        // score 191 falls under 500 in the >= 190 tier and gives 16000 coins, one pack of id 4 and
        // 2 tokens.
        int randomNum = Util.randInt(0, 1000);

        // When the opponent left, only one reward is given and no score tier is checked.
        if (result.equals("opponent_left")) {
            rewards.add(new Reward("OPPONENT LEFT", 6000, Arrays.asList(new Tuple<>(1, 1), new Tuple<>(2, 2))));
            MainActivity.top_bar.updateLevel("online_opponent_left");
        } else if (result.equals("opponent_left_11")) {
            rewards.add(new Reward("COMPLETION", 3000, Arrays.asList(new Tuple<>(2, 1), new Tuple<>(3, 1))));
            rewards.add(new Reward("WIN", 6000, Arrays.asList(new Tuple<>(3, 1), new Tuple<>(4, 1))));
            MainActivity.top_bar.updateLevel("online_win");
        } else {
            rewards.add(new Reward("COMPLETION", 3000, Arrays.asList(new Tuple<>(2, 1), new Tuple<>(3, 1))));

            // Every result other than "lose" is rewarded as a win (a draw only gets relabelled)
            if (!result.equals("lose")) {
                // The tiers are checked from the highest score down, so each score lands in the
                // first tier whose bound it meets. For example, 188 skips 194 and 190 and lands in
                // the >= 187 tier.
                if (averagePackScore >= 194) {
                    if (randomNum < 500)
                        rewards.add(new Reward("AMAZING WIN", 20000, Arrays.asList(new Tuple<>(4, 1), new Tuple<>(5, 1))));
                    else
                        rewards.add(new Reward("AMAZING WIN", 20000, Arrays.asList(new Tuple<>(4, 1), new Tuple<>(6, 1))));
                    MainActivity.top_bar.updateLevel("online_win_great");
                } else if (averagePackScore >= 190) {
                    if (randomNum < 400) {
                        rewards.add(new Reward("GREAT WIN", 16000, Arrays.asList(new Tuple<>(4, 1), new Tuple<>(-100, 2))));
                    } else if (randomNum < 800) {
                        rewards.add(new Reward("GREAT WIN", 15000, Arrays.asList(new Tuple<>(4, 1), new Tuple<>(-100, 1))));
                    } else if (randomNum < 900) {
                        rewards.add(new Reward("GREAT WIN", 16000, Arrays.asList(new Tuple<>(4, 1), new Tuple<>(6, 1))));
                    } else {
                        rewards.add(new Reward("GREAT WIN", 17000, Arrays.asList(new Tuple<>(4, 1), new Tuple<>(5, 1))));
                    }
                    MainActivity.top_bar.updateLevel("online_win_great");
                } else if (averagePackScore >= 187) {
                    if (randomNum < 400) {
                        rewards.add(new Reward("VERY GOOD WIN", 10000, Arrays.asList(new Tuple<>(4, 1), new Tuple<>(-100, 1))));
                    } else if (randomNum < 800) {
                        rewards.add(new Reward("VERY GOOD WIN", 10000, Arrays.asList(new Tuple<>(3, 1), new Tuple<>(4, 2))));
                    } else if (randomNum < 900) {
                        rewards.add(new Reward("VERY GOOD WIN", 11000, Arrays.asList(new Tuple<>(4, 1), new Tuple<>(-100, 2))));
                    } else {
                        rewards.add(new Reward("VERY GOOD WIN", 11000, Arrays.asList(new Tuple<>(4, 1), new Tuple<>(6, 1))));
                    }
                    MainActivity.top_bar.updateLevel("online_win_good");
                } else if (averagePackScore >= 183) {
                    if (randomNum < 500) {
                        rewards.add(new Reward("GOOD WIN", 6000, Arrays.asList(new Tuple<>(3, 1), new Tuple<>(4, 1))));
                    } else if (randomNum < 900) {
                        rewards.add(new Reward("GOOD WIN", 6000, Arrays.asList(new Tuple<>(3, 2), new Tuple<>(4, 1))));
                    } else {
                        rewards.add(new Reward("GOOD WIN", 6000, Arrays.asList(new Tuple<>(3, 1), new Tuple<>(-100, 1))));
                    }
                    MainActivity.top_bar.updateLevel("online_win_good");
                } else if (averagePackScore >= 177) {
                    rewards.add(new Reward("WIN", 2000, Arrays.asList(new Tuple<>(2, 1), new Tuple<>(3, 1))));
                    MainActivity.top_bar.updateLevel("online_win");
                } else {
                    rewards.add(new Reward("LUCKY", 1000, Arrays.asList(new Tuple<>(1, 1), new Tuple<>(2, 1))));
                    MainActivity.top_bar.updateLevel("online_win");
                }
                // Index 1 is the win entry that was just added after COMPLETION, so a draw keeps
                // the win's coins and packs and changes only its label.
                if (!result.equals("win")) {
                    rewards.get(1).label = "DRAW";
                }
            } else {
                // The loss tiers use their own bounds, which differ from the win tiers at 193, 186
                // and 182. A score under 177 still earns a LOSE entry.
                if (averagePackScore >= 193) {
                    if (randomNum < 300)
                        rewards.add(new Reward("GREAT FIGHT", 11000, Arrays.asList(new Tuple<>(3, 1), new Tuple<>(4, 2))));
                    else if (randomNum < 700)
                        rewards.add(new Reward("GREAT FIGHT", 11000, Arrays.asList(new Tuple<>(2, 1), new Tuple<>(-100, 2))));
                    else
                        rewards.add(new Reward("GREAT FIGHT", 11000, Arrays.asList(new Tuple<>(3, 1), new Tuple<>(6, 1))));
                    MainActivity.top_bar.updateLevel("online_lose_great");
                } else if (averagePackScore >= 190) {
                    if (randomNum < 500)
                        rewards.add(new Reward("VERY GOOD FIGHT", 8000, Arrays.asList(new Tuple<>(3, 2), new Tuple<>(4, 2))));
                    else if (randomNum < 800)
                        rewards.add(new Reward("VERY GOOD FIGHT", 8000, Arrays.asList(new Tuple<>(4, 1), new Tuple<>(-100, 1))));
                    else
                        rewards.add(new Reward("VERY GOOD FIGHT", 8000, Arrays.asList(new Tuple<>(3, 1), new Tuple<>(-100, 2))));
                    MainActivity.top_bar.updateLevel("online_lose_good");
                } else if (averagePackScore >= 186) {
                    rewards.add(new Reward("GOOD FIGHT", 5000, Arrays.asList(new Tuple<>(3, 1), new Tuple<>(4, 1))));
                    MainActivity.top_bar.updateLevel("online_lose_good");
                } else if (averagePackScore >= 182) {
                    rewards.add(new Reward("FAIR FIGHT", 3000, Arrays.asList(new Tuple<>(2, 1), new Tuple<>(3, 1))));
                    MainActivity.top_bar.updateLevel("online_lose");
                } else if (averagePackScore >= 177) {
                    rewards.add(new Reward("LOSE", 1500, Arrays.asList(new Tuple<>(2, 1), new Tuple<>(3, 1))));
                    MainActivity.top_bar.updateLevel("online_lose");
                } else {
                    MainActivity.top_bar.updateLevel("online_lose");
                    rewards.add(new Reward("LOSE", 1000, Arrays.asList(new Tuple<>(7, 1), new Tuple<>(1, 1))));
                }
            }
        }

        // Crediting happens here, so every call adds the rewards to the player's balances, even
        // when the caller only wants the list to display.
        saveRewards(rewards);

        return rewards;
    }

    /**
     * Ranks 0 to 14 each have a fixed reward, with bigger amounts for lower ranks. Any other rank,
     * including a negative one, gets the same reward as rank 14. The Reward is only returned and
     * not credited here.
     */
    public Reward getBingoRankRewards(int rank) {
        switch (rank) {
            case 0:
                return new Reward("", 12000000, Arrays.asList(new Tuple<>(11, 75), new Tuple<>(-100, 330)));
            case 1:
                return new Reward("", 10000000, Arrays.asList(new Tuple<>(11, 60), new Tuple<>(-100, 265)));
            case 2:
                return new Reward("", 8000000, Arrays.asList(new Tuple<>(11, 50), new Tuple<>(-100, 220)));
            case 3:
                return new Reward("", 3700000, Arrays.asList(new Tuple<>(11, 24), new Tuple<>(-100, 110)));
            case 4:
                return new Reward("", 2400000, Arrays.asList(new Tuple<>(11, 17), new Tuple<>(-100, 80)));
            case 5:
                return new Reward("", 1600000, Arrays.asList(new Tuple<>(11, 11), new Tuple<>(-100, 54)));
            case 6:
                return new Reward("", 1100000, Arrays.asList(new Tuple<>(11, 8), new Tuple<>(-100, 38)));
            case 7:
                return new Reward("", 680000, Arrays.asList(new Tuple<>(11, 5), new Tuple<>(-100, 25)));
            case 8:
                return new Reward("", 370000, Arrays.asList(new Tuple<>(11, 2), new Tuple<>(-100, 12)));
            case 9:
                return new Reward("", 250000, Arrays.asList(new Tuple<>(11, 1), new Tuple<>(-100, 8)));
            case 10:
                return new Reward("", 140000, Arrays.asList(new Tuple<>(10, 3), new Tuple<>(-100, 5)));
            case 11:
                return new Reward("", 100000, Arrays.asList(new Tuple<>(10, 2), new Tuple<>(-100, 4)));
            case 12:
                return new Reward("", 70000, Arrays.asList(new Tuple<>(10, 1), new Tuple<>(-100, 3)));
            case 13:
                return new Reward("", 50000, Arrays.asList(new Tuple<>(4, 2), new Tuple<>(-100, 2)));
            case 14:
                return new Reward("", 25000, Arrays.asList(new Tuple<>(4, 1), new Tuple<>(-100, 1)));
            default:
                return new Reward("", 25000, Arrays.asList(new Tuple<>(4, 1), new Tuple<>(-100, 1)));
        }
    }

    public Reward getBingoGroupRewards() {
        // Only 0 and 1 are tested, so any other value returned by randInt goes to the last branch.
        int randomNum = Util.randInt(0, 2);
        if (randomNum == 0) {
            return new Reward("", 40000, Arrays.asList(new Tuple<>(4, 5), new Tuple<>(-100, 5)));
        } else if (randomNum == 1) {
            return new Reward("", 35000, Arrays.asList(new Tuple<>(10, 2), new Tuple<>(-100, 3)));
        } else {
            return new Reward("", 45000, Arrays.asList(new Tuple<>(10, 1), new Tuple<>(-100, 4)));
        }
    }

    /**
     * Sums every entry, undoing the constructor's 1500 reduction. Pairs with id -100 add their
     * count to tokens. Other pairs add their pack id once per count, so (3, 2) adds 3 twice. For
     * example, COMPLETION plus a 16000 GREAT WIN with (4,1) and (-100,2) credits 19000 coins, 2
     * tokens and packs [2, 3, 4].
     */
    public void saveRewards(List<Reward> rewards) {
        int coins = 0;
        int tokens = 0;
        List<Integer> packs = new ArrayList<>();
        for (Reward reward : rewards) {
            coins += reward.coins + 1500;
            for (Tuple<Integer, Integer> tup : reward.packs) {
                if (tup.first == -100) tokens += tup.last;
                else {
                    for (int i = 0; i < tup.last; i++) {
                        packs.add(tup.first);
                    }
                }
            }
        }

        // An empty list still makes all three update calls, each with zero or empty totals.
        MainActivity.top_bar.updateTokens(tokens);
        MainActivity.top_bar.updateCoins(coins);
        MainActivity.packs_helper.updateMyPacks(packs);
    }
}
