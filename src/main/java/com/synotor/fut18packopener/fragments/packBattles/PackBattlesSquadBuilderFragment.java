/*
 * Shows the local player's eleven-card pack battle squad on a pitch during an online match, and
 * tracks its rating and chemistry. Those two scores are stored minus 1500 and converted back
 * whenever they are shown or sent. The inflated view is built once and reused, and a static flag
 * makes the next onCreateView reset the squad and animate it in. When all slots are filled, the
 * finish button sends the squad to the opponent. Once the opponent's data has also arrived,
 * showSummary scores both sides and records the result. Afterwards the player can toggle the pitch
 * between their own squad and the opponent's.
 */
package com.synotor.fut18packopener.fragments.packBattles;

import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.NonNull;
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

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.Theme;
import com.synotor.fut18packopener.MainActivity;
import com.synotor.fut18packopener.R;
import com.synotor.fut18packopener.adapters.recyclerAdapters.PackBattlesFiltersRecyclerAdapter;
import com.synotor.fut18packopener.customViews.CardWithPosition;
import com.synotor.fut18packopener.customViews.dropDowns.DropDownPackBattles;
import com.synotor.fut18packopener.customViews.widgets.AutoResizeTextView;
import com.synotor.fut18packopener.helpers.Stats;
import com.synotor.fut18packopener.utility.Animations;
import com.synotor.fut18packopener.utility.Util;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class PackBattlesSquadBuilderFragment extends Fragment {

    /**
     * Kept across onCreateView calls so the inflated layout and the cards on it survive while
     * other fragments are shown. onDestroyView detaches it from its parent so it can be added
     * again.
     */
    View rootView;

    DropDownPackBattles dropDown;

    public PercentFrameLayout field, links_area;

    public List<CardWithPosition> cards_with_poss;

    public ImageView swap_button, delete_button;
    public PercentRelativeLayout finish_button, ready, opponent_ready, switch_squads_area, switch_squads_button;
    public ImageView opponent_ready_badge, switch_squads_badge_left, switch_squads_badge_right;
    public AutoResizeTextView ready_bottom_line;

    public MaterialDialog leave_dialog;

    /**
     * Placeholder only: clearSquad replaces it with the formation held by games_helper before
     * anything is laid out.
     */
    public String formation = "3-4-1-2";

    /**
     * Both scores are stored shifted by -1500, so -1500 means zero. Every display, send and stats
     * call adds 1500 back; for example, a stored -1420 shows as 80. They are static, so every
     * instance of this fragment shares them.
     */
    public static int team_rating = -1500;
    public static int team_chemistry = -1500;
    /**
     * Base ids of the cards currently in the squad. The delete action removes the cleared card's
     * id so the set keeps matching the pitch.
     */
    public Set<Integer> base_ids = new HashSet<>();

    /**
     * Set to the blinking card's baseId when swap is pressed, just before the filters fragment
     * replaces this one.
     */
    public int swap_baseId = -1;
    public boolean isReady = false;

    /**
     * "top" is the opponent and "bottom" is the local player. The summary pairs bottom data with
     * the left badge and name, and top data with the right.
     */
    public boolean is_finish_clicked_top = false;
    public boolean is_finish_clicked_bottom = false;
    public boolean is_seen_summary = false;

    /**
     * When true, the next onCreateView clears the squad, hides the pitch and plays the card
     * animation, then resets the flag to false.
     */
    public static boolean should_animate_cards = false;

    /**
     * Each side's list holds eleven player maps in the same order as cards_with_poss. In the
     * switch listener an empty map means an empty slot. best_player_top is read by
     * findBestPlayerDiff, so it must be set before showSummary runs.
     */
    public List<HashMap<String, Object>> players_top, players_bottom;
    public HashMap<String, Object> best_player_top;
    public Set<Integer> league_ids_top = new HashSet<>(), league_ids_bottom = new HashSet<>();
    public Set<Integer> nation_ids_top = new HashSet<>(), nation_ids_bottom = new HashSet<>();
    /**
     * These use the same -1500 offset as team_rating and team_chemistry, since showSummary adds
     * 1500 to show them and 3000 to score them.
     */
    public int team_rating_top = 0, team_chemistry_top = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this, onCreateOptionsMenu is never called and the options drop-down cannot be
        // opened.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        MainActivity.current_fragment = "pack_battles_squad_builder";
        // The layout and its listeners are set up only on the first call; later calls reuse
        // rootView with its current cards.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_pack_battles_squad_builder, container, false);
            initialize();
        }

        // Clearing comes first so the animation below plays over an empty, freshly laid-out
        // formation rather than the previous squad.
        if (should_animate_cards) {
            clearSquad();
            links_area.setAlpha(0);
            field.setAlpha(0);
        }


        MainActivity.mainActivity.getSupportActionBar().show();
        MainActivity.mainActivity.showAd();
        MainActivity.mainActivity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        MainActivity.top_bar.hide();

        MainActivity.rating_chemistry_bar.show();
        MainActivity.timer_bar.show();

        // Converts the stored offset scores back to their real values for the bar.
        MainActivity.rating_chemistry_bar.set(team_rating + 1500, team_chemistry + 1500);


        // Runs after the bars are shown. The flag is then cleared so that returning from another
        // fragment does not replay the animation.
        if (should_animate_cards) {
            Animations.animateCards(cards_with_poss, field, links_area);
            should_animate_cards = false;
        }

        // While the game is still running, the finish button is re-checked against the current
        // cards. If the opponent has already finished, their ready marker is shown again.
        if (!MainActivity.pack_battles_fragment.is_game_finished) {
            showFinishButton();
            if (is_finish_clicked_top) {
                opponent_ready.setVisibility(View.VISIBLE);
            }
        }

        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The reused rootView must be detached, because Android throws IllegalStateException when
        // a view that already has a parent is added to another container.
        if (rootView.getParent() != null) ((ViewGroup) rootView.getParent()).removeView(rootView);
        swap_button.setVisibility(View.INVISIBLE);
        delete_button.setVisibility(View.INVISIBLE);
        MainActivity.timer_bar.hide();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater){
        inflater.inflate(R.menu.draft, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item){
        // The drop-down is opened only when no filter preview is showing; otherwise the tap falls
        // through to the default handling.
        if (item.getItemId() == R.id.options && !PackBattlesFiltersRecyclerAdapter.is_previewing) {
            dropDown.show(rootView);
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Finds every view once, attaches the three touch listeners and builds the leave dialog. It
     * must run before any other method here, because they all use the fields it assigns.
     */
    public void initialize() {
        field = (PercentFrameLayout) rootView.findViewById(R.id.field);
        links_area = (PercentFrameLayout) rootView.findViewById(R.id.links_area);
        cards_with_poss = new ArrayList<>();

        // Ids are resolved by name, so list index j always holds card_(j+1). players_top and
        // players_bottom depend on this order.
        for (int i = 1; i <= 11; i++) {
            cards_with_poss.add((CardWithPosition) rootView.findViewById(MainActivity.mainActivity.getResources()
                    .getIdentifier("card_" + i, "id", MainActivity.mainActivity.getPackageName())));
        }

        swap_button = (ImageView) rootView.findViewById(R.id.swap_button);
        delete_button = (ImageView) rootView.findViewById(R.id.delete_button);
        finish_button = (PercentRelativeLayout) rootView.findViewById(R.id.finish_button);
        ready = (PercentRelativeLayout) rootView.findViewById(R.id.ready);
        ready_bottom_line = (AutoResizeTextView) rootView.findViewById(R.id.ready_bottom_line);
        opponent_ready = (PercentRelativeLayout) rootView.findViewById(R.id.opponent_ready);
        opponent_ready_badge = (ImageView) rootView.findViewById(R.id.opponent_ready_badge);
        switch_squads_area = (PercentRelativeLayout) rootView.findViewById(R.id.switch_squads_area);
        switch_squads_button = (PercentRelativeLayout) rootView.findViewById(R.id.switch_squads_button);
        switch_squads_badge_left = (ImageView) rootView.findViewById(R.id.switch_squads_badge_left);
        switch_squads_badge_right = (ImageView) rootView.findViewById(R.id.switch_squads_badge_right);

        swap_button.setOnTouchListener(new SwapDeleteButtonOnTouchListener());
        delete_button.setOnTouchListener(new SwapDeleteButtonOnTouchListener());
        finish_button.setOnTouchListener(new FinishOnTouchListener());
        switch_squads_button.setOnTouchListener(new SwitchSquadsOnTouchListener());

        dropDown = new DropDownPackBattles();

        // Built once and reused. Only the positive button has a callback, and it leaves the game
        // room; "No" just closes the dialog, and touching outside does not.
        leave_dialog = new MaterialDialog.Builder(MainActivity.mainActivity)
                .content("Are you sure you want to leave?")
                .positiveText("Yes")
                .negativeText("No")
                .theme(Theme.LIGHT)
                .canceledOnTouchOutside(false)
                .titleGravity(GravityEnum.CENTER)
                .contentGravity(GravityEnum.CENTER)
                .typeface(MainActivity.typeface, MainActivity.typeface)
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        MainActivity.games_helper.leaveRoom();
                    }
                })
                .build();
        leave_dialog.getWindow().setBackgroundDrawableResource(R.drawable.dialog_background);
        leave_dialog.getActionButton(DialogAction.POSITIVE).setTextSize(18f);
        leave_dialog.getActionButton(DialogAction.NEGATIVE).setTextSize(18f);
    }

    /**
     * Rebuilds the card list from card_1 to card_11 and gives every card the pack battle click
     * listener and the empty-card background.
     */
    public void initializeFieldViews() {
        cards_with_poss = new ArrayList<>();

        for (int i = 1; i <= 11; i++) {
            cards_with_poss.add((CardWithPosition) rootView.findViewById(MainActivity.mainActivity.getResources()
                    .getIdentifier("card_" + i, "id", MainActivity.mainActivity.getPackageName())));
        }

        for (CardWithPosition card_with_pos : cards_with_poss) {
            card_with_pos.card.setOnClickListener(MainActivity.switch_cards_helper.new CardOnClickListenerPackBattles());
            card_with_pos.card.card_color.setBackgroundResource(R.drawable.card_empty_pack_battles);
        }
    }

    /**
     * Lays out the formation from games_helper and empties all eleven cards. It resets the stored
     * scores to -1500, meaning zero, clears base_ids and hides every control and marker. It then
     * draws red links for the empty squad.
     */
    public void clearSquad() {
        formation = MainActivity.games_helper.formation;
        MainActivity.choose_formation_helper.set(formation, field, links_area);
        for (CardWithPosition card_with_pos : cards_with_poss) {
            card_with_pos.clear();
        }
        MainActivity.rating_chemistry_bar.reset();
        team_chemistry = -1500;
        team_rating = -1500;
        base_ids.clear();
        swap_button.setVisibility(View.INVISIBLE);
        delete_button.setVisibility(View.INVISIBLE);
        finish_button.setVisibility(View.INVISIBLE);
        opponent_ready.setVisibility(View.INVISIBLE);
        switch_squads_area.setVisibility(View.INVISIBLE);
        ready.setVisibility(View.INVISIBLE);
        opponent_ready_badge.setImageDrawable(MainActivity.dialog_online_vs.badge_right.getDrawable());
        // Any filter preview is cancelled so the options drop-down works again after the reset.
        PackBattlesFiltersRecyclerAdapter.is_previewing = false;

        MainActivity.draw_links_helper.drawRedLinks(formation, links_area, cards_with_poss);
    }

    /**
     * isReady ends up true only when every slot is non-null and holds a card whose baseId is not
     * -1. One empty slot is enough to hide the button.
     */
    private void showFinishButton() {
        isReady = true;
        for (CardWithPosition card_with_pos : cards_with_poss) {
            if (card_with_pos == null || card_with_pos.card == null || card_with_pos.card.baseId == -1) {
                isReady = false;
            }
        }
        finish_button.setVisibility(isReady ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * Marks the local side as finished and shows a waiting line with the opponent's name. It then
     * collects the squad in card order and sends it. If the opponent has already finished, the
     * summary is shown at once.
     */
    public void finishClicked() {
        is_finish_clicked_bottom = true;
        ready_bottom_line.setText("WAITING FOR " + MainActivity.dialog_online_vs.name_right.getText());
        ready.setVisibility(View.VISIBLE);

        players_bottom = new ArrayList<>();
        league_ids_bottom = new HashSet<>();
        nation_ids_bottom = new HashSet<>();

        for (CardWithPosition card_with_pos : cards_with_poss) {
            players_bottom.add(card_with_pos.card.player);
            league_ids_bottom.add(card_with_pos.card.leagueId);
            nation_ids_bottom.add(card_with_pos.card.nationId);
        }

        // League 2118 and the -1 values are dropped, so they never count toward the league bonus
        // or the nation tie-break in showSummary.
        league_ids_bottom.remove(2118);
        league_ids_bottom.remove(-1);
        nation_ids_bottom.remove(-1);

        // The scores are sent as real values, with 1500 added. best_player is the first entry of
        // pack_battles_fragment.players_bottom, not a card from this pitch.
        HashMap<String, Object> data = new HashMap<String, Object>() {{
            put("chemistry", team_chemistry + 1500);
            put("rating", team_rating + 1500);
            put("league_ids", league_ids_bottom);
            put("nation_ids", nation_ids_bottom);
            put("players", players_bottom);
            put("best_player", MainActivity.pack_battles_fragment.players_bottom.get(0));
        }};
        MainActivity.games_helper.send("finish_clicked", data, MainActivity.games_helper.type_map_string_object);
        if (is_finish_clicked_top) showSummary();

    }

    public void showSummary() {
        // is_seen_summary makes this run at most once, even if both finish paths reach it.
        if (!is_seen_summary) {
            is_seen_summary = true;
            MainActivity.pack_battles_fragment.is_game_finished = true;

            int best_player0_rating, rating_bonus_0, rating_bonus_1, league_bonus_0, league_bonus_1, score_0, score_1;
            Stats.Result result;
            best_player0_rating = findBestPlayerDiff();
            // Half of the best-player rating lead is rounded up and goes only to the side that
            // leads. For example, a lead of 3 gives ceil(1.5) = 2, a lead of 1 gives 1, and a lead
            // of 0 gives nothing to either side.
            rating_bonus_0 = (best_player0_rating > 0) ? (int) Math.ceil(best_player0_rating / 2d) : 0;
            rating_bonus_1 = (best_player0_rating < 0) ? (int) Math.ceil(-best_player0_rating / 2d) : 0;
            league_bonus_0 = league_ids_bottom.size();
            league_bonus_1 = league_ids_top.size();
            // Adding 3000 undoes the two -1500 offsets. For example, a stored rating of -1420 and
            // chemistry of -1410 with 4 leagues and a bonus of 2 gives 80 + 90 + 4 + 2 = 176.
            score_0 = team_chemistry + team_rating + 3000 + league_bonus_0 + rating_bonus_0;
            score_1 = team_chemistry_top + team_rating_top + 3000 + league_bonus_1 + rating_bonus_1;
            // If both totals are equal, say 176 each, the nation counts are added. Only if the
            // totals are still equal is the match a draw.
            if (score_0 != score_1) result = (score_0 > score_1) ? Stats.Result.win : Stats.Result.loss;
            else {
                // on a tie the number of distinct nations decides
                score_0 += nation_ids_bottom.size();
                score_1 += nation_ids_top.size();
                result = (score_0 == score_1) ? Stats.Result.draw : ((score_0 > score_1) ? Stats.Result.win : Stats.Result.loss);
            }
            // Only the local side's real rating and chemistry are saved, together with the result
            // and whether the opponent was a friend.
            MainActivity.stats.updatePackBattles(team_rating + 1500, team_chemistry + 1500, result, MainActivity.games_helper.is_playing_against_friend);
            MainActivity.switch_cards_helper.stopBlinking();


            // The timer is stopped before the summary dialog opens. The dialog shows the local
            // side on the left and the opponent on the right.
            MainActivity.timer_bar.timer.cancel();
            MainActivity.dialog_pack_battles_summary.show(
                    MainActivity.dialog_online_vs.badge_left.getDrawable(), MainActivity.dialog_online_vs.name_left.getText().toString(),
                    MainActivity.pack_battles_fragment.players_bottom.get(0), team_chemistry + 1500, team_rating + 1500, league_ids_bottom, nation_ids_bottom,
                    MainActivity.dialog_online_vs.badge_right.getDrawable(), MainActivity.dialog_online_vs.name_right.getText().toString(),
                    best_player_top, team_chemistry_top + 1500, team_rating_top + 1500, league_ids_top, nation_ids_top);
        }
    }

    /**
     * Compares the two best players and returns local rating minus opponent rating, so a positive
     * value means the local player leads. For an "otw" or "marquee" card whose baseId appears in
     * updates_helper.otw_players, that entry's rating is used instead of the card's own.
     * best_player_top must not be null when this runs.
     */
    public int findBestPlayerDiff() {
        HashMap<String, Object> best_player_bottom = MainActivity.pack_battles_fragment.players_bottom.get(0);
        // This local variable has the same name as the field and holds the same value.
        HashMap<String, Object> best_player_top = PackBattlesSquadBuilderFragment.this.best_player_top;

        String color0 = best_player_bottom.get("color").toString();
        String color1 = best_player_top.get("color").toString();
        int baseId0 = Util.toInt(best_player_bottom.get("baseId"));
        int baseId1 = Util.toInt(best_player_top.get("baseId"));
        HashMap<String, Object> otw_player0 = MainActivity.updates_helper.otw_players.get(baseId0);
        HashMap<String, Object> otw_player1 = MainActivity.updates_helper.otw_players.get(baseId1);

        int rating0 = (otw_player0 != null && (color0.equals("otw") || color0.equals("marquee")))
                ? Util.toInt(otw_player0.get("rating")) : Util.toInt(best_player_bottom.get("rating"));
        int rating1 = (otw_player1 != null && (color1.equals("otw") || color1.equals("marquee")))
                ? Util.toInt(otw_player1.get("rating")) : Util.toInt(best_player_top.get("rating"));
        return rating0 - rating1;
    }

    /**
     * Called once the match is over. It hides every squad-building control and shows the switch
     * area. The left (local) badge is set to full opacity and the right one is dimmed; the switch
     * listener reads these alpha values as its state.
     */
    public void showSwitchSquads() {
        MainActivity.timer_bar.time_left.setText("");
        ready.setVisibility(View.INVISIBLE);
        opponent_ready.setVisibility(View.INVISIBLE);
        finish_button.setVisibility(View.INVISIBLE);
        swap_button.setVisibility(View.INVISIBLE);
        delete_button.setVisibility(View.INVISIBLE);
        switch_squads_area.setVisibility(View.VISIBLE);
        switch_squads_badge_left.setImageDrawable(MainActivity.dialog_online_vs.badge_left.getDrawable());
        switch_squads_badge_right.setImageDrawable(MainActivity.dialog_online_vs.badge_right.getDrawable());
        switch_squads_badge_left.setAlpha(1f);
        switch_squads_badge_right.setAlpha(.3f);
    }

    /**
     * Gives press feedback on the swap and delete buttons by tinting them. The action fires only
     * if the finger is lifted inside the button's bounds.
     */
    private class SwapDeleteButtonOnTouchListener implements View.OnTouchListener {
        Rect rect;
        public boolean onTouch(View v, MotionEvent event) {
            int x;
            int y;
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN: {
                    // The bounds are captured in parent coordinates. The event's x and y are
                    // relative to the view, so the checks below add getLeft and getTop before
                    // testing containment.
                    rect = new Rect(v.getLeft(), v.getTop(), v.getRight(), v.getBottom());
                    ((ImageView) v).setColorFilter(getActivity().getResources().getColor(R.color.pack_battles_purple));
                    return true;
                }
                case MotionEvent.ACTION_MOVE: {
                    x = v.getLeft() + (int) event.getX();
                    y = v.getTop() + (int) event.getY();
                    if (rect.contains(x, y)) {
                        ((ImageView)v).setColorFilter(getActivity().getResources().getColor(R.color.pack_battles_purple));
                    }
                    else {
                        ((ImageView)v).setColorFilter(getActivity().getResources().getColor(R.color.white));
                    }
                    return true;
                }
                case MotionEvent.ACTION_UP: {
                    ((ImageView)v).setColorFilter(getActivity().getResources().getColor(R.color.white));
                    x = v.getLeft() + (int) event.getX();
                    y = v.getTop() + (int) event.getY();
                    if (rect.contains(x, y)) {
                        if (v.getId() == R.id.swap_button) {
                            swap_button.setVisibility(View.INVISIBLE);
                            delete_button.setVisibility(View.INVISIBLE);
                            MainActivity.switch_cards_helper.stopBlinking();
                            // The blinking card's baseId is saved before the filters fragment
                            // opens, so the chosen replacement can later be put in that slot.
                            PackBattlesSquadBuilderFragment.this.swap_baseId = MainActivity.switch_cards_helper.blinking_card.baseId;
                            PackBattlesFiltersFragment.setClickedCardPosition();
                            MainActivity.mainActivity.replaceFragment("pack_battles_filters");
                        }
                        else {
                            swap_button.setVisibility(View.INVISIBLE);
                            delete_button.setVisibility(View.INVISIBLE);
                            // Deleting always leaves the squad incomplete, so the finish button is
                            // hidden and isReady is reset right away instead of waiting for
                            // showFinishButton.
                            finish_button.setVisibility(View.INVISIBLE);
                            isReady = false;
                            MainActivity.switch_cards_helper.stopBlinking();
                            // The card's baseId is read while the card still holds it, before
                            // clear() is called on it.
                            base_ids.remove(MainActivity.switch_cards_helper.blinking_card.baseId);
                            MainActivity.switch_cards_helper.blinking_card.clear();
                            // Chemistry links and team rating are recomputed from the remaining
                            // cards so the bar reflects the removal.
                            MainActivity.chemistry_helper.update(cards_with_poss, links_area);
                            MainActivity.team_rating_helper.updateForSB(cards_with_poss);
                        }
                    }
                    return true;
                }
                default: return false;
            }
        }
    }

    /**
     * Dims the finish button while a press stays inside it, and calls finishClicked only when the
     * finger is lifted inside.
     */
    private class FinishOnTouchListener implements View.OnTouchListener {
        Rect rect;
        public boolean onTouch(View v, MotionEvent event) {
            int x;
            int y;
            switch(event.getAction()){
                case MotionEvent.ACTION_DOWN:{
                    rect = new Rect(v.getLeft(), v.getTop(), v.getRight(), v.getBottom());
                    finish_button.setAlpha(0.5f);
                    return true;
                }
                case MotionEvent.ACTION_MOVE:{
                    x = v.getLeft() + (int) event.getX();
                    y = v.getTop() + (int) event.getY();
                    if (rect.contains(x, y)) {
                        finish_button.setAlpha(0.5f);
                    } else {
                        finish_button.setAlpha(1f);
                    }
                    return true;
                }
                case MotionEvent.ACTION_UP: {
                    finish_button.setAlpha(1f);
                    x = v.getLeft() + (int) event.getX();
                    y = v.getTop() + (int) event.getY();
                    if (rect.contains(x, y)) {
                        finishClicked();
                    }
                    return true;
                }
                default: return false;
            }
        }
    }

    /**
     * Swaps the pitch between the local squad and the opponent's once the match is over. The left
     * badge's alpha tells which squad is showing: 1f means the local squad.
     */
    private class SwitchSquadsOnTouchListener implements View.OnTouchListener {
        Rect rect;
        public boolean onTouch(View v, MotionEvent event) {
            int x;
            int y;
            switch(event.getAction()){
                case MotionEvent.ACTION_DOWN:{
                    rect = new Rect(v.getLeft(), v.getTop(), v.getRight(), v.getBottom());
                    switch_squads_button.setBackgroundResource(R.drawable.switch_squads_button_pressed);
                    return true;
                }
                case MotionEvent.ACTION_MOVE:{
                    x = v.getLeft() + (int) event.getX();
                    y = v.getTop() + (int) event.getY();
                    if (rect.contains(x, y)) {
                        switch_squads_button.setBackgroundResource(R.drawable.switch_squads_button_pressed);
                    } else {
                        switch_squads_button.setBackgroundResource(R.drawable.switch_squads_button);
                    }
                    return true;
                }
                case MotionEvent.ACTION_UP: {
                    switch_squads_button.setBackgroundResource(R.drawable.switch_squads_button);
                    x = v.getLeft() + (int) event.getX();
                    y = v.getTop() + (int) event.getY();
                    if (rect.contains(x, y)) {
                        // The listener removes itself so that taps during the card animation are
                        // ignored. A new instance is attached 700 ms later.
                        switch_squads_button.setOnTouchListener(null);
                        // Comparing with exact equality works because these badges are only ever
                        // given the alpha values 1f or .3f.
                        if (switch_squads_badge_left.getAlpha() == 1f) {
                            switch_squads_badge_left.setAlpha(.3f);
                            switch_squads_badge_right.setAlpha(1f);
                            for (int j = 0; j < 11; j++) {
                                // Loads the opponent's squad slot by slot. An empty map clears the
                                // card; any other map fills it.
                                if (players_top.get(j).isEmpty()) cards_with_poss.get(j).clear();
                                else cards_with_poss.get(j).card.set(players_top.get(j));
                            }
                            MainActivity.timer_bar.badge.setImageDrawable(MainActivity.dialog_online_vs.badge_right.getDrawable());
                            MainActivity.timer_bar.name.setText(MainActivity.dialog_online_vs.name_right.getText().toString());
                            MainActivity.timer_bar.name.setTextColor(Color.BLACK);
                            // While the opponent's squad is showing, the timer bar displays their
                            // badge and name in black and hides its black bar. The other branch
                            // restores the local look.
                            MainActivity.timer_bar.black_bar.setVisibility(View.INVISIBLE);
                        } else {
                            switch_squads_badge_left.setAlpha(1f);
                            switch_squads_badge_right.setAlpha(.3f);
                            for (int j = 0; j < 11; j++) {
                                if (players_bottom.get(j).isEmpty()) cards_with_poss.get(j).clear();
                                else cards_with_poss.get(j).card.set(players_bottom.get(j));
                            }
                            MainActivity.timer_bar.badge.setImageDrawable(MainActivity.dialog_online_vs.badge_left.getDrawable());
                            MainActivity.timer_bar.name.setText(MainActivity.dialog_online_vs.name_left.getText().toString());
                            MainActivity.timer_bar.name.setTextColor(Color.WHITE);
                            MainActivity.timer_bar.black_bar.setVisibility(View.VISIBLE);
                        }
                        // Chemistry and rating are recomputed from the squad now on the pitch.
                        // Then the field is hidden and animated back in.
                        MainActivity.chemistry_helper.update(cards_with_poss, links_area);
                        MainActivity.team_rating_helper.updateForSB(cards_with_poss);
                        links_area.setAlpha(0);
                        field.setAlpha(0);
                        Animations.animateCards(cards_with_poss, field, links_area);

                        MainActivity.handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                switch_squads_button.setOnTouchListener(new SwitchSquadsOnTouchListener());
                            }
                        }, 700);
                    }
                    return true;
                }
                default: return false;
            }
        }
    }
}
