/*
 * Runs a two-party trade screen where the local club sits on the left and the remote club on the
 * right, each with a coin button, three card outlines and a dim overlay. onCreateView inflates the
 * layout once, sets up the shared activity chrome, and calls set() to reset the trade whenever the
 * right-side name is empty. Holding the slider for a second makes SliderOnTouchListener call
 * sliderConfirm, which marks the left side ready and sends "ready"; a tap then calls
 * sliderMakeChanges to undo it. leaveTrade clears the right-side name so the next view creation
 * resets, and much of the trade state lives in MainActivity statics.
 */
package com.synotor.fut18packopener.fragments;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.percent.PercentRelativeLayout;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.Theme;
import com.synotor.fut18packopener.Global;
import com.synotor.fut18packopener.MainActivity;
import com.synotor.fut18packopener.R;
import com.synotor.fut18packopener.customViews.CardOutlined;
import com.synotor.fut18packopener.customViews.CoinsTradingButton;
import com.synotor.fut18packopener.helpers.DatabaseHelper;
import com.synotor.fut18packopener.utility.Animations;
import com.synotor.fut18packopener.utility.Util;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class TradingFragment extends Fragment {

    View rootView;
    String placeholderText = "blah";

    public PercentRelativeLayout slider, blocking_view;
    public TextView name_left, name_right;
    public ImageView badge_left, badge_right;
    public CoinsTradingButton coins_button_left, coins_button_right;
    public List<CardOutlined> outlines_left, outlines_right;
    public CardOutlined clicked_outline;
    public PercentRelativeLayout dim_left, dim_right;
    /**
     * is_holding_button is true from touch-down until release, until the finger leaves the slider,
     * or until 300 ms after a confirm.
     */
    public boolean is_left_ready = false, is_right_ready = false, is_trade_complete = false, is_holding_button = false;
    public MaterialDialog leave_dialog;
    /**
     * X positions of the three outlines per side, recorded at the first confirm so set() can put
     * the cards back.
     */
    public List<Integer> origins_x_left = new ArrayList<>(), origins_x_right = new ArrayList<>();


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated view is cached across view recreation; onDestroyView detaches it from its
        // old parent so it can be returned again here.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_trading, container, false);
            initialize();
        }
        MainActivity.current_fragment = "trading";
        MainActivity.mainActivity.getSupportActionBar().show();
        MainActivity.mainActivity.showAd();
        MainActivity.mainActivity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        MainActivity.top_bar.show();
        MainActivity.rating_chemistry_bar.hide();
        MainActivity.title.setText("TRADING");
        Global.state_online = Global.StateOnline.trading;
        // An empty right-side name is treated as no trade in progress, and leaveTrade empties it,
        // so returning after leaving starts a fresh trade.
        if (name_right.getText().toString().equals("")) {
            set();
        }
        MainActivity.mainActivity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (rootView.getParent() != null) ((ViewGroup) rootView.getParent()).removeView(rootView);
        MainActivity.mainActivity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        MainActivity.title.setText("");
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
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The shown amount is value + mod; set() stores value as 0 - mod, so after a reset this
        // shows 0 (mod 500 gives value -500, and -500 + 500 = 0).
        coins_button_left.edit_text.setText(NumberFormat.getIntegerInstance().format(coins_button_left.value + coins_button_left.mod));
        coins_button_right.edit_text.setText(NumberFormat.getIntegerInstance().format(coins_button_right.value + coins_button_right.mod));
    }

    public void initialize() {
        slider = (PercentRelativeLayout) rootView.findViewById(R.id.slider);
        blocking_view = (PercentRelativeLayout) rootView.findViewById(R.id.blocking_view);
        name_left = (TextView) rootView.findViewById(R.id.name_left);
        badge_left = (ImageView) rootView.findViewById(R.id.badge_left);
        coins_button_left = (CoinsTradingButton) rootView.findViewById(R.id.coins_button_left);
        outlines_left = Arrays.asList((CardOutlined) rootView.findViewById(R.id.card_outline_1_left), (CardOutlined) rootView.findViewById(R.id.card_outline_2_left), (CardOutlined) rootView.findViewById(R.id.card_outline_3_left));
        dim_left = (PercentRelativeLayout) rootView.findViewById(R.id.dim_left);
        name_right = (TextView) rootView.findViewById(R.id.name_right);
        badge_right = (ImageView) rootView.findViewById(R.id.badge_right);
        coins_button_right = (CoinsTradingButton) rootView.findViewById(R.id.coins_button_right);
        outlines_right = Arrays.asList((CardOutlined) rootView.findViewById(R.id.card_outline_1_right), (CardOutlined) rootView.findViewById(R.id.card_outline_2_right), (CardOutlined) rootView.findViewById(R.id.card_outline_3_right));
        dim_right = (PercentRelativeLayout) rootView.findViewById(R.id.dim_right);

        name_left.setTypeface(MainActivity.typeface);
        name_left.setIncludeFontPadding(false);
        name_right.setTypeface(MainActivity.typeface);
        name_right.setIncludeFontPadding(false);

        // Cards on the remote side are only displayed here, so their delete buttons are made
        // invisible.
        for (CardOutlined outline : outlines_right) {
            outline.delete_button.setAlpha(0);
        }

        slider.setOnTouchListener(new SliderOnTouchListener());

        leave_dialog = new MaterialDialog.Builder(MainActivity.mainActivity)
                .content("Leave the trade?")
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
                        leaveTrade();
                    }
                }).build();
        // The dialog must be built before its window and action buttons can be styled.
        leave_dialog.getWindow().setBackgroundDrawableResource(R.drawable.dialog_background);
        leave_dialog.getActionButton(DialogAction.POSITIVE).setTextSize(18);
        leave_dialog.getActionButton(DialogAction.NEGATIVE).setTextSize(18);
    }

    /**
     * Resets both ready flags, the completion dialog's acceptance flags, coins, cards, overlays
     * and the slider, and reloads both club identities.
     */
    public void set() {
        blocking_view.setVisibility(View.GONE);
        is_left_ready = false;
        is_right_ready = false;
        MainActivity.dialog_complete_trade.is_complete_trade_ok_left = false;
        MainActivity.dialog_complete_trade.is_complete_trade_ok_right = false;
        is_trade_complete = false;
        is_holding_button = false;
        // The remote club's info may lack a badge or name; badge 1 and "DEFAULT XI" are used in
        // that case.
        if (MainActivity.games_helper.basic_info.get("badge_id") == null) {
            badge_right.setImageResource(Util.stringToResID("club_large_" + (1)));
        } else {
            badge_right.setImageResource(Util.stringToResID("club_large_" + Util.toInt(MainActivity.games_helper.basic_info.get("badge_id"))));
        }
        if (MainActivity.games_helper.basic_info.get("club_name") == null) {
            name_right.setText("DEFAULT XI");
        } else {
            name_right.setText(MainActivity.games_helper.basic_info.get("club_name").toString().toUpperCase());
        }

        // The local club is read from preferences under encrypted keys; the stored name is
        // decrypted before display, and the default passes through decrypt as well.
        badge_left.setImageResource(Util.stringToResID("club_large_" + MainActivity.preferences.getInt(Util.encrypt("badge_id"), 1)));
        name_left.setText(Util.decrypt(MainActivity.preferences.getString(Util.encrypt("club_name"), "UGFjeUJpdHMgWEk=")).toUpperCase());

        coins_button_left.edit_text.setText(String.valueOf(0));
        coins_button_right.edit_text.setText(String.valueOf(0));
        // Offsetting by mod keeps the invariant that the displayed amount is value + mod, the same
        // sum onResume formats.
        coins_button_left.value = 0 - coins_button_left.mod;
        coins_button_right.value = 0 - coins_button_right.mod;

        for (int i = 0; i < 3; i++) {
            outlines_left.get(i).clear();
            outlines_right.get(i).clear();
        }

        // Positions exist only after the first confirm, so before any confirm this step is
        // skipped; origins_x_right is filled in the same loop, so both lists have three entries.
        if (!origins_x_left.isEmpty())
            for (int i = 0; i < 3; i++) {
                outlines_left.get(i).setX(origins_x_left.get(i));
                outlines_right.get(i).setX(origins_x_right.get(i));
            }

        dim_left.setVisibility(View.GONE);
        dim_right.setVisibility(View.GONE);

        // The completion dialog view is detached from any parent so it does not stay on screen in
        // the new trade.
        if (MainActivity.dialog_complete_trade.getParent() != null)
            ((ViewGroup) MainActivity.dialog_complete_trade.getParent()).removeView(MainActivity.dialog_complete_trade);

        slider.setBackgroundResource(R.drawable.slider_black);
        slider.setOnClickListener(null);
        // A new listener instance is used so no timing state carries over from the previous hold.
        slider.setOnTouchListener(new SliderOnTouchListener());
    }

    /**
     * Called by the slider's hold timer once the hold reaches 1000 ms.
     */
    public void sliderConfirm() {
        dim_left.setVisibility(View.VISIBLE);
        dim_left.startAnimation(Animations.inFromLeftAnimation(300));
        is_left_ready = true;
        slider.setBackgroundResource(R.drawable.slider_red);
        // The flag is cleared only after the 300 ms dim animation, keeping the hold state in place
        // while the overlay slides in.
        MainActivity.handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                is_holding_button = false;
            }
        }, 300);
        // Once confirmed, the slider stops reacting to holds and becomes a tap target that undoes
        // the confirmation.
        slider.setOnTouchListener(null);
        slider.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sliderMakeChanges(true);
            }
        });

        // Positions are captured only once, because setOriginsX appends and set() expects exactly
        // three per side.
        if (origins_x_left.isEmpty()) setOriginsX();

        // If the other side confirmed first, both are now ready, so the completion dialog is
        // shown.
        if (is_right_ready) MainActivity.dialog_complete_trade.show();
        MainActivity.games_helper.send("ready", "", null);
    }

    /**
     * notify decides whether "make_changes" is sent to the other party; the slider tap passes
     * true, and false keeps the change local.
     */
    public void sliderMakeChanges(boolean notify) {
        dim_left.startAnimation(Animations.outToLeftAnimation(300));
        // Hiding waits 300 ms so the slide-out animation can finish before the overlay disappears.
        MainActivity.handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                dim_left.setVisibility(View.GONE);
            }
        }, 300);
        is_left_ready = false;
        slider.setBackgroundResource(R.drawable.slider_black);
        slider.setOnClickListener(null);
        slider.setOnTouchListener(new SliderOnTouchListener());
        if (notify) MainActivity.games_helper.send("make_changes", "", null);
    }

    /**
     * Reads the outlines' current X after layout; it must only run while both lists are empty, or
     * entries would pile up beyond three.
     */
    private void setOriginsX() {
        for (int i = 0; i < 3; i++) {
            origins_x_left.add((int) outlines_left.get(i).getX());
            origins_x_right.add((int) outlines_right.get(i).getX());

        }
    }


    /**
     * Navigates to the main menu, leaves the room, hides the completion dialog and, if the views
     * exist, hands the offered cards back.
     */
    public void leaveTrade() {
        MainActivity.mainActivity.replaceFragment("main_menu");
        MainActivity.games_helper.leaveRoom();
        MainActivity.dialog_complete_trade.hide();
        // The views may not have been initialized yet, so the view cleanup and card return depend
        // on them existing.
        if (coins_button_left != null) {
            coins_button_left.hideKeyboard();
            name_right.setText("");
            badge_right.setImageDrawable(null);
            returnLeftPlayers();
        }
    }

    /**
     * Puts each non-empty left card's player back into the duplicates list at its sorted position,
     * and re-runs the duplicates filter only when a query is active.
     */
    public void returnLeftPlayers() {
        for (CardOutlined outline : outlines_left) if (!outline.card.player.isEmpty())
            Util.insertInCorrectPosition(DatabaseHelper.duplicates, outline.card.player);
        if (!DuplicatesFragment.duplicates_query.isReset())
            MainActivity.filter_players_helper.filterDuplicates();
    }

    private class SliderOnTouchListener implements View.OnTouchListener {
        /**
         * touchUpTime 0 means the finger is still down; setting it equal to touchDownTime marks a
         * cancelled hold.
         */
        long touchDownTime, touchUpTime;
        Handler h = new Handler();
        /**
         * Fades from black to green over the same 1000 ms the hold takes, so the colour shows hold
         * progress.
         */
        TransitionDrawable td = new TransitionDrawable(new Drawable[]{getResources().getDrawable(R.drawable.slider_black), getResources().getDrawable(R.drawable.slider_green)});
        Rect bounds;

        /**
         * Fires 1000 ms after touch-down; it confirms if the finger is still down or the recorded
         * hold lasted 1000 ms or more.
         */
        Runnable r = new Runnable() {
            @Override
            public void run() {
                if (touchUpTime == 0 || (touchUpTime - touchDownTime) >= 1000) {
                    sliderConfirm();
                }
            }
        };

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    is_holding_button = true;
                    // Bounds are in the parent's coordinates, so later move checks add the view's
                    // left and top to the event's view-relative position.
                    bounds = new Rect(v.getLeft(), v.getTop(), v.getRight(), v.getBottom());
                    touchDownTime = System.currentTimeMillis();
                    touchUpTime = 0;
                    slider.setBackgroundDrawable(td);
                    td.startTransition(1000);
                    h.postDelayed(r, 1000);
                    break;
                case MotionEvent.ACTION_MOVE:
                    // Leaving the slider cancels the hold: touch down at t and leave at t+400,
                    // then touchUpTime = t, the difference is 0, and the timer at t+1000 does
                    // nothing.
                    if (bounds != null && !bounds.contains(v.getLeft() + (int) event.getX(), v.getTop() + (int) event.getY())) {
                        is_holding_button = false;
                        touchUpTime = touchDownTime;
                        slider.setBackgroundResource(R.drawable.slider_black);
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    is_holding_button = false;
                    // Releasing before the timer fires removes it, so a short press never
                    // confirms.
                    h.removeCallbacks(r);
                    touchUpTime = System.currentTimeMillis();
                    // A release under 1000 ms restores black; a longer hold has already confirmed,
                    // and sliderConfirm set the red background.
                    if ((System.currentTimeMillis() - touchDownTime) < 1000)
                        slider.setBackgroundResource(R.drawable.slider_black);
                    break;
                default:
                    // Other actions are not consumed, so they pass on to other handlers.
                    return false;
            }
            return true;
        }
    }

}
