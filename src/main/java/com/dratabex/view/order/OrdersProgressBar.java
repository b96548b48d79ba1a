/*
 * A step indicator with nine equal slots. The even slots 0, 2, 4, 6 and 8 are five step dots,
 * labelled from the orders_name string array. The odd slots between them are connecting lines. The
 * constructors read the screen width from the hosting Activity and load the names, then initViews
 * gives every slot the same width. setProgress then marks each slot as finished or ready from a
 * step index.
 */
package com.dratabex.view.order;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hzganggangedu.student.R;

public class OrdersProgressBar extends LinearLayout {
	private ImageView[] dotViews;
	private TextView[] labelViews;
	/**
	 * Index i here and in textIds is slot i, counted from the left. The two arrays must stay in
	 * step with each other and with the loop bound of 9.
	 */
	private final int[] imageIds = { R.id.orders_progressbar_image1,
			R.id.orders_progressbar_image2, R.id.orders_progressbar_image3,
			R.id.orders_progressbar_image4, R.id.orders_progressbar_image5,
			R.id.orders_progressbar_image6, R.id.orders_progressbar_image7,
			R.id.orders_progressbar_image8, R.id.orders_progressbar_image9, };

	private final int[] textIds = { R.id.orders_progressbar_text1,
			R.id.orders_progressbar_text2, R.id.orders_progressbar_text3,
			R.id.orders_progressbar_text4, R.id.orders_progressbar_text5,
			R.id.orders_progressbar_text6, R.id.orders_progressbar_text7,
			R.id.orders_progressbar_text8, R.id.orders_progressbar_text9, };
	private final String[] names;
	private final int screenWidth;
	private Context context;

	public OrdersProgressBar(Context context) {
		super(context);
		// 初始化布局
		LayoutInflater.from(context).inflate(R.layout.orders_progressbar, this);
		this.context = context;
		// The context must be an Activity, or this cast throws. The width is in pixels.
		screenWidth = ((Activity) this.context).getWindowManager()
				.getDefaultDisplay().getWidth();
		// The array needs at least five entries, since the label loop reads names[i / 2] for i up
		// to 8.
		names = this.context.getResources().getStringArray(R.array.orders_name);
		initViews();
	}

	public OrdersProgressBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		// 初始化布局
		LayoutInflater.from(context).inflate(R.layout.orders_progressbar, this);
		this.context = context;
		screenWidth = ((Activity) this.context).getWindowManager()
				.getDefaultDisplay().getWidth();
		names = this.context.getResources().getStringArray(R.array.orders_name);
		initViews();
	}

	private void initViews() {
		dotViews = new ImageView[9];
		labelViews = new TextView[9];

		int padding = (int) context.getResources().getDimension(
				R.dimen.order_padding);
		((LinearLayout) findViewById(R.id.orders_progressbar_layout1))
				.setPadding(padding, 0, padding, 0);
		((LinearLayout) findViewById(R.id.orders_progressbar_layout2))
				.setPadding(padding, 0, padding, 0);

		// Integer division drops the remainder. For example, a width of 1080 with padding 30 gives
		// (1080 - 60) / 9 = 113 per slot, leaving 3 pixels unused.
		int width = (screenWidth - 2 * padding) / 9;
		// A single LayoutParams instance is shared by all 18 dot and label views.
		LayoutParams params = new LayoutParams(width, LayoutParams.WRAP_CONTENT);
		for (int i = 0; i < dotViews.length; i++) {
			dotViews[i] = (ImageView) findViewById(imageIds[i]);
			labelViews[i] = (TextView) findViewById(textIds[i]);
			dotViews[i].setLayoutParams(params);

			// Only dot slots get the dot image. Line slots are drawn solely by the background that
			// setProgress sets.
			if (i % 2 == 0) {
				dotViews[i].setImageResource(R.drawable.order_dot);
			}

			labelViews[i].setLayoutParams(params);
			if (i % 2 == 0) {
				labelViews[i].setGravity(Gravity.CENTER_HORIZONTAL);
				labelViews[i].setText(names[i / 2]);
			}
		}
	}

	/**
	 * progress is the zero-based index of the current dot. A slot is ready when it is a dot after
	 * the current one (i / 2 > progress) or the line just after it (i == 2 * progress + 1); every
	 * other slot is finished. For progress 1, slots 0 to 2 are finished and slots 3 to 8 are
	 * ready. For progress 4 or 5, all nine slots end up finished. For -1, all of them are ready.
	 */
	public final void setProgress(int progress) {
		for (int i = 0; i < dotViews.length; i++) {
			if (progress == 5 && i == 8) {
				dotViews[i].setBackgroundResource(R.drawable.order_finish);
			} else if (progress == 4 && i == 8) {
				dotViews[i].setBackgroundResource(R.drawable.order_finish);
			} else {
				if (i == progress * 2 + 1 || (i / 2) > progress) {//当前进度之后的节点和连线显示未完成
					if (i % 2 == 0) {
						dotViews[i].setBackgroundResource(R.drawable.order_ready);
					} else {
						dotViews[i].setBackgroundResource(R.drawable.order_line_ready);
					}
				} else {
					if (i % 2 == 0) {
						dotViews[i].setBackgroundResource(R.drawable.order_finish);
					} else {
						dotViews[i].setBackgroundResource(R.drawable.order_line_finish);
					}
				}
			}
		}
	}

	/**
	 * This returns the internal array itself, so callers can change the slot images directly.
	 */
	public final ImageView[] getDotViews() {
		return dotViews;
	}
}
