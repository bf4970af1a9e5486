// Replacement for Leonids' ParticleSystem: a one-shot burst of the drawable from the emitter's centre,
// moving at random speeds in random directions and fading out, drawn on an overlay in the parent view.
package com.plattysoft.leonids;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import java.util.Random;

public class ParticleSystem {

    private final ViewGroup parent;
    private final int max_particles;
    private final Bitmap bitmap;
    private final long time_to_live;
    private final float px_per_dp;
    private final Random random = new Random();
    private float speed_min = 0f;
    private float speed_max = 0f;
    private long fade_out_millis = 0;
    private Interpolator fade_out_interpolator = new LinearInterpolator();

    /** Particles of the drawable living timeToLive ms, at most maxParticles at a time, drawn over parentView. */
    public ParticleSystem(ViewGroup parentView, int maxParticles, Drawable drawable, long timeToLive) {
        this.parent = parentView;
        this.max_particles = maxParticles;
        this.time_to_live = timeToLive;
        this.px_per_dp = parentView.getResources().getDisplayMetrics().density;
        // Any other drawable, an AnimationDrawable included, is drawn once into a still bitmap
        // here, whereas Leonids animates an AnimationDrawable's frames.
        if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
            bitmap = ((BitmapDrawable) drawable).getBitmap();
        } else {
            int width = Math.max(1, drawable.getIntrinsicWidth());
            int height = Math.max(1, drawable.getIntrinsicHeight());
            bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            drawable.setBounds(0, 0, width, height);
            drawable.draw(new Canvas(bitmap));
        }
    }

    /** Speeds in dp per millisecond, each particle in a random direction. */
    public ParticleSystem setSpeedRange(float speedMin, float speedMax) {
        speed_min = speedMin * px_per_dp;
        speed_max = speedMax * px_per_dp;
        return this;
    }

    /** The particles fade to nothing over their last millisecondsBeforeEnd ms. */
    public ParticleSystem setFadeOut(long millisecondsBeforeEnd, Interpolator interpolator) {
        fade_out_millis = Math.min(millisecondsBeforeEnd, time_to_live);
        fade_out_interpolator = interpolator;
        return this;
    }

    /** Emits numParticles at once from the emitter's centre (read now) and animates them for the time to live. */
    public void oneShot(View emitter, int numParticles) {
        int[] parent_location = new int[2];
        int[] emitter_location = new int[2];
        parent.getLocationInWindow(parent_location);
        emitter.getLocationInWindow(emitter_location);
        float x = emitter_location[0] - parent_location[0] + emitter.getWidth() / 2f;
        float y = emitter_location[1] - parent_location[1] + emitter.getHeight() / 2f;

        int count = Math.max(0, Math.min(numParticles, max_particles));
        final ParticleField field = new ParticleField(parent.getContext(), count);
        for (int i = 0; i < count; i++) {
            float speed = speed_min + random.nextFloat() * (speed_max - speed_min);
            double angle = random.nextFloat() * 2 * Math.PI;
            field.x[i] = x;
            field.y[i] = y;
            field.vx[i] = (float) (speed * Math.cos(angle));
            field.vy[i] = (float) (speed * Math.sin(angle));
        }
        parent.addView(field, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        ValueAnimator animator = ValueAnimator.ofFloat(0f, time_to_live);
        animator.setDuration(time_to_live);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                field.time = (Float) animation.getAnimatedValue();
                field.invalidate();
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                parent.removeView(field);
            }
        });
        animator.start();
    }

    private int alphaAt(float time) {
        float fade_start = time_to_live - fade_out_millis;
        if (fade_out_millis <= 0 || time <= fade_start) {
            return 255;
        }
        float progress = Math.min(1f, (time - fade_start) / fade_out_millis);
        return Math.max(0, Math.round(255 * (1 - fade_out_interpolator.getInterpolation(progress))));
    }

    // The overlay drawing one burst: particle i is at (x + vx * t, y + vy * t), centred on the bitmap.
    private final class ParticleField extends View {
        final float[] x;
        final float[] y;
        final float[] vx;
        final float[] vy;
        float time = 0f;
        private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);

        ParticleField(Context context, int count) {
            super(context);
            x = new float[count];
            y = new float[count];
            vx = new float[count];
            vy = new float[count];
        }

        @Override
        protected void onDraw(Canvas canvas) {
            paint.setAlpha(alphaAt(time));
            float half_width = bitmap.getWidth() / 2f;
            float half_height = bitmap.getHeight() / 2f;
            for (int i = 0; i < x.length; i++) {
                canvas.drawBitmap(bitmap, x[i] + vx[i] * time - half_width, y[i] + vy[i] * time - half_height, paint);
            }
        }
    }
}
