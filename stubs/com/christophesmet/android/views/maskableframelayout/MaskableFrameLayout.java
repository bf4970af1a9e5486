// Replacement for MaskableFrameLayout: a FrameLayout whose children are drawn only where its mask
// drawable (stretched to the layout's size) is opaque, by the mask's alpha (PorterDuff DST_IN).
package com.christophesmet.android.views.maskableframelayout;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MaskableFrameLayout extends FrameLayout {

    private final Paint mask_paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private Drawable mask;
    private Bitmap mask_bitmap;

    /**
     * The attributes reach only FrameLayout here, so a mask or blend mode set in the layout XML is
     * ignored in this stub, unlike the library, which reads both from those attributes.
     */
    public MaskableFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mask_paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
    }

    /** Masks the children by this drawable resource (0: no mask). */
    public void setMask(int drawableRes) {
        setMask(drawableRes == 0 ? null : ContextCompat.getDrawable(getContext(), drawableRes));
    }

    public void setMask(Drawable drawable) {
        mask = drawable;
        releaseMaskBitmap();
        if (mask != null && getWidth() > 0 && getHeight() > 0) {
            mask_bitmap = makeMaskBitmap(getWidth(), getHeight());
        }
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        releaseMaskBitmap();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        if (mask == null || getWidth() == 0 || getHeight() == 0) {
            super.dispatchDraw(canvas);
            return;
        }
        if (mask_bitmap == null) {
            mask_bitmap = makeMaskBitmap(getWidth(), getHeight());
        }
        int layer = canvas.saveLayer(0, 0, getWidth(), getHeight(), null);
        super.dispatchDraw(canvas);
        canvas.drawBitmap(mask_bitmap, 0, 0, mask_paint);
        canvas.restoreToCount(layer);
    }

    private Bitmap makeMaskBitmap(int width, int height) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        mask.setBounds(0, 0, width, height);
        mask.draw(new Canvas(bitmap));
        return bitmap;
    }

    private void releaseMaskBitmap() {
        if (mask_bitmap != null) {
            mask_bitmap.recycle();
            mask_bitmap = null;
        }
    }
}
