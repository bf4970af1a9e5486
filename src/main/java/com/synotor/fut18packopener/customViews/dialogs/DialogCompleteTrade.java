/*
 * Runs the final confirmation step of a two-sided trade on the trading screen. show() adds the
 * dialog to the activity's content view. set() calls sliderMakeChanges(false), snapshots the
 * non-empty players on both sides and the coin difference, and resets both confirmation flags.
 * Pressing OK marks the local side ready and sends a message to the other player, and it sends a
 * handshake only once the remote flag is already set; Cancel sends a rejection and closes the
 * dialog. completeTrade() applies the snapshot to coins, duplicates and owned cards, then plays a
 * timed chain of hiding, card swapping, leaving the room and clearing the slots.
 */
package com.synotor.fut18packopener.customViews.dialogs;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.os.Handler;
import android.support.percent.PercentRelativeLayout;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.synotor.fut18packopener.R;
import com.synotor.fut18packopener.customViews.CardOutlined;
import com.synotor.fut18packopener.customViews.widgets.RoundedButton;
import com.synotor.fut18packopener.helpers.DuplicatesHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import static com.synotor.fut18packopener.MainActivity.duplicates_helper;
import static com.synotor.fut18packopener.MainActivity.games_helper;
import static com.synotor.fut18packopener.MainActivity.handler;
import static com.synotor.fut18packopener.MainActivity.mainActivity;
import static com.synotor.fut18packopener.MainActivity.my_cards_helper;
import static com.synotor.fut18packopener.MainActivity.stats;
import static com.synotor.fut18packopener.MainActivity.top_bar;
import static com.synotor.fut18packopener.MainActivity.trading_fragment;
import static com.synotor.fut18packopener.MainActivity.typeface;
import static com.synotor.fut18packopener.utility.Animations.inFromBottomAnimation;
import static com.synotor.fut18packopener.utility.Animations.outToBottomAnimation;
import static com.synotor.fut18packopener.utility.Animations.outToRightAnimation;

public class DialogCompleteTrade extends LinearLayout {
    //Views
    public PercentRelativeLayout cancel_button, blocking_view;
    public ImageView ok_button_icon, cancel_button_icon, sign_left, sign_right;
    public TextView ok_button_text, cancel_button_text, title;
    RoundedButton dialogView, okButton;

    FrameLayout rootView = mainActivity.findViewById(android.R.id.content);

    /**
     * The left flag is set by this dialog's OK and Cancel buttons; the right flag is public and
     * only read here, so it must be set from outside when the other side confirms.
     */
    public boolean is_complete_trade_ok_left, is_complete_trade_ok_right;
    /**
     * Snapshots filled by set() and used by completeTrade, so later edits to the trade slots don't
     * change what gets exchanged.
     */
    List<HashMap<String, Object>> players_left = new ArrayList<>(), players_right = new ArrayList<>();
    /**
     * Right coins minus left coins minus 1500; completeTrade adds 1500 back when updating the
     * balance.
     */
    int coins_difference;
    /**
     * True from show() until 300 ms after hide(), when the dialog is removed.
     */
    public boolean is_completing_trade = false;

