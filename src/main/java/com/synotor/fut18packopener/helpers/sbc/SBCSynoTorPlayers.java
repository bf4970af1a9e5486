/*
 * Defines forty-two fixed player cards as private static HashMaps and, when setPlayers() is
 * called, adds each of them to the shared DatabaseHelper.synotor_players collection. The maps are
 * filled by double-brace initialisation while the class is being initialised, so all of them
 * already exist before setPlayers() can run. Card ids run as negative strings from "-2" to "-43"
 * in field order, and setPlayers() adds the cards in that same order, so the cards land in the
 * collection in order of falling id. Nothing in this class reads the cards back; its only outward
 * effect is the forty-two add calls.
 */
package com.synotor.fut18packopener.helpers.sbc;

import com.synotor.fut18packopener.helpers.DatabaseHelper;

import java.util.HashMap;

/**
 * Holds the fixed set of custom player cards and appends them to DatabaseHelper.synotor_players
 * through setPlayers(). Every card is a HashMap with the same eighteen keys. "id" is always a
 * String. Every other numeric value is an Integer, so readers must cast by key rather than treat
 * all values alike.
 */
public class SBCSynoTorPlayers {

    /**
     * Each field is an anonymous HashMap subclass whose instance initializer runs the put calls,
     * so each map is filled once, when the class is first initialised. Its id "-2" is the highest
     * here. Each later field's id is one lower, ending with salah at "-43", so a new card placed
     * at the end would take "-44" to keep the ids unique.
     */
    private static HashMap<String, Object> dembele = new HashMap<String, Object>(){{
        // Several names and club or nation strings hold non-ASCII letters, such as é here, ï in
        // Keïta and ć in Modrić. The source must be compiled with the encoding it was saved in, or
        // these literals change and no longer match other strings.
        put("name","Dembélé");
        put("id","-2");
        // baseId is a separate number from id and is not unique: kimmich and kimmich_2 both use
        // 212622. Use id when a single card must be picked out.
        put("baseId",231443);
        // The "color" values in this class are synotor_sbc, synotor_legend, sbc_premium,
        // pro_player, toty and all_star. A new card's color should be one of these strings unless
        // the code that reads it is changed too.
        put("color","synotor_sbc");
        put("position","LW");
        // rating is stored as given and is not worked out from the six stats. Here those stats sum
        // to 96+84+88+93+51+70 = 482, an average of about 80.3, while rating is 86.
        put("rating",86);
        // The image name is stored explicitly because it cannot always be built from "name". For
        // example berezutskiy uses "synotor_sbc_face_berezutski" and alli uses
        // "synotor_sbc_face_dele_alli".
        put("playerImgName","synotor_sbc_face_dembele");
        // Each league and club is held as a display string plus a numeric id. Code that groups
        // cards should compare the ids, since the strings vary for the same id.
        put("leagueName","ESP 1");
        put("leagueId",53);
        put("nationName","France");
        put("nationId",18);
        // clubId 241 appears here with "Barcelona", while umtiti and iniesta carry the same id
        // with "FC Barcelona". Grouping by clubName would therefore split one club into two.
        put("clubName","Barcelona");
        put("clubId",241);
        // Each card has the same six stat keys, PAC, SHO, PAS, DRI, DEF and PHY, with values here
        // from 30 to 99.
        put("PAC",96);
        put("SHO",84);
        put("PAS",88);
        put("DRI",93);
        put("DEF",51);
        put("PHY",70);
    }};

    /**
     * clubId 10 is paired with "Man City" here and with "Manchester City" on sterling. This is
     * another case where only the id is the same.
     */
    private static HashMap<String, Object> jesus = new HashMap<String, Object>(){{
        put("name","Gabriel Jesus");
        put("id","-3");
        put("baseId",230666);
        put("color","synotor_sbc");
        put("position","ST");
        put("rating",85);
        put("playerImgName","synotor_sbc_face_jesus");
        put("leagueName","ENG 1");
        put("leagueId",13);
        put("nationName","Brazil");
        put("nationId",54);
        put("clubName","Man City");
        put("clubId",10);
        put("PAC",91);
        put("SHO",86);
        put("PAS",79);
        put("DRI",93);
        put("DEF",33);
        put("PHY",74);
    }};

