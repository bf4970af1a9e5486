/*
 * Draws a filled diamond in the given color into a new size-by-size ARGB bitmap, using one shared
 * fill Paint whose color is reset on each call.
 */
package com.synotor.fut18packopener.utility;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

public class Confetti {
    private static final Paint PAINT = new Paint();
    static {
        PAINT.setStyle(Paint.Style.FILL);
    }

    public static Bitmap createDiamondBitmap(final int color, final int size) {
        Bitmap diamond = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(diamond);

        PAINT.setColor(color);

        Path path = new Path();
        // Points go top, right, bottom, left: size 20 gives (10,0), (18,10), (10,20) and (2,10).
        path.moveTo(size / 2, 0);
        path.lineTo(size * .9f, size / 2);
        path.lineTo(size / 2, size);
        path.lineTo(size * .1f, size / 2);
        path.close();

        canvas.drawPath(path, PAINT);
        return diamond;
    }

}
