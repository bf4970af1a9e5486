/*
 * Shows one owned card as a full-screen overlay with its copy count and value, and lets the user
 * either sell one copy for coins or, during an online trade, put it into the chosen trade slot.
 * show fills the views through set, attaches the overlay to the activity's content frame, animates
 * the panel in and only then arms the action button. The button's touch listener removes itself on
 * a release inside the button and then runs quickSell or addToTrade, depending on
 * Global.state_online. Both actions change shared static state on MainActivity, DatabaseHelper and
 * DuplicatesFragment, so the lists and counters there stay in step with what this overlay shows.
 */
package com.synotor.fut18packopener.customViews.dialogs;

import android.content.Context;
import android.graphics.Rect;
import android.os.Handler;
import android.support.percent.PercentRelativeLayout;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.google.gson.Gson;
import com.synotor.fut18packopener.Global;
import com.synotor.fut18packopener.MainActivity;
import com.synotor.fut18packopener.R;
import com.synotor.fut18packopener.customViews.CardBig;
import com.synotor.fut18packopener.customViews.CardOutlined;
import com.synotor.fut18packopener.customViews.Coins;
import com.synotor.fut18packopener.customViews.widgets.AutoResizeTextView;
import com.synotor.fut18packopener.fragments.DuplicatesFragment;
import com.synotor.fut18packopener.helpers.DatabaseHelper;
import com.synotor.fut18packopener.helpers.DuplicatesHelper;
import com.synotor.fut18packopener.utility.Animations;
import com.synotor.fut18packopener.utility.Util;

