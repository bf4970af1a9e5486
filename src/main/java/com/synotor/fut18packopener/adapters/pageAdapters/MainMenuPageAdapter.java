/*
 * Supplies the three main menu pages to a fragment pager, and the titles array fixes both how many
 * pages there are and each page's tab label. Whenever the pager asks for page 0, 1 or 2, a new
 * fragment is built and also stored on the shared MainActivity instance, so other code can reach
 * the current left, center or right page through it.
 */
package com.synotor.fut18packopener.adapters.pageAdapters;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.synotor.fut18packopener.MainActivity;
import com.synotor.fut18packopener.fragments.mainMenu.MainMenuCenterFragment;
import com.synotor.fut18packopener.fragments.mainMenu.MainMenuLeftFragment;
import com.synotor.fut18packopener.fragments.mainMenu.MainMenuRightFragment;

public class MainMenuPageAdapter extends FragmentPagerAdapter {
    private String[] titles = {"MULTIPLAYER", "SINGLE PLAYER", "MY CLUB"};

    public MainMenuPageAdapter(FragmentManager supportFragmentManager) {
        super(supportFragmentManager);
    }

    @Override
    public Fragment getItem(int position) {
        // Any position outside 0 to 2 still gets a left fragment, but that one is not stored on
        // MainActivity. FragmentPagerAdapter only requests positions below getCount, which is 3
        // here.
        switch (position) {
            case 0:
                MainActivity.mainActivity.main_menu_left_fragment = MainMenuLeftFragment.newInstance(position);
                return MainActivity.mainActivity.main_menu_left_fragment;
            case 1:
                MainActivity.mainActivity.main_menu_center_fragment = MainMenuCenterFragment.newInstance(position);
                return MainActivity.mainActivity.main_menu_center_fragment;
            case 2:
                MainActivity.mainActivity.main_menu_right_fragment = MainMenuRightFragment.newInstance(position);
                return MainActivity.mainActivity.main_menu_right_fragment;
            default:
                return MainMenuLeftFragment.newInstance(position);
        }
    }

    @Override
    public String getPageTitle(int position) {
        return titles[position];
    }

    @Override
    public int getCount() {
        return titles.length;
    }
}
