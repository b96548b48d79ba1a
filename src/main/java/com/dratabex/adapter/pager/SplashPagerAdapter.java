/*
 * Serves a fixed list of prebuilt splash page views to a ViewPager, adding and removing the same
 * View objects rather than inflating new ones. When the last page is instantiated, its
 * splash_parents button gets a SplashClickListener. That listener reads activity from this adapter
 * to save preferences and start the next screen.
 */
package com.dratabex.adapter.pager;

import android.app.Activity;
import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.hzganggangedu.student.R;

import java.util.List;

public final class SplashPagerAdapter extends PagerAdapter {

	/**
	 * Package-private so that SplashClickListener can use it as its Context and finish it.
	 */
	Activity activity;
	private List<View> pages;
	
	public SplashPagerAdapter(List<View> pages, Activity activity) {
		this.pages = pages;
		this.activity = activity;
	}
	
	/**
	 * Removes the stored page for the position; the view stays in pages, so instantiateItem can
	 * add it again later.
	 */
	@Override
	public void 
	destroyItem(View container, int position, Object object) {
		((ViewPager)container).removeView(pages.get(position));
	}

	@Override
	public void finishUpdate(View container) {}

	@Override
	public int getCount() {
		return pages != null ? pages.size() : 0;
	}

	@Override
	public Object instantiateItem(View container, int position) {
		((ViewPager)container).addView(pages.get(position), 0);
		// findViewById runs on the whole pager, so it finds splash_parents among the attached
		// pages, and the listener is set again each time the last page is re-created.
		if (position == pages.size() - 1){
			TextView parentBtn = (TextView) container.findViewById(R.id.splash_parents);
			parentBtn.setOnClickListener(new SplashClickListener(this));
		}
		return pages.get(position);
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		// Matches because instantiateItem returns the page view itself as the key.
		return view == object;
	}

	@Override
	public void restoreState(Parcelable state, ClassLoader loader) {}

	@Override
	public Parcelable saveState() {
		return null;
	}

	@Override
	public void startUpdate(View container) {}

}
