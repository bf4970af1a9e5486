/*
 * Shows a two-row toolbar popup for the pack battles screen: one row asks to restart and the other
 * takes a screenshot. The popup is built once in the constructor and shown again by show(). Each
 * row's touch listener highlights the row while pressed and closes the popup on release. The
 * action runs only if the finger is still over the row. The restart row also depends on the squad
 * builder fragment's state.
 */
package com.synotor.fut18packopener.customViews.dropDowns;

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

import com.synotor.fut18packopener.R;
import com.synotor.fut18packopener.customViews.widgets.AutoResizeTextView;
import com.synotor.fut18packopener.utility.Util;

import static android.content.Context.LAYOUT_INFLATER_SERVICE;
import static com.synotor.fut18packopener.MainActivity.mainActivity;
import static com.synotor.fut18packopener.MainActivity.pack_battles_squad_builder_fragment;
import static com.synotor.fut18packopener.MainActivity.restart_helper;
import static com.synotor.fut18packopener.MainActivity.share_helper;

public class DropDownPackBattles {

    /**
     * Needs MainActivity.mainActivity to be non-null at construction, because this runs as a field
     * initialiser.
     */
    PopupWindow popupWindow = new PopupWindow(mainActivity);
    View contentView;
    Rect anchorBounds;

    PercentRelativeLayout row1Layout;
    PercentRelativeLayout row2Layout;
    AutoResizeTextView row1Text;
    AutoResizeTextView row2Text;
    ImageView row1Icon;
    ImageView row2Icon;


    public DropDownPackBattles() {
        LayoutInflater inflater = (LayoutInflater) mainActivity.getSystemService(LAYOUT_INFLATER_SERVICE);
        contentView = inflater.inflate(R.layout.drop_down_pack_battles, null);
        popupWindow.setAnimationStyle(android.R.style.Animation_Dialog);
        // With focus, the popup takes key input while it is open, instead of the screen behind it.
        popupWindow.setFocusable(true);
        popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setContentView(contentView);
        initialize();
    }


    public void initialize() {
        row1Layout = (PercentRelativeLayout) contentView.findViewById(R.id.row_1);
        row2Layout = (PercentRelativeLayout) contentView.findViewById(R.id.row_2);
        row1Text = (AutoResizeTextView) contentView.findViewById(R.id.row_1_text);
        row2Text = (AutoResizeTextView) contentView.findViewById(R.id.row_2_text);
        row1Icon = (ImageView) contentView.findViewById(R.id.row_1_icon);
        row2Icon = (ImageView) contentView.findViewById(R.id.row_2_icon);
        // These tags pick the action in onTouch's release branch. Changing one means changing its
        // case label too.
        row1Layout.setTag("restart");
        row2Layout.setTag("screenshot");
        row1Layout.setOnTouchListener(new RowOnTouchListener(row1Text, row1Icon));
        row2Layout.setOnTouchListener(new RowOnTouchListener(row2Text, row2Icon));
    }


    public void show(View view) {
        anchorBounds =  Util.locateView(mainActivity.toolbar);
        // The view argument only provides the window to attach to. The position comes from the
        // toolbar: right-aligned, with the top at anchorBounds.bottom.
        if (anchorBounds != null) popupWindow.showAtLocation(view, Gravity.TOP|Gravity.RIGHT, 0, anchorBounds.bottom);
    }


    /**
     * One listener per row. It holds that row's label and icon so both can be recoloured with the
     * background.
     */
    private class RowOnTouchListener implements View.OnTouchListener {

        AutoResizeTextView label;
        ImageView icon;
        Rect bounds;

        public RowOnTouchListener(AutoResizeTextView label, ImageView icon) {
            this.label = label;
            this.icon = icon;
        }


        @Override
        public boolean onTouch(View view, MotionEvent event) {

            switch(event.getAction()){
                case MotionEvent.ACTION_DOWN:
                    // Stored per gesture; later events of the same touch compare against these
                    // edges, not the live layout.
                    bounds = new Rect(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
                    highlight(view);
                    return true;

                case MotionEvent.ACTION_UP:
                    unhighlight(view);
                    popupWindow.dismiss();
                    // The touch point is shifted from row-local to parent coordinates before
                    // testing. For example, a row with left 0 and a release at x 350 gives 350,
                    // which is outside a right edge of 300, so the lift is ignored.
                    if (bounds.contains(view.getLeft()+(int)event.getX(), view.getTop()+(int) event.getY())) {
                        switch (view.getTag().toString()) {
                            case "restart":
                                // Restart is offered only while the squad-switch area is
                                // INVISIBLE. When it is VISIBLE or GONE, the tap just closes the
                                // popup.
                                if (pack_battles_squad_builder_fragment.switch_squads_area.getVisibility() == View.INVISIBLE) {
                                    restart_helper.showDialog();
                                }
                                break;
                            case "screenshot":
                                share_helper.takeScreenshot();
                                break;
                        }
                    }
                    return true;

                case MotionEvent.ACTION_MOVE:
                    // Dragging off the row clears the highlight, and dragging back restores it, so
                    // the colour shows whether a release would count.
                    if (bounds.contains(view.getLeft()+(int)event.getX(), view.getTop()+(int) event.getY())) {
                        highlight(view);
                    } else {
                        unhighlight(view);
                    }
                    return true;
            }
            return false;
        }


        private void highlight(View view) {
            view.setBackgroundColor(Color.BLACK);
            label.setTextColor(Color.WHITE);
            // setColorFilter tints the icon with the given colour, keeping it readable against the
            // black background.
            icon.setColorFilter(Color.WHITE);
        }


        private void unhighlight(View view) {
            view.setBackgroundColor(Color.WHITE);
            label.setTextColor(Color.BLACK);
            icon.setColorFilter(Color.BLACK);
        }

    }


}
