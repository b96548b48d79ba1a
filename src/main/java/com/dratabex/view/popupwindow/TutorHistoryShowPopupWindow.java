/*
 * Tutor history card in a popup: initWindow inflates the card layout, sets the title text and
 * makes a click on the title dismiss the card; no other content is filled.
 */
package com.dratabex.view.popupwindow;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.hzganggangedu.student.R;

/**
 * 老师历史的卡片展示类
 */
public class TutorHistoryShowPopupWindow extends ShowPopupWindow {
	
	
	private TextView groupNameView;
	
	
	private Context context;
	
	
	private View contentView;
	
	/**
	 * Initialized after the super constructor and before the body, so initWindow sees it set.
	 */
	private View.OnClickListener cancelListener=new TutorHistoryCancelListener(this);

	public TutorHistoryShowPopupWindow(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context=context;
		initWindow();
		
	}

	public TutorHistoryShowPopupWindow(Context context) {
		super(context);
		this.context=context;
		initWindow();
	}
	
	private void initWindow() {
		contentView = LayoutInflater.from(context).inflate(R.layout.tutor_detail_child_item2, null);
		
		groupNameView=(TextView)contentView.findViewById(R.id.tutor_detail_group_item_groupname);
		
		this.setContentView(contentView);
		
		groupNameView.setOnClickListener(cancelListener);
		
		groupNameView.setText("老师历史");
		
	}
	
}
