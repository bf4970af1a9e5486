/*
 * Holds one pack's display data, PackLogic, prices and offer fields. The constructors subtract mod
 * from every raw price they receive. updateLightningInfo later overwrites the offer fields from a
 * string-keyed map, subtracting mod from the sale price in the same way.
 */
package com.synotor.fut18packopener.helpers.packs;

import com.synotor.fut18packopener.utility.Util;

import java.util.HashMap;

public class Pack {

    public int id = -1;
    public String name = "";
    public String description = "";
    public String cover = "";
    public int price = -1;
    public int token_price = -1;
    public PackLogic pack_logic = new PackLogic();
    public int count = -1500;

    /**
     * A value of -1 is the unset marker that isLightning() checks for in sale_price, expire_at and
     * num_available.
     */
    public int sale_price = -1;
    public int expire_at = -1;
    public int num_available = -1;
    public int num_opened = 0;

    // offset subtracted from the raw prices passed in
    public int mod = 1500;

    /**
     * Field initializers run before the constructor body, so mod is already 1500 here; a raw price
     * of 30000 is stored as 28500. sale_price, expire_at and num_available keep -1, so
     * isLightning() returns false.
     */
    public Pack(int id, String name, String description, String cover, int rawPrice, int rawTokenPrice, PackLogic pack_logic) {
        this.id = id;
        this.name = name;
        this.description = description;
        this.cover = cover;
        this.price = rawPrice - mod;
        this.token_price = rawTokenPrice - mod;
        this.pack_logic = pack_logic;
    }

    /**
     * sale_price is always offset here, so a raw -1 becomes -1501 and isLightning() returns true
     * even when expire_at and num_available are -1. token_price stays -1.
     */
    public Pack(int id, String name, String description, String cover, int rawPrice, PackLogic pack_logic, int rawSale_price, int expire_at, int num_available) {
        this.id = id;
        this.name = name;
        this.description = description;
        this.cover = cover;
        this.price = rawPrice - mod;
        this.pack_logic = pack_logic;
        this.sale_price = rawSale_price - mod;
        this.expire_at = expire_at;
        this.num_available = num_available;
    }

    /**
     * Copies the fields without applying mod again, so prices stay as stored. pack_logic refers to
     * the same object, and num_opened starts at 0.
     */
    public Pack(Pack pack) {
        this.id = pack.id;
        this.name = pack.name;
        this.description = pack.description;
        this.cover = pack.cover;
        this.price = pack.price;
        this.token_price = pack.token_price;
        this.pack_logic = pack.pack_logic;
        this.sale_price = pack.sale_price;
        this.expire_at = pack.expire_at;
        this.num_available = pack.num_available;
    }

    public boolean isLightning() {
        if (sale_price != -1 || expire_at != -1 || num_available != -1) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Values are looked up by key, and sale_price gets the same offset the constructors apply to
     * raw prices.
     */
    public void updateLightningInfo(HashMap<String, Integer> map){
        this.num_opened = Util.toInt(map.get("num_opened"));
        this.expire_at = Util.toInt(map.get("expire_at"));
        this.num_available = Util.toInt(map.get("num_available"));
        this.sale_price = Util.toInt(map.get("sale_price")) - mod;
    }

}
