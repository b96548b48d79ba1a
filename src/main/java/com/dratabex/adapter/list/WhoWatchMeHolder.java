/*
 * Caches the head image, nickname, time and button views of one viewer row for WhoWatchMeAdapter;
 * a new holder always starts with bound false, so fresh rows can be recycled.
 */
package com.dratabex.adapter.list;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

final class WhoWatchMeHolder {
	boolean bound; //为true时不复用该item

	private WhoWatchMeHolder(WhoWatchMeAdapter adapter) {
		super();
		owner = adapter;
		bound = false;
	}

	WhoWatchMeHolder(WhoWatchMeAdapter adapter, byte ignored) {
		this(adapter);
	}

	Button actionButton; // 操作按钮
	ImageView headImage; // 头像
	TextView nicknameView; //昵称

	final WhoWatchMeAdapter owner; //一个Adapter类的引用
	TextView timeView; // 查看时间
}
