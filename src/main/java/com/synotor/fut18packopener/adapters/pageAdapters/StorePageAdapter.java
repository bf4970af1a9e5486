/*
 * Backs the store's three-page pager with three recycler views that are built once in the
 * constructor and reused each time a page is shown, instead of being inflated per page. Page 0
 * shows the StoreBuyPacksRecycler, page 1 the StoreLightningRecycler, and any other position the
 * StoreMyPacksRecycler. notifyDataSetsChanged refreshes all three lists together. animateRecyclers
 * replays the slide-in on the list of whichever page it is given.
 */
package com.synotor.fut18packopener.adapters.pageAdapters;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.synotor.fut18packopener.MainActivity;
import com.synotor.fut18packopener.customViews.StoreBuyPacksRecycler;
import com.synotor.fut18packopener.customViews.StoreLightningRecycler;
import com.synotor.fut18packopener.customViews.StoreMyPacksRecycler;
import com.synotor.fut18packopener.utility.Animations;

public class StorePageAdapter extends PagerAdapter {

    Context context;
    LayoutInflater inflater;
    StoreBuyPacksRecycler buyPacksRecycler;
    StoreLightningRecycler lightningRecycler;
    StoreMyPacksRecycler myPacksRecycler;


    public StorePageAdapter(Context context) {
        this.context = context;
        inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The three page views are created here, once per adapter, so the same instances live as
        // long as the adapter and are handed out again on every instantiateItem.
        buyPacksRecycler = new StoreBuyPacksRecycler(MainActivity.mainActivity, null);
        lightningRecycler = new StoreLightningRecycler(MainActivity.mainActivity, null);
        myPacksRecycler = new StoreMyPacksRecycler(MainActivity.mainActivity, null);
    }

    @Override
    public int getCount() {
        return 3;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself as the page key, so an identity comparison
        // is enough to match them.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view;
        if (position == 0) {
            view = buyPacksRecycler;
        } else if (position == 1) {
            view = lightningRecycler;
        } else {
            view = myPacksRecycler;
        }
        // Because the same view instances are reused, one may still be attached to an earlier
        // container. Android refuses to add a view that already has a parent, so it is detached
        // first.
        if (view.getParent() != null)
            ((ViewGroup) view.getParent()).removeView(view);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Only removes the view from the pager; the instance is kept in its field for the next
        // instantiateItem.
        container.removeView((View) object);
    }

    public void notifyDataSetsChanged() {
        buyPacksRecycler.adapter.notifyDataSetChanged();
        lightningRecycler.adapter.notifyDataSetChanged();
        myPacksRecycler.adapter.notifyDataSetChanged();
    }

    /**
     * Each case slides the matching list in from the bottom over 800 ms. Positions other than 0 to
     * 2 do nothing.
     */
    public void animateRecyclers(int position) {
        switch (position) {
            case 0:
                Animations.animateRecyclerViewFromBottom(buyPacksRecycler.recycler_view, 800);
                break;
            case 1:
                Animations.animateRecyclerViewFromBottom(lightningRecycler.recycler_view, 800);
                break;
            case 2:
                Animations.animateRecyclerViewFromBottom(myPacksRecycler.recycler_view, 800);
                break;
        }
    }
}
