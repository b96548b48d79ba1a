/*
 * RelativeLayout that works as a slide-to-unlock bar: after inflation it finds the un_lock_block
 * image and listens to touches on it. Dragging scrolls the whole layout so the block follows the
 * finger, clamped between its start and the right edge, and releasing near the right end calls the
 * OnCompleteListener. Every release scrolls the block back to the start.
 */
package com.dratabex.view;

import android.content.Context;
import android.os.Vibrator;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.hzganggangedu.student.R;

/**
 * 描述：自定义滑动解锁view
 */
public class SlidingTabLock extends RelativeLayout implements View.OnTouchListener{

	/** 完成时监听 */
	private OnCompleteListener listener;
	/** 滑块 */
	ImageView unlockBlock;
	
	/** 上下文 */
	Context context;
	
	/** 状态 */
	boolean initialized = false;
	boolean locked = false;
	
	/** 坐标 */
	float downX, downY, touchX, touchY;
	int startScrollX, startScrollY;
	
	/** Vibrator for giving tactile feedback */
	Vibrator vibrator;

	public SlidingTabLock(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
	}

	public final void setListener(OnCompleteListener listener) {
		this.listener = listener;
	}

	/** 初始化滑块和振动器 */
	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();

		unlockBlock = (ImageView) findViewById(R.id.un_lock_block);
		// A long-clickable view's own onTouchEvent accepts the press, so the block keeps receiving
		// the move and up events even though onTouch below returns false.
		unlockBlock.setLongClickable(true);
		unlockBlock.setOnTouchListener(this);

		vibrator = (Vibrator) context
				.getSystemService(Context.VIBRATOR_SERVICE);
	}

	/** 拖动事件监听 */
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		if (!initialized) {
			startScrollX = getScrollX();
			startScrollY = getScrollY();
			initialized = true;
		}
		if (!locked) {
			int action = event.getAction();
			touchX = event.getX();
			touchY = event.getY();

			switch (action) {
			case MotionEvent.ACTION_DOWN:
				downX = event.getX();
				downY = event.getY();
				vibrator.vibrate(30);
				break;
			case MotionEvent.ACTION_MOVE:
				//水平滑动距离
				int deltaX = (int) (touchX - downX);
				int newScrollX = getScrollX() - deltaX;
				//滑块可滑动的最大距离
				int max = getWidth() - getPaddingLeft() - getPaddingRight()
						- unlockBlock.getWidth();
				// Scroll values run from 0 at the start to -max at the right end, since a negative
				// scroll shifts the content right.
				if (newScrollX > 0) {
					scrollTo(0, 0);
				} else if (newScrollX < -max) {
					scrollTo(-max, 0);
				} else {
					scrollBy(-deltaX, 0);
				}

				break;
			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_CANCEL:
				//滑块接近最右端时视为解锁完成
				if (getWidth() - unlockBlock.getWidth() + getScrollX() < 30) {
					listener.onComplete();
				}
				scrollTo(0, 0);
			touchX = downX = touchY = touchX = 0;
				break;
			}
		}
		return false;
	}
	
}
