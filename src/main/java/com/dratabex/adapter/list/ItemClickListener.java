package com.dratabex.adapter.list;

/**
 * Callback with a row position; DemandListAdapter holds one set through setItemClickListener.
 */
public interface ItemClickListener {
    public void click(int position);
}
