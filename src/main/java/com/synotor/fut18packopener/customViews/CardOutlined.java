/*
 * A trade slot that shows either an empty outline or a CardSmall with a delete button, with set
 * and clear switching between the two states. Tapping the outline stores this slot as
 * clicked_outline in the trading fragment and opens the duplicates screen. Tapping delete returns
 * the card's player to DatabaseHelper.duplicates, refilters if a duplicates query is active, sends
 * "deleted_outline" with this view's tag through games_helper, and empties the slot. Both taps are
 * ignored while a trade is completing, a button is held or the left side is ready, and each one
 * clears the right side's ready flag.
 */
package com.synotor.fut18packopener.customViews;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.synotor.fut18packopener.MainActivity;
import com.synotor.fut18packopener.R;
import com.synotor.fut18packopener.fragments.DuplicatesFragment;
import com.synotor.fut18packopener.helpers.DatabaseHelper;
import com.synotor.fut18packopener.utility.Util;

import java.util.HashMap;

public class CardOutlined extends LinearLayout {

    // Views
    public ImageView outline;
    public ImageView delete_button;
    public CardSmall card;



// INITIALIZATION

    public CardOutlined(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        LayoutInflater.from(context).inflate(R.layout.card_outlined, this);
        initialize();
    }

    public void initialize() {
        card = (CardSmall) findViewById(R.id.card);
        outline = (ImageView) findViewById(R.id.outline);
        delete_button = (ImageView) findViewById(R.id.delete_button);

        // The gray filter is the outline's resting look; the touch listener switches it to
        // black_ea while pressed and back on release.
        outline.getBackground().setColorFilter(MainActivity.mainActivity.getResources().getColor(R.color.my_cards_filter_gray), PorterDuff.Mode.SRC_ATOP);

        outline.setOnTouchListener(new OutlineOnTouchListener());
        delete_button.setOnTouchListener(new DeleteOnTouchListener());
    }




// FUNCTIONS

    public void set(HashMap<String, Object> _player) {
        card.set(_player);
        outline.setVisibility(INVISIBLE);
        card.setVisibility(VISIBLE);
        delete_button.setVisibility(VISIBLE);
    }

    /**
     * Empty state, the reverse of set.
     */
    public void clear() {
        card.clear();
        outline.setVisibility(VISIBLE);
        card.setVisibility(INVISIBLE);
        delete_button.setVisibility(INVISIBLE);
    }




// TOUCH LISTENERS

    private class OutlineOnTouchListener implements OnTouchListener {
        Rect touchBounds;

        public boolean onTouch(View view, MotionEvent motionEvent) {
            switch (motionEvent.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // The bounds are in the parent's coordinates, so later events add
                    // view.getLeft() and getTop() to the view-relative getX and getY. For example,
                    // left 100 and x 30 test the point 130.
                    touchBounds = new Rect(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
                    outline.getBackground().setColorFilter(MainActivity.mainActivity.getResources().getColor(R.color.black_ea), PorterDuff.Mode.SRC_ATOP);
                    return true;
                case MotionEvent.ACTION_UP:
                    outline.getBackground().setColorFilter(MainActivity.mainActivity.getResources().getColor(R.color.my_cards_filter_gray), PorterDuff.Mode.SRC_ATOP);
                    // The tap counts only if it is released inside the outline while no trade
                    // completion, button hold or left-ready state is in progress.
                    if (touchBounds.contains(view.getLeft()+(int)motionEvent.getX(), view.getTop()+(int)motionEvent.getY()) && !MainActivity.dialog_complete_trade.is_completing_trade && !MainActivity.trading_fragment.is_holding_button && !MainActivity.trading_fragment.is_left_ready) {
                        // Changing the right side's offer withdraws its readiness.
                        if (MainActivity.trading_fragment.is_right_ready) {
                            MainActivity.trading_fragment.is_right_ready = false;
                        }
                        MainActivity.trading_fragment.clicked_outline = CardOutlined.this;
                        MainActivity.mainActivity.replaceFragment("duplicates");
                    }
                    return true;
                case MotionEvent.ACTION_MOVE:
                    if (touchBounds.contains(view.getLeft()+(int)motionEvent.getX(), view.getTop()+(int)motionEvent.getY())) {
                        outline.getBackground().setColorFilter(MainActivity.mainActivity.getResources().getColor(R.color.black_ea), PorterDuff.Mode.SRC_ATOP);
                    }
                    else {
                        outline.getBackground().setColorFilter(MainActivity.mainActivity.getResources().getColor(R.color.my_cards_filter_gray), PorterDuff.Mode.SRC_ATOP);
                    }
                    return true;
                default:
                    break;
            }
            // Actions other than down, up and move fall through and are not consumed, and they
            // leave the filter as it was.
            return false;
        }
    }

    /**
     * The same press and bounds logic as the outline, but with the delete button dimmed to half
     * alpha as feedback.
     */
    private class DeleteOnTouchListener implements OnTouchListener {
        Rect touchBounds;

        public boolean onTouch(View view, MotionEvent motionEvent) {
            switch (motionEvent.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    touchBounds = new Rect(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
                    delete_button.setAlpha(0.5f);
                    return true;
                case MotionEvent.ACTION_UP:
                    delete_button.setAlpha(1f);
                    if (touchBounds.contains(view.getLeft()+(int)motionEvent.getX(), view.getTop()+(int)motionEvent.getY()) && !MainActivity.dialog_complete_trade.is_completing_trade && !MainActivity.trading_fragment.is_holding_button && !MainActivity.trading_fragment.is_left_ready) {

                        if (MainActivity.trading_fragment.is_right_ready) {
                            MainActivity.trading_fragment.is_right_ready = false;
                        }
                        // The card's player goes back into the duplicates list through
                        // Util.insertInCorrectPosition, and the filtered list is rebuilt only when
                        // the duplicates query is not reset.
                        Util.insertInCorrectPosition(DatabaseHelper.duplicates, card.player);
                        if (!DuplicatesFragment.duplicates_query.isReset()) {
                            MainActivity.filter_players_helper.filterDuplicates();
                        }
                        // The view's tag is the payload that tells the receiver which slot was
                        // emptied.
                        MainActivity.games_helper.send("deleted_outline", getTag(), null);
                        clear();
                    }
                    return true;
                case MotionEvent.ACTION_MOVE:
                    if (touchBounds.contains(view.getLeft()+(int)motionEvent.getX(), view.getTop()+(int)motionEvent.getY())) {
                        delete_button.setAlpha(0.5f);
                    }
                    else {
                        delete_button.setAlpha(1f);
                    }
                    return true;
                default:
                    break;
            }
            return false;
        }
    }
}
