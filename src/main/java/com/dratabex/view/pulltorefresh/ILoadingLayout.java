package com.dratabex.view.pulltorefresh;

/**
 * 头部、底部加载布局的接口
 */
public interface ILoadingLayout {

	/**
	 * 切换到新状态
	 */
	void setState(RefreshState state);

	/**
	 * 当前状态
	 */
	RefreshState getState();

	/**
	 * 拉动超过这个高度（px）松手才刷新
	 */
	int getTriggerHeight();

	/**
	 * 设置提示文字，例如最后更新时间
	 */
	void setHint(CharSequence hint);

	/**
	 * 拉动过程中每次移动时调用
	 */
	void onPull();

	/**
	 * 显示或收起布局
	 */
	void setExpanded(boolean expanded);
}
