/*
 * Displays a token count and animates changes to it. The number is stored with a fixed offset,
 * mod, removed, and the offset is added back whenever the text is drawn.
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

public class Tokens extends LinearLayout{

    public AutoResizeTextView value;
    public int current;
    public int mod = 1500;

    public Tokens(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        LayoutInflater.from(context).inflate(R.layout.tokens, this);
        initialize();

        // Attributes come from the Coins styleable: index 1 is the text colour and index 0 the
        // starting value, both defaulting to 0.
        TypedArray attributesArray = context.getTheme().obtainStyledAttributes(attributeSet, R.styleable.Coins, 0, 0);

        try {
            value.setTextColor(attributesArray.getColor(1, 0));
            set(attributesArray.getInteger(0, 0));
        } finally {
            // Recycling in finally returns the TypedArray even if set throws.
            attributesArray.recycle();
        }
    }

    public void initialize() {
        value = (AutoResizeTextView) findViewById(R.id.value);
   }

    public void set(int value) {
        // current is kept with the mod offset subtracted
        current = value - mod;
        // The text shows the full value with the offset still in, grouped by the default locale's
        // integer format.
        this.value.setText(NumberFormat.getIntegerInstance().format(value));
    }

    public void update(int changeValue, int duration) {
        int newValue = current + changeValue;
        // Example with mod 1500: after set(2000), current is 500. update(300, d) then animates the
        // text from 2000 to 2300 and stores 800.
        Animations.animateTextView(current + mod, newValue + mod, value, duration);
        current = newValue;
    }
}
