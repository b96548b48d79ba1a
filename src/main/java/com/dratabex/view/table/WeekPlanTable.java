/*
 * Shows a read-only week summary from the same code string PlanTable uses. Each code's tens digit
 * is the period (morning, afternoon, evening), and its last digit is the day: 1–6 for Monday to
 * Saturday and 0 for Sunday. setSelection parses the string into selected, then styles each of the
 * seven day columns, listing their periods or showing 全天 when all three are set. It also colors
 * the six connector lines between neighboring days.
 */
package com.dratabex.view.table;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hzganggangedu.student.R;

/**
 * 周表的中间逻辑层
 */
public class WeekPlanTable extends LinearLayout {

	public WeekPlanTable(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs);
		LayoutInflater.from(context).inflate(R.layout.view_week_plan, this);
		initViews();
	}

	public WeekPlanTable(Context context, AttributeSet attrs) {
		super(context, attrs);
		LayoutInflater.from(context).inflate(R.layout.view_week_plan, this);
		initViews();
	}

	public WeekPlanTable(Context context) {
		super(context);
		LayoutInflater.from(context).inflate(R.layout.view_week_plan, this);
		initViews();
	}

	private final int[] dayIds = new int[] { R.id.week_plan_1,
			R.id.week_plan_2, R.id.week_plan_3, R.id.week_plan_4,
			R.id.week_plan_5, R.id.week_plan_6, R.id.week_plan_7 };

	private final int[] topIds = new int[] { R.id.week_plan_top1,
			R.id.week_plan_top2, R.id.week_plan_top3, R.id.week_plan_top4,
			R.id.week_plan_top5, R.id.week_plan_top6, R.id.week_plan_top7 };

	/**
	 * Six lines serve seven days: lineViews[j] sits between day j and day j + 1.
	 */
	private final int[] lineIds = new int[] { R.id.week_plan_line1,
			R.id.week_plan_line2, R.id.week_plan_line3, R.id.week_plan_line4,
			R.id.week_plan_line5, R.id.week_plan_line6 };

	private TextView[] dayViews;
	private TextView[] topViews;
	private View[] lineViews;

	/**
	 * 视图数据
	 */
	private final int[] lineColors = new int[] {
			getResources().getColor(R.color.color_plan_blue),
			getResources().getColor(R.color.color_background) };
	private final int[] textColors = new int[] { Color.WHITE,
			getResources().getColor(R.color.color_word_second) };

	/**
	 * Must run before setSelection, which indexes all three view arrays; every constructor calls
	 * it right after inflating.
	 */
	private void initViews() {
		dayViews = new TextView[7];
		topViews = new TextView[7];
		for (int i = 0; i < dayViews.length; i++) {
			dayViews[i] = (TextView) findViewById(dayIds[i]);
			topViews[i] = (TextView) findViewById(topIds[i]);
		}
		lineViews = new View[lineIds.length];
		for (int i = 0; i < lineViews.length; i++) {
			lineViews[i] = findViewById(lineIds[i]);
		}
	}

	/**
	 * Rows are the three periods and columns are Monday to Sunday; every setSelection call clears
	 * it before parsing.
	 */
	private final boolean[][] selected = new boolean[3][7];

	private final String[] periodNames = new String[] { "上午", "下午", "晚上", "全天" };

	public final void setSelection(String time) {
		// 重置选择
		for (int i = 0; i < selected.length; i++) {
			for (int j = 0; j < selected[i].length; j++) {
				selected[i][j] = false;
			}
		}

		// 得到选择
		while (time != null && !"".equals(time)) {
			if (-1 != time.indexOf(",")) {
				String token = time.substring(0, time.indexOf(","));
				try {
					int code = Integer.valueOf(token.trim());
					// Day digit 0 maps to Sunday's column 6, so "02" is morning Tuesday and "20"
					// is evening Sunday. A bad or out-of-range token throws, is caught, and is
					// skipped.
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
		for (int j = 0; j < dayViews.length; j++) {
			// All three periods collapse into the single word 全天 instead of three lines.
			if (selected[0][j] && selected[1][j] && selected[2][j]) {
				// 全选
				dayViews[j].setText(periodNames[3]);
				topViews[j].setBackgroundResource(R.drawable.oval_blue);
				topViews[j].setTextColor(textColors[0]);
				dayViews[j].setBackgroundResource(R.drawable.detail_plan_bg);
				if (j != dayViews.length - 1) {
					lineViews[j].setBackgroundColor(lineColors[0]);
				}
			} else {
				// 时间日期
				String dayString = "";
				// Puts a newline before each selected period name; the leading newline is then
				// cut, so morning plus evening shows as two lines.
				for (int i = 0; i < selected.length; i++) {
					if (selected[i][j]) {
						dayString += "\n" + periodNames[i];
					}
				}
				if (!"".equals(dayString)) {
					// 删除开头/n
					dayString = dayString.substring(1);
					// 加粗顶点
					topViews[j].setBackgroundResource(R.drawable.oval_blue);
					topViews[j].setTextColor(textColors[0]);
					// 边框
					dayViews[j].setBackgroundResource(R.drawable.detail_plan_bg);
					// Days are styled left to right, and an empty day later resets the line on its
					// left. In the end, line j stays blue only when both day j and day j + 1 have
					// some period.
					if (j != dayViews.length - 1) {
						lineViews[j].setBackgroundColor(lineColors[0]);
					}
				} else {
					// 背景全白
					if (j != dayViews.length - 1) {
						lineViews[j].setBackgroundColor(lineColors[1]);
					}
					// An empty day grays both neighboring lines, overriding the blue that a
					// selected day on its left set earlier.
					if (j != 0) {
						lineViews[j - 1].setBackgroundColor(lineColors[1]);
					}
					topViews[j].setBackgroundResource(R.drawable.oval_gray);
					topViews[j].setTextColor(textColors[1]);
					dayViews[j]
							.setBackgroundResource(R.drawable.detail_plan_bg_enable);
				}
				// 赋值
				dayViews[j].setText(dayString);
			}
		}
	}

}
