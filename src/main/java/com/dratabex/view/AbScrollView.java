/*
 * ScrollView that lets the user drag its single child past the top or bottom edge and springs it
 * back on release. onFinishInflate stores the first child, and onTouchEvent does nothing extra
 * without it. onInterceptTouchEvent gives up a gesture that has moved more sideways than up and
 * down, so horizontal swipes reach the children. onTouchEvent scrolls by each finger step and, at
 * a scroll limit, also moves the child's layout, keeping the child's undragged bounds in
 * originalRect until release.
 */
package com.dratabex.view;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.ScrollView;

/**
 * 描述：自定义的ScrollView, 加入了拖拽功能
 */
public class AbScrollView extends ScrollView {

	private View childView;
	/**
	 * Holds -1 between gestures, so the first move after a release counts as a step of zero.
	 */
	private float lastTouchY = -1;
	/**
	 * Empty means the child is at its normal place; it is filled when a drag at an edge begins and
	 * emptied again when the child is laid back.
	 */
	private final Rect originalRect = new Rect();

	 //分别记录上次滑动的坐标
	private float lastTouchX;
	private float lastTouchYIntercept;
	//用于记录右左滑动的距离
	private float totalDeltaX;
    //用于记录上下滑动的距离
	private float totalDeltaY;

	@SuppressWarnings("deprecation")
	public AbScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onFinishInflate() {
		if(getChildCount()>0){
			childView = getChildAt(0);
		}
	}

	//当totalDeltaY比totalDeltaX大时,就返回父类的处理结果；当totalDeltaX大于totalDeltaY时，我们就强制返回false(就是不交给父viewgroup处理)
	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {

		switch(ev.getAction()){
			case MotionEvent.ACTION_DOWN:
				// Totals restart on each press, so the comparison below covers only the current
				// gesture.
				totalDeltaX = totalDeltaY = 0;
				lastTouchX = ev.getX();
				lastTouchYIntercept = ev.getY();
				break;

			case MotionEvent.ACTION_MOVE:
				float x = ev.getX();
				float y = ev.getY();
                //分别记录手指水平和竖直方向移动的位移
				totalDeltaX += Math.abs(x - lastTouchX);
				// Absolute steps are summed, so back-and-forth movement still adds up, for example
				// steps of +5 and -5 in x give 10.
				totalDeltaY += Math.abs(y - lastTouchYIntercept);
				lastTouchX = x;
				lastTouchYIntercept = y;
				if(totalDeltaX > totalDeltaY){
					return false;
				}
				break;

			default:
				break;
		}
		return super.onInterceptTouchEvent(ev);
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		if(childView == null){
			return super.onTouchEvent(ev);
		}
		else {
			int action = ev.getAction();

			switch(action){
				case MotionEvent.ACTION_DOWN:
					lastTouchY = ev.getY();
					break;
				case MotionEvent.ACTION_CANCEL:
				case MotionEvent.ACTION_UP:
					// A non-empty rect means the child was moved at an edge during this gesture
					// and must be put back.
					boolean animationRequired = !originalRect.isEmpty();
					if(animationRequired){
						// The child is first laid back at originalRect and then animated from its
						// dragged top to the original top over 200 ms, so it appears to slide
						// back.
						TranslateAnimation tranAnim = new TranslateAnimation(0, 0, childView.getTop(), originalRect.top);
						tranAnim.setDuration(200L);
						childView.startAnimation(tranAnim);
						childView.layout(originalRect.left, originalRect.top
								, originalRect.right, originalRect.bottom);
						originalRect.setEmpty();
					}
					lastTouchY = -1;
					break;
				case MotionEvent.ACTION_MOVE:
					float touchY = lastTouchY;
					float curY = ev.getY();
					// The step is previous y minus current y, so a finger moving down from 100 to
					// 130 gives -30 and scrolls toward the top.
					int deltaY = (int) ((touchY==-1?curY:touchY) - curY);
					scrollBy(0, deltaY);
					lastTouchY = curY;

					// Largest scroll position: the child's height minus this view's height;
					// scrollY equal to it means the bottom edge.
					int offset = childView.getMeasuredHeight() - getHeight();
					int scrollY = getScrollY();

					boolean atTopOrBottomLimit = scrollY ==0 || scrollY == offset;
					if(atTopOrBottomLimit){
						if(originalRect.isEmpty()){
							// The bounds are recorded once, at the first move that hits a limit,
							// so later moves cannot overwrite the true resting place.
							originalRect.set(childView.getLeft(), childView.getTop(),
									childView.getRight(), childView.getBottom());
						}
						// Moving the layout against deltaY drags the child with the finger; in the
						// example above, top and bottom both grow by 30.
						childView.layout(childView.getLeft(), childView.getTop()-deltaY,
								childView.getRight(), childView.getBottom()-deltaY);
					}
					break;
				default:
					break;
			}
		}
		return super.onTouchEvent(ev);
	}
}
