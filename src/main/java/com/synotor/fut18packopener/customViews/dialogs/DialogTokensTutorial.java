/*
 * Shows a one-time tutorial overlay about tokens, closed by a custom-drawn Next button. The
 * button's touch listener tracks the gesture itself: it highlights on press, follows the finger in
 * and out of the button's bounds, and on a release inside stores a seen flag in preferences,
 * grants tokens scaled by the player's level and slides the dialog out. hide() removes the view
 * only after its 300 ms exit animation.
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
import com.synotor.fut18packopener.utility.Util;

public class DialogTokensTutorial extends LinearLayout {

    PercentRelativeLayout dialogLayout, nextButton;
    AutoResizeTextView nextText;
    FrameLayout contentFrame = MainActivity.mainActivity.findViewById(android.R.id.content);
    LayoutInflater inflater;


    public DialogTokensTutorial(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.dialog_tokens_tutorial, this);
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
         * Set on ACTION_DOWN in parent coordinates. The UP and MOVE branches read it, so they
         * depend on a DOWN arriving first.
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
                    // Event coordinates are relative to the button, so adding its left and top
                    // moves them into the parent coordinates that bounds uses. A release outside
                    // only removes the highlight.
                    if (bounds.contains(v.getLeft() + (int) event.getX(),v.getTop() + (int) event.getY())) {
                        // The flag is stored under an encrypted key; apply() writes it
                        // asynchronously.
                        MainActivity.editor.putBoolean(Util.encrypt("seen_tokens_tutorial"), true);
                        MainActivity.editor.apply();
                        MainActivity.top_bar.updateTokens(tokensForLevel());
                        hide();
                    }
                    return true;
                case MotionEvent.ACTION_MOVE:
                    if (bounds.contains(v.getLeft() + (int) event.getX(),v.getTop() + (int) event.getY())) {
                        highlight();
                    } else unhighlight();
                    return true;
            }
            // Other actions, such as ACTION_CANCEL, fall through here and are not consumed.
            return false;
        }

        private void highlight() {
            // SRC_IN paints the background in the given color while keeping the drawable's shape;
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
     * Detaching waits for the 300 ms slide-out; the parent check makes a second run harmless.
     */
    public void hide() {
        dialogLayout.startAnimation(Animations.outToBottomAnimation(300));
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (DialogTokensTutorial.this.getParent() != null) ((ViewGroup) DialogTokensTutorial.this.getParent()).removeView(DialogTokensTutorial.this);
            }
        }, 300);
    }

    private int tokensForLevel() {
        // n(n+1) is always even, so integer division loses nothing and the result equals n(n+1):
        // level 4 gives 20/2*2 = 20, level 5 gives 30, level 0 gives 0.
        return (MainActivity.top_bar.level.current_level * (MainActivity.top_bar.level.current_level + 1)) / 2 * 2;
    }

}
