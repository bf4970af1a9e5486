/*
 * Flips from one view to another about the vertical axis as a view Animation. The angle covers 180
 * degrees over the run, and from the halfway point on the first view is set to GONE and the second
 * to VISIBLE. reverse() swaps the two views and the turning direction, so it must be called before
 * the animation starts.
 */
package com.synotor.fut18packopener.utility;

import android.graphics.Camera;
import android.graphics.Matrix;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.Transformation;

public class FlipAnimation extends Animation {
    private Camera camera;

    private View fromView;
    private View toView;

    private float centerX;
    private float centerY;

    private boolean forward = true;

    public FlipAnimation(View fromView, View toView, int duration, int startOffset) {
        this.fromView = fromView;
        this.toView = toView;

        // The run is 100 ms shorter than requested, so 500 becomes 400 ms.
        setDuration(duration - 100);
        setStartOffset(startOffset);
        setFillAfter(false);
        setInterpolator(new AccelerateDecelerateInterpolator());
    }

    public void reverse() {
        forward = false;
        View switchView = toView;
        toView = fromView;
        fromView = switchView;
    }

    @Override
    public void initialize(int width, int height, int parentWidth, int parentHeight) {
        super.initialize(width, height, parentWidth, parentHeight);
        centerX = (width / 2);
        centerY = (height / 2);
        camera = new Camera();
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation transformation) {

        // The PI factors cancel, so degrees is simply 180 times the interpolated time.
        float degrees = (float) (180.0 * (interpolatedTime * Math.PI) / Math.PI);

        // Past the halfway point the other view is shown
        if (interpolatedTime >= 0.5f) {
            // Shifting by 180 makes the second half run from -90 to 0, so the new view ends facing
            // front; at time 0.75, 135 becomes -45.
            degrees -= 180.f;
            fromView.setVisibility(View.GONE);
            toView.setVisibility(View.VISIBLE);
        }

        if (forward) {
            degrees = -degrees;
        }

        Matrix matrix = transformation.getMatrix();

        camera.save();
        // Pushes the view back in depth in proportion to the angle, most at 90 degrees, where the
        // view is edge-on.
        camera.translate(0, 0, Math.abs(degrees) * 2);
        camera.getMatrix(matrix);
        camera.rotateY(degrees);
        camera.getMatrix(matrix);
        camera.restore();

        // Moving the pivot to the view's center and back makes it turn about its middle instead of
        // its left edge.
        matrix.preTranslate(-centerX, -centerY);
        matrix.postTranslate(centerX, centerY);
    }
}
