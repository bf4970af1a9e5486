/*
 * Shows a panel listing the current SBC's conditions with a submit button, filled from the layout
 * and sized against the SBC fragment's view. After the first layout pass it sizes itself and
 * slides down by the fragment's full height, starting out of sight. A touch on the submit button
 * goes through SubmitOnTouchListener, which checks the conditions and duplicate players before
 * showing the confirm dialog. That dialog's OK button checks again before hiding the panel and
 * calling the SBC helper's submit. All shared state lives in static fields of MainActivity, mainly
 * sbc_fragment, which must be set before this view is built or laid out.
 */
package com.synotor.fut18packopener.customViews;

import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.percent.PercentRelativeLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.Theme;
import com.synotor.fut18packopener.MainActivity;
import com.synotor.fut18packopener.R;
import com.synotor.fut18packopener.adapters.recyclerAdapters.SBCConditionsRecyclerAdapter;
import com.synotor.fut18packopener.customViews.widgets.AutoResizeTextView;
import com.synotor.fut18packopener.helpers.sbc.SBCCondition;

public class SBCConditions extends LinearLayout {

    View rootView;
    public PercentRelativeLayout clickable_area;
    public PercentRelativeLayout submit_button;
    public AutoResizeTextView submit_text;
    /**
     * Set to true on ACTION_DOWN and back to false once ACTION_UP has been handled, so it reads
     * true only while a press on submit is in progress.
     */
    public boolean is_submit_pressed = false;
    public AutoResizeTextView challenge_name;
    /**
     * Both stay null until setSize runs after the first layout, so getViewHeight must not be
     * called earlier: unboxing null throws a NullPointerException.
     */
    Integer viewWidth;
    Integer viewHeight;
    public SBCConditionsRecyclerAdapter adapter;
    private RecyclerView recycler_view;
    public MaterialDialog not_completed_sbc_dialog;
    public MaterialDialog submit_dialog;

