/*
 * Shows the selected challenge as an 11-card formation, tracks which base ids are on the field,
 * and keeps the condition list and submit button in step with the squad. onCreateView reuses the
 * view it inflated once, compares sbc_id with the id of the challenge picked through SBCHelper's
 * static indexes, and calls setSBC only when they differ. setSBC applies the formation, clears the
 * field with restart, then reloads saved players. backPressed saves the squad as JSON and sets
 * sbc_id to -1 so the next visit reloads. The swap and delete buttons act on switch_cards_helper's
 * blinking card.
 */
package com.synotor.fut18packopener.fragments.sbc;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.percent.PercentFrameLayout;
import android.support.percent.PercentRelativeLayout;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.google.gson.Gson;
import com.synotor.fut18packopener.Global;
import com.synotor.fut18packopener.MainActivity;
import com.synotor.fut18packopener.R;
import com.synotor.fut18packopener.customViews.CardSmall;
import com.synotor.fut18packopener.customViews.CardWithPosition;
import com.synotor.fut18packopener.customViews.SBCConditions;
import com.synotor.fut18packopener.customViews.dropDowns.DropDownSBC;
import com.synotor.fut18packopener.customViews.widgets.AutoResizeMultiLineTextView;
import com.synotor.fut18packopener.fragments.squadBuilder.SBFiltersFragment;
import com.synotor.fut18packopener.fragments.squadBuilder.SquadBuilderFragment;
import com.synotor.fut18packopener.helpers.DatabaseHelper;
import com.synotor.fut18packopener.helpers.sbc.SBC;
import com.synotor.fut18packopener.helpers.sbc.SBCHelper;
import com.synotor.fut18packopener.utility.Animations;
import com.synotor.fut18packopener.utility.Util;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class SBCFragment extends Fragment {

    /**
     * Static switch that picks the data source: the filtered live list when true, otherwise the
     * category, group and challenge path.
     */
    public static boolean is_live_sbc;
    /**
     * Static so the values survive a new fragment instance; restart sets both to 0 and
     * onCreateView pushes them to the rating/chemistry bar.
     */
    public static int team_rating, team_chemistry;

    /**
     * The eleven slots in a fixed order; a slot's index is also its position in the saved player
     * list, which is how saved players find their slot again.
     */
    public List<CardWithPosition> cards_with_poss;
    public SBCConditions conditions;
    public View view;
    String placeholder = "blah";
    DropDownSBC dropDown;
    public PercentFrameLayout field, links_area;
    public AutoResizeMultiLineTextView conditions_text, conditions_sbc_text;
    public ImageView conditions_icon, swap_button, delete_button;
    public PercentRelativeLayout conditions_button;
    public SBC sbc;
    /**
     * Used until setSBC replaces it with the challenge's own formation.
     */
    String formation = "3-4-1-2";
    /**
     * Base ids of the players now on the field; load adds to it, delete removes from it and
     * restart empties it.
     */
    public Set<Integer> base_ids = new HashSet<>();
    public CardSmall clicked_card;
    /**
     * -1 until the swap button records the blinking card's base id here before the filters screen
     * opens.
     */
    public int swap_baseId = -1;
    /**
     * -1 means no challenge is loaded, so the id check in onCreateView always calls setSBC.
     */
    public int sbc_id = -1;
    /**
     * Needed because show and hide move views by relative offsets, so each must run only from the
     * opposite state.
     */
    public boolean is_conditions_visible = false;
    public boolean is_submit_green = false;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        MainActivity.current_fragment = "sbc";
        // Inflate and look up views only once; later calls return the same view with its cards and
        // state kept.
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_sbc, container, false);
            initialize();
        }
        // Fade the field and links to transparent so animateCards can bring them in at the end of
        // this method.
        if (SquadBuilderFragment.should_animate_cards) {
            links_area.setAlpha(0f);
            field.setAlpha(0f);
        }

        // Display ActionBar
        MainActivity.mainActivity.getSupportActionBar().show();
        // Banner ad
        MainActivity.mainActivity.showAd();
        // Enable back button in ActionBar
        MainActivity.mainActivity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Hide top bar
        MainActivity.top_bar.hide();
        // Show rating/chemistry bar
        MainActivity.rating_chemistry_bar.show();

        Global.state_filtering = Global.StateFiltering.sbc;

        // Without sbc_helper the challenge lookups below have no data to read.
        if (MainActivity.sbc_helper == null) Util.restartApp(getActivity());

        // sbc
        if (is_live_sbc) {
            // Compare the loaded id with the selected challenge's id so that coming back to the
            // same challenge keeps the squad on screen.
            if (sbc_id != MainActivity.sbc_helper.filtered_live_sbcs.get(SBCHelper.selected_sbc_index).id) {
                setSBC();
            }
        }
        else {
            if (sbc_id != MainActivity.sbc_helper.sbc_categories.get(SBCHelper.selected_sbc_category_index).sbc_groups.get(SBCHelper.selected_sbc_group_index).sbcs.get(SBCHelper.selected_sbc_index).id) {
                setSBC();
            }
        }



        // Recomputed on every display so the conditions match the cards, including cards placed
        // through the filters screen.
        updateConditions();
        MainActivity.rating_chemistry_bar.set(team_rating, team_chemistry);
        if (SquadBuilderFragment.should_animate_cards) Animations.animateCards(cards_with_poss, field, links_area);

        return view;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The cached view may still be attached to the old container; detaching it lets the next
        // onCreateView return it, since Android refuses to add a view that already has a parent.
        if (view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        // Hide the swap and delete buttons and stop the blinking so no card is left selected when
        // the screen is shown again.
        swap_button.setVisibility(View.INVISIBLE);
        delete_button.setVisibility(View.INVISIBLE);
        MainActivity.switch_cards_helper.stopBlinking();
    }


    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.draft, menu);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.options) {
            // The options drop-down is blocked once submit has been pressed.
            if (!conditions.is_submit_pressed) dropDown.show(view);
        }
        return super.onOptionsItemSelected(item);
    }




    public void initialize() {
        field = (PercentFrameLayout) view.findViewById(R.id.field);
        links_area = (PercentFrameLayout) view.findViewById(R.id.links_area);
        // Fixed order card_1 to card_11; it must match the order used by initializeFieldViews and
        // by the saved player lists.
        cards_with_poss = Arrays.asList(
                (CardWithPosition) view.findViewById(R.id.card_1),
                (CardWithPosition) view.findViewById(R.id.card_2),
                (CardWithPosition) view.findViewById(R.id.card_3),
                (CardWithPosition) view.findViewById(R.id.card_4),
                (CardWithPosition) view.findViewById(R.id.card_5),
                (CardWithPosition) view.findViewById(R.id.card_6),
                (CardWithPosition) view.findViewById(R.id.card_7),
                (CardWithPosition) view.findViewById(R.id.card_8),
                (CardWithPosition) view.findViewById(R.id.card_9),
                (CardWithPosition) view.findViewById(R.id.card_10),
                (CardWithPosition) view.findViewById(R.id.card_11)
        );
        conditions_button = (PercentRelativeLayout) view.findViewById(R.id.conditions_button);
        conditions_text = (AutoResizeMultiLineTextView) view.findViewById(R.id.conditions_text);
        conditions_sbc_text = (AutoResizeMultiLineTextView) view.findViewById(R.id.conditions_sbc_text);
        conditions_icon = (ImageView) view.findViewById(R.id.conditions_icon);
        swap_button = (ImageView) view.findViewById(R.id.swap_button);
        delete_button = (ImageView) view.findViewById(R.id.delete_button);
        conditions = (SBCConditions) view.findViewById(R.id.conditions);

        // Each button has its own touch listener that highlights while pressed and acts only when
        // released inside the button.
        conditions_button.setOnTouchListener(new ConditionsButtonOnTouchListener());
        swap_button.setOnTouchListener(new SwapButtonOnTouchListener());
        delete_button.setOnTouchListener(new DeleteButtonOnTouchListener());

        dropDown = new DropDownSBC();
    }





    /**
     * Rebuilds cards_with_poss from the layout and gives each slot's card a CardOnClickListenerSBC
     * made from switch_cards_helper.
     */
    public void initializeFieldViews() {
        if (view == null) {
            Util.restartApp(getActivity());
        }
        cards_with_poss = Arrays.asList(
                (CardWithPosition) view.findViewById(R.id.card_1),
                (CardWithPosition) view.findViewById(R.id.card_2),
                (CardWithPosition) view.findViewById(R.id.card_3),
                (CardWithPosition) view.findViewById(R.id.card_4),
                (CardWithPosition) view.findViewById(R.id.card_5),
                (CardWithPosition) view.findViewById(R.id.card_6),
                (CardWithPosition) view.findViewById(R.id.card_7),
                (CardWithPosition) view.findViewById(R.id.card_8),
                (CardWithPosition) view.findViewById(R.id.card_9),
                (CardWithPosition) view.findViewById(R.id.card_10),
                (CardWithPosition) view.findViewById(R.id.card_11)
        );
        for (CardWithPosition card_with_pos : cards_with_poss) {
            card_with_pos.card.setOnClickListener(MainActivity.switch_cards_helper.new CardOnClickListenerSBC());
        }
    }


    public void backPressed() {
        // While submit is in progress, back does nothing.
        if (conditions.is_submit_pressed) return;

        // Slide the panel back before leaving so the button and panel offsets are back at rest
        // when the cached view is reused.
        if (is_conditions_visible) hideConditions();
        // Save before sbc_id is cleared, because the save is keyed by sbc_id.
        saveSBCPlayers();
        // to restart the sbc data on reload
        sbc_id = -1;
        if (is_live_sbc) {
            MainActivity.mainActivity.replaceFragment("sbcs_live");
        }
        else {
            MainActivity.mainActivity.replaceFragment("sbcs");
        }
    }


    /**
     * Slides the button down and the panel up by the panel height; for a height of 200 the button
     * moves +200, the panel -200, and the minimum height becomes 400.
     */
    public void showConditions() {
        disableConditionsClicks();
        int height = conditions.getViewHeight();
        conditions.setMinimumHeight(height * 2);
        conditions.setVisibility(View.VISIBLE);
        conditions_button.animate().setDuration(300).translationYBy(height).start();
        conditions.animate().setDuration(300).translationYBy(-height).start();
        is_conditions_visible = true;
    }
    /**
     * Reverses showConditions by moving each view back the same distance; calling it twice in a
     * row would push the views past their rest positions.
     */
    public void hideConditions() {
        disableConditionsClicks();
        int height = conditions.getViewHeight();
        conditions.setMinimumHeight(height * 2);
        conditions.setVisibility(View.VISIBLE);
        conditions_button.animate().setDuration(300).translationYBy(-height).start();
        conditions.animate().setDuration(300).translationYBy(height).start();
        is_conditions_visible = false;
    }

    /**
     * Blocks submit and the panel's clickable area for 300, the same value as the slide duration,
     * then gives them back with a new SubmitOnTouchListener.
     */
    private void disableConditionsClicks() {
        conditions.submit_button.setOnTouchListener(null);
        conditions.clickable_area.setClickable(false);
        MainActivity.handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                conditions.clickable_area.setClickable(true);
                conditions.submit_button.setOnTouchListener(conditions.new SubmitOnTouchListener());
            }
        }, 300);
    }


    /**
     * Empties every slot, resets rating and chemistry to 0, clears base_ids, hides the buttons,
     * and draws red links for the current formation.
     */
    public void restart() {
        for (CardWithPosition card_with_pos : this.cards_with_poss) {
            card_with_pos.clear();
        }
        MainActivity.rating_chemistry_bar.reset();
        team_chemistry = 0;
        team_rating = 0;
        this.base_ids.clear();
        this.swap_button.setVisibility(View.INVISIBLE);
        this.delete_button.setVisibility(View.INVISIBLE);
        // Uses the formation field, so setSBC must set it before calling restart.
        MainActivity.draw_links_helper.drawRedLinks(formation, this.links_area, this.cards_with_poss);
        updateConditions();
    }

    /**
     * Order matters: pick the challenge, store its id, apply its formation, clear the old squad,
     * then load the saved squad into the cleared slots.
     */
    public void setSBC() {
        if (SBCFragment.is_live_sbc) {
            this.sbc = MainActivity.sbc_helper.filtered_live_sbcs.get(SBCHelper.selected_sbc_index);
        }
        else {
            this.sbc = MainActivity.sbc_helper.sbc_categories.get(SBCHelper.selected_sbc_category_index).sbc_groups.get(SBCHelper.selected_sbc_group_index).sbcs.get(SBCHelper.selected_sbc_index);
        }
        this.sbc_id = this.sbc.id;
        this.conditions.challenge_name.setText(this.sbc.name);
        this.formation = this.sbc.formation;
        MainActivity.choose_formation_helper.set(this.formation, field, links_area);
        restart();
        loadSavedSBCPlayers();
    }

    public void loadSavedSBCPlayers() {
        // Nothing is loaded if this challenge has never been saved.
        if (MainActivity.sbc_helper.sbc_players.get(sbc_id) != null) {
            List<HashMap<String, Object>> sbc_players = MainActivity.sbc_helper.sbc_players.get(sbc_id);
            // Entry i goes into slot i; null or empty entries stand for empty slots and are
            // skipped.
            for (int i = 0; i < sbc_players.size(); i++) {
                HashMap<String, Object> player_to_load = sbc_players.get(i);
                if (player_to_load != null) {
                    if (!player_to_load.isEmpty()) {
                        // A player is restored only if my_ids has a count above 0 for its id; a
                        // count of 0 or no entry leaves the slot empty.
                        if (DatabaseHelper.my_ids.get(player_to_load.get("id").toString()) != null && DatabaseHelper.my_ids.get(player_to_load.get("id").toString()) > 0) {
                            this.cards_with_poss.get(i).card.set(player_to_load);
                            base_ids.add(Util.toInt(player_to_load.get("baseId")));
                        }
                    }
                }
            }
            // Chemistry and rating are recomputed once after all slots are filled, not once per
            // player.
            MainActivity.chemistry_helper.update(this.cards_with_poss, this.links_area);
            MainActivity.team_rating_helper.updateForSB(this.cards_with_poss);
        }
    }

    /**
     * Stores each slot's player map in slot order, so list index matches card index when loading,
     * and writes all challenges' squads to preferences as one JSON string.
     */
    public void saveSBCPlayers() {
        List<HashMap<String, Object>> sbc_players_to_save = new ArrayList<>();
        for (CardWithPosition card_with_pos : this.cards_with_poss) {
            sbc_players_to_save.add(card_with_pos.card.player);
        }
        MainActivity.sbc_helper.sbc_players.put(sbc_id, sbc_players_to_save);
        // The whole sbc_players map is stored under an encrypted key, so every challenge's squad
        // is saved again each time.
        MainActivity.editor.putString(Util.encrypt("sbc_players"), new Gson().toJson(MainActivity.sbc_helper.sbc_players));
        MainActivity.editor.apply();
    }

    /**
     * Asks the challenge to recompute its conditions, refreshes the list and its size, then colors
     * submit: the drawable and white text if all are met, gray otherwise.
     */
    public void updateConditions() {
        sbc.updateConditions();
        conditions.adapter.notifyDataSetChanged();
        conditions.setSize();
        if (sbc.isAllConditionsMet()) {
            conditions.submit_button.setBackgroundResource(R.drawable.sbc_submit_button);
            conditions.submit_text.setTextColor(Color.WHITE);
            // Records the color state so other code can read whether submit is active.
            is_submit_green = true;
        }
        else {
            conditions.submit_button.setBackgroundColor(MainActivity.mainActivity.getResources().getColor(R.color.sbc_submit_gray));
            conditions.submit_text.setTextColor(MainActivity.mainActivity.getResources().getColor(R.color.sbc_submit_gray_text));
            is_submit_green = false;
        }
    }




    /**
     * The press is tracked in parent coordinates: touchArea is set from the view bounds on down,
     * and each event's local x and y are shifted by the view's left and top before the check.
     */
    private class ConditionsButtonOnTouchListener implements View.OnTouchListener {
        Rect touchArea;

        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {
            switch (motionEvent.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    touchArea = new Rect(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
                    highlight();
                    // Returning true on down is what makes Android send the later move and up
                    // events to this listener.
                    return true;
                case MotionEvent.ACTION_UP:
                    unhighlight();
                    // Open the panel only if the finger is lifted inside the button; lifting
                    // outside cancels.
                    if (touchArea.contains(view.getLeft() + (int) motionEvent.getX(), view.getTop() + (int) motionEvent.getY())) {
                        showConditions();
                    }
                    return true;
                case MotionEvent.ACTION_MOVE:
                    // Dragging out of the button removes the highlight, and dragging back in
                    // restores it.
                    if (touchArea.contains(view.getLeft() + (int) motionEvent.getX(), view.getTop() + (int) motionEvent.getY())) {
                        highlight();
                    }
                    else {
                        unhighlight();
                    }
                    return true;
                default:
                    return false;
            }
        }

        private void highlight() {
            conditions_button.getBackground().setColorFilter(Color.BLACK, PorterDuff.Mode.MULTIPLY);
            conditions_text.setTextColor(MainActivity.mainActivity.getResources().getColor(R.color.gold));
            conditions_sbc_text.setTextColor(MainActivity.mainActivity.getResources().getColor(R.color.gold));
            conditions_icon.setColorFilter(MainActivity.mainActivity.getResources().getColor(R.color.gold));
        }

        private void unhighlight() {
            conditions_button.getBackground().setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
            conditions_text.setTextColor(Color.WHITE);
            conditions_sbc_text.setTextColor(Color.WHITE);
            conditions_icon.setColorFilter(Color.WHITE);
        }
    }

    /**
     * Same press tracking as the conditions button, tinting the icon gold while pressed inside and
     * white otherwise.
     */
    private class SwapButtonOnTouchListener implements View.OnTouchListener {
        Rect touchArea;

        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {
            switch (motionEvent.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    touchArea = new Rect(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
                    swap_button.setColorFilter(getActivity().getResources().getColor(R.color.gold));
                    return true;
                case MotionEvent.ACTION_UP:
                    swap_button.setColorFilter(getActivity().getResources().getColor(R.color.white));
                    if (touchArea.contains(view.getLeft() + (int) motionEvent.getX(), view.getTop() + (int) motionEvent.getY())) {
                        // Hide both buttons and stop the blinking first, then read the blinking
                        // card's base id into swap_baseId before the filters screen replaces this
                        // one.
                        swap_button.setVisibility(View.INVISIBLE);
                        delete_button.setVisibility(View.INVISIBLE);
                        MainActivity.switch_cards_helper.stopBlinking();
                        swap_baseId = MainActivity.switch_cards_helper.blinking_card.baseId;
                        // Sets the clicked position and its icon on the filters screen before
                        // replacing this fragment with it.
                        SBFiltersFragment.setClickedCardPosition();
                        SBFiltersFragment.setPositionIcon();
                        MainActivity.mainActivity.replaceFragment("sb_filters");
                    }
                    return true;
                case MotionEvent.ACTION_MOVE:
                    if (touchArea.contains(view.getLeft() + (int) motionEvent.getX(), view.getTop() + (int) motionEvent.getY())) {
                        swap_button.setColorFilter(getActivity().getResources().getColor(R.color.gold));
                    }
                    else {
                        swap_button.setColorFilter(getActivity().getResources().getColor(R.color.white));
                    }
                    return true;
                default:
                    return false;
            }
        }
    }

    /**
     * Same press tracking as the swap button; releasing inside removes the blinking card from the
     * squad.
     */
    private class DeleteButtonOnTouchListener implements View.OnTouchListener {
        Rect touchArea;

        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {
            switch (motionEvent.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    touchArea = new Rect(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
                    delete_button.setColorFilter(getActivity().getResources().getColor(R.color.gold));
                    return true;
                case MotionEvent.ACTION_UP:
                    delete_button.setColorFilter(getActivity().getResources().getColor(R.color.white));
                    if (touchArea.contains(view.getLeft() + (int) motionEvent.getX(), view.getTop() + (int) motionEvent.getY())) {
                        swap_button.setVisibility(View.INVISIBLE);
                        delete_button.setVisibility(View.INVISIBLE);
                        MainActivity.switch_cards_helper.stopBlinking();

                        // The base id is read from the card before clear is called on it.
                        base_ids.remove(MainActivity.switch_cards_helper.blinking_card.baseId);
                        MainActivity.switch_cards_helper.blinking_card.clear();

                        // update chemistry and rating
                        MainActivity.chemistry_helper.update(cards_with_poss, links_area);
                        // After removal the team values and then the conditions are recomputed so
                        // the bar and submit color match the smaller squad.
                        MainActivity.team_rating_helper.updateForSB(cards_with_poss);

                        // update individual conditions
                        updateConditions();
                    }
                    return true;
                case MotionEvent.ACTION_MOVE:
                    if (touchArea.contains(view.getLeft() + (int) motionEvent.getX(), view.getTop() + (int) motionEvent.getY())) {
                        delete_button.setColorFilter(getActivity().getResources().getColor(R.color.gold));
                    }
                    else {
                        delete_button.setColorFilter(getActivity().getResources().getColor(R.color.white));
                    }
                    return true;
                default:
                    return false;
            }
        }

    }
}
