/*
 * An eleven-slot version of the step indicator. The even slots 0 through 10 are six dots, labelled
 * from the orders_name_p string array, and the odd slots are the lines between them. The
 * constructors inflate the orders_progressbar_p layout, read the pixel width of the hosting
 * Activity's screen and load the labels. initViews then splits the padded width evenly across the
 * slots. setProgress marks dots and lines as finished or ready relative to a current step index.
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

public class OrdersProgressBar_P extends LinearLayout {
	private ImageView[] dotViews;
	private TextView[] labelViews;

	/**
	 * Position i in this array and in textIds is slot i from the left. Both must hold 11 ids to
	 * match the loop in initViews.
	 */
	private final int[] imageIds = { R.id.orders_progressbar_image1,
			R.id.orders_progressbar_image2, R.id.orders_progressbar_image3,
			R.id.orders_progressbar_image4, R.id.orders_progressbar_image5,
			R.id.orders_progressbar_image6, R.id.orders_progressbar_image7,
			R.id.orders_progressbar_image8, R.id.orders_progressbar_image9,
			R.id.orders_progressbar_image10, R.id.orders_progressbar_image11, };

	private final int[] textIds = { R.id.orders_progressbar_text1,
			R.id.orders_progressbar_text2, R.id.orders_progressbar_text3,
			R.id.orders_progressbar_text4, R.id.orders_progressbar_text5,
			R.id.orders_progressbar_text6, R.id.orders_progressbar_text7,
			R.id.orders_progressbar_text8, R.id.orders_progressbar_text9,
			R.id.orders_progressbar_text10, R.id.orders_progressbar_text11 };

	private final String[] names;
	private final int screenWidth;
	private Context context;

	public OrdersProgressBar_P(Context context) {
		super(context);
		// 初始化布局
		LayoutInflater.from(context).inflate(R.layout.orders_progressbar_p,
				this);
		this.context = context;
		// The cast throws unless the context is an Activity.
		screenWidth = ((Activity) this.context).getWindowManager()
				.getDefaultDisplay().getWidth();
		// At least six names are required, since i / 2 reaches 5 for the last dot.
		names = this.context.getResources().getStringArray(
				R.array.orders_name_p);
		initViews();
	}

	public OrdersProgressBar_P(Context context, AttributeSet attrs) {
		super(context, attrs);
		// 初始化布局
		LayoutInflater.from(context).inflate(R.layout.orders_progressbar_p,
				this);
		this.context = context;
		screenWidth = ((Activity) this.context).getWindowManager()
				.getDefaultDisplay().getWidth();
		names = this.context.getResources().getStringArray(
				R.array.orders_name_p);
		initViews();
	}

	private void initViews() {
		// The loop bound comes from these arrays, so they must match the length of the id arrays.
		dotViews = new ImageView[11];
		labelViews = new TextView[11];

		int padding = (int) context.getResources().getDimension(
				R.dimen.order_padding);
		((LinearLayout) findViewById(R.id.orders_progressbar_layout1))
				.setPadding(padding, 0, padding, 0);
		((LinearLayout) findViewById(R.id.orders_progressbar_layout2))
				.setPadding(padding, 0, padding, 0);

		// For example, a width of 1080 with padding 30 gives (1080 - 60) / 11 = 92 per slot.
		// Integer division leaves 8 pixels unused.
		int width = (screenWidth - 2 * padding) / 11;
		// One LayoutParams object is reused for every dot and label view.
		LayoutParams params = new LayoutParams(width, LayoutParams.WRAP_CONTENT);

		for (int i = 0; i < dotViews.length; i++) {
			dotViews[i] = (ImageView) findViewById(imageIds[i]);
			labelViews[i] = (TextView) findViewById(textIds[i]);
			dotViews[i].setLayoutParams(params);

			if (i % 2 == 0) {
				dotViews[i].setImageResource(R.drawable.order_dot);
			}

			labelViews[i].setLayoutParams(params);
			// Only even slots get a centered name. Odd line slots keep whatever text the layout
			// gives them.
			if (i % 2 == 0) {
				labelViews[i].setGravity(Gravity.CENTER_HORIZONTAL);
				labelViews[i].setText(names[i / 2]);
			}

		}
	}

	/**
	 * progress is the zero-based index of the current dot. Dots after it, plus the line at slot 2
	 * * progress + 1, get the ready drawables, and everything else gets the finished ones. For
	 * progress 2, slots 0 to 4 are finished and slots 5 to 10 are ready. For progress 5 or 6, all
	 * eleven slots are finished.
	 */
	public final void setProgress(int progress) {
		for (int i = 0; i < dotViews.length; i++) {
			if (progress == 6 && i == 10) {
				dotViews[i].setBackgroundResource(R.drawable.order_finish);
			} else if (progress == 5 && i == 10) {
				dotViews[i].setBackgroundResource(R.drawable.order_finish);
			} else {
				// For progress 5 this test is never true, since no i / 2 exceeds 5 and 2 * 5 + 1 =
				// 11 lies past the last slot, so every slot takes the finished branch.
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
	 * This is the live internal array, so changes made by a caller show up in the bar.
	 */
	public final ImageView[] getDotViews() {
		return dotViews;
	}
}