    /**
     * First of the five synotor_legend cards. These cards use small baseIds 2, 3, 4, 5 and 6 in
     * field order (beckham, alonso, trezeguet, scholes, figo), and each has leagueId 2118 and
     * clubId 112658, with "Legends" as both league and club name.
     */
    private static HashMap<String, Object> beckham = new HashMap<String, Object>(){{
        put("name","Beckham");
        put("id","-4");
        put("baseId",2);
        put("color","synotor_legend");
        put("position","RM");
        put("rating",91);
        put("playerImgName","synotor_sbc_face_beckham");
        put("leagueName","Legends");
        // Legend cards keep different league and club ids, 2118 and 112658. The all_star cards
        // instead use 1010101 for both, so a leagueId and a clubId can hold the same number.
        put("leagueId",2118);
        put("nationName","England");
        put("nationId",14);
        put("clubName","Legends");
        put("clubId",112658);
        put("PAC",80);
        put("SHO",91);
        put("PAS",93);
        put("DRI",85);
        put("DEF",71);
        put("PHY",77);
    }};

    /**
     * First sbc_premium card. That color covers players from many leagues, from ITA 1 here to MLS,
     * JPN 1 and MEX 1 further down.
     */
    private static HashMap<String, Object> icardi = new HashMap<String, Object>(){{
        put("name","Icardi");
        put("id","-5");
        put("baseId",201399);
        put("color","sbc_premium");
        put("position","ST");
        put("rating",87);
        put("playerImgName","synotor_sbc_face_icardi");
        put("leagueName","ITA 1");
        put("leagueId",31);
        put("nationName","Argentina");
        put("nationId",52);
        put("clubName","Inter");
        put("clubId",44);
        put("PAC",84);
        put("SHO",90);
        put("PAS",74);
        put("DRI",86);
        put("DEF",30);
        put("PHY",78);
    }};

    /**
     * Name with ï; lookups by "name" must match this exact spelling.
     */
    private static HashMap<String, Object> keita = new HashMap<String, Object>(){{
        put("name","Keïta");
        put("id","-6");
        put("baseId",220971);
        put("color","sbc_premium");
        put("position","CM");
        put("rating",86);
        put("playerImgName","synotor_sbc_face_keita");
        put("leagueName","GER 1");
        put("leagueId",19);
        put("nationName","Guinea");
        put("nationId",118);
        put("clubName","RB Leipzig");
        put("clubId",112172);
        put("PAC",84);
        put("SHO",83);
        put("PAS",86);
        put("DRI",93);
        put("DEF",80);
        put("PHY",84);
    }};

    /**
     * clubId 73 has "Paris" here and "Paris Saint-Germain" on neymar.
     */
    private static HashMap<String, Object> alves = new HashMap<String, Object>(){{
        put("name","Dani Alves");
        put("id","-7");
        put("baseId",146530);
        put("color","sbc_premium");
        put("position","RB");
        put("rating",87);
        put("playerImgName","synotor_sbc_face_alves");
        put("leagueName","FRA 1");
        put("leagueId",16);
        put("nationName","Brazil");
        put("nationId",54);
        put("clubName","Paris");
        put("clubId",73);
        put("PAC",88);
        put("SHO",75);
        put("PAS",84);
        put("DRI",87);
        put("DEF",83);
        put("PHY",75);
    }};

    /**
     * leagueId 341 for "MEX 1" and clubId 110147 appear only on this card.
     */
    private static HashMap<String, Object> honda = new HashMap<String, Object>(){{
        put("name","Honda");
        put("id","-8");
        put("baseId",186581);
        put("color","sbc_premium");
        put("position","CAM");
        put("rating",86);
        put("playerImgName","synotor_sbc_face_honda");
        put("leagueName","MEX 1");
        put("leagueId",341);
        put("nationName","Japan");
        put("nationId",163);
        put("clubName","Pachuca");
        put("clubId",110147);
        put("PAC",87);
        put("SHO",88);
        put("PAS",86);
        put("DRI",86);
        put("DEF",72);
        put("PHY",75);
    }};

    /**
     * clubName holds ç, another non-ASCII literal that depends on the source encoding.
     */
    private static HashMap<String, Object> vanpersie = new HashMap<String, Object>(){{
        put("name","Van Persie");
        put("id","-9");
        put("baseId",7826);
        put("color","sbc_premium");
        put("position","ST");
        put("rating",91);
        put("playerImgName","synotor_sbc_face_vanpersie");
        put("leagueName","TUR 1");
        put("leagueId",68);
        put("nationName","Holland");
        put("nationId",34);
        put("clubName","Fenerbahçe SK");
        put("clubId",326);
        put("PAC",86);
        put("SHO",94);
        put("PAS",82);
        put("DRI",89);
        put("DEF",62);
        put("PHY",84);
    }};

