/*
 * Shows a two-page tutorial overlay with tab indicators, a NEXT / GOT IT button and a seen flag
 * stored in shared preferences. shouldShow reads that flag and Global.sync. show resets the dialog
 * to page 0 with the label NEXT, animates it in and saves the flag right away, so shouldShow
 * returns false from then on, even if the dialog is closed early. The button advances the pager
 * while its label reads NEXT and calls hide otherwise. The page listener switches the label to GOT
 * IT when the last page scrolls into view. hide slides the dialog out and detaches it after 300
 * ms.
 */
package com.synotor.fut18packopener.customViews.dialogs;

import android.content.Context;
import android.graphics.Color;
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

import com.synotor.fut18packopener.Global;
import com.synotor.fut18packopener.MainActivity;
import com.synotor.fut18packopener.R;
import com.synotor.fut18packopener.customViews.widgets.AutoResizeTextView;
import com.synotor.fut18packopener.utility.Animations;

public class DialogBingoTutorial extends LinearLayout {
    
    PercentRelativeLayout dialogLayout;
    ViewPager viewPager;
    LayoutInflater inflater;
    int[] pageResources = new int[] {R.drawable.bingo_tutorial_1, R.drawable.bingo_tutorial_2};

    FrameLayout contentView;
    PercentRelativeLayout nextButton;
    AutoResizeTextView nextText;


    public DialogBingoTutorial(final Context context, AttributeSet attrs) {
        super(context, attrs);
        contentView = (FrameLayout) MainActivity.mainActivity.findViewById(android.R.id.content);
        inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.dialog_bingo_tutorial, this);
        // The adapter inflates its pages with the activity's service inflater, which replaces the
        // context inflater once this layout is attached.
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
        ((TabLayout) findViewById(R.id.tab_layout)).setupWithViewPager(viewPager, true);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset,
                                       int positionOffsetPixels) {
                // position is the leftmost page on screen, so the label changes as soon as page 1,
                // the last of two, is reached. Nothing sets it back to NEXT, so after swiping back
                // a tap closes the dialog.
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

    public boolean shouldShow() {
        // True only when the preference is missing or false and Global.sync equals 1.
        return !MainActivity.preferences.getBoolean("seen_bingo_tutorial", false) && Global.sync == 1;
    }

    public void show() {
        nextButton.getBackground().setColorFilter(Color.parseColor("#A6A8AB"), PorterDuff.Mode.SRC_IN);
        viewPager.setCurrentItem(0, false);
        nextText.setText("NEXT");
        Animations.showDialog(DialogBingoTutorial.this, 300, 300);
        // apply writes the preference in the background without blocking the UI thread.
        MainActivity.editor.putBoolean("seen_bingo_tutorial", true);
        MainActivity.editor.apply();
    }

    public void hide() {
        dialogLayout.startAnimation(Animations.outToBottomAnimation(300));
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // The dark-blue tint is applied only after the slide-out ends, and show replaces
                // it with the idle tint on the next opening.
                nextButton.getBackground().setColorFilter(MainActivity.mainActivity.getResources().getColor(R.color.dark_blue), PorterDuff.Mode.SRC_IN);
                if (DialogBingoTutorial.this.getParent() != null)
                    ((ViewGroup) DialogBingoTutorial.this.getParent()).removeView(DialogBingoTutorial.this);
            }
        }, 300);
    }

    private class NextOnTouchListener implements OnTouchListener {
        Rect touchArea;
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN: {
                    // Event coordinates are relative to the view, so getLeft and getTop are added
                    // before testing them against these parent-coordinate bounds.
                    touchArea = new Rect(v.getLeft(), v.getTop(), v.getRight(), v.getBottom());
                    highlight();
                    return true;
                }
                case MotionEvent.ACTION_UP: {
                    unhighlight();
                    if (touchArea.contains(v.getLeft()+(int)event.getX(), v.getTop()+(int)event.getY())) {
                        // The label holds the button's state. NEXT moves one page forward,
                        // stopping at the last index, and any other label closes the dialog.
                        if (nextText.getText().toString().equals("NEXT")) {
                            if (viewPager.getCurrentItem() < pageResources.length - 1) {
                                viewPager.setCurrentItem(viewPager.getCurrentItem() + 1, true);
                            }
                        } else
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
     * Each page is a tutorial_page view whose background comes from pageResources. The page view
     * itself is the key object, so it is removed directly and matched by identity.
     */
    private class TutorialPageAdapter extends PagerAdapter {
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View pageView = inflater.inflate(R.layout.tutorial_page, container, false);
            pageView.setBackgroundResource(pageResources[position]);
            container.addView(pageView);
            return pageView;
        }
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
        @Override
        public int getCount() {
            return pageResources.length;
        }
        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }
}
