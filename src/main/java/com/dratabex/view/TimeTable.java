/*
 * Lays out a 7-day by 3-period availability grid under a header row of weekday names, with a
 * legend below. Only the attribute constructor builds the grid, sizing cells from the itemSize
 * attribute. Each period cell gets a TimeSlotClickListener that reads and writes the selected and
 * cells arrays directly, so those two arrays are the state the table and its listeners share. Row
 * 0 of both arrays is morning, row 1 afternoon and row 2 evening; column 0 is Sunday.
 */
package com.dratabex.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hzganggangedu.student.R;
import com.dratabex.rbean.main.person.info.TimeBean;

import java.util.ArrayList;
import java.util.List;

public class TimeTable extends LinearLayout {
	
	/**
	 * selected[period][day] is true when a slot is chosen; it starts all false.
	 */
	final boolean[][] selected = new boolean[3][7];
	/**
	 * buildTable fills this with the 21 clickable cells; header cells are not stored here.
	 */
	final TextView[][] cells = new TextView[3][7];
	
	final Context context;
	
	private OnConditionSelectedListener listener = null;
	private final List<TimeBean> timeBeans = new ArrayList<TimeBean>();
		
	private float itemSize;
	
	private final TimeCell[][] slots = new TimeCell[3][7];
	
	/**
	 * Four rows of seven labels: row 0 is the weekday header, and rows 1 to 3 are period labels,
	 * so label row i maps to selected row i - 1.
	 */
	private final String[][] dayPeriodLabels = {
			{"周日","周一","周二","周三","周四","周五","周六"},
			{"上午","上午","上午","上午","上午","上午","上午"},
			{"下午","下午","下午","下午","下午","下午","下午"},
			{"晚上","晚上","晚上","晚上","晚上","晚上","晚上"}};
	
	/**
	 * This constructor never calls buildTable, so the view stays empty and cells stays all null.
	 */
	public TimeTable(Context context) {
		super(context);
		this.context = context;
		
		for ( int i = 0; i < selected.length; i++ )
			for ( int j = 0; j < selected[i].length; j++ )
				selected[i][j] = false;
	}
	
	public TimeTable(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context; 
		
		TypedArray a = context.obtainStyledAttributes(attrs, 
				R.styleable.TimeTable);
		// Falls back to the plan_table_dp dimension when the layout omits itemSize; the value is
		// in pixels.
		itemSize = a.getDimension(
				R.styleable.TimeTable_itemSize,
				this.context.getResources().getDimension(R.dimen.plan_table_dp));
		a.recycle();
		
		for ( int i = 0; i < selected.length; i++ )
			for ( int j = 0; j < selected[i].length; j++ )
				selected[i][j] = false;
		
		// Cells are itemSize wide and three quarters as tall, in integer pixels, e.g. itemSize
		// 41.6 gives 41 by 30, since 41*3/4 truncates 30.75.
		buildTable((int)itemSize, (int)itemSize*3/4);
	}
	
	private void buildTable(int w, int h) {
		setGravity(Gravity.CENTER);
		
		int width = w*7;
		setOrientation(LinearLayout.VERTICAL);
		int padding = (int) context.getResources().getDimension(R.dimen.twodp);
		// 用来装4行的外框
		LinearLayout rootLayout = new LinearLayout(context);
		// The frame holds seven cells across and four rows down, plus padding on each side, e.g. w
		// 40, h 30 and padding 2 give 284 by 124.
		rootLayout.setLayoutParams(new LayoutParams(width+2*padding,
					h*4+2*padding));
		rootLayout.setOrientation(LinearLayout.VERTICAL);
		rootLayout.setBackgroundResource(R.drawable.plan_table_bg);
		
		// 行
		for(int i = 0; i < dayPeriodLabels.length; i++) {
			LinearLayout linearLayout = new LinearLayout(context);
			LayoutParams lp = new LayoutParams(width,h);
			// Only the first row gets a top margin and only the last (i == 3) a bottom margin, so
			// the padding rings the grid once.
			if(i==0){
				lp.topMargin = padding;
			}
			if(3 == i){
				lp.bottomMargin = padding;
			}
			lp.leftMargin = padding;
			linearLayout.setLayoutParams(lp);
			linearLayout.setOrientation(LinearLayout.HORIZONTAL);
			// 第一行是星期标题，不可点击
			int dayPeriodIndex = i - 1;
			for(int j = 0; j < dayPeriodLabels[i].length; j++) {
				TextView textView = new TextView(context);
				textView.setLayoutParams(new LayoutParams(w,h));
				textView.setGravity(Gravity.CENTER);
				textView.setTextColor(Color.WHITE);	
				textView.setText(dayPeriodLabels[i][j]);
				
				// dayPeriodIndex is -1 only for the header row; label rows 1 to 3 map to selected
				// and cells rows 0 to 2.
				if(-1 != dayPeriodIndex)
				{
					// Styling follows the current selection; at construction every flag is false,
					// so all slots start light.
					if(!selected[dayPeriodIndex][j])
					{
						textView.setBackgroundResource(R.drawable.plan_item_lightbg);
						textView.setTextColor(context.getResources().getColor(R.color.plan_font));
					}
					else
					{
						textView.setBackgroundResource(R.drawable.plan_item_mediumbg);
						textView.setTextColor(Color.WHITE);
					}
					// The listener restyles through cells, so the cell must be stored under the
					// same indices it was given.
					TimeSlotClickListener timeSlotClickListener = new TimeSlotClickListener(this,
									dayPeriodIndex,j);
					textView.setOnClickListener(timeSlotClickListener);
					
					cells[dayPeriodIndex][j] = textView;
				}
				else
				{
					textView.setBackgroundResource(R.drawable.plan_item_darkbg);
					textView.setTextColor(context.getResources().getColor(R.color.plan_font));
					// Header cells take no clicks.
					textView.setOnClickListener(null);
				}

				linearLayout.addView(textView);
			}
			
			rootLayout.addView(linearLayout);
			
			
			// Runs on each pass of the row loop; removeAllViews clears the previous add, so after
			// the loop this view holds rootLayout once, followed by the legend added below.
			this.removeAllViews();
			this.addView(rootLayout);
		}
		// 图例：可上课时间
		LinearLayout legendLayout = new LinearLayout(context);
		// Added after the grid, so the legend sits beneath it; its 15-by-10-padding swatch uses
		// the same medium background as a chosen slot.
		LayoutParams legendParams = new LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.WRAP_CONTENT);
		legendParams.topMargin = padding * 5;
		legendParams.bottomMargin = padding * 5;
		legendLayout.setLayoutParams(legendParams);
		legendLayout.setOrientation(LinearLayout.HORIZONTAL);
		legendLayout.setGravity(Gravity.CENTER);
		TextView legendSwatch = new TextView(context);
		legendSwatch.setLayoutParams(new LayoutParams(padding *15,padding *10));
		legendSwatch.setBackgroundResource(R.drawable.plan_item_mediumbg);
		legendLayout.addView(legendSwatch);
		TextView legendText = new TextView(context);
		legendText.setTextColor(Color.BLACK);
		legendText.setText("\t表示可上课时间");
		legendLayout.addView(legendText);
		this.addView(legendLayout);
		
	}
}