    /**
     * Its playerImgName ends in "berezutski", one letter shorter than the name, so it must stay as
     * written for the image name to resolve.
     */
    private static HashMap<String, Object> berezutskiy = new HashMap<String, Object>(){{
        put("name","Berezutskiy");
        put("id","-10");
        put("baseId",148122);
        put("color","sbc_premium");
        put("position","CB");
        put("rating",88);
        put("playerImgName","synotor_sbc_face_berezutski");
        put("leagueName","RUS 1");
        put("leagueId",67);
        put("nationName","Russia");
        put("nationId",40);
        put("clubName","CSKA Moscow");
        put("clubId",315);
        put("PAC",59);
        put("SHO",47);
        put("PAS",71);
        put("DRI",54);
        put("DEF",89);
        put("PHY",92);
    }};

    /**
     * The nation name holds both an apostrophe and ô. The apostrophe needs no escaping inside a
     * Java double-quoted literal.
     */
    private static HashMap<String, Object> doumbia = new HashMap<String, Object>(){{
        put("name","Doumbia");
        put("id","-11");
        put("baseId",188428);
        put("color","sbc_premium");
        put("position","ST");
        put("rating",87);
        put("playerImgName","synotor_sbc_face_doumbia");
        put("leagueName","POR 1");
        put("leagueId",308);
        put("nationName","Côte d'Ivoire");
        put("nationId",108);
        put("clubName","Sporting CP");
        put("clubId",237);
        put("PAC",96);
        put("SHO",87);
        put("PAS",70);
        put("DRI",89);
        put("DEF",47);
        put("PHY",85);
    }};

    /**
     * Only card with position "CDM". Positions used in this class are LW, ST, RM, CM, RB, CAM, CB,
     * CDM, LB, LM, RW, GK and CF.
     */
    private static HashMap<String, Object> alonso = new HashMap<String, Object>(){{
        put("name","Xabi Alonso");
        put("id","-12");
        put("baseId",3);
        put("color","synotor_legend");
        put("position","CDM");
        put("rating",92);
        put("playerImgName","synotor_sbc_face_alonso");
        put("leagueName","Legends");
        put("leagueId",2118);
        put("nationName","Spain");
        put("nationId",45);
        put("clubName","Legends");
        put("clubId",112658);
        put("PAC",71);
        put("SHO",82);
        put("PAS",92);
        put("DRI",78);
        put("DEF",90);
        put("PHY",83);
    }};

    /**
     * First pro_player card. Its club string "FC Barcelona" differs from dembele's "Barcelona"
     * under the same clubId 241.
     */
    private static HashMap<String, Object> umtiti = new HashMap<String, Object>(){{
        put("name","Umtiti");
        put("id","-13");
        put("baseId",205600);
        put("color","pro_player");
        put("position","CB");
        put("rating",87);
        put("playerImgName","synotor_sbc_face_umtiti");
        put("leagueName","ESP 1");
        put("leagueId",53);
        put("nationName","France");
        put("nationId",18);
        put("clubName","FC Barcelona");
        put("clubId",241);
        put("PAC",80);
        put("SHO",73);
        put("PAS",75);
        put("DRI",78);
        put("DEF",87);
        put("PHY",87);
    }};

    /**
     * One of several "ST" cards; "ST" is the most frequent position in this class.
     */
    private static HashMap<String, Object> huntelaar = new HashMap<String, Object>(){{
        put("name","Huntelaar");
        put("id","-14");
        put("baseId",148803);
        put("color","sbc_premium");
        put("position","ST");
        put("rating",88);
        put("playerImgName","synotor_sbc_face_huntelaar");
        put("leagueName","NED 1");
        put("leagueId",10);
        put("nationName","Holland");
        put("nationId",34);
        put("clubName","Ajax");
        put("clubId",245);
        put("PAC",75);
        put("SHO",92);
        put("PAS",69);
        put("DRI",76);
        put("DEF",35);
        put("PHY",81);
    }};

    /**
     * leagueId 14 for "ENG 2" is the same number as England's nationId 14. League, nation and club
     * ids are separate number spaces, so compare each id only against the same key.
     */
    private static HashMap<String, Object> terry = new HashMap<String, Object>(){{
        put("name","Terry");
        put("id","-15");
        put("baseId",13732);
        put("color","sbc_premium");
        put("position","CB");
        put("rating",91);
        put("playerImgName","synotor_sbc_face_terry");
        put("leagueName","ENG 2");
        put("leagueId",14);
        put("nationName","England");
        put("nationId",14);
        put("clubName","Aston Villa");
        put("clubId",2);
        put("PAC",52);
        put("SHO",56);
        put("PAS",67);
        put("DRI",61);
        put("DEF",97);
        put("PHY",95);
    }};

