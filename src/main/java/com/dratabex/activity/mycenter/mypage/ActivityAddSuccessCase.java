/*
 * Lets the user enter a success case (name, grade, school, description) and submit it as a new
 * case or as an edit of the case passed in the intent's "bean" extra. onCreate prefills the four
 * fields in edit mode and attaches the add or update listener. validateInput trims and checks the
 * inputs into fields and shows the loading dialog; addSuccessCase or updateSuccessCase sends the
 * request, and one of two result events dismisses the dialog and either finishes or shows a
 * failure dialog.
 */
package com.dratabex.activity.mycenter.mypage;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.hzganggangedu.student.R;
import com.dratabex.activity.BaseActivity;
import com.dratabex.common.CommonUtils;
import com.dratabex.edututors.DataCener;
import com.dratabex.eventbus.event.tutorinfo.IntegerEvent;
import com.dratabex.eventbus.event.tutorinfo.TickTutorEvent;
import com.dratabex.rbean.main.tutor.TAddSuccessCaseInfoBean;

public class ActivityAddSuccessCase extends BaseActivity {

	/**
	 * The four inputs; name, grade and description are required by validateInput, while the school
	 * may be left empty.
	 */
	EditText nameEdit=null;
	EditText gradeEdit=null;
	EditText schoolEdit=null;
	EditText descriptionEdit=null;

	/**
	 * 传递过来的参数
	 */
	TAddSuccessCaseInfoBean caseInfoBean;

	/**
	 * Trimmed copies of the inputs, written by validateInput as each check is reached, so after a
	 * failure only the fields before the failing one are updated.
	 */
	String successName;
	String grade;
	String schoolName;
	String successDescription;

	Context activityContext;

	private Button submitButton= null;

	Dialog loadingDialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.activity_add_successcase);
		caseInfoBean = (TAddSuccessCaseInfoBean) getIntent().getSerializableExtra("bean");

		// The dialog is only shown by validateInput and only dismissed by the two result handlers.
		loadingDialog = dataCenter.showLoading(this);
		activityContext=this;

		nameEdit=(EditText) this.findViewById(R.id.success_name);
		gradeEdit=(EditText) this.findViewById(R.id.success_grade);
		schoolEdit=(EditText) this.findViewById(R.id.success_school);
		descriptionEdit=(EditText) this.findViewById(R.id.success_description);

		submitButton=(Button) this.findViewById(R.id.submit_button);

		// With a bean the button is relabelled and the fields are filled through
		// CommonUtils.toDisplayText; without one the screen starts blank and adds a new case.
		if(null != caseInfoBean){
			submitButton.setText("修改");

			nameEdit.setText(CommonUtils.toDisplayText(caseInfoBean.getName()));
			gradeEdit.setText(CommonUtils.toDisplayText(caseInfoBean.getGrade()));
			schoolEdit.setText(CommonUtils.toDisplayText(caseInfoBean.getSchool_name()));
			descriptionEdit.setText(CommonUtils.toDisplayText(caseInfoBean.getDescription()));

			//修改
			submitButton.setOnClickListener(updateClickListener);

		}else{
			//提交
			submitButton.setOnClickListener(addClickListener);
		}
	}

	private View.OnClickListener addClickListener=new SuccessCaseSubmitClickListener(this);
	private View.OnClickListener updateClickListener=new SuccessCaseUpdateClickListener(this);

	/**
	 * 校验界面输入，通过后显示加载框
	 */
	final Boolean validateInput() {
		// Checks run in order name, grade, description; the first empty one shows its toast and
		// stops, so only one message appears per tap.
		successName = nameEdit.getText().toString().trim();

		if ("".equals(successName)) {
			DataCener.showToast(activityContext, "请输入名字");

			return false;
		}

		grade = gradeEdit.getText().toString().trim();

		if ("".equals(grade)) {
			DataCener.showToast(activityContext, "请输入年级");

			return false;
		}

		// The school is read without a check, so an empty string is passed on as is.
		schoolName = schoolEdit.getText().toString().trim();
		successDescription = descriptionEdit.getText().toString().trim();

		if ("".equals(successDescription)) {
			DataCener.showToast(activityContext, "请输入详细描述");

			return false;
		}

		// Reached only when every required field is non-empty after trimming.
		loadingDialog.show();
		return true;
	}

	/**
	 * 提交新的成功案例
	 */
	void addSuccessCase(String name, String grade, String school, String description) {
		netClient.addSuccessCase(name, grade, school, description);
	}

	/**
	 * 修改已有的成功案例
	 */
	void updateSuccessCase(String name, String grade, String school, String description) {
		// Editing needs the id of the case the screen was opened with; without it no request is
		// made and a toast is shown.
		Long caseId = caseInfoBean.getSuccessful_case_id();
		if (caseInfoBean != null && caseId != null) {
			netClient.updateSuccessCase(caseId, name, grade, school, description);
		} else {
			DataCener.showToast(activityContext, "网络异常");
		}
	}

	/**
	 * Result of an update: code 200 closes the screen, any other code keeps the form and shows a
	 * failure dialog.
	 */
	public void onEventMainThread(TickTutorEvent event) {
		loadingDialog.dismiss();

		if (200 == event.getResultCode()) {
			finish();
		} else {
			showDialog("更新失败");
		}
	}

	/**
	 * 添加成功案例的结果
	 * @param event
	 */
	public void onEventMainThread(IntegerEvent event) {
		// Result of an add, handled like an update but with the submit-failure message.
		loadingDialog.dismiss();

		if (200 == event.getResultCode()) {
			finish();
		} else {
			showDialog("提交失败");
		}
	}
}
