/*
 * Shows a popup with the shared detail-item layout, titled with the course-schedule label.
 * Clicking the title runs ClassRankDismissListener, which is built with this window.
 */
package com.dratabex.view.popupwindow;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.hzganggangedu.student.R;

public class ClassRankShowPopupWindow extends ShowPopupWindow {

	private View contentView;
	private TextView titleView;
	
	/**
	 * This initializer runs before the constructor body, so the listener exists when initWindow
	 * attaches it.
	 */
	private View.OnClickListener titleClickListener = new ClassRankDismissListener(this);
	
	private Context context;
	
	public ClassRankShowPopupWindow(Context context) {
		super(context);
		this.context = context;
		initWindow();
	}

	public ClassRankShowPopupWindow(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		initWindow();
	}

	/**
	 * context must be set before this method runs, because the layout is inflated with it.
	 */
	private void initWindow(){
		LayoutInflater inflater = LayoutInflater.from(context);
		contentView = inflater.inflate( R.layout.tutor_detail_child_item2, null);
		titleView = (TextView) contentView.findViewById(R.id.tutor_detail_group_item_groupname);
		setContentView(contentView);
		
		titleView.setOnClickListener( this.titleClickListener );
		titleView.setText("课程安排");
	}
	
}
