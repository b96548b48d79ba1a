package com.dratabex.swipe;

import com.dratabex.rbean.main.order.ParentAddOrderBean;

/**
 * Receives order actions and progress display requests. Orders travel as ParentAddOrderBean, and
 * cancelOrder carries a rating score and a comment.
 */
public abstract interface OrderCallback {
    public abstract void showProgress();
    public abstract void hideProgress();
    public abstract void saveDraft(ParentAddOrderBean order);
    public abstract void submitOrder(ParentAddOrderBean order);
    public abstract void setLocation(String address, Double latitude, Double longitude);
    public abstract void cancelOrder(Long score, String comment);
    public abstract void onError();
}
