package com.dratabex.activity.parent.order;

import com.dratabex.edututors.EduParentsApplication;
import com.dratabex.rbean.main.order.CalendarItemBean;
import com.dratabex.swipe.CalendarCallback;

import java.util.List;

/**
 * Forwards calendar actions from the adapters to the network client, keyed by the activity's
 * ordersNumber.
 */
final class OrderActionCallback implements CalendarCallback {
	final OrderProcessActivity activity;

	OrderActionCallback(OrderProcessActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void clearItems() {
		this.activity.dataCenter.getNetClient().refuseOrders(
				this.activity.ordersNumber);
	}

	@Override
	public final void removeItem(Long timeId) {
		// removeItem and selectItem both store the time id and start location. isSignIn tells them
		// apart: true here, false in selectItem.
		this.activity.showLoading(1);
		this.activity.isSignIn = true;
		this.activity.timeId = timeId;
		((EduParentsApplication) this.activity.getApplication())
				.startLocation();
	}

	@Override
	public final void updateItem(Long timeId, String status) {
		// The value passed to showLoading differs per action: 32 here, 8 for add and replace.
		this.activity.showLoading(32);
		this.activity.dataCenter.getNetClient().parentOrderComment(
				this.activity.ordersNumber, timeId, status);
	}

	@Override
	public final void addItems(List<CalendarItemBean> items) {
		// addItems sends only the new items.
		this.activity.showLoading(8);
		this.activity.dataCenter.getNetClient().addCalendar(
				this.activity.ordersNumber, items);
	}

	@Override
	public final void replaceItems(List<Long> oldItems,
			List<CalendarItemBean> newItems) {
		// Sends the ids being replaced together with their replacements in a single request.
		this.activity.showLoading(8);
		this.activity.dataCenter.getNetClient().transferCourse(
				this.activity.ordersNumber, oldItems, newItems);
	}

	@Override
	public final void reload() {
		this.activity.dataCenter.getNetClient().acceptOrders(
				this.activity.ordersNumber);
	}

	@Override
	public final void selectItem(Long timeId) {
		this.activity.showLoading(2);
		this.activity.isSignIn = false;
		// selectItem keeps the id in both teachPlanTimeId and timeId.
		this.activity.teachPlanTimeId = timeId;
		this.activity.timeId = timeId;
		((EduParentsApplication) this.activity.getApplication())
				.startLocation();
	}
}