    /**
     * clubId 5 is paired with "Chelsea" here and on hazard, with matching names in this case.
     */
    private static HashMap<String, Object> batshuayi = new HashMap<String, Object>(){{
        put("name","Batshuayi");
        put("id","-16");
        put("baseId",204529);
        put("color","pro_player");
        put("position","ST");
        put("rating",86);
        put("playerImgName","synotor_sbc_face_batshuayi");
        put("leagueName","ENG 1");
        put("leagueId",13);
        put("nationName","Belgium");
        put("nationId",7);
        put("clubName","Chelsea");
        put("clubId",5);
        put("PAC",88);
        put("SHO",85);
        put("PAS",64);
        put("DRI",87);
        put("DEF",31);
        put("PHY",82);
    }};

    /**
     * A goalkeeper card still uses the six outfield stat keys, with no goalkeeper-specific keys.
     * Code that reads a "GK" card gets values such as SHO 99 under those same names.
     */
    private static HashMap<String, Object> buffon = new HashMap<String, Object>(){{
        put("name","Buffon");
        put("id","-17");
        put("baseId",1179);
        put("color","synotor_sbc");
        put("position","GK");
        put("rating",96);
        put("playerImgName","synotor_sbc_face_buffon");
        put("leagueName","ITA 1");
        put("leagueId",31);
        put("nationName","Italy");
        put("nationId",27);
        put("clubName","Juventus");
        put("clubId",45);
        put("PAC",97);
        put("SHO",99);
        put("PAS",82);
        put("DRI",95);
        put("DEF",64);
        put("PHY",99);
    }};

    /**
     * playerImgName uses "dele_alli" rather than the "alli" in "name".
     */
    private static HashMap<String, Object> alli = new HashMap<String, Object>(){{
        put("name","Alli");
        put("id","-18");
        put("baseId",211117);
        put("color","synotor_sbc");
        put("position","CAM");
        put("rating",88);
        put("playerImgName","synotor_sbc_face_dele_alli");
        put("leagueName","ENG 1");
        put("leagueId",13);
        put("nationName","England");
        put("nationId",14);
        put("clubName","Tottenham Hotspur");
        put("clubId",18);
        put("PAC",84);
        put("SHO",90);
        put("PAS",85);
        put("DRI",89);
        put("DEF",69);
        put("PHY",85);
    }};

    /**
     * RW card on clubId 10, matching jesus's club by id but not by clubName.
     */
    private static HashMap<String, Object> sterling = new HashMap<String, Object>(){{
        put("name","Sterling");
        put("id","-19");
        put("baseId",202652);
        put("color","pro_player");
        put("position","RW");
        put("rating",87);
        put("playerImgName","synotor_sbc_face_sterling");
        put("leagueName","ENG 1");
        put("leagueId",13);
        put("nationName","England");
        put("nationId",14);
        put("clubName","Manchester City");
        put("clubId",10);
        put("PAC",96);
        put("SHO",81);
        put("PAS",83);
        put("DRI",89);
        put("DEF",51);
        put("PHY",70);
    }};

    /**
     * Legend card with baseId 4; nationId 18 matches the France cards dembele, umtiti and martial.
     */
    private static HashMap<String, Object> trezeguet = new HashMap<String, Object>(){{
        put("name","Trezeguet");
        put("id","-20");
        put("baseId",4);
        put("color","synotor_legend");
        put("position","ST");
        put("rating",90);
        put("playerImgName","synotor_sbc_face_trezeguet");
        put("leagueName","Legends");
        put("leagueId",2118);
        put("nationName","France");
        put("nationId",18);
        put("clubName","Legends");
        put("clubId",112658);
        put("PAC",88);
        put("SHO",91);
        put("PAS",77);
        put("DRI",86);
        put("DEF",40);
        put("PHY",88);
    }};

    /**
     * Last pro_player card. That color covers umtiti, batshuayi, sterling, martial and kimmich.
     */
    private static HashMap<String, Object> martial = new HashMap<String, Object>(){{
        put("name","Martial");
        put("id","-21");
        put("baseId",211300);
        put("color","pro_player");
        put("position","ST");
        put("rating",87);
        put("playerImgName","synotor_sbc_face_martial");
        put("leagueName","ENG 1");
        put("leagueId",13);
        put("nationName","France");
        put("nationId",18);
        put("clubName","Manchester United");
        put("clubId",11);
        put("PAC",96);
        put("SHO",87);
        put("PAS",82);
        put("DRI",91);
        put("DEF",50);
        put("PHY",84);
    }};

    /**
     * Legend card with baseId 5.
     */
    private static HashMap<String, Object> scholes = new HashMap<String, Object>(){{
        put("name","Scholes");
        put("id","-22");
        put("baseId",5);
        put("color","synotor_legend");
        put("position","CM");
        put("rating",90);
        put("playerImgName","synotor_sbc_face_scholes");
        put("leagueName","Legends");
        put("leagueId",2118);
        put("nationName","England");
        put("nationId",14);
        put("clubName","Legends");
        put("clubId",112658);
        put("PAC",71);
        put("SHO",89);
        put("PAS",91);
        put("DRI",80);
        put("DEF",67);
        put("PHY",82);
    }};

