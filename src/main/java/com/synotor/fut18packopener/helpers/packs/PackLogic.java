/*
 * Builds one pack of player cards and returns them sorted with Util.PlayerComparator. getPackCards
 * first draws each GuaranteedCardLogic's fixed count of cards, then fills the slots left up to
 * cardsPerPack by rolling each slot against AllCardsLogic's type odds, with the gold pool as the
 * fallback. Each draw picks a rating band with getRating, maps it to an index range in a
 * rating-sorted pool with getIndicesByRating, and takes a card from that range. packCards,
 * usedBaseIds and randomRoll are shared by these calls and reset at the start of every pack.
 */
package com.synotor.fut18packopener.helpers.packs;

import com.synotor.fut18packopener.MainActivity;
import com.synotor.fut18packopener.helpers.DatabaseHelper;
import com.synotor.fut18packopener.utility.Tuple;
import com.synotor.fut18packopener.utility.Util;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

public class PackLogic {

    /**
     * Static, so other code can read it: true only while getPackCards is drawing, and set back to
     * false once the sorted pack is ready.
     */
    public static boolean is_players_lists_in_use;
    List<GuaranteedCardLogic> guaranteedCards = new ArrayList<>();
    AllCardsLogic allCards = new AllCardsLogic();
    /**
     * Slot count of a pack, and also the divisor that turns pack-wide rating odds into per-slot
     * odds in getRating for non-guaranteed draws.
     */
    int cardsPerPack = 9;
    int probabilityScale = 100000;
    int randomRoll = 0;
    List<HashMap<String, Object>> packCards = new ArrayList<>();
    /**
     * Base ids already drawn into the current pack; getPackCards clears it, so repeats are avoided
     * only within one pack.
     */
    HashSet<Integer> usedBaseIds = new HashSet<>();
    Integer lastBaseId = -1;

    public PackLogic() { }

    public PackLogic(List<GuaranteedCardLogic> guaranteedCards, AllCardsLogic allCards) {
        this.guaranteedCards = guaranteedCards;
        this.allCards = allCards;
    }

    public List<HashMap<String, Object>> getPackCards() {
        is_players_lists_in_use = true;
        packCards = new ArrayList<>();
        usedBaseIds = new HashSet<>();
        for (GuaranteedCardLogic guaranteedCard: guaranteedCards)
            packCards.addAll(getGuaranteedCards(guaranteedCard));
        // Guaranteed cards must be in packCards first, because getAllOtherCards reads
        // packCards.size() to count the open slots; for example, 2 guaranteed cards leave 7 of 9.
        packCards.addAll(getAllOtherCards(allCards));
        Collections.sort(packCards, new Util.PlayerComparator());
        is_players_lists_in_use = false;
        return packCards;
    }

    private List<HashMap<String, Object>> getGuaranteedCards(GuaranteedCardLogic guaranteedCard) {
        List<HashMap<String, Object>> guaranteed_cards = new ArrayList<>();
        List<HashMap<String, Object>> players_pool = new ArrayList<>();
        switch (guaranteedCard.type) {
            case "silver":
                players_pool = DatabaseHelper.players_silver;
                break;
            case "gold_special":
                players_pool = DatabaseHelper.players_gold_special;
                break;
            case "silver_special":
                players_pool = DatabaseHelper.players_silver_special;
                break;
            case "all_cards":
                players_pool = DatabaseHelper.all_players;
                break;
            case "latest_totw":
                players_pool = MainActivity.updates_helper.latest_totw_players;
                break;
            default:
                players_pool = MainActivity.collections_helper.colors_players.get(guaranteedCard.type);
        }

        // A missing or empty pool falls back to the gold special pool, so an unknown type name
        // still yields cards.
        if (players_pool == null || players_pool.isEmpty()) players_pool = DatabaseHelper.players_gold_special;
        // One rating band is rolled per guaranteed entry and used for all of its count cards, with
        // unscaled odds.
        RatingOdd rating = getRating(guaranteedCard.ratingOdds, true);
        Tuple indices = getIndicesByRating(rating.min_rating, rating.max_rating, players_pool);
        // Every pick goes through the shared `usedBaseIds`, so guaranteed cards do not repeat a
        // base id already in this pack while the band still holds an unused one.
        for (int i=0; i < guaranteedCard.count; i++) guaranteed_cards.add(getRandomCardFromIndices((int)indices.first, (int)indices.last, players_pool));
        return guaranteed_cards;
    }

