/*
 * Shows a rating prompt as an overlay with two panels: five stars with Not now, Cancel and Submit,
 * and a second panel of toggleable suggestions for low ratings. shouldShow reads a launch counter
 * from preferences, which show resets to 0. A 5-star submit, or a submit on the second panel,
 * stores -1, which makes shouldShow false from then on. Each button uses a touch listener that
 * highlights while pressed, fires on a release inside and then detaches itself, so show installs
 * fresh listeners every time.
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
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.synotor.fut18packopener.Global;
import com.synotor.fut18packopener.MainActivity;
import com.synotor.fut18packopener.R;
import com.synotor.fut18packopener.customViews.widgets.AutoResizeTextView;
import com.synotor.fut18packopener.customViews.widgets.RoundedButton;
import com.synotor.fut18packopener.helpers.DatabaseHelper;
import com.synotor.fut18packopener.helpers.UrlHelper;
import com.synotor.fut18packopener.utility.Animations;
import com.synotor.fut18packopener.utility.Util;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class DialogRateUs extends LinearLayout {

    PercentRelativeLayout dialogLayout;
    PercentRelativeLayout secondDialogLayout;
    FrameLayout contentFrame;

    RoundedButton notNowButton;
    RoundedButton firstSubmitButton;
    RoundedButton cancelButton;
    RoundedButton secondSubmitButton;

    AutoResizeTextView notNowText;
    AutoResizeTextView firstSubmitText;
    AutoResizeTextView cancelText;
    AutoResizeTextView secondSubmitText;

    List<ImageView> starViews = new ArrayList<>();
    /**
     * Suggestion toggles; each keeps its selected state in its tag as "1" or "0".
     */
    List<Integer> suggestionIds = Arrays.asList(R.id.better_rewards, R.id.better_design, R.id.online_features, R.id.single_player_features, R.id.fewer_crashes);

    /**
     * Stars last tapped, from 1 to 5, or 0 until a star is tapped; a submit compares it with 4.
     */
    int rating = 0;

    public DialogRateUs(Context context, AttributeSet attrs) {
        super(context, attrs);

        contentFrame = (FrameLayout) MainActivity.mainActivity.findViewById(android.R.id.content);

        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.dialog_rate_us, this);
        initialize();
    }

    public void initialize() {
        dialogLayout = (PercentRelativeLayout) findViewById(R.id.dialog);
        secondDialogLayout = (PercentRelativeLayout) findViewById(R.id.dialog_2);

        notNowButton = (RoundedButton) findViewById(R.id.not_now_button);
        firstSubmitButton = (RoundedButton) findViewById(R.id.submit_button_1);
        cancelButton = (RoundedButton) findViewById(R.id.cancel_button);

        notNowText = (AutoResizeTextView) findViewById(R.id.not_now_text);
        firstSubmitText = (AutoResizeTextView) findViewById(R.id.submit_text_1);
        cancelText = (AutoResizeTextView) findViewById(R.id.cancel_text);

        secondSubmitButton = (RoundedButton) findViewById(R.id.submit_button_2);
        secondSubmitText = (AutoResizeTextView) findViewById(R.id.submit_text_2);

        // Stars are found by the resource names star_1 to star_5, so list index 0 is star_1;
        // StarOnClickListener reads each star's tag as the number of stars to fill.
        for (int i = 1; i <= 5; i++)
            starViews.add((ImageView) findViewById(MainActivity.mainActivity.getResources().getIdentifier("star_" + i, "id", MainActivity.mainActivity.getPackageName())));

        for (ImageView starView : starViews)
            starView.setOnClickListener(new StarOnClickListener());

        for (Integer id : suggestionIds)
            findViewById(id).setOnClickListener(new SuggestionOnClickListener());
    }

    /**
     * A missing counter defaults to 10, and -1 means the user has finished with the prompt. For
     * example, 12 launches, a loaded player, 250 players and a connection give true, while 9
     * launches give false.
     */
    public boolean shouldShow(boolean playerLoaded) {
        int launchTimes = MainActivity.preferences.getInt(Util.encrypt("launch_times"), 10);
        return launchTimes != -1 && launchTimes >= 10 && playerLoaded && DatabaseHelper.my_players.size() > 200 && Global.is_connected_to_internet;
    }

    public void show() {

        // Listeners are reinstalled because each one removes itself after a successful release.
        notNowButton.setOnTouchListener(new ButtonOnTouchListener(notNowText));
        firstSubmitButton.setOnTouchListener(new ButtonOnTouchListener(firstSubmitText));
        cancelButton.setOnTouchListener(new ButtonOnTouchListener(cancelText));
        secondSubmitButton.setOnTouchListener(new ButtonOnTouchListener(secondSubmitText));

        // Resets the prompt to its first state: only Not now is shown and all stars are white;
        // Cancel and Submit appear after a star tap.
        notNowButton.setVisibility(VISIBLE);
        cancelButton.setVisibility(INVISIBLE);
        firstSubmitButton.setVisibility(INVISIBLE);
        for (ImageView imageView : starViews)
            imageView.setImageResource(R.drawable.rate_us_star_white);

        // With the counter at 0, shouldShow returns false until the stored count reaches 10 again.
        MainActivity.editor.putInt(Util.encrypt("launch_times"), 0);
        MainActivity.editor.apply();

        // The suggestion panel stays hidden until a low rating is submitted.
        secondDialogLayout.setVisibility(GONE);

        if (getParent() == null)
            contentFrame.addView(this);

        Animations.showDialog(this, 200, 300);
    }

    public void hide() {
        // Both panels slide out because either one may be visible.
        dialogLayout.startAnimation(Animations.outToBottomAnimation(300));
        secondDialogLayout.startAnimation(Animations.outToBottomAnimation(300));
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (getParent() != null)
                    ((ViewGroup) getParent()).removeView(DialogRateUs.this);
            }
        }, 300);
    }

    private class StarOnClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            notNowButton.setVisibility(INVISIBLE);
            cancelButton.setVisibility(VISIBLE);
            firstSubmitButton.setVisibility(VISIBLE);

            // For example, a tag of 3 gives a rating of 3, with stars 0 to 2 red and stars 3 and 4
            // white.
            int index = Util.toInt(view.getTag());
            rating = index;

            // All stars are cleared before filling, so choosing a lower rating turns the higher
            // stars white again.
            for (ImageView imageView : starViews)
                imageView.setImageResource(R.drawable.rate_us_star_white);
            for (int i = 0; i < index; i++)
                starViews.get(i).setImageResource(R.drawable.rate_us_star_red);
        }
    }

    private class ButtonOnTouchListener implements OnTouchListener {

        Rect bounds;
        AutoResizeTextView label;

        public ButtonOnTouchListener(AutoResizeTextView label) {
            this.label = label;
        }

        public boolean onTouch(View view, MotionEvent motionEvent) {

            switch (motionEvent.getAction()) {

                case MotionEvent.ACTION_DOWN:
                    bounds = new Rect(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
                    highlight(view);
                    return true;
                case MotionEvent.ACTION_MOVE:
                    if (bounds.contains(view.getLeft() + (int) motionEvent.getX(), view.getTop() + (int) motionEvent.getY()))
                        highlight(view);
                    else
                        unhighlight(view);
                    return true;
                case MotionEvent.ACTION_UP:
                    unhighlight(view);
                    if (bounds.contains(view.getLeft() + (int) motionEvent.getX(), view.getTop() + (int) motionEvent.getY())) {
                        view.setOnTouchListener(null);
                        clicked(view.getId());
                    }
                    return true;
            }
            return false;
        }

        private void highlight(View view) {
            // SRC_IN replaces the background's color with the tint, while MULTIPLY by white leaves
            // the colors unchanged, which undoes the highlight.
            view.getBackground().setColorFilter(MainActivity.mainActivity.getResources().getColor(R.color.instagram_black), PorterDuff.Mode.SRC_IN);
        }

        private void unhighlight(View view) {
            view.getBackground().setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
        }

        private void clicked(int id) {
            switch (id) {
                case R.id.submit_button_1:
                    // A rating of 4 or less slides the first panel out and brings in the
                    // suggestion panel after 300 ms; a 5 marks the prompt as done, opens the rate
                    // page and closes the dialog.
                    if (rating <= 4) {
                        Animations.slideOutToBottom(dialogLayout, 300, 0, true, new DecelerateInterpolator());
                        MainActivity.handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                secondDialogLayout.setVisibility(VISIBLE);
                                Animations.slideInFromBottom(secondDialogLayout, 300, 0, new DecelerateInterpolator());
                            }
                        }, 300);
                    } else {
                        MainActivity.editor.putInt(Util.encrypt("launch_times"), -1);
                        MainActivity.editor.apply();
                        MainActivity.url_helper.open(UrlHelper.Type.rateUs);
                        hide();
                    }
                    break;
                // Not now and Cancel only close the dialog, leaving the counter at 0 so the prompt
                // can come back later.
                case R.id.not_now_button:
                    hide();
                    break;
                case R.id.cancel_button:
                    hide();
                    break;
                case R.id.submit_button_2:
                    // Submitting suggestions marks the prompt as done, in the same way as a 5-star
                    // rating.
                    MainActivity.editor.putInt(Util.encrypt("launch_times"), -1);
                    MainActivity.editor.apply();
                    hide();
                    break;
            }
        }
    }

    private class SuggestionOnClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            // Toggles the option: a tag of 1 becomes transparent and "0", and any other tag
            // becomes highlighted and "1".
            int tag = Util.toInt(view.getTag());
            ((RoundedButton) view).setColor(tag == 1 ? R.color.transparent : R.color.instagram_black);
            view.setTag(String.valueOf(tag == 1 ? 0 : 1));
        }
    }

}
