/*
 * Keeps the player's saved packs and squads as lists of maps and stores each list as JSON in the
 * shared preferences under an encrypted key. The constructor loads both lists once.
 * initializeDialog builds the name dialog, and it must run before enterName or any save, because
 * each of them reads that dialog. Confirming the dialog calls savePack or saveSquad, depending on
 * the current fragment. Each save puts the new record first in its list and rewrites the whole
 * list on a background thread. The counting helpers fill in summary fields for the saved records.
 */
package com.synotor.fut18packopener.helpers;

import android.content.DialogInterface;
import android.os.AsyncTask;
import android.support.annotation.NonNull;
import android.widget.Toast;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.synotor.fut18packopener.MainActivity;
import com.synotor.fut18packopener.R;
import com.synotor.fut18packopener.customViews.CardWithPosition;
import com.synotor.fut18packopener.fragments.PackOpenerFragment;
import com.synotor.fut18packopener.fragments.squadBuilder.SquadBuilderFragment;
import com.synotor.fut18packopener.utility.Util;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class SaveHelper {
    private MaterialDialog enter_name_dialog;
    String placeholder = "blah";

    public ArrayList<HashMap<String, Object>> saved_packs = new ArrayList<>();
    public ArrayList<HashMap<String, Object>> saved_squads = new ArrayList<>();

    public SaveHelper() {
        // A list is replaced only when its key exists; otherwise it stays as the empty list set in
        // the field declaration.
        if (MainActivity.preferences.contains(Util.encrypt("saved_packs")))
            saved_packs = new Gson().fromJson(MainActivity.preferences.getString(Util.encrypt("saved_packs"),null), new TypeToken<ArrayList<HashMap<String, Object>>>() {}.getType());
        if (MainActivity.preferences.contains(Util.encrypt("saved_squads")))
            saved_squads = new Gson().fromJson(MainActivity.preferences.getString(Util.encrypt("saved_squads"),null), new TypeToken<ArrayList<HashMap<String, Object>>>() {}.getType());
    }

    public void initializeDialog() {
        // The OK button shows no per-keystroke handling. The typed name is read from the input
        // field only when a save runs.
        enter_name_dialog = new MaterialDialog.Builder(MainActivity.mainActivity)
                .title("ENTER SQUAD NAME")
                .inputRange(0, 16)
                .negativeText("Cancel")
                .typeface(MainActivity.typeface, MainActivity.typeface)
                .input("Name", "", false, new MaterialDialog.InputCallback() {
                    @Override
                    public void onInput(@NonNull MaterialDialog dialog, CharSequence input) {

                    }
                })
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        // The same dialog serves both screens, and current_fragment decides which
                        // record is saved.
                        if (MainActivity.current_fragment.equals("pack_opener"))
                            savePack();
                        else
                            saveSquad();
                    }
                })
                .build();

        enter_name_dialog.getWindow().setBackgroundDrawableResource(R.drawable.dialog_background);
        enter_name_dialog.getActionButton(DialogAction.POSITIVE).setTextSize(18);
        enter_name_dialog.getActionButton(DialogAction.NEGATIVE).setTextSize(18);
        enter_name_dialog.getInputEditText().setInputType(8336);
    }

    public void enterName() {
        // The field is pre-filled with the current date and time as a default name.
        enter_name_dialog.getInputEditText().setText(new SimpleDateFormat("dd.MM.yyyy HH:mm").format(new Date()));
        enter_name_dialog.setTitle(MainActivity.current_fragment.equals("pack_opener") ? "ENTER PACK NAME" : "ENTER SQUAD NAME");
        enter_name_dialog.show();
        // The listener is registered after show() is called and selects the whole default name, so
        // typing replaces it.
        enter_name_dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {
                enter_name_dialog.getInputEditText().selectAll();
            }
        });
    }

    private void savePack() {
        Toast toast = Toast.makeText(MainActivity.mainActivity, "Pack saved", Toast.LENGTH_SHORT);
        toast.setGravity(17, 0, 0);
        toast.show();

        // The record is built and written off the UI thread. The toast above therefore appears
        // before the write has finished.
        AsyncTask.execute(new Runnable() {
            @Override
            public void run() {
                HashMap<String, Object> pack = new HashMap<String, Object>();
                pack.put("name", enter_name_dialog.getInputEditText().getText().toString());
                pack.put("id", Util.getUniqueId());
                // Timestamps are stored as whole seconds since the epoch, cast to int.
                pack.put("date_created", (int) (System.currentTimeMillis() / 1000.0));
                pack.put("pack_name", PackOpenerFragment.pack.name);

                List<String> pack_players_ids = new ArrayList<>();
                for (HashMap<String, Object> player : PackOpenerFragment.nine_players) {
                    pack_players_ids.add(player.get("id").toString());
                }
                pack.put("players_ids", pack_players_ids);

                // Entry 0 of nine_players is stored as the top player, so the list must not be
                // empty.
                pack.put("top_player_color", PackOpenerFragment.nine_players.get(0).get("color").toString());
                pack.put("top_player_rating", Util.toInt(PackOpenerFragment.nine_players.get(0).get("rating")));

                pack.put("score", MainActivity.stats.getPackScore(PackOpenerFragment.nine_players));
                pack.put("num_of_specials", countSpecials(PackOpenerFragment.nine_players));

                // Inserting at index 0 keeps the newest pack first. The whole list is serialized
                // again on each save.
                saved_packs.add(0, pack);
                MainActivity.editor.putString(Util.encrypt("saved_packs"), new Gson().toJson(saved_packs));
                MainActivity.editor.apply();
            }
        });
    }

    private void saveSquad() {
        MainActivity.showToast("Squad saved", 0);

        AsyncTask.execute(new Runnable() {
            @Override
            public void run() {
                HashMap<String, Object> squad = new HashMap<String, Object>();
                // The stored total is chemistry plus rating, and the best score below is compared
                // against this same sum.
                int squad_rating = SquadBuilderFragment.team_chemistry + SquadBuilderFragment.team_rating;

                squad.put("name", enter_name_dialog.getInputEditText().getText().toString());
                squad.put("id", Util.getUniqueId());
                squad.put("formation", MainActivity.squad_builder_fragment.formation);
                squad.put("date_created", (int) (System.currentTimeMillis() / 1000.0));
                squad.put("total_rating", squad_rating);

                List<HashMap<String, Object>> squad_players = new ArrayList<>();
                for (CardWithPosition cardWithPosition : MainActivity.squad_builder_fragment.cards_with_poss) {
                    // Each player map gets a shallow copy, so later changes to the map of a card
                    // still on the board do not reach the saved squad.
                    squad_players.add(new HashMap<String, Object>(cardWithPosition.card.player));
                }
                squad.put("players", squad_players);

                squad.put("num_of_leagues", countLeagues(squad_players));
                squad.put("num_of_nations", countNations(squad_players));

                saved_squads.add(0, squad);
                MainActivity.editor.putString(Util.encrypt("saved_squads"), new Gson().toJson(saved_squads, new TypeToken<ArrayList<HashMap<String, Object>>>() {}.getType()));

                // The best score defaults to 0 and is replaced only by a strictly higher total.
                int best_squad_builder = MainActivity.preferences.getInt(Util.encrypt("best_squad_builder"), 0);
                if (squad_rating > best_squad_builder) {
                    MainActivity.editor.putInt(Util.encrypt("best_squad_builder"), squad_rating);
                }

                // A single apply() commits the squad list and any new best score together.
                MainActivity.editor.apply();
            }
        });
    }

    /**
     * Empty maps are skipped, and the set keeps only distinct league ids, so the result is the
     * number of different leagues. For example, ids 13, 13, 16 and 2118 give 2.
     */
    public int countLeagues(List<HashMap<String, Object>> players) {
        Set<Integer> leagues = new HashSet<>();

        for (HashMap<String, Object> player : players) {
            if (!player.isEmpty())
                leagues.add(Util.toInt(player.get("leagueId")));
        }

        // League 2118 is not counted
        leagues.remove(2118);

        return leagues.size();
    }

    /**
     * Works like countLeagues but removes no id, so every distinct nation among non-empty players
     * counts.
     */
    public int countNations(List<HashMap<String, Object>> players) {
        Set<Integer> nations = new HashSet<>();

        for (HashMap<String, Object> player : players) {
            if (!player.isEmpty())
                nations.add(Util.toInt(player.get("nationId")));
        }

        return nations.size();
    }

    /**
     * Counts the players that card_color_helper classes as special from their rating and colour.
     * Each player must have both "rating" and "color" entries.
     */
    private int countSpecials(List<HashMap<String, Object>> players) {
        int num_of_specials = 0;

        for (HashMap<String, Object> player : players) {
            if (MainActivity.card_color_helper.isSpecial(Util.toInt(player.get("rating")), player.get("color").toString())) {
                num_of_specials++;
            }
        }

        return num_of_specials;
    }
}
