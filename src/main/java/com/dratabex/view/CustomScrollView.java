/*
 * ScrollView whose onInterceptTouchEvent decides each gesture's direction once: a mostly
 * horizontal drag is never intercepted, so children get it, and a mostly vertical drag is
 * intercepted so the ScrollView scrolls. dragState holds that decision from press to release. init
 * fills a Scroller, a 600 dp range in pixels, the touch slop and the maximum fling speed from the
 * platform ViewConfiguration.
 */
package com.dratabex.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.view.WindowManager;
import android.widget.ScrollView;
import android.widget.Scroller;

/**
 * 描述：自定义滑动Scrollview，横向滑动时不拦截触摸事件，纵向滑动时拦截
 */
public class CustomScrollView extends ScrollView {
	/**
	 * 滚动相关
	 */
	private Scroller scroller;

	/** 最大滚动距离 */
	private int maxScrollRange;

	/** 触摸事件的有效范围 */
	private int touchSlop;

	/** 最大滑动速度 */
	private int maxFlingVelocity;

	/** 横向拖动 */
	private static final int STATE_BEGIN_DRAG = 1;
    /** 纵向拖动 */
	private static final int STATE_FORWARD_DRAG = -1;
    /** 无滑动 */
	private static final int STATE_IDLE = 0;

	private float lastTouchX;

	private float lastTouchY;

	private int activePointerId = -1;

	private int dragState = STATE_IDLE;

	private boolean enabled = true;

	private int pendingPointerId = -1;

	public CustomScrollView(Context context) {
		super(context);
		init();
	}

	public CustomScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public CustomScrollView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init();
	}

	/**
	 * 方法描述：初始化
	 */
	private void init() {
		// 滚动
		scroller = new Scroller(getContext());

		DisplayMetrics dm = new DisplayMetrics();
		((WindowManager) getContext().getSystemService(
				Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(dm);
		// Converts 600 dp to pixels, for example 1200 at density 2.
		maxScrollRange = (int) (dm.density * 600);
		final ViewConfiguration configuration = ViewConfiguration.get(getContext());
		touchSlop = configuration.getScaledTouchSlop();
		maxFlingVelocity = configuration.getScaledMaximumFlingVelocity();
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		boolean intercept = false;
		switch (ev.getAction()) {
			case MotionEvent.ACTION_DOWN:
				// The press is also passed to ScrollView so it can record its starting state for
				// any later scroll.
				super.onInterceptTouchEvent(ev);
				dragState = STATE_IDLE;
				lastTouchY = ev.getY();
				lastTouchX = ev.getX();
				break;
			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_CANCEL:
				dragState = STATE_IDLE;
				break;
			case MotionEvent.ACTION_MOVE:

				// Once horizontal, the gesture stays unintercepted until the next press.
				if (dragState == STATE_BEGIN_DRAG) {

				} else if (dragState == STATE_FORWARD_DRAG) {
					intercept = true;
				} else {

					final float x = ev.getX();
					final int xDiff = (int) Math.abs(x - lastTouchX);
					// A direction only counts after it moves past the touch slop; for example with
					// a slop of 8, dx 12 and dy 5 mark a horizontal drag, and dx 3 and dy 20 mark
					// a vertical one.
					final boolean xMoved = xDiff > touchSlop;

					final float y = ev.getY();
					final int yDiff = (int) Math.abs(y - lastTouchY);
					final boolean yMoved = yDiff > touchSlop;

					if (xMoved) {
						if (xDiff >= yDiff) {
							dragState = STATE_BEGIN_DRAG;
						}
						// Each reference point moves only when its own axis has passed the slop,
						// so slow drift is summed against the original press point.
						lastTouchX = x;
					}

					if (yMoved) {
						if (yDiff > xDiff) {
							dragState = STATE_FORWARD_DRAG;
						} else {

						}
						lastTouchY = y;
					}
				}
				break;
			default:
				break;
		}
		String interceptText = "" + intercept;
		return intercept;
	}

}
