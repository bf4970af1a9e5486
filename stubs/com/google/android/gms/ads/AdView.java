// Stand-in for Google Mobile Ads' AdView: a banner view for layouts; once its size and unit are set and it
// is loaded, it shows a "Test Ad" bar of its ad size and tells its listener onAdLoaded.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

    private final Paint background = new Paint();
    private final Paint text = new Paint(Paint.ANTI_ALIAS_FLAG);
    private AdListener listener;
    private AdSize ad_size;
    private String ad_unit_id;
    private boolean loaded = false;

    public AdView(Context context) {
        this(context, null);
    }

    public AdView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AdView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        background.setColor(Color.rgb(238, 238, 238));
        text.setColor(Color.DKGRAY);
        text.setTextAlign(Paint.Align.CENTER);
        text.setTextSize(14 * getResources().getDisplayMetrics().density);
    }

    public void setAdListener(AdListener adListener) {
        listener = adListener;
    }

    public void setAdSize(AdSize adSize) {
        ad_size = adSize;
        requestLayout();
    }

    public void setAdUnitId(String adUnitId) {
        ad_unit_id = adUnitId;
    }

    /**
     * Here every load succeeds and the request is ignored, so onAdLoaded always follows and
     * onAdFailedToLoad, impressions and clicks never come, unlike the real banner, which loads
     * over the network and can fail.
     */
    public void loadAd(AdRequest request) {
        if (ad_size == null || ad_unit_id == null) {
            throw new IllegalStateException("The ad size and ad unit ID must be set before loadAd is called.");
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                loaded = true;
                invalidate();
                if (listener != null) {
                    listener.onAdLoaded();
                }
            }
        });
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        AdSize size = ad_size != null ? ad_size : AdSize.BANNER;
        setMeasuredDimension(resolveSize((int) (size.getWidth() * density), widthMeasureSpec),
                resolveSize((int) (size.getHeight() * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (!loaded) {
            return;
        }
        canvas.drawRect(0, 0, getWidth(), getHeight(), background);
        canvas.drawText("Test Ad", getWidth() / 2f, getHeight() / 2f - (text.descent() + text.ascent()) / 2, text);
    }
}
