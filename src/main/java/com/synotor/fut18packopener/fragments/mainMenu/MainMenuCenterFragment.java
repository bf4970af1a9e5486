/*
 * Builds the center page of the main menu: six tappable boxes, three latest-update player cards
 * and a two-page pager holding the SBC and squad-builder boxes. initialize wires views and
 * listeners once per inflation, and set refreshes subtitles and signs from MainActivity helpers
 * and preferences, then primes PackOpenerFragment for a free pack. The SBC and squad-builder boxes
 * come from a second, detached inflation of the layout because the pager adapter adds and removes
 * them itself. Several fields are static, so the card list and box listeners are shared with other
 * classes and replaced by each initialize.
 */
package com.synotor.fut18packopener.fragments.mainMenu;

import android.content.Context;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.percent.PercentRelativeLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.synotor.fut18packopener.Global;
import com.synotor.fut18packopener.MainActivity;
import com.synotor.fut18packopener.R;
import com.synotor.fut18packopener.customViews.CardSmall;
import com.synotor.fut18packopener.customViews.widgets.AutoResizeTextView;
import com.synotor.fut18packopener.fragments.PackOpenerFragment;
import com.synotor.fut18packopener.helpers.sbc.SBCCategory;
import com.synotor.fut18packopener.utility.MainMenuBoxOnTouchListener;
import com.synotor.fut18packopener.utility.Util;

import java.text.NumberFormat;
import java.util.Arrays;
import java.util.List;

public class MainMenuCenterFragment extends Fragment {

    /**
     * Holds the center, left and right cards in that order, matching player indexes 0, 1 and 2 in
     * setCards; null until initialize has run.
     */
    public static List<CardSmall> latest_update_cards;
    /**
     * Each is built with a normal drawable, a highlighted drawable and a name string; static, so
     * code outside this fragment can reach them.
     */
    public static MainMenuBoxOnTouchListener openPacksOnTouchListener, sbcOnTouchListener, squadBuilderOnTouchListener, storeOnTouchListener,
                                             latestUpdateOnTouchListener, bingoOnTouchListener;
    public static ImageView open_packs_box_layer;

    public PercentRelativeLayout open_packs_box, store_box, latest_update_box, bingo_box;
    public View sbc_box, squad_builder_box;

    View rootView;

    public ImageView sbc_new_sign, store_lightning_sign, bingo_box_current_rank_badge, face;
    public boolean has_new_sbcs;
    AutoResizeTextView sbcSubtitle, squadBuilderSubtitle, bingoSubtitle;
    /**
     * Refilled from zero by setSBC on every call.
     */
    public int num_completed = 0, num_total = 0;

    public static MainMenuCenterFragment newInstance(int position) {
        MainMenuCenterFragment fragment = new MainMenuCenterFragment();
        Bundle b = new Bundle();
        b.putInt("position", position);
        fragment.setArguments(b);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        // Inflation and initialize run only for the first onCreateView on this instance.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_main_menu_center, container, false);
            initialize();
        }

