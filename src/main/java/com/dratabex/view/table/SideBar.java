/*
 * Draws the 27 entries of LETTERS in equal slots down the padded height and turns touches into a
 * letter pick. onTouchEvent maps the finger's y to a slot index, stores it in selected, reports
 * the letter through ValueCallback and shows it in the optional dialog TextView. onDraw reads
 * selected to colour and embolden that letter, so each change calls invalidate.
 */
package com.dratabex.view.table;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

/**
 * 右侧字母索引条：A到Z和#，手指按下或滑过某个字母时回调这个字母，并在提示框里放大显示它，
 * 抬起后提示框隐藏。
 */
public class SideBar extends View {

	/**
	 * Its index is the slot number used by both drawing and touch.
	 */
	static final String[] LETTERS = { "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L",
			"M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#" };

	/**
	 * Gets onValueSelected with the letter string; null means letters are not reported.
	 */
	private ValueCallback letterListener;
	/** 显示当前字母的提示框，可以为空 */
	private TextView dialogView;
	/** 按住的字母，-1表示没有按住 */
	private int selected = -1;
	/**
	 * One paint for all letters; onDraw sets colour and boldness before each letter.
	 */
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

	public SideBar(Context context) {
		super(context);
		initPaint();
	}

	public SideBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		initPaint();
	}

	public SideBar(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initPaint();
	}

	private void initPaint() {
		paint.setTextAlign(Paint.Align.CENTER);
		// 12 sp is turned into px with the screen's metrics.
		paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12,
				getResources().getDisplayMetrics()));
	}

	/**
	 * 设置显示当前字母的提示框
	 */
	public final void setTextView(TextView dialogView) {
		this.dialogView = dialogView;
	}

	public final void setOnLetterSelectListener(ValueCallback listener) {
		this.letterListener = listener;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		int height = getHeight() - getPaddingTop() - getPaddingBottom();
		// Example: 540 px of inner height gives each letter a slot 20 px tall.
		float letterHeight = height / (float) LETTERS.length;
		float x = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
		// The text baseline sits so the letter is centred in its slot.
		float baselineShift = (letterHeight - paint.descent() - paint.ascent()) / 2f;
		for (int i = 0; i < LETTERS.length; i++) {
			paint.setColor(i == selected ? Color.rgb(0xFF, 0x80, 0x00) : Color.rgb(0x66, 0x66, 0x66));
			paint.setFakeBoldText(i == selected);
			// With a slot of 20, ascent -11 and descent 3, the shift is (20 - 3 + 11) / 2 = 14, so
			// the baseline sits 14 px into the slot.
			canvas.drawText(LETTERS[i], x, getPaddingTop() + i * letterHeight + baselineShift, paint);
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		int height = getHeight() - getPaddingTop() - getPaddingBottom();
		// With no height there are no slots; the event is not consumed.
		if (height <= 0) {
			return false;
		}
		// The letter slot under the finger, clamped to the bar.
		int index = (int) ((event.getY() - getPaddingTop()) / height * LETTERS.length);
		// Example: inner height 540, y 105 gives 105 / 540 * 27 = 5.25, slot 5 ("F"). A finger
		// above or below the bar gives A or #.
		index = Math.max(0, Math.min(LETTERS.length - 1, index));

		switch (event.getActionMasked()) {
			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_CANCEL:
				// Cleared so the next down reports its letter even when it lands on the same slot.
				selected = -1;
				if (dialogView != null) {
					dialogView.setVisibility(View.INVISIBLE);
				}
				invalidate();
				break;
			default:
				// Down and every move to a new slot report the letter once.
				if (index != selected) {
					selected = index;
					if (letterListener != null) {
						letterListener.onValueSelected(LETTERS[index]);
					}
					if (dialogView != null) {
						dialogView.setText(LETTERS[index]);
						dialogView.setVisibility(View.VISIBLE);
					}
					invalidate();
				}
				break;
		}
		// Always consumes, so moves and the final UP keep coming to this view.
		return true;
	}
}
