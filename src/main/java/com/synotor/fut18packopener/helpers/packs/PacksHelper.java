/*
 * Keeps the pack lists shown to the player and stores owned and opened packs in SharedPreferences
 * as Gson JSON, under keys passed through Util.encrypt. The constructor builds the pack catalogue
 * before anything else, because the buy list and owned packs are looked up in it. It then restores
 * lightning pack state and owned counts and registers a Firebase listener. Lightning packs merge
 * LightningPackList with saved per-id state and are filtered by stock and expiry into
 * filtered_lightning_packs. When the remote update number is ahead of the stored one, the
 * lightning data is fetched once, merged, refiltered and saved together with the new number.
 */
package com.synotor.fut18packopener.helpers.packs;

import android.os.AsyncTask;
import android.util.Log;
import android.view.View;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.ValueEventListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.synotor.fut18packopener.Global;
import com.synotor.fut18packopener.MainActivity;
import com.synotor.fut18packopener.helpers.DatabaseHelper;
import com.synotor.fut18packopener.utility.Util;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PacksHelper {

    public List<Pack> buy_packs = new ArrayList<>();
    public List<Pack> lightning_packs = new ArrayList<>();
    public List<Pack> my_packs = new ArrayList<>();
    public List<Pack> filtered_lightning_packs = new ArrayList<>();
    /**
     * Owned pack counts by pack id; values above 10000 count as one pack in filterMyPacks and are
     * reset to 0 by openMyPack.
     */
    public HashMap<Integer, Integer> my_pack_ids = new HashMap<>();
    /**
     * Lightning state per pack id, with keys num_opened, num_available, expire_at and sale_price,
     * persisted by saveLightningPacks.
     */
    public HashMap<Integer, HashMap<String, Integer>> saved_lightning_packs = new HashMap<>();
    int lightningUpdateNumberDb = 0, lightningUpdateNumberDevice = 0;
    public HashMap<Integer, Pack> all_packs;

    public PacksHelper() {
        all_packs = new PackList().set();
        setBuyPacks();
        setLightningPacks();
        setMyPacks();
        liveSBCUpdateNumberListener();
    }

    public void setBuyPacks() {
        for (Integer i: Arrays.asList(5, 6, 10, 4, 3, 2, 7))
            buy_packs.add(all_packs.get(i));
    }

    public void setLightningPacks() {
        lightning_packs = new LightningPackList().set();
        if (MainActivity.preferences.contains(Util.encrypt("saved_lightning_packs"))) {
            // The TypeToken lets Gson turn the JSON object's string keys back into Integer ids.
            saved_lightning_packs = new Gson().fromJson(MainActivity.preferences.getString(Util.encrypt("saved_lightning_packs"), null), new TypeToken<HashMap<Integer, HashMap<String, Integer>>>() {}.getType());
            for (Pack lightning_pack: lightning_packs)
                if (saved_lightning_packs.get(lightning_pack.id) != null)
                    lightning_pack.updateLightningInfo(saved_lightning_packs.get(lightning_pack.id));
        }
        filterLightningPacks();
    }

    public void setMyPacks() {
        if (MainActivity.preferences.contains(Util.encrypt("my_pack_ids"))) {
            my_pack_ids = new Gson().fromJson(MainActivity.preferences.getString(Util.encrypt("my_pack_ids"), null), new TypeToken<HashMap<Integer, Integer>>() {}.getType());
            filterMyPacks();
        }
    }

    public void filterLightningPacks() {
        filtered_lightning_packs = new ArrayList<>();
        // A pack stays if it is unlimited (num_available -1) or not sold out, and it has no expiry
        // (expire_at -1) or expires after Global.time_now. While time_now is 0 or less, every pack
        // with an expiry is hidden. Example: num_available 3 with num_opened 3 is dropped.
        for (Pack pack: lightning_packs)
            if ((pack.num_available == -1 || pack.num_opened < pack.num_available) && (pack.expire_at == -1 || (pack.expire_at > Global.time_now && Global.time_now > 0)))
                filtered_lightning_packs.add(pack);
    }

    public void openLightningPack(final Pack openedPack) {
        // The first opening creates the saved entry with num_opened 1 and copies the pack's limits
        // and its sale_price plus mod; later openings only increment num_opened.
        if (saved_lightning_packs.get(openedPack.id) == null)
            saved_lightning_packs.put(openedPack.id, new HashMap<String, Integer>() {{
                put("num_opened", 1);
                put("num_available", openedPack.num_available);
                put("expire_at", openedPack.expire_at);
                put("sale_price", openedPack.sale_price+openedPack.mod);
            }});
        else
            saved_lightning_packs.get(openedPack.id).put("num_opened", saved_lightning_packs.get(openedPack.id).get("num_opened")+1);
        saveLightningPacks();
        // Refreshes openedPack from the saved entry when a pack with the same id is in the
        // lightning list.
        for (Pack lightning_pack: MainActivity.packs_helper.lightning_packs)
            if (lightning_pack.id == openedPack.id && saved_lightning_packs.get(openedPack.id) != null)
                openedPack.updateLightningInfo(saved_lightning_packs.get(openedPack.id));
    }

    private void saveLightningPacks() {
        MainActivity.editor.putString(Util.encrypt("saved_lightning_packs"), new Gson().toJson(saved_lightning_packs, new TypeToken<HashMap<Integer, HashMap<String, Integer>>>() {}.getType()));
        MainActivity.editor.apply();
    }

    public void filterMyPacks() {
        my_packs = new ArrayList<>();
        Pack pack;
        for (Map.Entry<Integer, Integer> entry: my_pack_ids.entrySet())
            if (entry.getValue() > 0) {
                pack = new Pack(all_packs.get(entry.getKey()));
                // The shown count is the stored count minus mod, and stored values above 10000
                // count as 1. Example: stored 3 with mod 0 gives 3; stored 20000 gives 1 - mod.
                pack.count = entry.getValue() > 10000 ? 1-pack.mod : entry.getValue()-pack.mod;
                my_packs.add(pack);
            }
        // The comparator orders by token_price descending, then by price descending on ties, so
        // reversing puts the cheapest first.
        Collections.sort(my_packs, new PackPriceComparator());
        Collections.reverse(my_packs);
    }

    public void updateMyPacks(List<Integer> packsIds) {
        // Each id in the list adds one, so a repeated id adds one per occurrence, and a new id
        // starts at 1.
        for (Integer packId: packsIds)
            if (my_pack_ids.get(packId) == null)
                my_pack_ids.put(packId, 1);
            else
                my_pack_ids.put(packId, my_pack_ids.get(packId)+1);
        saveMyPacks();
    }

    public void openMyPack(Pack openedPack) {
        // Expects the id to be present. A stored value above 10000 goes straight to 0; otherwise
        // it drops by one.
        my_pack_ids.put(openedPack.id, my_pack_ids.get(openedPack.id) > 10000 ? 0 : my_pack_ids.get(openedPack.id)-1);
        saveMyPacks();
    }

    private void saveMyPacks() {
        MainActivity.editor.putString(Util.encrypt("my_pack_ids"), new Gson().toJson(my_pack_ids, new TypeToken<HashMap<Integer, Integer>>() {}.getType()));
        MainActivity.editor.apply();
    }

    private void liveSBCUpdateNumberListener() {
        DatabaseReference lightning_packs_update_number = DatabaseHelper.database_ref.child("lightning_packs_update_number");
        // This listener stays registered, so it fires with the current value and again on each
        // change. A fetch runs only when the remote number is ahead of the one stored on the
        // device.
        lightning_packs_update_number.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                if (snapshot != null && snapshot.getValue() != null) {
                    lightningUpdateNumberDb = Util.toInt(snapshot.getValue());
                    lightningUpdateNumberDevice = MainActivity.preferences.getInt(Util.encrypt("lightning_packs_update_number"), 0);
                    Log.i("blah", "lightning update number from db: "+lightningUpdateNumberDb+", from device: "+lightningUpdateNumberDevice);
                    if (lightningUpdateNumberDevice < lightningUpdateNumberDb)
                        lightningPacksListener();
                }
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
                Log.w("blah", "Failed to read lightning_packs_update_number", databaseError.toException());
            }
        });
    }

    private void lightningPacksListener() {
        DatabaseReference lightning_packs_ref = DatabaseHelper.database_ref.child("lightning_packs");
        lightning_packs_ref.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                if (snapshot != null && snapshot.getValue() != null) {
                    Log.i("blah", "Loading lightning packs update: "+snapshot.getValue());
                    for (HashMap db_lightning_pack: (List<HashMap>)snapshot.getValue()) {
                        // Remote entries replace any saved state for their id whole, with
                        // num_opened reset to 0, so opening counts restart after each update.
                        db_lightning_pack.put("num_opened", 0);
                        saved_lightning_packs.put(Util.toInt(db_lightning_pack.get("id")), db_lightning_pack);
                    }
                    if (MainActivity.mainActivity.main_menu_center_fragment != null && MainActivity.mainActivity.main_menu_center_fragment.store_lightning_sign != null)
                        MainActivity.mainActivity.main_menu_center_fragment.store_lightning_sign.setVisibility(View.VISIBLE);
                    // Merging, refiltering and saving run through AsyncTask.execute rather than in
                    // the callback, while the store sign is shown at once.
                    AsyncTask.execute(new Runnable() {
                        @Override
                        public void run() {
                            for (Pack lightning_pack: MainActivity.packs_helper.lightning_packs) {
                                if (saved_lightning_packs.get(lightning_pack.id) != null)
                                    lightning_pack.updateLightningInfo(saved_lightning_packs.get(lightning_pack.id));
                            }
                            filterLightningPacks();
                            // The new number goes on the same editor that saveLightningPacks
                            // applies, so both are written together and the same remote number
                            // will not trigger another fetch.
                            MainActivity.editor.putInt(Util.encrypt("lightning_packs_update_number"), lightningUpdateNumberDb);
                            saveLightningPacks();
                        }
                    });
                }
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
                Log.w("blah", "Failed to read lightning_packs", databaseError.toException());
            }
        });
    }

    public class PackPriceComparator implements Comparator<Pack> {
        @Override
        public int compare(Pack pack1, Pack pack2) {
            // Compares pack2's key with pack1's, which sorts descending; the key is token_price,
            // or price when both token prices are equal.
            return Integer.valueOf(pack2.token_price == pack1.token_price ? pack2.price : pack2.token_price).compareTo(pack2.token_price == pack1.token_price ? pack1.price : pack1.token_price);
        }
    }

}
