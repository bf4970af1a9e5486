// Replacement for TSnackbar (top snackbar): a bar with its text (id snackbar_text) shown at the top of the
// given view's content FrameLayout (or CoordinatorLayout) for its duration, then removed.
package com.androidadvance.topsnackbar;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.support.design.widget.CoordinatorLayout;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class TSnackbar {

    public static final int LENGTH_INDEFINITE = -2;
    public static final int LENGTH_SHORT = -1;
    public static final int LENGTH_LONG = 0;

    private final Handler main = new Handler(Looper.getMainLooper());

    private final ViewGroup target_parent;
    private final LinearLayout view;
    private final int duration;
    private final Runnable hide = new Runnable() {
        @Override
        public void run() {
            ViewGroup current = (ViewGroup) view.getParent();
            if (current != null) {
                current.removeView(view);
            }
        }
    };

    private TSnackbar(ViewGroup parent, CharSequence text, int duration) {
        this.target_parent = parent;
        this.duration = duration;
        Context context = parent.getContext();
        float density = context.getResources().getDisplayMetrics().density;
        view = new LinearLayout(context);
        view.setOrientation(LinearLayout.HORIZONTAL);
        view.setBackgroundColor(Color.rgb(50, 50, 50));
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView message = new TextView(context);
        message.setId(android.support.design.R.id.snackbar_text);
        message.setText(text);
        message.setTextColor(Color.WHITE);
        message.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        message.setMaxLines(2);
        message.setGravity(Gravity.CENTER_VERTICAL);
        message.setPadding((int) (12 * density), (int) (14 * density), (int) (12 * density), (int) (14 * density));
        // Only the message view is built here, while the library's TSnackbar bar also holds an
        // action button (snackbar_action), so looking that view up on getView() finds nothing in
        // this stub.
        view.addView(message, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f));
    }

    public static TSnackbar make(View view, CharSequence text, int duration) {
        ViewGroup parent = findSuitableParent(view);
        if (parent == null) {
            throw new IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.");
        }
        return new TSnackbar(parent, text, duration);
    }

    public View getView() {
        return view;
    }

    /** Shows the bar at the top (on the main thread) and removes it after its duration. */
    public void show() {
        main.post(new Runnable() {
            @Override
            public void run() {
                main.removeCallbacks(hide);
                if (view.getParent() == null) {
                    ViewGroup.LayoutParams params = view.getLayoutParams();
                    int width = params == null ? ViewGroup.LayoutParams.MATCH_PARENT : params.width;
                    int height = params == null ? ViewGroup.LayoutParams.WRAP_CONTENT : params.height;
                    // The bar is added and later removed at once, with no slide, unlike the
                    // library's TSnackbar, which animates it down from the top and back up.
                    if (target_parent instanceof CoordinatorLayout) {
                        CoordinatorLayout.LayoutParams top = new CoordinatorLayout.LayoutParams(width, height);
                        top.gravity = Gravity.TOP;
                        target_parent.addView(view, top);
                    } else {
                        target_parent.addView(view, new FrameLayout.LayoutParams(width, height, Gravity.TOP));
                    }
                }
                if (duration != LENGTH_INDEFINITE) {
                    main.postDelayed(hide, duration == LENGTH_SHORT ? 1500 : 2750);
                }
            }
        });
    }

    private static ViewGroup findSuitableParent(View view) {
        ViewGroup fallback = null;
        while (view != null) {
            if (view instanceof CoordinatorLayout) {
                return (ViewGroup) view;
            }
            if (view instanceof FrameLayout) {
                if (view.getId() == android.R.id.content) {
                    return (ViewGroup) view;
                }
                fallback = (ViewGroup) view;
            }
            Object parent = view.getParent();
            view = parent instanceof View ? (View) parent : null;
        }
        return fallback;
    }
}
