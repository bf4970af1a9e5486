/*
 * Builds the right-hand page of the main menu, whose tappable boxes show owned-card counts,
 * duplicate value, collection progress, the best saved pack and squad scores, and the club
 * profile. initialize() runs once per retained root view and binds the fields, tags and touch
 * listeners; set() later refreshes every shown value from DatabaseHelper, MainActivity's helpers
 * and the preferences, so it must only run after initialize(). Six boxes come from a second,
 * detached inflation and are handed to three two-page ViewPager adapters, while the collections
 * and profile boxes stay in rootView. The touch listeners are static so that MainMenuRootFragment
 * can unhighlight a box by its tag, and a scroll-state change on any of the three pagers calls
 * that unhighlight.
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
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.synotor.fut18packopener.MainActivity;
import com.synotor.fut18packopener.R;
import com.synotor.fut18packopener.customViews.CardBig;
import com.synotor.fut18packopener.customViews.widgets.AutoResizeTextView;
import com.synotor.fut18packopener.fragments.welcome.WelcomeFragment;
import com.synotor.fut18packopener.helpers.DatabaseHelper;
import com.synotor.fut18packopener.utility.Animations;
import com.synotor.fut18packopener.utility.MainMenuBoxOnTouchListener;
import com.synotor.fut18packopener.utility.Util;

import java.text.NumberFormat;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class MainMenuRightFragment extends Fragment {

    /**
     * Kept across onCreateView calls so the layout, the lookups and the listeners are built only
     * once per fragment instance.
     */
    View rootView;

    public PercentRelativeLayout my_cards_box;
    public PercentRelativeLayout duplicates_box;
    public PercentRelativeLayout collections_box;
    public PercentRelativeLayout saved_packs_box;
    public PercentRelativeLayout saved_squads_box;
    public PercentRelativeLayout my_profile_box;
    public PercentRelativeLayout stay_tuned_box;
    public PercentRelativeLayout about_box;

    public AutoResizeTextView my_cards_subtitle;
    public AutoResizeTextView duplicates_subtitle;
    public AutoResizeTextView duplicates_count;
    public AutoResizeTextView saved_packs_subtitle;
    public AutoResizeTextView saved_squads_subtitle;
    public AutoResizeTextView my_profile_name;
    public AutoResizeTextView my_profile_est;
    public AutoResizeTextView collections_progress_percent;

    public ImageView my_profile_badge;

    ProgressBar collectionsProgressCircle;

    /**
     * The three CardBig views of the my-cards box in the order right, center, left; index i is
     * filled from DatabaseHelper.my_players.get(i).
     */
    List<CardBig> cards;

    /**
     * Static, so each run of initialize() replaces them;
     * MainMenuRootFragment.unhighlightMainMenuBox picks one of them by the box tag.
     */
    public static MainMenuBoxOnTouchListener myCardsOnTouchListener,
            duplicatesOnTouchListener,
            collectionsOnTouchListener,
            savedPacksOnTouchListener,
            savedSquadsOnTouchListener,
            myProfileOnTouchListener,
            stayTunedOnTouchListener,
            aboutOnTouchListener;

    /**
     * Stores the position in the arguments bundle, though this class never reads it back.
     */
    public static MainMenuRightFragment newInstance(int position) {
        MainMenuRightFragment mainMenuRightFragment = new MainMenuRightFragment();
        Bundle args = new Bundle();
        args.putInt("position", position);
        mainMenuRightFragment.setArguments(args);
        return mainMenuRightFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Only the first call inflates and initializes; later calls return the same view, so the
        // fields and listeners stay bound to it.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_main_menu_right, container, false);
            initialize();
        }
        // The root's set() marks are_menus_set only when this fragment already exists, so if it
        // ran before this fragment was created, the menus are filled from here instead.
        if (WelcomeFragment.was_in_welcome && !MainActivity.mainActivity.main_menu_root_fragment.are_menus_set) {
            MainActivity.mainActivity.main_menu_root_fragment.set();
        }
        return rootView;
    }

    /**
     * Each step reads shared static data at call time, so calling set() again re-renders every box
     * with current values.
     */
    public void set() {
        setMyCards();
        setDuplicates();
        setCollections();
        setSavedPacks();
        setSavedSquads();
        setMyProfile();
    }

    private void setMyCards() {
        // The total counts both all_players and synotor_players, e.g. 120 owned of 800 + 50 shows
        // "120 / 850".
        my_cards_subtitle.setText(DatabaseHelper.my_players.size() + " / " + (DatabaseHelper.all_players.size() + DatabaseHelper.synotor_players.size()));
        // With fewer than three owned players the three cards are left as initialize() set them
        // up.
        if (DatabaseHelper.my_players.size() >= 3) {
            // Joins the ids of the displayed cards and of the first three owned players; e.g.
            // shown ids 5, 12, 7 give "5127", and if my_players starts with 5, 12, 7 the cards are
            // not rebound.
            String cards_ids_string = "";
            for (CardBig card : cards) cards_ids_string += card.id;
            String last_3_cards_ids_string = "";
            for (int i=0; i<3; i++) last_3_cards_ids_string += DatabaseHelper.my_players.get(i).get("id").toString();
            if (!cards_ids_string.equals(last_3_cards_ids_string)) {
                for (int i=0; i<3; i++) cards.get(i).set(DatabaseHelper.my_players.get(i));
            }
        }
    }

    private void setDuplicates() {
        // The default-locale integer format groups digits, e.g. 1234567 becomes "1,234,567" in a
        // US locale.
        duplicates_subtitle.setText("VALUE: " + NumberFormat.getIntegerInstance().format(MainActivity.duplicates_helper.total_price));
        duplicates_count.setText("" + NumberFormat.getIntegerInstance().format(MainActivity.duplicates_helper.total_count));
    }

    private void setCollections() {
        // Integer arithmetic truncates: 120 owned of 800 + 50 gives 12000 / 850 = 14.
        int percent = 100 * DatabaseHelper.my_players.size() / (DatabaseHelper.all_players.size()+DatabaseHelper.synotor_players.size());
        collections_progress_percent.setText(percent + "%");
        // The bar target is the percent times ten, so 14% animates from 0 to 140 over 1000 ms each
        // time set() runs.
        Animations.animateProgressBar(collectionsProgressCircle, 0, percent*10, 1000, new DecelerateInterpolator());
    }

    private void setSavedPacks() {
        // Starts at 0, so an empty saved_packs list shows "BEST: 0" and a score at or below 0 is
        // never shown.
        int highest = 0;
        for (HashMap<String, Object> data : MainActivity.save_helper.saved_packs) if (Util.toInt(data.get("score")) > highest) highest = Util.toInt(data.get("score"));
        saved_packs_subtitle.setText("BEST: " + highest);
    }

    private void setSavedSquads() {
        // Same scan as setSavedPacks but over total_rating; with no saved squads the subtitle
        // reads "BEST: 0".
        int highest = 0;
        for (HashMap<String, Object> data : MainActivity.save_helper.saved_squads) if (Util.toInt(data.get("total_rating")) > highest) highest = Util.toInt(data.get("total_rating"));
        saved_squads_subtitle.setText("BEST: " + highest);
    }

    private void setMyProfile() {
        // The preference key is passed through Util.encrypt; the badge id, default 1, becomes a
        // drawable name, e.g. 3 gives "club_large_3".
        my_profile_badge.setImageResource(Util.stringToResID("club_large_" + MainActivity.preferences.getInt(Util.encrypt("badge_id"), 1)));
        // The stored value and the default alike pass through Util.decrypt before being
        // upper-cased.
        my_profile_name.setText(Util.decrypt(MainActivity.preferences.getString(Util.encrypt("club_name"), "UGFjeUJpdHMgWEk=")).toUpperCase());
        my_profile_est.setText("EST. " + Util.decrypt(MainActivity.preferences.getString(Util.encrypt("est_month_year"), "U0VQIDIwMTc=")));
    }

    public void initialize() {

        // The boxes shown inside the view pagers come from a separate, detached inflation of the layout
        LayoutInflater inflater_right = (LayoutInflater) MainActivity.mainActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with no parent; the boxes taken from it are detached from it below, so the pager
        // adapters can add them with addView.
        View right_private = inflater_right.inflate(R.layout.fragment_main_menu_right, null);

        // Collections and my-profile boxes are looked up in rootView and stay in the fragment's
        // own layout; the other six come from right_private.
        my_cards_box = right_private.findViewById(R.id.my_cards_box);
        duplicates_box = right_private.findViewById(R.id.duplicates_box);
        collections_box = rootView.findViewById(R.id.collections_box);
        saved_packs_box = right_private.findViewById(R.id.saved_packs_box);
        saved_squads_box = right_private.findViewById(R.id.saved_squads_box);
        my_profile_box = rootView.findViewById(R.id.my_profile_box);
        stay_tuned_box = right_private.findViewById(R.id.stay_tuned_box);
        about_box = right_private.findViewById(R.id.about_box);
        // A view that still has a parent cannot be added to another ViewGroup, so each pager box
        // is detached from right_private before the adapters call addView.
        for (View box : Arrays.asList(my_cards_box, duplicates_box, saved_packs_box, saved_squads_box, stay_tuned_box, about_box)) if (box.getParent() != null) ((ViewGroup) box.getParent()).removeView(box);

        // Looked up inside the detached boxes, so these are the views the pagers show, not the
        // copies left in rootView.
        my_cards_subtitle = my_cards_box.findViewById(R.id.my_cards_subtitle);
        // The order right, center, left fixes which owned player each card shows in setMyCards.
        cards = Arrays.asList(((CardBig) my_cards_box.findViewById(R.id.my_cards_card_right)),
                ((CardBig) my_cards_box.findViewById(R.id.my_cards_card_center)),
                ((CardBig) my_cards_box.findViewById(R.id.my_cards_card_left)));
        duplicates_subtitle = duplicates_box.findViewById(R.id.duplicates_subtitle);
        duplicates_count = duplicates_box.findViewById(R.id.duplicates_count);
        saved_packs_subtitle = saved_packs_box.findViewById(R.id.saved_packs_subtitle);
        saved_squads_subtitle = saved_squads_box.findViewById(R.id.saved_squads_subtitle);
        my_profile_badge = rootView.findViewById(R.id.my_profile_badge);
        my_profile_name = rootView.findViewById(R.id.my_profile_name);
        my_profile_est = rootView.findViewById(R.id.my_profile_est);
        collections_progress_percent = rootView.findViewById(R.id.collections_progress_percent);
        collectionsProgressCircle = rootView.findViewById(R.id.collections_progress_circle);

        // Each tag equals the name given to its listener below and a case in
        // MainMenuRootFragment.unhighlightMainMenuBox; changing one means changing all three.
        my_cards_box.setTag("my_cards");
        duplicates_box.setTag("duplicates");
        collections_box.setTag("collections");
        saved_packs_box.setTag("saved_packs");
        saved_squads_box.setTag("saved_squads");
        my_profile_box.setTag("my_profile");
        stay_tuned_box.setTag("stay_tuned");
        about_box.setTag("about");

        // Each listener gets the box's normal drawable, its highlighted drawable and its tag.
        myCardsOnTouchListener = new MainMenuBoxOnTouchListener(R.drawable.main_menu_my_cards, R.drawable.main_menu_my_cards_highlighted, "my_cards");
        duplicatesOnTouchListener = new MainMenuBoxOnTouchListener(R.drawable.main_menu_duplicates, R.drawable.main_menu_duplicates_highlighted, "duplicates");
        collectionsOnTouchListener = new MainMenuBoxOnTouchListener(R.drawable.main_menu_collections, R.drawable.main_menu_collections_highlighted, "collections");
        savedPacksOnTouchListener = new MainMenuBoxOnTouchListener(R.drawable.main_menu_saved_packs, R.drawable.main_menu_saved_packs_highlighted, "saved_packs");
        savedSquadsOnTouchListener = new MainMenuBoxOnTouchListener(R.drawable.main_menu_saved_squads, R.drawable.main_menu_saved_squads_highlighted, "saved_squads");
        myProfileOnTouchListener = new MainMenuBoxOnTouchListener(R.drawable.main_menu_my_profile, R.drawable.main_menu_my_profile_highlighted, "my_profile");
        stayTunedOnTouchListener = new MainMenuBoxOnTouchListener(R.drawable.main_menu_stay_tuned, R.drawable.main_menu_stay_tuned_highlighted, "stay_tuned");
        aboutOnTouchListener = new MainMenuBoxOnTouchListener(R.drawable.main_menu_about, R.drawable.main_menu_about_highlighted, "about");

        my_cards_box.setOnTouchListener(myCardsOnTouchListener);
        duplicates_box.setOnTouchListener(duplicatesOnTouchListener);
        collections_box.setOnTouchListener(collectionsOnTouchListener);
        saved_packs_box.setOnTouchListener(savedPacksOnTouchListener);
        saved_squads_box.setOnTouchListener(savedSquadsOnTouchListener);
        my_profile_box.setOnTouchListener(myProfileOnTouchListener);
        stay_tuned_box.setOnTouchListener(stayTunedOnTouchListener);
        about_box.setOnTouchListener(aboutOnTouchListener);

        // Gives each card its own background at setup: index 0 (right), 1 (center), 2 (left).
        cards.get(0).card_color.setBackgroundResource(R.drawable.legend_big);
        cards.get(1).card_color.setBackgroundResource(R.drawable.otw_big);
        cards.get(2).card_color.setBackgroundResource(R.drawable.motm_big);

        // The pagers and tab layouts are taken from rootView, the view this fragment returns,
        // unlike the boxes they page through.
        final ViewPager my_cards_pager = rootView.findViewById(R.id.view_pager_my_cards);
        final ViewPager saved_packs_squads_pager = rootView.findViewById(R.id.view_pager_saved_packs_squads);
        final ViewPager stay_tuned_pager = rootView.findViewById(R.id.view_pager_stay_tuned);

        PagerAdapter my_cards_adapter = new MyCardsPageAdapter();
        PagerAdapter saved_drafts_squads_adapter = new SavedDraftsSquadsPageAdapter();
        PagerAdapter stay_tuned_adapter = new StayTunedPageAdapter();

        my_cards_pager.setAdapter(my_cards_adapter);
        saved_packs_squads_pager.setAdapter(saved_drafts_squads_adapter);
        stay_tuned_pager.setAdapter(stay_tuned_adapter);

        final TabLayout my_cards_tab_layout = (TabLayout) rootView.findViewById(R.id.tab_layout_my_cards);
        final TabLayout saved_packs_squads_tab_layout = (TabLayout) rootView.findViewById(R.id.tab_layout_saved_packs_squads);
        final TabLayout stay_tuned_tab_layout = (TabLayout) rootView.findViewById(R.id.tab_layout_stay_tuned);

        // Passing true lets each TabLayout rebuild its tabs when its adapter's data changes.
        my_cards_tab_layout.setupWithViewPager(my_cards_pager, true);
        saved_packs_squads_tab_layout.setupWithViewPager(saved_packs_squads_pager, true);
        stay_tuned_tab_layout.setupWithViewPager(stay_tuned_pager, true);

        // Any scroll-state change, whether dragging, settling or idle, clears the highlighted menu
        // box.
        my_cards_pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                MainMenuRootFragment.unhighlightMainMenuBox();
            }

        });

        saved_packs_squads_pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                MainMenuRootFragment.unhighlightMainMenuBox();
            }

        });

        stay_tuned_pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                MainMenuRootFragment.unhighlightMainMenuBox();
            }

        });

    }

    /**
     * Pages the my-cards box at position 0 and the duplicates box at any other position; getCount
     * limits positions to 0 and 1.
     */
    private class MyCardsPageAdapter extends PagerAdapter {

        @Override
        public Object instantiateItem(ViewGroup collection, int position) {
            switch (position) {
                case 0:
                    // The box itself is added and returned, and destroyItem removes it again, so
                    // each box has only one parent at a time.
                    collection.addView(my_cards_box);
                    return my_cards_box;
                default:
                    collection.addView(duplicates_box);
                    return duplicates_box;
            }
        }

        @Override
        public void destroyItem(ViewGroup collection, int position, Object view) {
            collection.removeView((View) view);
        }

        @Override
        public int getCount() {
            return 2;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Identity comparison works because instantiateItem returns the page view itself.
            return view == object;
        }
    }

    /**
     * Page 0 is the saved-packs box and page 1 the saved-squads box, managed the same way as in
     * MyCardsPageAdapter.
     */
    private class SavedDraftsSquadsPageAdapter extends PagerAdapter {
        @Override
        public Object instantiateItem(ViewGroup collection, int position) {
            switch (position) {
                case 0:
                    collection.addView(saved_packs_box);
                    return saved_packs_box;
                default:
                    collection.addView(saved_squads_box);
                    return saved_squads_box;
            }
        }

        @Override
        public void destroyItem(ViewGroup collection, int position, Object view) {
            collection.removeView((View) view);
        }

        @Override
        public int getCount() {
            return 2;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }

    /**
     * About is page 0 and stay-tuned page 1, the reverse of the field order above.
     */
    private class StayTunedPageAdapter extends PagerAdapter {
        @Override
        public Object instantiateItem(ViewGroup collection, int position) {
            switch (position) {
                case 0:
                    collection.addView(about_box);
                    return about_box;
                default:
                    collection.addView(stay_tuned_box);
                    return stay_tuned_box;
            }
        }

        @Override
        public void destroyItem(ViewGroup collection, int position, Object view) {
            collection.removeView((View) view);
        }

        @Override
        public int getCount() {
            return 2;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }

}
