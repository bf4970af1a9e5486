/*
 * Shows a tutorial overlay about trading, closed by a custom-drawn Next button. The touch listener
 * highlights the button on press, follows the finger in and out of its bounds, and on a release
 * inside slides the dialog out without storing anything. show() hands display to
 * Animations.showDialog, and hide() detaches the view only after its 300 ms exit animation.
 */
package com.synotor.fut18packopener.customViews.dialogs;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.os.Handler;
import android.support.percent.PercentRelativeLayout;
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

public class DialogTradingTutorial extends LinearLayout {

    PercentRelativeLayout dialogLayout, nextButton;
    AutoResizeTextView nextText;
    FrameLayout contentFrame = MainActivity.mainActivity.findViewById(android.R.id.content);
    LayoutInflater inflater;


    public DialogTradingTutorial(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.dialog_trading_tutorial, this);
        inflater = (LayoutInflater) MainActivity.mainActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        initialize();
    }

    public void initialize() {
        dialogLayout = findViewById(R.id.dialog);
        nextButton = findViewById(R.id.next_button);
        nextText = findViewById(R.id.next_text);

        nextButton.setOnTouchListener(new NextOnTouchListener());
    }

    private class NextOnTouchListener implements OnTouchListener {
        /**
         * Captured on ACTION_DOWN in parent coordinates; ACTION_UP and ACTION_MOVE read it, so
         * they depend on a DOWN arriving first.
         */
        Rect bounds;

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    bounds = new Rect(v.getLeft(), v.getTop(), v.getRight(), v.getBottom());
                    highlight();
                    return true;
                case MotionEvent.ACTION_UP:
                    unhighlight();
                    // The touch point is relative to the button, so the button's left and top are
                    // added to compare it with bounds. A release outside only removes the
                    // highlight and leaves the dialog open.
                    if (bounds.contains(v.getLeft() + (int) event.getX(),v.getTop() + (int) event.getY())) {
                        hide();
                    }
                    return true;
                case MotionEvent.ACTION_MOVE:
                    if (bounds.contains(v.getLeft() + (int) event.getX(),v.getTop() + (int) event.getY())) {
                        highlight();
                    } else unhighlight();
                    return true;
            }
            // Other actions, such as ACTION_CANCEL, are not consumed and leave the current
            // highlight as it is.
            return false;
        }

        private void highlight() {
            // SRC_IN recolors the background drawable to the given color within its own shape;
            // unhighlight() swaps the two colors back.
            nextButton.getBackground().setColorFilter(MainActivity.mainActivity.getResources().getColor(R.color.light_gold), PorterDuff.Mode.SRC_IN);
            nextText.setTextColor(MainActivity.mainActivity.getResources().getColor(R.color.dark_blue));
        }

        private void unhighlight() {
            nextButton.getBackground().setColorFilter(MainActivity.mainActivity.getResources().getColor(R.color.dark_blue), PorterDuff.Mode.SRC_IN);
            nextText.setTextColor(MainActivity.mainActivity.getResources().getColor(R.color.light_gold));
        }
    }

    public void show() {
        Animations.showDialog(this, 300, 300);
    }

    /**
     * The view stays attached until the 300 ms slide-out ends; the parent check lets a repeated
     * call do nothing.
     */
    public void hide() {
        dialogLayout.startAnimation(Animations.outToBottomAnimation(300));
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (DialogTradingTutorial.this.getParent() != null) ((ViewGroup) DialogTradingTutorial.this.getParent()).removeView(DialogTradingTutorial.this);
            }
        }, 300);
    }

}
