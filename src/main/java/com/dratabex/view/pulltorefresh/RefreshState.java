package com.dratabex.view.pulltorefresh;

/**
 * 刷新状态，头部和底部布局按它切换显示
 */
public enum RefreshState {
	/** 初始状态，还没有拉动过 */
	NONE,
	/** 恢复到未拉动时的样子 */
	RESET,
	/** 已拉动，但还没超过触发高度 */
	PULL_TO_REFRESH,
	/** 已超过触发高度，松手即刷新 */
	RELEASE_TO_REFRESH,
	/** 正在刷新 */
	REFRESHING,
	/** 没有更多数据 */
	NO_MORE_DATA
}
