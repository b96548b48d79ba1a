/*
 * Base for the header and footer. The constructor adds the view returned by createLoadingView.
 * setState stores the current and previous RefreshState and, only on a real change, calls
 * onStateChanged, which routes to one of the empty per-state hooks that subclasses override.
 */
package com.dratabex.view.pulltorefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public abstract class LoadingLayout extends FrameLayout implements ILoadingLayout {
	
	private View loadingView;
	private RefreshState state = RefreshState.NONE;
	private RefreshState previousState = RefreshState.NONE;
	
	public LoadingLayout(Context context) {
		this(context, null);
	}
	
	public LoadingLayout(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public LoadingLayout(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		
		// Called here, during construction, so a subclass version runs before that subclass's own
		// fields are initialized.
		loadingView = createLoadingView(context);
		if (null == loadingView) {
			throw new NullPointerException("Loading view can not be null.");
		}
		addView(loadingView, new FrameLayout.LayoutParams(
				LayoutParams.MATCH_PARENT, 
				LayoutParams.WRAP_CONTENT));
	}
	
	@Override
	public final void setState(RefreshState curState) {
		// Setting the same state again is ignored, so each hook fires once per change.
		if (state != curState) {
			previousState = state;
			state = curState;

			onStateChanged(curState, previousState);
		}
	}
	
	@Override
	public abstract int getTriggerHeight();
	
	@Override
	public final RefreshState getState() {
		return state;
	}
	
	@Override
	public void setHint(CharSequence hint) {
		
	}
	
	@Override
	public void onPull() {
		
	}
	
	@Override
	public final void setExpanded(boolean expanded) {
		// Visibility stands in for the expanded flag: VISIBLE counts as expanded, and INVISIBLE or
		// GONE as collapsed. Asking for the current state returns early.
		if (expanded == (View.VISIBLE == getVisibility())) {
			
			return;
		}
		
		ViewGroup.LayoutParams params = loadingView.getLayoutParams();
		// Without layout params, neither the height nor the visibility changes.
		if (null != params) {
			if (expanded) {
				params.height = LayoutParams.WRAP_CONTENT;
			} else {
				params.height = 0;
			}
			setVisibility(expanded ? View.VISIBLE : View.INVISIBLE);
		}
	}
	
	protected abstract View createLoadingView(Context context);
	
	protected void onReset() {
		
	}
	
	protected void onPullToRefresh() {
		
	}
	
	protected void onReleaseToRefresh() {
		
	}
	
	protected void onRefreshing() {
		
	}
	
	protected void onNoMoreData() {
		
	}
	
	protected void onStateChanged(RefreshState curState, RefreshState oldState) {
		switch (curState) {
			case RESET:
				onReset();
				break;
				
			case PULL_TO_REFRESH:
				onPullToRefresh();
				break;
			
			case RELEASE_TO_REFRESH:
				onReleaseToRefresh();
				break;
				
			case REFRESHING:
				onRefreshing();
				break;
				
			case NO_MORE_DATA:
				onNoMoreData();
				break;
				
			// NONE runs no hook.
			default:
				break;
		}
	}
	
	protected final RefreshState getPreviousState() {
		return previousState;
	}

}
