/*
 * Lets the user search players by name for whichever filter screen Global.state_filtering names,
 * and writes the chosen player's baseId into that screen's query. onCreateView builds the view
 * once through initialize(), then on each show sets the shared MainActivity chrome and raises the
 * keyboard. The text watcher refilters the adapter on every edit. A row tap hides the keyboard and
 * hands the row's map and face drawable to choosePlayer. choosePlayer then marks and refilters the
 * my-cards or duplicates screen, marks the pack battle filters, or runs the squad builder or SBC
 * search and opens the results if it finds any.
 */
package com.synotor.fut18packopener.fragments.squadBuilder;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.synotor.fut18packopener.Global;
import com.synotor.fut18packopener.MainActivity;
import com.synotor.fut18packopener.R;
import com.synotor.fut18packopener.adapters.listAdapters.SBPlayerNameListAdapter;
import com.synotor.fut18packopener.fragments.DuplicatesFragment;
import com.synotor.fut18packopener.fragments.MyCardsFragment;
import com.synotor.fut18packopener.fragments.packBattles.PackBattlesFiltersFragment;
import com.synotor.fut18packopener.utility.Util;

import java.util.HashMap;

/**
 * Player name search for every filter screen. The list is filtered as the user types; a tap sets
 * the player's baseId in the query of the screen Global.state_filtering names.
 */
public class SBPlayerNameFragment extends Fragment {

