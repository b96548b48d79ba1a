/*
 * Pages a fixed list of ListViews in a ViewPager, adding each view on instantiation and removing
 * it on destroy.
 */
package com.dratabex.adapter.order;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ListView;

import java.util.List;

public final class ListPagerAdapter extends PagerAdapter {

    private List<ListView> pages;

    public ListPagerAdapter(List<ListView> pages) {
        this.pages = pages;
    }

    @Override
    public int getCount() {
        // A null list gives zero pages.
        if (pages != null) {
            return pages.size();
        } else {
            return 0;
        }
    }

    @Override
    public boolean isViewFromObject(View arg0, Object arg1) {
        // instantiateItem returns the ListView itself as the page key, so identity is enough.
        return arg0 == arg1;
    }

    @Override
    public void destroyItem(View arg0, int arg1, Object arg2) {
        ((ViewPager) arg0).removeView(pages.get(arg1));
    }

    @Override
    public void finishUpdate(View arg0) {

    }

    @Override
    public Object instantiateItem(View arg0, int arg1) {
        ((ViewPager) arg0).addView(pages.get(arg1), 0);
        // The page's ListView, inserted at child index 0, is also its key.
        return pages.get(arg1);
    }

}
