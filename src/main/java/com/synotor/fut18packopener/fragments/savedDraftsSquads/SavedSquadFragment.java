package com.synotor.fut18packopener.fragments.savedDraftsSquads;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.percent.PercentFrameLayout;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.Theme;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.synotor.fut18packopener.MainActivity;
import com.synotor.fut18packopener.R;
import com.synotor.fut18packopener.customViews.CardWithPosition;
import com.synotor.fut18packopener.customViews.dropDowns.DropDownSavedDraft;
import com.synotor.fut18packopener.utility.Util;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * One saved squad on its formation, read-only: the squad builder's field without its buttons,
 * with the rating and chemistry bar. ChemistryHelper and TeamRatingHelper leave the builders'
 * values alone while current_fragment is "saved_squad". MainActivity holds the instance
 * (saved_squad_fragment); the options item opens DropDownSavedDraft (screenshot, delete).
 */
public class SavedSquadFragment extends Fragment {

    /**
     * The entry of save_helper.saved_squads to show, set by the saved squads list before it opens
     * this screen: name, formation and players (11 player maps, an empty map for an empty slot).
     */
    public static HashMap<String, Object> saved_squad;

    /**
     * Rebuilt by each showSquad in slot order card_1 to card_11, which is the order of the saved
     * players list.
     */
    public List<CardWithPosition> cards_with_poss;
    /**
     * Built once with the kept view. Its Delete button runs deleteSquad, and Cancel only closes
     * it.
     */
    public MaterialDialog delete_squad_dialog;

    View rootView;
    PercentFrameLayout field, links_area;
    DropDownSavedDraft savedDraftDropDown;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Set first: the chemistry and rating helpers below check it.
        MainActivity.current_fragment = "saved_squad";

        // The view is inflated and initialized once; showSquad below runs on every show.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_squad_builder, container, false);
            initialize();
        }

        MainActivity.mainActivity.getSupportActionBar().show();
        MainActivity.mainActivity.showAd();
        MainActivity.mainActivity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        MainActivity.top_bar.hide();
        MainActivity.rating_chemistry_bar.show();
        // The bar takes the toolbar's middle, so no title shows under it (as in the squad builder).
        MainActivity.title.setText("");

        // The instance is reused for every saved squad, so the squad is laid out on each show.
        showSquad();

        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (rootView.getParent() != null)
            ((ViewGroup) rootView.getParent()).removeView(rootView);
        MainActivity.title.setText("");
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.draft, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.options) {
            savedDraftDropDown.show(rootView);
        }
        return super.onOptionsItemSelected(item);
    }

    public void initialize() {
        field = (PercentFrameLayout) rootView.findViewById(R.id.field);
        links_area = (PercentFrameLayout) rootView.findViewById(R.id.links_area);
        // The squad cannot be edited here, so the builder's formation, swap and delete buttons
        // are not shown.
        rootView.findViewById(R.id.formation_button).setVisibility(View.INVISIBLE);
        rootView.findViewById(R.id.swap_button).setVisibility(View.INVISIBLE);
        rootView.findViewById(R.id.delete_button).setVisibility(View.INVISIBLE);

        savedDraftDropDown = new DropDownSavedDraft();

        delete_squad_dialog = new MaterialDialog.Builder(MainActivity.mainActivity)
                .title("DELETE SQUAD")
                .content("This squad will be deleted. Are you sure you want to continue?")
                .positiveText("Delete")
                .negativeText("Cancel")
                .theme(Theme.LIGHT)
                .titleGravity(GravityEnum.CENTER)
                .contentGravity(GravityEnum.CENTER)
                .typeface(MainActivity.typeface, MainActivity.typeface)
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        deleteSquad();
                    }
                })
                .build();
        // These calls need the built dialog, so they come after build.
        delete_squad_dialog.getWindow().setBackgroundDrawableResource(R.drawable.dialog_background);
        // 18 is in sp, the unit TextView.setTextSize(float) uses.
        delete_squad_dialog.getActionButton(DialogAction.POSITIVE).setTextSize(18);
        delete_squad_dialog.getActionButton(DialogAction.NEGATIVE).setTextSize(18);
    }

    /**
     * Lays the saved formation out (choose_formation_helper also draws its red links), puts the
     * saved players on it, then colours the links and sets chemistry and rating. Read back from
     * JSON, the player maps are not HashMaps and their numbers are doubles, so each is copied
     * (CardSmall reads numbers through Util.toInt).
     */
    private void showSquad() {
        String formation = saved_squad.get("formation").toString();
        MainActivity.choose_formation_helper.set(formation, field, links_area);
        // Arrays.asList gives a fixed-size list, and slot i shows players[i].
        cards_with_poss = Arrays.asList(
                ((CardWithPosition) rootView.findViewById(R.id.card_1)),
                ((CardWithPosition) rootView.findViewById(R.id.card_2)),
                ((CardWithPosition) rootView.findViewById(R.id.card_3)),
                ((CardWithPosition) rootView.findViewById(R.id.card_4)),
                ((CardWithPosition) rootView.findViewById(R.id.card_5)),
                ((CardWithPosition) rootView.findViewById(R.id.card_6)),
                ((CardWithPosition) rootView.findViewById(R.id.card_7)),
                ((CardWithPosition) rootView.findViewById(R.id.card_8)),
                ((CardWithPosition) rootView.findViewById(R.id.card_9)),
                ((CardWithPosition) rootView.findViewById(R.id.card_10)),
                ((CardWithPosition) rootView.findViewById(R.id.card_11))
        );
        // A players list shorter than 11 leaves the remaining slots empty, and entries past the
        // eleventh are ignored.
        List<?> players = (List<?>) saved_squad.get("players");
        for (int i = 0; i < cards_with_poss.size(); i++) {
            CardWithPosition c = cards_with_poss.get(i);
            // Every slot is cleared first, so nothing of the squad shown before remains, even
            // where this squad has no entry.
            c.clear();
            if (i < players.size()) {
                // The copy is shallow, so nested values are still those of saved_squad. The cast
                // is unchecked, so an entry that is not a map throws here.
                c.card.set(new HashMap<String, Object>((Map<String, Object>) players.get(i)));
            }
        }
        // Both run after the loop, so they see all eleven slots of this squad.
        MainActivity.chemistry_helper.update(cards_with_poss, links_area);
        MainActivity.team_rating_helper.updateForSB(cards_with_poss);
    }

    /**
     * Removes the squad from the saved list, stores the list as SaveHelper does and returns to
     * the saved squads.
     */
    private void deleteSquad() {
        // remove compares by content (HashMap.equals). The shown entry, taken from this list,
        // matches itself or an identical earlier entry.
        MainActivity.save_helper.saved_squads.remove(saved_squad);
        // The whole list is rewritten under the same encrypted key. apply updates the preferences
        // at once and writes to disk in the background.
        MainActivity.editor.putString(Util.encrypt("saved_squads"), new Gson().toJson(MainActivity.save_helper.saved_squads, new TypeToken<ArrayList<HashMap<String, Object>>>() {}.getType()));
        MainActivity.editor.apply();
        MainActivity.showToast("Squad deleted", Toast.LENGTH_SHORT);
        // saved_squad still refers to the removed entry until the saved squads list sets a new
        // one.
        MainActivity.mainActivity.replaceFragment("saved_squads");
    }

}
