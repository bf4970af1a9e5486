/*
 * Builds the player search screen for the squad builder and for duplicate searches. The screen
 * holds filter rows for name, position, nation, league, club and type, plus search and reset
 * buttons. The chosen filters live in a static SBQuery and the views in static fields, so other
 * screens and static helpers can read and update them. Tapping a row opens its picker screen when
 * the filter is unset, or clears the filter when it is set. Search runs the filter helper that
 * matches the global filtering state, then either opens the results screen or shows a toast when
 * filtered_players is empty.
 */
package com.synotor.fut18packopener.fragments.squadBuilder;

import android.graphics.Rect;
import android.os.Bundle;
import android.support.percent.PercentRelativeLayout;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import com.synotor.fut18packopener.Global;
import com.synotor.fut18packopener.MainActivity;
import com.synotor.fut18packopener.R;
import com.synotor.fut18packopener.adapters.listAdapters.SBPositionsListAdapter;
import com.synotor.fut18packopener.customViews.widgets.AutoResizeTextView;
import com.synotor.fut18packopener.customViews.widgets.RoundedButton;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SBFiltersFragment extends Fragment {

    /**
     * These fields are static so static helpers such as setClickedCardPosition can reach the
     * views. They point at the views from the most recent initialize call and are null before the
     * first call.
     */
    public static AutoResizeTextView name_field, position_field, nation_field, league_field, club_field, type_field;
    public static AutoResizeTextView position_hint, nation_hint, league_hint, club_hint, type_hint;
    public static PercentRelativeLayout name_row, position_row, nation_row, league_row, club_row, type_row;
    public static ImageView name_icon, position_icon, nation_icon, league_icon, club_icon, type_icon;
    public static RoundedButton search_button, reset_button;
    public static AutoResizeTextView search_button_text, reset_button_text;

    /**
     * Shared filter state for the whole process, not tied to one fragment instance, so choices
     * survive leaving and re-entering this screen.
     */
    public static SBQuery sb_query = new SBQuery();
    /**
     * Read after each search: an empty list keeps the user on this screen with a toast, and a
     * non-empty one opens the found-players screen.
     */
    public static List<HashMap<String, Object>> filtered_players = new ArrayList<>();

    /**
     * Maps a card's position id to the position filter text, widened to related positions. For
     * example, a CAM card fills the field with CM/CAM/CF. An id missing from the map gives null.
     */
    public static Map<String, String> positions_map = new HashMap<String, String>() {{
        put("ST", "CF/ST");
        put("LF", "LW");
        put("RF", "RW");
        put("LW", "LM/LW");
        put("RW", "RM/RW");
        put("CF", "CAM/CF/ST");
        put("CAM", "CM/CAM/CF");
        put("LM", "LM/LW");
        put("CM", "CDM/CM/CAM");
        put("RM", "RM/RW");
        put("CDM", "CDM/CM");
        put("LWB", "LB/LWB");
        put("LB", "LB/LWB");
        put("RB", "RB/RWB");
        put("RWB", "RB/RWB");
        put("CB", "CB");
        put("GK", "GK");
    }};

    View rootView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_sb_filters, container, false);
            initialize();
        }

        MainActivity.current_fragment = "sb_filters";
        MainActivity.mainActivity.getSupportActionBar().show();
        MainActivity.mainActivity.showAd();
        MainActivity.mainActivity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        MainActivity.top_bar.hide();
        MainActivity.rating_chemistry_bar.hide();
        if (Global.state_filtering == Global.StateFiltering.sbc) MainActivity.title.setText("DUPLICATES SEARCH");
        else MainActivity.title.setText("PLAYER SEARCH");
        // Only the base id is cleared on each showing; the other query fields keep the user's
        // earlier choices.
        sb_query.baseId = -1;
        SquadBuilderFragment.should_animate_cards = false;

        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (rootView.getParent() != null) ((ViewGroup) rootView.getParent()).removeView(rootView);
        MainActivity.title.setText("");
    }

    public void initialize() {
        name_field = (AutoResizeTextView) rootView.findViewById(R.id.name_field);
        position_field = (AutoResizeTextView) rootView.findViewById(R.id.position_field);
        position_hint = (AutoResizeTextView) rootView.findViewById(R.id.position_hint);
        nation_field = (AutoResizeTextView) rootView.findViewById(R.id.nation_field);
        nation_hint = (AutoResizeTextView) rootView.findViewById(R.id.nation_hint);
        league_field = (AutoResizeTextView) rootView.findViewById(R.id.league_field);
        league_hint = (AutoResizeTextView) rootView.findViewById(R.id.league_hint);
        club_field = (AutoResizeTextView) rootView.findViewById(R.id.club_field);
        club_hint = (AutoResizeTextView) rootView.findViewById(R.id.club_hint);
        type_field = (AutoResizeTextView) rootView.findViewById(R.id.type_field);
        type_hint = (AutoResizeTextView) rootView.findViewById(R.id.type_hint);
        name_row = (PercentRelativeLayout) rootView.findViewById(R.id.name_row);
        position_row = (PercentRelativeLayout) rootView.findViewById(R.id.position_row);
        nation_row = (PercentRelativeLayout) rootView.findViewById(R.id.nation_row);
        league_row = (PercentRelativeLayout) rootView.findViewById(R.id.league_row);
        club_row = (PercentRelativeLayout) rootView.findViewById(R.id.club_row);
        type_row = (PercentRelativeLayout) rootView.findViewById(R.id.type_row);
        name_icon = (ImageView) rootView.findViewById(R.id.name_icon);
        position_icon = (ImageView) rootView.findViewById(R.id.position_icon);
        nation_icon = (ImageView) rootView.findViewById(R.id.nation_icon);
        league_icon = (ImageView) rootView.findViewById(R.id.league_icon);
        club_icon = (ImageView) rootView.findViewById(R.id.club_icon);
        type_icon = (ImageView) rootView.findViewById(R.id.type_icon);
        search_button = (RoundedButton) rootView.findViewById(R.id.search_button);
        reset_button = (RoundedButton) rootView.findViewById(R.id.reset_button);
        search_button_text = (AutoResizeTextView) rootView.findViewById(R.id.search_button_text);
        reset_button_text = (AutoResizeTextView) rootView.findViewById(R.id.reset_button_text);

        // No name hint view is looked up, so the name row gets a new, unattached view in the hint
        // slot.
        name_row.setOnTouchListener(new RowOnTouchListener(name_row, name_field, new AutoResizeTextView(MainActivity.mainActivity)));
        position_row.setOnTouchListener(new RowOnTouchListener(position_row, position_field, position_hint));
        nation_row.setOnTouchListener(new RowOnTouchListener(nation_row, nation_field, nation_hint));
        league_row.setOnTouchListener(new RowOnTouchListener(league_row, league_field, league_hint));
        club_row.setOnTouchListener(new RowOnTouchListener(club_row, club_field, club_hint));
        type_row.setOnTouchListener(new RowOnTouchListener(type_row, type_field, type_hint));

        search_button.setOnTouchListener(new ButtonOnTouchListener());
        reset_button.setOnTouchListener(new ButtonOnTouchListener());

        // Once the views exist, the position filter is prefilled from the clicked card, if there
        // is one, and the icon is picked to match the field text.
        setClickedCardPosition();
        setPositionIcon();
    }

    public static void setClickedCardPosition() {
        // Does nothing before the views are inflated or when no card was clicked. The query copies
        // the field's text rather than the map value, so the query and the screen hold the same
        // string.
        if ((position_field != null) && (MainActivity.clicked_card != null)) {
            String position_id = MainActivity.clicked_card.position_id;
            position_field.setText(positions_map.get(position_id));
            sb_query.position = position_field.getText().toString();
        }
    }

    public static void setPositionIcon() {
        // ANY and GK have their own icons. Otherwise the text's index in the adapter's
        // filters_positions list is checked against the defender and then the midfielder index
        // lists, and text matching neither list gets the attacker icon.
        if (position_icon != null) {
            String position = position_field.getText().toString();
            if (position.equals("ANY")) position_icon.setImageResource(R.drawable.ic_filters_all_players);
            else if (position.equals("GK")) position_icon.setImageResource(R.drawable.ic_filters_goalkeeper);
            else if (SBPositionsListAdapter.defenders_indexes.contains(SBPositionsListAdapter.filters_positions.indexOf(position)))
                position_icon.setImageResource(R.drawable.ic_filters_defender);
            else if (SBPositionsListAdapter.midfielders_indexes.contains(SBPositionsListAdapter.filters_positions.indexOf(position)))
                position_icon.setImageResource(R.drawable.ic_filters_midfielder);
            else position_icon.setImageResource(R.drawable.ic_filters_attacker);
        }
    }

    /**
     * Turns a filter row into a tap target. The row is highlighted while the finger is over it,
     * and it acts only on a release inside the bounds taken at press time. The row's tag chooses
     * the action.
     */
    private class RowOnTouchListener implements View.OnTouchListener {

        Rect bounds;
        PercentRelativeLayout row;
        AutoResizeTextView field, hint;

        public RowOnTouchListener(PercentRelativeLayout row, AutoResizeTextView field, AutoResizeTextView hint) {
            this.row = row;
            this.field = field;
            this.hint = hint;
        }

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // The bounds are in parent coordinates, while the event's x and y are relative
                    // to the view, so the checks below add the view's left and top before
                    // comparing.
                    bounds = new Rect(v.getLeft(), v.getTop(), v.getRight(), v.getBottom());
                    highlight();
                    // Returning true on press claims the gesture, so the move and up events come
                    // to this listener.
                    return true;
                case MotionEvent.ACTION_MOVE:
                    if (bounds.contains(v.getLeft() + (int) event.getX(), v.getTop() + (int) event.getY()))
                        highlight();
                    else unhighlight();
                    return true;
                case MotionEvent.ACTION_UP:
                    unhighlight();
                    if (bounds.contains(v.getLeft() + (int) event.getX(), v.getTop() + (int) event.getY())) {
                        // Each filter toggles: an unset value opens its picker screen, and a set
                        // one is cleared in place instead of reopening the picker.
                        switch (v.getTag().toString()) {
                            case "name":
                                MainActivity.mainActivity.replaceFragment("sb_player_name");
                                break;
                            case "position":
                                if (sb_query.position.equals("ANY"))
                                    MainActivity.mainActivity.replaceFragment("sb_positions");
                                else resetPosition();
                                break;
                            case "nation":
                                if (sb_query.nationId == -1)
                                    MainActivity.mainActivity.replaceFragment("sb_nations");
                                else resetNation();
                                break;
                            case "league":
                                if (sb_query.leagueId == -1)
                                    MainActivity.mainActivity.replaceFragment("sb_leagues");
                                else {
                                    // Clearing the league also clears the club, because the club
                                    // row needs a league chosen first.
                                    resetLeague();
                                    resetClub();
                                }
                                break;
                            case "club":
                                // With no league set, the club row only shows a toast asking for a
                                // league and opens nothing.
                                if (sb_query.leagueId == -1)
                                    MainActivity.showToast("Choose the league first", Toast.LENGTH_SHORT);
                                else if (sb_query.clubId == -1)
                                    MainActivity.mainActivity.replaceFragment("sb_clubs");
                                else resetClub();
                                break;
                            case "type":
                                if (sb_query.type.equals("ANY"))
                                    MainActivity.mainActivity.replaceFragment("sb_types");
                                else resetType();
                                break;
                        }
                    }
                    return true;
                default:
                    return false;
            }
        }

        private void highlight() {
            row.setBackgroundColor(MainActivity.mainActivity.getResources().getColor(R.color.black));
        }

        private void unhighlight() {
            row.setBackgroundColor(MainActivity.mainActivity.getResources().getColor(R.color.white));
        }

    }

    /**
     * Uses the same press, drag and release handling as the rows, shared by both buttons; the view
     * id tells them apart.
     */
    private class ButtonOnTouchListener implements View.OnTouchListener {

        Rect bounds;

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    bounds = new Rect(v.getLeft(), v.getTop(), v.getRight(), v.getBottom());
                    highlight(v);
                    return true;
                case MotionEvent.ACTION_MOVE:
                    if (bounds.contains(v.getLeft() + (int) event.getX(), v.getTop() + (int) event.getY()))
                        highlight(v);
                    else unhighlight(v);
                    return true;
                case MotionEvent.ACTION_UP:
                    unhighlight(v);
                    if (bounds.contains(v.getLeft() + (int) event.getX(), v.getTop() + (int) event.getY())) {
                        // In the sbc filtering state the duplicates filter runs, and otherwise the
                        // plain player filter runs. Then filtered_players decides between a toast
                        // worded for that mode and opening the found-players screen.
                        if (v.getId() == R.id.search_button) {
                            if (Global.state_filtering == Global.StateFiltering.sbc)
                                MainActivity.filter_players_helper.filterSBC();
                            else MainActivity.filter_players_helper.filterSB();
                            if (filtered_players.isEmpty()) {
                                if (Global.state_filtering == Global.StateFiltering.sbc)
                                    MainActivity.showToast("No duplicates found", Toast.LENGTH_SHORT);
                                else MainActivity.showToast("No players found", Toast.LENGTH_SHORT);
                            } else
                                MainActivity.mainActivity.replaceFragment("sb_found_players");
                        } else reset();
                    }
                    return true;
                default:
                    return false;
            }
        }

        private void highlight(View v) {
            // Buttons are told apart by id: the reset button is matched explicitly, and any other
            // view is styled as the search button.
            if (v.getId() == R.id.reset_button) {
                reset_button.setColor(R.color.light_gold);
                reset_button_text.setTextColor(MainActivity.mainActivity.getResources().getColor(R.color.dark_blue));
            } else {
                search_button.setColor(R.color.light_gold);
                search_button_text.setTextColor(MainActivity.mainActivity.getResources().getColor(R.color.dark_blue));
            }
        }

        private void unhighlight(View v) {
            if (v.getId() == R.id.reset_button) {
                reset_button.setColor(R.color.filters_light_gray);
                reset_button_text.setTextColor(MainActivity.mainActivity.getResources().getColor(R.color.light_gray));
            } else {
                search_button.setColor(R.color.dark_blue);
                search_button_text.setTextColor(MainActivity.mainActivity.getResources().getColor(R.color.light_gold));
            }
        }

    }

    /**
     * Clears all five selectable filters to ANY and their icons to the defaults; the query's
     * baseId is not changed here.
     */
    public void reset() {
        resetPosition();
        resetNation();
        resetLeague();
        resetClub();
        resetType();
    }

    /**
     * Each reset sets the field text, the row icon and the query value together, so the screen and
     * the query stay in step.
     */
    public void resetPosition() {
        position_field.setText("ANY");
        position_icon.setImageResource(R.drawable.ic_filters_all_players);
        sb_query.position = "ANY";
    }

    public void resetNation() {
        nation_field.setText("ANY");
        nation_icon.setImageResource(R.drawable.ic_filters_nation);
        sb_query.nationId = -1;
    }

    public void resetLeague() {
        league_field.setText("ANY");
        league_icon.setImageResource(R.drawable.ic_filters_league);
        sb_query.leagueId = -1;
    }

    public void resetClub() {
        club_field.setText("ANY");
        club_icon.setImageResource(R.drawable.ic_filters_club);
        sb_query.clubId = -1;
    }

    public void resetType() {
        type_field.setText("ANY");
        type_icon.setImageResource(R.drawable.ic_filters_quality);
        sb_query.type = "ANY";
    }

    /**
     * An id of -1 or a string of ANY marks a filter as unset, and a new query starts with all six
     * fields unset.
     */
    public static class SBQuery {

        public int baseId, nationId, leagueId, clubId;
        public String position, type;

        public SBQuery() {
            baseId = -1;
            nationId = -1;
            leagueId = -1;
            clubId = -1;
            position = "ANY";
            type = "ANY";
        }

        /**
         * True only when all six fields are unset; for example, a position of CM/CAM/CF makes it
         * false.
         */
        public boolean isReset() {
            return ((baseId == -1) && (nationId == -1) && (leagueId == -1) && (clubId == -1) && position.equals("ANY") && type.equals("ANY"));
        }

    }

}
