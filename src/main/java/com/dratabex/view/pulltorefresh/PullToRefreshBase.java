/*
 * Vertical layout holding a header, the refreshable content inside a FrameLayout, and a footer.
 * Negative top and bottom padding hides the header and footer, and pulling scrolls this layout
 * itself: to negative scrollY for the header, positive for the footer. onInterceptTouchEvent
 * claims a drag once the subclass reports the content at its edge. onTouchEvent then moves the
 * layout and marks RELEASE_TO_REFRESH once the pull passes the trigger size, and releasing there
 * starts refreshing. headerState and footerState are kept apart from the layouts' own state, and
 * onPullDownRefreshComplete or onPullUpRefreshComplete must be called to leave REFRESHING.
 */
package com.dratabex.view.pulltorefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

public abstract class PullToRefreshBase<T extends View> extends LinearLayout{

	T contentView;
	PullToRefreshListener<T> refreshListener;
	LoadingLayout		headerLayout;
	LoadingLayout		footerLayout;
	/**
	 * Pull distance in px past which a release starts a header refresh. updatePadding sets it from
	 * getTriggerHeight and never lets it go below 0.
	 */
	int headerSize;
	
	private int footerSize;
	private int touchSlop;
	private FrameLayout contentWrapper;
	private float touchY = -1;
	private boolean headerEnabled = true;
	private boolean footerEnabled = false;
	/**
	 * When false, onInterceptTouchEvent returns false at once; both complete methods clear it.
	 */
	boolean interceptEnabled = true;
	private boolean disabled = false;
	private boolean dragging = false;
	/**
	 * This class's own copy of the refresh state; release handling reads it, not headerLayout's
	 * state.
	 */
	private RefreshState headerState = RefreshState.NONE;
	private RefreshState footerState = RefreshState.NONE;
	private SmoothScrollTask smoothScrollTask;

	public PullToRefreshBase(Context context) {
		super(context);
		initView(context);
	}

	public PullToRefreshBase(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(context);
	}
	
