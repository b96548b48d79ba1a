package com.dratabex.view.other;

/**
 * 描述：滚动视图的各种状态监听
 */
public interface PullListener {
}
