package com.synotor.fut18packopener.customViews;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.synotor.fut18packopener.MainActivity;
import com.synotor.fut18packopener.R;
import com.synotor.fut18packopener.customViews.widgets.MyEditText;

import java.text.NumberFormat;

/**
 * Coins offered by one side of a trade. value is the amount less mod, like Coins.current, so the
 * amount shown is value + mod. The left button (coins_button_left) is the local player's offer:
 * typing an amount, capped at the coins they have, stores it and sends it to the opponent. The
 * right button only shows what the opponent offers; GamesHelper fills it in.
 */
public class CoinsTradingButton extends LinearLayout {
    public MyEditText edit_text;
    public int mod = 1500;
    /**
     * Starts at -mod so that the amount shown, value + mod, starts at 0.
     */
    public int value = -mod;
    boolean is_left;

    public CoinsTradingButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_coins_trading_button, this, true);
        initialize();
    }

    public void initialize() {
        edit_text = (MyEditText) findViewById(R.id.coins_trading_edit_text);
        edit_text.setTypeface(MainActivity.typeface);
        // Only the view with id coins_button_left takes input. Any other id makes a read-only
        // button.
        is_left = getId() == R.id.coins_button_left;

        GradientDrawable box = new GradientDrawable();
        box.setColor(getResources().getColor(R.color.classes_bar_background));
        // The stroke is at least 1 px. Density 2.625 rounds to 3 px, and 0.75 still gives 1. The
        // corners are 8 dp.
        box.setStroke(Math.max(1, Math.round(getResources().getDisplayMetrics().density)), getResources().getColor(R.color.classes_gold));
        box.setCornerRadius(getResources().getDisplayMetrics().density * 8);
        findViewById(R.id.coins_trading_box).setBackgroundDrawable(box);

        if (!is_left) {
            edit_text.setFocusable(false);
            edit_text.setCursorVisible(false);
            edit_text.setKeyListener(null);
            // The right button gets no focus, cursor or key listener, and it returns before the
            // input listeners are added.
            return;
        }
        // The box itself can hold the focus, so taking it off the edit text does not hand it
        // straight back to the edit text as the first focusable view.
        setFocusableInTouchMode(true);
        edit_text.setImeOptions(EditorInfo.IME_ACTION_DONE);
        edit_text.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // event is null for a soft-keyboard action. The Enter check covers a hardware key.
                if (actionId == EditorInfo.IME_ACTION_DONE || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    hideKeyboard();
                    return true;
                }
                return false;
            }
        });
        edit_text.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    // Plain digits while typing; the grouping comes back with the commit.
                    edit_text.setText(String.valueOf(value + mod));
                    edit_text.selectAll();
                } else {
                    // Any loss of focus goes through commit, whether it comes from Done, Enter or
                    // a tap elsewhere.
                    commit();
                    hideKeyboard();
                }
            }
        });
    }

    public void hideKeyboard() {
        InputMethodManager input_method_manager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (input_method_manager != null) input_method_manager.hideSoftInputFromWindow(edit_text.getWindowToken(), 0);
        // Moves focus to the box so the edit text loses it, falling back to clearFocus. When
        // called on losing focus, hasFocus is already false, so nothing is done twice.
        if (edit_text.hasFocus() && !(is_left && requestFocus())) edit_text.clearFocus();
    }

    /**
     * Reads the typed amount, caps it at the player's coins and, when it changed, stores it and
     * sends it to the opponent, taking back this side's ready state as an opponent's change does.
     * While the trade completes the offer can no longer change.
     */
    private void commit() {
        int amount = parse(edit_text.getText().toString());
        // Same offset as value: the player's coins are current + mod.
        int coins = MainActivity.top_bar.coins.current + MainActivity.top_bar.coins.mod;
        // Typing 5,000 with 3,200 coins gives 3,200. A negative balance caps the offer at 0.
        if (amount > coins) amount = Math.max(0, coins);
        // While the trade completes, the stored amount is put back whatever was typed.
        if (MainActivity.dialog_complete_trade.is_completing_trade) amount = value + mod;
        // Grouped in the default locale, so 12500 shows as 12,500 in English.
        edit_text.setText(NumberFormat.getIntegerInstance().format(amount));
        if (amount - mod != value) {
            value = amount - mod;
            if (MainActivity.trading_fragment != null && MainActivity.trading_fragment.is_left_ready) {
                MainActivity.trading_fragment.sliderMakeChanges(true);
            }
            // The opponent is sent the shown amount, not value.
            MainActivity.games_helper.send("coins", amount, null);
        }
    }

    private int parse(String text) {
        // Drops grouping marks and any sign, so "12,500" reads as 12500 and "-5" as 5. Text
        // without digits gives 0.
        String digits = text.replaceAll("[^0-9]", "");
        if (digits.isEmpty()) return 0;
        // maxLength keeps it to 9 digits, so it fits an int.
        return digits.length() > 9 ? Integer.MAX_VALUE : Integer.parseInt(digits);
    }
}