    /**
     * clubName "Atlético Madrid" holds é; clubId 240 appears only on this card.
     */
    private static HashMap<String, Object> juanfran = new HashMap<String, Object>(){{
        put("name","Juanfran");
        put("id","-23");
        put("baseId",146760);
        put("color","synotor_sbc");
        put("position","RB");
        put("rating",87);
        put("playerImgName","synotor_sbc_face_juanfran");
        put("leagueName","ESP 1");
        put("leagueId",53);
        put("nationName","Spain");
        put("nationId",45);
        put("clubName","Atlético Madrid");
        put("clubId",240);
        put("PAC",88);
        put("SHO",63);
        put("PAS",82);
        put("DRI",83);
        put("DEF",86);
        put("PHY",84);
    }};

    /**
     * leagueName "MLS" is the only league string here without a country prefix and tier number.
     */
    private static HashMap<String, Object> cole = new HashMap<String, Object>(){{
        put("name","Cole");
        put("id","-24");
        put("baseId",34079);
        put("color","sbc_premium");
        put("position","LB");
        put("rating",90);
        put("playerImgName","synotor_sbc_face_cole");
        put("leagueName","MLS");
        put("leagueId",39);
        put("nationName","England");
        put("nationId",14);
        put("clubName","LA Galaxy");
        put("clubId",697);
        put("PAC",93);
        put("SHO",60);
        put("PAS",81);
        put("DRI",80);
        put("DEF",89);
        put("PHY",78);
    }};

    /**
     * Only card with color "toty".
     */
    private static HashMap<String, Object> hazard = new HashMap<String, Object>(){{
        put("name","Hazard");
        put("id","-25");
        put("baseId",183277);
        put("color","toty");
        put("position","LW");
        put("rating",97);
        put("playerImgName","synotor_sbc_face_hazard");
        put("leagueName","ENG 1");
        put("leagueId",13);
        put("nationName","Belgium");
        put("nationId",7);
        put("clubName","Chelsea");
        put("clubId",5);
        put("PAC",98);
        put("SHO",95);
        put("PAS",96);
        put("DRI",98);
        put("DEF",51);
        put("PHY",83);
    }};

    /**
     * Last legend card, baseId 6.
     */
    private static HashMap<String, Object> figo = new HashMap<String, Object>(){{
        put("name","Figo");
        put("id","-26");
        put("baseId",6);
        put("color","synotor_legend");
        put("position","RM");
        put("rating",92);
        put("playerImgName","synotor_sbc_face_figo");
        put("leagueName","Legends");
        put("leagueId",2118);
        put("nationName","Portugal");
        put("nationId",38);
        put("clubName","Legends");
        put("clubId",112658);
        put("PAC",87);
        put("SHO",88);
        put("PAS",93);
        put("DRI",94);
        put("DEF",45);
        put("PHY",80);
    }};

    /**
     * This card and kimmich_2 share "name" and baseId but differ in id ("-27" and "-35"), color,
     * rating and stats. Anything keyed on name or baseId will treat them as one player.
     */
    private static HashMap<String, Object> kimmich = new HashMap<String, Object>(){{
        put("name","Kimmich");
        put("id","-27");
        put("baseId",212622);
        put("color","pro_player");
        put("position","RB");
        put("rating",88);
        put("playerImgName","synotor_sbc_face_kimmich");
        put("leagueName","GER 1");
        put("leagueId",19);
        put("nationName","Germany");
        put("nationId",21);
        put("clubName","FC Bayern München");
        put("clubId",21);
        put("PAC",80);
        put("SHO",78);
        put("PAS",92);
        put("DRI",89);
        put("DEF",89);
        put("PHY",83);
    }};

    /**
     * SHO 98 here is the highest SHO among the sbc_premium cards.
     */
    private static HashMap<String, Object> podolski = new HashMap<String, Object>(){{
        put("name","Podolski");
        put("id","-28");
        put("baseId",150516);
        put("color","sbc_premium");
        put("position","ST");
        put("rating",90);
        put("playerImgName","synotor_sbc_face_podolski");
        put("leagueName","JPN 1");
        put("leagueId",349);
        put("nationName","Germany");
        put("nationId",21);
        put("clubName","Vissel Kobe");
        put("clubId",101146);
        put("PAC",92);
        put("SHO",98);
        put("PAS",88);
        put("DRI",89);
        put("DEF",50);
        put("PHY",86);
    }};

