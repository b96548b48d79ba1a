package com.dratabex.view.other;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ScrollView;
import android.widget.Scroller;

/**
 * 顶部可以拉过头的ScrollView：内容视图的上内边距就是拉过头时露出的区域。
 * 平时滚动到上内边距处把它藏起来，手指拉过头松开后弹回；快速滑动也停在这个位置以下。
 */
public class OverScrollView extends ScrollView {

	/** 弹回的时长（ms） */
	private static final int SPRING_BACK_DURATION = 300;

	/** Drives spring-backs and flings; FlingRunnable applies it frame by frame. */
	Scroller scroller;
	/** 唯一的子视图 */
	View contentView;

	public OverScrollView(Context context) {
		super(context);
		init(context);
	}

	public OverScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	public OverScrollView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context);
	}

	private void init(Context context) {
		scroller = new Scroller(context);
		setOverScrollMode(View.OVER_SCROLL_NEVER);
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		if (getChildCount() > 0) {
			contentView = getChildAt(0);
		}
	}

	/**
	 * The first layout, or one that moves this view, hides the top padding again.
	 */
	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		super.onLayout(changed, l, t, r, b);
		if (contentView == null && getChildCount() > 0) {
			contentView = getChildAt(0);
		}
		if (changed && contentView != null) {
			post(new ResetScrollRunnable(this));
		}
	}

	/**
	 * A new size, such as when the keyboard opens, keeps the top padding hidden.
	 */
	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		if (contentView != null) {
			post(new ResetScrollAltRunnable(this));
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		int action = ev.getActionMasked();
		if (action == MotionEvent.ACTION_DOWN) {
			// A touch stops any spring-back or fling in progress.
			scroller.forceFinished(true);
		}
		boolean handled = super.onTouchEvent(ev);
		if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
			springBack();
		}
		return handled;
	}

	/**
	 * Flings end no higher than the top padding, so the hidden area never stays shown.
	 */
	@Override
	public void fling(int velocityY) {
		if (contentView == null) {
			super.fling(velocityY);
			return;
		}
		int maxY = Math.max(0, contentView.getHeight() - getHeight());
		int minY = Math.min(contentView.getPaddingTop(), maxY);
		scroller.fling(0, getScrollY(), 0, velocityY, 0, 0, minY, maxY);
		post(new FlingRunnable(this));
	}

	/**
	 * Released above the top padding with no fling running: slides back to hide it.
	 */
	private void springBack() {
		if (contentView == null || !scroller.isFinished()) {
			return;
		}
		int top = contentView.getPaddingTop();
		int scrollY = getScrollY();
		if (scrollY < top) {
			scroller.startScroll(0, scrollY, 0, top - scrollY, SPRING_BACK_DURATION);
			post(new FlingRunnable(this));
		}
	}
}
