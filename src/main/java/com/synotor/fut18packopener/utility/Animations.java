/*
 * Provides static helpers for the app's view motion. Factory methods build TranslateAnimation
 * objects that move a view by one full parent width or height on a decelerating curve; the slide
 * methods take one of these, replace its interpolator and start offset, and start it on a view.
 * The list and recycler helpers wait for the next pre-draw pass, when the children exist, and
 * slide them in with a 50 ms stagger; the scroll-to-top helpers hide the list, scroll on a later
 * message and then hand over to those helpers. The dialog helpers sequence a background fade and a
 * dialog slide through delays on MainActivity.handler, and animateCards sends a set of cards out
 * from the center of their container.
 */
package com.synotor.fut18packopener.utility;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.os.Handler;
import android.support.percent.PercentFrameLayout;
import android.support.percent.PercentRelativeLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.OvershootInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.synotor.fut18packopener.MainActivity;
import com.synotor.fut18packopener.R;
import com.synotor.fut18packopener.customViews.CardWithPosition;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

public class Animations {

    public static Animation inFromRightAnimation(long duration) {
        // Offsets are fractions of the parent's size: X starts at 1.0, one parent width to the
        // right, and ends at 0.0, the view's laid-out position, while Y stays at 0.
        Animation inFromRight = new TranslateAnimation(
                Animation.RELATIVE_TO_PARENT, 1.0f, Animation.RELATIVE_TO_PARENT, 0.0f,
                Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 0.0f
        );
        inFromRight.setDuration(duration);
        inFromRight.setInterpolator(new DecelerateInterpolator());
        return inFromRight;
    }

    public static Animation outToLeftAnimation(long duration) {
        Animation outToLeft = new TranslateAnimation(
                Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, -1.0f,
                Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 0.0f
        );
        outToLeft.setDuration(duration);
        outToLeft.setInterpolator(new DecelerateInterpolator());
        return outToLeft;
    }

    public static Animation inFromLeftAnimation(long duration) {
        Animation inFromLeft = new TranslateAnimation(
                Animation.RELATIVE_TO_PARENT, -1.0f, Animation.RELATIVE_TO_PARENT, 0.0f,
                Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 0.0f
        );
        inFromLeft.setDuration(duration);
        inFromLeft.setInterpolator(new DecelerateInterpolator());
        return inFromLeft;
    }

    public static Animation outToRightAnimation(long duration) {
        Animation outToRight = new TranslateAnimation(
                Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 1.0f,
                Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 0.0f
        );
        outToRight.setDuration(duration);
        outToRight.setInterpolator(new DecelerateInterpolator());
        // Only this factory keeps the end state, so the view stays off to the right;
        // slideOutToRight replaces this setting with its own fillAfter argument.
        outToRight.setFillAfter(true);
        return outToRight;
    }

    public static Animation inFromBottomAnimation(long duration) {
        Animation inFromBottom = new TranslateAnimation(
                Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 0.0f,
                Animation.RELATIVE_TO_PARENT, 1.0f, Animation.RELATIVE_TO_PARENT, 0.0f
        );
        inFromBottom.setDuration(duration);
        inFromBottom.setInterpolator(new DecelerateInterpolator());
        return inFromBottom;
    }

    public static Animation outToBottomAnimation(long duration) {
        Animation outToBottom = new TranslateAnimation(
                Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 0.0f,
                Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 1.0f
        );
        outToBottom.setDuration(duration);
        outToBottom.setInterpolator(new DecelerateInterpolator());
        return outToBottom;
    }

    public static Animation inFromTopAnimation(long duration) {
        Animation inFromTop = new TranslateAnimation(
                Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 0.0f,
                Animation.RELATIVE_TO_PARENT, -1.0f, Animation.RELATIVE_TO_PARENT, 0.0f
        );
        inFromTop.setDuration(duration);
        inFromTop.setInterpolator(new DecelerateInterpolator());
        return inFromTop;
    }

    public static Animation outToTopAnimation(long duration) {
        Animation outToTop = new TranslateAnimation(
                Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 0.0f,
                Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, -1.0f
        );
        outToTop.setDuration(duration);
        outToTop.setInterpolator(new DecelerateInterpolator());
        return outToTop;
    }

