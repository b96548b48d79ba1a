/*
 * Lets the user enter a personal achievement's date, name and description and send it to the
 * server, either as a new entry or as an edit of the entry passed in the intent's "bean" extra.
 * onCreate prefills the form from that bean when it is present and attaches either the add or the
 * update click listener; each listener is a separate class handed this activity. validateInput
 * parses the inputs into the takeTime, achievementName and description fields and shows the
 * loading dialog, and addAchieve or updateAchieve sends a request. The reply arrives as an event
 * that dismisses the dialog and closes the screen on code 200 or shows a failure dialog.
 */
package com.dratabex.activity.mycenter.mypage;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.hzganggangedu.student.R;
import com.dratabex.activity.BaseActivity;
import com.dratabex.common.CommonUtils;
import com.dratabex.edututors.DataCener;
import com.dratabex.eventbus.event.tutorinfo.PingTutorEvent;
import com.dratabex.eventbus.event.tutorinfo.TutorPrevEvent;
import com.dratabex.rbean.main.tutor.TAddPersonAchieveInfoBean;
import com.dratabex.view.popupwindow.DateSelectPopupWindow;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;

public class ActivityAddPersonAchieve extends BaseActivity {

	/**
	 * 获得成就时间
	 */
	TextView achieveTimeView=null;

	/**
	 * 成就名称
	 */
	private EditText achieveNameEdit=null;

	/**
	 * 详细描述
	 */
	private EditText descriptionEdit=null;

	/**
	 * 传递过来的参数
	 */
	TAddPersonAchieveInfoBean infoBean;

	private Button submitButton= null;

	/**
	 * 领取成就时间
	 */
	Long takeTime;

	/**
	 * 成就名称
	 */
	String achievementName;

	/**
	 * 详细描述
	 */
	String description;

	Context activityContext;

	DateSelectPopupWindow datePicker;

	/**
	 * The same pattern formats the bean's timestamp for display and parses the view text back, so
	 * a prefilled date round-trips to the start of that day in the default time zone.
	 */
	private DateFormat dateFormat;

	private Dialog loadingDialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.activity_add_personachieve);

		infoBean = (TAddPersonAchieveInfoBean) getIntent().getSerializableExtra("bean");
		// Created here but shown only by validateInput; both result handlers dismiss it.
		loadingDialog = dataCenter.showLoading(this);

		datePicker=new DateSelectPopupWindow(this);

		dateFormat = new SimpleDateFormat("yyyy-MM-dd");

		activityContext=this;

		achieveTimeView=(TextView) this.findViewById(R.id.achieve_time);
		// Preselects today in the picker. Calendar.MONTH is zero-based, so for March the value 2
		// is passed.
		Calendar date = Calendar.getInstance();
		int year = date.get(Calendar.YEAR);
		int month = date.get(Calendar.MONTH);
		int day = date.get(Calendar.DAY_OF_MONTH);
		datePicker.check(year, month, day);
		datePicker.setSelectListener(new AchieveDateSetListener(this));
		achieveTimeView.setOnClickListener(timeClickListener);

		achieveNameEdit=(EditText) this.findViewById(R.id.achieve_name);
		descriptionEdit=(EditText) this.findViewById(R.id.achieve_description);
		submitButton=(Button) this.findViewById(R.id.submit_button);

		// A bean in the intent means edit mode: the button is relabelled, the fields are prefilled
		// and the update listener is attached instead of the add listener.
		if(null != infoBean){
			submitButton.setText("修改");

			Long takeTimeMillis = infoBean.getTake_time();
			// When take_time is absent the date view is not filled, so the user has to pick a date
			// before validateInput accepts the form.
			if (takeTimeMillis!=null) {
				String takeTime=dateFormat.format(takeTimeMillis);
				achieveTimeView.setText(""+takeTime);
			}
			achieveNameEdit.setText(CommonUtils.toDisplayText(infoBean.getAchievement_name()));
			descriptionEdit.setText(CommonUtils.toDisplayText(infoBean.getDescription()));


			//修改
			submitButton.setOnClickListener(updateClickListener);
		}else{
			submitButton.setOnClickListener(addClickListener);
		}
	}


	/**
	 * These initializers run during construction, before onCreate has found any view; the
	 * listeners are only attached to views later in onCreate.
	 */
	private View.OnClickListener addClickListener = new AchieveSubmitClickListener(ActivityAddPersonAchieve.this);

	private View.OnClickListener updateClickListener = new AchieveUpdateClickListener(ActivityAddPersonAchieve.this);

	private View.OnClickListener timeClickListener=new AchievePopupClickListener(this);

	/**
	 * 提交新的个人成就
	 */
	void addAchieve(Long takeTime, String name, String description) {
		netClient.addPersonAchieve(takeTime, name, description);
	}

	/**
	 * 修改已有的个人成就
	 */
	void updateAchieve(Long takeTime, String name, String description) {
		// The request needs the id of the entry being edited; without an id nothing is sent and a
		// toast is shown instead.
		Long achievementId = infoBean.getAchievement_id();
		if (infoBean != null && achievementId != null) {
			netClient.updatePersonAchieve(achievementId, takeTime, name, description);
		} else {
			DataCener.showToast(activityContext, "网络异常");
		}
	}

	/**
	 * 校验界面输入，通过后显示加载框
	 */
	final Boolean validateInput() {
		String achieveTime = achieveTimeView.getText().toString().trim();

		try {
			// parse throws ParseException on empty or non-matching text, which covers both a date
			// never picked and a malformed one; extra characters after a valid date are ignored by
			// DateFormat.parse.
			takeTime = dateFormat.parse(achieveTime).getTime();
		} catch (ParseException e) {
			DataCener.showToast(activityContext, "输入的时间格式错误或您还没输入时间");

			return false;
		}

		achievementName = achieveNameEdit.getText().toString().trim();

		// The text is trimmed first, so a name made only of spaces counts as empty.
		if ("".equals(achievementName)) {
			DataCener.showToast(activityContext, "请输入成就名称");

			return false;
		}

		description = descriptionEdit.getText().toString().trim();

		if ("".equals(description)) {
			DataCener.showToast(activityContext, "请输入详细描述");

			return false;
		}

		// Shown only after every check passes, so a rejected form leaves no dialog waiting for a
		// result event.
		loadingDialog.show();
		return true;
	}

	/**
	 * Result of an update request: on code 200 the screen closes, otherwise the dialog is
	 * dismissed and a failure dialog is shown while the form keeps its text.
	 */
	public void onEventMainThread(PingTutorEvent event) {
		loadingDialog.dismiss();

		if (200 == event.getResultCode()) {
			finish();
		} else {
			showDialog("更新失败");
		}
	}

	/**
	 * Result of an add request, handled the same way as an update but with a different failure
	 * message.
	 */
	public void onEventMainThread(TutorPrevEvent event) {
		loadingDialog.dismiss();

		if (200 == event.getResultCode()) {
			finish();
		} else {
			showDialog("提交失败");
		}
	}
}
