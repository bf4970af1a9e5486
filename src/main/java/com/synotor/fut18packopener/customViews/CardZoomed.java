/*
 * Shows a player as a large card over the whole activity, with a light streak sweeping across it.
 * show fills the CardBig, attaches this view to the activity's content frame, slides the card in
 * and starts the shine 500 ms later. A click anywhere calls hide, which slides the card out and
 * detaches the view once the 300 ms animation ends. The shine is sized and its animation built
 * once, on the first layout pass, from the shine's measured size. The card outline comes from a
 * mask drawable named after the card color.
 */
package com.synotor.fut18packopener.customViews;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Build;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.christophesmet.android.views.maskableframelayout.MaskableFrameLayout;
import com.synotor.fut18packopener.MainActivity;
import com.synotor.fut18packopener.R;
import com.synotor.fut18packopener.utility.Animations;
import com.synotor.fut18packopener.utility.Util;

import java.util.HashMap;

public class CardZoomed extends LinearLayout {
    FrameLayout rootLayout;
    CardBig card;
    ImageView shine;
    MaskableFrameLayout mask;
    int shineWidth, shineHeight;
    AnimatorSet shineAnimation;

    public CardZoomed(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The activity's content frame, which show attaches this view to so that it covers the
        // screen.
        rootLayout = (FrameLayout) MainActivity.mainActivity.findViewById(android.R.id.content);
        LayoutInflater.from(context).inflate(R.layout.card_zoomed, this, true);
        setTreeObserver();
        initialize();
    }

    public void initialize() {
        card = (CardBig) findViewById(R.id.card);
        shine = (ImageView) findViewById(R.id.shine);
        mask = (MaskableFrameLayout) findViewById(R.id.mask);

        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                hide();
            }
        });
    }

    public void setTreeObserver() {
        final CardZoomed cardZoomed = this;
        ViewTreeObserver viewTreeObserver = getViewTreeObserver();
        if (viewTreeObserver.isAlive()) {
            // The listener removes itself straight away so the sizing below runs only on the first
            // layout. The pre-Jelly Bean branch uses the older name of the same call.
            viewTreeObserver.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                        cardZoomed.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    } else {
                        cardZoomed.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                    }
                    shine.getBackground().setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);
                    shineWidth = shine.getWidth();
                    shineHeight = shine.getHeight();
                    // Negative side margins let the shine reach past the frame. With a width of
                    // 100 and a height of 300 the margin is -100, adding 100 px on each side.
                    int margin = -(shineHeight - shineWidth) / 2;
                    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                    params.setMargins(margin, 0, margin, 0);
                    shine.setLayoutParams(params);
                    shine.requestLayout();
                    setAnimation();
                }
            });
        }
    }

    /**
     * x1 jumps the shine off to the left, to -shineHeight, in 2 ms and only then makes it visible,
     * so the streak never appears in mid-card. x2 then sweeps it to +shineHeight over 1400 ms.
     */
    private void setAnimation() {
        ObjectAnimator x1 = ObjectAnimator.ofFloat(shine, "x", -shineHeight).setDuration(2);
        x1.setInterpolator(new LinearInterpolator());
        x1.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animator) {
                super.onAnimationEnd(animator);
                shine.setVisibility(VISIBLE);
            }
        });
        ObjectAnimator x2 = ObjectAnimator.ofFloat(shine, "x", shineHeight).setDuration(1400);
        x2.setInterpolator(new LinearInterpolator());
        shineAnimation = new AnimatorSet();
        shineAnimation.playSequentially(x1, x2);
    }

    public void show(HashMap<String, Object> player) {
        card.set(player);
        // Avoids adding the view twice when show is called while it is still displayed.
        if (getParent() == null) rootLayout.addView(this);
        card.startAnimation(Animations.inFromBottomAnimation(300));
        try {
            // The mask drawable is named from the color. For example, a color of rare gives
            // rare_big.
            mask.setMask(Util.stringToResID(card.color + "_big"));
        } catch (OutOfMemoryError e) {
            System.gc();
            try {
                mask.setMask(Util.stringToResID(card.color + "_big"));
            } catch (OutOfMemoryError f) {
                f.printStackTrace();
            }
        }
        // Stays hidden until x1 finishes, in case a previous sweep left it visible.
        shine.setVisibility(INVISIBLE);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                shineAnimation.start();
            }
        }, 500);
    }

    public void hide() {
        shine.setVisibility(INVISIBLE);
        card.startAnimation(Animations.outToBottomAnimation(300));
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // The delay matches the 300 ms slide-out, so the view is removed only after the
                // card has left the screen.
                if (getParent() != null) ((ViewGroup) getParent()).removeView(CardZoomed.this);
            }
        }, 300);
    }
}