    public static Animation fadeInAnimation(long duration, int startOffset) {
        Animation fadeIn = new AlphaAnimation(0.0f, 1.0f);
        fadeIn.setDuration(duration);
        // Delay in milliseconds before alpha starts rising from 0 to 1 over the given duration.
        fadeIn.setStartOffset(startOffset);
        return fadeIn;
    }

    /**
     * Animates the view's alpha property from whatever value it has now up to 1, so a caller
     * wanting a full fade sets alpha to 0 first, as showDialog does.
     */
    public static void fadeIn(final View v, final int duration, final int startDelay) {
        v.animate()
                .alpha(1f)
                .setStartDelay(startDelay)
                .setDuration(duration)
                .start();
    }

    public static void fadeOut(final View v, final int duration, final int startDelay) {
        v.animate()
                .alpha(0f)
                .setStartDelay(startDelay)
                .setDuration(duration)
                .start();
    }

    public static void slideInFromTop(View v, int duration, int startOffset, Interpolator interpolator) {
        Animation animation = inFromTopAnimation(duration);
        // The interpolator passed in replaces the DecelerateInterpolator that the factory set.
        animation.setInterpolator(interpolator);
        animation.setStartOffset(startOffset);
        v.startAnimation(animation);
    }

    public static void slideInFromBottom(View v, int duration, int startOffset, Interpolator interpolator) {
        Animation animation = inFromBottomAnimation(duration);
        animation.setInterpolator(interpolator);
        animation.setStartOffset(startOffset);
        v.startAnimation(animation);
    }

    public static void slideOutToTop(View v, int duration, int startOffset, boolean fillAfter, Interpolator interpolator) {
        Animation animation = outToTopAnimation(duration);
        animation.setInterpolator(interpolator);
        animation.setStartOffset(startOffset);
        // With fillAfter false the view jumps back to its laid-out position as soon as the
        // animation ends.
        animation.setFillAfter(fillAfter);
        v.startAnimation(animation);
    }

    public static void slideOutToBottom(View v, int duration, int startOffset, boolean fillAfter, Interpolator interpolator) {
        Animation animation = outToBottomAnimation(duration);
        animation.setInterpolator(interpolator);
        animation.setStartOffset(startOffset);
        animation.setFillAfter(fillAfter);
        v.startAnimation(animation);
    }

    public static void slideInFromRight(View v, int duration, int startOffset, Interpolator interpolator) {
        Animation animation = inFromRightAnimation(duration);
        animation.setInterpolator(interpolator);
        animation.setStartOffset(startOffset);
        v.startAnimation(animation);
    }

    public static void slideInFromLeft(View v, int duration, int startOffset, Interpolator interpolator) {
        Animation animation = inFromLeftAnimation(duration);
        animation.setInterpolator(interpolator);
        animation.setStartOffset(startOffset);
        v.startAnimation(animation);
    }

    public static void slideOutToRight(View v, int duration, int startOffset, boolean fillAfter, Interpolator interpolator) {
        Animation animation = outToRightAnimation(duration);
        animation.setInterpolator(interpolator);
        animation.setStartOffset(startOffset);
        animation.setFillAfter(fillAfter);
        v.startAnimation(animation);
    }

    public static void slideOutToLeft(View v, int duration, int startOffset, boolean fillAfter, Interpolator interpolator) {
        Animation animation = outToLeftAnimation(duration);
        animation.setInterpolator(interpolator);
        animation.setStartOffset(startOffset);
        animation.setFillAfter(fillAfter);
        v.startAnimation(animation);
    }

