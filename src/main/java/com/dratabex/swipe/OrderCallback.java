package com.dratabex.swipe;

import com.dratabex.rbean.main.order.ParentAddOrderBean;

/**
 * Order actions that the step adapters of the parent's order page report: greet the tutor, stop,
 * save or pay the order, show its place on the map, comment with a score, fetch the tutor's
 * details. Orders travel as ParentAddOrderBean.
 */
public abstract interface OrderCallback {
    public abstract void greetTutor();
    public abstract void stopOrders();
    public abstract void saveOrder(ParentAddOrderBean order);
    public abstract void payOrder(ParentAddOrderBean order);
    public abstract void showLocation(String address, Double latitude, Double longitude);
    public abstract void submitComment(Long score, String comment);
    public abstract void fetchTutorDetails();
}
