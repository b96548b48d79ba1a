/*
 * Two-state slide switch drawn from three bitmaps: a track for on, a track for off and a sliding
 * knob. loadBitmaps must run before the view is measured, drawn or touched and before showOn,
 * because each of them reads onBitmap. onTouch records the finger's x in currentX while dragging
 * and sets checked from where the finger lifts; onDraw picks the track from currentX and places
 * the knob, and the listener hears only real state changes.
 */
package com.dratabex.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.hzganggangedu.student.R;

/**
 * 描述：自定义切换按钮
 */
public class MySlipSwitch extends View implements View.OnTouchListener {

	//当该开关正在滑动时为true，否则为false
	private boolean touching = false;
	//该开关的开关状态，当开关打开则看为true（在右侧），否则为false（在左侧）
	private boolean checked = false;

	private Bitmap onBitmap;
	private Bitmap offBitmap;
	private Bitmap slipBitmap;

	//在checked为true的情况下开关所在的矩形区域
	private Rect onRect;
	//在checked为false的情况下开关所在的矩形区域
	private Rect offRect;

	//手指按下处在X方向上的位置
	private float downX;
	//手指在X方向上的当前位置
	private float currentX;
	//当通过setListener设置了监听时，该为true，否则为false
	private boolean hasListener = false;
	//监听接口对象
	private OnStateChangedListener listener;

	public MySlipSwitch(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOnTouchListener(this);
	}

	public MySlipSwitch(Context context) {
		super(context);
		setOnTouchListener(this);
	}

	public final void loadBitmaps(){
		onBitmap = BitmapFactory.decodeResource(this.getResources(), R.drawable.switch_on);
		offBitmap = BitmapFactory.decodeResource(this.getResources(), R.drawable.bkg_switch);
		slipBitmap = BitmapFactory.decodeResource(this.getResources(), R.drawable.btn_slip);
		// The knob's on position is flush with the right edge of the track: left edge equals track
		// width minus knob width.
		onRect = new Rect(onBitmap.getWidth() - slipBitmap.getWidth(), 0, onBitmap.getWidth(), slipBitmap.getHeight());
		offRect = new Rect(0, 0, slipBitmap.getWidth(), slipBitmap.getHeight());
	}

	public final void setListener(OnStateChangedListener stateListener){
		listener = stateListener;
		hasListener = true;
	}

	public final void showOn(){
		checked = true;
		// Setting currentX to the full track width makes onDraw pick the on track as well as the
		// checked knob position.
		currentX = onBitmap.getWidth();
	}

	//用来画switch的图片
	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);

		Matrix matrix = new Matrix();
		Paint paint = new Paint();
		float x;

		//如果当前停留在左侧，就画出OFF图片
		if(currentX < (onBitmap.getWidth()/2)){
			canvas.drawBitmap(offBitmap, matrix, paint);
		} else{
			canvas.drawBitmap(onBitmap, matrix, paint);
		}

		//捕获拖动事件
		if(touching){
			//如果当前拖动的位置是在最右端，则把滑动按钮的位置移动到最右侧
			if(currentX > onBitmap.getWidth()){
				x = onBitmap.getWidth() - slipBitmap.getWidth();
			} else{
				//滑动按钮的中心跟随手指
				x = currentX - slipBitmap.getWidth() / 2;
			}
		} else{
			if(checked){
				x = onRect.left;
			} else{
				x = offRect.left;
			}
		}

		//对滑动按钮的位置至少要做一个滑动范围的控制
		if(x < 0){
			x = 0;
		} else if(x > onBitmap.getWidth() - slipBitmap.getWidth()){
			x = onBitmap.getWidth() - slipBitmap.getWidth();
		}
		canvas.drawBitmap(slipBitmap, x, 0, paint);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// The view is always exactly the size of the on track image, whatever the parent allows.
		setMeasuredDimension(onBitmap.getWidth(), onBitmap.getHeight());
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		switch(event.getAction()){
			//开始触摸事件
			case MotionEvent.ACTION_DOWN:
				// A press beyond the track's width or height returns false, so this gesture is not
				// handled.
				if(event.getX() > onBitmap.getWidth() || event.getY() > onBitmap.getHeight()){
					return false;
				}
				touching = true;
				downX = event.getX();
				currentX = downX;
				break;

			//结束触摸事件
			case MotionEvent.ACTION_UP:
				touching = false;

				//先对oldState做一个备份
				boolean oldState = checked;

				//根据抬起位置是否过半决定开关状态
				if(event.getX() >= (onBitmap.getWidth() / 2)){
					checked = true;
				} else{
					checked = false;
				}

				//开关状态发生了变化，执行切换方法
				if(hasListener && oldState != checked){
					listener.onStateChanged(checked);
				}
				break;
			case MotionEvent.ACTION_MOVE:
				currentX = event.getX();
				break;

			case MotionEvent.ACTION_CANCEL:
				touching = false;
				// A cancelled drag puts currentX back to match checked, so the track drawn agrees
				// with the state.
				currentX = checked ? onBitmap.getWidth() : 0;
				break;

			default:
				break;
		}

		//刷新View
		invalidate();
		// Every event handled here is consumed, and the view is redrawn after each.
		return true;
	}
}
