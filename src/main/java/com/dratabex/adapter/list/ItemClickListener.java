package com.dratabex.adapter.list;

/**
 * Callback with the view id of a filter tab, which the home header's tab listeners pass to open
 * that tab in the floating condition bar; DemandListAdapter holds one set through
 * setItemClickListener.
 */
public interface ItemClickListener {
    public void click(int tabViewId);
}
