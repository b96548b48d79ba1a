/*
 * HorizontalScrollView that shows or hides left and right arrow images as it scrolls, so the
 * arrows show where more content lies. bindViews must be called before any scroll event, since
 * onScrollChanged reads the activity without a null check; it stores the content view, the two
 * arrows and the activity, and reads the screen width. onScrollChanged compares the content width
 * and the scroll position against that screen width.
 */
package com.dratabex.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;

/**
 * 描述：自定义的HorizontalScrollView
 */
public class SyncHorizontalScrollView extends HorizontalScrollView {

	private Activity activity;
	private View contentView;
	private ImageView leftArrow,rightArrow;
	private int screenWidth = 0;

	public SyncHorizontalScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public SyncHorizontalScrollView(Context context) {
		super(context);
	}
	
	public final void bindViews(View mContentView, ImageView mLeftArrow, ImageView mRightArrow, Activity mActivity){
		activity = mActivity;
		contentView = mContentView;
		leftArrow = mLeftArrow;
		rightArrow = mRightArrow;
		
		DisplayMetrics dm = new DisplayMetrics();
		activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
		// The screen width, not this view's width, is what the end-of-content checks below use.
		screenWidth = dm.widthPixels;
	}
	
	/**
	 * 根据滚动位置显示或隐藏左右箭头
	 */
	@Override
	protected void onScrollChanged(int l, int t, int oldl, int oldt) {
		super.onScrollChanged(l, t, oldl, oldt);
		
		if(activity.isFinishing()) {
			return;
		}
		
		if(contentView == null || rightArrow == null || leftArrow == null) {
			return;
		}
		
		// When the content is no wider than the screen there is nowhere to scroll, so both arrows
		// are hidden.
		if(contentView.getWidth() <= screenWidth) {
			leftArrow.setVisibility(View.GONE);
			rightArrow.setVisibility(View.GONE);
			return;
		}
		
		if( l == 0) {
			leftArrow.setVisibility(View.GONE);
			rightArrow.setVisibility(View.VISIBLE);
		} else if (contentView.getWidth() - l == screenWidth){
			leftArrow.setVisibility(View.VISIBLE);
			rightArrow.setVisibility(View.GONE);
		} else {
			leftArrow.setVisibility(View.VISIBLE);
			rightArrow.setVisibility(View.VISIBLE);
		}
	}
}
