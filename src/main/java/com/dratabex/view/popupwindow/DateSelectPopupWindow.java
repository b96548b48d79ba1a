/*
 * Year, month and day picker. Years are kept as offsets from 1900, months are 0-based and days are
 * 1-based, all bounded by the min and max fields. refreshWheels rebuilds the year list, calls
 * updateMonths and then updateDays to fill the months and days text arrays, and installs fresh
 * adapters on all three wheels. initWindow and setDate set a range that ends today and then
 * refresh. check moves the wheels to a given date. The listeners receive this window and use its
 * package-visible fields.
 */
package com.dratabex.view.popupwindow;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.hzganggangedu.student.R;
import com.dratabex.common.CalendarHelper;
import com.dratabex.view.wheel.OnWheelChangedListener;
import com.dratabex.view.wheel.WheelVerticalView;
import com.dratabex.view.wheel.adapter.ArrayWheelAdapter;

import java.util.Calendar;
import java.util.Date;

public class DateSelectPopupWindow extends SelectPopupWindow {

	/**
	 * Each wheel entry is a number followed by one of these labels. parseLeadingNumber strips the
	 * label off again.
	 */
	String unitLabels[] = new String[]{ "年", "月", "日" };
	
	WheelVerticalView monthWheel;//月份
	WheelVerticalView dayWheel;//日期
	private WheelVerticalView yearWheel;//年份
	
	private TextView submitButton;//提交按钮
	private TextView cancelButton;//取消按钮
	
	String[] years;//年份列表
	String[] months;//月份列表
	String[] days;//日期列表
	
	int selectedYearIndex;//当前选中的年份值
	int selectedMonthIndex;//当前选中的月份值
	int selectedDayIndex;//当前选中的日期值
	
	/**
	 * The defaults cover offsets 0 to 200, all twelve months and days 1 to 31. These apply until
	 * initWindow or setDate replaces them.
	 */
	private int minYear = 0;
	private int maxYear = 200;
	private int minMonth = 0;
	private int maxMonth = 11;
	private int minDay = 1;
	private int maxDay = 31;
	
	private CalendarHelper dateHelper;
	
	/**
	 * These listeners are created by field initializers, so they exist before init attaches them.
	 */
	private OnWheelChangedListener yearListener = new DateYearWheelListener(this);
	
	private OnWheelChangedListener monthListener = new DateMonthWheelListener(this);
	
	private OnWheelChangedListener dayListener = new DateDayWheelListener(this);
	
	//选中后执行的回调
	DateSelectCallback selectListener = null;
	
	//所在上下文
	Context context;
	
	private View contentView;//整个弹窗所在view
	
	public DateSelectPopupWindow(Context context) {
		super(context);
		this.context = context;
		init();
	}

	public DateSelectPopupWindow(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		init();
	}

	/**
	 * 根据选中的年份列表项来更新月份列表项
	 * @param yearOffset
	 */
	final void updateMonths( int yearOffset ){
		// yearOffset is compared with minYear and maxYear; it is not a wheel position, and
		// refreshWheels passes minYear. When both bounds fall in the same year, months
		// run from minMonth to maxMonth.
		if( yearOffset == minYear && yearOffset == maxYear ){
			// Example: minMonth 2 and maxMonth 5 give 4 entries, "3月" to "6月", because each label
			// shows month+1.
			months = new String[maxMonth-minMonth+1];
			
			for( int i = 0;i < months.length;i++ ){
				months[i] = (minMonth+i+1) + unitLabels[1];
			}
			
			// "3月" parses to 3, and subtracting 1 gives the 0-based month 2, which equals
			// minMonth.
			selectedMonthIndex = parseLeadingNumber( months[0], unitLabels[1] ) - 1;
		}else{
			if( yearOffset == minYear ){//如果等于最小年份,则最小月份为最小可选月份
				// This gives 12-minMonth entries from minMonth+1 to 12. For example, minMonth 9
				// gives 10, 11 and 12.
				months = new String[12-minMonth];
				
				for( int i = 0;i < months.length;i++ ){
					months[i] = (minMonth+i+1) + unitLabels[1];
				}
				
				selectedMonthIndex = parseLeadingNumber( months[0], unitLabels[1] ) - 1;
			}else{
				if( yearOffset == maxYear ){//如果等于最大年份,则最大月份为最大可选月份
					// This gives maxMonth+1 entries starting at 1. For example, maxMonth 4 gives 1
					// to 5.
					months = new String[maxMonth+1];
					
					for( int i = 0;i < months.length;i++ ){
						months[i] = (i+1) + unitLabels[1];
					}
					
					selectedMonthIndex = parseLeadingNumber( months[0], unitLabels[1] ) - 1;
				}else{
					months = new String[12];
					
					for( int i = 0;i < months.length;i++ ){
						months[i] = (i+1) + unitLabels[1];
					}
					
					selectedMonthIndex = parseLeadingNumber( months[0], unitLabels[1] ) - 1;
				}
			}
		}
	}
	
