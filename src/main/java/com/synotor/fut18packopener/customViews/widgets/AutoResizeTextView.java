package com.synotor.fut18packopener.customViews.widgets;

import android.content.Context;
import android.graphics.Paint;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ViewGroup;

import com.synotor.fut18packopener.MainActivity;

/**
 * Shrinks or grows the text to the largest size between min and max at which every line of it
 * fits the view's box without wrapping. Text is not wrapped by the fit: only the line breaks in
 * the text itself start new lines.
 */
public class AutoResizeTextView extends AppCompatTextView {

    /**
     * Set when text or dimensions change; onLayout then refits, and resizeText clears it.
     */
    private boolean mNeedsResize = false;

    /**
     * Bisection stops once the gap is 1 px or less, which takes 7 steps over the default range.
     */
    private static final int BISECTION_LOOP_WATCH_DOG = 30;
    /**
     * Sizes are in px, since the fit applies them with COMPLEX_UNIT_PX.
     */
    public static final float MIN_TEXT_SIZE = 8;
    public static final float MAX_TEXT_SIZE = 128;
    /**
     * Share of the measured text width added as allowance while extra width is on.
     */
    private static final float EXTRA_WIDTH = 0.08f;

    private float mMaxTextSize = MAX_TEXT_SIZE;
    private float mMinTextSize = MIN_TEXT_SIZE;
    private boolean mExtraWidth = true;

    /**
     * Cached size in px, kept in step by the setTextSize overrides.
     */
    private float mTextSize = getTextSize();

    public AutoResizeTextView(Context context) {
        super(context);
        initialize();
    }

    public AutoResizeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize();
    }

    public AutoResizeTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initialize();
    }

    private void initialize() {
        super.setTypeface(MainActivity.typeface);
        super.setIncludeFontPadding(false);
        super.setPaintFlags(super.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
    }

    /**
     * On for the default typeface, whose glyphs run wider than measured, so the fit keeps some
     * horizontal room; the world cup typeface measures true and turns it off.
     */
    public void setExtraWidth(boolean extraWidth) {
        if (mExtraWidth != extraWidth) {
            mExtraWidth = extraWidth;
            mNeedsResize = true;
            requestLayout();
        }
    }

    @Override
    protected void onTextChanged(final CharSequence text, final int start, final int before, final int after) {
        mNeedsResize = true;
        resetTextSize();
        // TextView only invalidates for new text in a box of fixed size; the refit needs a layout.
        requestLayout();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        if (w != oldw || h != oldh) {
            mNeedsResize = true;
        }
    }

    @Override
    public void setTextSize(float size) {
        super.setTextSize(size);
        mTextSize = getTextSize();
    }

    @Override
    public void setTextSize(int unit, float size) {
        super.setTextSize(unit, size);
        mTextSize = getTextSize();
    }

    private void resetTextSize() {
        // While the superclass constructor sets the XML text, field initializers have not run yet,
        // so mTextSize is still 0 and this reset is skipped.
        if (mTextSize > 0) {
            super.setTextSize(TypedValue.COMPLEX_UNIT_PX, mTextSize);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // The first layout comes with changed set. That also covers text given in XML, whose
        // pending flag the field initializer clears again.
        if (changed || mNeedsResize) {
            // Compound paddings count compound drawables as well as padding.
            int widthLimit = (right - left) - getCompoundPaddingLeft() - getCompoundPaddingRight();
            int heightLimit = (bottom - top) - getCompoundPaddingBottom() - getCompoundPaddingTop();
            resizeText(widthLimit, heightLimit);
        }
        super.onLayout(changed, left, top, right, bottom);
    }

    private void resizeText(int width, int height) {
        CharSequence text = getText();
        // Nothing to fit without text or without a box.
        if (text == null || text.length() == 0 || height <= 0 || width <= 0 || mTextSize == 0) {
            return;
        }
        // A side that wraps its content follows the text, so only the other side limits the size;
        // with both wrapping the size set in XML is kept.
        ViewGroup.LayoutParams params = getLayoutParams();
        boolean fit_width = params == null || params.width != ViewGroup.LayoutParams.WRAP_CONTENT;
        boolean fit_height = params == null || params.height != ViewGroup.LayoutParams.WRAP_CONTENT;
        if (!fit_width && !fit_height) {
            mNeedsResize = false;
            return;
        }
        // A wrapping side gets no limit, so it never rejects a size.
        if (!fit_width) width = Integer.MAX_VALUE;
        if (!fit_height) height = Integer.MAX_VALUE;
        // The -1 keeps trailing empty strings, so a final newline still takes a line of height.
        String[] lines = text.toString().split("\n", -1);
        // Trial sizes are set on a copy, leaving the view's own paint alone.
        TextPaint paint = new TextPaint(getPaint());

        // Bisects for the largest size that fits; low stays at min if none does.
        float low = mMinTextSize;
        float high = mMaxTextSize;
        int loop = 1;
        while (loop < BISECTION_LOOP_WATCH_DOG && (high - low) > 1) {
            float size = (low + high) / 2;
            if (fits(lines, paint, size, width, height)) low = size;
            else high = size;
            loop++;
        }
        // The loop never tests high itself, so without this check the maximum could not be
        // reached. With 8 to 128 the loop ends with high at 128; if 128 fits, it is used.
        if (fits(lines, paint, high, width, height)) low = high;

        // This goes through the override, so mTextSize follows the fitted size.
        setTextSize(TypedValue.COMPLEX_UNIT_PX, low);
        // Cleared last so the setTextSize call above does not leave a refit pending.
        mNeedsResize = false;
    }

    private boolean fits(String[] lines, TextPaint paint, float size, int width, int height) {
        paint.setTextSize(size);
        float widest = 0;
        for (String line : lines) widest = Math.max(widest, paint.measureText(line));
        // A widest line of 100 px counts as 108 px.
        if (mExtraWidth) widest *= 1 + EXTRA_WIDTH;
        Paint.FontMetrics fm = paint.getFontMetrics();
        // Each line counts from ascent to descent. Line spacing extras are not counted.
        return widest <= width && (fm.descent - fm.ascent) * lines.length <= height;
    }
}
