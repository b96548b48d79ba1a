/*
 * Makes the reason options on ArgeeOrderActivity a single choice: each click clears every mark and
 * flag, then marks only the clicked option.
 */
package com.dratabex.activity.tutor.mine;

import android.view.View;

import com.hzganggangedu.student.R;

/**
 * 原因选项点击响应器，只保留一个选中项
 */

final	class	OrderIndicatorClickListener	implements	View.OnClickListener
{
	final	ArgeeOrderActivity activity;

	OrderIndicatorClickListener(ArgeeOrderActivity	activity)
	{
		this.activity	=	activity;
	}

	@Override
	public	final	void	onClick(View	v)
	{
		// The tag must be an Integer index valid for both reasonViews and reasonChecked, which are
		// indexed together.
		final	int index	=	(Integer)	v.getTag();
		for	(int i	=	0 ;	i	<	activity.reasonViews.length ;	++i)
		{
			activity.reasonViews[i].setBackgroundResource(R.drawable.circle_blank);
			activity.reasonChecked[i]	=	false;
		}
		activity.reasonChecked[index]	=	true;
		activity.reasonViews[index].setBackgroundResource(R.drawable.circle_orange);
	}
}
