/*
 * Edits the user's self-introduction: the basic info bean passed in the intent prefills the text
 * box, and a separate save listener handles the submit tap. The result event dismisses the loading
 * dialog and, for an enabled event with code 200, shows a toast, writes the introduction field
 * into the cached login info's brief and closes the screen.
 */
package com.dratabex.activity.mycenter.mypage;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.hzganggangedu.student.R;
import com.dratabex.activity.BaseActivity;
import com.dratabex.edututors.DataCener;
import com.dratabex.eventbus.event.tutorinfo.TutorToggleMessageEvent;
import com.dratabex.rbean.main.tutor.TeacherBasicInfoBean;
import com.dratabex.rbean.main.tutor.TeacherUpdateMineInfoBean;

public class ActivitySelfIntroduction extends BaseActivity
{
	private TextView submitView;
	
	
	/**
	 * 基本信息
	 */
	private TeacherBasicInfoBean basicInfo;
	
	/**
	 * 自我介绍
	 */
	EditText introEdit;
	
	String introduction;
	
	TeacherUpdateMineInfoBean updateInfo;
	
	Dialog loadingDialog;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_self_introduction);;
		
		// Created here; the dismiss happens in the result handler.
		loadingDialog = dataCenter.showLoading(this);
		
		basicInfo = (TeacherBasicInfoBean) getIntent().getSerializableExtra("bean");
		
		introEdit = (EditText) findViewById(R.id.my_description);
		submitView = (TextView) findViewById(R.id.submit_introduction);
		submitView.setOnClickListener(submitListener);
		
		updateInfo=new TeacherUpdateMineInfoBean();
		
		// The brief is copied into the box only when it is non-null and non-empty, so otherwise
		// the box keeps its layout text.
		if(null != basicInfo.getBrief() && !"".equals(basicInfo.getBrief()))
		{
			introEdit.setText(basicInfo.getBrief());
		}
		
	}

	private View.OnClickListener submitListener=new SelfIntroductionSaveClickListener(ActivitySelfIntroduction.this);
	
	/**
	 * 处理提交结果
	 * 
	 * @param event
	 */
	public void onEventMainThread(TutorToggleMessageEvent event) {
		loadingDialog.dismiss();
		// Events with enabled false do nothing beyond dismissing the dialog.
		if (event.getEnabled()) {
			if (event.getResultCode() == 200) {
				DataCener.showToast(context, "提交成功");
				
				// basicInfo is swapped for the cached login info bean, and its brief is set to the
				// introduction field, so the cached profile holds the new text.
				basicInfo = dataCenter.getLoginResponse().getInfobean();
				basicInfo.setBrief(introduction);
				
				finish();
			} else {
				showDialog("提交失败");
			}
		}
	}
}
