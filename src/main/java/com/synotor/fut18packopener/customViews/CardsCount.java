/*
 * Displays how many players DatabaseHelper.my_players holds, formatted with the locale's digit
 * grouping.
 */
package com.synotor.fut18packopener.customViews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.synotor.fut18packopener.R;
import com.synotor.fut18packopener.customViews.widgets.AutoResizeTextView;
import com.synotor.fut18packopener.helpers.DatabaseHelper;

import java.text.NumberFormat;

public class CardsCount extends LinearLayout {
    public AutoResizeTextView value;

    public CardsCount(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.cards_count, this, true);
        initialize();
    }

    public void initialize() {
        value = (AutoResizeTextView) findViewById(R.id.value);
    }

    /**
     * The count is read only when this is called, so callers must call it again after the list
     * changes.
     */
    public void set() {
        value.setText(NumberFormat.getIntegerInstance().format(DatabaseHelper.my_players.size()));
    }
}
