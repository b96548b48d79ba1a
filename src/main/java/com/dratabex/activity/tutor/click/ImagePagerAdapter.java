/*
 * Backs a ViewPager with a fixed list of ImageViews in which each page's key object is the
 * ImageView itself: instantiateItem adds it to the container, destroyItem removes it, and
 * isViewFromObject is a plain identity check.
 */
package com.dratabex.activity.tutor.click;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.List;

final class ImagePagerAdapter extends PagerAdapter {
	final MainIndexFragment owner;
	private final List<ImageView> pages;

	public ImagePagerAdapter(MainIndexFragment mainIndexFragment,
			List<ImageView> pages) {
		this.owner = mainIndexFragment;
		this.pages = pages;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView(pages.get(position));
	}

	@Override
	public int getCount() {
		return pages.size();
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		// Returning the same view that was added is what lets the identity check in
		// isViewFromObject match it.
		container.addView(pages.get(position), 0);
		return pages.get(position);
	}

	@Override
	public boolean isViewFromObject(View arg0, Object arg1) {
		return arg0 == arg1;
	}
}
