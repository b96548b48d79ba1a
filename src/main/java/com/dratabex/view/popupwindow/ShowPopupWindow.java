/*
 * Base popup for the detail cards: full width, nine thirteenths of the display height, focusable,
 * transparent background and the AnimRBtoLT animation; unlike SelectPopupWindow it does not set
 * outside touchable.
 */
package com.dratabex.view.popupwindow;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.ViewGroup.LayoutParams;
import android.widget.PopupWindow;

import com.hzganggangedu.student.R;

/**
 * 类描述: 展示组件风格设置包装类（展示界面）
 * 
 * 
 */
public class ShowPopupWindow extends PopupWindow {
	
	int popupHeight;
	
	public ShowPopupWindow(Context context) {
		super(context);
		
		Activity activity=(Activity)context;
		// Multiplying before dividing keeps integer precision, e.g. 1920*9/13 = 1329; the context
		// must be an Activity.
		popupHeight=activity.getWindowManager().getDefaultDisplay().getHeight()*9/13;
		
		initWindow();
	}

	
	public ShowPopupWindow(Context context, AttributeSet attrs) {
		super(context, attrs);
		
		Activity activity=(Activity)context;
		popupHeight=activity.getWindowManager().getDefaultDisplay().getHeight()*9/13;
		
		initWindow();
	}
	
	private void initWindow() {
		this.setWidth(LayoutParams.FILL_PARENT);
		this.setHeight(popupHeight);
		this.setFocusable(true);
		this.setAnimationStyle(R.style.AnimRBtoLT);
		this.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
	}
	
	
	
}
