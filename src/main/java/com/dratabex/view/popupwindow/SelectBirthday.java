/*
 * Popup with year, month and day wheels for picking a birthday, kept as a year-month-day string in
 * birthday. show(date) parses the starting date, builds the wheels and wires the confirm, cancel
 * and change listeners. Every wheel change runs updateDays, which resizes the day wheel to the
 * chosen month and rebuilds birthday. The confirm listener hands birthday to the callback from
 * setCallback, so the result is delivered only if setCallback ran before confirm.
 */
package com.dratabex.view.popupwindow;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.hzganggangedu.student.R;
import com.dratabex.common.CommonUtils;
import com.dratabex.view.wheel.WheelVerticalView;

import java.util.Calendar;

public class SelectBirthday extends SelectPopupWindow{
	/**
	 * 年、月、日Wheel组件
	 */
	WheelVerticalView yearWheel;
	WheelVerticalView monthWheel;
	WheelVerticalView dayWheel;
	
	private TextView submitView;
	private TextView cancelView;
	private View contentView;
	

	 /**
	 * 年、月、日Wheel适配器
	 */
	private BirthdayWheelAdapter yearAdapter;
	private BirthdayWheelAdapter monthAdapter;
	private BirthdayWheelAdapter dayAdapter;
	private String[] dateValues;
	
	/**
	 * Default positions, replaced in show when the date contains a dash: yearIndex 100 is the
	 * current year, so 80 is twenty years back; monthIndex 5 is June and dayIndex 14 is the 15th.
	 */
	private int yearIndex = 80;
	private int monthIndex = 5;
	private int dayIndex = 14;
	
	private Context context;
	private View.OnClickListener cancelListener=new SelectBirthdayCancelListener(this);
    
    private View.OnClickListener submitListener=new SelectBirthdaySubmitListener(this);
	
	/**
	 * Built by updateDays and sent to the callback on confirm; the month is zero-padded but the
	 * day is not, e.g. "2000-03-5".
	 */
	String birthday;
	BirthdaySelectCallback callback=null;
	
	/**
	 * 方法描述：构造方法
	 * @param context
	 */
	public SelectBirthday(Context context) {
		super(context);
		this.context=context;
	}
	
	/**
	 *
	 * 方法描述：设置日期
	 * @param yearPicker
	 * @param monthPicker
	 * @param dayPicker
	 */
	final  void updateDays(WheelVerticalView yearPicker, WheelVerticalView monthPicker, WheelVerticalView dayPicker) {  
		Calendar calendar = Calendar.getInstance();
		int today = calendar.get(Calendar.DAY_OF_MONTH);
		// Setting day 1 first keeps the later year and month change from rolling over, e.g. the
		// 31st moved to a 30-day month would land in the following month.
		calendar.set(Calendar.DAY_OF_MONTH, 1);
		// Year wheel index i maps to current year minus 100 plus i, matching the year adapter that
		// starts at curYear-100.
		calendar.set(Calendar.YEAR, calendar.get(Calendar.YEAR) - 100 + yearPicker.getCurrentItem());
		calendar.set(Calendar.MONTH, monthPicker.getCurrentItem());
		
		// Number of days in the chosen month, e.g. 29 for February 2000.
		int dayCount = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
		dayAdapter = new BirthdayWheelAdapter(this,context, 1, dayCount, Math.min(today, dayCount) - 1); 
		dayPicker.setViewAdapter(dayAdapter);  
	     
		// Keeps the selected day but clamps it to the new month, e.g. the 31st becomes the 30th
		// after switching to April.
		int curDay = Math.min(dayCount, dayPicker.getCurrentItem() + 1);
		dayPicker.setCurrentItem(curDay - 1, true);
		
		int curYear= calendar.get(Calendar.YEAR);
		// One-digit months get a leading zero, e.g. month index 2 gives "-03-".
		if ((""+ (monthPicker.getCurrentItem() + 1)).length() == 1) {  
			birthday=curYear+"-0" + (monthPicker.getCurrentItem() + 1) + "-"+ (dayPicker.getCurrentItem() + 1);
	    }else{  
	    	birthday=curYear+"-" + (monthPicker.getCurrentItem() + 1) + "-"+ (dayPicker.getCurrentItem() + 1);
	    }  
	    
	}
	
	
	/**
	 *
	 * 方法描述：设置数据监听器对象
	 * @param callback
	 */
	public final void setCallback(BirthdaySelectCallback callback){
		this.callback=callback;
	}
	
	
	
	/**
	 *
	 * 方法描述：注册listener并初始化界面
	 * @param date
	 */
	public final void show(String date){
		// Null or empty input falls back to a fixed start date.
		if (CommonUtils.isEmpty((Object)date)){
			birthday = "2000-10-25";   
		}
		else{
			birthday=date;
		}
		
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		contentView=inflater.inflate(R.layout.popup_window_select_time, null);
		
		
		
		yearWheel = (WheelVerticalView) contentView.findViewById(R.id.year);
		monthWheel = (WheelVerticalView) contentView.findViewById(R.id.month);
		dayWheel = (WheelVerticalView) contentView.findViewById(R.id.day);
		
		
		
		submitView=(TextView)contentView.findViewById(R.id.select_submit);
		cancelView=(TextView)contentView.findViewById(R.id.select_cancel);
		
		submitView.setOnClickListener(submitListener);
		cancelView.setOnClickListener(cancelListener);
		
		Calendar calendar = Calendar.getInstance();   
        
        SelectBirthdayWheelListener wheelListener = new SelectBirthdayWheelListener(this);  
          
        int curYear = calendar.get(Calendar.YEAR);   
        
        // Expects numeric year, month and day parts; year 2000 with a current year of 2024 gives
        // yearIndex 100-24=76.
        if(birthday!=null && birthday.contains("-")){  
            String parts[] = birthday.split("-");   
            yearIndex=100-(curYear-Integer.parseInt(parts[0]));  
            monthIndex =  Integer.parseInt(parts[1])-1 ; 
            dayIndex = Integer.parseInt(parts[2])-1; 
        }
          
        dateValues = context.getResources().getStringArray(R.array.date);  
          
        //设置月份Wheel适配器   
        monthAdapter = new BirthdayWheelAdapter(this,context, 1, 12, 5);  
        monthWheel.setViewAdapter(monthAdapter );   
        monthWheel.setCurrentItem(monthIndex); //设置显示的默认值   
        monthWheel.addChangingListener(wheelListener); //添加滚动改变监听   
          
        //设置年份Wheel适配器   
        yearAdapter = new BirthdayWheelAdapter(this,context, curYear-100, curYear+100, 80);  
        yearWheel.setViewAdapter(yearAdapter); //为Wheel设置适配器   
        yearWheel.setCurrentItem(yearIndex); //设置显示的默认值   
        yearWheel.addChangingListener(wheelListener);   
          
        // The first call sizes the day wheel for the chosen year and month so dayIndex falls in
        // range; the second rebuilds birthday from that final day.
        updateDays(yearWheel, monthWheel, dayWheel);  
        dayWheel.setCurrentItem(dayIndex);    // 设置显示的默认值   
        
        updateDays(yearWheel, monthWheel, dayWheel);  
        // The day listener is attached last, so the setup calls above do not trigger it.
        dayWheel.addChangingListener(wheelListener);  
        
		setContentView(contentView);
		this.setFocusable(true);
		this.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		update();
	}


	
}
