/*
 * Handles a tap on an OrderFinishItem's reply text by passing the bound comment's teach-plan-time
 * id to the item's listener, and does nothing when no listener is set.
 */
package com.dratabex.view.order;

import android.view.View;

final class OrderFinishItemClickListener implements View.OnClickListener {

	final OrderFinishItem item;
	
	OrderFinishItemClickListener(OrderFinishItem item) {
		this.item = item;
	}

	@Override
	public final void onClick(View v) {
		if (item.listener != null) {
			item.listener.onTeachPlanTimeSelected(item.comment.getTeachplantimeid());
		}				
	}
}
