package com.synotor.fut18packopener.customViews.widgets;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

import com.synotor.fut18packopener.MainActivity;

/**
 * Text view whose font size is derived from its own height, once, after the first layout.
 */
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
        this.setIncludeFontPadding(false);
        // Posted because getHeight() is 0 before layout. The size is not recomputed here if the
        // height changes later.
        this.post(new Runnable() {
            @Override
            public void run() {
                final int height = getHeight();
                // 80% of the height in px, divided by density for setTextSize's sp unit. Example:
                // height 100 px, density 2.0, gives 40 sp, about 80 px.
                final float textSize = (0.8f * (float) height) / MainActivity.mainActivity.getResources().getDisplayMetrics().density;
                setTextSize(textSize);
            }
        });
    }
}
