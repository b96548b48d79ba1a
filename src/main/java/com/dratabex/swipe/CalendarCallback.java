package com.dratabex.swipe;

import com.dratabex.rbean.main.order.CalendarItemBean;

import java.util.List;

/**
 * Receives changes to a calendar item list, where each item is addressed by its Long id.
 * updateItem instead carries a rating score and a comment.
 */
public abstract interface CalendarCallback {
    public abstract void reload();
    public abstract void clearItems();
    public abstract void selectItem(Long id);
    public abstract void removeItem(Long id);
    public abstract void updateItem(Long score, String comment);
    public abstract void addItems(List<CalendarItemBean> items);
    public abstract void replaceItems(List<Long> ids, List<CalendarItemBean> items);
}