    /**
     * The view and its widgets live as long as the fragment, since rootView is inflated only once
     * and returned again on each later visit.
     */
    EditText nameEditText;
    ListView listView;
    View rootView;
    SBPlayerNameListAdapter adapter;
    InputMethodManager inputMethodManager;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // onDestroyView detaches the kept view from its parent, so returning the same view here
        // does not add it to two parents.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_sb_player_name, container, false);
            initialize();
        }

        MainActivity.current_fragment = "sb_player_name";
        MainActivity.mainActivity.getSupportActionBar().show();
        MainActivity.mainActivity.showAd();
        MainActivity.mainActivity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        MainActivity.top_bar.hide();
        MainActivity.rating_chemistry_bar.hide();
        MainActivity.title.setText("PLAYER NAME");

        // Focus and the keyboard are requested on every show, not only the first, so the user can
        // type as soon as the screen reappears.
        nameEditText.requestFocus();
        inputMethodManager.showSoftInput(nameEditText, InputMethodManager.SHOW_IMPLICIT);

        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The keyboard is hidden before the view is detached, so it is not left open over the next
        // screen.
        hideKeyboard();
        if (rootView.getParent() != null) ((ViewGroup) rootView.getParent()).removeView(rootView);
        MainActivity.title.setText("");
    }

    public void initialize() {
        inputMethodManager = (InputMethodManager) MainActivity.mainActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
        nameEditText = (EditText) rootView.findViewById(R.id.name_edit_text);
        listView = (ListView) rootView.findViewById(R.id.list_view);

        nameEditText.setTypeface(MainActivity.typeface);
        // No suggestions or autocorrect, as for the club name on the welcome screen.
        nameEditText.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD | InputType.TYPE_TEXT_FLAG_CAP_WORDS);
        nameEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty field empties the list (the adapter lists nothing for "").
                adapter.filter(s.toString().trim());
            }
        });
        nameEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // A hardware Enter arrives with a KeyEvent, while the soft keyboard's Done arrives
                // as an action id with the event possibly null, so both are tested and event is
                // null-checked first.
                if ((event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) || actionId == EditorInfo.IME_ACTION_DONE) {
                    hideKeyboard();
                }
                // Returning false leaves the action unconsumed, so its default handling still runs
                // after the keyboard is hidden.
                return false;
            }
        });

        // The text watcher above reads this field only when the text changes, which does not
        // happen before initialize returns.
        adapter = new SBPlayerNameListAdapter();
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                hideKeyboard();
                // The face comes from the tapped row's own ImageView, so the filter screen can
                // show the same image; it may be null, which choosePlayer checks before using it.
                choosePlayer(adapter.getItem(position), ((ImageView) view.findViewById(R.id.face)).getDrawable());
            }
        });
    }

    public void hideKeyboard() {
        // nameEditText is null until initialize has run, so a call before the first onCreateView
        // does nothing; once it is set, inputMethodManager is set too.
        if (nameEditText != null) inputMethodManager.hideSoftInputFromWindow(nameEditText.getWindowToken(), 0);
    }

    /**
     * The filter screens mark a chosen name as the other pickers do (dark background, TAG true,
     * the row's face as icon) and refilter on return. The squad builder and SBC form clears its
     * baseId whenever it is shown, so there the search runs at once and the results open.
     */
    private void choosePlayer(HashMap<String, Object> player, Drawable face) {
        // Only the baseId is taken from the row's map; it is the single value of the player
        // written into any query.
        int baseId = Util.toInt(player.get("baseId"));
        if (Global.state_filtering == Global.StateFiltering.myCards) {
            if (face != null) MyCardsFragment.name_icon.setImageDrawable(face);
            MyCardsFragment.name.getBackground().setColorFilter(Color.BLACK, PorterDuff.Mode.MULTIPLY);
            MyCardsFragment.name.setTag(R.id.TAG, true);
            MyCardsFragment.my_cards_query.baseId = baseId;
            // The search runs before the screen is replaced, so the my-cards screen already holds
            // the new results when it appears.
            MainActivity.filter_players_helper.filterMyCards();
            MainActivity.mainActivity.replaceFragment("my_cards");
        } else if (Global.state_filtering == Global.StateFiltering.duplicates) {
            if (face != null) DuplicatesFragment.name_icon.setImageDrawable(face);
            DuplicatesFragment.name.getBackground().setColorFilter(Color.BLACK, PorterDuff.Mode.MULTIPLY);
            DuplicatesFragment.name.setTag(R.id.TAG, true);
            DuplicatesFragment.duplicates_query.baseId = baseId;
            // As with my cards, the duplicates are refiltered first, then shown.
            MainActivity.filter_players_helper.filterDuplicates();
            MainActivity.mainActivity.replaceFragment("duplicates");
        } else if (Global.state_filtering == Global.StateFiltering.packBattles) {
            if (face != null) PackBattlesFiltersFragment.name_icon.setImageDrawable(face);
            PackBattlesFiltersFragment.name.getBackground().setColorFilter(Color.BLACK, PorterDuff.Mode.MULTIPLY);
            PackBattlesFiltersFragment.name.setTag(R.id.TAG, true);
            PackBattlesFiltersFragment.pack_battles_query.baseId = baseId;
            // The pack battle filters refilter when they are shown.
            MainActivity.mainActivity.replaceFragment("pack_battles_filters");
        } else {
            // The squad builder and SBC share the one query sb_query; only the search method
            // called differs.
            SBFiltersFragment.sb_query.baseId = baseId;
            if (Global.state_filtering == Global.StateFiltering.sbc)
                MainActivity.filter_players_helper.filterSBC();
            else MainActivity.filter_players_helper.filterSB();
            // filtered_players holds the result of the search just run. On an empty result the
            // user stays on this screen with a toast and can try another name, instead of opening
            // an empty results list.
            if (SBFiltersFragment.filtered_players.isEmpty()) {
                // The toast text differs by mode: the SBC search reports duplicates, the squad
                // builder reports players.
                if (Global.state_filtering == Global.StateFiltering.sbc)
                    MainActivity.showToast("No duplicates found", Toast.LENGTH_SHORT);
                else MainActivity.showToast("No players found", Toast.LENGTH_SHORT);
            } else
                MainActivity.mainActivity.replaceFragment("sb_found_players");
        }
    }

}
