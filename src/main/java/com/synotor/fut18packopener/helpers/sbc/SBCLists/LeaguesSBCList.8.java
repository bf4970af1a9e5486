package com.synotor.fut18packopener.helpers.sbc.SBCLists;

import com.synotor.fut18packopener.helpers.sbc.SBC;
import com.synotor.fut18packopener.helpers.sbc.SBCCondition;
import com.synotor.fut18packopener.helpers.sbc.SBCRewardPack;

import java.util.ArrayList;
import java.util.List;

public class LeaguesSBCList {
    /**
     * Builds the seven challenges of group 12. Each needs exactly 11 players, team rating at least
     * 74, chemistry at least 95, at least 3 players from league 351 and a minimum from the named
     * club. Each reward is 25,000 coins plus a rare_gold pack entry; the description text promises
     * 2 Rare Gold Packs. The returned list is the same object as the sbcs field until the next
     * call replaces it.
     */
    public List<SBC> setSBCsGroup12(int offset) {
        sbcs = new ArrayList<>();
        conditions = new ArrayList<>();
        // The club and league ids are passed as strings. Conditions that do not concern a club or
        // league, such as rating or chemistry, pass an empty string in that slot.
        conditions.add(new SBCCondition("certain_club", "min","111393",1));
        conditions.add(new SBCCondition("certain_league", "min","351",3));
        conditions.add(new SBCCondition("team_rating","min","",74));
        conditions.add(new SBCCondition("team_chemistry","min","",95));
        conditions.add(new SBCCondition("players","exactly","",11));
        // Ids start at 20*offset and rise by one per challenge, so each group owns a block of 20
        // ids; offset 12 gives 240..246 here. A group with more than 20 entries would collide with
        // the next group's block.
        int id = 20*offset;
        // The picture key is "club_large_" followed by the same club id used in the certain_club
        // condition. Keep the two in step when changing a club.
        sbcs.add(new SBC(id, "Adelaide United", "Exchange a squad of Adelaide United players to earn 25,000 coins and 2 Rare Gold Packs", "club_large_111393", 25000, "rare_gold", new SBCRewardPack(3, 2), "3-5-2", conditions));
        ++id;
        // A fresh list is needed before each challenge, because the previous SBC still holds the
        // old list; adding to it would change that challenge's requirements too.
        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_club", "min","111395",1));
        conditions.add(new SBCCondition("certain_league", "min","351",3));
        conditions.add(new SBCCondition("team_rating","min","",74));
        conditions.add(new SBCCondition("team_chemistry","min","",95));
        conditions.add(new SBCCondition("players","exactly","",11));
        sbcs.add(new SBC(id, "Brisbane Roar", "Exchange a squad of Brisbane Roar players to earn 25,000 coins and 2 Rare Gold Packs", "club_large_111395", 25000, "rare_gold", new SBCRewardPack(3, 2), "4-4-1-1", conditions));
        ++id;
        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_club", "min","112224",1));
        conditions.add(new SBCCondition("certain_league", "min","351",3));
        conditions.add(new SBCCondition("team_rating","min","",74));
        conditions.add(new SBCCondition("team_chemistry","min","",95));
        conditions.add(new SBCCondition("players","exactly","",11));
        sbcs.add(new SBC(id, "Melbourne City", "Exchange a squad of Melbourne City players to earn 25,000 coins and 2 Rare Gold Packs", "club_large_112224", 25000, "rare_gold", new SBCRewardPack(3, 2), "4-2-3-1", conditions));
        ++id;
        conditions = new ArrayList<>();
        // This club asks for at least 2 of its players where the other clubs in this group ask for
        // 1; the league minimum stays at 3.
        conditions.add(new SBCCondition("certain_club", "min","111397",2));
        conditions.add(new SBCCondition("certain_league", "min","351",3));
        conditions.add(new SBCCondition("team_rating","min","",74));
        conditions.add(new SBCCondition("team_chemistry","min","",95));
        conditions.add(new SBCCondition("players","exactly","",11));
        // Formation names with a bracketed suffix such as "(3)" are distinct variants, so the
        // suffix must stay as written.
        sbcs.add(new SBC(id, "Melbourne Victory", "Exchange a squad of Melbourne Victory players to earn 25,000 coins and 2 Rare Gold Packs", "club_large_111397", 25000, "rare_gold", new SBCRewardPack(3, 2), "4-3-3 (3)", conditions));
        ++id;
        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_club", "min","111399",1));
        conditions.add(new SBCCondition("certain_league", "min","351",3));
        conditions.add(new SBCCondition("team_rating","min","",74));
        conditions.add(new SBCCondition("team_chemistry","min","",95));
        conditions.add(new SBCCondition("players","exactly","",11));
        sbcs.add(new SBC(id, "Perth Glory", "Exchange a squad of Perth Glory players to earn 25,000 coins and 2 Rare Gold Packs", "club_large_111399", 25000, "rare_gold", new SBCRewardPack(3, 2), "4-4-2", conditions));
        ++id;
        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_club", "min","111400",1));
        conditions.add(new SBCCondition("certain_league", "min","351",3));
        conditions.add(new SBCCondition("team_rating","min","",74));
        conditions.add(new SBCCondition("team_chemistry","min","",95));
        conditions.add(new SBCCondition("players","exactly","",11));
        sbcs.add(new SBC(id, "Sydney FC", "Exchange a squad of Sydney FC players to earn 25,000 coins and 2 Rare Gold Packs", "club_large_111400", 25000, "rare_gold", new SBCRewardPack(3, 2), "4-3-3 (4)", conditions));
        ++id;
        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_club", "min","112427",1));
        conditions.add(new SBCCondition("certain_league", "min","351",3));
        conditions.add(new SBCCondition("team_rating","min","",74));
        conditions.add(new SBCCondition("team_chemistry","min","",95));
        conditions.add(new SBCCondition("players","exactly","",11));
        sbcs.add(new SBC(id, "Western Sydney Wanderers", "Exchange a squad of Western Sydney Wanderers players to earn 25,000 coins and 2 Rare Gold Packs", "club_large_112427", 25000, "rare_gold", new SBCRewardPack(3, 2), "4-2-3-1 (2)", conditions));
        return sbcs;
    }

