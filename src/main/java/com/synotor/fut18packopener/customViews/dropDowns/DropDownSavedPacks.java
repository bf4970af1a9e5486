/*
 * Shows a four-row popup menu that, when a row is tapped, asks SavedPacksFragment to sort by date
 * created, score, number of specials or top card. The constructor builds a focusable, wrap-content
 * PopupWindow around the inflated layout and then calls initialize. initialize finds each row's
 * layout, text and icon, tags each row with a sort key and gives it its own touch listener. Each
 * listener inverts the row's colors while the finger is inside the row. On release it dismisses
 * the popup and dispatches on the row's tag only if the release point is still inside the row.
 * show places the popup at the window's top right, pushed down by the bottom of the rectangle
 * Util.locateView returns for the toolbar.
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
import com.synotor.fut18packopener.fragments.savedDraftsSquads.SavedPacksFragment;
import com.synotor.fut18packopener.utility.Util;

public class DropDownSavedPacks {
    PopupWindow popupWindow;
    View contentView;

    PercentRelativeLayout row1Layout, row2Layout, row3Layout, row4Layout;
    AutoResizeTextView row1Text, row2Text, row3Text, row4Text;
    ImageView row1Icon, row2Icon, row3Icon, row4Icon;

    /**
     * Rectangle found for the toolbar on the most recent show call; it is recomputed each time and
     * only its bottom edge is used.
     */
    Rect location;

    public DropDownSavedPacks() {
        // The popup and the inflater both come from the static MainActivity.mainActivity, so that
        // field must be set before this constructor runs.
        popupWindow = new PopupWindow(MainActivity.mainActivity);
        // Inflated with no parent, so the layout's root size attributes are not applied; the
        // popup's size comes from the WRAP_CONTENT calls below.
        contentView = ((LayoutInflater) MainActivity.mainActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.drop_down_saved_packs, null);
        popupWindow.setAnimationStyle(android.R.style.Animation_Dialog);
        popupWindow.setFocusable(true);
        popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setContentView(contentView);
        // Must run after contentView is set, because every lookup in initialize searches that
        // view.
        initialize();
    }

    public void initialize() {
        row1Layout = (PercentRelativeLayout) contentView.findViewById(R.id.row_1);
        row2Layout = (PercentRelativeLayout) contentView.findViewById(R.id.row_2);
        row3Layout = (PercentRelativeLayout) contentView.findViewById(R.id.row_3);
        row4Layout = (PercentRelativeLayout) contentView.findViewById(R.id.row_4);

        row1Text = (AutoResizeTextView) contentView.findViewById(R.id.row_1_text);
        row2Text = (AutoResizeTextView) contentView.findViewById(R.id.row_2_text);
        row3Text = (AutoResizeTextView) contentView.findViewById(R.id.row_3_text);
        row4Text = (AutoResizeTextView) contentView.findViewById(R.id.row_4_text);

        row1Icon = (ImageView) contentView.findViewById(R.id.row_1_icon);
        row2Icon = (ImageView) contentView.findViewById(R.id.row_2_icon);
        row3Icon = (ImageView) contentView.findViewById(R.id.row_3_icon);
        row4Icon = (ImageView) contentView.findViewById(R.id.row_4_icon);

        // These tags are the keys the ACTION_UP switch matches; if a tag and its case differ,
        // tapping that row only dismisses the popup.
        row1Layout.setTag("date_created");
        row2Layout.setTag("score");
        row3Layout.setTag("num_of_specials");
        row4Layout.setTag("top_card");

        // Each row gets its own listener instance, so every row keeps its own touchBounds and its
        // own text and icon to recolor.
        row1Layout.setOnTouchListener(new RowOnTouchListener(row1Text, row1Icon));
        row2Layout.setOnTouchListener(new RowOnTouchListener(row2Text, row2Icon));
        row3Layout.setOnTouchListener(new RowOnTouchListener(row3Text, row3Icon));
        row4Layout.setOnTouchListener(new RowOnTouchListener(row4Text, row4Icon));
    }

    public void show(View view) {
        location = Util.locateView(MainActivity.mainActivity.toolbar);
        // When the toolbar cannot be located, show does nothing and the popup stays hidden.
        if (location != null) {
            // With TOP and RIGHT gravity, x 0 keeps the popup flush with the right edge and y is
            // measured down from the top. For example, a toolbar bottom of 168 px puts the popup's
            // top edge 168 px down.
            popupWindow.showAtLocation(view, Gravity.TOP | Gravity.RIGHT, 0, location.bottom);
        }
    }

    /**
     * Gives a row pressed-button feedback and runs its sort only for a tap that ends inside the
     * row.
     */
    private class RowOnTouchListener implements View.OnTouchListener {
        AutoResizeTextView text;
        ImageView icon;
        /**
         * Set on ACTION_DOWN; MOVE and UP read it, so they rely on a DOWN having reached this
         * listener first.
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
                    // Stores the row's bounds in its parent's coordinates. Event x and y are
                    // relative to the row, so later checks add getLeft and getTop to compare in
                    // the same space.
                    touchBounds = new Rect(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
                    highlight(view);
                    // Returning true claims the gesture; without it the row would not receive the
                    // MOVE and UP events that follow.
                    return true;
                }
                case MotionEvent.ACTION_UP: {
                    unhighlight(view);
                    // The popup closes on every release, so dragging off a row cancels its sort
                    // but still closes the menu.
                    popupWindow.dismiss();

                    // Rect.contains excludes the right and bottom edges. For a row spanning top
                    // 120 to bottom 200, a release at event y 30 maps to 150 and sorts, while y 90
                    // maps to 210 and does not.
                    if (touchBounds.contains(view.getLeft() + (int) event.getX(), view.getTop() + (int) event.getY())) {
                        // A tag matching none of the cases falls through and nothing is sorted.
                        switch (view.getTag().toString()) {
                            case "date_created": {
                                SavedPacksFragment.sortByDateCreated();
                                break;
                            }
                            case "score": {
                                SavedPacksFragment.sortByTotalScore();
                                break;
                            }
                            case "num_of_specials": {
                                SavedPacksFragment.sortByNumOfSpecials();
                                break;
                            }
                            case "top_card": {
                                SavedPacksFragment.sortByTopCard();
                                break;
                            }
                        }
                    }
                    return true;
                }
                case MotionEvent.ACTION_MOVE: {
                    // Re-checks on every move, so sliding out of the row clears the highlight and
                    // sliding back in restores it.
                    if (touchBounds.contains(view.getLeft() + (int) event.getX(), view.getTop() + (int) event.getY())) {
                        highlight(view);
                    }
                    else {
                        unhighlight(view);
                    }
                    return true;
                }
            }
            // Any other action, such as ACTION_CANCEL, is not handled, and the row keeps whatever
            // colors it had.
            return false;
        }

        /**
         * Pressed look: black background with text and icon tinted white; unhighlight restores the
         * reverse.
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