    /**
     * Reaches rating 97 with color synotor_sbc, the highest rating among that color's cards.
     */
    private static HashMap<String, Object> neymar = new HashMap<String, Object>(){{
        put("name","Neymar");
        put("id","-29");
        put("baseId",190871);
        put("color","synotor_sbc");
        put("position","LW");
        put("rating",97);
        put("playerImgName","synotor_sbc_face_neymar");
        put("leagueName","FRA 1");
        put("leagueId",16);
        put("nationName","Brazil");
        put("nationId",54);
        put("clubName","Paris Saint-Germain");
        put("clubId",73);
        put("PAC",96);
        put("SHO",97);
        put("PAS",96);
        put("DRI",99);
        put("DEF",42);
        put("PHY",81);
    }};

    /**
     * First all_star card. Its leagueName and clubName use the character ⋆, not an ASCII asterisk,
     * so string matches against "All⋆Stars" must use the same character.
     */
    private static HashMap<String, Object> hummels = new HashMap<String, Object>(){{
        put("name","Hummels");
        put("id","-30");
        put("baseId",178603);
        put("color","all_star");
        put("position","CB");
        put("rating",97);
        put("playerImgName","synotor_sbc_face_hummels");
        put("leagueName","All⋆Stars");
        put("leagueId",1010101);
        put("nationName","Germany");
        put("nationId",21);
        put("clubName","All⋆Stars");
        put("clubId",1010101);
        put("PAC",77);
        put("SHO",79);
        put("PAS",94);
        put("DRI",88);
        put("DEF",98);
        put("PHY",95);
    }};

    private static HashMap<String, Object> ramos = new HashMap<String, Object>(){{
        put("name","Sergio Ramos");
        put("id","-31");
        put("baseId",155862);
        put("color","all_star");
        put("position","CB");
        put("rating",97);
        put("playerImgName","synotor_sbc_face_ramos");
        put("leagueName","All⋆Stars");
        put("leagueId",1010101);
        put("nationName","Spain");
        put("nationId",45);
        put("clubName","All⋆Stars");
        put("clubId",1010101);
        put("PAC",85);
        put("SHO",80);
        put("PAS",88);
        put("DRI",88);
        put("DEF",98);
        put("PHY",97);
    }};

    /**
     * baseId 41 is much smaller than the other non-legend baseIds, so a baseId range does not
     * separate legend cards from the others.
     */
    private static HashMap<String, Object> iniesta = new HashMap<String, Object>(){{
        put("name","Iniesta");
        put("id","-32");
        put("baseId",41);
        put("color","sbc_premium");
        put("position","CM");
        put("rating",95);
        put("playerImgName","synotor_sbc_face_iniesta");
        put("leagueName","ESP 1");
        put("leagueId",53);
        put("nationName","Spain");
        put("nationId",45);
        put("clubName","FC Barcelona");
        put("clubId",241);
        put("PAC",78);
        put("SHO",84);
        put("PAS",98);
        put("DRI",97);
        put("DEF",67);
        put("PHY",71);
    }};

    /**
     * Only "LM" card.
     */
    private static HashMap<String, Object> son = new HashMap<String, Object>(){{
        put("name","Son");
        put("id","-33");
        put("baseId",200104);
        put("color","sbc_premium");
        put("position","LM");
        put("rating",94);
        put("playerImgName","synotor_sbc_face_son");
        put("leagueName","ENG 1");
        put("leagueId",13);
        put("nationName","Korea Republic");
        put("nationId",167);
        put("clubName","Tottenham Hotspur");
        put("clubId",18);
        put("PAC",95);
        put("SHO",95);
        put("PAS",90);
        put("DRI",93);
        put("DEF",40);
        put("PHY",86);
    }};

    /**
     * Position "ST", with stats of up to 97 for DRI.
     */
    private static HashMap<String, Object> robben = new HashMap<String, Object>(){{
        put("name","Robben");
        put("id","-34");
        put("baseId",9014);
        put("color","sbc_premium");
        put("position","ST");
        put("rating",95);
        put("playerImgName","synotor_sbc_face_robben");
        put("leagueName","GER 1");
        put("leagueId",19);
        put("nationName","Holland");
        put("nationId",34);
        put("clubName","FC Bayern München");
        put("clubId",21);
        put("PAC",96);
        put("SHO",95);
        put("PAS",91);
        put("DRI",97);
        put("DEF",39);
        put("PHY",81);
    }};

