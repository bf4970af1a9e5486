/*
 * Generates a board of five random bingo conditions, tracks progress toward them, and turns the
 * number of packs opened into points and a reward. createAllConditions calls createOneCondition
 * five times. Each call reads the conditions already on the board, so it prefers unused leagues,
 * nations, clubs and colors and never adds a second rating or special condition. updateConditions
 * has every condition recount, which isAllConditionsMet then reads, and advances packs_opened for
 * setPoints. setPoints must run before setRewards, because points is stored offset by mod and
 * setRewards adds mod back to pick a tier; save writes the whole object as JSON.
 */
package com.synotor.fut18packopener.helpers.bingo;

import com.google.gson.Gson;
import com.synotor.fut18packopener.MainActivity;
import com.synotor.fut18packopener.helpers.RewardsHelper;
import com.synotor.fut18packopener.utility.Tuple;
import com.synotor.fut18packopener.utility.Util;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import static com.synotor.fut18packopener.utility.Util.randInt;
import static java.util.Arrays.asList;

public class Bingo {
    /**
     * Filled by createAllConditions. createOneCondition also scans it to learn which ids, colors
     * and one-off types are taken, so a new condition must be appended only after it has been
     * built.
     */
    public List<BingoCondition> conditions = new ArrayList<>();
    /**
     * Stored as raw score minus mod: setPoints subtracts mod and setRewards adds it back, so the
     * stored number is negative for any raw score below 1500.
     */
    public int points = 0;
    /**
     * Reset by createAllConditions and raised by one per updateConditions call; setPoints derives
     * the raw score from it.
     */
    public int packs_opened = 0;
    /**
     * Offset applied in setPoints and undone in setRewards; the reward tiers depend only on points
     * + mod, so both methods must read the same value of this field.
     */
    public int mod = 1500;
    /**
     * Null until setRewards has run.
     */
    public RewardsHelper.Reward reward;
    /**
     * Set back to false by createAllConditions; no method in this class sets it to true.
     */
    public boolean is_completed = false;

    /**
     * Leaves conditions empty, and isAllConditionsMet returns true on an empty list (0 == 0) until
     * createAllConditions fills the board.
     */
    public Bingo() {

    }

    /**
     * The flag is never read; choosing this overload is what builds a fresh five-condition board.
     */
    public Bingo(boolean x) {
        createAllConditions();
    }

    /**
     * Counts met conditions and compares the count with the list size. is_met only reflects the
     * last updateConditions call, so the result is stale if cards were shown since then.
     */
    public boolean isAllConditionsMet() {
        int ctr = 0;
        for (BingoCondition condition : conditions) {
            if (condition.is_met) {
                ctr++;
            }
        }

        return ctr == conditions.size();
    }

    /**
     * Each condition's update adds to its own running count, so calling this twice over the same
     * cards counts them twice. The one-per-call rise in packs_opened feeds setPoints.
     */
    public void updateConditions() {
        for (BingoCondition condition : conditions) {
            condition.update();
        }
        packs_opened++;
    }

    public void createAllConditions() {
        // A new list is required before generating, otherwise createOneCondition would treat the
        // previous board's ids and types as already used.
        conditions = new ArrayList<>();
        points = 0;
        packs_opened = 0;
        // Each call sees only the conditions added so far, because add runs after
        // createOneCondition returns; the fifth call therefore checks against four.
        for (int i = 0; i < 5; i++) {
            conditions.add(createOneCondition());
        }
        is_completed = false;
    }