    public DialogCompleteTrade(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.dialog_complete_trade, this);
        initialize();
    }

    public void initialize() {
        dialogView = findViewById(R.id.dialog);
        title = findViewById(R.id.title);
        blocking_view = findViewById(R.id.blocking_view);
        sign_left = findViewById(R.id.sign_left);
        sign_right = findViewById(R.id.sign_right);
        okButton = findViewById(R.id.ok_button);
        ok_button_icon = findViewById(R.id.ok_button_icon);
        ok_button_text = findViewById(R.id.ok_button_text);
        cancel_button = findViewById(R.id.cancel_button);
        cancel_button_icon = findViewById(R.id.cancel_button_icon);
        cancel_button_text = findViewById(R.id.cancel_button_text);

        title.setTypeface(typeface);
        title.setIncludeFontPadding(false);

        ok_button_text.setTypeface(typeface);
        ok_button_text.setIncludeFontPadding(false);

        cancel_button_text.setTypeface(typeface);
        cancel_button_text.setIncludeFontPadding(false);
    }

    public void show() {
        is_completing_trade = true;
        set();
        // The dialog is reused, so it is added to the content view only when not already attached.
        if (getParent() == null) rootView.addView(this);
        dialogView.startAnimation(inFromBottomAnimation(300));
    }

    public void hide() {
        dialogView.startAnimation(outToBottomAnimation(300));
        // The 300 ms delay matches the slide-out animation, so the view is removed only after it
        // has left the screen.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                is_completing_trade = false;
                if (getParent() != null) ((ViewGroup) getParent()).removeView(DialogCompleteTrade.this);
            }
        }, 300);
    }

    public void set() {
        okButton.setOnTouchListener(new OkOnTouchListener());
        cancel_button.setOnTouchListener(new CancelOnTouchListener());
        trading_fragment.sliderMakeChanges(false);
        // The right dim overlay slides out and is set GONE after its 300 ms animation, so it no
        // longer covers the right side.
        trading_fragment.dim_right.startAnimation(outToRightAnimation(300));
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                trading_fragment.dim_right.setVisibility(GONE);
            }
        }, 300);
        // Readiness states are reset on every showing so a confirmation from an earlier attempt
        // can't carry over.
        trading_fragment.is_right_ready = false;
        title.setText("COMPLETE TRADE");
        sign_left.setVisibility(View.INVISIBLE);
        sign_right.setVisibility(View.INVISIBLE);
        is_complete_trade_ok_left = false;
        is_complete_trade_ok_right = false;
        blocking_view.setVisibility(View.GONE);

        players_left = new ArrayList<>();
        players_right = new ArrayList<>();
        // Three slots per side are read, and slots whose player map is empty are skipped, so each
        // list holds zero to three players.
        for (int i = 0; i < 3; i++) {
            if (!trading_fragment.outlines_left.get(i).card.player.isEmpty()) {
                players_left.add(trading_fragment.outlines_left.get(i).card.player);
            }
            if (!trading_fragment.outlines_right.get(i).card.player.isEmpty()) {
                players_right.add(trading_fragment.outlines_right.get(i).card.player);
            }
        }
        // Example: right offers 2000 and left offers 500, so coins_difference is 0 and
        // completeTrade changes the balance by +1500, the net coins received.
        coins_difference = trading_fragment.coins_button_right.value - trading_fragment.coins_button_left.value - 1500;
    }

    public void completeTrade() {
        // Both blocking views go up before the timed steps, so no further input reaches the dialog
        // or the trading screen while the trade is applied.
        trading_fragment.is_trade_complete = true;
        title.setText("FINISHED");
        blocking_view.setVisibility(View.VISIBLE);
        trading_fragment.blocking_view.setVisibility(View.VISIBLE);
        // Chained delays. After 500 ms the trade is applied and the dialog hidden. 300 ms later,
        // once hide has finished, the cards swap. After another 2000 ms the room is left, and 1000
        // ms after that the left slots and the right name and badge are cleared, about 3.8 s in
        // all.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                stats.updateTrading(players_left.size(), players_right.size());
                trading_fragment.returnLeftPlayers();
                top_bar.updateCoins(coins_difference + 1500);
                // Left players given away are removed with the justOne option, and right players
                // received are added to the owned cards.
                duplicates_helper.delete(players_left, DuplicatesHelper.DeletionOption.justOne, true);
                my_cards_helper.update(players_right, true);
                hide();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The swap animation lasts 1000 ms, so it ends before leaveRoom runs 2000
                        // ms later.
                        moveCards();
                        top_bar.updateCards();
                        top_bar.updateLevel("complete_trade");
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                games_helper.leaveRoom();
                                handler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        for (CardOutlined outline : trading_fragment.outlines_left) {
                                            outline.clear();
                                        }
                                        trading_fragment.name_right.setText("");
                                        trading_fragment.badge_right.setImageDrawable(null);
                                    }
                                }, 1000);
                            }
                        }, 2000);
                    }
                }, 300);
            }
        }, 500);
    }

    public void moveCards() {
        // Outline frames and delete buttons are hidden on all six slots so only the cards are seen
        // moving.
        for (CardOutlined outline : trading_fragment.outlines_left) {
            outline.outline.setVisibility(View.INVISIBLE);
            outline.delete_button.setVisibility(View.INVISIBLE);
        }
        for (CardOutlined outline : trading_fragment.outlines_right) {
            outline.outline.setVisibility(View.INVISIBLE);
            outline.delete_button.setVisibility(View.INVISIBLE);
        }
        // Each left card moves to the matching right origin and each right card to the matching
        // left origin, all together over 1000 ms. Both outline lists and both origin lists need at
        // least three entries or get(2) throws.
        ObjectAnimator outlineAnim1 = ObjectAnimator.ofFloat(trading_fragment.outlines_left.get(0), "x", trading_fragment.origins_x_right.get(0)).setDuration(1000);
        ObjectAnimator outlineAnim2 = ObjectAnimator.ofFloat(trading_fragment.outlines_left.get(1), "x", trading_fragment.origins_x_right.get(1)).setDuration(1000);
        ObjectAnimator outlineAnim3 = ObjectAnimator.ofFloat(trading_fragment.outlines_left.get(2), "x", trading_fragment.origins_x_right.get(2)).setDuration(1000);
        ObjectAnimator outlineAnim4 = ObjectAnimator.ofFloat(trading_fragment.outlines_right.get(0), "x", trading_fragment.origins_x_left.get(0)).setDuration(1000);
        ObjectAnimator outlineAnim5 = ObjectAnimator.ofFloat(trading_fragment.outlines_right.get(1), "x", trading_fragment.origins_x_left.get(1)).setDuration(1000);
        ObjectAnimator outlineAnim6 = ObjectAnimator.ofFloat(trading_fragment.outlines_right.get(2), "x", trading_fragment.origins_x_left.get(2)).setDuration(1000);
        AnimatorSet animSetXY = new AnimatorSet();
        animSetXY.playTogether(outlineAnim1, outlineAnim2, outlineAnim3, outlineAnim4, outlineAnim5, outlineAnim6);
        animSetXY.start();
    }

    private class OkOnTouchListener implements OnTouchListener {

        Rect bounds;

        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {
            switch (motionEvent.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // Bounds are captured on press in parent coordinates, and later view-local
                    // event x and y are offset by getLeft and getTop before contains.
                    bounds = new Rect(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
                    highlight();
                    return true;
                case MotionEvent.ACTION_UP:
                    unhighlight();
                    if (bounds.contains(view.getLeft() + (int) motionEvent.getX(), view.getTop() + (int) motionEvent.getY())) {
                        // The local flag is set before the remote one is checked. This side sends
                        // finish_trade_handshake only when the remote confirmation has already
                        // arrived; otherwise it only announces complete_trade_ok.
                        is_complete_trade_ok_left = true;
                        games_helper.send("complete_trade_ok", "", null);
                        sign_left.setImageResource(R.drawable.green_check);
                        sign_left.setVisibility(View.VISIBLE);
                        if (is_complete_trade_ok_right) {
                            games_helper.send("finish_trade_handshake", "", null);
                        }
                    }
                    return true;
                case MotionEvent.ACTION_MOVE:
                    if (bounds.contains(view.getLeft() + (int) motionEvent.getX(), view.getTop() + (int) motionEvent.getY())) {
                        highlight();
                    } else unhighlight();
                    return true;

            }
            return false;
        }

        private void highlight() {
            // SRC_IN fills the button shape with the pressed colour, and icon and text switch to a
            // light colour for contrast.
            okButton.getBackground().setColorFilter(mainActivity.getResources().getColor(R.color.black_ea), PorterDuff.Mode.SRC_IN);
            ok_button_icon.setColorFilter(mainActivity.getResources().getColor(R.color.very_light_gray));
            ok_button_text.setTextColor(mainActivity.getResources().getColor(R.color.very_light_gray));
        }

        private void unhighlight() {
            // An opaque white (-1) MULTIPLY filter leaves the background unchanged, undoing the
            // pressed tint.
            okButton.getBackground().setColorFilter(-1, PorterDuff.Mode.MULTIPLY);
            ok_button_icon.setColorFilter(mainActivity.getResources().getColor(R.color.black_ea));
            ok_button_text.setTextColor(mainActivity.getResources().getColor(R.color.black_ea));
        }

    }

    private class CancelOnTouchListener implements OnTouchListener {

        Rect bounds;

        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {
            switch (motionEvent.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    bounds = new Rect(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
                    cancel_button.setBackgroundResource(R.drawable.bordered_button_pressed);
                    return true;
                case MotionEvent.ACTION_UP:
                    cancel_button.setBackgroundResource(R.drawable.bordered_button);
                    if (bounds.contains(view.getLeft() + (int) motionEvent.getX(), view.getTop() + (int) motionEvent.getY())) {
                        // Both listeners are removed at once, so OK can't be pressed after
                        // rejecting; the dialog shows REJECTED for 1000 ms before hide.
                        is_complete_trade_ok_left = false;
                        okButton.setOnTouchListener(null);
                        cancel_button.setOnTouchListener(null);
                        games_helper.send("complete_trade_cancel", "", null);
                        sign_left.setImageResource(R.drawable.red_cross);
                        sign_left.setVisibility(View.VISIBLE);
                        title.setText("REJECTED");
                        blocking_view.setVisibility(View.VISIBLE);
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                hide();
                            }
                        }, 1000);
                    }
                    return true;
                case MotionEvent.ACTION_MOVE:
                    if (bounds.contains(view.getLeft() + (int) motionEvent.getX(), view.getTop() + (int) motionEvent.getY())) {
                        cancel_button.setBackgroundResource(R.drawable.bordered_button_pressed);
                    } else cancel_button.setBackgroundResource(R.drawable.bordered_button);
                    return true;

            }
            return false;
        }

    }
}