	/**
	 * 根据选中的年份、月份列表项来更新日期列表项
	 * @param yearOffset
	 * @param month
	 */
	final void updateDays( int yearOffset,int month ){
		// month is compared with the 0-based minMonth and maxMonth. Each branch takes the month's
		// length from daysInMonth.
		if( yearOffset == minYear && month == minMonth && yearOffset == maxYear && month == maxMonth ){
			int daysOfCurrentMonth = this.daysInMonth(yearOffset,month);
			
			if( maxDay > daysOfCurrentMonth ){
				// maxDay is lowered in place, so the cap also applies to every later call.
				maxDay = daysOfCurrentMonth;
			}
			
			// Example: minDay 10 and maxDay 20 give 11 entries, 10 to 20.
			days = new String[maxDay-minDay+1];
			
			for( int i = 0;i < days.length;i++ ){
				days[i] = (minDay+i) + unitLabels[2];
			}
			
			// This stores the first listed day number, for example 10 for the list above.
			selectedDayIndex = parseLeadingNumber( days[0], unitLabels[2] );
		}else{
			if( yearOffset == minYear && month == minMonth ){//如果等于最小年份,则最小月份为最小可选月份
				int daysOfCurrentMonth = this.daysInMonth(yearOffset, month);
				// The list runs from minDay to the end of the month. For example, minDay 28 in a
				// 31-day month gives 4 entries.
				days = new String[daysOfCurrentMonth-minDay+1];
				
				for( int i = 0;i < days.length;i++ ){
					days[i] = (minDay+i) + unitLabels[2];
				}
				
				selectedDayIndex = parseLeadingNumber( days[0], unitLabels[2] );
			}else{
				if( yearOffset == maxYear && month == maxMonth ){//如果等于最大年份,则最大月份为最大可选月份
					int daysOfCurrentMonth = this.daysInMonth(yearOffset, month);
					
					if( maxDay > daysOfCurrentMonth ){
						maxDay = daysOfCurrentMonth;
					}
					
					// The list runs from 1 to maxDay, after maxDay has been capped to the month's
					// length.
					days = new String[maxDay];
					
					for( int i = 0;i < days.length;i++ ){
						days[i] = (i+1) + unitLabels[2];
					}
					
					selectedDayIndex = parseLeadingNumber( days[0], unitLabels[2] );
				}else{
					int daysOfCurrentMonth = this.daysInMonth(yearOffset, month);
					days = new String[daysOfCurrentMonth];
					
					for( int i = 0;i < days.length;i++ ){
						days[i] = (i+1) + unitLabels[2];
					}
					
					selectedDayIndex = parseLeadingNumber( days[0], unitLabels[2] );
				}
			}
		}
	}
	
	/**
	 * 求出某个月中有几天
	 * @param month
	 * @return
	 */
	private int daysInMonth( int year,int month ){
		int result = 0;
		
		// month is 0-based. Any value outside 0 to 11 is returned unchanged.
		switch( month ){
		case 0:
			result = 31;break;
		case 1:
			{
				//三月一日的前一天即二月的最后一天
				Calendar calendar = Calendar.getInstance();
				// The year offset is turned back into a full year, set to March 1 (Calendar month
				// 2), and stepped back one day. For example, offset 100 gives 29 and offset 101
				// gives 28.
				calendar.set(year + 1900, 2, 1);
				calendar.add(Calendar.DATE, -1);
				result = calendar.get(Calendar.DATE);
				break;
			}
		case 2:
			result = 31;break;
		case 3:
			result = 30;break;
		case 4:
			result = 31;break;
		case 5:
			result = 30;break;
		case 6:
			result = 31;break;
		case 7:
			result = 31;break;
		case 8:
			result = 30;break;
		case 9:
			result = 31;break;
		case 10:
			result = 30;break;
		case 11:
			result = 31;break;
		default:
			result = month;
		}
		
		return result;
		
	}
	
	/**
	 * 将包含数字和量词的组合转变成数字
	 * @param wholeString
	 * @param unitLabel
	 * @return
	 */
	static int parseLeadingNumber( String wholeString,String unitLabel ){
		int result = 0;
		
		// The label is cut off only when the text ends with it. For example, ("12月", "月") gives
		// 12. Any failure, including null text or a non-number, leaves the result at 0.
		try{
			result = Integer.valueOf(
					wholeString.endsWith(unitLabel) ? wholeString.substring( 0, wholeString.indexOf(unitLabel) ) : wholeString
					);
		}catch( Exception ex ){
		}
		
		return result;
	}
	