    private List<HashMap<String, Object>> getAllOtherCards(AllCardsLogic allCards) {
        List<HashMap<String, Object>> otherCards = new ArrayList<>();
        List<HashMap<String, Object>> players_pool = new ArrayList<>();
        // Slots still open after the guaranteed cards; if they already fill the pack, nothing is
        // added.
        int cardsRemaining = cardsPerPack - packCards.size();
        if (cardsRemaining < 1) return otherCards;
        for (int i=0; i < cardsRemaining; i++) {
            randomRoll = Util.randInt(1, probabilityScale);
            boolean foundType = false;
            int k = 0, ub = 0;
            while (!foundType && k < allCards.typeOdds.size()){
                // Cumulative thresholds: each type adds probabilityScale / (9 * probability_inv)
                // to the range, so its chance per slot is about 1/(9*probability_inv). Example:
                // probability_inv 10 adds 100000/90 = 1111.1, and += truncates the sum to 1111, so
                // rolls from 1 to 1111 select that type.
                ub += probabilityScale / (9 * allCards.typeOdds.get(k++).probability_inv);
                if (randomRoll <= ub) foundType = true;
            }
            RatingOdd rating;
            if (foundType) {
                TypeOdd type_odd = allCards.typeOdds.get(k-1);
                switch (type_odd.type) {
                    case "silver":
                        players_pool = DatabaseHelper.players_silver;
                        break;
                    case "gold_special":
                        players_pool = DatabaseHelper.players_gold_special;
                        break;
                    case "silver_special":
                        players_pool = DatabaseHelper.players_silver_special;
                        break;
                    case "all_cards":
                        players_pool = DatabaseHelper.all_players;
                        break;
                    case "latest_totw":
                        players_pool = MainActivity.updates_helper.latest_totw_players;
                        break;
                    default:
                        players_pool = MainActivity.collections_helper.colors_players.get(type_odd.type);
                }
                rating = getRating(type_odd.ratingOdds, true);
            } else {
                players_pool = DatabaseHelper.players_gold;
                rating = getRating(allCards.ratingOdds, false);
            }
            Tuple<Integer, Integer> indices = getIndicesByRating(rating.min_rating, rating.max_rating, players_pool);
            otherCards.add(getRandomCardFromIndices(indices.first, indices.last, players_pool));
        }

        return otherCards;
    }

    /**
     * Draws one RatingOdd by cumulative thresholds of probabilityScale / probability_inv, divided
     * further by cardsPerPack for non-guaranteed draws. Example, guaranteed: probability_inv 4
     * then 2 give thresholds 25000 and 75000, so a roll of 60000 picks the second entry. A roll
     * past every threshold returns the last entry.
     */
    private RatingOdd getRating(List<RatingOdd> ratingOdds, boolean guaranteed) {
        // No odds gives the default RatingOdd, 0 to 100, which getIndicesByRating treats as the
        // whole pool.
        if (ratingOdds.size() == 0) return new RatingOdd();
        int ub = 0;
        double multiplier = 1;
        randomRoll = Util.randInt(1, probabilityScale);
        if (!guaranteed) multiplier = cardsPerPack;
        for (RatingOdd ratingOdd: ratingOdds) {
            ub += probabilityScale / (ratingOdd.probability_inv * multiplier);
            if (randomRoll <= ub) return ratingOdd;
        }
        return ratingOdds.get(ratingOdds.size()-1);
    }

