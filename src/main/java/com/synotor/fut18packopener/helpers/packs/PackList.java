/*
 * Builds a fixed catalogue of card packs and returns it keyed by pack id. The set method first
 * fills six shared rating tables. It then builds each pack in turn: it reassigns the two scratch
 * fields guaranteedCardLogics and allCardsLogic, wraps them in a new PackLogic and puts a Pack
 * into packsById. The pack blocks read the rating-table fields, so those tables must be assigned
 * before the first pack is built; otherwise the packs would capture null. The returned map is this
 * object's own field, so callers share it with this instance.
 */
package com.synotor.fut18packopener.helpers.packs;

import com.synotor.fut18packopener.helpers.packs.PackLogic.AllCardsLogic;
import com.synotor.fut18packopener.helpers.packs.PackLogic.GuaranteedCardLogic;
import com.synotor.fut18packopener.helpers.packs.PackLogic.RatingOdd;
import com.synotor.fut18packopener.helpers.packs.PackLogic.TypeOdd;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * Takes no outside input; every value in the map is written out in set, so a new instance holds an
 * empty map until set is called.
 */
public class PackList {

    /**
     * Each put below uses the same integer as the Pack's first argument, so key and pack id agree.
     * The ids are -888 and -777, then 1 through 11.
     */
    HashMap<Integer, Pack> packsById = new HashMap<>();

    /**
     * Scratch slot that each pack block reassigns. Every reassignment creates a new list, so packs
     * built earlier keep the list they were given.
     */
    List<GuaranteedCardLogic> guaranteedCardLogics = new ArrayList<>();
    /**
     * Every pack block overwrites this before use, so the no-argument instance created here never
     * reaches a Pack.
     */
    AllCardsLogic allCardsLogic = new AllCardsLogic();

    /**
     * Shared rating tables. Each RatingOdd takes two ints forming a span and a double, and the
     * spans run downward from 99. This one is used only as pack 11's guaranteed-card table.
     */
    List<RatingOdd> elitePlayerRatingOdds;
    /**
     * Used by the rare_gold TypeOdd of packs 1, 2 and 3.
     */
    List<RatingOdd> rareGoldRatingOdds;
    /**
     * The most widely shared table: it serves gold_special in most packs and also serves as pack
     * 5's guaranteed-card table.
     */
    List<RatingOdd> specialRatingOdds;
    /**
     * Used only by pack 10.
     */
    List<RatingOdd> premiumRatingOdds;
    /**
     * Its top span starts at 92 rather than 93, and its lowest span stops at 75 instead of
     * reaching 0.
     */
    List<RatingOdd> worldCupRatingOdds;
    /**
     * Used only by the free pack, -777.
     */
    List<RatingOdd> topWorldCupRatingOdds;

