/*
 * Gives each tab an empty View with zero minimum size, because TabHost needs a content view for
 * every tab spec while the visible page comes from a Fragment.
 */
package com.dratabex.common.fragment;

import android.content.Context;
import android.view.View;
import android.widget.TabHost;

/**
 * 标签页的空内容：FragmentTabHost 的页面由 Fragment 提供，TabSpec 只需要一个不占位置的空 View。
 */
public final class DefaultTabContentFactory implements TabHost.TabContentFactory {

	private final Context context;

	public DefaultTabContentFactory(Context context) {
		this.context = context;
	}

	@Override
	public View createTabContent(String tag) {
		// A new View is created on each call; the tag does not affect it.
		View view = new View(context);
		view.setMinimumWidth(0);
		view.setMinimumHeight(0);
		return view;
	}
}
