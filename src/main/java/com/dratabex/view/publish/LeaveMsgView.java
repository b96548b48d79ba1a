/*
 * Builds a collapsible message block from the leavemsg_view layout. Tapping the title bar switches
 * between two states: collapsed, where the single contentItem preview shows, and expanded, where
 * expandPanel shows and the arrow background swaps. The editing flag decides whether the edit row
 * appears on expanding. Submit taps go to a SubmitClickListener, which reads editText,
 * submitListener and context straight from this object. check() puts the view back into its
 * collapsed, empty state.
 */
package com.dratabex.view.publish;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.hzganggangedu.student.R;

import java.text.SimpleDateFormat;

/**
 * 列出某个需求的留言
 * 
 *
 */
public class LeaveMsgView extends LinearLayout implements View.OnClickListener{
	
	private RelativeLayout titleBar;
	private LinearLayout editLayout;
	private LinearLayout expandPanel;
	private LinearLayout itemContainer;
	private LeaveMsgViewItem contentItem;
	private ImageView avatarImage;
	private TextView nameText;
	private TextView iconText;
	private TextView submitButton;
	EditText editText;
	
	/** 是否展开编辑 */
	private boolean editing;
	/**
	 * Package-private so SubmitClickListener can read it; while it is null, taps on the submit
	 * button do nothing.
	 */
	OnSubmitListener submitListener;
	private final SimpleDateFormat		timeFormat = new SimpleDateFormat("MM/dd HH:mm");
	/**
	 * Index 0 is the collapsed arrow background and index 1 the expanded one, as onClick and check
	 * use them.
	 */
	private final int[] arrowIcons = {R.drawable.yello_spinner_bg,R.drawable.main_find_top_arrows};
	
	Context context;
	
	public LeaveMsgView(Context context) {
		super(context);
		
		LayoutInflater.from(context).inflate(R.layout.leavemsg_view, this);
		this.context = context;
		avatarImage = (ImageView) findViewById(R.id.leavemsg_view_img);
		nameText = (TextView) findViewById(R.id.leavemsg_view_name);
		iconText = (TextView) findViewById(R.id.leavemsg_view_icon);
		contentItem = (LeaveMsgViewItem) findViewById(R.id.leavemsg_view_content);
		itemContainer = (LinearLayout) findViewById(R.id.leavemsg_view_layout);
		expandPanel = (LinearLayout) findViewById(R.id.leavemsg_view_relative);
		titleBar = (RelativeLayout) findViewById(R.id.leavemsg_view_title);
		editLayout = (LinearLayout) findViewById(R.id.leavemsg_view_editlayout);
		submitButton = (TextView) findViewById(R.id.leavemsg_view_editsubmit);
		editText = (EditText) findViewById(R.id.leavemsg_view_edit);
		
		// Starts collapsed, which is the same state check() restores.
		expandPanel.setVisibility(GONE);
		editLayout.setVisibility(GONE);
		iconText.setBackgroundResource(arrowIcons[0]);
		submitButton.setOnClickListener(new SubmitClickListener(this));
		submitButton.setText("留言");
		
		titleBar.setOnClickListener(this);
	}
	
	/** 数据重置检查 */
	public void check() {
		nameText.setText("");
		contentItem.setData("", "", "");
		
		expandPanel.setVisibility(GONE);
		contentItem.setVisibility(VISIBLE);
		editLayout.setVisibility(GONE);
		iconText.setBackgroundResource(arrowIcons[0]);
		avatarImage.setImageResource(R.drawable.image_none);
		
		// Also drops every row in itemContainer, so a reused view shows none of its earlier rows.
		itemContainer.removeAllViews();
	}
	
	@Override
	public void onClick(View v) {
		if (expandPanel.getVisibility() == GONE) {
			expandPanel.setVisibility(VISIBLE);
			contentItem.setVisibility(GONE);
			iconText.setBackgroundResource(arrowIcons[1]);
			if (editing) {
				editLayout.setVisibility(VISIBLE);
			} else {
				editLayout.setVisibility(GONE);
			}
		} else {
			// Collapsing leaves editLayout's visibility untouched.
			expandPanel.setVisibility(GONE);
			contentItem.setVisibility(VISIBLE);
			iconText.setBackgroundResource(arrowIcons[0]);
		}
	}
}
