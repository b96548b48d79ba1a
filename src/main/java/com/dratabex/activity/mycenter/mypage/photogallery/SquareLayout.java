/*
 * Lays out its children in a square whose side is the width this layout is given. The height it is
 * offered is replaced by that width, so grid cells stay square.
 */
package com.dratabex.activity.mycenter.mypage.photogallery;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class SquareLayout extends RelativeLayout {

	public SquareLayout(Context context) {
		super(context);
	}

	public SquareLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public SquareLayout(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		//改写成正方形布局
		setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), getDefaultSize(0, heightMeasureSpec)); // 计算宽高
		int widthSize = getMeasuredWidth();
		int heightSize = getMeasuredHeight();
		// 高度和宽度一样

		widthMeasureSpec = MeasureSpec.makeMeasureSpec(widthSize, MeasureSpec.EXACTLY);
		// Height gets the same exact spec as width; with a width of 300 the layout and its
		// children are measured as 300 by 300.
		heightMeasureSpec = widthMeasureSpec;
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}
}
