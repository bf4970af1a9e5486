/*
 * Fills a grid of live SBC cells from MainActivity.sbc_helper.filtered_live_sbcs. Each cell is
 * sized from the screen width and shows the name, description, reward, badge, completion marks,
 * time left and repeat count. Cells handle raw touches instead of click listeners: a press tints
 * the cell gold and black, and a release inside the pressed bounds calls clicked(). That either
 * shows a prebuilt "already completed" dialog or opens the "sbc" fragment. The shared
 * touched_index and static touched_view_holder mark the one cell being pressed, so other cells
 * ignore touches until that press ends.
 */
package com.synotor.fut18packopener.adapters.recyclerAdapters;

import android.graphics.Paint;
import android.graphics.Rect;
import android.support.percent.PercentRelativeLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.Theme;
import com.synotor.fut18packopener.Global;
import com.synotor.fut18packopener.MainActivity;
import com.synotor.fut18packopener.R;
import com.synotor.fut18packopener.customViews.Coins;
import com.synotor.fut18packopener.customViews.MarqueeBadge;
import com.synotor.fut18packopener.customViews.widgets.AutoResizeTextView;
import com.synotor.fut18packopener.fragments.sbc.SBCFragment;
import com.synotor.fut18packopener.fragments.squadBuilder.SquadBuilderFragment;
import com.synotor.fut18packopener.helpers.sbc.SBC;
import com.synotor.fut18packopener.helpers.sbc.SBCHelper;
import com.synotor.fut18packopener.utility.Util;

import java.util.List;

public class SBCsLiveRecyclerAdapter extends RecyclerView.Adapter<SBCsLiveRecyclerAdapter.ViewHolder> {
    private static final String TAG = "BLAH";

    /**
     * Static, so it is shared by every adapter instance; set on ACTION_DOWN and cleared by
     * unhighlight().
     */
    public static ViewHolder touched_view_holder;
    /**
     * Read once in the constructor, so later changes to Global.SCREEN_WIDTH do not resize cells of
     * an existing adapter.
     */
    int screenWidth = 0;
    /**
     * -1 means no cell is pressed; otherwise it holds the adapter position of the pressed cell and
     * blocks touches on all other cells.
     */
    public int touched_index = -1;

    MaterialDialog completedDialog;

