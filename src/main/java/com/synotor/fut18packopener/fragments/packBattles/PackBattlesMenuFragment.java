package com.synotor.fut18packopener.fragments.packBattles;

import android.graphics.Rect;
import android.os.Bundle;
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
import com.synotor.fut18packopener.customViews.widgets.AutoResizeTextView;
import com.synotor.fut18packopener.customViews.widgets.RoundedButton;
import com.synotor.fut18packopener.fragments.mainMenu.MainMenuLeftFragment;
import com.synotor.fut18packopener.utility.Util;

/**
 * Start screen of pack battles, reached from the main menu's PACK BATTLES box. It shows the
 * player's badge and starts a match against a random opponent or a friend, opens the invitation
 * inbox, or changes the badge (the badge picker returns here).
 */
public class PackBattlesMenuFragment extends Fragment {

    View rootView;
    ImageView badge;
    RoundedButton random_button, friend_button, invitations_button, badge_button;
    AutoResizeTextView random_button_text, friend_button_text, invitations_button_text, badge_button_text;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is inflated and wired only once, then returned again on later shows.
        // onDestroyView detaches it so it can be added again.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_pack_battles_menu, container, false);
            initialize();
        }

        // Everything from here on runs on every show, not just the first, because other screens
        // change the action bar and the shared bars.
        MainActivity.current_fragment = "pack_battles_menu";
        MainActivity.mainActivity.getSupportActionBar().show();
        MainActivity.mainActivity.showAd();
        MainActivity.mainActivity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        MainActivity.top_bar.show();
        MainActivity.rating_chemistry_bar.hide();

        // The badge may have been changed since the last visit.
        badge.setImageResource(Util.stringToResID("club_large_" + MainActivity.preferences.getInt(Util.encrypt("badge_id"), 1)));

        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A view that still has a parent cannot be added to another container. The kept rootView
        // is detached here before the next show returns it again.
        if (rootView.getParent() != null) {
            ((ViewGroup) rootView.getParent()).removeView(rootView);
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.screenshot_only, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.screenshot) {
            MainActivity.share_helper.takeScreenshot();
        }
        // The screenshot item is not consumed, so super still sees every item.
        return super.onOptionsItemSelected(item);
    }

    public void initialize() {
        badge = (ImageView) rootView.findViewById(R.id.badge);
        random_button = (RoundedButton) rootView.findViewById(R.id.random_button);
        friend_button = (RoundedButton) rootView.findViewById(R.id.friend_button);
        invitations_button = (RoundedButton) rootView.findViewById(R.id.invitations_button);
        badge_button = (RoundedButton) rootView.findViewById(R.id.badge_button);
        random_button_text = (AutoResizeTextView) rootView.findViewById(R.id.random_button_text);
        friend_button_text = (AutoResizeTextView) rootView.findViewById(R.id.friend_button_text);
        invitations_button_text = (AutoResizeTextView) rootView.findViewById(R.id.invitations_button_text);
        badge_button_text = (AutoResizeTextView) rootView.findViewById(R.id.badge_button_text);

        random_button.setOnTouchListener(new ButtonOnTouchListener(random_button, random_button_text));
        friend_button.setOnTouchListener(new ButtonOnTouchListener(friend_button, friend_button_text));
        invitations_button.setOnTouchListener(new ButtonOnTouchListener(invitations_button, invitations_button_text));
        badge_button.setOnTouchListener(new ButtonOnTouchListener(badge_button, badge_button_text));

        // All four buttons start in the released colour that unhighlight restores.
        for (RoundedButton button : new RoundedButton[]{random_button, friend_button, invitations_button, badge_button}) {
            button.setColor(R.color.screens_button);
        }
    }

    /**
     * The online actions check the connection and sign-in again (as the main menu box did), since
     * either can be lost while this screen is open.
     */
    private void buttonClicked(int id) {
        // Changing the badge needs no connection, so only the other three actions go through
        // canAccessOnline. When that check fails, nothing happens here.
        if (id == R.id.badge_button) {
            // WelcomeClubsRecyclerAdapter saves the new badge and returns to pack_battles_menu.
            Global.state_choose_badge = Global.StateChooseBadge.packBattles;
            MainActivity.mainActivity.replaceFragment("welcome_leagues");
        } else if (MainMenuLeftFragment.canAccessOnline()) {
            if (id == R.id.random_button) {
                // Random matches are always pack battles; the state makes a failed match return
                // here (GamesHelper.leaveToMenu).
                Global.state_online = Global.StateOnline.packBattles;
                MainActivity.games_helper.findRandomMatch();
            } else if (id == R.id.friend_button) {
                // The state picks the pack battles variant for the invitation.
                Global.state_online = Global.StateOnline.packBattles;
                MainActivity.games_helper.inviteFriends();
            } else if (id == R.id.invitations_button) {
                // The accepted invitation carries its own variant (pack battle or trade).
                MainActivity.games_helper.showInvitations();
            }
        }
    }

    /**
     * Pressed look while the finger stays inside the button; the action runs on a release inside.
     */
    private class ButtonOnTouchListener implements View.OnTouchListener {

        Rect bounds;
        RoundedButton button;
        AutoResizeTextView text;

        public ButtonOnTouchListener(RoundedButton button, AutoResizeTextView text) {
            this.button = button;
            this.text = text;
        }

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // The bounds are taken in the parent's coordinates at the press. Event
                    // coordinates are relative to the view, so left and top are added: a button at
                    // left 100 touched at x 30 tests 130.
                    bounds = new Rect(v.getLeft(), v.getTop(), v.getRight(), v.getBottom());
                    highlight();
                    // Returning true on the press is what makes the view receive the moves and the
                    // release that follow.
                    return true;
                case MotionEvent.ACTION_MOVE:
                    if (bounds.contains(v.getLeft() + (int) event.getX(), v.getTop() + (int) event.getY()))
                        highlight();
                    else unhighlight();
                    return true;
                case MotionEvent.ACTION_UP:
                    // The pressed look is cleared on every release, inside or not, before any
                    // action runs.
                    unhighlight();
                    if (bounds.contains(v.getLeft() + (int) event.getX(), v.getTop() + (int) event.getY())) {
                        // v is the button this listener was set on, so its id selects the action.
                        buttonClicked(v.getId());
                    }
                    return true;
                // Any other action is not consumed and leaves the colours as they are.
                default:
                    return false;
            }
        }

        private void highlight() {
            button.setColor(R.color.screens_button_pressed);
            text.setTextColor(MainActivity.mainActivity.getResources().getColor(R.color.screens_button_text_pressed));
        }

        private void unhighlight() {
            button.setColor(R.color.screens_button);
            text.setTextColor(MainActivity.mainActivity.getResources().getColor(R.color.screens_button_text));
        }
    }

}
