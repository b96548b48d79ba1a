/*
 * Dialog for choosing, for one weekday, a start hour and an hour count in each of three slots:
 * morning, afternoon and evening. bindBean stores a SelectTimeBean, titles the dialog with its
 * weekday and calls check, which clamps the counts and redraws all six texts from the bean.
 * Tapping a start text opens a list of that slot's hour labels; the pick is written to the bean
 * and check runs again. Both buttons dismiss the dialog until setSubmitListener replaces the
 * submit handler.
 */
package com.dratabex.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.hzganggangedu.student.R;
import com.dratabex.rbean.time.SelectTimeBean;

public class SelectTimeDialog extends Dialog {
	private TextView[] startViews;
	private TextView[] endViews;
	private TextView submitView;
	private TextView titleView;
	private TextView cancelView;

	SelectTimeBean timeBean;

	Context context;

	public SelectTimeDialog(Context context) {
		super(context);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.dialog_select_time);
		this.context = context;
		initViews();
	}

	public SelectTimeDialog(Context context, byte b) {
		super(context, R.style.dialog_contact);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.dialog_select_time);
		this.context = context;
		initViews();

	}

	private void initViews() {
		cancelView = (TextView) findViewById(R.id.dialog_contact_cancel);
		 submitView = (TextView) findViewById(R.id.dialog_contact_submit);
		titleView = (TextView) findViewById(R.id.dialog_title);
		
		// Index i in startViews and endViews is slot i, where 0 is morning, 1 is afternoon and 2
		// is evening; hourOptions, hourLimits and hourValues use the same order.
		startViews = new TextView[3];
		endViews = new TextView[3];
		startViews[0] = (TextView) findViewById(R.id.dialog_one1);
		endViews[0] = (TextView) findViewById(R.id.dialog_one2);
		startViews[1] = (TextView) findViewById(R.id.dialog_two1);
		endViews[1] = (TextView) findViewById(R.id.dialog_two2);
		startViews[2] = (TextView) findViewById(R.id.dialog_three1);
		endViews[2] = (TextView) findViewById(R.id.dialog_three2);

		if (cancelView != null) {
			cancelView.setOnClickListener(dismissListener);
		}
		if (submitView != null) {
			submitView.setOnClickListener(dismissListener);
		}

		hourOptions[0] = morningHours;
		hourOptions[1] = afternoonHours;
		hourOptions[2] = eveningHours;

		for (int i = 0; i < 3; i++) {
			// The tag carries the slot index, so one shared listener can tell which slot was
			// tapped.
			startViews[i].setTag(i);
			startViews[i].setOnClickListener(startClickListener);
			endViews[i].setTag(i);
			endViews[i].setOnClickListener(endClickListener);
		}
	}

	// Numbers 1..count, or null when count is null or 0
	static Integer[] buildCountValues(Integer count) {
		Integer[] values;
		if (count != null && count != 0) {
			// A negative count throws NegativeArraySizeException here.
			values = new Integer[count];
			for (int i = 0; i < values.length; ++i) {
				values[i] = i + 1;
			}
		} else {
			values = null;
		}
		return values;
	}

	// Labels "1".."count", or null when count is 0
	static String[] buildCountLabels(int count) {
		String[] labels;
		if (count == 0) {
			labels = null;
		} else {
			labels = new String[count];
			for (int i = 0; i < labels.length; ++i) {
				labels[i] = String.valueOf(i + 1);
			}
		}
		return labels;
	}

	/**
	 * The labels line up by position with hourValues: position 0 pairs with null, position 1 with
	 * the first hour, and so on.
	 */
	private final String[] morningHours = { "无", "6:00", "7:00", "8:00", "9:00",
			"10:00", "11:00" };
	private final String[] afternoonHours = { "无", "12:00", "13:00", "14:00",
			"15:00", "16:00", "17:00" };
	private final String[] eveningHours = { "无", "18:00", "19:00", "20:00",
			"21:00", "22:00" };
	final String[][] hourOptions = new String[3][];
	/**
	 * The hour each slot ends at. check caps the count so that start plus count never passes it;
	 * for example, an afternoon start of 16 with 4 hours becomes 18 - 16 = 2.
	 */
	final int[] hourLimits = { 12, 18, 23 };
	final Integer[][] hourValues= {
			{null, 6, 7, 8, 9, 10, 11},
			{null, 12, 13, 14, 15, 16, 17},
			{null, 18, 19, 20, 21, 22, 23},
	};
	/**
	 * Dismisses instead of drawing when no bean is bound. Otherwise it rewrites the bean's hour
	 * array in place and then redraws.
	 */
	final void check(){
		if(timeBean == null){
			this.dismiss();
		} else{
			Integer[] times = timeBean.getTime();
			Integer[] hours = timeBean.getHour();
			// times must be at least as long as hours, with at most three slots. A null start
			// clears that slot's hours. A null start or null hours then throws on unboxing, and
			// the catch skips the clamp for that slot.
			for(int i = 0; i < hours.length; ++i){
				try{
					if(times[i] == null){
						hours[i] = null;
					}
					if(hourLimits[i] - times[i] < hours[i]){
						hours[i] = hourLimits[i] - times[i];
					}
				} catch(Exception e){
					
				}
			}
			for(int i = 0; i < hours.length; ++i){
				Integer time = times[i];
				Integer hour = hours[i];
				// idx ends as the last position whose value matches time, or 0; for a null start,
				// the null entry at position 0 matches and also gives 0.
				int idx = 0;
				
				for(int j = 0; j < hourValues[i].length; ++j){
					if(time == hourValues[i][j]){
						idx = j;
					}
				}
				// A missing or zero start shows the select-time prompt instead of an hour label.
				if(time == null || time == 0){
					startViews[i].setText(selectTimeText);
				} else{
					startViews[i].setText(hourOptions[i][idx]);
				}
				// A missing or zero count shows the none text; otherwise the count is followed by
				// its unit label, so 2 becomes 2课时.
				if(hour == null || hour == 0){
					endViews[i].setText(noneText);
				} else{
					endViews[i].setText(hour + "课时");
				}
			}
		}
	}
	
	private final String[] weekdayNames = { "星期日", "星期一", "星期二", "星期三",
			"星期四", "星期五", "星期六" };
	private final String selectTimeText = "选择时间";
	private final String noneText = "无";
	private View.OnClickListener dismissListener = new TimeDismissListener(this);

	private View.OnClickListener startClickListener = new TimeSlotClickListener(this);
	
	private View.OnClickListener endClickListener = new TimeSlotClickListener2(this);


	/**
	 * This replaces the dismiss handler on submit only; cancel keeps dismissing.
	 */
	public final void setSubmitListener(View.OnClickListener submitListener) {
		if (submitView != null) {
			submitView.setOnClickListener(submitListener);
		}
	}

	/**
	 * Null dismisses without touching the stored bean. getWeek() modulo 7 picks the title, so 7
	 * wraps to the first name, and a negative week must not be passed because it gives a negative
	 * index and throws.
	 */
	public final void bindBean(SelectTimeBean timeBean) {
		if(timeBean != null){
			this.timeBean = timeBean;
			titleView.setText(weekdayNames[this.timeBean.getWeek()%weekdayNames.length]);
			check();
		} else{
			this.dismiss();
		}
	}
}
