/*
 * Prints the on-screen x and y of the header's first condition layout, then passes the second
 * condition layout's id to the owner's itemClickListener.click.
 */
package com.dratabex.activity.tutor.click;

import android.view.View;

import com.hzganggangedu.student.R;

final class TopCondition2ClickListener implements View.OnClickListener {

	final MainIndexFragment owner;

	TopCondition2ClickListener(MainIndexFragment owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		int[] location = new int[2];
		owner.headerView.findViewById(R.id.top_condition_layout1).getLocationOnScreen(location);
		System.out.println(location[0] + "。。。" + location[1]);
		owner.itemClickListener.click(R.id.top_condition_layout2);
	}
}
