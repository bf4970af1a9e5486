/*
 * A two-page picture tutorial overlay. Its ViewPager gets one page per drawable in pageImages, and
 * a TabLayout is linked to it as a page indicator. show() resets the pager to the first page and
 * the label to "NEXT", then runs the entrance animation. The button's label text is the only state
 * that decides what a tap does. While it reads "NEXT", a tap advances one page. Once the pager has
 * scrolled to the last page the label becomes "GOT IT", and the next tap hides the dialog.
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

public class DialogRestoreTutorial extends LinearLayout {

    LayoutInflater inflater;

    ViewPager viewPager;
    /**
     * The page count comes from this array, so adding a drawable here adds a page.
     */
    int[] pageImages = {R.drawable.restore_tutorial_1, R.drawable.restore_tutorial_2};

    PercentRelativeLayout dialogPanel, nextButton;
    AutoResizeTextView nextText;

    FrameLayout contentView = (FrameLayout) MainActivity.mainActivity.findViewById(android.R.id.content);

    public DialogRestoreTutorial(final Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.dialog_restore_tutorial, this);
        // Kept so the adapter can inflate a fresh page view for each position.
        inflater = (LayoutInflater) MainActivity.mainActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        initialize();
    }

    public void initialize() {
        dialogPanel = findViewById(R.id.dialog);
        nextButton = findViewById(R.id.next_button);
        nextText = findViewById(R.id.next_text);
        nextButton.setOnTouchListener(new NextOnTouchListener());

        viewPager = findViewById(R.id.view_pager);
        viewPager.setAdapter(new TutorialPageAdapter());

        TabLayout tabLayout = findViewById(R.id.tab_layout);
        // Passing true makes the tabs rebuild whenever the adapter's data changes.
        tabLayout.setupWithViewPager(viewPager, true);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Nothing here sets the label back to "NEXT", so after the last page has been
                // reached, swiping back still leaves "GOT IT" and a tap closes the dialog. Only
                // show() resets the label.
                if (position == pageImages.length - 1) {
                    nextText.setText("GOT IT");
                }
            }
            @Override
            public void onPageScrollStateChanged(int state) {}
            @Override
            public void onPageSelected(int position) {}
        });
    }

    public void show() {
        // Passing false jumps to the first page without a scroll animation.
        viewPager.setCurrentItem(0, false);
        nextText.setText("NEXT");

        Animations.showDialog(this, 300, 300);
    }

    public void hide() {
        dialogPanel.startAnimation(Animations.outToBottomAnimation(300));
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (getParent() != null) {
                    ((ViewGroup) getParent()).removeView(DialogRestoreTutorial.this);
                }
            }
        }, 300);
    }

    private class TutorialPageAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return pageImages.length;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // The object returned by instantiateItem is the page view itself, so identity
            // comparison is enough.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // The view is inflated without attaching, then added explicitly, because the pager
            // adapter is responsible for adding each page to the container.
            View view = inflater.inflate(R.layout.tutorial_page, container, false);
            view.setBackgroundResource(pageImages[position]);
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }

    private class NextOnTouchListener implements OnTouchListener {
        Rect touchBounds;

        @Override
        public boolean onTouch(View view, MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // Uses the same parent-coordinate comparison as the restore dialog: the touch
                    // point is offset by the view's left/top before testing it against the bounds.
                    touchBounds = new Rect(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
                    highlight();
                    return true;
                case MotionEvent.ACTION_MOVE:
                    if (touchBounds.contains(view.getLeft() + (int) event.getX(), view.getTop() + (int) event.getY()))
                        highlight();
                    else
                        unhighlight();
                    return true;
                case MotionEvent.ACTION_UP:
                    unhighlight();
                    if (touchBounds.contains(view.getLeft() + (int) event.getX(), view.getTop() + (int) event.getY())) {
                        if(nextText.getText().toString().equals("NEXT")) {
                            // Guards against stepping past the last index, for example if "NEXT"
                            // is still shown while the last page is current.
                            if (viewPager.getCurrentItem() < pageImages.length - 1) {
                                viewPager.setCurrentItem(viewPager.getCurrentItem() + 1, true);
                            }
                        }
                        else {
                            hide();
                        }
                    }
                    return true;
                default:
                    return false;
            }
        }

        private void highlight() {
            // Highlight and unhighlight swap gold and dark blue between the background and the
            // label.
            nextButton.getBackground().setColorFilter(MainActivity.mainActivity.getResources().getColor(R.color.light_gold), PorterDuff.Mode.SRC_IN);
            nextText.setTextColor(MainActivity.mainActivity.getResources().getColor(R.color.dark_blue));
        }

        private void unhighlight() {
            nextButton.getBackground().setColorFilter(MainActivity.mainActivity.getResources().getColor(R.color.dark_blue), PorterDuff.Mode.SRC_IN);
            nextText.setTextColor(MainActivity.mainActivity.getResources().getColor(R.color.light_gold));
        }
    }
}
