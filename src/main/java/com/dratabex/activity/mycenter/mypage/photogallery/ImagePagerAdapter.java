/*
 * Serves a fixed, prebuilt list of page views to a ViewPager. Each page's view is also its key
 * object. Pages are added to or removed from the container on demand, and no pager state is saved
 * or restored.
 */
package com.dratabex.activity.mycenter.mypage.photogallery;

import android.content.Context;
import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.dratabex.common.image.ImageCacheManager;

import java.util.ArrayList;
import java.util.List;

public final class ImagePagerAdapter extends PagerAdapter{

	private List<View> views = new ArrayList<View>();
	private Context context = null;
	private ImageCacheManager imageCache = null;
	
	public ImagePagerAdapter(List<View> imageViews, Context context){
		// Keeps the caller's list itself, so pages added to it later change getCount.
		this.views = imageViews;
		this.context = context;
		this.imageCache = ImageCacheManager.getInstance(context);
	}
	
	@Override
	public void destroyItem(View container, int position, Object object) {
		((ViewPager) container).removeView(views.get(position));
	}

	@Override
	public void finishUpdate(View container) {
		
	}

	@Override
	public int getCount() {
		return views != null ? views.size() : 0;
	}

	@Override
	public Object instantiateItem(View container, int position) {
		((ViewPager) container).addView(views.get(position), 0);
		return views.get(position);
	}


	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}

	@Override
	public void restoreState(Parcelable state, ClassLoader loader) {
		
	}

	@Override
	public Parcelable saveState() {
		// Returning null means no pager state is kept across recreation.
		return null;
	}

	@Override
	public void startUpdate(View container) {
		
	}

}
