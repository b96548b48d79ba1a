package com.dratabex.view.other;

/**
 * 控件上拉监听器
 */
public interface OffsetListener {
    /** 上拉的偏移量 **/
    void onOffsetChanged(int offset) ;
}
