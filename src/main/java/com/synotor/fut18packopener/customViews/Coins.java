/*
 * Shows a coin balance that can be set directly or animated by a given amount.
 */
package com.synotor.fut18packopener.customViews;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.synotor.fut18packopener.R;
import com.synotor.fut18packopener.customViews.widgets.AutoResizeTextView;
import com.synotor.fut18packopener.utility.Animations;

import java.text.NumberFormat;

public class Coins extends LinearLayout {
    public AutoResizeTextView value;
    /**
     * current holds the shown balance minus mod, and update adds mod back before animating. For
     * example, set(5000) stores 3500.
     */
    public int current, mod = 1500;

    public Coins(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.coins, this, true);
        initialize();
        // Attributes 0 and 1 of the Coins styleable give the starting balance and the text color,
        // each defaulting to 0. recycle runs even if reading fails.
        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.Coins, 0, 0);
        try {
            int coins = a.getInteger(0, 0);
            int textColor = a.getColor(1, 0);
            value.setTextColor(textColor);
            set(coins);
        } finally {
            a.recycle();
        }
    }

    public void initialize() {
        value = (AutoResizeTextView) findViewById(R.id.value);
    }

    public void set(int value) {
        current = value - mod;
        this.value.setText(NumberFormat.getIntegerInstance().format(value));
    }

    /**
     * newValue is an amount added to the balance. After set(5000), update(200, d) animates 5000 to
     * 5200 and stores current as 3700.
     */
    public void update(int newValue, int duration) {
        newValue += current;
        Animations.animateTextView(current + mod, newValue + mod, value, duration);
        current = newValue;
    }
}
