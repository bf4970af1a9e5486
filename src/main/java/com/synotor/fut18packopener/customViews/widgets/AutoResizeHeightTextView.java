/*
 * Shows text in the app typeface without font padding and, once laid out, sets its text size to
 * 80% of its own height in pixels.
 */
package com.synotor.fut18packopener.customViews.widgets;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.util.TypedValue;

import com.synotor.fut18packopener.MainActivity;

public class AutoResizeHeightTextView extends AppCompatTextView {

    public AutoResizeHeightTextView(Context context) {
        super(context);
        initialize();
    }

    public AutoResizeHeightTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize();
    }

    public AutoResizeHeightTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initialize();
    }

    private void initialize() {
        this.setTypeface(MainActivity.typeface);
        // With font padding off, the glyphs fill more of the view's height at a given size.
        this.setIncludeFontPadding(false);
        // Posting defers the sizing until after the first layout, when getHeight is no longer
        // zero. It runs once, so later height changes do not resize the text.
        this.post(new Runnable() {
            @Override
            public void run() {
                final int height = getHeight();
                // 80% of the height, set directly in px so the font scale does not apply. Example:
                // height 100 px gives 80 px.
                final float textSize = 0.8f * (float) height;
                setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            }
        });
    }
}
