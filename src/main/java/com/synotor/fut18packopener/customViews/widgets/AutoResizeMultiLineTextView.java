/*
 * Fits multi-line text into the view by choosing the largest text size, between a minimum and a
 * maximum, at which the wrapped text is no taller than the content area. When even the minimum
 * overflows, it can cut the text with "..." instead. Text changes restore the recorded size and
 * flag a resize, and size changes also flag one. onLayout then measures the content area and calls
 * resizeText, which bisects candidate sizes using off-screen StaticLayout heights from
 * getTextHeight. The chosen size is applied through this class's setTextSize, which records it,
 * and an optional listener is told the old and new sizes.
 */
package com.synotor.fut18packopener.customViews.widgets;

import android.content.Context;
import android.graphics.Paint;
import android.support.v7.widget.AppCompatTextView;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

import com.synotor.fut18packopener.MainActivity;

public class AutoResizeMultiLineTextView extends AppCompatTextView {

    /**
     * Set by text and size changes and cleared at the end of resizeText; onLayout refits whenever
     * it is set or the bounds changed.
     */
    private boolean mNeedsResize = false;

    private static final String mEllipsis = "...";
    /**
     * Caps the bisection at 29 passes. With the default 8 to 128 range the interval halves 120,
     * 60, 30, 15, 7.5, 3.75, 1.875, 0.94, so it ends after 7 passes.
     */
    private static final int BISECTION_LOOP_WATCH_DOG = 30;
    public static final float MIN_TEXT_SIZE = 8;
    public static final float MAX_TEXT_SIZE = 128;

    private OnTextResizeListener mTextResizeListener;

    private float mMaxTextSize = MAX_TEXT_SIZE;
    private float mMinTextSize = MIN_TEXT_SIZE;
    private float mSpacingMult = 1.0f;
    private float mSpacingAdd = 0.0f;

    private boolean mAddEllipsis = true;

    /**
     * Field initializers run after the superclass constructor returns, so this picks up the size
     * TextView set from XML attributes.
     */
    private float mTextSize = getTextSize();

    public interface OnTextResizeListener {
        void onTextResize(TextView textView, float oldSize, float newSize);
    }

    /**
     * The constructors chain down to the three-argument one, and each level calls initialize, so
     * it can run up to three times with the same settings.
     */
    public AutoResizeMultiLineTextView(Context context) {
        this(context, null);
        initialize();
    }

