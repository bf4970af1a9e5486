/*
 * A confirmation overlay for restoring a saved account record. show() fills three counters from
 * MainActivity.restore_helper.current_loaded_data, attaches a press listener to each of the four
 * buttons and adds the view to the activity's content frame. A yes on the first panel slides that
 * panel away and brings in the second. A yes on the second panel hides the dialog and writes the
 * record into preferences through MainActivity.editor, with each key passed through Util.encrypt.
 * It then shows a popup whose OK restarts the app. hide() animates both panels out and detaches
 * the view after the same 300 ms.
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

import com.google.gson.Gson;
import com.synotor.fut18packopener.MainActivity;
import com.synotor.fut18packopener.R;
import com.synotor.fut18packopener.customViews.widgets.AutoResizeTextView;
import com.synotor.fut18packopener.customViews.widgets.RoundedButton;
import com.synotor.fut18packopener.utility.Animations;
import com.synotor.fut18packopener.utility.Popup;
import com.synotor.fut18packopener.utility.Util;

import java.text.NumberFormat;
import java.util.HashMap;

public class DialogRestore extends LinearLayout {

    PercentRelativeLayout firstPanel, secondPanel;
    RoundedButton yesButton1, noButton1, yesButton2, noButton2;
    AutoResizeTextView yesText1, noText1, yesText2, noText2, cardCountText, levelText, sbcCountText;

    /**
     * Looked up when the object is created, so MainActivity.mainActivity must already be set and
     * its content view present before this dialog is constructed.
     */
    FrameLayout contentView = (FrameLayout) MainActivity.mainActivity.findViewById(android.R.id.content);

    public DialogRestore(final Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.dialog_restore, this);
        initialize();
    }

    public void initialize() {
        firstPanel = findViewById(R.id.dialog);
        secondPanel = findViewById(R.id.dialog_2);

        yesButton1 = findViewById(R.id.yes_button_1);
        noButton1 = findViewById(R.id.no_button_1);
        yesText1 = findViewById(R.id.yes_text_1);
        noText1 = findViewById(R.id.no_text_1);
        cardCountText = findViewById(R.id.card_count);
        levelText = findViewById(R.id.level);
        sbcCountText = findViewById(R.id.sbc_count);
        yesButton2 = findViewById(R.id.yes_button_2);
        noButton2 = findViewById(R.id.no_button_2);
        yesText2 = findViewById(R.id.yes_text_2);
        noText2 = findViewById(R.id.no_text_2);
    }

    public void show() {
        yesButton1.setOnTouchListener(new ButtonOnTouchListener(yesText1));
        noButton1.setOnTouchListener(new ButtonOnTouchListener(noText1));
        yesButton2.setOnTouchListener(new ButtonOnTouchListener(yesText2));
        noButton2.setOnTouchListener(new ButtonOnTouchListener(noText2));

        // current_loaded_data must be loaded before show() is called. The card count is formatted
        // with the locale's grouping, so 12345 shows as "12,345" in an English locale, while level
        // and SBC count are shown as plain digits.
        cardCountText.setText(NumberFormat.getIntegerInstance().format(Util.toInt(MainActivity.restore_helper.current_loaded_data.get("card_count"))));
        levelText.setText(String.valueOf(Util.toInt(MainActivity.restore_helper.current_loaded_data.get("level"))));
        sbcCountText.setText(String.valueOf(Util.toInt(MainActivity.restore_helper.current_loaded_data.get("sbc_count"))));

        // Each showing starts on the first question, even if an earlier showing had reached the
        // second panel.
        secondPanel.setVisibility(INVISIBLE);

        // The guard skips the add when the view is already attached, since adding a view that
        // still has a parent throws IllegalStateException.
        if (getParent() == null) {
            contentView.addView(this);
        }

        Animations.showDialog(this, 200, 300);
    }

    public void hide() {
        firstPanel.startAnimation(Animations.outToBottomAnimation(300));
        secondPanel.startAnimation(Animations.outToBottomAnimation(300));
        // The 300 ms delay matches the out animation, so the view is detached only after the
        // panels have slid away. The parent check skips removal if something else already detached
        // it.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (getParent() != null) {
                    ((ViewGroup) getParent()).removeView(DialogRestore.this);
                }
            }
        }, 300);
    }

    /**
     * Gives a button press feedback and fires the button's action only if the finger is lifted
     * inside the area where it went down. The label passed in is recoloured together with the
     * button background.
     */
    private class ButtonOnTouchListener implements OnTouchListener {
        Rect touchBounds;

        AutoResizeTextView labelText;

        public ButtonOnTouchListener(AutoResizeTextView labelText) {
            this.labelText = labelText;
        }

        @Override
        public boolean onTouch(View view, MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // Bounds are taken in parent coordinates, while the event's getX/getY are
                    // relative to the view, so the checks below add left/top first. For example, a
                    // button at left 100 and top 50 touched at (20,10) tests the point (120,60).
                    touchBounds = new Rect(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
                    highlight(view);
                    return true;
                case MotionEvent.ACTION_MOVE:
                    // This relies on an earlier ACTION_DOWN to have set touchBounds.
                    if (touchBounds.contains(view.getLeft() + (int) event.getX(), view.getTop() + (int) event.getY()))
                        highlight(view);
                    else
                        unhighlight(view);
                    return true;
                case MotionEvent.ACTION_UP:
                    unhighlight(view);
                    if (touchBounds.contains(view.getLeft() + (int) event.getX(), view.getTop() + (int) event.getY())) {
                        // Dropping the listener stops one button from firing twice. show()
                        // attaches fresh listeners to all four buttons.
                        view.setOnTouchListener(null);
                        clicked(view.getId());
                    }
                    return true;
                default:
                    return false;
            }
        }

        private void highlight(View view) {
            view.getBackground().setColorFilter(MainActivity.mainActivity.getResources().getColor(R.color.instagram_black), PorterDuff.Mode.SRC_IN);
            labelText.setTextColor(MainActivity.mainActivity.getResources().getColor(R.color.instagram_gray));
        }

        private void unhighlight(View view) {
            // Multiplying by white leaves the drawable's colours as they were, which undoes the
            // solid SRC_IN fill set by highlight.
            view.getBackground().setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
            labelText.setTextColor(MainActivity.mainActivity.getResources().getColor(R.color.instagram_black));
        }

        private void clicked(int id) {
            switch (id) {
                case R.id.yes_button_1:
                    // The second panel appears only after the 300 ms slide-out ends, so the two
                    // panels never show at once.
                    Animations.slideOutToBottom(firstPanel, 300, 0, true, new DecelerateInterpolator());
                    MainActivity.handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            secondPanel.setVisibility(VISIBLE);
                            Animations.slideInFromBottom(secondPanel, 300, 0, new DecelerateInterpolator());
                        }
                    }, 300);
                    break;
                case R.id.no_button_1:
                    // Keeps the unused second panel out of view while hide() animates both panels.
                    secondPanel.setVisibility(INVISIBLE);
                    hide();
                    break;
                case R.id.yes_button_2:
                    hide();
                    // Preferences are written before the popup, so the restart triggered by OK
                    // reads the restored values.
                    restore();
                    Popup.show("RESTART THE APP", "Press OK to restart the app and restore your account", new Runnable() {
                        @Override
                        public void run() {
                            Util.restartApp(MainActivity.mainActivity);
                        }
                    });
                    break;
                case R.id.no_button_2:
                    hide();
                    break;
            }
        }

        /**
         * Overwrites the local profile with the loaded record. club_name and est_month_year must
         * be present, because toString is called on them directly. xp is passed through
         * Util.encrypt both as key and as value. The three collections are stored as Gson JSON
         * strings.
         */
        private void restore() {
            HashMap<String, Object> loaded_data = MainActivity.restore_helper.current_loaded_data;

            // Coins and tokens are reset instead of copied from the record. The welcome and tutorial
            // flags are set so that a restored account does not see those screens again.
            MainActivity.editor.putString(Util.encrypt("coins"), "MA==");
            MainActivity.editor.putString(Util.encrypt("tokens"), "MA==");
            MainActivity.editor.putBoolean(Util.encrypt("seen_instagram"), true);
            MainActivity.editor.putBoolean(Util.encrypt("seen_tokens_tutorial"), true);
            MainActivity.editor.putBoolean(Util.encrypt("seen_welcome"), true);

            MainActivity.editor.putInt(Util.encrypt("badge_id"), Util.toInt(loaded_data.get("badge_id")));
            MainActivity.editor.putString(Util.encrypt("club_name"), loaded_data.get("club_name").toString());
            MainActivity.editor.putString(Util.encrypt("est_month_year"), loaded_data.get("est_month_year").toString());
            MainActivity.editor.putString(Util.encrypt("xp"), Util.encrypt(String.valueOf(Util.toInt(loaded_data.get("xp")))));

            MainActivity.editor.putString(Util.encrypt("my_ids"), new Gson().toJson(loaded_data.get("my_ids")));
            MainActivity.editor.putString(Util.encrypt("saved_sbcs"), new Gson().toJson(loaded_data.get("saved_sbcs")));
            MainActivity.editor.putString(Util.encrypt("saved_live_sbcs"), new Gson().toJson(loaded_data.get("saved_live_sbcs")));

            // None of the puts above take effect until this single apply.
            MainActivity.editor.apply();
        }
    }
}
