/*
 * Submit handler for the result dialog that dismisses FragmentMineInfoUpdate's dialog and then
 * finishes the hosting activity, which the cast requires to be an ActivityMineInfo.
 */
package com.dratabex.activity.tutor.mine;

import android.view.View;

import com.dratabex.activity.mycenter.ActivityMineInfo;

/**
 * 解散对话框且销毁Activity响应器
 */

final	class	DismissAndFinishClickListener	implements View.OnClickListener
{
	final	FragmentMineInfoUpdate	fragment;

	DismissAndFinishClickListener(FragmentMineInfoUpdate	updateFragment)
	{
		fragment	=	updateFragment;
	}

	@Override
	public	final	void	onClick(View	v)
	{
		fragment.dialog.dismiss();
		((ActivityMineInfo)fragment.context).finish();
	}
}
