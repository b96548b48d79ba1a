/*
 * GridView that ignores the height limit from its parent and measures itself tall enough to show
 * every row, so it does not scroll on its own.
 */
package com.dratabex.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * 描述：自定义的GridView
 */
public class AbGridView extends GridView{

	public AbGridView(Context context,AttributeSet attrs) {
		super(context,attrs);
	}
	
	public AbGridView(Context context) {
		super(context);
	}
	
	public AbGridView(Context context,AttributeSet attrs,int defStyle) {
		super(context,attrs,defStyle);
	}

	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// MeasureSpec keeps the mode in the top two bits, so shifting right by two gives the
		// largest size that still fits; with AT_MOST the grid takes only the height its rows need.
		int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
		super.onMeasure(widthMeasureSpec, expandSpec);
	}
}
