/*
 * Shows a popup with a titled list panel labeled for viewing reviews. The constructor does all the
 * setup: it inflates the layout, finds the title and list views, and makes a title click run
 * ReviewListCancelListener, which is built with this window. reviews and listView are held for
 * filling the list.
 */
package com.dratabex.view.popupwindow;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.hzganggangedu.student.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ReviewListShowPopupWindow extends ShowPopupWindow {
	
	private Context context;
	private View contentView;
	private TextView titleView;
	private ListView listView;
	
	/**
	 * Each review is a map from a field name to its value.
	 */
	private List<Map<String,Object>> reviews = new ArrayList<Map<String,Object>>();
	
	/**
	 * This initializer runs before the constructor body, so the listener exists when the title is
	 * wired below.
	 */
	private View.OnClickListener clickListener = new ReviewListCancelListener(this);
	
	public ReviewListShowPopupWindow(Context context) {
		super(context);
		this.context = context;
		// context is assigned first because inflation needs it.
		LayoutInflater inflater = LayoutInflater.from(this.context);
		contentView = inflater.inflate( R.layout.publish_detail_child_item3, null);
		titleView = (TextView) contentView.findViewById(R.id.tutor_detail_group_item_groupname);
		listView = (ListView) contentView.findViewById(R.id.tutor_detail_item3_listview);
		setContentView(contentView);
		
		titleView.setOnClickListener(clickListener);
		titleView.setText("留言查看");
		
	}
	
}
