/*
 * Shows an Instagram prompt as an overlay on the activity's content frame, with yes, no and ok
 * buttons and a "don't show again" link. show() attaches the view and animates it in, and hide()
 * slides both panels down and detaches the view 300 ms later. Yes saves the response, slides the
 * first panel away and after 300 ms reveals the second panel and refreshes the store's pack lists.
 * Ok opens the Instagram link and hides, and no only hides. The in-memory shown flag and the saved
 * preference together decide whether shouldShow() lets the prompt appear again.
 */
package com.synotor.fut18packopener.customViews.dialogs;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.os.Handler;
import android.support.percent.PercentRelativeLayout;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.synotor.fut18packopener.MainActivity;
import com.synotor.fut18packopener.R;
import com.synotor.fut18packopener.customViews.widgets.AutoResizeTextView;
import com.synotor.fut18packopener.customViews.widgets.RoundedButton;
import com.synotor.fut18packopener.fragments.StoreFragment;
import com.synotor.fut18packopener.helpers.UrlHelper;
import com.synotor.fut18packopener.utility.Animations;
import com.synotor.fut18packopener.utility.Util;

import java.util.Arrays;

public class DialogInstagram extends LinearLayout {

    PercentRelativeLayout dialogLayout, dialog2Layout;
    RoundedButton yesButton, noButton, okButton;
    AutoResizeTextView yesText, noText, okText, dontShowAgain;
    /**
     * Set by show() and never cleared here, so once this instance has been displayed shouldShow()
     * stays false for it.
     */
    boolean shown = false;
    /**
     * Resolved from the static activity when the field is initialized, so
     * MainActivity.mainActivity must already be set before any instance is constructed.
     */
    FrameLayout contentFrame = (FrameLayout) MainActivity.mainActivity.findViewById(android.R.id.content);

    public DialogInstagram(Context c, AttributeSet attrs) {
        super(c, attrs);
        // Inflating with this view as the root puts the layout's children directly under it, which
        // is what lets initialize() find them by id.
        LayoutInflater.from(c).inflate(R.layout.dialog_instagram, this);
        initialize();
    }

    public void initialize() {
        dialogLayout = (PercentRelativeLayout) findViewById(R.id.dialog);
        dialog2Layout = (PercentRelativeLayout) findViewById(R.id.dialog_2);
        yesButton = (RoundedButton) findViewById(R.id.yes_button);
        yesText = (AutoResizeTextView) findViewById(R.id.yes_text);
        noButton = (RoundedButton) findViewById(R.id.no_button);
        noText = (AutoResizeTextView) findViewById(R.id.no_text);
        okButton = (RoundedButton) findViewById(R.id.ok_button);
        okText = (AutoResizeTextView) findViewById(R.id.ok_text);
        dontShowAgain = (AutoResizeTextView) findViewById(R.id.dont_show_again);

        // Each button's listener is given its own label so that pressing can recolor the label
        // together with the button background.
        yesButton.setOnTouchListener(new ButtonOnTouchListener(yesText));
        noButton.setOnTouchListener(new ButtonOnTouchListener(noText));
        okButton.setOnTouchListener(new ButtonOnTouchListener(okText));
        dontShowAgain.setOnTouchListener(new DontShowAgainOnTouchListener());
    }

    public void show() {
        shown = true;
        // The view is added only when it is detached, so calling show() again does not try to add
        // a view that already has a parent.
        if (getParent() == null) contentFrame.addView(this);
        Animations.showDialog(this, 200, 300);
    }