import java.text.NumberFormat;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public class DialogQuickSell extends LinearLayout {

    PercentRelativeLayout dialogLayout;

    FrameLayout contentFrame;

    CardBig card;
    Coins coins;
    AutoResizeTextView countText;

    PercentRelativeLayout quickSellButton;
    AutoResizeTextView quickSellButtonText;

    /**
     * Copies of the shown card, read from DatabaseHelper.my_ids in set and lowered by each sale; a
     * value of 1 or less hides the count text.
     */
    int duplicateCount;

    public DialogQuickSell(Context context, AttributeSet attrs) {
        super(context, attrs);

        // The activity's root content view: show adds this overlay there so it covers the whole
        // screen, and hide removes it from whatever parent it has.
        contentFrame = (FrameLayout) MainActivity.mainActivity.findViewById(android.R.id.content);

        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.dialog_quicksell, this);
        initialize();
    }

    public void initialize() {
        dialogLayout = (PercentRelativeLayout) findViewById(R.id.dialog);
        card = (CardBig) findViewById(R.id.card);
        coins = (Coins) findViewById(R.id.coins);
        countText = (AutoResizeTextView) findViewById(R.id.count);

        quickSellButton = (PercentRelativeLayout) findViewById(R.id.quicksell_button);
        quickSellButtonText = (AutoResizeTextView) findViewById(R.id.quicksell_button_text);

        // Tapping the dimmed area outside the panel, or the card itself, closes the dialog.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                hide();
            }
        });
        card.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                hide();
            }
        });
        // This empty listener makes the panel consume its own taps, so taps inside it do not reach
        // the root's dismiss listener.
        dialogLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
    }

    public void show(HashMap<String, Object> player) {
        set(player);
        // Adding a view that already has a parent throws, so a repeated show while visible only
        // refills and re-animates.
        if (getParent() == null)
            contentFrame.addView(this);
        dialogLayout.startAnimation(Animations.inFromBottomAnimation(300));

        // The button is armed only after the 300 ms slide-in, so a press during the animation does
        // nothing.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                quickSellButton.setOnTouchListener(new QuickSellOnTouchListener());
            }
        }, 300);
    }

    public void hide() {
        dialogLayout.startAnimation(Animations.outToBottomAnimation(300));
        // Removal waits for the 300 ms slide-out; the parent check makes a second hide before then
        // harmless.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (getParent() != null)
                    ((ViewGroup) getParent()).removeView(DialogQuickSell.this);
            }
        }, 300);
    }

    public void set(HashMap<String, Object> player) {
        // The same online state decides, in the touch listener, whether a release sells the card
        // or adds it to the trade.
        if (Global.state_online == Global.StateOnline.trading) {
            quickSellButtonText.setText("ADD TO TRADE");
        } else {
            quickSellButtonText.setText("QUICK SELL");
        }
        card.set(player);
        duplicateCount = DatabaseHelper.my_ids.get(player.get("id").toString());
        // For example, a count of 3 shows "3", while a count of 1 shows an empty label.
        if (duplicateCount <= 1)
            countText.setText("");
        else
            countText.setText(String.valueOf(duplicateCount));
        coins.set(MainActivity.duplicates_helper.priceOf(player));
    }

    public void quickSell() {
        // The sale value is coins.current + coins.mod, credited to both the top bar and the stats.
        MainActivity.top_bar.updateCoins(coins.current + coins.mod);
        MainActivity.stats.updateCoinsEarned(coins.current + coins.mod);
        // The count must be decremented first, because the header below reads the helper's updated
        // filtered_count and filtered_price.
        MainActivity.duplicates_helper.decrementCountAndPriceFor(card.player);

        DuplicatesFragment.duplicates_count.setText(NumberFormat.getIntegerInstance().format(MainActivity.duplicates_helper.filtered_count) + " DUPLICATES FOR");
        DuplicatesFragment.coins.set(MainActivity.duplicates_helper.filtered_price);

        // For the last copy, the card is deleted from duplicates and the dialog closes. Otherwise
        // the count drops by one, for example from 3 to 2, and is shown, stored in my_ids and
        // saved as JSON to preferences. The button is then re-armed, because the touch listener
        // detached itself before calling here.
        if (duplicateCount <= 1) {
            MainActivity.duplicates_helper.delete(Arrays.asList(card.player), DuplicatesHelper.DeletionOption.justOne, false);
            MainActivity.mainActivity.duplicates_fragment.adapter.notifyDataSetChanged();
            hide();
        } else {
            duplicateCount--;
            countText.setText(String.valueOf(duplicateCount));
            DatabaseHelper.my_ids.put(card.id, duplicateCount);
            MainActivity.editor.putString(Util.encrypt("my_ids"), new Gson().toJson(DatabaseHelper.my_ids));
            MainActivity.editor.apply();
            MainActivity.mainActivity.duplicates_fragment.adapter.notifyDataSetChanged();
            quickSellButton.setOnTouchListener(new QuickSellOnTouchListener());
        }
    }

    public void addToTrade() {
        // Ids of cards already placed in the left trade slots; slots whose player map is empty are
        // skipped.
        Set<String> ids = new HashSet<>();
        for (CardOutlined outline : MainActivity.trading_fragment.outlines_left)
            if (!outline.card.player.isEmpty())
                ids.add(outline.card.id);

        // A card already in the trade, or one whose color is in non_packable_colors, is refused
        // with a toast and the dialog stays open.
        if (ids.contains(card.id) || DatabaseHelper.non_packable_colors.contains(card.color)) {
            MainActivity.showToast("You can't add this card to trade.", Toast.LENGTH_SHORT);
            return;
        }

        // With no slot chosen, the method returns without changing anything.
        if (MainActivity.trading_fragment.clicked_outline == null)
            return;

        MainActivity.trading_fragment.clicked_outline.set(card.player);

        String card_id = card.id;
        // Only the first matching entry is removed from each list, so exactly one copy leaves the
        // duplicates.
        for (int j = 0; j < DatabaseHelper.duplicates.size(); j++) {
            if (DatabaseHelper.duplicates.get(j).get("id").toString().equals(card_id)) {
                DatabaseHelper.duplicates.remove(j);
                break;
            }
        }
        // filtered_players is only changed while duplicates_query is not reset.
        if (!DuplicatesFragment.duplicates_query.isReset())
            for (int j = 0; j < DuplicatesFragment.filtered_players.size(); j++) {
                if (DuplicatesFragment.filtered_players.get(j).get("id").toString().equals(card_id)) {
                    DuplicatesFragment.filtered_players.remove(j);
                    break;
                }
            }

        // The message carries the chosen slot's tag and the player map serialized as JSON, and is
        // sent under the name "picked_outline".
        final HashMap<String, Object> map = new HashMap<String, Object>() {{
            put("tag", MainActivity.trading_fragment.clicked_outline.getTag());
            put("player", new Gson().toJson(card.player, MainActivity.games_helper.type_map_string_object));
        }};
        MainActivity.games_helper.send("picked_outline", map, MainActivity.games_helper.type_map_string_object);

        // The switch to the trading screen is delayed by 300 ms, matching the dialog's slide-out.
        MainActivity.handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                MainActivity.mainActivity.replaceFragment("trading");
            }
        }, 300);

        hide();
    }

    private class QuickSellOnTouchListener implements OnTouchListener {

        Rect bounds;

        public boolean onTouch(View view, android.view.MotionEvent motionEvent) {
            switch (motionEvent.getAction()) {

                case android.view.MotionEvent.ACTION_DOWN:
                    // The bounds are in parent coordinates, while getX and getY are relative to
                    // the view, so the checks below add left and top. For example, a button at
                    // left 100 and top 400 with a touch at (20, 10) tests the point (120, 410).
                    bounds = new Rect(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
                    quickSellButton.setBackgroundColor(MainActivity.mainActivity.getResources().getColor(R.color.choose_player_title_color_best));
                    quickSellButtonText.setTextColor(MainActivity.mainActivity.getResources().getColor(R.color.black));
                    return true;
                case android.view.MotionEvent.ACTION_MOVE:
                    // Dragging out of the button removes the highlight and dragging back restores
                    // it; the null check covers a move that arrives without a down.
                    if (bounds != null && bounds.contains(view.getLeft() + (int) motionEvent.getX(), view.getTop() + (int) motionEvent.getY())) {
                        quickSellButton.setBackgroundColor(MainActivity.mainActivity.getResources().getColor(R.color.choose_player_title_color_best));
                        quickSellButtonText.setTextColor(MainActivity.mainActivity.getResources().getColor(R.color.black));
                    } else {
                        quickSellButton.setBackgroundColor(MainActivity.mainActivity.getResources().getColor(R.color.transparent));
                        quickSellButtonText.setTextColor(MainActivity.mainActivity.getResources().getColor(R.color.choose_player_title_color_best));
                    }
                    return true;
                case android.view.MotionEvent.ACTION_UP:
                    quickSellButton.setBackgroundColor(MainActivity.mainActivity.getResources().getColor(R.color.transparent));
                    quickSellButtonText.setTextColor(MainActivity.mainActivity.getResources().getColor(R.color.choose_player_title_color_best));
                    if (bounds != null && bounds.contains(view.getLeft() + (int) motionEvent.getX(), view.getTop() + (int) motionEvent.getY())) {
                        // Detaching before acting prevents a second release from firing the action
                        // again.
                        quickSellButton.setOnTouchListener(null);
                        if (Global.state_online == Global.StateOnline.trading) {
                            addToTrade();
                        } else {
                            quickSell();
                        }
                    }
                    return true;
            }
            // Other actions, such as cancel, are not consumed.
            return false;
        }
    }
}
