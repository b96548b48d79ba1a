/*
 * Draws a weekly availability grid of three periods by seven days under a header row. The
 * selection lives in the selected matrix, which getSelection and setSelection convert to and from
 * a comma-separated code string. buildTable recreates every row from labels and selected, and
 * stores each day cell's ImageView in cellViews so toggleCell can swap the image and flip the flag
 * in place. Each code is the period row digit followed by a day digit: Monday is 1 through
 * Saturday 6, and Sunday is 0.
 */
package com.dratabex.view.table;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hzganggangedu.student.R;

/**
 * 课程安排的表格控件
 */
public class PlanTable extends LinearLayout {

	private final Context context;

	private final String[][] labels = new String[][] { { "时间", "周一", "周二", "周三",
			"周四", "周五", "周六", "周日" }, { "上午", "", "", "", "", "", "", "" },
			{ "下午", "", "", "", "", "", "", "" }, { "晚上", "", "", "", "", "", "",
					"" } };

	/**
	 * Rows are morning, afternoon and evening, and columns are Monday to Sunday, matching rows 1–3
	 * and columns 1–7 of labels.
	 */
	final boolean[][] selected = new boolean[3][7];
	/**
	 * Refilled by every buildTable call, so toggleCell acts on the views currently on screen.
	 */
	final ImageView[][] cellViews = new ImageView[3][7];

	private int backgroundColor = getResources().getColor(
			R.color.color_background);
	private int headerColor = Color.parseColor("#fafafa");

	private float itemWidth;

	public PlanTable(Context context) {
		super(context);
		this.context = context;
		for (int i = 0; i < selected.length; i++) {
			for (int j = 0; j < selected[i].length; j++) {
				selected[i][j] = false;
			}
		}
		buildTable(true);
	}

	public PlanTable(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		TypedArray array = context.obtainStyledAttributes(attrs,
				R.styleable.PlanTable);
		// itemWidth is a fraction of the display width, 0.11 by default. On a 1080px display
		// that gives about 119px. The context must be an Activity for the cast below.
		itemWidth = array.getFloat(R.styleable.PlanTable_itemWidth, 0.11F);
		// 比例换算为屏幕宽度上的像素
		itemWidth = ((Activity) this.context).getWindowManager()
				.getDefaultDisplay().getWidth() * itemWidth;
		array.recycle();
		for (int i = 0; i < selected.length; i++) {
			for (int j = 0; j < selected[i].length; j++) {
				selected[i][j] = false;
			}
		}
		buildTable(true);
	}

	/**
	 * 切换单元格的选中状态
	 */
	static void toggleCell(PlanTable table, int row, int column) {
		// row and column index selected and cellViews directly, so they must be 0–2 and 0–6, and
		// buildTable must already have filled cellViews.
		if (table.selected[row][column]) {
			table.cellViews[row][column].setImageResource(R.drawable.image_none);
			table.selected[row][column] = false;
		} else {
			table.cellViews[row][column].setImageResource(R.drawable.yiding);
			table.selected[row][column] = true;
		}
	}