    public void hide() {
        dialogLayout.startAnimation(Animations.outToBottomAnimation(300));
        dialog2Layout.startAnimation(Animations.outToBottomAnimation(300));
        // Removal waits 300 ms so the slide-out animation finishes first, and the parent check
        // makes a repeated hide() harmless.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (getParent() != null) ((ViewGroup) getParent()).removeView(DialogInstagram.this);
            }
        }, 300);
    }

    public boolean shouldShow() {
        // All three must hold: not yet shown by this instance, the saved flag under the encrypted
        // key is not true, and stats has been loaded.
        return !shown && !MainActivity.preferences.getBoolean(Util.encrypt("seen_instagram"), false) && MainActivity.stats != null;
    }

    private class ButtonOnTouchListener implements OnTouchListener {
        /**
         * Bounds of the pressed view in its parent's coordinates, captured on ACTION_DOWN and
         * reused by later MOVE and UP events.
         */
        Rect pressArea;
        AutoResizeTextView text;

        public ButtonOnTouchListener(AutoResizeTextView text) {
            this.text = text;
        }

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    pressArea = new Rect(v.getLeft(), v.getTop(), v.getRight(), v.getBottom());
                    highlight(v);
                    return true;

                case MotionEvent.ACTION_MOVE:
                    // Touch coordinates are relative to the view, so they are shifted by its left
                    // and top before the test; for example, a view at left 100 with width 200 and
                    // a touch at x 30 gives 130, which lies inside 100 to 300.
                    if (pressArea.contains(v.getLeft() + (int) event.getX(), v.getTop() + (int) event.getY())) {
                        highlight(v);
                    } else {
                        unhighlight(v);
                    }
                    return true;

                case MotionEvent.ACTION_UP:
                    unhighlight(v);
                    if (pressArea.contains(v.getLeft() + (int) event.getX(), v.getTop() + (int) event.getY())) {
                        // Removing the listener stops a second tap from repeating the action while
                        // animations run, so the button no longer responds afterwards.
                        v.setOnTouchListener(null);
                        if (v.getId() == R.id.yes_button) {
                            saveResponse();
                            Animations.slideOutToBottom(dialogLayout, 300, 0, true, new DecelerateInterpolator());
                            // The 300 ms delay matches the slide-out, so the second panel appears
                            // only after the first has gone; the pack lists are then updated with
                            // 5, filtered, and the store adapter is told to redraw.
                            MainActivity.handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    dialog2Layout.setVisibility(VISIBLE);
                                    Animations.slideInFromBottom(dialog2Layout, 300, 0, new DecelerateInterpolator());
                                    MainActivity.packs_helper.updateMyPacks(Arrays.asList(5));
                                    MainActivity.packs_helper.filterMyPacks();
                                    StoreFragment.adapter.notifyDataSetsChanged();
                                }
                            }, 300);
                        } else if (v.getId() == R.id.no_button) {
                            hide();
                        } else {
                            MainActivity.url_helper.open(UrlHelper.Type.instagram);
                            hide();
                        }
                    }
                    return true;

                default:
            }
            // Actions not handled above, such as cancel, return false and leave the highlight as
            // it was.
            return false;
        }

        private void highlight(View v) {
            // SRC_IN paints the background's visible pixels in solid black, whereas unhighlight's
            // MULTIPLY with white leaves the original colors unchanged.
            v.getBackground().setColorFilter(MainActivity.mainActivity.getResources().getColor(R.color.instagram_black), PorterDuff.Mode.SRC_IN);
            text.setTextColor(MainActivity.mainActivity.getResources().getColor(R.color.instagram_gray));
        }

        private void unhighlight(View v) {
            v.getBackground().setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
            text.setTextColor(MainActivity.mainActivity.getResources().getColor(R.color.instagram_black));
        }
    }

    private class DontShowAgainOnTouchListener implements OnTouchListener {
        Rect pressArea;

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    pressArea = new Rect(v.getLeft(), v.getTop(), v.getRight(), v.getBottom());
                    v.setAlpha(0.5f);
                    return true;

                case MotionEvent.ACTION_MOVE:
                    if (pressArea.contains(v.getLeft() + (int) event.getX(), v.getTop() + (int) event.getY())) {
                        v.setAlpha(0.5f);
                    } else {
                        v.setAlpha(1f);
                    }
                    return true;

                case MotionEvent.ACTION_UP:
                    v.setAlpha(1f);
                    // Unlike yes, this saves the response and hides without detaching its own
                    // listener.
                    if (pressArea.contains(v.getLeft() + (int) event.getX(), v.getTop() + (int) event.getY())) {
                        saveResponse();
                        hide();
                    }
                    return true;

                default:
            }
            return false;
        }
    }

    /**
     * apply() writes asynchronously, and the key is encrypted the same way shouldShow() encrypts
     * it when reading.
     */
    private void saveResponse() {
        MainActivity.editor.putBoolean(Util.encrypt("seen_instagram"), true);
        MainActivity.editor.apply();
    }
}
