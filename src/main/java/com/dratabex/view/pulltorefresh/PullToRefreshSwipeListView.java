/*
 * Keeps everything from PullToRefreshListView: pulls, footer, scroll loading and the no-more-data
 * handling. Only the inner list changes, with createRefreshableView building a SwipeListView
 * instead.
 */
package com.dratabex.view.pulltorefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

import com.dratabex.view.swiplistview.SwipeListView;

/**
 * 下拉刷新的侧滑删除列表：getRefreshableView返回的是SwipeListView
 */
public class PullToRefreshSwipeListView extends PullToRefreshListView {

	public PullToRefreshSwipeListView(Context context) {
		super(context);
	}

	public PullToRefreshSwipeListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public PullToRefreshSwipeListView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	protected ListView createRefreshableView(Context context) {
		SwipeListView listView = new SwipeListView(context);
		// The parent's scroll loading depends on this scroll listener, so the override must
		// register it just as the parent's version does.
		listView.setOnScrollListener(this);
		return listView;
	}
}
