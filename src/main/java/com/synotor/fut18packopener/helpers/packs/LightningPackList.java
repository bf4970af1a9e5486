/*
 * Builds the list of limited-offer packs that set() returns. Each pack pairs display text, a cover
 * key and a raw price with a PackLogic built from shared rating-odd tables. The five RatingOdd
 * tables are filled first and then reused across packs. For each pack, the guaranteedCardLogics
 * and allCardsLogic fields are reassigned and wrapped in a new PackLogic just before the Pack is
 * appended to packs. Every pack passes -1 for the raw sale price, and Pack offsets that value, so
 * Pack.isLightning() reports true for all of them.
 */
package com.synotor.fut18packopener.helpers.packs;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class LightningPackList {
    /**
     * Grows across calls: set() appends without clearing, so a second call on the same instance
     * returns a list holding each pack twice.
     */
    List<Pack> packs = new ArrayList<>();

    /**
     * Working slots that set() reassigns before each Pack is built. Each assignment replaces the
     * list object instead of changing it, so a list already handed to an earlier PackLogic is
     * never altered here. The initial values are overwritten before they are first used.
     */
    List<PackLogic.GuaranteedCardLogic> guaranteedCardLogics = new ArrayList<>();
    PackLogic.AllCardsLogic allCardsLogic = new PackLogic.AllCardsLogic();

    /**
     * These tables are shared by reference among several packs and stay null until set() runs.
     * Arrays.asList makes them fixed-size, so adding to one throws UnsupportedOperationException.
     */
    List<PackLogic.RatingOdd> goldRatingOdds;
    List<PackLogic.RatingOdd> goldEliteRatingOdds;
    List<PackLogic.RatingOdd> goldSpecialRatingOdds;
    List<PackLogic.RatingOdd> eliteRatingOdds;
    List<PackLogic.RatingOdd> worldCupRatingOdds;


    /**
     * Rebuilds the tables and appends eleven packs in order, with ids -2 down to -12. It returns
     * the field itself, so callers share, and can modify, the list this object holds.
     */
    public List<Pack> set() {
        // Each RatingOdd takes two rating bounds and a number. Here the top band 93-99 carries 45
        // and the catch-all 0-81 carries 1.
        goldRatingOdds = Arrays.asList(new PackLogic.RatingOdd(93,99,45d),
                new PackLogic.RatingOdd(90,92,15d),
                new PackLogic.RatingOdd(87,89,3d),
                new PackLogic.RatingOdd(84,86,3d),
                new PackLogic.RatingOdd(82,83,5d),
                new PackLogic.RatingOdd(0,81,1d));

        goldEliteRatingOdds = Arrays.asList(new PackLogic.RatingOdd(93,99,40d),
                new PackLogic.RatingOdd(90,92,15d),
                new PackLogic.RatingOdd(87,89,3d),
                new PackLogic.RatingOdd(84,86,3d),
                new PackLogic.RatingOdd(82,83,4d),
                new PackLogic.RatingOdd(0,81,1d));
        
        goldSpecialRatingOdds = Arrays.asList(new PackLogic.RatingOdd(93,99,45d),
                new PackLogic.RatingOdd(90,92,20d),
                new PackLogic.RatingOdd(87,89,6d),
                new PackLogic.RatingOdd(84,86,5d),
                new PackLogic.RatingOdd(82,83,3d),
                new PackLogic.RatingOdd(0,81,1d));

        // Has the largest numbers of the five tables in the upper bands: 60, 30 and 15, against
        // 45, 20 and 6 in goldSpecialRatingOdds. The Gold Elite and All-Star packs use it for
        // their gold_special type odds.
        eliteRatingOdds = Arrays.asList(new PackLogic.RatingOdd(93,99,60d),
                new PackLogic.RatingOdd(90,92,30d),
                new PackLogic.RatingOdd(87,89,15d),
                new PackLogic.RatingOdd(84,86,4d),
                new PackLogic.RatingOdd(82,83,3d),
                new PackLogic.RatingOdd(0,81,1d));

        // Unlike the other tables, its top band starts at 92 and its bottom band is 75-81 instead
        // of 0-81, so no rating below 75 appears in it.
        worldCupRatingOdds = Arrays.asList(new PackLogic.RatingOdd(92,99,45d),
                new PackLogic.RatingOdd(90,91,20d),
                new PackLogic.RatingOdd(87,89,6d),
                new PackLogic.RatingOdd(84,86,5d),
                new PackLogic.RatingOdd(82,83,3d),
                new PackLogic.RatingOdd(75,81,1d));


        // The guaranteed totw_gold card gets an empty rating list and a count of 1.
        guaranteedCardLogics = Arrays.asList(new PackLogic.GuaranteedCardLogic("totw_gold", new ArrayList<PackLogic.RatingOdd>(), 1));
        // AllCardsLogic takes a list of type odds, each holding a type key, a number and a rating
        // table, followed by a standalone rating table. Here that table's lowest band is 80-85,
        // which matches the "80+" in the pack description.
        allCardsLogic = new PackLogic.AllCardsLogic(Arrays.asList(new PackLogic.TypeOdd("gold_special",25d, goldSpecialRatingOdds),
                new PackLogic.TypeOdd("world_cup", 1d, worldCupRatingOdds)),
                Arrays.asList(new PackLogic.RatingOdd(93,99,200d),
                        new PackLogic.RatingOdd(90,92,70d),
                        new PackLogic.RatingOdd(89,89,55d),
                        new PackLogic.RatingOdd(88,88,30d),
                        new PackLogic.RatingOdd(87,87,20d),
                        new PackLogic.RatingOdd(86,86,10d),
                        new PackLogic.RatingOdd(80,85,1d)));
        // The trailing -1, -1, 3 become a sale price of -1501 once Pack subtracts its 1500 offset,
        // an expiry of -1 and a num_available of 3. This is the only pack here with a nonzero
        // num_available. Its price of 100000 is stored as 98500.
        packs.add(new Pack(-2,"TOTW PACK","At least 1 player from ANY Team Of The Week! All standard cards are 80+.","pack_cover_totw",100000,new PackLogic(guaranteedCardLogics, allCardsLogic), -1,-1,3));
        
        // The Special, Holiday, TOTS and Festival packs each guarantee one gold_special card rated
        // from goldSpecialRatingOdds.
        guaranteedCardLogics = Arrays.asList(new PackLogic.GuaranteedCardLogic("gold_special", goldSpecialRatingOdds, 1));
        allCardsLogic = new PackLogic.AllCardsLogic(Arrays.asList(new PackLogic.TypeOdd("gold_special",25d, goldSpecialRatingOdds),
                new PackLogic.TypeOdd("world_cup", 1d, worldCupRatingOdds)),
                Arrays.asList(new PackLogic.RatingOdd(93,99,200d),
                        new PackLogic.RatingOdd(90,92,60d),
                        new PackLogic.RatingOdd(89,89,45d),
                        new PackLogic.RatingOdd(88,88,30d),
                        new PackLogic.RatingOdd(87,87,10d),
                        new PackLogic.RatingOdd(86,86,4d),
                        new PackLogic.RatingOdd(81,85,1d)));
        packs.add(new Pack(-3,"SPECIAL PACK","Our classic. At least 1 Special card, only 81+ standard cards, and overall improved pack luck.","pack_cover_special",125000,new PackLogic(guaranteedCardLogics, allCardsLogic), -1,-1,0));
        
        // A fresh empty list is used instead of the previous one, so this pack has no guaranteed
        // card and the Special pack's list is left untouched.
        guaranteedCardLogics = new ArrayList<>();
        allCardsLogic = new PackLogic.AllCardsLogic(Arrays.asList(new PackLogic.TypeOdd("gold_special",30d, goldSpecialRatingOdds),
                new PackLogic.TypeOdd("world_cup", 1d, worldCupRatingOdds)),
                Arrays.asList(new PackLogic.RatingOdd(93,99,200d),
                        new PackLogic.RatingOdd(90,92,70d),
                        new PackLogic.RatingOdd(89,89,55d),
                        new PackLogic.RatingOdd(88,88,30d),
                        new PackLogic.RatingOdd(87,87,16d),
                        new PackLogic.RatingOdd(86,86,7d),
                        new PackLogic.RatingOdd(81,85,1d)));
        packs.add(new Pack(-4,"81+ PLAYERS PACK","Only 81+ Gold cards. Great way to improve your squads.","pack_cover_gold_81",30000,new PackLogic(guaranteedCardLogics, allCardsLogic), -1,-1,0));
        
        guaranteedCardLogics = Arrays.asList(new PackLogic.GuaranteedCardLogic("gold_special", goldSpecialRatingOdds, 1));
        // Has a single type odd and a finer standalone table, with single-rating bands from 89
        // down to 84 and a floor band of 81-83.
        allCardsLogic = new PackLogic.AllCardsLogic(Arrays.asList(new PackLogic.TypeOdd("gold_special",25d, goldSpecialRatingOdds)),
                Arrays.asList(new PackLogic.RatingOdd(93,99,300d),
                        new PackLogic.RatingOdd(90,92,100d),
                        new PackLogic.RatingOdd(89,89,80d),
                        new PackLogic.RatingOdd(88,88,40d),
                        new PackLogic.RatingOdd(87,87,30d),
                        new PackLogic.RatingOdd(86,86,20d),
                        new PackLogic.RatingOdd(85,85,10d),
                        new PackLogic.RatingOdd(84,84,5d),
                        new PackLogic.RatingOdd(81,83,1d)));
        packs.add(new Pack(-5,"HOLIDAY PACK","Happy Holidays! This limited-time pack has at least 1 Special. Released every day until December 25 only. You don't want to miss them!","pack_cover_holiday",150000,new PackLogic(guaranteedCardLogics, allCardsLogic), -1,-1,0));

        // Reuses the Holiday pack's standalone table but lowers the gold_special type number from
        // 25 to 2. The guaranteed card is rated from goldRatingOdds.
        guaranteedCardLogics = Arrays.asList(new PackLogic.GuaranteedCardLogic("gold_special", goldRatingOdds, 1));
        allCardsLogic = new PackLogic.AllCardsLogic(Arrays.asList(new PackLogic.TypeOdd("gold_special",2d, goldSpecialRatingOdds)),
                Arrays.asList(new PackLogic.RatingOdd(93,99,300d),
                        new PackLogic.RatingOdd(90,92,100d),
                        new PackLogic.RatingOdd(89,89,80d),
                        new PackLogic.RatingOdd(88,88,40d),
                        new PackLogic.RatingOdd(87,87,30d),
                        new PackLogic.RatingOdd(86,86,20d),
                        new PackLogic.RatingOdd(85,85,10d),
                        new PackLogic.RatingOdd(84,84,5d),
                        new PackLogic.RatingOdd(81,83,1d)));
        packs.add(new Pack(-6,"NEW YEAR'S PACK","Our best pack ever! It has at least 1 Special and amazing pack luck. Released every day until January 3 only. Get them while you can!","pack_cover_new_years",200000,new PackLogic(guaranteedCardLogics, allCardsLogic), -1,-1,0));

        // The guaranteed silver_special card and the silver_special and silver type odds all use
        // empty rating lists. Only world_cup gets a band (73-74), and the standalone table is a
        // single 0-74 band.
        guaranteedCardLogics = Arrays.asList(new PackLogic.GuaranteedCardLogic("silver_special", new ArrayList<PackLogic.RatingOdd>(), 1));
        allCardsLogic = new PackLogic.AllCardsLogic(Arrays.asList(new PackLogic.TypeOdd("silver_special",40d, new ArrayList<PackLogic.RatingOdd>()),
                new PackLogic.TypeOdd("world_cup", 2d, Arrays.asList(new PackLogic.RatingOdd(73,74,1d))),
                new PackLogic.TypeOdd("silver", 0.111d,  new ArrayList<PackLogic.RatingOdd>())),
                Arrays.asList(new PackLogic.RatingOdd(0,74,1d)));
        packs.add(new Pack(-7,"SPECIAL SILVER PACK","Only Silver cards with at least 1 special player. ","pack_cover_silver_special",30000,new PackLogic(guaranteedCardLogics, allCardsLogic), -1,-1,0));


        // No guaranteed card. The All-Star pack further down repeats this exact standalone table
        // and these type odds, then adds an all_star_nominee type with 35 and an empty rating
        // list.
        guaranteedCardLogics = new ArrayList<>();
        allCardsLogic = new PackLogic.AllCardsLogic(Arrays.asList(new PackLogic.TypeOdd("gold_special",3d, eliteRatingOdds),
                new PackLogic.TypeOdd("world_cup", 1d, worldCupRatingOdds)),
                Arrays.asList(new PackLogic.RatingOdd(93,99,200d),
                         new PackLogic.RatingOdd(90,92,60d),
                         new PackLogic.RatingOdd(89,89,45d),
                         new PackLogic.RatingOdd(88,88,30d),
                         new PackLogic.RatingOdd(87,87,7d),
                         new PackLogic.RatingOdd(84,86,1d),
                         new PackLogic.RatingOdd(80,83,1d)));
        packs.add(new Pack(-8,"GOLD ELITE PACK","Very high odds of Specials, only 80+ standard cards, improved pack luck. Expensive, but worth it.","pack_cover_gold_elite",75000,new PackLogic(guaranteedCardLogics, allCardsLogic), -1,-1,0));

        // Rates its guaranteed card from goldEliteRatingOdds. Its standalone table has the
        // smallest top-band number of the gold packs, 150 for 93-99, down to 1 for 82-85.
        guaranteedCardLogics = Arrays.asList(new PackLogic.GuaranteedCardLogic("gold_special", goldEliteRatingOdds, 1));
        allCardsLogic = new PackLogic.AllCardsLogic(Arrays.asList(new PackLogic.TypeOdd("gold_special",2d, goldSpecialRatingOdds),
                new PackLogic.TypeOdd("world_cup", 1d, worldCupRatingOdds)),
                Arrays.asList(new PackLogic.RatingOdd(93,99,150d),
                        new PackLogic.RatingOdd(90,92,50d),
                        new PackLogic.RatingOdd(89,89,35d),
                        new PackLogic.RatingOdd(88,88,15d),
                        new PackLogic.RatingOdd(87,87,6d),
                        new PackLogic.RatingOdd(86,86,2d),
                        new PackLogic.RatingOdd(82,85,1d)));
        packs.add(new Pack(-9,"SPECIAL+ PACK","Our best pack yet. At least 1 Special card, high odds of multiple Specials, amazing pack luck.","pack_cover_special_plus",250000,new PackLogic(guaranteedCardLogics, allCardsLogic), -1,-1,0));

        guaranteedCardLogics = new ArrayList<>();
        allCardsLogic = new PackLogic.AllCardsLogic(Arrays.asList(new PackLogic.TypeOdd("gold_special",3d, eliteRatingOdds),
                new PackLogic.TypeOdd("world_cup", 1d, worldCupRatingOdds),
                new PackLogic.TypeOdd("all_star_nominee", 35d, new ArrayList<PackLogic.RatingOdd>())),
                Arrays.asList(new PackLogic.RatingOdd(93,99,200d),
                        new PackLogic.RatingOdd(90,92,60d),
                        new PackLogic.RatingOdd(89,89,45d),
                        new PackLogic.RatingOdd(88,88,30d),
                        new PackLogic.RatingOdd(87,87,7d),
                        new PackLogic.RatingOdd(84,86,1d),
                        new PackLogic.RatingOdd(80,83,1d)));
        packs.add(new Pack(-10,"ALL⋆STAR GOLD PACK","Same as our Gold Elite pack but with increased chances of packing All⋆Star Nominee cards","pack_cover_all_star",75000,new PackLogic(guaranteedCardLogics, allCardsLogic), -1,-1,0));

        guaranteedCardLogics = Arrays.asList(new PackLogic.GuaranteedCardLogic("gold_special", goldSpecialRatingOdds, 1));
        // The TOTS and Festival packs copy the Special pack's standalone table band for band. They
        // swap its gold_special type odd of 25 for an event type with 3 and an empty rating list,
        // and keep world_cup at 1.
        allCardsLogic = new PackLogic.AllCardsLogic(Arrays.asList(new PackLogic.TypeOdd("real_tots_gold",3d, new ArrayList<PackLogic.RatingOdd>()),
                new PackLogic.TypeOdd("world_cup", 1d, worldCupRatingOdds)),
                Arrays.asList(new PackLogic.RatingOdd(93,99,200d),
                        new PackLogic.RatingOdd(90,92,60d),
                        new PackLogic.RatingOdd(89,89,45d),
                        new PackLogic.RatingOdd(88,88,30d),
                        new PackLogic.RatingOdd(87,87,10d),
                        new PackLogic.RatingOdd(86,86,4d),
                        new PackLogic.RatingOdd(81,85,1d)));
        packs.add(new Pack(-11,"TOTS PACK","Same as our Special Pack but with increased chances of packing TOTS cards.","pack_cover_tots",175000,new PackLogic(guaranteedCardLogics, allCardsLogic), -1,-1,0));

        guaranteedCardLogics = Arrays.asList(new PackLogic.GuaranteedCardLogic("gold_special", goldSpecialRatingOdds, 1));
        allCardsLogic = new PackLogic.AllCardsLogic(Arrays.asList(new PackLogic.TypeOdd("festival_of_futball",3d, new ArrayList<PackLogic.RatingOdd>()),
                                            new PackLogic.TypeOdd("world_cup", 1d, worldCupRatingOdds)),
                                Arrays.asList(new PackLogic.RatingOdd(93,99,200d),
                                        new PackLogic.RatingOdd(90,92,60d),
                                        new PackLogic.RatingOdd(89,89,45d),
                                        new PackLogic.RatingOdd(88,88,30d),
                                        new PackLogic.RatingOdd(87,87,10d),
                                        new PackLogic.RatingOdd(86,86,4d),
                                        new PackLogic.RatingOdd(81,85,1d)));
        packs.add(new Pack(-12,"FESTIVAL OF FUTBALL PACK","Same as our Special Pack but with increased chances of packing Festival of Futball cards.","pack_cover_festival_of_futball",150000,new PackLogic(guaranteedCardLogics, allCardsLogic), -1,-1,0));

        return packs;
    }

}
