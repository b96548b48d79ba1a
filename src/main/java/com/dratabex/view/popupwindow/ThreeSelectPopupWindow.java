/*
 * Two-wheel popup for a category and its sub-types. initWindow inflates the double-select layout,
 * creates the TutorTypeUtils lookup, and finds the two wheels and the buttons.
 * ThreeSelectWheelListener, held in wheelListener, refills subTypes and the sub-type wheel from
 * typeUtils when told the category index changed.
 */
package com.dratabex.view.popupwindow;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.hzganggangedu.student.R;
import com.dratabex.common.TutorTypeUtils;
import com.dratabex.view.wheel.OnWheelChangedListener;
import com.dratabex.view.wheel.WheelVerticalView;

/**
 * 类描述: 双选组件
 * 
 * 
 */
public class ThreeSelectPopupWindow extends SelectPopupWindow {
	
	private TextView submitView;
	private TextView cancelView;
	
	private WheelVerticalView categoryWheel;
	WheelVerticalView subTypeWheel;
	
	private View contentView;
	
	/**
	 * Package-visible so the wheel listener can look up sub-type names; set in initWindow.
	 */
	TutorTypeUtils typeUtils=null;
	
	Context context;
	
	private boolean loaded = false;
	
	/**
	 * categories holds first-level names. subTypes is rebuilt by the wheel listener from the chosen
	 * categories entry.
	 */
	String[] categories;
	String[] subTypes;
	
	/**
	 * Created during field initialization, after the super constructor has returned.
	 */
	private OnWheelChangedListener wheelListener = new ThreeSelectWheelListener(this);
	private ThreeSelectCallback callback = null;
	
	/**
	 * 方法描述：构造方法
	 * @param context 上下文环境
	 */
	public ThreeSelectPopupWindow(Context context) {
		super(context);
		this.context=context;
		initWindow();
	}

	/**
	 * 方法描述：构造方法
	 * @param context
	 * @param attrs
	 */
	public ThreeSelectPopupWindow(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context=context;
		initWindow();
	}
	
	/**
	 *
	 * 方法描述：初始化设置面板
	 */
	private void initWindow() {
		// Runs after SelectPopupWindow's own private initWindow, called first by the super
		// constructor; the two are separate methods and neither overrides the other.
		contentView = LayoutInflater.from(context).inflate(R.layout.popup_window_select_double,null);
		this.setContentView(contentView);
		typeUtils = new TutorTypeUtils(context);
		submitView=(TextView)contentView.findViewById(R.id.select_submit);
		cancelView=(TextView)contentView.findViewById(R.id.select_cancel);
		categoryWheel = (WheelVerticalView) contentView.findViewById(R.id.select_double_wheel1);
		subTypeWheel=(WheelVerticalView)contentView.findViewById(R.id.select_double_wheel2);
	}
}
