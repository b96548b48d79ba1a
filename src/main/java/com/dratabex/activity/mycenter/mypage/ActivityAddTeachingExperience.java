/*
 * Lets the user enter a teaching experience with start and end dates, a place and a description,
 * and submit it as new or as an edit of the bean passed in the intent. onCreate builds one date
 * picker per date, preselects today in both, prefills the form in edit mode and picks the add or
 * update listener. validateInput parses both date texts into startTime and endTime, trims the
 * place and description into fields and shows the loading dialog; addExperience or
 * updateExperience sends them. A result event then dismisses the dialog and either finishes or
 * shows a failure dialog.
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
import com.dratabex.eventbus.event.tutorinfo.ResumeTutorEvent;
import com.dratabex.eventbus.event.tutorinfo.TutorSearchEvent;
import com.dratabex.rbean.main.tutor.TAddTeachingExperienceInfoBean;
import com.dratabex.view.popupwindow.DateSelectPopupWindow;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * 添加教学经验界面
 */
public class ActivityAddTeachingExperience extends BaseActivity {
	
	private Button submitButton;
	
	/**
	 * 开始时间
	 */
	TextView startTimeView = null;
	
	/**
	 * 结束时间
	 */
	TextView endTimeView = null;

	/**
	 * 教学地点
	 */
	private EditText addressEdit=null;

	/**
	 * 详细描述
	 */
	private EditText descriptionEdit=null;
	
	/**
	 * 传递过来的参数
	 */
	TAddTeachingExperienceInfoBean infoBean;

	Context activityContext;

	/**
	 * Two separate pickers, so each date keeps its own selection and has its own select listener
	 * writing to its own view.
	 */
	DateSelectPopupWindow startDatePicker,endDatePicker;
	
	/**
	 * Used both to format the bean's timestamps for display and to parse the view texts back, so
	 * the two directions agree on yyyy-MM-dd.
	 */
	private DateFormat dateFormat;
	
