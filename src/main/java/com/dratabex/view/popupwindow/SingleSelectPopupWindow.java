/*
 * One-wheel selection popup. The constructors inflate the layout and find the wheel and buttons.
 * setItems loads the options and wires confirm and cancel, and confirm reports the items entry at
 * the wheel position to the callback. The buttons have no listeners until setItems runs, so call
 * it before the popup is used.
 */
package com.dratabex.view.popupwindow;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.hzganggangedu.student.R;
import com.dratabex.common.CommonUtils;
import com.dratabex.view.wheel.WheelVerticalView;
import com.dratabex.view.wheel.adapter.ArrayWheelAdapter;

/**
 * 类描述: 单选组件
 * 
 * 
 */
public class SingleSelectPopupWindow extends SelectPopupWindow {

	private TextView submitView;
	private TextView cancelView;

	WheelVerticalView wheel;
	
	private View contentView;

	private Context context;

	String[] items;

	SingleSelectCallback callback=null;

	/**
	 * 方法描述：构造方法
	 * @param context 上下文环境
	 */
	public SingleSelectPopupWindow(Context context) {
		super(context);
		this.context = context;
		// 初始化选择面板界面
		initViews();
	}

	/**
	 * 方法描述：构造方法
	 * @param context
	 * @param attrs
	 */
	public SingleSelectPopupWindow(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		initViews();
	}
	

	/**
	 *
	 * 方法描述：初始化设置面板
	 */
	private void initViews() {
		// 获取布局文件
		contentView = LayoutInflater.from(context).inflate(R.layout.popup_window_select_single,null);
		this.setContentView(contentView);
		//确认按钮
		submitView = (TextView) contentView.findViewById(R.id.select_submit);
		//取消按钮
		cancelView = (TextView) contentView.findViewById(R.id.select_cancel);
		wheel = (WheelVerticalView) contentView.findViewById(R.id.select_single_wheel);
	}
	
	/**
	 *
	 * 方法描述：选中第三个选项
	 */
	public final void initWindow(){
		// Does not override SelectPopupWindow's private initWindow, which the super constructor
		// still runs; index 2 is the third entry.
		wheel.setCurrentItem(2);
	}
	
	/**
	 *
	 * 方法描述：设置回调监听类
	 * @param listener 自定义监听类
	 */
	public final void setCallback(SingleSelectCallback listener){
		callback = listener;
	}
	
	
	/**
	 *
	 * 方法描述：做初始化的定义
	 * @param options：数据的选项
	 */
	public final void setItems(String[] options){
		items = options;
		// A null or empty array keeps the previous adapter, yet items is still replaced.
		if (!CommonUtils.isEmpty((Object)options)){
			wheel.setViewAdapter(new ArrayWheelAdapter(context, options));
		}
		wheel.refresh();
		wheel.setCurrentItem(0);
		// New listeners are created on each call and replace earlier ones.
		cancelView.setOnClickListener(new SingleSelectCancelListener(this));
		submitView.setOnClickListener(new SingleSelectSubmitListener(this));
	}

	/**
	 *
	 * 方法描述：按当前选项重绘滚轮
	 */
	public final void refresh(){
		wheel.refresh();
	}


}
