/*
 * A SeekBar that stretches its thumb to the height of the progress track and, while pressed, shows
 * a PopupWindow bubble above the thumb. The constructor builds the bubble from a centred TextView
 * on the sereach_exact_gradeseekbar_top background. onDraw places and moves the bubble on each
 * redraw while the bar is pressed, and onTouchEvent dismisses it when the touch ends or is
 * cancelled.
 */
package com.dratabex.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.PopupWindow;
import android.widget.SeekBar;
import android.widget.TextView;

import com.hzganggangedu.student.R;

import java.text.NumberFormat;

public class mSeekbar extends SeekBar {

	// 气泡
	private TextView popupLabel;
	private PopupWindow popup;
	private Drawable popupBackground;

	private int popupWidth;
	private final Paint paint;

	private final NumberFormat percentFormat;

	public mSeekbar(Context context, AttributeSet attrs) {
		super(context, attrs);
		float density = this.getResources().getDisplayMetrics().density;
		TypedArray a = context.obtainStyledAttributes(attrs,
				R.styleable.mSeekbar);
		// Popup width comes from the popupWidth attribute, with a default of 70 px when that
		// attribute is absent.
		popupWidth = (int) a.getDimension(R.styleable.mSeekbar_popupWidth, 70);
		a.recycle();
		paint = new Paint();
		paint.setAntiAlias(true);
		paint.setTextSize(15 * density);
		paint.setColor(0xffffffff);
		paint.setShadowLayer(2, 1.5f, 1.5f, Color.BLACK);

		popupLabel = new TextView(context);
		popupLabel.setFocusable(false);
		popupLabel.setTextColor(Color.BLACK);
		popupLabel.setTextSize(15);
		popupLabel.setGravity(Gravity.CENTER);
		popupLabel.setPadding(0, 0, 0, 8);

		percentFormat = NumberFormat.getPercentInstance();

		popupBackground = this.getResources().getDrawable(
				R.drawable.sereach_exact_gradeseekbar_top);
		popup = new PopupWindow(context);
		popup.setBackgroundDrawable(popupBackground);
		popup.setContentView(popupLabel);
	}

	/**
	 * Exposes the bubble's TextView so its text can be set from outside.
	 */
	public final TextView getPopupLabel() {
		return popupLabel;
	}

	private String text = "";

	@Override
	protected synchronized void onDraw(Canvas canvas) {
		super.onDraw(canvas);

		// 重绘拖动圆点
		Drawable thumb = getThumb();
		Rect bounds = thumb.getBounds();
		Drawable progressDrawable = getProgressDrawable();
		Rect progressBounds = progressDrawable.getBounds();
		// Only the vertical bounds change: left and right stay where SeekBar put the thumb, while
		// top and bottom match the progress drawable.
		getThumb().setBounds(bounds.left, progressBounds.top, bounds.right,
				progressBounds.bottom);

		// 气泡文字
		final float popupScale = this.getProgress() / 10F;
		String perLabelText = percentFormat.format(popupScale);
		perLabelText = this.getProgress() + "";

		final int top = this.getPaddingTop();
		final int left = this.getPaddingLeft();

		int thumbOffset = this.getThumbOffset();

		canvas.save();
		canvas.translate(left - thumbOffset, top);
		if (this.isPressed()) {
			// 位置
			int[] windowLocation = new int[2];
			this.getLocationInWindow(windowLocation);
			// x starts at the view's window position and adds the thumb's left edge and padding
			// less thumbOffset, so the bubble tracks the thumb horizontally; y is one thumb height
			// above the view's top.
			int x = windowLocation[0] + bounds.left + left - thumbOffset;
			int y = windowLocation[1] - bounds.height();

			// showAtLocation is called only while the bubble is not showing; later redraws just
			// move it with update, sized popupWidth by the background's intrinsic height.
			if (!popup.isShowing()) {
				popup.showAtLocation(this, Gravity.NO_GRAVITY, x, y);
			}
			popup.update(x, y, popupWidth, popupBackground.getIntrinsicHeight());
		}
		canvas.restore();

		paint.ascent();
		paint.descent();
		bounds.width();
		bounds.height();
	}


	@Override
	public boolean onTouchEvent(MotionEvent event) {

		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			break;
		case MotionEvent.ACTION_MOVE:
			break;
		case MotionEvent.ACTION_CANCEL:
		case MotionEvent.ACTION_UP:
			// The bubble is dismissed on ACTION_UP and ACTION_CANCEL. The other actions leave it as it is.
			if (popup != null && popup.isShowing()) {
				popup.dismiss();
			}
			break;

		}
		// Passing every event on to SeekBar keeps the normal drag handling that changes progress
		// and pressed state.
		return super.onTouchEvent(event);
	}

}
