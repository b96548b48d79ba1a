/*
 * Collects feedback text, sends it through netClient and reports the outcome once a TutorBackEvent
 * arrives on the main thread. feedbacksubmit trims the input and either submits it or shows a
 * toast asking for content. The event handler maps code 200 to the thank-you dialog and any other
 * code to the failure dialog.
 */
package com.dratabex.activity.setup;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.baidu.mobstat.StatService;
import com.hzganggangedu.student.R;
import com.dratabex.activity.BaseActivity;
import com.dratabex.eventbus.event.tutorinfo.TutorBackEvent;

public class ActivityFeedBack extends BaseActivity{
	private EditText feedbackEdit;
	private String feedbackText;
	
	/**
	 * closeOnConfirm goes to FeedBackDialogListener, where 1 makes the OK button also finish this
	 * activity and any other value only dismisses the dialog.
	 */
	private void showAlert(String message, int closeOnConfirm) {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);

		builder.setTitle("提示：");
		builder.setMessage(message);
		builder.setPositiveButton("确定", new FeedBackDialogListener(this, closeOnConfirm));

		AlertDialog dialog = builder.create();
		dialog.show();
	}
	
	/**
	 * Type 1 is success and type 2 is failure; any other value shows nothing.
	 */
	private void showFeedbackMessage(int type){
		switch(type){
		case 1:
			showAlert("\t\t我们会尽快采纳您的建议。\n\t\t感谢您对我们产品的支持！",1);
			break;
		case 2:
			showAlert("由于未知原因，您的建议上传失败了!",2);
			break;
		}
	}
	public void feedbacksubmit(View v)
	{
		// Trimming means input made only of spaces or newlines counts as empty and gets the toast
		// instead of being sent.
		feedbackText = feedbackEdit.getText().toString().trim();
		if(!"".equals(feedbackText)&&feedbackText != null)
			netClient.feedback(feedbackText);
		else{
			Toast.makeText(this, "请先添加内容", Toast.LENGTH_SHORT).show();
		}
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_feedback);
		feedbackEdit = (EditText) this.findViewById(R.id.feedback_edit);
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		StatService.onResume(this);
	}

	@Override
	protected void onPause() {
		super.onPause();
		StatService.onPause(this);
	}

	/**
	 * A null event is ignored, so no dialog appears and the activity stays open.
	 */
	public void onEventMainThread(TutorBackEvent event) {
		if (event != null) {
			if(event.getCode() == 200){
				showFeedbackMessage(1);
			}else{
				showFeedbackMessage(2);
			}
		}
	}
}