    /**
     * Builds the eleven challenges of group 13 with the same rating, chemistry and squad-size
     * rules as group 12, but with club and league counts that differ per club. The ids run from
     * 20*offset to 20*offset+10.
     */
    public List<SBC> setSBCsGroup13(int offset) {
        sbcs = new ArrayList<>();
        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_club", "min","231",9));
        // With "exactly" and a count of 11 every one of the 11 players must come from league 4,
        // while the club condition only sets a minimum of 9 from one club.
        conditions.add(new SBCCondition("certain_league", "exactly","4",11));
        conditions.add(new SBCCondition("team_rating","min","",74));
        conditions.add(new SBCCondition("team_chemistry","min","",95));
        conditions.add(new SBCCondition("players","exactly","",11));
        int id = 20*offset;
        sbcs.add(new SBC(id, "Club Brugge KV", "Exchange a squad of Club Brugge KV players to earn 25,000 coins and 2 Rare Gold Packs", "club_large_231", 25000, "rare_gold", new SBCRewardPack(3, 2), "3-5-2", conditions));
        ++id;
        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_club", "min","674",9));
        conditions.add(new SBCCondition("certain_league", "exactly","4",11));
        conditions.add(new SBCCondition("team_rating","min","",74));
        conditions.add(new SBCCondition("team_chemistry","min","",95));
        conditions.add(new SBCCondition("players","exactly","",11));
        sbcs.add(new SBC(id, "KAA Gent", "Exchange a squad of KAA Gent players to earn 25,000 coins and 2 Rare Gold Packs", "club_large_674", 25000, "rare_gold", new SBCRewardPack(3, 2), "4-1-2-1-2 (2)", conditions));
        ++id;
        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_club", "min","2013",1));
        // The looser clubs in this group ask for a minimum of 5 league players rather than all 11,
        // paired with a smaller club minimum.
        conditions.add(new SBCCondition("certain_league", "min","4",5));
        conditions.add(new SBCCondition("team_rating","min","",74));
        conditions.add(new SBCCondition("team_chemistry","min","",95));
        conditions.add(new SBCCondition("players","exactly","",11));
        sbcs.add(new SBC(id, "KAS Eupen", "Exchange a squad of KAS Eupen players to earn 25,000 coins and 2 Rare Gold Packs", "club_large_2013", 25000, "rare_gold", new SBCRewardPack(3, 2), "4-5-1", conditions));
        ++id;
        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_club", "min","673",9));
        conditions.add(new SBCCondition("certain_league", "exactly","4",11));
        conditions.add(new SBCCondition("team_rating","min","",74));
        conditions.add(new SBCCondition("team_chemistry","min","",95));
        conditions.add(new SBCCondition("players","exactly","",11));
        sbcs.add(new SBC(id, "KRC Genk", "Exchange a squad of KRC Genk players to earn 25,000 coins and 2 Rare Gold Packs", "club_large_673", 25000, "rare_gold", new SBCRewardPack(3, 2), "4-1-4-1", conditions));
        ++id;
        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_club", "min","100081",1));
        conditions.add(new SBCCondition("certain_league", "min","4",5));
        conditions.add(new SBCCondition("team_rating","min","",74));
        conditions.add(new SBCCondition("team_chemistry","min","",95));
        conditions.add(new SBCCondition("players","exactly","",11));
        sbcs.add(new SBC(id, "KV Kortrijk", "Exchange a squad of KV Kortrijk players to earn 25,000 coins and 2 Rare Gold Packs", "club_large_100081", 25000, "rare_gold", new SBCRewardPack(3, 2), "4-3-3 (2)", conditions));
        ++id;
        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_club", "min","682",3));
        conditions.add(new SBCCondition("certain_league", "min","4",5));
        conditions.add(new SBCCondition("team_rating","min","",74));
        conditions.add(new SBCCondition("team_chemistry","min","",95));
        conditions.add(new SBCCondition("players","exactly","",11));
        sbcs.add(new SBC(id, "KV Oostende", "Exchange a squad of KV Oostende players to earn 25,000 coins and 2 Rare Gold Packs", "club_large_682", 25000, "rare_gold", new SBCRewardPack(3, 2), "4-2-3-1 (2)", conditions));
        ++id;
        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_club", "exactly","229",11));
        conditions.add(new SBCCondition("team_rating","min","",74));
        conditions.add(new SBCCondition("team_chemistry","min","",95));
        conditions.add(new SBCCondition("players","exactly","",11));
        // Unlike its neighbours this challenge has no certain_league condition; requiring exactly
        // 11 players from one club already fixes the whole squad.
        sbcs.add(new SBC(id, "RSC Anderlecht", "Exchange a squad of RSC Anderlecht players to earn 25,000 coins and 2 Rare Gold Packs", "club_large_229", 25000, "rare_gold", new SBCRewardPack(3, 2), "4-1-2-1-2", conditions));
        ++id;
        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_club", "min","230",1));
        conditions.add(new SBCCondition("certain_league", "min","4",5));
        conditions.add(new SBCCondition("team_rating","min","",74));
        conditions.add(new SBCCondition("team_chemistry","min","",95));
        conditions.add(new SBCCondition("players","exactly","",11));
        sbcs.add(new SBC(id, "Royal Antwerp FC", "Exchange a squad of Royal Antwerp FC players to earn 25,000 coins and 2 Rare Gold Packs", "club_large_230", 25000, "rare_gold", new SBCRewardPack(3, 2), "5-2-2-1", conditions));
        ++id;
        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_club", "min","15005",1));
        conditions.add(new SBCCondition("certain_league", "min","4",5));
        conditions.add(new SBCCondition("team_rating","min","",74));
        conditions.add(new SBCCondition("team_chemistry","min","",95));
        conditions.add(new SBCCondition("players","exactly","",11));
        sbcs.add(new SBC(id, "SV Zulte-Waregem", "Exchange a squad of SV Zulte-Waregem players to earn 25,000 coins and 2 Rare Gold Packs", "club_large_15005", 25000, "rare_gold", new SBCRewardPack(3, 2), "3-4-3", conditions));
        ++id;
        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_club", "min","670",1));
        conditions.add(new SBCCondition("certain_league", "min","4",5));
        conditions.add(new SBCCondition("team_rating","min","",74));
        conditions.add(new SBCCondition("team_chemistry","min","",95));
        conditions.add(new SBCCondition("players","exactly","",11));
        sbcs.add(new SBC(id, "Sporting Charleroi", "Exchange a squad of Sporting Charleroi players to earn 25,000 coins and 2 Rare Gold Packs", "club_large_670", 25000, "rare_gold", new SBCRewardPack(3, 2), "4-2-2-2", conditions));
        ++id;
        conditions = new ArrayList<>();
        conditions.add(new SBCCondition("certain_club", "min","232",6));
        conditions.add(new SBCCondition("certain_league", "min","4",8));
        conditions.add(new SBCCondition("team_rating","min","",74));
        conditions.add(new SBCCondition("team_chemistry","min","",95));
        conditions.add(new SBCCondition("players","exactly","",11));
        sbcs.add(new SBC(id, "Standard de Liège", "Exchange a squad of Standard de Liège players to earn 25,000 coins and 2 Rare Gold Packs", "club_large_232", 25000, "rare_gold", new SBCRewardPack(3, 2), "4-1-2-1-2", conditions));
        return sbcs;
    }

    /**
     * Shared scratch fields: each setSBCsGroup call replaces both lists rather than clearing them,
     * so lists returned by earlier calls and conditions handed to earlier SBCs are not disturbed.
     * Calls on one instance from two threads at once would interleave their entries.
     */
    List<SBC> sbcs = new ArrayList<>();
    List<SBCCondition> conditions = new ArrayList<>();
}
