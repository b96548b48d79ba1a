/*
 * Two-wheel picker for a tutor category and its sub-items, both supplied by TutorTypeUtils. The
 * constructor only inflates the layout and finds the views. selectByGrade fills the category
 * wheel, picks a category from the grade text, loads the sub-items onto the second wheel, and
 * attaches the wheel and button listeners. selectByGrade therefore has to be called before the
 * picker shows content or responds to clicks. loadSubItems is package-visible so the wheel
 * listener can reuse it.
 */
package com.dratabex.view.popupwindow;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.hzganggangedu.student.R;
import com.dratabex.common.CommonUtils;
import com.dratabex.common.TutorTypeUtils;
import com.dratabex.view.wheel.OnWheelChangedListener;
import com.dratabex.view.wheel.WheelVerticalView;
import com.dratabex.view.wheel.adapter.ArrayWheelAdapter;

public class DoubleSelectPopupWindow extends SelectPopupWindow {

	WheelVerticalView levelWheel;//第一级
	WheelVerticalView itemWheel;//第二级
	
	private TextView submitButton;//提交按钮
	private TextView cancelButton;//取消按钮
	
	String[] categories;
	String[] subItems;
	
	TutorTypeUtils tutorTypeUtils = null;
	/**
	 * matched records whether the grade text chose a category. It is reset on every selectByGrade
	 * call.
	 */
	private boolean matched = false;
	
	/**
	 * This listener is created by a field initializer and is attached only later, in
	 * selectByGrade.
	 */
	private OnWheelChangedListener levelListener = new DoubleSelectWheelListener(this);
	
	//选中后执行的回调
	DoubleSelectCallback selectListener = null;
	
	//所在上下文
	Context context;
	
	private View contentView;//整个弹窗所在view
	
	public DoubleSelectPopupWindow(Context context) {
		super(context);
		this.context = context;
		initWindow();
	}

	public DoubleSelectPopupWindow(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		initWindow();
	}

	//用于初始化整个弹窗中所有控件
	private void initWindow(){
		LayoutInflater inflater = LayoutInflater.from(context);
		contentView = inflater.inflate( R.layout.popup_window_select_double, null);
		
		setContentView(contentView);
		
		tutorTypeUtils = new TutorTypeUtils(context);
		submitButton = (TextView) contentView.findViewById(R.id.select_submit);
		cancelButton = (TextView) contentView.findViewById(R.id.select_cancel);
		levelWheel = (WheelVerticalView) contentView.findViewById(R.id.select_double_wheel1 );
		itemWheel = (WheelVerticalView) contentView.findViewById(R.id.select_double_wheel2 );
		
	}
	
	/**
	 *设置选中后执行的事务回调
	 */
	public final void setSelectListener(DoubleSelectCallback selectListener) {
		this.selectListener = selectListener;
	}
	
	final void loadSubItems( int categoryIndex ){
		// categories must already be filled by selectByGrade, because the index is applied to it.
		this.subItems = tutorTypeUtils.getSubTypeNamesFromName(this.categories[categoryIndex]);
		// For categories 1 to 3, each sub-item loses its first two characters. An entry that is
		// empty or shorter than two characters stays null in trimmed, and an entry of exactly two
		// characters becomes "".
		if( categoryIndex == 1 || categoryIndex == 2 || categoryIndex == 3 ){//处理小学、初中、高中时
			String[] trimmed = new String[this.subItems.length];
			for( int j = 0;j < this.subItems.length;j++ ){
				if( !CommonUtils.isEmpty((Object)this.subItems[j]) && this.subItems[j].length() >= 2 ){
					trimmed[j] = this.subItems[j].substring(2);
				}
			}
			this.subItems = trimmed;
		}
	}
	
	/**
	 * 根据某项年级值选择相应项目
	 */
	public final void selectByGrade( String grade ){
		categories = tutorTypeUtils.getTypeOptions("");
		matched = false;
		
		//使用ArrayWheelAdapter类可以将字符串数组显示到控件内
		levelWheel.setViewAdapter( new ArrayWheelAdapter<String>( context, categories) );
		
		//会在选中项目后设置默认的子列表
		if( !CommonUtils.isEmpty( (Object)grade ) ){
			// The grade text selects the category. Text ending in the grade suffix selects 1, text
			// starting with the junior marker selects 2, and text starting with the senior marker
			// selects 3. When more than one test matches, the later one wins. At least one
			// category is needed for these tests to run.
			for( int j = 0;j < categories.length;j++ ){
				if( grade.endsWith("年级") ){
					levelWheel.setCurrentItem(1);
					this.subItems = tutorTypeUtils.getSubTypeNamesFromName("小学");
					loadSubItems(1);
					matched = true;
				}
				if( grade.startsWith("初") ){
					levelWheel.setCurrentItem(2);
					this.subItems = tutorTypeUtils.getSubTypeNamesFromName("初中");
					loadSubItems(2);
					matched = true;
				}
				if( grade.startsWith("高") ){
					levelWheel.setCurrentItem(3);
					this.subItems = tutorTypeUtils.getSubTypeNamesFromName("高中");
					loadSubItems(3);
					matched = true;
				}
			}
		}
		
		// Null or empty grade text, or text that matched nothing, falls back to category 0.
		if( CommonUtils.isEmpty((Object)grade) || !matched ){
			//没有匹配值时显示学前
			this.subItems = tutorTypeUtils.getSubTypeNamesFromName("学前");
			loadSubItems(0);
			levelWheel.setCurrentItem(0);//默认选择第0项
		}
		
		levelWheel.refresh();
		
		// The second wheel shows whichever subItems the last branch above loaded.
		itemWheel.setViewAdapter( new ArrayWheelAdapter<String>( context, this.subItems) );
		itemWheel.refresh();
		
		//设置联动
		levelWheel.addChangingListener( levelListener );
		
		itemWheel.setCurrentItem(0);
		
		cancelButton.setOnClickListener( new DoubleSelectDismissListener(this) );
		
		submitButton.setOnClickListener( new DoubleSelectSubmitListener(this) );
		
	}
	
}