    /**
     * Picks a condition type at random, then a target and a required count, with smaller pools and
     * higher ratings getting smaller counts. Used ids are rebuilt from conditions on every call,
     * and within a shuffled pool the first unused id wins.
     */
    public BingoCondition createOneCondition() {
        String type, attribute_1 = "";
        int value = 1;
        // Placeholder only: every one of the nine type strings below has a case that replaces it
        // or returns early.
        BingoCondition condition = new BingoCondition("league", "13", "", 20);

        List<Integer> trading_tens_254 = new ArrayList<>();

        Set<String> leaguesUsed = new HashSet<>();
        Set<String> nationsUsed = new HashSet<>();
        Set<String> clubsUsed = new HashSet<>();
        Set<String> colorsUsed = new HashSet<>();

        // League pools, each paired with its own count range in the league case. leagues is also
        // the pool for both combined league conditions.
        List<Integer> leagues = Arrays.asList(
                13,
                53,
                31,
                19,
                16
        );
        List<Integer> leagues_17 = Arrays.asList(
                308,
                67,
                68
        );
        List<Integer> leagues_11 = Arrays.asList(
                10,
                341,
                353
        );
        List<Integer> leagues_7 = Arrays.asList(
                14,
                4,
                39,
                63
        );
        List<Integer> leagues_2 = Arrays.asList(
                20,
                54,
                336,
                189,
                332,
                350
        );
        List<Integer> leagues_other = Arrays.asList(
                32,
                1,
                56,
                17,
                351,
                83,
                349,
                50
        );
        // Nation pools, paired with count ranges in the nation case. nations_52 and nations_15
        // also feed the league_and_nation and rating_and_nation candidates.
        List<Integer> nations_52 = Arrays.asList(
                52,
                18,
                45
        );
        List<Integer> nations_15 = Arrays.asList(
                54,
                21,
                27
        );
        List<Integer> nations_8 = Arrays.asList(
                14,
                34,
                38
        );
        List<Integer> nations_4 = Arrays.asList(
                7,
                56,
                40,
                48
        );
        List<Integer> nations_2 = Arrays.asList(
                83,
                60,
                10,
                13,
                51,
                46,
                47
        );
        List<Integer> nations_other = Arrays.asList(
                97,
                4,
                55,
                108,
                163,
                129,
                133,
                58,
                37,
                25,
                42,
                136,
                49,
                95
        );
        // Club pools, paired with count ranges in the club case by quarter of the roll.
        List<Integer> clubs_13 = Arrays.asList(
                22,
                7,
                47,
                48,
                52,
                236,
                237,
                326
        );
        List<Integer> clubs_9 = Arrays.asList(
                481,
                461,
                457,
                110374,
                32,
                175,
                234,
                100767,
                100769
        );
        List<Integer> clubs_4 = Arrays.asList(
                1,
                5,
                9,
                10,
                11,
                18,
                240,
                241,
                483,
                44,
                69,
                23,
                34,
                66,
                245,
                325
        );
        List<Integer> clubs_other = Arrays.asList(
                243,
                45,
                21,
                73,
                219,
                247
        );
        // Arrays.asList returns a fixed-size list that Collections.shuffle can still reorder in
        // place, so these pools are shuffled directly without copying.
        List<String> colors = Arrays.asList("rare_gold", "silver", "rare_silver", "world_cup");

        // Set when the board already holds a rating or special condition; the type choice below
        // uses them to skip a second one.
        boolean rating_used = false;
        boolean special_used = false;
        String leagueId = "";
        String nationId = "";

        // For rating_and_nation and rating_and_league, attribute_1 holds the rating, so the nation
        // or league id is read from attribute_2.
        if (!conditions.isEmpty()) {
            for (BingoCondition c : conditions) {
                switch (c.type) {
                    case "league":
                        leaguesUsed.add(c.attribute_1);
                        break;
                    case "nation":
                        nationsUsed.add(c.attribute_1);
                        break;
                    case "club":
                        clubsUsed.add(c.attribute_1);
                        break;
                    case "color":
                        colorsUsed.add(c.attribute_1);
                        break;
                    case "rating":
                        rating_used = true;
                        break;
                    case "special":
                        special_used = true;
                        break;
                    case "league_and_nation":
                        leaguesUsed.add(c.attribute_1);
                        nationsUsed.add(c.attribute_2);
                        break;
                    case "rating_and_nation":
                        nationsUsed.add(c.attribute_2);
                        break;
                    case "rating_and_league":
                        leaguesUsed.add(c.attribute_2);
                        break;
                }
            }
        }

        List<String> bingoListTypes = Arrays.asList(
                "league",
                "nation",
                "club",
                "color",
                "rating",
                "special",
                "league_and_nation",
                "rating_and_nation",
                "rating_and_league"
        );
        // Only indexes 0 to 2 are needed. Index 2 is reached only when slots 0 and 1 hold rating
        // and special in some order, so it is never either of them. For example, the order rating,
        // special, club on a board that has both yields club.
        Collections.shuffle(bingoListTypes);
        type = bingoListTypes.get(0);
        if (type.equals("rating") && rating_used) {
            type = bingoListTypes.get(1);
            if (type.equals("special") && special_used) {
                type = bingoListTypes.get(2);
            }
        } else if (type.equals("special") && special_used) {
            type = bingoListTypes.get(1);
            if (type.equals("rating") && rating_used) {
                type = bingoListTypes.get(2);
            }
        }
        switch (type) {
            case "league":
                value = 1;
                {
                    List<Integer> leagueChoices;
                    // The 0..99 roll picks a band by the thresholds 17, 34, 51, 68 and 85; a roll
                    // of 40 gives a count from randInt(11, 22) and a league from leagues_11.
                    int randnum = randInt(0, 99);
                    if (randnum < 17) {
                        value = randInt(42, 85);
                        leagueChoices = leagues;
                    } else if (randnum < 34) {
                        value = randInt(17, 34);
                        leagueChoices = leagues_17;
                    } else if (randnum < 51) {
                        value = randInt(11, 22);
                        leagueChoices = leagues_11;
                    } else if (randnum < 68) {
                        value = randInt(7, 14);
                        leagueChoices = leagues_7;
                    } else if (randnum < 85) {
                        value = randInt(2, 4);
                        leagueChoices = leagues_2;
                    } else {
                        // Rolls of 85 or more keep value at the 1 set above for this band.
                        leagueChoices = leagues_other;
                    }
                    // Takes the first unused league; if all are used, the last one tried is kept
                    Collections.shuffle(leagueChoices);
                    for (int i : leagueChoices) {
                        leagueId = String.valueOf(i);
                        if (!leaguesUsed.contains(leagueId)) {
                            break;
                        }
                    }
                }
                leaguesUsed.add(leagueId);
                condition = new BingoCondition("league", leagueId, "", value);
                break;
            case "nation":
                value = 1;
                {
                    List<Integer> nationChoices;
                    // Same banding as leagues, but the last band also sets its own range. For
                    // example, a roll of 40 gives a count from randInt(15, 30) and a nation from
                    // nations_8.
                    int randnum = randInt(0, 99);
                    if (randnum < 17) {
                        value = randInt(32, 65);
                        nationChoices = nations_52;
                    } else if (randnum < 34) {
                        value = randInt(22, 44);
                        nationChoices = nations_15;
                    } else if (randnum < 51) {
                        value = randInt(15, 30);
                        nationChoices = nations_8;
                    } else if (randnum < 68) {
                        value = randInt(8, 16);
                        nationChoices = nations_4;
                    } else if (randnum < 85) {
                        value = randInt(4, 9);
                        nationChoices = nations_2;
                    } else {
                        value = randInt(3, 5);
                        nationChoices = nations_other;
                    }
                    // Same pick rule as the league case: if every id in the pool is taken, the
                    // last shuffled id is kept and the board repeats that nation.
                    Collections.shuffle(nationChoices);
                    for (int i : nationChoices) {
                        nationId = String.valueOf(i);
                        if (!nationsUsed.contains(nationId)) {
                            break;
                        }
                    }
                }
                nationsUsed.add(nationId);
                condition = new BingoCondition("nation", nationId, "", value);
                break;
            case "club":
                value = 1;
                {
                    List<Integer> clubChoices;
                    // Club bands split the roll into quarters: 0..24, 25..49, 50..74 and 75..99.
                    int randnum = randInt(0, 99);
                    if (randnum < 25) {
                        value = randInt(4, 6);
                        clubChoices = clubs_13;
                    } else if (randnum < 50) {
                        value = randInt(3, 6);
                        clubChoices = clubs_9;
                    } else if (randnum < 75) {
                        value = randInt(3, 5);
                        clubChoices = clubs_4;
                    } else {
                        value = randInt(2, 5);
                        clubChoices = clubs_other;
                    }
                    Collections.shuffle(clubChoices);
                    for (int i : clubChoices) {
                        // nationId holds the club id in this case, and only this case writes it
                        // during the call.
                        nationId = String.valueOf(i);
                        if (!clubsUsed.contains(nationId)) {
                            break;
                        }
                    }
                }
                clubsUsed.add(nationId);
                condition = new BingoCondition("club", nationId, "", value);
                break;
            case "color":
                // Takes the first color not on the board. If all four are taken, the last shuffled
                // color remains and the check below catches it.
                Collections.shuffle(colors);
                for (String s : colors) {
                    attribute_1 = s;
                    if (!colorsUsed.contains(s)) {
                        break;
                    }
                }
                // Only color conditions store a color name in attribute_1, so a match here means
                // no free color was left. A whole new condition is then generated by recursion,
                // with a fresh type shuffle; further color draws recurse again.
                for (BingoCondition existingCondition : conditions) {
                    if (existingCondition.attribute_1.equals(attribute_1)) {
                        condition = createOneCondition();
                        return condition;
                    }
                }
                // Each color gets its own count range; for example, rare_gold asks randInt(170,
                // 240) cards while silver asks randInt(7, 14).
                switch (attribute_1) {
                    case "silver":
                        value = randInt(7, 14);
                        break;
                    case "rare_silver":
                        value = randInt(37, 74);
                        break;
                    case "rare_gold":
                        value = randInt(170, 240);
                        break;
                    case "world_cup":
                        value = randInt(40, 80);
                        break;
                    default:
                        value = randInt(10, 20);
                        break;
                }
                colorsUsed.add(attribute_1);
                condition = new BingoCondition("color", attribute_1, "", value);
                break;
            case "rating":
                // Threshold from randInt(81, 89). Higher thresholds get smaller counts, down to 1
                // at 89; for example, 84 gives randInt(8, 16).
                attribute_1 = String.valueOf(randInt(81, 89));
                int attr1 = Integer.valueOf(attribute_1);
                if (attr1 <= 81) {
                    value = randInt(36, 72);
                } else if (attr1 <= 82) {
                    value = randInt(24, 48);
                } else if (attr1 <= 83) {
                    value = randInt(16, 32);
                } else if (attr1 <= 84) {
                    value = randInt(8, 16);
                } else if (attr1 <= 85) {
                    value = randInt(5, 9);
                } else if (attr1 <= 86) {
                    value = randInt(2, 5);
                } else if (attr1 <= 87) {
                    value = randInt(2, 4);
                } else if (attr1 <= 88) {
                    value = randInt(1, 3);
                } else {
                    value = 1;
                }
                condition = new BingoCondition("rating", attribute_1, "", value);
                break;
            case "special":
                // Special conditions carry no attribute; BingoCondition.checkSpecial counts cards
                // by rating and color alone.
                value = randInt(2, 4);
                condition = new BingoCondition("special", "", "", value);
                break;
            case "league_and_nation":
                {
                    // The league comes from leagues only and the nation from nations_52,
                    // nations_15 and id 38, each taking the first unused id in shuffled order.
                    Collections.shuffle(leagues);
                    for (int i : leagues) {
                        leagueId = String.valueOf(i);
                        if (!leaguesUsed.contains(leagueId)) {
                            break;
                        }
                    }
                    leaguesUsed.add(leagueId);

                    List<Integer> aggregate = new ArrayList<>(nations_52);
                    aggregate.addAll(nations_15);
                    aggregate.add(38);
                    Collections.shuffle(aggregate);
                    for (int i : aggregate) {
                        nationId = String.valueOf(i);
                        if (!nationsUsed.contains(nationId)) {
                            break;
                        }
                    }
                }
                nationsUsed.add(nationId);
                // Only the listed league and nation pairs raise the count above 1. For example,
                // league 53 with nation 45 gives randInt(32, 65), while league 13 with nation 52
                // stays at 1.
                value = 1;
                if (leagueId.equals("53") && nationId.equals("45")) {
                    value = randInt(32, 65);
                } else if (leagueId.equals("19") && nationId.equals("21")) {
                    value = randInt(20, 40);
                } else if (leagueId.equals("31") && nationId.equals("27")) {
                    value = randInt(16, 32);
                } else if (leagueId.equals("16") && nationId.equals("18")) {
                    value = randInt(15, 29);
                } else if (asList("53", "31", "16").contains(leagueId) && nationId.equals("54")) {
                    value = randInt(3, 5);
                } else if (asList("53", "31").contains(leagueId) && nationId.equals("52")) {
                    value = randInt(3, 5);
                } else if (asList("53", "13").contains(leagueId) && (nationId.equals("18") || nationId.equals("45"))) {
                    value = randInt(3, 5);
                }
                condition = new BingoCondition("league_and_nation", leagueId, nationId, value);
                break;
            case "rating_and_league":
                // The rating goes in attribute_1 and the league in attribute_2, the order that
                // BingoCondition.checkRatingAndLeague parses.
                leagueId = "";
                Collections.shuffle(leagues);
                for (int i : leagues) {
                    leagueId = String.valueOf(i);
                    if (!leaguesUsed.contains(leagueId)) {
                        break;
                    }
                }
                leaguesUsed.add(leagueId);

                // Threshold from randInt(78, 85), banded like the rating case; for example, 80
                // gives randInt(7, 14).
                attribute_1 = String.valueOf(randInt(78, 85));
                int attr1int = Integer.valueOf(attribute_1);
                if (attr1int <= 78) {
                    value = randInt(15, 30);
                } else if (attr1int <= 79) {
                    value = randInt(10, 20);
                } else if (attr1int <= 80) {
                    value = randInt(7, 14);
                } else if (attr1int <= 81) {
                    value = randInt(4, 8);
                } else if (attr1int <= 82) {
                    value = randInt(3, 6);
                } else if (attr1int <= 83) {
                    value = randInt(2, 4);
                } else if (attr1int <= 84) {
                    value = randInt(1, 2);
                } else {
                    value = 1;
                }

                // Leagues 13 and 53 double the count, so a threshold of 80 there needs between 14
                // and 28 cards.
                if (leagueId.equals("13") || leagueId.equals("53")) {
                    value *= 2;
                }

                condition = new BingoCondition("rating_and_league", attribute_1, leagueId, value);
                break;
            case "rating_and_nation":
                nationId = "";
                // This aggregate sits at switch scope, unlike the block-scoped one in
                // league_and_nation, so the two names do not clash.
                List<Integer> aggregate = new ArrayList<>(nations_52);
                aggregate.addAll(nations_15);
                Collections.shuffle(aggregate);
                for (int i : aggregate) {
                    nationId = String.valueOf(i);
                    if (!nationsUsed.contains(nationId)) {
                        break;
                    }
                }
                nationsUsed.add(nationId);

                attribute_1 = String.valueOf(randInt(78, 84));
                // attr1int is declared in the rating_and_league case. A switch body is one scope,
                // so it is reused here, and moving that declaration into a block would break this
                // case.
                attr1int = Integer.valueOf(attribute_1);
                if (attr1int <= 78) {
                    value = randInt(10, 19);
                } else if (attr1int <= 79) {
                    value = randInt(6, 12);
                } else if (attr1int <= 80) {
                    value = randInt(3, 7);
                } else if (attr1int <= 81) {
                    value = randInt(3, 6);
                } else if (attr1int <= 82) {
                    value = randInt(2, 3);
                } else if (attr1int <= 83) {
                    value = randInt(1, 2);
                } else {
                    value = 1;
                }

                // Nation 45 doubles the count; for example, threshold 79 with randInt(6, 12)
                // becomes 12 to 24.
                if (nationId.equals("45")) {
                    value *= 2;
                }

                condition = new BingoCondition("rating_and_nation", attribute_1, nationId, value);
                break;
        }
        return condition;
    }

