/*
 * Handles touches on a main-menu box and decides what a completed tap on it opens. On press it
 * remembers the view and its bounds in its parent's coordinates, stores the view's tag in the
 * shared static MainMenuRootFragment.highlighted_box_tag, and swaps in the highlighted background.
 * Moves toggle the highlight depending on whether the finger is still inside those bounds. A
 * release restores the normal background and, if inside, routes by destination and tag to a URL, a
 * dialog or a fragment replacement. highlight and unhighlight read the shared tag, so it is
 * cleared only after the release has used it.
 */
package com.synotor.fut18packopener.utility;

import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;

import com.synotor.fut18packopener.Global;
import com.synotor.fut18packopener.MainActivity;
import com.synotor.fut18packopener.R;
import com.synotor.fut18packopener.fragments.PackOpenerFragment;
import com.synotor.fut18packopener.fragments.mainMenu.MainMenuCenterFragment;
import com.synotor.fut18packopener.fragments.mainMenu.MainMenuLeftFragment;
import com.synotor.fut18packopener.fragments.mainMenu.MainMenuRootFragment;
import com.synotor.fut18packopener.fragments.squadBuilder.SquadBuilderFragment;
import com.synotor.fut18packopener.helpers.UrlHelper;

public class MainMenuBoxOnTouchListener implements View.OnTouchListener {

    public MainMenuBoxOnTouchListener(int normalBackgroundResId, int highlightedBackgroundResId, String destination) {
        this.normalBackgroundResId = normalBackgroundResId;
        this.highlightedBackgroundResId = highlightedBackgroundResId;
        this.destination = destination;
    }

    /**
     * Drawable resource ids that unhighlight and highlight, respectively, apply to the touched
     * view's background.
     */
    int normalBackgroundResId, highlightedBackgroundResId;
    /**
     * Checked on release against "stay_tuned", "duplicates" and "bingo_ranking"; otherwise passed
     * to replaceFragment as the target.
     */
    String destination;
    /**
     * The view's bounds in parent coordinates, captured at ACTION_DOWN; while null, moves always
     * unhighlight and releases never navigate.
     */
    Rect touchBounds;
    /**
     * Set at ACTION_DOWN; while it is null, highlight and unhighlight can only change the
     * open-packs layer.
     */
    View touchedView;

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch(event.getAction()){
            case MotionEvent.ACTION_DOWN:
                touchedView = v;
                touchBounds = new Rect(v.getLeft(), v.getTop(), v.getRight(), v.getBottom());
                MainMenuRootFragment.highlighted_box_tag = v.getTag().toString();
                highlight();
                return true;
            case MotionEvent.ACTION_MOVE:
                // Event coordinates are relative to the view, so adding left/top puts them in the
                // same parent space as touchBounds. For example, a view at left 100 with touch x
                // 20 tests x 120, and Rect.contains accepts 100 up to but not including right.
                if(touchBounds != null && touchBounds.contains(v.getLeft() + (int) event.getX(), v.getTop() + (int) event.getY())) highlight();
                else unhighlight();
                break;
            case MotionEvent.ACTION_UP:
                // Runs before the tag is reset below, so a press on "open_packs" also restores
                // that box's layer drawable.
                unhighlight();
                // The tag is "" once a release has been handled, so only a release after a
                // recorded press can navigate.
                if(touchBounds != null && !MainMenuRootFragment.highlighted_box_tag.equals("") && touchBounds.contains(v.getLeft() + (int) event.getX(), v.getTop() + (int) event.getY())) {
                    if(destination.equals("stay_tuned")) MainActivity.url_helper.open(UrlHelper.Type.instagram);
                    else if(destination.equals("duplicates")) {
                        Global.state_online = Global.StateOnline.none;
                        MainActivity.mainActivity.replaceFragment(destination);
                    } else {
                        // The first tap on "store" shows the tokens tutorial instead of
                        // navigating, until the stored flag says it was seen.
                        if(MainMenuRootFragment.highlighted_box_tag.equals("store") && !MainActivity.preferences.getBoolean(Util.encrypt("seen_tokens_tutorial"), false)) MainActivity.dialog_tokens_tutorial.show();
                        else if(MainMenuRootFragment.highlighted_box_tag.equals("open_packs")) {
                            PackOpenerFragment.pack = MainActivity.packs_helper.all_packs.get(-777);
                            Global.state_pack_opener = Global.StatePackOpener.freePack;
                            PackOpenerFragment.can_go_back = true;
                            MainActivity.mainActivity.replaceFragment(destination);
                        } else if(destination.equals("bingo_ranking")) {
                            if(MainActivity.dialog_bingo_tutorial.shouldShow()) MainActivity.dialog_bingo_tutorial.show();
                            else if(!MainMenuLeftFragment.canAccessOnline()) return true;
                            else {
                                if(MainActivity.dialog_bingo_loading.shouldShow()) MainActivity.dialog_bingo_loading.show();
                                else if(MainActivity.bingo_helper.is_player_rank_unknown && !MainActivity.dialog_bingo_public_profile_tutorial.is_seen) MainActivity.dialog_bingo_public_profile_tutorial.show();
                                else MainActivity.mainActivity.replaceFragment(destination);
                            }
                        }
                        else {
                            SquadBuilderFragment.should_animate_cards = true;
                            MainActivity.mainActivity.replaceFragment(destination);
                        }
                    }
                }
                // Clearing the tag stops later highlight and unhighlight calls from changing the
                // open-packs layer.
                MainMenuRootFragment.highlighted_box_tag = "";
                return true;
            default:
                break;
        }
        // ACTION_MOVE and unlisted actions report the event as not consumed.
        return false;
    }

    /**
     * If setting a drawable throws OutOfMemoryError, it asks for garbage collection and retries
     * both steps once. A second failure is only printed, leaving the backgrounds unchanged.
     */
    public void highlight() {
        try {
            if(touchedView != null) touchedView.setBackgroundResource(highlightedBackgroundResId);
            if(MainMenuRootFragment.highlighted_box_tag.equals("open_packs")) MainMenuCenterFragment.open_packs_box_layer.setBackgroundResource(R.drawable.main_menu_open_packs_layer_highlighted);
        } catch (OutOfMemoryError e) {
            System.gc();
            try {
                if(touchedView != null) touchedView.setBackgroundResource(highlightedBackgroundResId);
                if(MainMenuRootFragment.highlighted_box_tag.equals("open_packs")) MainMenuCenterFragment.open_packs_box_layer.setBackgroundResource(R.drawable.main_menu_open_packs_layer_highlighted);
            } catch (OutOfMemoryError e2) {
                e2.printStackTrace();
            }
        }
    }

    /**
     * Mirrors highlight with the normal drawables, including the single retry after requesting
     * garbage collection.
     */
    public void unhighlight() {
        try {
            if(touchedView != null) touchedView.setBackgroundResource(normalBackgroundResId);
            if(MainMenuRootFragment.highlighted_box_tag.equals("open_packs")) MainMenuCenterFragment.open_packs_box_layer.setBackgroundResource(R.drawable.main_menu_open_packs_layer);
        } catch (OutOfMemoryError e) {
            System.gc();
            try {
                if(touchedView != null) touchedView.setBackgroundResource(normalBackgroundResId);
                if(MainMenuRootFragment.highlighted_box_tag.equals("open_packs")) MainMenuCenterFragment.open_packs_box_layer.setBackgroundResource(R.drawable.main_menu_open_packs_layer);
            } catch (OutOfMemoryError e2) {
                e2.printStackTrace();
            }
        }
    }
}