    public SBCsLiveRecyclerAdapter() {
        screenWidth = Global.SCREEN_WIDTH;
        // Built once per adapter with MainActivity.mainActivity as its context, so the activity
        // must exist before the adapter is constructed; the same dialog is reused for every
        // completed SBC.
        completedDialog = new MaterialDialog.Builder(MainActivity.mainActivity)
                .content("You have already completed this SBC")
                .neutralText("OK")
                .buttonsGravity(GravityEnum.CENTER)
                .theme(Theme.LIGHT)
                .canceledOnTouchOutside(false)
                .titleGravity(GravityEnum.CENTER)
                .contentGravity(GravityEnum.CENTER)
                .typeface(MainActivity.typeface, MainActivity.typeface)
                .build();
        // Window and button styling need the built dialog, so they come after build().
        completedDialog.getWindow().setBackgroundDrawableResource(R.drawable.dialog_background);
        completedDialog.getActionButton(DialogAction.NEUTRAL).setTextSize(18);

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.cell_sbc_live, parent, false);
        // Inflating with the parent gives layout params of the parent's type, and the cast expects
        // a GridLayoutManager; for example, a 1080 px wide screen gives cells 1080 px wide and
        // (int)(1080 * 0.446) = 481 px tall.
        GridLayoutManager.LayoutParams lp = (GridLayoutManager.LayoutParams) v.getLayoutParams();
        lp.height = (int) ((float) screenWidth * 0.446);
        lp.width = screenWidth;
        v.setLayoutParams(lp);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The bound position is stored so clicked() can look the SBC up again; it is only
        // refreshed when the holder is rebound.
        holder.index = position;
        holder.set(MainActivity.sbc_helper.filtered_live_sbcs.get(position));
    }

    @Override
    public int getItemCount() {
        // Count and binding read the same filtered list, so replacing or filtering it needs a
        // matching adapter notification.
        return MainActivity.sbc_helper.filtered_live_sbcs.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView background, badge, reward_card_image, remaining_icon, repeatable_icon;
        public AutoResizeTextView name, reward_card_text, remaining_time, remaining_word, repeatable_word, repeatable_left;
        public ImageView completed_check;
        public AutoResizeTextView  completed_number;
        public TextView description;
        public PercentRelativeLayout completed_sign;
        public PercentRelativeLayout repeatable_area, remaining_area;
        public Coins reward_coins;

        public MarqueeBadge marquee_badge;

        public int index;

        public ViewHolder(View itemView) {
            super(itemView);

            initializeViews(itemView);
        }

        private void initializeViews(View itemView) {
            background = (ImageView) itemView.findViewById(R.id.background);
            badge = (ImageView) itemView.findViewById(R.id.badge);
            marquee_badge = (MarqueeBadge) itemView.findViewById(R.id.marquee_badge);
            name = (AutoResizeTextView) itemView.findViewById(R.id.name);
            description = (TextView) itemView.findViewById(R.id.description);
            reward_coins = (Coins) itemView.findViewById(R.id.reward_coins);
            reward_card_text = (AutoResizeTextView) itemView.findViewById(R.id.reward_card_text);
            reward_card_image = (ImageView) itemView.findViewById(R.id.reward_card_image);
            remaining_area = (PercentRelativeLayout) itemView.findViewById(R.id.remaining_area);
            remaining_icon = (ImageView) itemView.findViewById(R.id.remaining_icon);
            remaining_time = (AutoResizeTextView) itemView.findViewById(R.id.remaining_time);
            remaining_word = (AutoResizeTextView) itemView.findViewById(R.id.remaining_word);
            repeatable_area = (PercentRelativeLayout) itemView.findViewById(R.id.repeatable_area);
            repeatable_icon = (ImageView) itemView.findViewById(R.id.repeatable_icon);
            repeatable_word = (AutoResizeTextView) itemView.findViewById(R.id.repeatable_word);
            repeatable_left = (AutoResizeTextView) itemView.findViewById(R.id.repeatable_left);
            completed_sign = (PercentRelativeLayout) itemView.findViewById(R.id.completed_sign);
            completed_check = (ImageView) itemView.findViewById(R.id.completed_check);
            completed_number = (AutoResizeTextView) itemView.findViewById(R.id.completed_number);

            // The description scrolls inside the cell rather than growing it; the touch listener
            // below decides when its parent may not steal the gesture.
            description.setTypeface(MainActivity.typeface);
            description.setMovementMethod(new ScrollingMovementMethod());
            description.setPaintFlags(description.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);

            // Both the cell and its description get a listener, each a separate instance, so
            // touchBounds belongs to the view that was pressed; a press on the description still
            // highlights the whole cell.
            itemView.setOnTouchListener(new ButtonOnTouchListener());
            description.setOnTouchListener(new ButtonOnTouchListener());
        }

        /**
         * Gold tint on the background with black text and icons; the name view is left unchanged.
         */
        public void highlight() {
            background.setColorFilter(MainActivity.mainActivity.getResources().getColor(R.color.gold));
            description.setTextColor(MainActivity.mainActivity.getResources().getColor(R.color.black));
            reward_coins.value.setTextColor(MainActivity.mainActivity.getResources().getColor(R.color.black));
            reward_card_text.setTextColor(MainActivity.mainActivity.getResources().getColor(R.color.black));
            remaining_icon.setColorFilter(MainActivity.mainActivity.getResources().getColor(R.color.black));
            remaining_time.setTextColor(MainActivity.mainActivity.getResources().getColor(R.color.black));
            remaining_word.setTextColor(MainActivity.mainActivity.getResources().getColor(R.color.black));
            repeatable_icon.setColorFilter(MainActivity.mainActivity.getResources().getColor(R.color.black));
            repeatable_left.setTextColor(MainActivity.mainActivity.getResources().getColor(R.color.black));
            repeatable_word.setTextColor(MainActivity.mainActivity.getResources().getColor(R.color.black));
        }

        /**
         * Restores the normal colours and also clears the shared press state, so every path that
         * unhighlights also ends the press.
         */
        public void unhighlight() {
            background.setColorFilter(null);
            description.setTextColor(MainActivity.mainActivity.getResources().getColor(R.color.sbc_gray));
            reward_coins.value.setTextColor(MainActivity.mainActivity.getResources().getColor(R.color.sbc_white));
            reward_card_text.setTextColor(MainActivity.mainActivity.getResources().getColor(R.color.sbc_white));
            remaining_icon.setColorFilter(MainActivity.mainActivity.getResources().getColor(R.color.sbc_white));
            remaining_time.setTextColor(MainActivity.mainActivity.getResources().getColor(R.color.sbc_white));
            remaining_word.setTextColor(MainActivity.mainActivity.getResources().getColor(R.color.sbc_white));
            repeatable_icon.setColorFilter(MainActivity.mainActivity.getResources().getColor(R.color.sbc_white));
            repeatable_left.setTextColor(MainActivity.mainActivity.getResources().getColor(R.color.sbc_white));
            repeatable_word.setTextColor(MainActivity.mainActivity.getResources().getColor(R.color.sbc_white));
            touched_view_holder = null;
            touched_index = -1;
        }

        public void set(SBC sbc) {
            name.setText(sbc.name);
            description.setText(sbc.description);
            // The shown coin reward is reward_coins plus mod.
            reward_coins.set(sbc.reward_coins + sbc.mod);
            // Recycled holders keep their scroll offset, so the description is scrolled back to
            // the top for each new SBC.
            description.scrollTo(0, 0);

            // Both badges are hidden first and one is then shown, so a recycled cell never keeps
            // the other kind.
            badge.setVisibility(View.INVISIBLE);
            marquee_badge.setVisibility(View.INVISIBLE);

            // Ids from 200000 up use the marquee badge with data saved under "live_sbc_" + id;
            // when no such entry exists, the marquee is shown without being set.
            if (sbc.id >= 200000) {
                marquee_badge.setVisibility(View.VISIBLE);
                if (MainActivity.sbc_helper.saved_live_sbcs.get("live_sbc_" + sbc.id) != null)
                    marquee_badge.set(MainActivity.sbc_helper.saved_live_sbcs.get("live_sbc_" + sbc.id));
            } else {
                badge.setVisibility(View.VISIBLE);
                badge.setImageResource(Util.stringToResID(sbc.inner_badge_name));
            }

            // A reward pack with id -1 shows the token drawable, and any other id uses that pack's
            // cover + "_small". The text is the pack count, e.g. num 3 gives "3X". A card reward
            // always shows "1X".
            if (sbc.reward_pack != null) {
                reward_card_image.setImageResource(sbc.reward_pack.id == -1 ? R.drawable.ic_pb_token :
                        Util.stringToResID(MainActivity.packs_helper.all_packs.get(sbc.reward_pack.id).cover + "_small"));
                reward_card_text.setText(sbc.reward_pack.num + "X");
            } else {
                reward_card_image.setImageResource(Util.stringToResID(sbc.reward_card_name + "_small"));
                reward_card_text.setText("1X");
            }

            if (sbc.num_completed > 0)
                completed_sign.setVisibility(View.VISIBLE);
            else
                completed_sign.setVisibility(View.INVISIBLE);
            completed_number.setText(String.valueOf(sbc.num_completed));
            // The check replaces the number when a non-repeatable SBC was done at least once or
            // when completions equal the repeat limit. For example, repeatable 3 with 1 completion
            // shows the sign with "1", and repeatable 3 with 3 completions shows the check.
            if ((sbc.repeatable == 0 && sbc.num_completed > 0) || (sbc.repeatable == sbc.num_completed)) {
                completed_check.setVisibility(View.VISIBLE);
                completed_number.setVisibility(View.INVISIBLE);
            } else {
                completed_check.setVisibility(View.INVISIBLE);
                completed_number.setVisibility(View.VISIBLE);
            }

            // An expire_at of -1 means the SBC never expires.
            if (sbc.expire_at == -1) {
                remaining_time.setText("Never");
                remaining_word.setText("Expires");
            } else {
                remaining_word.setText("Remaining");
                // At or past expiry the cell shows "1 Second" rather than zero or a negative time.
                if (sbc.expire_at - Global.time_now <= 0) remaining_time.setText("1 Second");
                else {
                    // Indices 0 to 3 are shown with the days, hours, minutes and seconds plurals,
                    // and only the first nonzero one is used. For example, index 0 = 1 and index 1
                    // = 5 shows only the one-day string.
                    List<Integer> secondsToDHMS = Util.secondsToDHMS(sbc.expire_at - Global.time_now);
                    if (secondsToDHMS.get(0) > 0) {
                        remaining_time.setText(MainActivity.mainActivity.getResources()
                                .getQuantityString(R.plurals.days, secondsToDHMS.get(0), secondsToDHMS.get(0)));
                    } else if (secondsToDHMS.get(1) > 0) {
                        remaining_time.setText(MainActivity.mainActivity.getResources()
                                .getQuantityString(R.plurals.hours, secondsToDHMS.get(1), secondsToDHMS.get(1)));
                    } else if (secondsToDHMS.get(2) > 0) {
                        remaining_time.setText(MainActivity.mainActivity.getResources()
                                .getQuantityString(R.plurals.minutes, secondsToDHMS.get(2), secondsToDHMS.get(2)));
                    } else if (secondsToDHMS.get(3) > 0) {
                        remaining_time.setText(MainActivity.mainActivity.getResources()
                                .getQuantityString(R.plurals.seconds, secondsToDHMS.get(3), secondsToDHMS.get(3)));
                    }
                }
            }

            // 0 hides the repeat area, -1 shows "Unlimited", and any other value shows the repeats
            // left, e.g. 5 with 2 completions gives "3 Left".
            if (sbc.repeatable == 0) {
                repeatable_area.setVisibility(View.INVISIBLE);
            } else {
                repeatable_area.setVisibility(View.VISIBLE);
                if (sbc.repeatable == -1)
                    repeatable_left.setText("Unlimited");
                else
                    repeatable_left.setText((sbc.repeatable - sbc.num_completed) + " Left");
            }
        }

        public void clicked() {
            // The static selected index is set before the completion check, so it also holds this
            // position after the dialog is shown.
            SBCHelper.selected_sbc_index = index;
            if (MainActivity.sbc_helper.filtered_live_sbcs.get(SBCHelper.selected_sbc_index).isCompleted())
                completedDialog.show();
            else {
                // Both static flags are set before replaceFragment("sbc") is called.
                SquadBuilderFragment.should_animate_cards = true;
                SBCFragment.is_live_sbc = true;
                MainActivity.mainActivity.replaceFragment("sbc");
            }
        }

        /**
         * Acts as a press-and-release button: it highlights on press, follows the finger and fires
         * clicked() only when the release lands inside the bounds taken at press time.
         */
        private class ButtonOnTouchListener implements View.OnTouchListener {
            Rect touchBounds;

            @Override
            public boolean onTouch(View view, MotionEvent event) {
                // While another cell holds the press, this cell declines the event so it never
                // interferes.
                if (touched_index != -1 && touched_index != getAdapterPosition()) return false;

                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // Bounds are in parent coordinates while event coordinates are view-local,
                        // so later checks add getLeft/getTop. For example, a view with top 400
                        // touched at y 100 tests y 500 against 400..881.
                        touchBounds = new Rect(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
                        touched_index = getAdapterPosition();
                        touched_view_holder = ViewHolder.this;
                        highlight();
                        // Forwarding to a TextView lets its ScrollingMovementMethod see the
                        // gesture start.
                        if (view instanceof TextView) view.onTouchEvent(event);
                        return true;
                    case MotionEvent.ACTION_UP:
                        // The press state is cleared before the bounds test, so clicked() runs
                        // with no cell marked as pressed.
                        touched_index = -1;
                        unhighlight();
                        if (view instanceof TextView) view.onTouchEvent(event);
                        //If the touch was outside the button, cancel it
                        if (touchBounds != null &&
                                touchBounds.contains(view.getLeft() + (int) event.getX(), view.getTop() + (int) event.getY())) {
                            //The user released their finger within the actual button, so perform our click handler
                            clicked();
                        }
                        return true;
                    case MotionEvent.ACTION_MOVE:
                        if (view instanceof TextView) {
                            TextView textView = (TextView) view;
                            // Text overflows when lines times line height exceed the view, e.g. 8
                            // lines of 40 px = 320 > 200 px. The parent is then told not to
                            // intercept, and returning false lets the TextView's own handling
                            // scroll the text.
                            boolean needSwipe = (textView.getLineCount() * textView.getLineHeight()) > view.getHeight();
                            view.getParent().requestDisallowInterceptTouchEvent(needSwipe);
                            return false;
                        }
                        // Sliding out of the bounds unhighlights, which also clears the shared
                        // press state. Sliding back in highlights again, and a release there still
                        // clicks because touchBounds remains set.
                        if (touchBounds == null ||
                                touchBounds.contains(view.getLeft() + (int) event.getX(), view.getTop() + (int) event.getY())) {
                            //The finger is still within the actual button
                            highlight();
                        } else unhighlight();
                        return true;
                    // Raised when the gesture is taken away, for example by a scrolling parent;
                    // the cell is restored without clicking.
                    case MotionEvent.ACTION_CANCEL:
                        if (view instanceof TextView) view.onTouchEvent(event);
                        unhighlight();
                        return true;
                    default:
                        break;
                }

                // Other actions are not consumed.
                return false;
            }
        }
    }
}