    /**
     * Requires `players` sorted by rating, highest first. Returns an inclusive index range
     * covering ratings in [minRating, maxRating], or the whole pool if none fall in it.
     */
    private Tuple<Integer, Integer> getIndicesByRating(int minRating, int maxRating, List<HashMap<String, Object>> players) {
        int lower_index = 0, upper_index = 0;
        if (minRating == 0 && maxRating == 100) return new Tuple<>(lower_index, players.size()-1);
        int i = 0;
        while (i < players.size() && Util.toInt((players.get(i)).get("rating")) > maxRating) i++;
        if (i == players.size()) return new Tuple<>(0, players.size()-1);
        lower_index = i;
        if (minRating == 0) return new Tuple<>(lower_index, players.size()-1);
        while (i < players.size() && Util.toInt((players.get(i)).get("rating")) >= minRating) i++;
        // i now points at the first card below minRating. Example: ratings 90, 86, 84, 82, 80 with
        // band 82 to 85 give lower 2 and upper 3; band 88 to 89 gives lower 1 and upper 0, so the
        // whole pool is used.
        upper_index = i-1;
        if (upper_index < lower_index) return new Tuple<>(0, players.size()-1);
        return new Tuple<>(lower_index, upper_index);
    }

    /**
     * Draws uniformly in the inclusive range and redraws until the base id is unused in this pack,
     * as long as the range still holds an unused base id.
     * This keeps two versions of the same player out of one pack where the range allows it.
     */
    private HashMap<String, Object> getRandomCardFromIndices(int lower_index, int upper_index, List<HashMap<String, Object>> players) {
        randomRoll = Util.randInt(lower_index, upper_index);
        lastBaseId = Util.toInt((players.get(randomRoll)).get("baseId"));
        // Checked once per draw. When it is false, the first draw is kept even though its base id
        // repeats; when it is true, the loop below ends because an unused id exists in the range.
        boolean hasUnused = hasUnusedBaseId(lower_index, upper_index, players);
        while (hasUnused && usedBaseIds.contains(lastBaseId)) {
            randomRoll = Util.randInt(lower_index, upper_index);
            lastBaseId = Util.toInt((players.get(randomRoll)).get("baseId"));
        }
        usedBaseIds.add(lastBaseId);
        return players.get(randomRoll);
    }

    private boolean hasUnusedBaseId(int lower_index, int upper_index, List<HashMap<String, Object>> players) {
        for (int j = lower_index; j <= upper_index; j++)
            if (!usedBaseIds.contains(Util.toInt((players.get(j)).get("baseId")))) return true;
        return false;
    }

    /**
     * One guaranteed group: type selects the pool as in getGuaranteedCards, ratingOdds picks a
     * single band for the group, and count cards are drawn from it.
     */
    public static class GuaranteedCardLogic {
        String type = "";
        List<RatingOdd> ratingOdds = new ArrayList<>();
        int count = 0;
        public GuaranteedCardLogic(String type, List<RatingOdd> ratingOdds, int count) {
            this.type = type;
            this.ratingOdds = ratingOdds;
            this.count = count;
        }
    }

    public static class AllCardsLogic {
        List<TypeOdd> typeOdds = new ArrayList<>();
        List<RatingOdd> ratingOdds = new ArrayList<>();

        public AllCardsLogic() {}

        public AllCardsLogic(List<TypeOdd> typeOdds, List<RatingOdd> ratingOdds) {
            this.typeOdds = typeOdds;
            this.ratingOdds = ratingOdds;
        }
    }

    /**
     * probability_inv is the inverse of the chance per pack, spread over nine slots in
     * getAllOtherCards; the type's own ratingOdds use the unscaled guaranteed weights.
     */
    public static class TypeOdd {
        public String type = "";
        public double probability_inv = 1;
        List<RatingOdd> ratingOdds = new ArrayList<>();

        public TypeOdd(String type, double probability_inv, List<RatingOdd> ratingOdds) {
            this.type = type;
            this.probability_inv = probability_inv;
            this.ratingOdds = ratingOdds;
        }
    }

    /**
     * The defaults, 0 to 100 with probability_inv 1, cover the whole pool and claim the whole roll
     * range.
     */
    public static class RatingOdd {
        public int min_rating = 0;
        public int max_rating = 100;
        public double probability_inv = 1;

        public RatingOdd() {}
        public RatingOdd(int min_rating, int max_rating, double probability_inv) {
            this.min_rating = min_rating;
            this.max_rating = max_rating;
            this.probability_inv = probability_inv;
        }
    }
}
