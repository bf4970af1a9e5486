/*
 * Shows a full-screen tutorial overlay with one image page in a ViewPager and one button that
 * closes it. The constructor inflates the layout into this view, then initialize finds the child
 * views, attaches the button's touch listener and sets the page adapter. show marks is_seen,
 * returns the pager to page 0 and animates the overlay in. A release inside the button calls hide,
 * which slides the dialog out and detaches this view from its parent once the 300 ms animation
 * ends.
 */
package com.synotor.fut18packopener.customViews.dialogs;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.os.Handler;
import android.support.percent.PercentRelativeLayout;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.synotor.fut18packopener.MainActivity;
import com.synotor.fut18packopener.R;
import com.synotor.fut18packopener.customViews.widgets.AutoResizeTextView;
import com.synotor.fut18packopener.utility.Animations;

public class DialogBingoPublicProfileTutorial extends LinearLayout {
    
    PercentRelativeLayout dialogLayout;
    ViewPager viewPager;
    LayoutInflater inflater;
    int[] pageResources = new int[] {R.drawable.bingo_public_profile_tutorial};

    FrameLayout contentView;
    PercentRelativeLayout nextButton;
    AutoResizeTextView nextText;

    /**
     * Set by show and never cleared in this class, so it records that the tutorial has been shown
     * at least once during this object's life.
     */
    public boolean is_seen = false;


    public DialogBingoPublicProfileTutorial(final Context context, AttributeSet attrs) {
        super(context, attrs);
        contentView = (FrameLayout) MainActivity.mainActivity.findViewById(android.R.id.content);
        inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.dialog_bingo_public_profile_tutorial, this);
        // After the layout is attached, the inflater is swapped for the activity's service
        // inflater, and the page adapter inflates its pages with that one.
        inflater = (LayoutInflater) MainActivity.mainActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        initialize();
    }


    public void initialize() {
        dialogLayout = (PercentRelativeLayout) findViewById(R.id.dialog);
        nextButton = (PercentRelativeLayout) findViewById(R.id.next_button);
        nextText = (AutoResizeTextView) findViewById(R.id.next_text);
        nextButton.setOnTouchListener(new NextOnTouchListener());
        viewPager = (ViewPager) findViewById(R.id.view_pager);
        viewPager.setAdapter(new TutorialPageAdapter());
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset,
                                       int positionOffsetPixels) {
                // With a single page, length - 1 is 0, so any scroll on the first page sets this
                // label, which show has already set to the same text.
                if (position == pageResources.length - 1)
                    nextText.setText("GOT IT");
            }
            @Override
            public void onPageSelected(int position) {
            }
            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    public void show() {
        is_seen = true;
        // Puts back the idle tint, because hide leaves the button tinted dark blue.
        nextButton.getBackground().setColorFilter(Color.parseColor("#A6A8AB"), PorterDuff.Mode.SRC_IN);
        // Passing false jumps without a scroll animation, so every opening starts on the first
        // page.
        viewPager.setCurrentItem(0, false);
        nextText.setText("GOT IT");
        Animations.showDialog(DialogBingoPublicProfileTutorial.this, 300, 300);
    }

    public void hide() {
        dialogLayout.startAnimation(Animations.outToBottomAnimation(300));
        // The 300 ms delay matches the slide-out animation, so the view is detached only after the
        // dialog has left the screen.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                nextButton.getBackground().setColorFilter(MainActivity.mainActivity.getResources().getColor(R.color.dark_blue), PorterDuff.Mode.SRC_IN);
                if (DialogBingoPublicProfileTutorial.this.getParent() != null)
                    ((ViewGroup) DialogBingoPublicProfileTutorial.this.getParent()).removeView(DialogBingoPublicProfileTutorial.this);
            }
        }, 300);
    }

    /**
     * Tints the button as pressed while the finger stays inside its bounds and calls hide only
     * when the finger lifts inside them.
     */
    private class NextOnTouchListener implements OnTouchListener {
        Rect touchArea;
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN: {
                    // The bounds are taken in parent coordinates, while event x and y are relative
                    // to the view, so the checks below add getLeft and getTop; for a view at left
                    // 100, a touch at x 20 tests point 120.
                    touchArea = new Rect(v.getLeft(), v.getTop(), v.getRight(), v.getBottom());
                    highlight();
                    return true;
                }
                case MotionEvent.ACTION_UP: {
                    unhighlight();
                    if (touchArea.contains(v.getLeft()+(int)event.getX(), v.getTop()+(int)event.getY())) {
                        hide();
                    }
                    return true;
                }
                case MotionEvent.ACTION_MOVE: {
                    if (touchArea.contains(v.getLeft()+(int)event.getX(), v.getTop()+(int)event.getY())) {
                        highlight();
                    } else {
                        unhighlight();
                    }
                    return true;
                }
                // Any other action is not consumed and leaves the tint as it is.
                default: {
                    return false;
                }
            }
        }

        private void highlight() {
            nextButton.getBackground().setColorFilter(MainActivity.mainActivity.getResources().getColor(R.color.glowing_green), PorterDuff.Mode.SRC_IN);
        }

        private void unhighlight() {
            nextButton.getBackground().setColorFilter(Color.parseColor("#A6A8AB"), PorterDuff.Mode.SRC_IN);
        }
    }

    /**
     * Supplies one page per drawable in pageResources, each an inflated tutorial_page whose
     * background is set to that drawable.
     */
    private class TutorialPageAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return pageResources.length;
        }
        public Object instantiateItem(ViewGroup container, int position) {
            View pageView = inflater.inflate(R.layout.tutorial_page, container, false);
            pageView.setBackgroundResource(pageResources[position]);
            container.addView(pageView);
            return pageView;
        }
        /**
         * instantiateItem returns the page view itself, so it can be removed directly here, and
         * isViewFromObject compares the two by identity.
         */
        public void destroyItem(ViewGroup container, int position, Object view) {
            container.removeView((View) view);
        }
        public boolean isViewFromObject(View view, Object object) {

            return view == object;
        }
    }

}