    /**
     * The raw score is 3 per pack plus 20 up to 155 packs; 50 packs gives 170, stored as 170 -
     * 1500 = -1330. Above 155 packs the raw score is randInt(351, 370).
     */
    public void setPoints() {
        if (packs_opened > 155) {
            points = randInt(351, 370) - mod;
        } else {
            points = packs_opened * 3 - mod + 20;
        }
    }

    /**
     * The tier is chosen on the raw score points + mod: up to 180, 230, 280, or above. randInt(0,
     * 1) selects one of two item bundles per tier, and coins are the raw score times 65, so raw
     * 170 lands in the first tier with 11050 coins. setPoints must run first.
     */
    public void setRewards() {
        int randint = randInt(0, 1);
        int coins = (points + mod) * 65;
        if (points + mod <= 180) {
            if (randint == 0) {
                reward = new RewardsHelper().new Reward("", coins, Arrays.asList(new Tuple(4, 1), new Tuple(-100, 1)));
            } else {
                reward = new RewardsHelper().new Reward("", coins, Arrays.asList(new Tuple(3, 1), new Tuple(10, 1)));
            }
        } else if (points + mod <= 230) {
            if (randint == 0) {
                reward = new RewardsHelper().new Reward("", coins, Arrays.asList(new Tuple(4, 2), new Tuple(-100, 1)));
            } else {
                reward = new RewardsHelper().new Reward("", coins, Arrays.asList(new Tuple(10, 1), new Tuple(-100, 1)));
            }
        } else if (points + mod <= 280) {
            if (randint == 0) {
                reward = new RewardsHelper().new Reward("", coins, Arrays.asList(new Tuple(4, 2), new Tuple(-100, 2)));
            } else {
                reward = new RewardsHelper().new Reward("", coins, Arrays.asList(new Tuple(10, 2), new Tuple(4, 1)));
            }
        } else {
            if (randint == 0) {
                reward = new RewardsHelper().new Reward("", coins, Arrays.asList(new Tuple(4, 3), new Tuple(-100, 3)));
            } else {
                reward = new RewardsHelper().new Reward("", coins, Arrays.asList(new Tuple(10, 2), new Tuple(-100, 1)));
            }
        }
    }

    /**
     * Gson writes every instance field, including each condition's progress and the reward. The
     * result is stored under the key Util.encrypt("bingo") and committed with apply.
     */
    public void save() {
        String serialized = new Gson().toJson(this, Bingo.class);
        MainActivity.editor.putString(Util.encrypt("bingo"), serialized);
        MainActivity.editor.apply();
    }
}