    public AutoResizeMultiLineTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        initialize();
    }

    public AutoResizeMultiLineTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initialize();
    }

    private void initialize() {
        super.setTypeface(MainActivity.typeface);
        super.setIncludeFontPadding(false);
        // Subpixel positioning lets glyphs place smoothly at the fractional sizes bisection
        // produces.
        super.setPaintFlags(super.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
    }

    @Override
    protected void onTextChanged(final CharSequence text, final int start, final int before, final int after) {
        mNeedsResize = true;
        // Puts the text back at the recorded size until the next layout refits it.
        resetTextSize();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // Only flags the change; the refit itself waits for onLayout.
        if (w != oldw || h != oldh) {
            mNeedsResize = true;
        }
    }

    public void setOnResizeListener(OnTextResizeListener onTextResizeListener) {
        mTextResizeListener = onTextResizeListener;
    }

    @Override
    public void setTextSize(float size) {
        super.setTextSize(size);
        // getTextSize returns pixels, so mTextSize is always in px whatever unit was passed,
        // matching the px unit resetTextSize uses.
        mTextSize = getTextSize();
    }

    @Override
    public void setTextSize(int unit, float size) {
        super.setTextSize(unit, size);
        mTextSize = getTextSize();
    }

    @Override
    public void setLineSpacing(float add, float mult) {
        super.setLineSpacing(add, mult);
        // Kept so the StaticLayout measurements use the same spacing the view draws with.
        mSpacingMult = mult;
        mSpacingAdd = add;
    }

    public void setMaxTextSize(float maxTextSize) {
        mMaxTextSize = maxTextSize;
        // requestLayout schedules a layout pass; onLayout refits only when the bounds changed or a
        // resize is pending.
        requestLayout();
        invalidate();
    }

    public float getMaxTextSize() {
        return mMaxTextSize;
    }

    public void setMinTextSize(float minTextSize) {
        mMinTextSize = minTextSize;
        requestLayout();
        invalidate();
    }

    public float getMinTextSize() {
        return mMinTextSize;
    }

    public void setAddEllipsis(boolean addEllipsis) {
        mAddEllipsis = addEllipsis;
    }

    public boolean getAddEllipsis() {
        return mAddEllipsis;
    }

    public void resetTextSize() {
        // Skips a zero size, for example the value mTextSize holds before its field initializer
        // has run.
        if (mTextSize > 0) {
            super.setTextSize(TypedValue.COMPLEX_UNIT_PX, mTextSize);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        if (changed || mNeedsResize) {
            // Compound padding covers padding plus any compound drawables. For example, a 300 px
            // wide view with 10 px on each side gives 280.
            int widthLimit = (right - left) - getCompoundPaddingLeft() - getCompoundPaddingRight();
            int heightLimit = (bottom - top) - getCompoundPaddingBottom() - getCompoundPaddingTop();
            resizeText(widthLimit, heightLimit);
        }
        super.onLayout(changed, left, top, right, bottom);
    }

    public void resizeText() {
        // Unlike onLayout, this measures with plain padding, so compound drawables are not
        // subtracted.
        int heightLimit = getHeight() - getPaddingBottom() - getPaddingTop();
        int widthLimit = getWidth() - getPaddingLeft() - getPaddingRight();
        resizeText(widthLimit, heightLimit);
    }

    public void resizeText(int width, int height) {
        CharSequence text = getText();
        // Do not resize if the view does not have dimensions or there is no text
        if (text == null || text.length() == 0 || height <= 0 || width <= 0 || mTextSize == 0) {
            return;
        }

        // Get the text view's paint object
        TextPaint textPaint = getPaint();

        // Store the current text size
        float oldTextSize = textPaint.getTextSize();

        // Start from the max text size
        float targetTextSize = mMaxTextSize;

        // Get the required text height
        int textHeight = getTextHeight(text, textPaint, width, (mMinTextSize + targetTextSize) / 2);

        // Bisect between the min and max text sizes until the text fits
        float low = mMinTextSize;
        float high = targetTextSize;
        float newTextSize = (low + high) / 2;
        int loopFrom = 1;
        // Stops once the interval is at most 1 px wide or the pass cap is reached, whichever comes
        // first.
        while (loopFrom < BISECTION_LOOP_WATCH_DOG && (high - low) > 1) {
            textHeight = getTextHeight(text, textPaint, width, newTextSize);
            // A size whose text is taller than the limit becomes the new upper bound; a size that
            // fits, including an exact fit, becomes the new lower bound.
            if (textHeight > height) {
                high = newTextSize;
            } else {
                low = newTextSize;
            }
            newTextSize = (low + high) / 2;
            loopFrom++;
        }
        // low is the largest size measured to fit, or the minimum if no candidate fit. With a 100
        // px limit, 68 too tall, 38 fitting and 53 too tall, the range narrows to 38 to 45.5 and
        // keeps closing.
        newTextSize = low;
        textHeight = getTextHeight(text, textPaint, width, newTextSize);

        // low equals the minimum only when no candidate fit, so truncation is tried only after the
        // minimum size has also overflowed.
        if (mAddEllipsis && newTextSize == mMinTextSize && textHeight > height) {
            TextPaint paint = new TextPaint(textPaint);
            paint.setTextSize(newTextSize);
            StaticLayout staticLayout = new StaticLayout(text, paint, width, Layout.Alignment.ALIGN_NORMAL, mSpacingMult, mSpacingAdd, false);
            if (staticLayout.getLineCount() > 0) {
                int lastLine = staticLayout.getLineForVertical(height) - 1;
                if (lastLine < 0) {
                    setText("");
                } else {
                    int start = staticLayout.getLineStart(lastLine);
                    int end = staticLayout.getLineEnd(lastLine);
                    float lineWidth = staticLayout.getLineWidth(lastLine);
                    float ellipseWidth = paint.measureText(mEllipsis);

                    // Drops characters from the end of the kept line, re-measuring each time,
                    // until the line plus "..." fits the width.
                    while (width < lineWidth + ellipseWidth) {
                        end--;
                        lineWidth = paint.measureText(text.subSequence(start, end + 1).toString());
                    }
                    setText(text.subSequence(0, end) + mEllipsis);
                }
            }
        }

        // Some devices try to auto adjust line spacing, so force default line spacing
        // and invalidate the layout as a side effect
        setTextSize(TypedValue.COMPLEX_UNIT_PX, newTextSize);
        // The setTextSize just above goes through this class's override, so mTextSize becomes the
        // fitted size and later text changes restore to it. Re-applying the stored line spacing
        // keeps the drawn spacing equal to the measured one.
        setLineSpacing(mSpacingAdd, mSpacingMult);

        // Reports the paint size from before this pass alongside the fitted size.
        if (mTextResizeListener != null) {
            mTextResizeListener.onTextResize(this, oldTextSize, newTextSize);
        }

        // Cleared last, so onLayout skips refitting until the text, the view's size or its bounds
        // change again.
        mNeedsResize = false;
    }

    // Set the text size of the text paint object and use a static layout to render text off screen before measuring
    private int getTextHeight(CharSequence source, TextPaint originalPaint, int width, float textSize) {
        // Measures with a copy so trying sizes never changes the paint the view draws with.
        TextPaint paint = new TextPaint(originalPaint);
        paint.setTextSize(textSize);
        // Measured with font padding included, using the stored spacing values.
        StaticLayout staticLayout = new StaticLayout(source, paint, width, Layout.Alignment.ALIGN_NORMAL, mSpacingMult, mSpacingAdd, true);
        return staticLayout.getHeight();
    }
}