	public PullToRefreshBase(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs);
		initView(context);
	}
	
	@Override
	public void setOrientation(int orientation) {
		if (LinearLayout.VERTICAL != orientation) {
			throw new IllegalArgumentException("This class only supports VERTICAL orientation.");
		}
		
		super.setOrientation(orientation);
	}
	
	public void setDisabled(boolean disable) {
		this.disabled = disable;
	}
	
	public final boolean isDisabled() {
		return disabled;
	}
	
	public final void setOnRefreshListener(PullToRefreshListener<T> listener) {
		this.refreshListener = listener;
	}
	
	public final void setLastUpdatedLabel(CharSequence label) {
		if (headerLayout != null) {
			headerLayout.setHint(label);
		}
		if (footerLayout != null) {
			footerLayout.setHint(label);
		}
	}
	
	public final void setPullRefreshEnabled(boolean enable) {
		this.headerEnabled = enable;
	}
	
	public final void setPullLoadEnabled(boolean enable) {
		this.footerEnabled = enable;
	}
	
	public final T getRefreshableView() {
		return contentView;
	}
	
	protected abstract T createRefreshableView(Context context);
	
	protected final void startHeaderRefreshing() {
		// Calls made while already refreshing do nothing, so the listener task is posted once per
		// refresh.
		if (headerState == null || headerState != RefreshState.REFRESHING) {
			headerState = RefreshState.REFRESHING;
			
			if (headerLayout != null) {
				headerLayout.setState(RefreshState.REFRESHING);
			}
			if (refreshListener != null) {
				postDelayed(new HeaderRefreshTask(this), 150L);
			}
		}
	}
	
	protected void startFooterRefreshing() {
		if (footerState == null || footerState != RefreshState.REFRESHING) {
			footerState = RefreshState.REFRESHING;
			
			if (footerLayout != null) {
				footerLayout.setState(RefreshState.REFRESHING);
			}
			if (refreshListener != null) {
				postDelayed(new FooterRefreshTask(this), 150L);
			}
		}
	}
	
	public final void onPullDownRefreshComplete() {
		// Does nothing unless the header is refreshing. The state becomes RESET before
		// resetHeader, so that call sees no refresh and scrolls back to 0. Touch interception is
		// then turned off.
		if (isHeaderRefreshing()) {
			headerState = RefreshState.RESET;
			postDelayed(new HeaderResetTask(this), 150L);
			resetHeader();
			interceptEnabled = false;
		}
	}
	
	public void onPullUpRefreshComplete() {
		if (isFooterRefreshing()) {
			footerState = RefreshState.RESET;
			postDelayed(new FooterResetTask(this), 150L);
			resetFooter();
			interceptEnabled = false;
		}
	}
	
	public LoadingLayout getFooterLayout() {
		return footerLayout;
	}
	
	/** 延迟500ms后刷新 */
	public final void doPullRefreshing(boolean smoothScroll) {
		postDelayed(new DelayedRefreshTask(this, smoothScroll), 500L);
	}
	
	protected abstract boolean isReadyToPullDown();
	
	protected abstract boolean isReadyToPullUp();
	
	@Override
	public final boolean onInterceptTouchEvent(MotionEvent event) {
		
		// With interception off, or with neither side able to pull, touches go to the content
		// untouched.
		if (!interceptEnabled || (!canPullUp() && !canPullDown())) {
			return false;
		}
		final int action = event.getAction();
		switch (action) {
			case MotionEvent.ACTION_CANCEL:
			case MotionEvent.ACTION_UP: {
				dragging = false;
				return false;
			}
			
			case MotionEvent.ACTION_DOWN: {
				touchY = event.getY();
				dragging = false;
				break;
			}
				
			case MotionEvent.ACTION_MOVE: {
				if (dragging) {
					return true;
				}
				
				final float y = event.getY();
				final float diff = y - touchY;
				// A move is weighed only once it passes touchSlop, or at once while either side
				// refreshes. Here touchY moves only then, so small moves add up against the last
				// recorded y.
				if (Math.abs(diff) > touchSlop || isHeaderRefreshing() || isFooterRefreshing()) {
					touchY = y;
					if (canPullDown() && isReadyToPullDown()) {
						// Pull-down is tried first. It claims the drag when the layout is already
						// scrolled or the finger moved down more than 0.5 px. For example, a 12 px
						// downward move at the top with touchSlop 8 gives diff 12, so dragging
						// becomes true and the event also goes to the content view.
						dragging = Math.abs(getScrollY()) > 0 || diff > 0.5f ? true : false;
						if (dragging) {
							contentView.onTouchEvent(event);
						}
					} else {
						if (canPullUp() && isReadyToPullUp()) {
							// Pull-up is the mirror case and needs an upward move, with diff below
							// -0.5.
							dragging = Math.abs(getScrollY()) > 0 || diff < -0.5f ? true : false;
						}
					}
				}
				break;
			}
		}
		return dragging;
	}
	
	@Override
	public final boolean onTouchEvent(MotionEvent event) {
		boolean handled = false;
		switch (event.getAction()) {
			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_CANCEL: {
				// Only acts after a claimed drag. A header refresh starts only from
				// RELEASE_TO_REFRESH, and handled is true only then; resetHeader then keeps the
				// header open or scrolls back.
				if (dragging) {
					dragging = false;
					if (isReadyToPullDown()) {
						handled = true;
						if (headerEnabled && headerState == RefreshState.RELEASE_TO_REFRESH) {
							startHeaderRefreshing();
						} else {
							handled = false;
						}
						resetHeader();
					} else {
						if (isReadyToPullUp()) {
							if (canPullUp() && footerState == RefreshState.RELEASE_TO_REFRESH) {
								startFooterRefreshing();
								handled = true;
							}
							resetFooter();
						}
					}
				}
				break;
			}
			
			case MotionEvent.ACTION_DOWN: {
				touchY = event.getY();
				dragging = false;
				break;
			}
			
			case MotionEvent.ACTION_MOVE: {
				final float y = event.getY();
				final float diff = y - touchY;
				touchY = y;
				if (canPullDown() && isReadyToPullDown()) {
					// The layout moves 1/2.5 of the finger's distance, so a 25 px move scrolls 10
					// px. Moving back up past rest clamps to 0: scrollY -6 and diff -25 give -10,
					// and -6 minus -10 is 4, which is not below 0, so scrollTo(0, 0) runs.
					final float scrollFactor = 2.5f;
					float newScrollValue = diff / scrollFactor;
					int oldScrollValue = getScrollY();
					if (newScrollValue < 0 && oldScrollValue - newScrollValue >= 0) {
						scrollTo(0, 0);
					} else {
						// The int cast truncates, so moves under 2.5 px per event do not scroll:
						// diff 2 gives 0.8, which casts to 0.
						scrollBy(0, -(int) newScrollValue);
						if (headerLayout != null && headerSize != 0) {		
							int scrollY = Math.abs(getScrollY());
							headerLayout.onPull();
						}
						int pullDistance = Math.abs(getScrollY());
						if (canPullDown() && !isHeaderRefreshing()) {
							// Past headerSize the state is RELEASE_TO_REFRESH, otherwise
							// PULL_TO_REFRESH; with headerSize 120, a 130 px pull gives release.
							// The update is skipped while refreshing, so REFRESHING holds.
							if (pullDistance > headerSize) {
								headerState = RefreshState.RELEASE_TO_REFRESH;
							} else {
								headerState = RefreshState.PULL_TO_REFRESH;
							}
							
							headerLayout.setState(headerState);
						}
					}
					handled = true;
				} else {
					if (canPullUp() && isReadyToPullUp()) {
						final float scrollFactor = 2.5f;
						float newScrollValue = diff / scrollFactor;
						int oldScrollValue = getScrollY();
						// Footer mirror: scrollY goes positive, and moving the finger down past
						// rest clamps to 0.
						if (newScrollValue > 0 && oldScrollValue - newScrollValue <= 0) {
							scrollTo(0, 0);
						} else {
							scrollBy(0, -(int) newScrollValue);
							if (footerLayout != null && footerSize != 0) {
								int scrollY = Math.abs(getScrollY());
								footerLayout.onPull();
							}
							int pullDistance = Math.abs(getScrollY());
							if (canPullUp() && !isFooterRefreshing()) {
								if (pullDistance > footerSize) {
									footerState = RefreshState.RELEASE_TO_REFRESH;
								} else {
									footerState = RefreshState.PULL_TO_REFRESH;
								}
								
								footerLayout.setState(footerState);
							}
						}
						handled = true;
					} else {
						// Neither edge is ready, so the drag ends and the event is not handled.
						dragging = false;
					}
				}
				break;
			}
			default:
				break;
		}
		return handled;
	}
	
	@Override
	protected final void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);

		// Recomputes sizes and padding, then sizes the content wrapper to exactly this view's
		// height, replacing the 10 px set in initView. The content then fills the view while the
		// header and footer sit in the negative padding.
		updatePadding();
		if (contentWrapper != null) {
			LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) contentWrapper.getLayoutParams();
			if (lp.height != h) {
				lp.height = h;
				contentWrapper.requestLayout();
			}
		}
		
		post(new UpdatePaddingTask(this));
	}
	
	final void updatePadding() {
		int headerHeight = 0;
		int footerHeight = 0;

		if (headerLayout != null) {
			headerHeight = headerLayout.getTriggerHeight();
		}
		if (footerLayout != null) {
			footerHeight = footerLayout.getTriggerHeight();
		}
		if (footerHeight < 0) {
			footerHeight = 0;
		}
		if (headerHeight < 0) {
			headerHeight = 0;
		}
		headerSize = headerHeight;
		footerSize = footerHeight;
		// Padding uses measured heights, so a header measured at 180 px gives top padding -180. A
		// footer that measures 0 falls back to footerSize.
		int topHeight = headerLayout != null ? headerLayout.getMeasuredHeight() : 0;
		int bottomHeight = footerLayout != null ? footerLayout.getMeasuredHeight() : 0;
		bottomHeight = bottomHeight == 0 ? footerSize : bottomHeight;
		setPadding(getPaddingLeft(), -topHeight, getPaddingRight(), -bottomHeight);
	}
	
	private void initView(Context context) {
		setOrientation(LinearLayout.VERTICAL);
		touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();

		headerLayout = new HeaderLoadingLayout(context);
		footerLayout = new FooterLoadingLayout(context);
		contentView = createRefreshableView(context);
		if (null == contentView) {
			throw new NullPointerException("Refreshable view can not be null.");
		}
		FrameLayout contentWrapper = new FrameLayout(context);
		contentWrapper.addView(contentView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		this.contentWrapper = contentWrapper;
		addView(contentWrapper, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 10));

		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
				LayoutParams.MATCH_PARENT, 
				LayoutParams.WRAP_CONTENT);
		LoadingLayout header = headerLayout;
		LoadingLayout footer = footerLayout;
		if (header != null) {
			if (this == header.getParent()) {
				removeView(header);
			}
			// The header goes first (index 0) and the footer last (index -1), around the content
			// wrapper.
			addView(header, 0, params);
		}
		if (footer != null) {
			if (this == footer.getParent()) {
				removeView(footer);
			}
			addView(footer, -1, params);
		}
		
		getViewTreeObserver().addOnGlobalLayoutListener(new PullLayoutListener(this));
	}
	
	private boolean canPullDown() {
		return headerEnabled && null != headerLayout;
	}
	
	private boolean canPullUp() {
		return footerEnabled && null != footerLayout;
	}
	
	final void smoothScrollToWithDuration(int newScrollValue, long duration) {
		long delayMillis = 0;
		// Any running scroll is stopped first, so two animations never drive scrollY at once; when
		// already at the target, nothing new is posted.
		if (smoothScrollTask != null) {
			smoothScrollTask.stop();
		}
		int oldScrollValue = getScrollY();
		boolean shouldPost = oldScrollValue != newScrollValue;
		if (shouldPost) {
			smoothScrollTask = new SmoothScrollTask(this, oldScrollValue, newScrollValue, duration);
		}
		if (shouldPost) {
			if (delayMillis > 0) {
				postDelayed(smoothScrollTask, delayMillis);
			} else {
				post(smoothScrollTask);
			}
		}
	}
	
	private void smoothScrollTo(int newScrollValue) {
		smoothScrollToWithDuration(newScrollValue, 150L);
	}
	
	private void resetHeader() {
		int scrollY = Math.abs(getScrollY());
		boolean refreshing = isHeaderRefreshing();
		// The header stays fully open at -headerSize only while refreshing and pulled beyond
		// headerSize; otherwise it scrolls to 0. For example, refreshing with scrollY -90 and
		// headerSize 120 gives 0.
		if (refreshing && scrollY <= headerSize) {
			smoothScrollTo(0);
		} else if (refreshing) {
			smoothScrollTo(-headerSize);
		} else {
			smoothScrollTo(0);
		}
	}
	
	private void resetFooter() {
		int scrollY = Math.abs(getScrollY());
		boolean refreshing = isFooterRefreshing();
		// Same rule as resetHeader with positive scroll: open at footerSize, else 0.
		if (refreshing && scrollY <= footerSize) {
			smoothScrollTo(0);
		} else if (refreshing) {
			smoothScrollTo(footerSize);
		} else {
			smoothScrollTo(0);
		}
	}
	
	private boolean isHeaderRefreshing() {
		return headerState == RefreshState.REFRESHING;
	}
	
	private boolean isFooterRefreshing() {
		return footerState == RefreshState.REFRESHING;
	}
	
}
