/*
 * Lets a tutor write a comment for the trade given by the "trade_no" extra. evaluation builds a
 * TeachersSubmitTeachingDiaryBean from the trade number and the typed text and submits it. The
 * TutorLoadEvent handler then shows a success dialog whose button uses EvaluationExitListener.
 */
package com.dratabex.activity.tutor.order;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.hzganggangedu.student.R;
import com.dratabex.activity.BaseActivity;
import com.dratabex.eventbus.event.tutorinfo.TutorLoadEvent;
import com.dratabex.rbean.main.tutor.TeachersSubmitTeachingDiaryBean;
import com.dratabex.view.dialog.MyDialog;

/**
 * 评语页面
 */
public class ActivityEvaluation extends BaseActivity {

	@Override
	public void back(View v) {
		finish();
	}

	// trade_no
	private String tradeNo = null;
	// 输入框
	private EditText contentInput;
	/**
	 * Empty text gets a toast and sends nothing. The input view is bound only when a trade number
	 * was supplied.
	 */
	public void evaluation(View v){
		TeachersSubmitTeachingDiaryBean body = new TeachersSubmitTeachingDiaryBean();
		body.setOut_trade_no(this.tradeNo);
		String content = this.contentInput.getText().toString();
		if(null == content || "".equals(content)){
			Toast.makeText(this, "评论不能为空", 500).show();
		} else{
			body.setContent(content);
			netClient.submitTeachingDiary(body);	
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_teaching_diary_write);

		Intent intent=this.getIntent();
		this.tradeNo = intent.getStringExtra("trade_no");
		if(null != this.tradeNo && !"".equals(this.tradeNo)){
			this.contentInput = (EditText) findViewById(R.id.activity_teaching_diary_editText);			
		}
	}
	
	/**
	 * Shows a success dialog on code 200 and a network error dialog otherwise, including for a
	 * null event.
	 */
	@SuppressWarnings("unused")
	public void onEventMainThread(TutorLoadEvent event){
		if(event!=null && 200 == event.getCode()){
			MyDialog dialog = showDialog("提交成功");
			dialog.setSubmitListener(new EvaluationExitListener(this, dialog));
		}else{
			showNetworkErrorDialog();
		}
	}
	
}