    /**
     * Rebuilds every table and every pack on each call, in the order tables first, then packs
     * -888, -777 and 1 to 11. A HashMap does not keep that insertion order when iterated.
     */
    public HashMap<Integer, Pack> set(){

        // Arrays.asList gives fixed-size lists. The same instance is handed to every TypeOdd or
        // GuaranteedCardLogic that names the table, so replacing an element would show in every
        // pack using it.
        elitePlayerRatingOdds = Arrays.asList(
                new RatingOdd(93, 99, 40d),
                new RatingOdd(90, 92, 15d),
                new RatingOdd(87, 89, 3d),
                new RatingOdd(84, 86, 3d),
                new RatingOdd(82, 83, 4d),
                new RatingOdd(0, 81, 1d)
        );

        // Same six spans as the elite table, with its own doubles.
        specialRatingOdds = Arrays.asList(
                new RatingOdd(93, 99, 45d),
                new RatingOdd(90, 92, 20d),
                new RatingOdd(87, 89, 6d),
                new RatingOdd(84, 86, 5d),
                new RatingOdd(82, 83, 3d),
                new RatingOdd(0, 81, 1d)
        );

        premiumRatingOdds = Arrays.asList(
                new RatingOdd(93, 99, 60d),
                new RatingOdd(90, 92, 30d),
                new RatingOdd(87, 89, 15d),
                new RatingOdd(84, 86, 6d),
                new RatingOdd(82, 83, 4d),
                new RatingOdd(0, 81, 1d)
        );

        // Unlike the other tables, every rating from 81 to 89 gets its own span, with doubles in
        // the thousands at the top. For example, 89 alone carries 810, against 9 for the whole
        // span 0 to 80.
        rareGoldRatingOdds = Arrays.asList(
                new RatingOdd(93, 99, 3600d),
                new RatingOdd(90, 92, 1080d),
                new RatingOdd(89, 89, 810d),
                new RatingOdd(88, 88, 720d),
                new RatingOdd(87, 87, 450d),
                new RatingOdd(86, 86, 315d),
                new RatingOdd(85, 85, 225d),
                new RatingOdd(84, 84, 108d),
                new RatingOdd(83, 83, 45d),
                new RatingOdd(82, 82, 36d),
                new RatingOdd(81, 81, 18d),
                new RatingOdd(0, 80, 9d)
        );

        // Shared by the world_cup TypeOdd of every gold-based pack except -777 and 9.
        worldCupRatingOdds = Arrays.asList(
                new RatingOdd(92, 99, 45d),
                new RatingOdd(90, 91, 20d),
                new RatingOdd(87, 89, 6d),
                new RatingOdd(84, 86, 5d),
                new RatingOdd(82, 83, 3d),
                new RatingOdd(75, 81, 1d)
        );

        // Differs from the world cup table in its lower spans, 81 to 83 and 75 to 80, and in
        // larger doubles.
        topWorldCupRatingOdds = Arrays.asList(
                new RatingOdd(92, 99, 70d),
                new RatingOdd(90, 91, 40d),
                new RatingOdd(87, 89, 12d),
                new RatingOdd(84, 86, 10d),
                new RatingOdd(81, 83, 3d),
                new RatingOdd(75, 80, 1d)
        );

        // -888 - BINGO PACK
        guaranteedCardLogics = new ArrayList<>();
        // AllCardsLogic takes a list of TypeOdds (type name, a double, a rating table) and a
        // second list of RatingOdds. Here silver gets an empty table. The second list splits 80 to
        // 99 finely and leaves 0 to 79 as one span.
        allCardsLogic = new AllCardsLogic(Arrays.asList(
                new TypeOdd("gold_special", 20d, specialRatingOdds),
                new TypeOdd("world_cup", 1d, worldCupRatingOdds),
                new TypeOdd("silver", 1d, new ArrayList<>())
        ), Arrays.asList(
                new RatingOdd(93, 99, 200d),
                new RatingOdd(90, 92, 90d),
                new RatingOdd(89, 89, 80d),
                new RatingOdd(88, 88, 50d),
                new RatingOdd(87, 87, 35d),
                new RatingOdd(86, 86, 25d),
                new RatingOdd(85, 85, 12d),
                new RatingOdd(84, 84, 7d),
                new RatingOdd(83, 83, 4d),
                new RatingOdd(82, 82, 4d),
                new RatingOdd(81, 81, 3d),
                new RatingOdd(80, 80, 2d),
                new RatingOdd(0, 79, 1d)
        ));
        // In every pack exactly one of the fifth and sixth Pack arguments is -1. Here the fifth is
        // 0, the same pair as the free pack.
        packsById.put(-888, new Pack(
                -888,
                "BINGO PACK",
                "Let's play Bingo!",
                "pack_cover_bingo",
                0,
                -1,
                new PackLogic(guaranteedCardLogics, allCardsLogic)));

        // -777 - FREE PACK
        guaranteedCardLogics = new ArrayList<>();
        // Same three types as the bingo pack, but world_cup draws on topWorldCupRatingOdds and the
        // doubles are larger throughout.
        allCardsLogic = new AllCardsLogic(Arrays.asList(
                new TypeOdd("gold_special", 250d, specialRatingOdds),
                new TypeOdd("world_cup", 10d, topWorldCupRatingOdds),
                new TypeOdd("silver", 1d, new ArrayList<>())
        ), Arrays.asList(
                new RatingOdd(93, 99, 2000d),
                new RatingOdd(90, 92, 600d),
                new RatingOdd(89, 89, 250d),
                new RatingOdd(88, 88, 150d),
                new RatingOdd(87, 87, 150d),
                new RatingOdd(86, 86, 100d),
                new RatingOdd(85, 85, 60d),
                new RatingOdd(84, 84, 50d),
                new RatingOdd(83, 83, 40d),
                new RatingOdd(82, 82, 25d),
                new RatingOdd(81, 81, 15d),
                new RatingOdd(80, 80, 10d),
                new RatingOdd(78, 79, 1d),
                new RatingOdd(0, 78, 1d)
        ));
        packsById.put(-777, new Pack(
                -777,
                "FREE PACK",
                "Open free and unlimited packs",
                "pack_cover_free",
                0,
                -1,
                new PackLogic(guaranteedCardLogics, allCardsLogic)));

        // 1 - GOLD PACK
        guaranteedCardLogics = Arrays.asList(
                new GuaranteedCardLogic("gold", new ArrayList<>(), 8)
        );
        // The guaranteed entry pairs type gold with an empty rating list and the integer 8. These
        // type odds match pack 2's exactly, so in logic the two packs differ only by that integer,
        // 8 against 6.
        allCardsLogic = new AllCardsLogic(Arrays.asList(
                new TypeOdd("gold_special", 60d, specialRatingOdds),
                new TypeOdd("world_cup", 1d, worldCupRatingOdds),
                new TypeOdd("rare_gold", 0.111, rareGoldRatingOdds)
        ), Arrays.asList(
                new RatingOdd(0, 82, 1d)
        ));
        // Fifth argument 5000 and sixth -1, the same pair as pack 2.
        packsById.put(1, new Pack(
                1,
                "GOLD PACK",
                "Only Gold cards with exactly 1 Rare. Cheapest way to start building your gold collections.",
                "pack_cover_gold",
                5000,
                -1,
                new PackLogic(guaranteedCardLogics, allCardsLogic)));

        // 2 - PREMIUM GOLD PACK
        guaranteedCardLogics = Arrays.asList(
                new GuaranteedCardLogic("gold", new ArrayList<>(), 6)
        );
        // Same type list and the same single 0 to 82 span as pack 1. Only the guaranteed integer,
        // 6, differs.
        allCardsLogic = new AllCardsLogic(Arrays.asList(
                new TypeOdd("gold_special", 60d, specialRatingOdds),
                new TypeOdd("world_cup", 1d, worldCupRatingOdds),
                new TypeOdd("rare_gold", 0.111, rareGoldRatingOdds)
                ), Arrays.asList(
                    new RatingOdd(0, 82, 1d)
                    ));

        // Shares the fifth-argument value 5000 with pack 1; the description and cover name set
        // them apart.
        packsById.put(2, new Pack(
                2,
                "PREMIUM GOLD PACK",
                "Only Gold cards with exactly 3 Rare. Cheap way to build your collection and get cards for SBCs.",
                "pack_cover_gold_premium",
                5000,
                -1,
                new PackLogic(guaranteedCardLogics, allCardsLogic)));

        // 3 - RARE PLAYERS PACK
        guaranteedCardLogics = new ArrayList<>();
        // No guaranteed entry. Apart from that, the only logic change from packs 1 and 2 is
        // gold_special at 55 instead of 60.
        allCardsLogic = new AllCardsLogic(Arrays.asList(
                new TypeOdd("gold_special", 55d, specialRatingOdds),
                new TypeOdd("world_cup", 1d, worldCupRatingOdds),
                new TypeOdd("rare_gold", 0.111, rareGoldRatingOdds)
                ), Arrays.asList(
                    new RatingOdd(0, 82, 1d)
                    ));
        // Fifth argument 15000, the same value as the special silver pack.
        packsById.put(3, new Pack(
                3,
                "RARE PLAYERS PACK",
                "Only Rare Gold cards. Balanced packs with great potential.",
                "pack_cover_gold_rare",
                15000,
                -1,
                new PackLogic(guaranteedCardLogics, allCardsLogic)));

        // 4 - MORE THAN 81 PACK
        guaranteedCardLogics =  new ArrayList<>();
        // Drops the rare_gold type. The second list folds 81 to 85 into one span, so its lowest
        // rating is 81.
        allCardsLogic = new AllCardsLogic(Arrays.asList(
                new TypeOdd("gold_special", 30d, specialRatingOdds),
                new TypeOdd("world_cup", 1d, worldCupRatingOdds)
        ), Arrays.asList(
                new RatingOdd(93, 99, 200d),
                new RatingOdd(90, 92, 70d),
                new RatingOdd(89, 89, 55d),
                new RatingOdd(88, 88, 30d),
                new RatingOdd(87, 87, 16d),
                new RatingOdd(86, 86, 7d),
                new RatingOdd(81, 85, 1d)
        ));
        // Fifth argument 30000, sixth -1.
        packsById.put(4, new Pack(
                4,
                "81+ PLAYERS PACK",
                "Only 81+ cards. Great way to improve your squads.",
                "pack_cover_gold_81",
                30000,
                -1,
                new PackLogic(guaranteedCardLogics, allCardsLogic)));

        // 5 - SPECIAL PACK
        guaranteedCardLogics = Arrays.asList(
                new GuaranteedCardLogic("gold_special", specialRatingOdds, 1)
        );
        // The guaranteed gold_special entry reuses specialRatingOdds with the integer 1. The same
        // list instance therefore appears both here and in the type odds below.
        allCardsLogic = new AllCardsLogic(Arrays.asList(
                new TypeOdd("gold_special", 25d, specialRatingOdds),
                new TypeOdd("world_cup", 1d, worldCupRatingOdds)
        ), Arrays.asList(
                new RatingOdd(93, 99, 200d),
                new RatingOdd(90, 92, 60d),
                new RatingOdd(89, 89, 45d),
                new RatingOdd(88, 88, 30d),
                new RatingOdd(87, 87, 10d),
                new RatingOdd(86, 86, 4d),
                new RatingOdd(81, 85, 1d)
        ));
        // One of only two packs, with pack 6, whose fifth argument is -1 and whose sixth holds a
        // positive value, here 4.
        packsById.put(5, new Pack(
                5,
                "SPECIAL PACK",
                "Our classic. At least 1 Special card, only 81+ standard cards, and overall improved pack luck.",
                "pack_cover_special",
                -1,
                4,
                new PackLogic(guaranteedCardLogics, allCardsLogic)));

        // 6 - TOTW PACK
        guaranteedCardLogics = Arrays.asList(
                new GuaranteedCardLogic("totw_gold", new ArrayList<>(), 1)
        );
        // The guaranteed entry is type totw_gold with an empty rating list. The second list's
        // lowest span starts at 80, one lower than pack 5's.
        allCardsLogic = new AllCardsLogic(Arrays.asList(
                new TypeOdd("gold_special", 25d, specialRatingOdds),
                new TypeOdd("world_cup", 1d,  worldCupRatingOdds)
        ), Arrays.asList(
                new RatingOdd(93, 99, 200d),
                new RatingOdd(90, 92, 70d),
                new RatingOdd(89, 89, 55d),
                new RatingOdd(88, 88, 30d),
                new RatingOdd(87, 87, 20d),
                new RatingOdd(86, 86, 10d),
                new RatingOdd(80, 85, 1d)
        ));
        // The sixth argument holds 3, the other pack besides 5 where that value is not -1.
        packsById.put(6, new Pack(
                6,
                "TOTW PACK",
                "At least 1 player from ANY Team Of The Week! All standard cards are 80+.",
                "pack_cover_totw",
                -1,
                3,
                new PackLogic(guaranteedCardLogics, allCardsLogic)));

        // 7 - SILVER PACK
        guaranteedCardLogics = new ArrayList<>();
        // world_cup gets its own inline one-span table, 73 to 74, instead of a shared table. The
        // two silver types get empty tables, and the second list is a single span, 0 to 74.
        allCardsLogic = new AllCardsLogic(Arrays.asList(
                new TypeOdd("silver_special", 50d, new ArrayList<>()),
                new TypeOdd("world_cup", 5d, Arrays.asList(new RatingOdd(73, 74, 1d))),
                new TypeOdd("silver", 0.111, new ArrayList<>())
        ), Arrays.asList(
                new RatingOdd(0, 74, 1d)
        ));
        // Fifth argument 3500, the smallest positive value in the catalogue.
        packsById.put(7, new Pack(
                7,
                "SILVER PACK",
                "Only Silver cards. Complete your silver cards collections and get players required for SBCs.",
                "pack_cover_silver",
                3500,
                -1,
                new PackLogic(guaranteedCardLogics, allCardsLogic)));

        //8 SILVER SPECIAL PACK
        guaranteedCardLogics = Arrays.asList(
                new GuaranteedCardLogic("silver_special", new ArrayList<>(), 1)
        );
        // Same shape as pack 7 plus a guaranteed silver_special entry with integer 1. The doubles
        // are 40 and 2 where pack 7 has 50 and 5.
        allCardsLogic = new AllCardsLogic(Arrays.asList(
                new TypeOdd("silver_special", 40d, new ArrayList<>()),
                new TypeOdd("world_cup", 2d, Arrays.asList(new RatingOdd(73, 74, 1d))),
                new TypeOdd("silver", 0.111, new ArrayList<>())
        ), Arrays.asList(
                new RatingOdd(0, 74, 1d)
        ));
        // Fifth argument 15000, sixth -1.
        packsById.put(8, new Pack(
                8,
                "SPECIAL SILVER PACK",
                "Only Silver cards with at least 1 special player. ",
                "pack_cover_silver_special",
                15000,
                -1,
                new PackLogic(guaranteedCardLogics, allCardsLogic)));

        // 9 - FUTMAS PACK
        guaranteedCardLogics = Arrays.asList(
                new GuaranteedCardLogic("futmas", new ArrayList<>(), 1)
        );
        // The only pack whose type list has a single entry, with no world_cup or rare_gold. The
        // guaranteed entry is type futmas with an empty rating list.
        allCardsLogic = new AllCardsLogic(Arrays.asList(
                new TypeOdd("gold_special", 45d, specialRatingOdds)
        ), Arrays.asList(
                new RatingOdd(93, 99, 300d),
                new RatingOdd(90, 92, 120d),
                new RatingOdd(89, 89, 80d),
                new RatingOdd(88, 88, 40d),
                new RatingOdd(87, 87, 30d),
                new RatingOdd(86, 86, 20d),
                new RatingOdd(85, 85, 10d),
                new RatingOdd(84, 84, 5d),
                new RatingOdd(81, 83, 1d)
        ));
        // Fifth argument 200000, the same as pack 11 and the largest in the catalogue.
        packsById.put(9, new Pack(
                9,
                "FUTMAS PACK",
                "Only awarded for FUTMAS SBC. Guaranteed FUTMAS card! Plus, only 81+ standard cards, and overall improved pack luck",
                "pack_cover_futmas",
                200000,
                -1,
                new PackLogic(guaranteedCardLogics, allCardsLogic)));


        // 10 - GOLD ELITE PACK
        guaranteedCardLogics = new ArrayList<>();
        // The only pack that uses premiumRatingOdds, paired with the smallest gold_special double
        // among the gold-special packs except pack 11's 2.
        allCardsLogic = new AllCardsLogic(Arrays.asList(
                new TypeOdd("gold_special", 3d, premiumRatingOdds),
                new TypeOdd("world_cup", 1d, worldCupRatingOdds)
                ), Arrays.asList(
                        new RatingOdd(93, 99, 200d),
                        new RatingOdd(90, 92, 60d),
                        new RatingOdd(89, 89, 45d),
                        new RatingOdd(88, 88, 30d),
                        new RatingOdd(87, 87, 7d),
                        new RatingOdd(84, 86, 1d),
                        new RatingOdd(80, 83, 1d)
        ));
        // Fifth argument 75000, sixth -1.
        packsById.put(10, new Pack(
                10,
                "GOLD ELITE PACK",
                "Very high odds of Specials, only 80+ standard cards, improved pack luck. Expensive, but worth it.",
                "pack_cover_gold_elite",
                75000,
                -1,
                new PackLogic(guaranteedCardLogics, allCardsLogic)));



        // 11 - SPECIAL+ PACK
        guaranteedCardLogics = Arrays.asList(
                new GuaranteedCardLogic("gold_special", elitePlayerRatingOdds, 1)
        );
        // The only user of elitePlayerRatingOdds, through the guaranteed entry. The type odds keep
        // specialRatingOdds with a gold_special double of 2.
        allCardsLogic = new AllCardsLogic(Arrays.asList(
                new TypeOdd("gold_special", 2d, specialRatingOdds),
                new TypeOdd("world_cup", 1d, worldCupRatingOdds)
                ), Arrays.asList(
                new RatingOdd(93, 99, 150d),
                new RatingOdd(90, 92, 50d),
                new RatingOdd(89, 89, 35d),
                new RatingOdd(88, 88, 15d),
                new RatingOdd(87, 87, 6d),
                new RatingOdd(86, 86, 2d),
                new RatingOdd(82, 85, 1d)
        ));
        // Last pack put; no later block overwrites the scratch fields, so they still refer to this
        // pack's logic after set returns.
        packsById.put(11, new Pack(
                11,
                "SPECIAL+ PACK",
                "Our best pack yet. At least 1 Special card, high odds of multiple Specials, amazing pack luck.",
                "pack_cover_special_plus",
                200000,
                -1,
                new PackLogic(guaranteedCardLogics, allCardsLogic)));

        // Returns the field itself, so a second call puts the same keys again and replaces those
        // entries one by one.
        return packsById;
    }

}
