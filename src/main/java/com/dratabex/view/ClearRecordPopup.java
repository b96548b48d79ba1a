/*
 * Builds a full-width popup window from the alert_dialog layout, with a clear-record button and a
 * cancel button. The clear button runs the caller's listener, and cancel dismisses through
 * PopupCancelListener. A release above the pop_layout region dismisses through
 * PopupOutsideTouchListener, which reads contentView. The window wraps its height, takes focus and
 * has a transparent background.
 */
package com.dratabex.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.PopupWindow;

import com.hzganggangedu.student.R;

/**
 * 
 *删除使用记录的弹出框
 */
public final class ClearRecordPopup extends PopupWindow{

	private Button clearButton;
	private Button cancelButton;
	/**
	 * Package-visible so that PopupOutsideTouchListener can look up pop_layout inside it.
	 */
	View contentView;
	
	public ClearRecordPopup(Context context, View.OnClickListener clickListener) {
		super(context);
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		contentView = inflater.inflate(R.layout.alert_dialog, null);
		// The clear button gets only the caller's listener, so closing the popup after clearing is
		// left to that listener.
		clearButton = (Button) contentView.findViewById(R.id.btn_clear_record);
		cancelButton = (Button) contentView.findViewById(R.id.btn_cancel);
		
		//设置按钮监听
		cancelButton.setOnClickListener(new PopupCancelListener(this));
		//设置按钮监听
		clearButton.setOnClickListener(clickListener);  
		//设置View
		setContentView(contentView);
		//设置宽度
		setWidth(LayoutParams.FILL_PARENT);
		//设置高度
		setHeight(LayoutParams.WRAP_CONTENT);
		//设置可以点击
		setFocusable(true);
		//设置动画
		setAnimationStyle(R.style.AnimBottom);
		//实例化一个colorDrawable颜色为透明,
		ColorDrawable background = new ColorDrawable(Color.TRANSPARENT);
		//设置弹出窗体的背景
		setBackgroundDrawable(background);
		//设置触摸弹出小窗体之外，使弹出小窗体消失。
		contentView.setOnTouchListener(new PopupOutsideTouchListener(this));
	}
}
