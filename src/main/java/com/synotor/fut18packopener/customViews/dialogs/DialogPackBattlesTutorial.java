/*
 * Presents a swipeable image tutorial for pack battles, with a page indicator and a single button.
 * The ViewPager's adapter makes one page per drawable in tutorialImages, and the TabLayout mirrors
 * the pager's position. A page listener switches the button label from NEXT to GOT IT once the
 * last page is reached. The button's touch listener reads that label to choose between advancing a
 * page and hiding the dialog, so the label doubles as the dialog's state. show() resets both the
 * page and the label.
 */
package com.synotor.fut18packopener.customViews.dialogs;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.os.Handler;
import android.support.design.widget.TabLayout;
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

public class DialogPackBattlesTutorial extends LinearLayout {

    PercentRelativeLayout dialogLayout, nextButton;
    ViewPager viewPager;
    AutoResizeTextView nextText;
    /**
     * The page count and page backgrounds both come from this array, so adding a drawable adds a
     * page and moves the point where GOT IT appears.
     */
    int[] tutorialImages = {R.drawable.pack_battles_tutorial_1, R.drawable.pack_battles_tutorial_2};

    FrameLayout contentFrame = (FrameLayout) MainActivity.mainActivity.findViewById(android.R.id.content);
    LayoutInflater inflater;

    public DialogPackBattlesTutorial(Context c, AttributeSet attrs) {
        super(c, attrs);
        LayoutInflater.from(c).inflate(R.layout.dialog_pack_battles_tutorial, this);
        // This inflater is the one the adapter uses to build each page.
        inflater = (LayoutInflater) MainActivity.mainActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        initialize();
    }

    public void initialize() {
        dialogLayout = (PercentRelativeLayout) findViewById(R.id.dialog);
        nextButton = (PercentRelativeLayout) findViewById(R.id.next_button);
        nextText = (AutoResizeTextView) findViewById(R.id.next_text);

        nextButton.setOnTouchListener(new NextOnTouchListener());

        viewPager = (ViewPager) findViewById(R.id.view_pager);
        TutorialPageAdapter tutorialPageAdapter = new TutorialPageAdapter();
        viewPager.setAdapter(tutorialPageAdapter);
        TabLayout tabLayout = (TabLayout) findViewById(R.id.tab_layout);
        // Passing true lets the tabs refresh themselves when the adapter's data changes.
        tabLayout.setupWithViewPager(viewPager, true);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i2) {
                // The first argument is the position of the page in view; with two images the
                // label changes on reaching position 1, and it is not set back to NEXT when the
                // user swipes back until show() runs again.
                if (i == tutorialImages.length - 1) nextText.setText("GOT IT");
            }

            @Override
            public void onPageSelected(int i) {

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    public void show() {

        // Jumping to the first page without smooth scrolling restarts the tutorial before the
        // dialog reappears.
        viewPager.setCurrentItem(0, false);
        nextText.setText("NEXT");

        Animations.showDialog(this, 300, 300);
    }

    public void hide() {
        dialogLayout.startAnimation(Animations.outToBottomAnimation(300));
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (getParent() != null) ((ViewGroup) getParent()).removeView(DialogPackBattlesTutorial.this);
            }
        }, 300);
    }

    private class TutorialPageAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return tutorialImages.length;
        }

        @Override
        public Object instantiateItem(ViewGroup collection, int position) {
            // The page is inflated without attaching and then added explicitly, because the
            // adapter must add it to the container itself; the returned view is the key that
            // isViewFromObject compares by identity.
            View view = inflater.inflate(R.layout.tutorial_page, collection, false);
            view.setBackgroundResource(tutorialImages[position]);
            collection.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup collection, int position, Object view) {
            collection.removeView((View) view);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }

    private class NextOnTouchListener implements OnTouchListener {
        Rect pressArea;

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // Bounds are captured in parent coordinates, and later events are shifted by
                    // the view's left and top before being tested against them.
                    pressArea = new Rect(v.getLeft(), v.getTop(), v.getRight(), v.getBottom());
                    highlight();
                    return true;

                case MotionEvent.ACTION_MOVE:
                    if (pressArea.contains(v.getLeft() + (int) event.getX(), v.getTop() + (int) event.getY())) {
                        highlight();
                    } else {
                        unhighlight();
                    }
                    return true;

                case MotionEvent.ACTION_UP:
                    unhighlight();
                    if (pressArea.contains(v.getLeft() + (int) event.getX(), v.getTop() + (int) event.getY())) {
                        // With the label NEXT the pager moves one page with animation, for example
                        // from page 0 to page 1 of 2; any other label hides the dialog.
                        if (nextText.getText().toString().equals("NEXT")) {
                            if (viewPager.getCurrentItem() < tutorialImages.length - 1) viewPager.setCurrentItem(viewPager.getCurrentItem() + 1, true);
                        } else {
                            hide();
                        }
                    }
                    return true;

                default:
            }
            return false;
        }

        private void highlight() {
            // Highlighting swaps the colors to a gold background with dark blue text, and
            // unhighlight restores dark blue with gold.
            nextButton.getBackground().setColorFilter(MainActivity.mainActivity.getResources().getColor(R.color.light_gold), PorterDuff.Mode.SRC_IN);
            nextText.setTextColor(MainActivity.mainActivity.getResources().getColor(R.color.dark_blue));
        }

        private void unhighlight() {
            nextButton.getBackground().setColorFilter(MainActivity.mainActivity.getResources().getColor(R.color.dark_blue), PorterDuff.Mode.SRC_IN);
            nextText.setTextColor(MainActivity.mainActivity.getResources().getColor(R.color.light_gold));
        }
    }
}
