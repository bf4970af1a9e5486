/*
 * Shows an eleven-card squad on a pitch with formation, swap and delete controls. The view is
 * inflated once and kept in rootView, so later calls to onCreateView return the same view with its
 * cards intact, and onDestroyView detaches it from its old parent. State is shared through static
 * helpers on MainActivity (formation, links, chemistry, rating and card switching) and through
 * this class's own statics. Swap and delete act on the card that switch_cards_helper holds as
 * blinking. Each of the three touch listeners records the button's bounds on press, recolors as
 * the finger moves and acts on release only if the finger is still inside.
 */
package com.synotor.fut18packopener.fragments.squadBuilder;

import android.graphics.Color;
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

import com.synotor.fut18packopener.Global;
import com.synotor.fut18packopener.MainActivity;
import com.synotor.fut18packopener.R;
import com.synotor.fut18packopener.customViews.CardSmall;
import com.synotor.fut18packopener.customViews.CardWithPosition;
import com.synotor.fut18packopener.customViews.dropDowns.DropDownSquadBuilder;
import com.synotor.fut18packopener.customViews.widgets.AutoResizeTextView;
import com.synotor.fut18packopener.utility.Animations;
import com.synotor.fut18packopener.utility.Util;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class SquadBuilderFragment extends Fragment {

    /**
     * Static flag read on every onCreateView: when true, the field and links are made transparent
     * and Animations.animateCards runs. This class never resets it.
     */
    public static boolean should_animate_cards;

    View rootView;
    public PercentFrameLayout field;
    public PercentRelativeLayout formation_button;
    public AutoResizeTextView formation_text;
    public AutoResizeTextView formation_current;
    public ImageView formation_icon;
    public ImageView swap_button;
    public ImageView delete_button;
    public PercentFrameLayout links_area;
    public List<CardWithPosition> cards_with_poss;
    /**
     * Passed to drawRedLinks by restart. onCreateView passes the same "3-4-1-2" literal to
     * choose_formation_helper directly rather than reading this field.
     */
    public String formation = "3-4-1-2";
    /**
     * Static, so the values outlive this fragment instance. onCreateView pushes both to
     * rating_chemistry_bar, and restart zeroes them.
     */
    public static int team_rating;
    public static int team_chemistry;
    /**
     * Base ids of placed players. Delete removes the blinking card's id, and restart empties the
     * set.
     */
    public Set<Integer> base_ids = new HashSet<>();
    public CardSmall clicked_card;
    DropDownSquadBuilder squadBuilderDropDown;
    /**
     * Starts at -1. The swap button sets it to the blinking card's baseId just before switching to
     * "sb_filters".
     */
    public int swap_baseId = -1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this, onCreateOptionsMenu is not called and the options item never appears.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        MainActivity.current_fragment = "squad_builder";

        // Inflation, initialize and the default formation run only once per fragment instance. On
        // a return visit the kept view is reused, so placed cards survive.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_squad_builder, container, false);

            initialize();

            if (MainActivity.choose_formation_helper == null) {
                Util.restartApp(getActivity());
            }
            // Lays out the default formation on field and links_area. Because of the check above,
            // this happens only on the first inflation.
            MainActivity.choose_formation_helper.set("3-4-1-2", field, links_area);

        }

        // Both layers start fully transparent before the bars are shown. Animations.animateCards
        // then runs on them at the end of this method.
        if (should_animate_cards) {
            links_area.setAlpha(0f);
            field.setAlpha(0f);
        }

        MainActivity.mainActivity.getSupportActionBar().show();
        MainActivity.mainActivity.showAd();
        MainActivity.mainActivity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        MainActivity.top_bar.hide();
        MainActivity.rating_chemistry_bar.show();
        // Records in Global that filtering now belongs to the squad builder screen.
        Global.state_filtering = Global.StateFiltering.squadBuilder;
        MainActivity.rating_chemistry_bar.set(team_rating, team_chemistry);

        if (should_animate_cards) {
            Animations.animateCards(cards_with_poss, field, links_area);
        }

        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // rootView is kept and returned again by onCreateView. A view that still has a parent
        // cannot be added to a new container (Android throws IllegalStateException), so it is
        // removed here.
        if (rootView.getParent() != null)
            ((ViewGroup)rootView.getParent()).removeView(rootView);
        // Ensures the next visit opens with swap and delete hidden.
        swap_button.setVisibility(View.INVISIBLE);
        delete_button.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.draft, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the options item opens the drop-down, anchored on rootView. Every item is still
        // passed to super, and super's result is returned.
        if (item.getItemId() == R.id.options) {
            squadBuilderDropDown.show(rootView);
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Must run after rootView is inflated. The list keeps the layout order card_1 to card_11.
     * Click listeners on the cards are not set here; initializeFieldViews does that.
     */
    public void initialize() {

        field = (PercentFrameLayout) rootView.findViewById(R.id.field);
        links_area = (PercentFrameLayout) rootView.findViewById(R.id.links_area);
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

        formation_button = (PercentRelativeLayout) rootView.findViewById(R.id.formation_button);
        formation_text = (AutoResizeTextView) rootView.findViewById(R.id.formation_text);
        formation_current = (AutoResizeTextView) rootView.findViewById(R.id.formation_current);
        formation_icon = (ImageView) rootView.findViewById(R.id.formation_icon);
        swap_button = (ImageView) rootView.findViewById(R.id.swap_button);
        delete_button = (ImageView) rootView.findViewById(R.id.delete_button);

        formation_button.setOnTouchListener(new FormationButtonOnTouchListener());
        swap_button.setOnTouchListener(new SwapButtonOnTouchListener());
        delete_button.setOnTouchListener(new DeleteButtonOnTouchListener());

        squadBuilderDropDown = new DropDownSquadBuilder();
    }

    /**
     * Fetches the eleven cards again in the same order. It then gives each card's inner card view
     * a new CardOnClickListenerSB, an inner class bound to the current switch_cards_helper
     * instance.
     */
    public void initializeFieldViews() {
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
        for (CardWithPosition c : cards_with_poss) {
            c.card.setOnClickListener(MainActivity.switch_cards_helper.new CardOnClickListenerSB());
        }
    }

    /**
     * Clears every card first, then zeroes the bar, the static totals and base_ids, and hides both
     * buttons. Finally it redraws the links for the current formation through drawRedLinks, after
     * the cards are already empty.
     */
    public void restart() {
        for (CardWithPosition c : cards_with_poss) {
            c.clear();
        }
        MainActivity.rating_chemistry_bar.reset();
        team_chemistry = 0;
        team_rating = 0;
        base_ids.clear();
        swap_button.setVisibility(View.INVISIBLE);
        delete_button.setVisibility(View.INVISIBLE);
        MainActivity.draw_links_helper.drawRedLinks(formation, links_area, cards_with_poss);
    }

    /**
     * Bounds are taken on ACTION_DOWN in parent coordinates, while event x and y are relative to
     * v, so v's left and top are added back. Example: a button at left 100, top 50 touched at (20,
     * 10) gives (120, 60), which is inside the rect. Releasing outside only unhighlights.
     */
    private class FormationButtonOnTouchListener implements View.OnTouchListener {
        Rect formationButtonBounds;

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    formationButtonBounds = new Rect(v.getLeft(), v.getTop(), v.getRight(), v.getBottom());
                    highlight();
                    return true;
                case MotionEvent.ACTION_UP:
                    unhighlight();
                    if (formationButtonBounds.contains(v.getLeft() + (int) event.getX(), v.getTop() + (int) event.getY())) {
                        // Blinking stops before the screen switches to "sb_choose_formation".
                        MainActivity.switch_cards_helper.stopBlinking();
                        MainActivity.mainActivity.replaceFragment("sb_choose_formation");
                    }
                    return true;
                case MotionEvent.ACTION_MOVE:
                    if (formationButtonBounds.contains(v.getLeft() + (int) event.getX(), v.getTop() + (int) event.getY())) {
                        highlight();
                    } else {
                        unhighlight();
                    }
                    return true;
            }
            return false;
        }

        /**
         * Pressed look: a pressed background with black text and a black icon. unhighlight
         * restores the normal background and white text and icon.
         */
        private void highlight() {
            formation_button.setBackgroundDrawable(MainActivity.mainActivity.getResources().getDrawable(R.drawable.show_sub_res_button_pressed_background));
            formation_text.setTextColor(MainActivity.mainActivity.getResources().getColor(R.color.black));
            formation_current.setTextColor(MainActivity.mainActivity.getResources().getColor(R.color.black));
            formation_icon.setColorFilter(MainActivity.mainActivity.getResources().getColor(R.color.black));
        }

        private void unhighlight() {
            formation_button.setBackgroundDrawable(MainActivity.mainActivity.getResources().getDrawable(R.drawable.show_sub_res_button_background));
            formation_text.setTextColor(Color.WHITE);
            formation_current.setTextColor(Color.WHITE);
            formation_icon.setColorFilter(Color.WHITE);
        }
    }

    /**
     * Same bounds test as the formation button, but pressing tints the icon gold and releasing
     * tints it white.
     */
    private class SwapButtonOnTouchListener implements View.OnTouchListener {
        Rect swapButtonBounds;

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    swapButtonBounds = new Rect(v.getLeft(), v.getTop(), v.getRight(), v.getBottom());
                    swap_button.setColorFilter(getActivity().getResources().getColor(R.color.gold));
                    return true;
                case MotionEvent.ACTION_UP:
                    swap_button.setColorFilter(getActivity().getResources().getColor(R.color.white));
                    if (swapButtonBounds.contains(v.getLeft() + (int) event.getX(), v.getTop() + (int) event.getY())) {
                        // Both buttons are hidden and blinking is stopped. The blinking card's
                        // baseId is read into swap_baseId before SBFiltersFragment is told the
                        // clicked position and icon and the screen switches.
                        swap_button.setVisibility(View.INVISIBLE);
                        delete_button.setVisibility(View.INVISIBLE);
                        MainActivity.switch_cards_helper.stopBlinking();
                        swap_baseId = MainActivity.switch_cards_helper.blinking_card.baseId;
                        SBFiltersFragment.setClickedCardPosition();
                        SBFiltersFragment.setPositionIcon();
                        MainActivity.mainActivity.replaceFragment("sb_filters");
                    }
                    return true;
                case MotionEvent.ACTION_MOVE:
                    if (swapButtonBounds.contains(v.getLeft() + (int) event.getX(), v.getTop() + (int) event.getY())) {
                        swap_button.setColorFilter(getActivity().getResources().getColor(R.color.gold));
                    } else {
                        swap_button.setColorFilter(getActivity().getResources().getColor(R.color.white));
                    }
                    return true;
            }
            return false;
        }

    }

    /**
     * Same bounds and tint handling as the swap button. A release inside removes the blinking card
     * from the squad.
     */
    private class DeleteButtonOnTouchListener implements View.OnTouchListener {
        Rect deleteButtonBounds;

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    deleteButtonBounds = new Rect(v.getLeft(), v.getTop(), v.getRight(), v.getBottom());
                    delete_button.setColorFilter(getActivity().getResources().getColor(R.color.gold));
                    return true;
                case MotionEvent.ACTION_UP:
                    delete_button.setColorFilter(getActivity().getResources().getColor(R.color.white));
                    if (deleteButtonBounds.contains(v.getLeft() + (int) event.getX(), v.getTop() + (int) event.getY())) {
                        swap_button.setVisibility(View.INVISIBLE);
                        delete_button.setVisibility(View.INVISIBLE);
                        MainActivity.switch_cards_helper.stopBlinking();
                        // The id is taken from the blinking card before clear() is called on it.
                        // Chemistry and then the team rating are recomputed over all eleven cards,
                        // so the bars reflect the emptied slot.
                        base_ids.remove(MainActivity.switch_cards_helper.blinking_card.baseId);
                        MainActivity.switch_cards_helper.blinking_card.clear();
                        MainActivity.chemistry_helper.update(cards_with_poss, links_area);
                        MainActivity.team_rating_helper.updateForSB(cards_with_poss);
                    }
                    return true;
                case MotionEvent.ACTION_MOVE:
                    if (deleteButtonBounds.contains(v.getLeft() + (int) event.getX(), v.getTop() + (int) event.getY())) {
                        delete_button.setColorFilter(getActivity().getResources().getColor(R.color.gold));
                    } else {
                        delete_button.setColorFilter(getActivity().getResources().getColor(R.color.white));
                    }
                    return true;
            }
            return false;
        }
    }



}