	//用于初始化整个弹窗中所有控件
	private void init(){
		LayoutInflater inflater = LayoutInflater.from(context);
		contentView = inflater.inflate( R.layout.popup_window_select_date, null);
		
		submitButton = (TextView) contentView.findViewById(R.id.select_submit);
		cancelButton = (TextView) contentView.findViewById(R.id.select_cancel);
		yearWheel = (WheelVerticalView) contentView.findViewById(R.id.select_address_wheel );
		monthWheel = (WheelVerticalView) contentView.findViewById(R.id.select_address_wheel2 );
		dayWheel = (WheelVerticalView) contentView.findViewById(R.id.select_address_wheel3 );
		dateHelper = new CalendarHelper();
		
		//启用弹窗view
		setContentView(contentView);
		
		// refreshWheels needs the wheel views found above, because it installs adapters on all
		// three wheels. The two setViewAdapter calls below reuse the same arrays.
		this.refreshWheels();
		
		//使用ArrayWheelAdapter类可以将字符串数组显示到控件内
		monthWheel.setViewAdapter( new ArrayWheelAdapter<String>( context, months) );
		dayWheel.setViewAdapter( new ArrayWheelAdapter<String>( context, days) );
		
		//设置联动
		yearWheel.addChangingListener( yearListener );
		monthWheel.addChangingListener( monthListener );
		dayWheel.addChangingListener( dayListener );
		
		yearWheel.setCurrentItem(0);
		monthWheel.setCurrentItem(0);
		dayWheel.setCurrentItem(0);
		
		cancelButton.setOnClickListener( new DateSelectDismissListener(this) );
		
		submitButton.setOnClickListener( new DateSelectConfirmListener(this) );
		
	}
	
	private void refreshWheels(){
		// Example: minYear 50 and maxYear 52 give three entries, labeled 1900+50 through 1900+52.
		int minimumYear = minYear;
		
		years = new String[maxYear-minimumYear+1];
		
		for( int i = 0;i < years.length;i++ ){
			years[i] = (minimumYear+i)+1900 + unitLabels[0];
		}
		
		// This stores the year offset itself, not the wheel position, because updateMonths and
		// updateDays compare it with minYear and maxYear.
		selectedYearIndex = minimumYear;
		
		// updateMonths must run first, because updateDays reads the selectedMonthIndex that
		// updateMonths sets.
		updateMonths( selectedYearIndex);//列出所有月份信息
		
		updateDays( selectedYearIndex,selectedMonthIndex );//列出天数信息
		
		//更新界面
		yearWheel.setViewAdapter( new ArrayWheelAdapter<String>( context, years) );//更新
		
		monthWheel.setViewAdapter( new ArrayWheelAdapter<String>( context, months) );//更新
		monthWheel.setCurrentItem(0);//设定默认值为0
		
		dayWheel.setViewAdapter( new ArrayWheelAdapter<String>( context, days) );//更新
		dayWheel.setCurrentItem(0);
	}
	
	/**
	 *设置选中后执行的事务回调
	 */
	public final void setSelectListener( DateSelectCallback selectListener) {
		this.selectListener = selectListener;
	}
	
	//检查方法
	public void check( int year, int month, int day ){
		// Either a full year or an offset is accepted. The wheel positions are the offset minus
		// minYear, the 0-based month, and day minus 1.
		year = (year>=1900) ? (year-1900) : year;
		
		yearWheel.setCurrentItem( year-minYear );
		monthWheel.setCurrentItem( month );
		//注意此处最小的日期从1号开始
		dayWheel.setCurrentItem( day-1 );
		
	}
	
	public final void initWindow(){
		// The range starts at offset 50 and, through Date's getYear (year minus 1900), getMonth
		// (0-based) and getDate, ends on today's date.
		minYear = 50;
		minDay = 1;
		minMonth = 0;
		
		Date today = new Date();
		//注意此处获取年时会减去1900
		maxYear = today.getYear();
		maxMonth = today.getMonth();
		maxDay = today.getDate();
		
		this.refreshWheels();
	}
	
	public final void setDate( int minYear,int minMonth,int minDay){
		// The same 1900 split as in check applies: values below 1900 are taken as offsets, and
		// larger values are reduced by 1900.
		this.minYear = (minYear<1900) ? minYear : (minYear-1900);
		this.minMonth = minMonth;
		this.minDay = minDay;
		
		Date today = new Date();
		//注意此处获取年时会减去1900
		maxYear = today.getYear();
		maxMonth = today.getMonth();
		maxDay = today.getDate();
		
		// The max bounds are reset to today on every call, so only the lower bounds come from the
		// caller.
		this.refreshWheels();
	}
	
}
