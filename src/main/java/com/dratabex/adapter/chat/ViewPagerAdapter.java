/*
 * Pages a list of views supplied by the caller, and a null list counts as zero pages.
 * instantiateItem adds the view for a position and returns that view itself as the page key, so
 * isViewFromObject is an identity check, and destroyItem removes the same view by position.
 */
package com.dratabex.adapter.chat;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import java.util.List;

public final class ViewPagerAdapter extends PagerAdapter {

    private final List<View> views;

    public ViewPagerAdapter(List<View> views) {
        this.views = views;
    }

    @Override
    public final void destroyItem(View container, int position, Object object) {
        ((ViewPager) container).removeView(views.get(position));
    }

    @Override
    public final int getCount() {
        return views != null ? views.size() : 0;
    }

    @Override
    public final Object instantiateItem(View container, int position) {
        ((ViewPager) container).addView(views.get(position), 0);
        return views.get(position);
    }

    @Override
    public final boolean isViewFromObject(View view, Object object) {
        return (view == object);
    }
}
