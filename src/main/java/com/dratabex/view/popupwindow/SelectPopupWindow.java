/*
 * Base popup for the selection popups: full width, one third of the display height, focusable,
 * transparent background, the AnimRBtoLT animation and touchable outside. Each constructor
 * computes the height first and then applies these settings.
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
 * 类描述: 选择组件风格设置包装类（选择界面包括单选和双选）
 * 
 * 
 */
public class SelectPopupWindow extends PopupWindow {
	
	int popupHeight;
	
	public SelectPopupWindow(Context context) {
		super(context);
		
		// The context must be an Activity or the cast throws; a 1920-pixel-tall display gives a
		// 640-pixel popup.
		Activity activity=(Activity)context;
		popupHeight=activity.getWindowManager().getDefaultDisplay().getHeight()/3;
		
		initWindow();
	}

	
	public SelectPopupWindow(Context context, AttributeSet attrs) {
		super(context, attrs);
		
		Activity activity=(Activity)context;
		popupHeight=activity.getWindowManager().getDefaultDisplay().getHeight()/3;
		
		initWindow();
	}
	
	private void initWindow() {
		this.setWidth(LayoutParams.FILL_PARENT);
		this.setHeight(popupHeight);
		this.setFocusable(true);
		this.setAnimationStyle(R.style.AnimRBtoLT);
		this.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		// With a non-null background set, touches outside the popup dismiss it.
		this.setOutsideTouchable(true);
	}
	
}
