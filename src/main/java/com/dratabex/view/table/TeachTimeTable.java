/*
 * Sets up a vertical LinearLayout and holds the pieces a lesson-time table is built from. These
 * are weekday names from Monday to Sunday, column weights 4, 1 and 3, separator strings, a cell
 * background and text color, a 3dp inset, and text sizes from 17 down to 13. It also holds
 * hour-minute and month-day formats.
 */
package com.dratabex.view.table;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.hzganggangedu.student.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 上课时间安排
 */
public class TeachTimeTable extends LinearLayout {

	/**
	 * 构造方法
	 */
	public TeachTimeTable(Context context) {
		// getResources() in the field initializers already works, because those run right after
		// super(context), before context is stored here.
		super(context);
		this.context = context;
		setOrientation(VERTICAL);
	}

	public TeachTimeTable(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs);
		this.context = context;
		setOrientation(VERTICAL);
	}

	public TeachTimeTable(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		setOrientation(VERTICAL);
	}

	/**
	 * 分隔符
	 */
	private final String blank = " ";
	private final String separator = ",";

	private final String ellipsis = "...";

	private final String rangeSeparator = "~";
	/**
	 * 星期数组
	 */
	private final String[] weekNames = new String[] { "周一", "周二", "周三", "周四",
			"周五", "周六", "周日" };

	/**
	 * 每一列所占比重
	 */
	private final float[] weights = new float[] { 4f, 1f, 3f };

	/**
	 * 全部控件所持有的Context
	 */
	private Context context;

	/**
	 * 单元项背景
	 */
	private final int backgroundRes = R.drawable.plan_table_bg;

	/**
	 * 文字颜色
	 */
	private final int textColor = getResources().getColor(R.color.font_comment);

	/**
	 * 表格边界挤进的距离
	 */
	private final int padding = (int) (getResources().getDimension(
			R.dimen.one_dp) * 3);
	/**
	 * 简单的实现自动调整文字大小
	 */
	private final int[] sizes = new int[] { 17, 17, 15, 13 };

	/**
	 * 日历类
	 */
	private Calendar calendar = Calendar.getInstance();

	/**
	 * 时间格式化
	 */
	SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm");
	/**
	 * Renders the month and day as two digits each, followed by 月 and 日 respectively.
	 */
	SimpleDateFormat dateFormat = new SimpleDateFormat("MM月dd日");

	/**
	 * 用于适配表格
	 */
	private List<Integer> indexes = new ArrayList<Integer>();
}
