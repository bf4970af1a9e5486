/*
 * Runs the first-launch screen where the user names a club, picks a badge and sees the policy text
 * before moving to the main menu. onCreateView caches the inflated view and hides the action bar,
 * the ad and the stat bars. Once the static clubId holds a chosen badge, it shows that badge and
 * the continue control. Touching the badge opens the league picker. Touching continue validates
 * the name; a valid name, or the dialog's Skip, writes the name, badge, a welcome-seen flag and a
 * founding month-year to the shared preference editor, then replaces this screen with the main
 * menu.
 */
package com.synotor.fut18packopener.fragments.welcome;

import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.percent.PercentRelativeLayout;
import android.support.v4.app.Fragment;
import android.text.InputType;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.Theme;
import com.synotor.fut18packopener.Global;
import com.synotor.fut18packopener.MainActivity;
import com.synotor.fut18packopener.R;
import com.synotor.fut18packopener.customViews.widgets.AutoResizeTextView;
import com.synotor.fut18packopener.customViews.widgets.MyEditText;
import com.synotor.fut18packopener.helpers.UrlHelper;
import com.synotor.fut18packopener.utility.Util;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class WelcomeFragment extends Fragment {
    View rootView;
    String placeholder = "blah";

    InputMethodManager inputMethodManager;
    /**
     * Static flag set true on every showing; nothing in this class sets it back to false.
     */
    public static boolean was_in_welcome = false;

    /**
     * Public static and never assigned in this class. A clubId of -1 keeps the continue control
     * hidden and is also what gets stored as badge_id if the user skips without picking a badge.
     */
    public static int clubId = -1, leagueId = -1;

    PercentRelativeLayout continueButton;
    MyEditText clubNameEditText;
    TextView policyText;
    MaterialDialog invalidNameDialog;

    ImageView chooseBadgeImage, continueArrow;
    AutoResizeTextView continueText;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The view tree and its listeners are built once, so returning from the badge screens
        // reuses the same tree and the typed name is still in the field.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_welcome, container, false);
            initialize();
        }

        MainActivity.current_fragment = "welcome";
        MainActivity.mainActivity.getSupportActionBar().hide();
        MainActivity.mainActivity.hideAd();
        MainActivity.mainActivity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        MainActivity.top_bar.hide();
        MainActivity.rating_chemistry_bar.hide();
        was_in_welcome = true;

        // Continue stays hidden until a badge has been chosen; for example, clubId 12 loads the
        // drawable named club_large_12 into the badge image.
        if (clubId != -1) {
            chooseBadgeImage.setImageResource(Util.stringToResID("club_large_" + clubId));
            continueButton.setVisibility(View.VISIBLE);
            continueArrow.setVisibility(View.VISIBLE);
            continueText.setVisibility(View.VISIBLE);
        }

        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (rootView.getParent() != null) {
            ((ViewGroup) rootView.getParent()).removeView(rootView);
        }
    }

    public void initialize() {
        inputMethodManager = (InputMethodManager) MainActivity.mainActivity.getSystemService(MainActivity.mainActivity.INPUT_METHOD_SERVICE);
        clubNameEditText = rootView.findViewById(R.id.edit_text);
        policyText = rootView.findViewById(R.id.policy);
        chooseBadgeImage = rootView.findViewById(R.id.choose_badge);
        continueText = rootView.findViewById(R.id.continue_text);
        continueArrow = rootView.findViewById(R.id.continue_arrow);
        continueButton = rootView.findViewById(R.id.continue_button);

        setClickablePolicy();

        policyText.setTypeface(MainActivity.typeface);
        clubNameEditText.setTypeface(MainActivity.typeface);
        // The visible-password variation turns off keyboard suggestions and autocorrect, while
        // CAP_WORDS still capitalises each word.
        clubNameEditText.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD |
                InputType.TYPE_TEXT_FLAG_CAP_WORDS);
        chooseBadgeImage.setOnTouchListener(new ChooseBadgeOnTouchListener());
        continueButton.setOnTouchListener(new ContinueOnTouchListener());

        clubNameEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Enter or Done only clears focus, which fires the focus listener below to hide
                // the keyboard; returning false leaves the editor's default action handling in
                // place.
                if ((event != null && (event.getKeyCode() == KeyEvent.KEYCODE_ENTER))
                        || (actionId == EditorInfo.IME_ACTION_DONE)) {
                    clubNameEditText.clearFocus();
                }
                return false;
            }
        });
        clubNameEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    hideKeyboard();
                }
            }
        });


        // Built once and shown whenever validation fails; OK has no callback, and Skip saves the
        // default club name instead.
        invalidNameDialog = new MaterialDialog.Builder(MainActivity.mainActivity)
                .title("Invalid Club Name")
                .iconRes(R.drawable.ic_warning)
                .content("Your club name must:\n • be 5-15 characters long\n • contain only digits and English letters\n • not have any inappropriate words")
                .positiveText("OK")
                .negativeText("Skip")
                .theme(Theme.LIGHT)
                .canceledOnTouchOutside(false)
                .titleGravity(GravityEnum.START)
                .contentGravity(GravityEnum.START)
                .typeface(MainActivity.typeface, MainActivity.typeface)
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        skipClicked();
                    }
                })
                .build();
        // Styling the window background and the buttons needs the built dialog, so it comes after
        // build().
        invalidNameDialog.getWindow().setBackgroundDrawableResource(R.drawable.dialog_background);
        invalidNameDialog.getActionButton(DialogAction.POSITIVE).setTextSize(18f);
        invalidNameDialog.getActionButton(DialogAction.NEGATIVE).setTextSize(18f);
    }

    public void hideKeyboard() {
        inputMethodManager.hideSoftInputFromWindow(clubNameEditText.getWindowToken(), 0);
    }

    private void setClickablePolicy() {
        // The span offsets below are character indexes into this exact text. The newline sits at
        // index 39, so Terms of Service spans 40 to 56 and Privacy Policy spans 61 to 75, the end
        // of the string; changing the wording means recounting them.
        SpannableString spannableString = new SpannableString("By proceeding you agree to the Acmesoft\nTerms of Service and Privacy Policy");
        ClickableSpan clickableSpan1 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                MainActivity.url_helper.open(UrlHelper.Type.termsOfService);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(MainActivity.mainActivity.getResources().getColor(R.color.welcome_policy));
                ds.setUnderlineText(true);
            }
        };
        ClickableSpan clickableSpan2 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                MainActivity.url_helper.open(UrlHelper.Type.privacyPolicy);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(MainActivity.mainActivity.getResources().getColor(R.color.welcome_policy));
                ds.setUnderlineText(true);
            }
        };
        spannableString.setSpan(clickableSpan1, 40, 56, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(clickableSpan2, 61, 75, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        policyText.setText(spannableString);
        // LinkMovementMethod is what lets the spans receive clicks; the transparent highlight
        // hides the selection colour on press.
        policyText.setMovementMethod(LinkMovementMethod.getInstance());
        policyText.setHighlightColor(Color.TRANSPARENT);
    }

    /**
     * Checks the field text with Util.isClubNameValid and, on success, saves it with every run of
     * whitespace collapsed to one space, so "Red   Lions" becomes "Red Lions". The check runs on
     * the text before collapsing.
     */
    private void continueClicked() {
        if (Util.isClubNameValid(clubNameEditText.getText().toString())) {
            // Removing the touch listener stops further taps from saving again while the fragment
            // switch is pending.
            continueButton.setOnTouchListener(null);
            continueText.setText("Loading...");
            continueArrow.setAlpha(0f);
            updatePreferencesAndContinue(clubNameEditText.getText().toString().replaceAll("\\s+", " "));
        } else {
            invalidNameDialog.show();
        }
    }

    private void skipClicked() {
        updatePreferencesAndContinue("Acmesoft XI");
    }

    /**
     * Preference keys and string values go through Util.encrypt, while badge_id stores clubId as a
     * plain int. The writes are applied together by apply() at the end, and only then is the
     * screen replaced.
     */
    private void updatePreferencesAndContinue(String clubName) {
        MainActivity.editor.putString(Util.encrypt("club_name"), Util.encrypt(clubName));
        MainActivity.editor.putInt(Util.encrypt("badge_id"), clubId);
        MainActivity.editor.putBoolean(Util.encrypt("seen_welcome"), true);

        Calendar c = Calendar.getInstance();
        // The month is the current month's short name in the default locale, upper-cased, so the
        // stored value is that name, a space, and the year.
        String month = new SimpleDateFormat("MMM").format(c.getTime()).toUpperCase();
        int year = c.get(Calendar.YEAR);
        MainActivity.editor.putString(Util.encrypt("est_month_year"), Util.encrypt(month + " " + year));

        MainActivity.editor.apply();
        MainActivity.mainActivity.replaceFragment("main_menu");
    }

    /**
     * Acts as a button: it dims the badge on press, restores it on release, and opens the league
     * picker only when the finger is lifted inside the view.
     */
    private class ChooseBadgeOnTouchListener implements View.OnTouchListener{
        Rect bounds;

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN: {
                    // The bounds are in parent coordinates, so event positions, which are relative
                    // to the view, are offset by left and top before each contains check.
                    bounds = new Rect(v.getLeft(), v.getTop(), v.getRight(), v.getBottom());
                    chooseBadgeImage.setAlpha(0.5f);
                    return true;
                }
                case MotionEvent.ACTION_UP: {
                    chooseBadgeImage.setAlpha(1f);
                    if (bounds.contains(v.getLeft() + (int) event.getX(), v.getTop() + (int) event.getY())) {
                        // Marks the badge choice as started from the welcome screen before
                        // swapping to the league grid.
                        Global.state_choose_badge = Global.StateChooseBadge.welcome;
                        MainActivity.mainActivity.replaceFragment("welcome_leagues");
                    }
                    return true;
                }
                // Dragging out of the view undims it and dragging back in dims it again, which
                // shows whether a release will count.
                case MotionEvent.ACTION_MOVE: {
                    if (bounds.contains(v.getLeft() + (int) event.getX(), v.getTop() + (int) event.getY())) {
                        chooseBadgeImage.setAlpha(0.5f);
                    } else {
                        chooseBadgeImage.setAlpha(1f);
                    }
                    return true;
                }
            }
            return false;
        }
    }

    /**
     * Uses the same press, drag and release handling as the badge listener, but dims both the text
     * and the arrow and calls continueClicked on a release inside the button.
     */
    private class ContinueOnTouchListener implements View.OnTouchListener {
        Rect bounds;

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN: {
                    bounds = new Rect(v.getLeft(), v.getTop(), v.getRight(), v.getBottom());
                    continueText.setAlpha(0.5f);
                    continueArrow.setAlpha(0.5f);
                    return true;
                }
                case MotionEvent.ACTION_UP: {
                    continueText.setAlpha(1f);
                    continueArrow.setAlpha(1f);
                    if (bounds.contains(v.getLeft() + (int) event.getX(), v.getTop() + (int) event.getY())) {
                        continueClicked();
                    }
                    return true;
                }
                case MotionEvent.ACTION_MOVE: {
                    if (bounds.contains(v.getLeft() + (int) event.getX(), v.getTop() + (int) event.getY())) {
                        continueText.setAlpha(0.5f);
                        continueArrow.setAlpha(0.5f);
                    } else {
                        continueText.setAlpha(1f);
                        continueArrow.setAlpha(1f);
                    }
                    return true;
                }
            }
            return false;
        }
    }
}
