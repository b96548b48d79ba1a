package com.dratabex.swipe;

import com.dratabex.rbean.main.order.CalendarItemBean;

import java.util.List;

/**
 * Order actions that the step adapters of the order page report: accept or refuse the order, sign
 * in to or out of a lesson by its plan-time id, comment with a score, add or transfer lessons.
 */
public abstract interface CalendarCallback {
    public abstract void acceptOrders();
    public abstract void refuseOrders();
    public abstract void signOut(Long id);
    public abstract void signIn(Long id);
    public abstract void submitComment(Long score, String comment);
    public abstract void addCalendar(List<CalendarItemBean> items);
    public abstract void transferCourse(List<Long> ids, List<CalendarItemBean> items);
}