    public static void animateListView(final ListView listView, final int duration) {
        // The listener runs just before the next frame is drawn, when the list's rows have been
        // laid out and getChildCount counts the visible rows.
        listView.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            public boolean onPreDraw() {
                // Removed at once so the stagger runs for this one frame only, not on every later
                // redraw.
                listView.getViewTreeObserver().removeOnPreDrawListener(this);
                // Undoes the alpha of 0 that scrollListViewToTop sets while it waits to scroll.
                listView.setAlpha(1.0f);
                for (int i = 0; i < listView.getChildCount(); i++) {
                    View v = listView.getChildAt(i);
                    Animation animation = inFromBottomAnimation(duration);
                    animation.setInterpolator(new OvershootInterpolator(0.8f));
                    // Staggers the rows by 50 ms each, so the sixth visible row (i = 5) starts
                    // after 250 ms.
                    animation.setStartOffset(i * 50);
                    v.startAnimation(animation);
                }
                // Returning true lets the current frame be drawn.
                return true;
            }
        });
    }

    public static void animateRecyclerView(final RecyclerView recyclerView, final int duration) {
        recyclerView.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            public boolean onPreDraw() {
                recyclerView.getViewTreeObserver().removeOnPreDrawListener(this);
                // Only the children attached right now are animated; rows that scroll into view
                // later appear without the slide.
                for (int i = 0; i < recyclerView.getChildCount(); i++) {
                    View v = recyclerView.getChildAt(i);
                    Animation animation = inFromRightAnimation(duration);
                    animation.setInterpolator(new OvershootInterpolator(0.8f));
                    animation.setStartOffset(i * 50);
                    v.startAnimation(animation);
                }
                return true;
            }
        });
    }

    public static void animateRecyclerViewFromBottom(final RecyclerView recyclerView, final int duration) {
        recyclerView.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            public boolean onPreDraw() {
                recyclerView.getViewTreeObserver().removeOnPreDrawListener(this);
                for (int i = 0; i < recyclerView.getChildCount(); i++) {
                    View v = recyclerView.getChildAt(i);
                    Animation animation = inFromBottomAnimation(duration);
                    animation.setInterpolator(new OvershootInterpolator(0.8f));
                    animation.setStartOffset(i * 50);
                    v.startAnimation(animation);
                }
                return true;
            }
        });
    }

    /**
     * Counts the text from initialValue to finalValue. Both are boxed Integers, so each animated
     * value is an Integer, and the listener formats it with the default locale's grouping, for
     * example 12500 shown as 12,500 in an English locale.
     */
    public static void animateTextView(int initialValue, int finalValue, final TextView textview, int duration) {
        ValueAnimator valueAnimator = new ValueAnimator();
        valueAnimator.setInterpolator(new DecelerateInterpolator());
        valueAnimator.setObjectValues(initialValue, finalValue);
        valueAnimator.setDuration(duration);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            public void onAnimationUpdate(ValueAnimator animation) {
                textview.setText(NumberFormat.getIntegerInstance().format(((Integer) animation.getAnimatedValue()).intValue()));
            }
        });
        valueAnimator.start();
    }

    public static void animateCards(final List<CardWithPosition> cardList, final PercentFrameLayout container, final PercentFrameLayout overlay) {
        // Posting defers the work to a later message on this thread's queue, giving any pending
        // layout a chance to run first so that getWidth and getHeight return laid-out sizes.
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                // Saves each card's laid-out position so that it can travel back there.
                final List<Tuple<Float, Float>> oldPositions = new ArrayList<>();
                for (CardWithPosition c : cardList) {
                    oldPositions.add(new Tuple<Float, Float>(c.getX(), c.getY()));
                    // Centers the card on the container: with container x 0, width 1000 and card
                    // width 200, x becomes 0 + 500 - 100 = 400.
                    c.setY(container.getY() + container.getHeight()/2 - c.getHeight()/2);
                    c.setX(container.getX() + container.getWidth()/2 - c.getWidth()/2);
                }

                overlay.setAlpha(1f);
                // The overlay fades in over 200 ms after a 400 ms offset, which is when the 400 ms
                // card moves below finish.
                Animation fadeInOverlay =  fadeInAnimation(200L, 400);
                overlay.startAnimation(fadeInOverlay);

                container.setAlpha(1f);
                // Uses indices 0 to 10, so cardList must hold at least 11 cards; with fewer, get
                // throws IndexOutOfBoundsException.
                for (int x = 0; x <= 10; x++) {
                    // The offset is the saved position minus the current centered one, so each
                    // card moves from the center back to where it was laid out; X and Y share the
                    // 400 ms duration, so they arrive together.
                    cardList.get(x).animate().translationXBy(oldPositions.get(x).first - cardList.get(x).getX()).setDuration(400).start();
                    cardList.get(x).animate().translationYBy(oldPositions.get(x).last - cardList.get(x).getY()).setDuration(400).start();
                }
            }
        });
    }

    public static void scrollRecyclerViewToTop(final RecyclerView recyclerView) {
        // Hidden first so the jump to the top is not seen before the rows slide in.
        recyclerView.setAlpha(0f);
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                recyclerView.scrollToPosition(0);
                // Requires a LinearLayoutManager, since the cast fails for any other layout
                // manager; the call with offset 0 lines the first item's top edge up with the top
                // of the list.
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                layoutManager.scrollToPositionWithOffset(0, 0);
                recyclerView.setAlpha(1f);
                // The slide runs on the next pre-draw pass, after the scroll has laid out the
                // first rows.
                Animations.animateRecyclerView(recyclerView, 400);
            }
        });
    }

    public static void scrollListViewToTop(final ListView listView, final int duration) {
        listView.setAlpha(0f);
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                // Moves the selection to the first item after any header, which scrolls the list
                // to the top.
                listView.setSelectionAfterHeaderView();
                listView.setAlpha(1f);
                Animations.animateListView(listView, duration);
            }
        });
    }

    public static void animateProgressBar(final ProgressBar progressBar, final int startValue, final int endValue, final int animationDuration, final Interpolator interpolator) {
        // Calls ProgressBar.setProgress through the "progress" property name on every frame,
        // stepping from startValue to endValue.
        ObjectAnimator animation = ObjectAnimator.ofInt(progressBar, "progress", startValue, endValue);
        animation.setDuration(animationDuration);
        animation.setInterpolator(interpolator);
        animation.start();
    }

    /**
     * Expects view to contain views with the ids dialog and background. Timeline with fadeDuration
     * 200 and dialogDuration 300: the background fades in from 0 to 200 ms, the dialog slides up
     * from 200 to 500 ms, and only at 500 ms does it become clickable.
     */
    public static void showDialog(final View view, final int fadeDuration, final int dialogDuration) {
        final FrameLayout contentLayout = MainActivity.mainActivity.findViewById(android.R.id.content);
        final PercentRelativeLayout dialog = view.findViewById(R.id.dialog);
        final PercentRelativeLayout background = view.findViewById(R.id.background);
        // Adds the view only when it has no parent, because adding a view that already has one
        // throws IllegalStateException; a repeated call reuses the attached view.
        if (view.getParent() == null) {
            contentLayout.addView(view);
        }
        dialog.setAlpha(0f);
        background.setAlpha(0f);
        // A clickable background consumes touches, so they do not reach the screen behind it while
        // the dialog shows.
        background.setClickable(true);
        dialog.setClickable(false);
        fadeIn(background, fadeDuration, 0);
        MainActivity.handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Alpha is restored just as the slide starts, so the dialog is not seen sitting in
                // place during the background fade.
                dialog.setAlpha(1f);
                dialog.startAnimation(inFromBottomAnimation(dialogDuration));
            }
        }, fadeDuration);
        MainActivity.handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                dialog.setClickable(true);
            }
        }, fadeDuration + dialogDuration);
    }

    /**
     * Mirrors showDialog: the dialog slides down first, then the background fades, and the view is
     * detached from the content layout once both have run, at fadeDuration + dialogDuration.
     */
    public static void hideDialog(final View view, final int fadeDuration, final int dialogDuration) {
        final FrameLayout contentLayout = MainActivity.mainActivity.findViewById(android.R.id.content);
        final PercentRelativeLayout dialog = view.findViewById(R.id.dialog);
        final PercentRelativeLayout background = view.findViewById(R.id.background);
        dialog.setClickable(false);
        dialog.startAnimation(outToBottomAnimation(dialogDuration));
        MainActivity.handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // outToBottomAnimation does not keep its end state, so without this the dialog
                // would reappear at its laid-out position when the slide ends.
                dialog.setAlpha(0f);
                fadeOut(background, fadeDuration, 0);
            }
        }, dialogDuration);
        MainActivity.handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Skips removal when the view was already detached before this delayed task ran.
                if (view.getParent() != null) {
                    contentLayout.removeView(view);
                }
            }
        }, fadeDuration + dialogDuration);
    }

}