        return rootView;
    }

    /**
     * Uses views found in initialize, so onCreateView must have run first.
     */
    public void set() {
        setSBC();
        setSquadBuilder();
        setStore();
        setLatestUpdate();
        setBingo();

        // Sets the pack opener to the pack stored under key -777, in the free-pack state, with
        // can_go_back set.
        PackOpenerFragment.pack = MainActivity.packs_helper.all_packs.get(-777);
        Global.state_pack_opener = Global.StatePackOpener.freePack;
        PackOpenerFragment.can_go_back = true;
    }

    private void setSBC() {
        // Reset first so repeated calls do not add onto previous totals.
        num_completed = 0;
        num_total = 0;
        for (SBCCategory category : MainActivity.sbc_helper.sbc_categories) {
            num_completed += category.getNumSBCsCompleted();
            num_total += category.getNumSBCsTotal();
        }
        // For categories with 2/5 and 1/3 completed, this reads "COMPLETED: 3/8".
        sbcSubtitle.setText("COMPLETED: " + num_completed + "/" + num_total);

        // The stored total defaults to 0, so any mismatch flags new SBCs: stored 8 with a current
        // 10 gives true, and so does a never-stored value while any SBCs exist.
        has_new_sbcs = MainActivity.preferences.getInt(Util.encrypt("sbcs_num_total"), 0) != num_total;

        // The live-SBC flag defaults to true, so the sign shows when that key has never been
        // written.
        sbc_new_sign.setVisibility((has_new_sbcs || MainActivity.preferences.
                getBoolean(Util.encrypt("new_live_sbcs_available"), true)) ? View.VISIBLE : View.GONE);
    }

    private void setSquadBuilder() {
        squadBuilderSubtitle.setText("BEST: " + MainActivity.preferences.getInt(Util.encrypt("best_squad_builder"), 0));
    }

    private void setStore() {
        // Visible only when at least one filtered lightning pack exists.
        store_lightning_sign.setVisibility(MainActivity.packs_helper.filtered_lightning_packs.isEmpty() ? View.GONE : View.VISIBLE);
    }

    private void setLatestUpdate() {
        // Cards are filled only while the center card's player is still empty, so later calls keep
        // cards already set.
        if (latest_update_cards.get(0).player.isEmpty()) {
            setCards();
        }
    }

    public void setBingo() {
        if (MainActivity.bingo_helper != null) {
            // The shown value is this week's points plus 1500; with 2500 points it reads "POINTS:
            // 4,000" in a comma-grouping locale. Pending weekly rewards replace it with "CLAIM
            // REWARDS".
            bingoSubtitle.setText(MainActivity.bingo_helper.shouldGetWeeklyRewards() ? "CLAIM REWARDS" : "POINTS: " +
                    NumberFormat.getIntegerInstance().format(MainActivity.bingo_helper.bingo_points_this_week + 1500));
        }

        // && binds tighter than ||, so the badge updates only when time_now is positive and the
        // relevant week's scores are loaded: last week's while rewards are pending, this week's
        // otherwise.
        if (MainActivity.bingo_helper != null && Global.time_now > 0 &&
                (MainActivity.bingo_helper.shouldGetWeeklyRewards() && MainActivity.bingo_helper.is_loaded_previous_week_scores ||
                         !MainActivity.bingo_helper.shouldGetWeeklyRewards() && MainActivity.bingo_helper.is_loaded_this_week_scores)
        ) {
            bingo_box_current_rank_badge.setImageResource(MainActivity.bingo_helper.current_rank.badge);
        }
    }

    public void initialize() {
        // Initializing main menu elements from layout
        View inflated_view = ((LayoutInflater) MainActivity.mainActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).
                inflate(R.layout.fragment_main_menu_center, null);

        open_packs_box = (PercentRelativeLayout) rootView.findViewById(R.id.open_packs_box);
        sbc_box = inflated_view.findViewById(R.id.sbc_box);
        squad_builder_box = inflated_view.findViewById(R.id.squad_builder_box);
        // Both boxes still sit inside the detached copy; the pager can only add them once detached.
        for (View box : Arrays.asList(sbc_box, squad_builder_box)) if (box.getParent() != null) ((ViewGroup) box.getParent()).removeView(box);
        store_box = (PercentRelativeLayout) rootView.findViewById(R.id.store_box);
        latest_update_box = (PercentRelativeLayout) rootView.findViewById(R.id.latest_update_box);
        bingo_box = (PercentRelativeLayout) rootView.findViewById(R.id.bingo_box);

        latest_update_cards = Arrays.asList((CardSmall) rootView.findViewById(R.id.card_center),
                (CardSmall) rootView.findViewById(R.id.card_left), (CardSmall) rootView.findViewById(R.id.card_right));

        open_packs_box_layer = (ImageView) rootView.findViewById(R.id.layer);

        // These lookups search the two pager boxes rather than rootView, because those boxes
        // belong to the detached copy.
        sbcSubtitle = (AutoResizeTextView) sbc_box.findViewById(R.id.sbc_subtitle);
        sbc_new_sign = (ImageView) sbc_box.findViewById(R.id.sbc_new_sign);
        squadBuilderSubtitle = (AutoResizeTextView) squad_builder_box.findViewById(R.id.squad_builder_subtitle);
        store_lightning_sign = (ImageView) rootView.findViewById(R.id.store_lightning_sign);

        bingoSubtitle = (AutoResizeTextView) rootView.findViewById(R.id.bingo_subtitle);
        bingo_box_current_rank_badge = (ImageView) rootView.findViewById(R.id.bingo_box_current_rank_badge);

        open_packs_box.setTag("open_packs");
        sbc_box.setTag("sbc");
        squad_builder_box.setTag("squad_builder");
        store_box.setTag("store");
        latest_update_box.setTag("latest_update");
        bingo_box.setTag("bingo");

        // Set on touch listeners to main menu boxes
        openPacksOnTouchListener = new MainMenuBoxOnTouchListener(R.drawable.main_menu_box_open_packs, R.drawable.main_menu_box_open_packs_highlighted, "pack_opener");
        sbcOnTouchListener = new MainMenuBoxOnTouchListener(R.drawable.main_menu_box_sbc, R.drawable.main_menu_box_sbc_highlighted, "sbc_categories");
        squadBuilderOnTouchListener = new MainMenuBoxOnTouchListener(R.drawable.main_menu_box_squad_builder, R.drawable.main_menu_box_squad_builder_highlighted, "squad_builder");
        storeOnTouchListener = new MainMenuBoxOnTouchListener(R.drawable.main_menu_box_store, R.drawable.main_menu_box_store_highlighted, "store");
        latestUpdateOnTouchListener = new MainMenuBoxOnTouchListener(R.drawable.main_menu_box_latest_players, R.drawable.main_menu_latest_players_highlighted, "latest_update");
        bingoOnTouchListener = new MainMenuBoxOnTouchListener(R.drawable.main_menu_box_bingo, R.drawable.main_menu_box_bingo_highlighted, "bingo_ranking");

        open_packs_box.setOnTouchListener(openPacksOnTouchListener);
        sbc_box.setOnTouchListener(sbcOnTouchListener);
        squad_builder_box.setOnTouchListener(squadBuilderOnTouchListener);
        store_box.setOnTouchListener(storeOnTouchListener);
        latest_update_box.setOnTouchListener(latestUpdateOnTouchListener);
        bingo_box.setOnTouchListener(bingoOnTouchListener);

        // Sbc / squad builder view pager
        ViewPager view_pager_squad_building = (ViewPager) rootView.findViewById(R.id.view_pager_squad_building);
        view_pager_squad_building.setAdapter(new SquadBuildingPageAdapter());
        TabLayout tabLayout = (TabLayout) rootView.findViewById(R.id.tab_layout);
        // Passing true makes the tabs refresh when the adapter's data changes.
        tabLayout.setupWithViewPager(view_pager_squad_building, true);

        view_pager_squad_building.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // Runs on each scroll-state change (idle, dragging, settling); the other two
                // callbacks do nothing.
                MainMenuRootFragment.unhighlightMainMenuBox();
            }
        });
    }

    /**
     * Static so it works without this fragment; it does nothing until initialize sets the card
     * list, or while there are no players. Otherwise at least three players are needed, since
     * indexes 0 to 2 are read unchecked.
     */
    public static void setCards() {
        if (!MainActivity.updates_helper.latest_update_players.isEmpty() && latest_update_cards != null) {
            for (int i = 0; i < 3; i++) {
                latest_update_cards.get(i).set(MainActivity.updates_helper.latest_update_players.get(i));
            }
        }
    }

    /**
     * Serves the same two view instances every time instead of creating pages.
     */
    private class SquadBuildingPageAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return 2;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup collection, int position) {
            // Position 0 is the SBC box and any other position the squad-builder box; the view
            // itself is the page key, so isViewFromObject compares by identity.
            if (position == 0) {
                collection.addView(sbc_box);
                return sbc_box;
            } else {
                collection.addView(squad_builder_box);
                return squad_builder_box;
            }
        }

        @Override
        public void destroyItem(ViewGroup collection, int position, Object view) {
            // Required because instantiateItem re-adds the same instance, and addView throws if
            // the view still has a parent.
            collection.removeView((View) view);
        }
    }

}
