/*
 * Draws a slide switch from three bitmaps: an off track, an on track and a thumb. The view listens
 * to its own touches. onTouch updates pressed, checked and currentX and then invalidates, and
 * onDraw reads those fields to pick the track and place the thumb. The track swaps at half the
 * on-track width, and a release at or past that half turns the switch on.
 */
package com.dratabex.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.hzganggangedu.student.R;

/**
 * 滑动开关控件<br>
 * ON_OFF_Button
 * */
public class WiperSwitch extends View implements View.OnTouchListener {
	/** 是否按下*/
	private boolean pressed = false;
	/** 是否勾选 */
	private boolean checked =false;
	/**
	 * downX is where the press began; currentX is the x the thumb follows while pressed and its
	 * rest position otherwise.
	 */
	private float downX, currentX;

	/**
	 * Decoded once in init; both constructors call it because onDraw and onTouch need all three
	 * bitmaps.
	 */
	private Bitmap onBitmap, offBitmap, thumbBitmap;
	/** 条件回调接口 */
	private ConditionCallback listener;

	public WiperSwitch(Context context) {
		super(context);
		init();
	}

	public WiperSwitch(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}
	/** 初始化 */
	private void init() {
		onBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.on_btn);
		offBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.off_btn);
		thumbBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.white_btn);
		setOnTouchListener(this);
		System.out.println("init");
	}

	@Override
	protected void onDraw(Canvas canvas) {
		System.out.println("onDraw");
		super.onDraw(canvas);
		Matrix matrix = new Matrix();
		Paint paint = new Paint();
		float x = 0;

		// Half the width uses integer division, e.g. a 101-px track switches at 50.
		if (currentX < (onBitmap.getWidth() / 2))// 滑动到前半段与后半段的背景不同,在这做处理
		{
			canvas.drawBitmap(offBitmap, matrix, paint);// 画出关闭时的背景
		} else {
			canvas.drawBitmap(onBitmap, matrix, paint);// 画出打开时的背景
		}

		if (pressed) {// 是否是按下状态
			if (currentX >= onBitmap.getWidth()) {
				// While dragging, the thumb is centred under the finger, e.g. a 100-px track, a
				// 40-px thumb and a finger at 60 give x 40.
				x = onBitmap.getWidth() - thumbBitmap.getWidth() / 2;// 减去滑块1/2的长度
			} else {
				x = currentX - thumbBitmap.getWidth() / 2;
			}
		} else {
			if (checked) {// 根据,状态来绘制滑块的位置,当是true时,滑块停在右半部分
				x = onBitmap.getWidth() - thumbBitmap.getWidth();

			} else {// 反之,当是false时,滑块停在左半部分
				x = 0;
			}
		}

		// Keeps the thumb within 0 to track minus thumb width, e.g. a finger at 110 gives x 80,
		// clamped to 60.
		if (x < 0) {// 对滑块滑动进行异常处理,不能让滑块出界
			x = 0;
		} else if (x > onBitmap.getWidth() - thumbBitmap.getWidth()) {
			x = onBitmap.getWidth() - thumbBitmap.getWidth();
		}

		canvas.drawBitmap(thumbBitmap, x, 0, paint);// 画出游标,即滑块

	}

	/** 实现滑动监听 */
	@Override
	public boolean onTouch(View src, MotionEvent e) {
		switch (e.getAction()) {
		case MotionEvent.ACTION_DOWN:
			// A press outside the off-track bitmap is refused; returning false skips invalidate
			// and leaves the state unchanged.
			if (e.getX() > offBitmap.getWidth() || e.getY() > offBitmap.getHeight())
				return false;

			pressed = true;
			downX = e.getX();
			currentX = downX;
			break;
		case MotionEvent.ACTION_MOVE:
			currentX = e.getX();
			break;
		case MotionEvent.ACTION_CANCEL:
			pressed = false;
			// A cancelled gesture puts the thumb back at the rest position of the unchanged
			// checked state.
			currentX = checked ? onBitmap.getWidth() - thumbBitmap.getWidth() : 0;
			break;
		case MotionEvent.ACTION_UP:
			pressed = false;
			// The release x decides the state, not the drag distance, e.g. on a 100-px track,
			// lifting at 50 or more turns the switch on.
			if (e.getX() >= (onBitmap.getWidth() / 2)) {
				checked = true;
				currentX = onBitmap.getWidth() - thumbBitmap.getWidth();
			} else {
				checked = false;
				currentX = 0;
			}

			if (listener != null) {
				ConditionCallback callback = listener;
				boolean state = checked;
			}
			break;
		}

		// Each handled event redraws the switch.
		invalidate();
		return true;
	}
}
