/*
 * One message row. Both constructors inflate leavemsg_view_item into this view and then bind its
 * name, content and time fields, so the row works whether it is built in code or from XML, as
 * LeaveMsgView finds one by id.
 */
package com.dratabex.view.publish;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hzganggangedu.student.R;

/**
 * 留言列表子块
 */
public class LeaveMsgViewItem extends LinearLayout {
	
	private TextView nameText;
	private TextView contentText;
	private TextView timeText;
	
	public LeaveMsgViewItem(Context context) {
		super(context);
		LayoutInflater.from(context).inflate(R.layout.leavemsg_view_item, this);
		bindViews();
	}

	public LeaveMsgViewItem(Context context, AttributeSet attrs) {
		super(context, attrs);
		LayoutInflater.from(context).inflate(R.layout.leavemsg_view_item, this);
		bindViews();
	}
	
	private void bindViews() {
		nameText = (TextView) findViewById(R.id.leavemsg_view_item_name);
		contentText = (TextView) findViewById(R.id.leavemsg_view_item_content);
		timeText = (TextView) findViewById(R.id.leavemsg_view_item_time);
	}
	
	/**
	 * Each text view is null-checked, so a layout missing an id just skips that field. A
	 * full-width colon is appended to the name, so the empty name from check() still shows the
	 * colon.
	 */
	public final void setData(String name, String content, String time) {
		if (nameText != null) {
			nameText.setText(name + "：");
		}
		if (contentText != null) {
			contentText.setText(content);
		}
		if (timeText != null) {
			timeText.setText(time);
		}
	}
	
}