	/**
	 * Milliseconds of the parsed dates; null until validateInput first parses both successfully.
	 */
	Long startTime = null;
	Long endTime = null;
	String address;
	String experienceDescription;
	private Dialog loadingDialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.activity_addteach_experience);

		infoBean = (TAddTeachingExperienceInfoBean) getIntent().getSerializableExtra("bean");
		loadingDialog = dataCenter.showLoading(this);

		startDatePicker = new DateSelectPopupWindow(this);
		endDatePicker = new DateSelectPopupWindow(this);
		dateFormat = new SimpleDateFormat("yyyy-MM-dd");
		
		activityContext = this;
		
		startTimeView = (TextView) this.findViewById(R.id.teach_starttime);
		endTimeView = (TextView) this.findViewById(R.id.teach_endtime);
		// Both pickers start on today's date; Calendar.MONTH is zero-based, so a month of 0 means
		// January.
		Calendar date = Calendar.getInstance();
		int year = date.get(Calendar.YEAR);
		int month = date.get(Calendar.MONTH);
		int day = date.get(Calendar.DAY_OF_MONTH);
		// initWindow is called on each picker before check and before its listener is set.
		startDatePicker.initWindow();
		endDatePicker.initWindow();
		startDatePicker.check(year, month, day);
		endDatePicker.check(year, month, day);
		startDatePicker.setSelectListener(new TeachingExperienceDateSetListener(this));
		endDatePicker.setSelectListener(new TeachingExperienceEndDateSetListener(this));
		
		startTimeView.setOnClickListener(startTimeClickListener);
		endTimeView.setOnClickListener(endTimeClickListener);

		addressEdit=(EditText) this.findViewById(R.id.teach_part);
		descriptionEdit=(EditText) this.findViewById(R.id.detailed_description);

		submitButton=(Button) this.findViewById(R.id.submit_button);
		// Edit mode: the button is relabelled, the dates, place and description are prefilled and
		// the update listener is attached.
		if(null != infoBean){
			submitButton.setText("修改");

			Long startMillis = infoBean.getStart_time();
			Long endMillis = infoBean.getEnd_time();

			// Dates are shown only when both timestamps exist; a bean with only one of them leaves
			// both date views unfilled, and the user must pick both before submitting.
			if(infoBean.getStart_time() != null && (endMillis != null)){
				String strTime = "";
				// Each string stays empty if CommonUtils.isEmpty reports its timestamp empty, so a
				// view may receive an empty text.
				if(!CommonUtils.isEmpty((Object)startMillis))
				{
					strTime = dateFormat.format(startMillis);
				}

				String endTime = "";
				if(!CommonUtils.isEmpty((Object)endMillis))
				{
					endTime = dateFormat.format(endMillis);
				}
				if(null != startMillis && null != endMillis)
				{
					startTimeView.setText(strTime);
					endTimeView.setText(endTime);
				}
			}
			addressEdit.setText(CommonUtils.toDisplayText(infoBean.getAddress()));
			descriptionEdit.setText(CommonUtils.toDisplayText(infoBean.getDescription()));

			//修改
			submitButton.setOnClickListener(updateClickListener);
		}else{
			submitButton.setOnClickListener(addClickListener);
		}
	}

	private View.OnClickListener addClickListener = new TeachingExperienceSubmitClickListener(ActivityAddTeachingExperience.this);

	private View.OnClickListener updateClickListener = new TeachingExperienceUpdateClickListener(ActivityAddTeachingExperience.this);

	/**
	 * Start and end date views use different popup listener classes, each given this activity.
	 */
	private View.OnClickListener startTimeClickListener = new TeachingExperiencePopupClickListener(this);

	private View.OnClickListener endTimeClickListener = new TeachingExperienceSecondPopupClickListener(this);

	/**
	 * 提交新的教学经验
	 */
	void addExperience(Long startTime, Long endTime, String address, String description) {
		netClient.addTeachingExperience(startTime, endTime, address, description);
	}

	/**
	 * 修改已有的教学经验
	 */
	void updateExperience(Long startTime, Long endTime, String address, String description) {
		// The update needs the id of the experience being edited; without it the request is
		// skipped and a toast is shown.
		Long experienceId = infoBean.getTeach_experience_id();
		if (infoBean != null && experienceId != null) {
			netClient.updateTeachingExperience(infoBean.getTeach_experience_id(), startTime, endTime, address, description);
		} else {
			DataCener.showToast(activityContext, "网络异常");
		}
	}

	/**
	 * 校验界面输入，通过后显示加载框
	 */
	final Boolean validateInput() {
		// These local strings hide the Long fields of the same name, which is why the parse
		// results are stored through this.
		String startTime = startTimeView.getText().toString().trim();
		String endTime = endTimeView.getText().toString().trim();

		try {
			// The start date is parsed and stored before the end date, so if only the end date
			// fails, startTime already holds the new value while false is returned; the order
			// between the two dates is not checked here.
			this.startTime = dateFormat.parse(startTime).getTime();
			this.endTime = dateFormat.parse(endTime).getTime();
		} catch (ParseException e) {
			DataCener.showToast(activityContext, "输入的时间格式错误或您还没输入时间");
			return false;
		}

		address = addressEdit.getText().toString().trim();

		// Trimmed values, so a place or description made only of spaces is rejected.
		if ("".equals(address)) {
			DataCener.showToast(activityContext, "请输入教学地点");

			return false;
		}
		
		experienceDescription = descriptionEdit.getText().toString().trim();

		if ("".equals(experienceDescription)) {
			DataCener.showToast(activityContext, "请输入详细描述");

			return false;
		}

		// Shown only after all checks pass; the result handlers are what dismiss it.
		loadingDialog.show();
		return true;
	}
	
	/**
	 * Update result: code 200 closes the screen, any other code keeps the form and shows the
	 * update-failure dialog.
	 */
	public void onEventMainThread(ResumeTutorEvent event) {
		loadingDialog.dismiss();

		if (200 == event.getResultCode()) {
			finish();
		} else {
			showDialog("更新失败");
		}
	}

	/**
	 * Add result, handled like an update but with the submit-failure message.
	 */
	public void onEventMainThread(TutorSearchEvent event) {
		loadingDialog.dismiss();

		if (200 == event.getResultCode()) {
			finish();
		} else {
			showDialog("提交失败");
		}
	}
}
