package com.dratabex.view.swiplistview;

import android.view.View;

import java.util.ArrayList;

/**
 * 侧滑列表的列表项事件监听器，子类只覆盖需要的方法
 */
public abstract class SwipeItemListener {

	/**
	 * 单击了未打开的列表项
	 * @param view 列表项的view
	 * @param position 列表项的位置
	 */
	public void onItemClick(View view, int position) {
	}

	/**
	 * dismissItem的收起动画结束，这些位置的数据应当从列表中删除
	 * @param deleteList 要删除的项的位置
	 */
	public void onDelete(ArrayList<Integer> deleteList) {
	}
}
