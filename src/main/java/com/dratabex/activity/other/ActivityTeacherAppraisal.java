/*
 * Screen where a lesson is rated good, average or poor and given a comment. The trade number comes
 * from the course details in the "trade_no" extra, and submitting sends it with the rating and
 * comment through the net client. The result arrives as a TutorDeleteEvent; success shows a toast,
 * requests the course details again and closes the screen, and failure shows a network error
 * dialog.
 */
package com.dratabex.activity.other;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;

import com.hzganggangedu.student.R;
import com.dratabex.activity.BaseActivity;
import com.dratabex.common.CommonUtils;
import com.dratabex.common.image.ImageCacheManager;
import com.dratabex.edututors.DataCener;
import com.dratabex.eventbus.event.tutorinfo.TutorDeleteEvent;
import com.dratabex.rbean.main.tutor.TeachersViewCourseDetailsBean;

/**
 * 老师评价
 * 
 */
public class ActivityTeacherAppraisal extends BaseActivity {

	private TeachersViewCourseDetailsBean courseDetails;
	
	private String outTradeNo;//交易号

	private RadioButton goodRadio = null;
	private RadioButton averageRadio = null;
	private RadioButton poorRadio = null;
	private EditText commentEdit = null;

	private String rating = ""; // 评价等级
	private String comment = ""; // 对课程的意见或建议

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_teacher_appraisal);
		// The "trade_no" extra holds the whole course details object; if it is missing, outTradeNo
		// stays null.
		courseDetails = (TeachersViewCourseDetailsBean) getIntent().getSerializableExtra("trade_no");
		context = this;
		dataCenter = DataCener.getInstance();
		// netClient is only fetched when the data centre is not null.
		if (!CommonUtils.isNull(dataCenter)) {
			netClient = dataCenter.getNetClient();
		}
		imageCacheManager = ImageCacheManager.getInstance(context);

		// 评价等级
		goodRadio = (RadioButton) findViewById(R.id.appraisal_radiobutton1);
		averageRadio = (RadioButton) findViewById(R.id.appraisal_radiobutton2);
		poorRadio = (RadioButton) findViewById(R.id.appraisal_radiobutton3);
		// 对课程的意见或建议
		commentEdit = (EditText) findViewById(R.id.appraisal_item_edittext);
		//交易号
		if(courseDetails!=null){ 
			outTradeNo = courseDetails.getOut_trade_no();
		}
	}

	/**
	 * onEventMainThread task完成事件 ：处理网络请求状态和网络连接异常 Task执行结果
	 * 
	 * @param event
	 */
	public void onEventMainThread(TutorDeleteEvent event) {
		// Only result code 200 counts as success; any other code shows the error dialog.
		if (200 == (event.getResultCode())) {
			dataCenter.showToast(context, "评价成功！");
			netClient.viewCourseDetails(outTradeNo);
			finish();
		} else {
			showNetworkErrorDialog();
		}
	}

	/**
	 * 评价课程
	 * 
	 * @param v
	 */
	public void onevaluatecourse(View v) {
		// Rating codes are "2" for good and "1" for average; anything else, including no button
		// checked, is "0".
		if (goodRadio.isChecked()) {
			rating = "2";
		} else if (averageRadio.isChecked()) {
			rating = "1";
		} else {
			rating = "0";
		}
		comment = commentEdit.getText().toString().trim();
		// A comment of only whitespace is empty after trim, so it also blocks submission and shows
		// a prompt.
		if ("".equals(comment)) {
			dataCenter.showToast(context, "请您填写对课程的意见或建议");
		} else {
			netClient.submitCourseEvaluation(outTradeNo, rating, comment);
		}
	}

	/**
	 * 单选按钮
	 * 
	 * @param v
	 */
	public void radiobuttoncheck(View v) {
		// The buttons are cleared and set by hand so exactly one stays checked, whichever one was
		// tapped.
		switch (v.getId()) {
		case R.id.appraisal_radiobutton1:
			clearRadioButtons();
			goodRadio.setChecked(true);
			break;
		case R.id.appraisal_radiobutton2:
			clearRadioButtons();
			averageRadio.setChecked(true);
			break;
		case R.id.appraisal_radiobutton3:
			clearRadioButtons();
			poorRadio.setChecked(true);
			break;
		default:
			break;
		}
	}

	/**
	 * 清除RadioButton 状态
	 */
	private void clearRadioButtons() {
		goodRadio.setChecked(false);
		averageRadio.setChecked(false);
		poorRadio.setChecked(false);
	}

}