    /**
     * The second Kimmich card; its playerImgName adds "_2" so the two cards keep separate images.
     */
    private static HashMap<String, Object> kimmich_2 = new HashMap<String, Object>(){{
        put("name","Kimmich");
        put("id","-35");
        put("baseId",212622);
        put("color","all_star");
        put("position","RB");
        put("rating",96);
        put("playerImgName","synotor_sbc_face_kimmich_2");
        put("leagueName","All⋆Stars");
        put("leagueId",1010101);
        put("nationName","Germany");
        put("nationId",21);
        put("clubName","All⋆Stars");
        put("clubId",1010101);
        put("PAC",85);
        put("SHO",86);
        put("PAS",98);
        put("DRI",96);
        put("DEF",95);
        put("PHY",90);
    }};

    /**
     * all_star LB; the only other "LB" card is cole.
     */
    private static HashMap<String, Object> marcelo = new HashMap<String, Object>(){{
        put("name","Marcelo");
        put("id","-36");
        put("baseId",176676);
        put("color","all_star");
        put("position","LB");
        put("rating",96);
        put("playerImgName","synotor_sbc_face_marcelo");
        put("leagueName","All⋆Stars");
        put("leagueId",1010101);
        put("nationName","Brazil");
        put("nationId",54);
        put("clubName","All⋆Stars");
        put("clubId",1010101);
        put("PAC",91);
        put("SHO",83);
        put("PAS",95);
        put("DRI",97);
        put("DEF",93);
        put("PHY",92);
    }};

    /**
     * PAS 99 here ties messi for the highest PAS in the class.
     */
    private static HashMap<String, Object> modric = new HashMap<String, Object>(){{
        put("name","Modrić");
        put("id","-37");
        put("baseId",177003);
        put("color","all_star");
        put("position","CM");
        put("rating",97);
        put("playerImgName","synotor_sbc_face_modric");
        put("leagueName","All⋆Stars");
        put("leagueId",1010101);
        put("nationName","Croatia");
        put("nationId",10);
        put("clubName","All⋆Stars");
        put("clubId",1010101);
        put("PAC",81);
        put("SHO",87);
        put("PAS",99);
        put("DRI",98);
        put("DEF",87);
        put("PHY",83);
    }};

    /**
     * Highest rating among the goalkeepers (98, against buffon's 96), again using the outfield
     * stat keys.
     */
    private static HashMap<String, Object> degea = new HashMap<String, Object>(){{
        put("name","De Gea");
        put("id","-38");
        put("baseId",193080);
        put("color","all_star");
        put("position","GK");
        put("rating",98);
        put("playerImgName","synotor_sbc_face_degea");
        put("leagueName","All⋆Stars");
        put("leagueId",1010101);
        put("nationName","Spain");
        put("nationId",45);
        put("clubName","All⋆Stars");
        put("clubId",1010101);
        put("PAC",99);
        put("SHO",92);
        put("PAS",95);
        put("DRI",99);
        put("DEF",73);
        put("PHY",93);
    }};

    /**
     * all_star CM alongside modric, both rated 97.
     */
    private static HashMap<String, Object> debruyne = new HashMap<String, Object>(){{
        put("name","De Bruyne");
        put("id","-39");
        put("baseId",192985);
        put("color","all_star");
        put("position","CM");
        put("rating",97);
        put("playerImgName","synotor_sbc_face_debruyne");
        put("leagueName","All⋆Stars");
        put("leagueId",1010101);
        put("nationName","Belgium");
        put("nationId",7);
        put("clubName","All⋆Stars");
        put("clubId",1010101);
        put("PAC",87);
        put("SHO",98);
        put("PAS",98);
        put("DRI",97);
        put("DEF",59);
        put("PHY",86);
    }};

    /**
     * One of three cards rated 99, with messi and salah; 99 is the highest rating used here.
     */
    private static HashMap<String, Object> ronaldo = new HashMap<String, Object>(){{
        put("name","Cristiano Ronaldo");
        put("id","-40");
        put("baseId",20801);
        put("color","all_star");
        put("position","LW");
        put("rating",99);
        put("playerImgName","synotor_sbc_face_ronaldo");
        put("leagueName","All⋆Stars");
        put("leagueId",1010101);
        put("nationName","Portugal");
        put("nationId",38);
        put("clubName","All⋆Stars");
        put("clubId",1010101);
        put("PAC",98);
        put("SHO",99);
        put("PAS",93);
        put("DRI",99);
        put("DEF",51);
        put("PHY",95);
    }};

    /**
     * all_star ST rated 98 with SHO 99.
     */
    private static HashMap<String, Object> suarez = new HashMap<String, Object>(){{
        put("name","Suárez");
        put("id","-41");
        put("baseId",176580);
        put("color","all_star");
        put("position","ST");
        put("rating",98);
        put("playerImgName","synotor_sbc_face_suarez");
        put("leagueName","All⋆Stars");
        put("leagueId",1010101);
        put("nationName","Uruguay");
        put("nationId",60);
        put("clubName","All⋆Stars");
        put("clubId",1010101);
        put("PAC",90);
        put("SHO",99);
        put("PAS",91);
        put("DRI",96);
        put("DEF",56);
        put("PHY",94);
    }};

