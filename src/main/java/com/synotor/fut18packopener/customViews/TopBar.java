/*
 * Shows the coins, card count, level and tokens counters at the top of the screen and keeps them
 * in step with values stored as encrypted strings in shared preferences. The constructor inflates
 * the layout and binds the four child views. show and hide attach or detach the bar from the
 * activity's content frame. set reloads every counter from storage, and each update method writes
 * the new total to storage before the child view updates itself.
 */
package com.synotor.fut18packopener.customViews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.synotor.fut18packopener.MainActivity;
import com.synotor.fut18packopener.R;
import com.synotor.fut18packopener.helpers.DatabaseHelper;
import com.synotor.fut18packopener.utility.Util;

public class TopBar extends LinearLayout {
    public Coins coins;
    public CardsCount cards;
    public Level level;
    public Tokens tokens;

    public TopBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.top_bar, this);
        initialize();
    }

    public void initialize() {
        coins = (Coins)findViewById(R.id.coins);
        cards = (CardsCount)findViewById(R.id.cards);
        level = (Level)findViewById(R.id.level);
        tokens = (Tokens)findViewById(R.id.tokens);
    }

    public void show() {
        // Attaches only when the bar has no parent, so repeated calls never add it twice;
        // MainActivity.mainActivity must already be set.
        if (getParent() == null) {
            ((FrameLayout) MainActivity.mainActivity.findViewById(android.R.id.content)).addView(this);
        }
    }

    public void hide() {
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
    }

    public void set() {
        // Keys and values are both passed through Util.encrypt/decrypt; a missing key falls back
        // to the given default, and Integer.valueOf throws NumberFormatException if the decrypted
        // text is not an integer.
        coins.set(Integer.valueOf(Util.decrypt(MainActivity.preferences.getString(Util.encrypt("coins"), "MA=="))));
        tokens.set(Integer.valueOf(Util.decrypt(MainActivity.preferences.getString(Util.encrypt("tokens"), "MA=="))));
        // A loaded token count above 9999 is replaced by 1 in the view and in storage.
        if (tokens.current > 9999) {
            tokens.set(1);
            MainActivity.editor.putString(Util.encrypt("tokens"), Util.encrypt(String.valueOf(1)));
            MainActivity.editor.apply();
        }
        cards.set();
        level.set(Integer.valueOf(Util.decrypt(MainActivity.preferences.getString(Util.encrypt("xp"), "MA=="))));
    }

    public void updateCoins(final int amount) {
        // Stores current + mod + amount, floored at zero: current 300, mod 0, amount -500 stores
        // 0. The value is saved before coins.update runs.
        MainActivity.editor.putString(Util.encrypt("coins"), Util.encrypt(String.valueOf(coins.current + coins.mod + amount < 0 ? 0 : coins.current + coins.mod + amount)));
        MainActivity.editor.apply();
        coins.update(amount, 1000);
    }

    public void updateCards() {
        cards.set();
    }

    public void updateLevel(final String source) {
        // A source missing from xp_amount earns 10 XP, so xp 40 from an unmapped source stores 50.
        MainActivity.editor.putString(Util.encrypt("xp"), Util.encrypt(String.valueOf(level.xp + (level.xp_amount.get(source) == null ? 10 : level.xp_amount.get(source)))));
        MainActivity.editor.apply();
        level.update(source);
        // Saves the game only after an SBC completion, or after a pack that produced a new player
        // once my_players holds at least 2000 entries; the null check guards my_cards_helper.
        if (source.equals("complete_sbc") || (source.equals("open_pack") && MainActivity.my_cards_helper != null && MainActivity.my_cards_helper.has_new_player && DatabaseHelper.my_players.size() >= 2000)) {
            MainActivity.restore_helper.saveGameIfNeeded();
        }
    }

    public void updateTokens(final int amount) {
        MainActivity.editor.putString(Util.encrypt("tokens"), Util.encrypt(String.valueOf(tokens.current + tokens.mod + amount < 0 ? 0 : tokens.current + tokens.mod + amount)));
        MainActivity.editor.apply();
        tokens.update(amount, 700);
    }
}
