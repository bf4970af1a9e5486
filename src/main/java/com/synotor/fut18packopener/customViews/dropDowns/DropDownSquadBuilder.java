/*
 * Shows a three-row popup menu whose rows call MainActivity.restart_helper.showDialog,
 * MainActivity.save_helper.enterName or MainActivity.share_helper.takeScreenshot when tapped. The
 * constructor builds a focusable, wrap-content PopupWindow around the inflated layout, then
 * initialize finds each row's views, tags the row with an action key and attaches a per-row touch
 * listener. The listener darkens the row while the finger stays inside it. On release it closes
 * the popup and runs the tagged action only if the finger is still within the row's bounds
 * captured at touch-down. show places the popup at the window's top right, pushed down by the
 * bottom of the toolbar rectangle that Util.locateView returns.
 */
package com.synotor.fut18packopener.customViews.dropDowns;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.support.percent.PercentRelativeLayout;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.synotor.fut18packopener.MainActivity;
import com.synotor.fut18packopener.R;
import com.synotor.fut18packopener.customViews.widgets.AutoResizeTextView;
import com.synotor.fut18packopener.utility.Util;

public class DropDownSquadBuilder {
    PopupWindow popupWindow;
    View contentView;

    PercentRelativeLayout row1Layout, row2Layout, row3Layout;
    AutoResizeTextView row1Text, row2Text, row3Text;
    ImageView row1Icon, row2Icon, row3Icon;

    Rect location;

    public DropDownSquadBuilder() {
        // Depends on the static MainActivity.mainActivity being set, for both the popup and the
        // inflater service.
        popupWindow = new PopupWindow(MainActivity.mainActivity);
        // Inflated without a parent, so the popup's size comes from the WRAP_CONTENT calls rather
        // than the layout root.
        contentView = ((LayoutInflater) MainActivity.mainActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.drop_down_squad_builder, null);
        popupWindow.setAnimationStyle(android.R.style.Animation_Dialog);
        popupWindow.setFocusable(true);
        popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setContentView(contentView);
        // Called last because its view lookups search contentView.
        initialize();
    }

    public void initialize() {
        row1Layout = (PercentRelativeLayout) contentView.findViewById(R.id.row_1);
        row2Layout = (PercentRelativeLayout) contentView.findViewById(R.id.row_2);
        row3Layout = (PercentRelativeLayout) contentView.findViewById(R.id.row_3);

        row1Text = (AutoResizeTextView) contentView.findViewById(R.id.row_1_text);
        row2Text = (AutoResizeTextView) contentView.findViewById(R.id.row_2_text);
        row3Text = (AutoResizeTextView) contentView.findViewById(R.id.row_3_text);

        row1Icon = (ImageView) contentView.findViewById(R.id.row_1_icon);
        row2Icon = (ImageView) contentView.findViewById(R.id.row_2_icon);
        row3Icon = (ImageView) contentView.findViewById(R.id.row_3_icon);

        // Keys that the ACTION_UP switch compares against; renaming one without its case leaves
        // that row closing the menu and doing nothing else.
        row1Layout.setTag("restart");
        row2Layout.setTag("save");
        row3Layout.setTag("screenshot");

        // Separate listeners keep a separate touchBounds for each row.
        row1Layout.setOnTouchListener(new RowOnTouchListener(row1Text, row1Icon));
        row2Layout.setOnTouchListener(new RowOnTouchListener(row2Text, row2Icon));
        row3Layout.setOnTouchListener(new RowOnTouchListener(row3Text, row3Icon));
    }

    public void show(View view) {
        location = Util.locateView(MainActivity.mainActivity.toolbar);
        // If the toolbar rectangle is null, the menu is simply not shown.
        if (location != null) {
            // RIGHT gravity with x 0 pins the popup to the right edge; y is the toolbar's bottom,
            // so a bottom of 168 px places the popup 168 px from the top.
            popupWindow.showAtLocation(view, Gravity.TOP | Gravity.RIGHT, 0, location.bottom);
        }
    }

    /**
     * Turns touch events on a row into press feedback and runs the row's action for a tap released
     * inside it.
     */
    private class RowOnTouchListener implements View.OnTouchListener {
        AutoResizeTextView text;
        ImageView icon;
        /**
         * Captured at ACTION_DOWN in parent coordinates and reused by the MOVE and UP branches.
         */
        Rect touchBounds;

        public RowOnTouchListener(AutoResizeTextView text, ImageView icon) {
            this.text = text;
            this.icon = icon;
        }

        @Override
        public boolean onTouch(View view, MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN: {
                    // The event's coordinates are relative to the row, which is why later checks
                    // add getLeft and getTop before testing against these parent-space bounds.
                    touchBounds = new Rect(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
                    highlight(view);
                    // Consuming DOWN is what makes the row receive the later MOVE and UP events.
                    return true;
                }
                case MotionEvent.ACTION_UP: {
                    unhighlight(view);
                    // Closed before the action runs and whether or not the release lands inside,
                    // so a drag-off cancels the action but not the dismissal.
                    popupWindow.dismiss();

                    // Right and bottom edges count as outside. With a row from top 0 to bottom 80,
                    // event y 79 triggers the action and y 80 does not.
                    if (touchBounds.contains(view.getLeft() + (int) event.getX(), view.getTop() + (int) event.getY())) {
                        switch (view.getTag().toString()) {
                            case "restart": {
                                MainActivity.restart_helper.showDialog();
                                break;
                            }
                            case "save": {
                                MainActivity.save_helper.enterName();
                                break;
                            }
                            case "screenshot": {
                                MainActivity.share_helper.takeScreenshot();
                                break;
                            }
                        }
                    }
                    return true;
                }
                case MotionEvent.ACTION_MOVE: {
                    // Updates the highlight as the finger crosses the row's edge, matching what a
                    // release at that point would do.
                    if (touchBounds.contains(view.getLeft() + (int) event.getX(), view.getTop() + (int) event.getY())) {
                        highlight(view);
                    }
                    else {
                        unhighlight(view);
                    }
                    return true;
                }
            }
            // Unhandled actions such as ACTION_CANCEL return false and leave the colors unchanged.
            return false;
        }

        /**
         * Swaps to white text and icon on black; unhighlight swaps back to black on white.
         */
        private void highlight(View view) {
            view.setBackgroundColor(Color.BLACK);
            text.setTextColor(Color.WHITE);
            icon.setColorFilter(Color.WHITE);
        }

        private void unhighlight(View view) {
            view.setBackgroundColor(Color.WHITE);
            text.setTextColor(Color.BLACK);
            icon.setColorFilter(Color.BLACK);
        }
    }
}
