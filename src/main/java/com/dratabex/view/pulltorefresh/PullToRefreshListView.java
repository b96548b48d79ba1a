package com.dratabex.view.pulltorefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AbsListView;
import android.widget.Adapter;
import android.widget.ListView;

/**
 * 下拉刷新的ListView。除了拉动头部和底部外，还可以在滚动到底部时自动加载更多：这时列表底部
 * 加一个加载布局，显示加载中或没有更多数据。
 */
public class PullToRefreshListView extends PullToRefreshBase<ListView> implements AbsListView.OnScrollListener {

	/** 滚动加载时列表底部的加载布局，第一次开启滚动加载时创建 */
	private LoadingLayout scrollFooter;
	private boolean scrollLoadEnabled = false;
	private boolean hasMoreData = true;

	public PullToRefreshListView(Context context) {
		super(context);
	}

	public PullToRefreshListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public PullToRefreshListView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	/**
	 * Runs from the base constructor, before this class's fields are initialized, so it may only
	 * build the list.
	 */
	@Override
	protected ListView createRefreshableView(Context context) {
		ListView listView = new Customlistview(context);
		listView.setOnScrollListener(this);
		return listView;
	}

	/**
	 * 开启或关闭滚动到底部自动加载更多
	 */
	public final void setScrollLoadEnabled(boolean enabled) {
		if (scrollLoadEnabled == enabled) {
			return;
		}
		scrollLoadEnabled = enabled;
		ListView listView = getRefreshableView();
		if (enabled) {
			if (scrollFooter == null) {
				scrollFooter = new FooterLoadingLayout(getContext());
				scrollFooter.setState(hasMoreData ? RefreshState.RESET : RefreshState.NO_MORE_DATA);
			}
			listView.addFooterView(scrollFooter, null, false);
		} else if (scrollFooter != null) {
			listView.removeFooterView(scrollFooter);
		}
	}

	/**
	 * 设置是否还有更多数据。没有时底部显示没有更多数据，也不再加载更多。
	 */
	public final void setHasMoreData(boolean hasMoreData) {
		this.hasMoreData = hasMoreData;
		RefreshState state = hasMoreData ? RefreshState.RESET : RefreshState.NO_MORE_DATA;
		if (scrollFooter != null) {
			scrollFooter.setState(state);
		}
		LoadingLayout footer = getFooterLayout();
		if (footer != null) {
			footer.setState(state);
		}
	}

	/**
	 * With no more data, a pull-up or a scroll to the end starts no load.
	 */
	@Override
	protected void startFooterRefreshing() {
		if (!hasMoreData) {
			return;
		}
		super.startFooterRefreshing();
		if (scrollLoadEnabled && scrollFooter != null) {
			scrollFooter.setState(RefreshState.REFRESHING);
		}
	}

	@Override
	public void onPullUpRefreshComplete() {
		super.onPullUpRefreshComplete();
		if (scrollFooter != null && hasMoreData) {
			scrollFooter.setState(RefreshState.RESET);
		}
	}

	@Override
	protected boolean isReadyToPullDown() {
		ListView listView = getRefreshableView();
		Adapter adapter = listView.getAdapter();
		if (adapter == null || adapter.isEmpty() || listView.getChildCount() == 0) {
			return true;
		}
		// Only at the very top: the first row is shown and not scrolled under the top edge.
		if (listView.getFirstVisiblePosition() == 0) {
			View first = listView.getChildAt(0);
			return first.getTop() >= listView.getListPaddingTop();
		}
		return false;
	}

	@Override
	protected boolean isReadyToPullUp() {
		ListView listView = getRefreshableView();
		Adapter adapter = listView.getAdapter();
		if (adapter == null || adapter.isEmpty() || listView.getChildCount() == 0) {
			return true;
		}
		// Only at the very bottom: the last row is shown and its bottom edge is inside the list.
		int lastPosition = adapter.getCount() - 1;
		int lastVisible = listView.getLastVisiblePosition();
		if (lastVisible >= lastPosition) {
			View last = listView.getChildAt(lastVisible - listView.getFirstVisiblePosition());
			return last != null && last.getBottom() <= listView.getHeight() - listView.getListPaddingBottom();
		}
		return false;
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		if (scrollLoadEnabled && hasMoreData
				&& (scrollState == SCROLL_STATE_IDLE || scrollState == SCROLL_STATE_FLING)
				&& isReadyForScrollLoad()) {
			startFooterRefreshing();
		}
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
	}

	/**
	 * True once the footer row at the end of the list has come into view.
	 */
	private boolean isReadyForScrollLoad() {
		ListView listView = getRefreshableView();
		Adapter adapter = listView.getAdapter();
		if (adapter == null || adapter.isEmpty()) {
			return false;
		}
		return listView.getLastVisiblePosition() >= adapter.getCount() - 1;
	}
}
