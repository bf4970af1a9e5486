/*
 * Backs a one-column list with StoreLightningRecyclerAdapter. It inflates the same
 * store_recycler_buy_packs layout as the buy-packs list, so the recycler_view id must exist there,
 * and attaches a new adapter with a one-span GridLayoutManager. A scroll listener clears the
 * highlight of the adapter's static touched_view_holder whenever the scroll state changes.
 */
package com.synotor.fut18packopener.customViews;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.synotor.fut18packopener.MainActivity;
import com.synotor.fut18packopener.R;
import com.synotor.fut18packopener.adapters.recyclerAdapters.StoreLightningRecyclerAdapter;

public class StoreLightningRecycler extends LinearLayout {

    public RecyclerView recycler_view;
    public StoreLightningRecyclerAdapter adapter;


    public StoreLightningRecycler(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // Shares this layout with the buy-packs and my-packs lists, so a change to
        // store_recycler_buy_packs affects all three views.
        LayoutInflater.from(context).inflate(R.layout.store_recycler_buy_packs, this);
        initialize();
    }

    public void initialize() {

        recycler_view = (RecyclerView) findViewById(R.id.recycler_view);
        adapter = new StoreLightningRecyclerAdapter();
        GridLayoutManager layoutManager = new GridLayoutManager(MainActivity.mainActivity, 1);
        recycler_view.setLayoutManager(layoutManager);
        recycler_view.setAdapter(adapter);
        recycler_view.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // touched_view_holder is static, so one field is shared by every instance of this
                // adapter class. The null check covers scrolling before any row was touched.
                if (StoreLightningRecyclerAdapter.touched_view_holder != null) {
                    StoreLightningRecyclerAdapter.touched_view_holder.unhighlight();
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }
}