    /**
     * Only card with position "CF".
     */
    private static HashMap<String, Object> messi = new HashMap<String, Object>(){{
        put("name","Messi");
        put("id","-42");
        put("baseId",158023);
        put("color","all_star");
        put("position","CF");
        put("rating",99);
        put("playerImgName","synotor_sbc_face_messi");
        put("leagueName","All⋆Stars");
        put("leagueId",1010101);
        put("nationName","Argentina");
        put("nationId",52);
        put("clubName","All⋆Stars");
        put("clubId",1010101);
        put("PAC",98);
        put("SHO",98);
        put("PAS",99);
        put("DRI",99);
        put("DEF",44);
        put("PHY",80);
    }};

    /**
     * Last field, with id "-43", the lowest id here.
     */
    private static HashMap<String, Object> salah = new HashMap<String, Object>(){{
        put("name","Salah");
        put("id","-43");
        put("baseId",209331);
        put("color","all_star");
        put("position","RW");
        put("rating",99);
        put("playerImgName","synotor_sbc_face_salah");
        put("leagueName","All⋆Stars");
        put("leagueId",1010101);
        put("nationName","Egypt");
        put("nationId",111);
        put("clubName","All⋆Stars");
        put("clubId",1010101);
        put("PAC",99);
        put("SHO",98);
        put("PAS",97);
        put("DRI",99);
        put("DEF",66);
        put("PHY",93);
    }};

    /**
     * Adds every card, one add call per field, in declaration order. It does not check what the
     * collection already holds, so any second call repeats all forty-two add calls.
     * DatabaseHelper.synotor_players must already refer to a collection when this runs, or the
     * first add throws NullPointerException. A new card needs both a field above and its own add
     * line here; without the add line it never reaches the collection.
     */
    public static void setPlayers() {
        // The adds follow the field order, so the collection receives the cards in order of
        // falling id, starting with "-2".
        DatabaseHelper.synotor_players.add(dembele);
        DatabaseHelper.synotor_players.add(jesus);
        DatabaseHelper.synotor_players.add(beckham);
        DatabaseHelper.synotor_players.add(icardi);
        DatabaseHelper.synotor_players.add(keita);
        DatabaseHelper.synotor_players.add(alves);
        DatabaseHelper.synotor_players.add(honda);
        DatabaseHelper.synotor_players.add(vanpersie);
        DatabaseHelper.synotor_players.add(berezutskiy);
        DatabaseHelper.synotor_players.add(doumbia);
        DatabaseHelper.synotor_players.add(alonso);
        DatabaseHelper.synotor_players.add(umtiti);
        DatabaseHelper.synotor_players.add(huntelaar);
        DatabaseHelper.synotor_players.add(terry);
        DatabaseHelper.synotor_players.add(batshuayi);
        DatabaseHelper.synotor_players.add(buffon);
        DatabaseHelper.synotor_players.add(alli);
        DatabaseHelper.synotor_players.add(sterling);
        DatabaseHelper.synotor_players.add(trezeguet);
        DatabaseHelper.synotor_players.add(martial);
        DatabaseHelper.synotor_players.add(scholes);
        DatabaseHelper.synotor_players.add(juanfran);
        DatabaseHelper.synotor_players.add(cole);
        DatabaseHelper.synotor_players.add(hazard);
        DatabaseHelper.synotor_players.add(figo);
        DatabaseHelper.synotor_players.add(kimmich);
        DatabaseHelper.synotor_players.add(podolski);
        DatabaseHelper.synotor_players.add(neymar);
        DatabaseHelper.synotor_players.add(hummels);
        DatabaseHelper.synotor_players.add(ramos);
        DatabaseHelper.synotor_players.add(iniesta);
        DatabaseHelper.synotor_players.add(son);
        DatabaseHelper.synotor_players.add(robben);
        // Both Kimmich cards are added, robben's add comes before this one, and each keeps its own
        // id.
        DatabaseHelper.synotor_players.add(kimmich_2);
        DatabaseHelper.synotor_players.add(marcelo);
        DatabaseHelper.synotor_players.add(modric);
        DatabaseHelper.synotor_players.add(degea);
        DatabaseHelper.synotor_players.add(debruyne);
        DatabaseHelper.synotor_players.add(ronaldo);
        DatabaseHelper.synotor_players.add(suarez);
        DatabaseHelper.synotor_players.add(messi);
        // Last add, id "-43". A new card's add line goes after this one to keep the collection in
        // id order.
        DatabaseHelper.synotor_players.add(salah);
    }

}
