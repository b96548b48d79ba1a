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
	public final void refuseOrders() {
		this.activity.dataCenter.getNetClient().refuseOrders(
				this.activity.ordersNumber);
	}

	@Override
	public final void signIn(Long timeId) {
		// signIn and signOut both store the time id and start location. isSignIn tells them
		// apart: true here, false in signOut.
		this.activity.showLoading(1);
		this.activity.isSignIn = true;
		this.activity.timeId = timeId;
		((EduParentsApplication) this.activity.getApplication())
				.startLocation();
	}

	@Override
	public final void submitComment(Long timeId, String status) {
		// The value passed to showLoading differs per action: 32 here, 8 for add and replace.
		this.activity.showLoading(32);
		this.activity.dataCenter.getNetClient().parentOrderComment(
				this.activity.ordersNumber, timeId, status);
	}

	@Override
	public final void addCalendar(List<CalendarItemBean> items) {
		// addCalendar sends only the new items.
		this.activity.showLoading(8);
		this.activity.dataCenter.getNetClient().addCalendar(
				this.activity.ordersNumber, items);
	}

	@Override
	public final void transferCourse(List<Long> oldItems,
			List<CalendarItemBean> newItems) {
		// Sends the ids being replaced together with their replacements in a single request.
		this.activity.showLoading(8);
		this.activity.dataCenter.getNetClient().transferCourse(
				this.activity.ordersNumber, oldItems, newItems);
	}

	@Override
	public final void acceptOrders() {
		this.activity.dataCenter.getNetClient().acceptOrders(
				this.activity.ordersNumber);
	}

	@Override
	public final void signOut(Long timeId) {
		this.activity.showLoading(2);
		this.activity.isSignIn = false;
		// signOut keeps the id in both teachPlanTimeId and timeId.
		this.activity.teachPlanTimeId = timeId;
		this.activity.timeId = timeId;
		((EduParentsApplication) this.activity.getApplication())
				.startLocation();
	}
}