	/**
	 * 添加表格
	 */
	private void buildTable(boolean clickable) {
		setGravity(Gravity.CENTER);
		setOrientation(LinearLayout.VERTICAL);
		setBackgroundColor(getResources().getColor(R.color.color_background));

		int tableWidth = getResources().getDisplayMetrics().widthPixels;
		int dp = (int) context.getResources().getDimension(R.dimen.one_dp);
		// Eight columns (the period label plus seven days) share the screen width after seven
		// one-dp gaps. At 1080px with a 3px dp, (1080 - 21) / 8 = 132px per cell, and the header
		// row is 132 * 3 / 4 = 99px tall.
		int cellWidth = (tableWidth - 7 * dp) / 8;

		// Clearing first makes a rebuild replace the rows instead of appending a second grid.
		removeAllViews();

		for (int i = 0; i < labels.length; i++) {
			LinearLayout rowLayout = new LinearLayout(context);

			LayoutParams rowParams = new LayoutParams(tableWidth, cellWidth);
			if (i == 0) {
				rowParams = new LayoutParams(tableWidth, cellWidth * 3 / 4);
				rowLayout.setBackgroundColor(headerColor);
			}
			// Every row gets a top gap and only the last row gets a bottom gap, so rows are
			// separated by exactly one dp.
			rowParams.topMargin = dp;
			if (labels.length - 1 == i) {
				rowParams.bottomMargin = dp;
			}
			rowLayout.setLayoutParams(rowParams);

			rowLayout.setOrientation(LinearLayout.HORIZONTAL);

			// x is this row's index into selected (-1 for the header), and j - 1 is the day column
			// (-1 for the period label column).
			for (int j = 0, x = i - 1; j < labels[i].length; j++) {
				// The header row and the first column hold text labels; every other cell is an
				// image bound to selected[x][j - 1].
				if (-1 == x || -1 == j - 1) {
					TextView tv = new TextView(context);
					LayoutParams tvParams = new LayoutParams(cellWidth,
							cellWidth);
					if (-1 == x) {
						tvParams = new LayoutParams(cellWidth, cellWidth * 3 / 4);
					}
					if (j != labels[i].length - 1) {
						tvParams.rightMargin = dp;
					}
					tv.setLayoutParams(tvParams);
					tv.setGravity(Gravity.CENTER);
					tv.setTextColor(getResources().getColor(
							R.color.color_word_accent));
					tv.setText(labels[i][j]);
					tv.setBackgroundColor(headerColor);
					tv.setOnClickListener(null);
					rowLayout.addView(tv);
				} else {
					ImageView iv = new ImageView(context);
					LayoutParams ivParams = new LayoutParams(cellWidth,
							cellWidth);
					// The last column gets no right margin, which keeps the row at eight cells
					// plus seven gaps.
					if (j != labels[i].length - 1) {
						ivParams.rightMargin = dp;
					}
					iv.setLayoutParams(ivParams);
					iv.setScaleType(ImageView.ScaleType.FIT_CENTER);
					iv.setBackgroundColor(Color.WHITE);
					iv.setPadding(5 * dp, 5 * dp, 5 * dp, 5 * dp);

					if (!selected[x][j - 1]) {
						iv.setImageResource(R.drawable.image_none);
					} else {
						iv.setImageResource(R.drawable.yiding);
					}
					// With clickable false the cells are display-only.
					if (clickable) {
						// 点击触发器
						iv.setOnClickListener(new CellClickListener(this, x,
								j - 1));
					} else {
						iv.setOnClickListener(null);
					}
					// 装入二维数组
					cellViews[x][j - 1] = iv;
					rowLayout.addView(iv);
				}
			}
			addView(rowLayout);
		}
	}

	/**
	 * 获取timeString
	 */
	public final String getSelection() {
		String time = "";
		// Day is the outer loop, so codes come out ordered by weekday from Monday to Sunday, with
		// periods in order within each day.
		for (int j = 0; j < selected[0].length; j++) {
			for (int i = 0; i < selected.length; i++) {
				if (selected[i][j]) {
					int x = j + 1;
					// Sunday is column 6, which gives x = 7, written as day digit 0. For example,
					// afternoon Sunday yields "10" and morning Monday yields "01".
					if (x == 7) {
						x = 0;
					}
					time += String.valueOf(i) + String.valueOf(x) + ",";
				}
			}
		}
		// No selection returns null rather than an empty string. Otherwise the trailing comma is
		// dropped, so "01,20," becomes "01,20".
		return "".equals(time) ? null : time.substring(0, time.length() - 1);
	}

	/**
	 * 将表格设置为time对应的状态
	 */
	public final void setSelection(String time, boolean clickable) {
		// 重置选择
		for (int i = 0; i < selected.length; i++) {
			for (int j = 0; j < selected[i].length; j++) {
				selected[i][j] = false;
			}
		}

		// 得到选择
		while (time != null && !"".equals(time)) {
			// Each pass takes the text before the next comma. The last token, with no comma after
			// it, ends the loop, and a trailing comma leaves an empty string, which also ends it.
			if (-1 != time.indexOf(",")) {
				String token = time.substring(0, time.indexOf(","));
				try {
					// The last digit d maps to column d - 1, with 0 becoming Sunday's column 6,
					// and the tens digit is the period row, so "21" sets evening Monday. A
					// non-numeric token or a row above 2 throws, is caught, and is skipped.
					int code = Integer.valueOf(token.trim());
					int y = code % 10 - 1;
					if (y == -1) {
						y = 6;
					}
					int x = code / 10;
					selected[x][y] = true;
				} catch (Exception e) {
					e.printStackTrace();
				}
				time = time.substring(time.indexOf(",") + 1);
			} else {
				try {
					int code = Integer.valueOf(time.trim());
					int y = code % 10 - 1;
					if (y == -1) {
						y = 6;
					}
					int x = code / 10;
					selected[x][y] = true;
				} catch (Exception e) {
					e.printStackTrace();
				}
				break;
			}
		}

		// 设置选择
		removeAllViews();
		// Rebuilding draws the new selection and decides whether the cells respond to clicks.
		buildTable(clickable);
	}
}