    /**
     * Inflating first lets initialize find the child views, and setTreeObserver must run before
     * initialize because it assigns rootView, which initialize reads.
     */
    public SBCConditions(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.sbc_conditions, this);
        setTreeObserver();
        initialize();
    }


    public void setTreeObserver() {
        rootView = this;
        final ViewTreeObserver viewTreeObserver = rootView.getViewTreeObserver();
        if (viewTreeObserver.isAlive()) {
            // Size can only be worked out once the fragment view has been measured, so the work
            // waits for a global layout pass.
            viewTreeObserver.addOnGlobalLayoutListener(
                    new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            // The listener removes itself so sizing and the slide run only once;
                            // API 16 renamed the removal method, and older devices need the
                            // deprecated name.
                            if (Build.VERSION.SDK_INT >= 16) {
                                rootView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                            } else {
                                rootView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                            }
                            setSize();
                            // Moving down by the whole fragment height puts the panel below the
                            // visible area, and the 10 ms duration makes this hidden start look
                            // instant.
                            rootView.animate().setDuration(10).translationYBy(MainActivity.sbc_fragment.view.getHeight()).start();
                        }
                    });
        }
    }

    public int getViewHeight() {
        return viewHeight;
    }

    public void setSize() {
        int sbcWidth = MainActivity.sbc_fragment.view.getWidth();
        int sbcHeight = MainActivity.sbc_fragment.view.getHeight();

        viewWidth = (int) Math.round(sbcWidth * 0.65);
        // Height is half the fragment height times 0.4 plus 0.1 for each condition, so each
        // condition adds 5% of the fragment height to a 20% base. For an 800 px tall fragment with
        // 3 conditions: round(800 × 0.5 × 0.7) = 280 px; for a 1000 px wide fragment the width is
        // 650 px.
        viewHeight = (int) Math.round(sbcHeight * 0.5 * (0.4 + 0.1 * MainActivity.sbc_fragment.sbc.conditions.size()));
        setLayoutParams(new FrameLayout.LayoutParams(viewWidth, viewHeight));
    }

    public void initialize() {
        adapter = new SBCConditionsRecyclerAdapter();
        recycler_view = (RecyclerView) rootView.findViewById(R.id.recycler_view);
        // A grid with a span count of 1 lays the conditions out as a single column.
        recycler_view.setLayoutManager(new GridLayoutManager(MainActivity.mainActivity, 1));
        recycler_view.setAdapter(adapter);
        challenge_name = (AutoResizeTextView) rootView.findViewById(R.id.challenge_name);
        submit_text = (AutoResizeTextView) rootView.findViewById(R.id.submit_text);
        submit_button = (PercentRelativeLayout) rootView.findViewById(R.id.submit_button);
        clickable_area = (PercentRelativeLayout) rootView.findViewById(R.id.clickable_area);
        clickable_area.setOnClickListener(new BackgroundOnClickListener());
        submit_button.setOnTouchListener(new SubmitOnTouchListener());
        // One dialog is reused for several warnings, so every caller sets its content right before
        // calling show.
        not_completed_sbc_dialog = new MaterialDialog.Builder(MainActivity.mainActivity).content("Please complete all SBC conditions").neutralText("OK")
                .buttonsGravity(GravityEnum.CENTER).theme(Theme.LIGHT).canceledOnTouchOutside(false).titleGravity(GravityEnum.CENTER)
                .contentGravity(GravityEnum.CENTER).typeface(MainActivity.typeface, MainActivity.typeface).build();
        not_completed_sbc_dialog.getWindow().setBackgroundDrawableResource(R.drawable.dialog_background);
        not_completed_sbc_dialog.getActionButton(DialogAction.NEUTRAL).setTextSize(18);
        submit_dialog = new MaterialDialog.Builder(MainActivity.mainActivity).content("Exchange this squad for SBC rewards").positiveText("OK").negativeText("Cancel")
                .theme(Theme.LIGHT).canceledOnTouchOutside(false).titleGravity(GravityEnum.CENTER)
                .contentGravity(GravityEnum.CENTER).typeface(MainActivity.typeface, MainActivity.typeface).onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        // Conditions are recomputed first, because the squad may have changed
                        // since the button was released.
                        MainActivity.sbc_fragment.updateConditions();
                        // Unmet conditions are reported before an already completed SBC; only when
                        // both checks pass is the panel hidden and the squad submitted.
                        if (!MainActivity.sbc_fragment.sbc.isAllConditionsMet()) {
                            not_completed_sbc_dialog.setContent("Please complete all SBC conditions");
                            not_completed_sbc_dialog.show();
                        } else if (MainActivity.sbc_fragment.sbc.isCompleted()) {
                            not_completed_sbc_dialog.setContent("You have already completed this SBC");
                            not_completed_sbc_dialog.show();
                        } else {
                            MainActivity.sbc_fragment.hideConditions();
                            MainActivity.sbc_helper.submit();
                        }
                    }
                }).build();
        submit_dialog.getWindow().setBackgroundDrawableResource(R.drawable.dialog_background);
        submit_dialog.getActionButton(DialogAction.POSITIVE).setTextSize(18);
        submit_dialog.getActionButton(DialogAction.NEGATIVE).setTextSize(18);
    }

    /**
     * Tracks a press by hand instead of using a click listener, so the button highlights while the
     * finger stays on it and acts only when it is released over it.
     */
    public class SubmitOnTouchListener implements OnTouchListener {
        Rect pressArea;

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // getLeft/getTop/getRight/getBottom are in parent coordinates, while
                    // event.getX/getY are relative to the view, so the checks below add left and
                    // top to compare like with like. For example, left 100 plus touch x 30 gives
                    // 130, which falls inside a range of 100–300.
                    pressArea = new Rect(v.getLeft(), v.getTop(), v.getRight(), v.getBottom());
                    is_submit_pressed = true;
                    highlight();
                    // Consuming ACTION_DOWN is what makes the MOVE and UP events of the same
                    // gesture reach this listener.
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
                        // Checks run in order: unmet conditions, then repeated players, and only
                        // then the confirm dialog; whether the SBC was already completed is
                        // checked later, in the dialog's OK handler.
                        if (!MainActivity.sbc_fragment.sbc.isAllConditionsMet()) {
                            not_completed_sbc_dialog.setContent("Please complete all SBC conditions");
                            not_completed_sbc_dialog.show();
                        } else if (SBCCondition.hasIdenticalPlayers()) {
                            not_completed_sbc_dialog.setContent("You cannot use multiple cards of one player in the same squad");
                            not_completed_sbc_dialog.show();
                        } else {
                            submit_dialog.show();
                        }
                    }
                    is_submit_pressed = false;
                    return true;
            }
            // Any other action, such as ACTION_CANCEL, is left unconsumed.
            return false;
        }

        private void highlight() {
            submit_button.setBackgroundColor(MainActivity.mainActivity.getResources().getColor(R.color.gold));
            submit_text.setTextColor(MainActivity.mainActivity.getResources().getColor(R.color.black));
        }

        /**
         * The resting style depends on the fragment's is_submit_green flag, so releasing restores
         * green or gray as appropriate, not a fixed look.
         */
        private void unhighlight() {
            if (MainActivity.sbc_fragment.is_submit_green) {
                submit_button.setBackgroundResource(R.drawable.sbc_submit_button);
                submit_text.setTextColor(0xFFFFFFFF);
            } else {
                submit_button.setBackgroundColor(MainActivity.mainActivity.getResources().getColor(R.color.sbc_submit_gray));
                submit_text.setTextColor(MainActivity.mainActivity.getResources().getColor(R.color.sbc_submit_gray_text));
            }
        }
    }

    /**
     * A tap on the background area outside the panel's controls closes the panel.
     */
    private class BackgroundOnClickListener implements OnClickListener {
        @Override
        public void onClick(View v) {
            MainActivity.sbc_fragment.hideConditions();
        }
    }
}
