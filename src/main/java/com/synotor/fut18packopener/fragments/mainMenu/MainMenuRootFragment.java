/*
 * Hosts the main menu: a ViewPager of menu fragments from MainMenuPageAdapter, with a
 * SmartTabLayout above it whose selected tab is drawn white. Each onCreateView resets shared
 * screen state in MainActivity and Global and calls set(), which refreshes whichever of the left,
 * center and right menu fragments MainActivity already holds. It also owns the static
 * highlighted_box_tag and unhighlightMainMenuBox(), which maps that tag to the matching static
 * touch listener of the left, center or right fragment and then clears it.
 */
package com.synotor.fut18packopener.fragments.mainMenu;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.synotor.fut18packopener.Global;
import com.synotor.fut18packopener.MainActivity;
import com.synotor.fut18packopener.R;
import com.synotor.fut18packopener.adapters.pageAdapters.MainMenuPageAdapter;
import com.synotor.fut18packopener.helpers.SwitchCardsHelper;

public class MainMenuRootFragment extends Fragment {

    View rootView;
    /**
     * Becomes true only when set() finds the right fragment; MainMenuRightFragment checks it to
     * run set() itself once it is created.
     */
    public boolean are_menus_set = false;
    /**
     * Empty means no box is highlighted; unhighlightMainMenuBox reads it and always resets it to
     * empty.
     */
    public static String highlighted_box_tag = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Builds the pager and tabs only on the first call; later calls reuse them and only redo
        // the screen-state steps below.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_main_menu_root, container, false);
            initialize();
        }
        MainActivity.current_fragment = "main_menu";
        MainActivity.mainActivity.getSupportActionBar().hide();
        MainActivity.mainActivity.hideAd();
        MainActivity.top_bar.show();
        Global.state_online = Global.StateOnline.none;
        set();
        // Any card blinking from the switch-cards feature is stopped when the main menu is shown.
        if (SwitchCardsHelper.is_card_blinking) MainActivity.switch_cards_helper.stopBlinking();
        return rootView;
    }

    /**
     * Fragments MainActivity does not hold yet are skipped, so calling this early refreshes only
     * the ones that exist.
     */
    public void set() {
        if (MainActivity.mainActivity.main_menu_right_fragment != null) {
            are_menus_set = true;
            MainActivity.mainActivity.main_menu_right_fragment.set();
        }
        if (MainActivity.mainActivity.main_menu_center_fragment != null) {
            MainActivity.mainActivity.main_menu_center_fragment.set();
        }
        if (MainActivity.mainActivity.main_menu_left_fragment != null) {
            MainActivity.mainActivity.main_menu_left_fragment.set();
        }
    }

    public void initialize() {
        final ViewPager view_pager_squad_building = rootView.findViewById(R.id.view_pager_squad_building);
        PagerAdapter adapter = new MainMenuPageAdapter(getChildFragmentManager());
        view_pager_squad_building.setAdapter(adapter);
        // Opens on page 1 without animation; the 1 passed to changeTabsTitleTypeFace below keeps
        // the white tab in step with it.
        view_pager_squad_building.setCurrentItem(1, false);
        final SmartTabLayout view_pager_tab = rootView.findViewById(R.id.view_pager_tab);
        view_pager_tab.setViewPager(view_pager_squad_building);
        // The first child of the SmartTabLayout is taken as the strip holding one view per tab,
        // which changeTabsTitleTypeFace casts to TextView.
        final LinearLayout tabStrip = (LinearLayout) view_pager_tab.getChildAt(0);
        changeTabsTitleTypeFace(tabStrip, 1);
        view_pager_squad_building.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                changeTabsTitleTypeFace(tabStrip, position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // Clears a highlight left on a box once the user swipes between menu pages.
                if (!highlighted_box_tag.equals("")) unhighlightMainMenuBox();
            }
        });
    }

    /**
     * Applies the shared typeface to every tab and colors only the tab at position white; e.g.
     * position 2 makes tab 2 white and all others gray.
     */
    public void changeTabsTitleTypeFace(LinearLayout tabStrip, int position) {
        for (int i = 0; i < tabStrip.getChildCount(); i++) {
            TextView tabView = (TextView) tabStrip.getChildAt(i);
            tabView.setTypeface(MainActivity.typeface);
            if (i == position) {
                tabView.setTextColor(Color.WHITE);
            } else {
                tabView.setTextColor(MainActivity.mainActivity.getResources().getColor(R.color.unselected_tab_gray));
            }
        }
    }

    public static void unhighlightMainMenuBox() {
        // A tag that matches no case changes no listener, but the tag is still cleared below.
        switch (highlighted_box_tag) {
            case "open_packs":
                MainMenuCenterFragment.openPacksOnTouchListener.unhighlight();
                break;
            case "squad_builder":
                MainMenuCenterFragment.squadBuilderOnTouchListener.unhighlight();
                break;
            case "sbc":
                MainMenuCenterFragment.sbcOnTouchListener.unhighlight();
                break;
            case "latest_update":
                MainMenuCenterFragment.latestUpdateOnTouchListener.unhighlight();
                break;
            case "bingo":
                MainMenuCenterFragment.bingoOnTouchListener.unhighlight();
                break;
            case "store":
                MainMenuCenterFragment.storeOnTouchListener.unhighlight();
                break;
            case "my_cards":
                MainMenuRightFragment.myCardsOnTouchListener.unhighlight();
                break;
            case "duplicates":
                MainMenuRightFragment.duplicatesOnTouchListener.unhighlight();
                break;
            case "collections":
                MainMenuRightFragment.collectionsOnTouchListener.unhighlight();
                break;
            case "saved_packs":
                MainMenuRightFragment.savedPacksOnTouchListener.unhighlight();
                break;
            case "saved_squads":
                MainMenuRightFragment.savedSquadsOnTouchListener.unhighlight();
                break;
            case "my_profile":
                MainMenuRightFragment.myProfileOnTouchListener.unhighlight();
                break;
            case "stay_tuned":
                MainMenuRightFragment.stayTunedOnTouchListener.unhighlight();
                break;
            case "about":
                MainMenuRightFragment.aboutOnTouchListener.unhighlight();
                break;
            case "trading":
                MainMenuLeftFragment.TradingOnTouchListener.unhighlight();
                break;
            case "pack_battles":
                MainMenuLeftFragment.PackBattlesOnTouchListener.unhighlight();
                break;
        }
        // Cleared whether or not a case matched, so the next call with no highlight does nothing.
        highlighted_box_tag = "";
    }

}
