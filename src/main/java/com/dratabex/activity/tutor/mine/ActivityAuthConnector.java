/*
 * Final step of tutor authentication. It collects recommender and emergency-contact details,
 * validates them, stores them in the shared data center and sends the whole application with
 * submitAuthInfo, using values that earlier steps left in the data center. onCreate picks the
 * certificate values by the type saved in the contact-address slot and refills the inputs, and
 * onDestroy writes the inputs back so they survive leaving the screen. The server's answer arrives
 * as a ChatEvent on the main thread, which closes the loading dialog and reports either success or
 * the kind of failure.
 */
package com.dratabex.activity.tutor.mine;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.baidu.mobstat.StatService;
import com.hzganggangedu.student.R;
import com.dratabex.activity.BaseActivity;
import com.dratabex.common.CommonUtils;
import com.dratabex.edututors.DataCener;
import com.dratabex.eventbus.event.ServerConfigEvent;
import com.dratabex.response.push.ChatEvent;
import com.dratabex.view.dialog.MyDialog;

/**
 * @ClassName: ActivityAuthConnector
 * @Description: 联系人信息
 */
public class ActivityAuthConnector extends BaseActivity {

	/**
	 * Returns null for a null Editable instead of throwing; onDestroy uses it for each field.
	 */
	private static String getStringValue(Editable str) {
		return null == str ? null : str.toString();
	}
	
	/**
	 * False for null or the empty string; used both for the required-field checks and to decide
	 * which saved slots to restore.
	 */
	private static boolean isNotEmpty(String str) {
		return null == str ? false : !"".equals(str);
	}


	private EditText recommendNameEdit = null;
	private EditText recommendPhoneEdit = null;
	private EditText instancyNameEdit = null;
	private EditText instancyRelationEdit = null;
	private EditText instancyPhoneEdit = null;

	/**
	 * Checks run in order, and the first failure shows a toast and returns: recommender name
	 * required, recommender phone required and valid, emergency phone valid if filled, consent box
	 * ticked. Emergency name and relation are optional.
	 */
	public void commit(View view) {
		if (this.recommendNameEdit.getText() == null
				|| !isNotEmpty(this.recommendNameEdit.getText().toString())) {
			DataCener.showToast(context, "推荐人姓名不为空！");
			return;
		}
		if (this.recommendPhoneEdit.getText() == null
				|| !isNotEmpty(this.recommendPhoneEdit.getText().toString())) {
			DataCener.showToast(context, "推荐人手机不为空！");
			return;
		} else if (this.recommendPhoneEdit.getText() != null
				&& !"".equals(this.recommendPhoneEdit.getText().toString())
				&& !CommonUtils.isValidPhone(this.recommendPhoneEdit.getText()
						.toString().trim())) {
			DataCener.showToast(context, "手机号码不正确");
			return;
		}
		
		// Unlike the recommender phone, an empty emergency phone passes; only a non-empty one is
		// checked with isValidPhone after trimming.
		if (this.instancyPhoneEdit.getText() != null
				&& !"".equals(this.instancyPhoneEdit.getText().toString())
				&& !CommonUtils.isValidPhone(this.instancyPhoneEdit.getText()
						.toString().trim())) {
			DataCener.showToast(context, "手机号码不正确");
			return;
		}
		if (!this.consentCheckBox.isChecked()) {
			DataCener.showToast(context, "您是否同意(样例平台老师认证合约)！");
			return;
		}
		
		// The recommender name and phone go into the introduction and honor slots and the
		// emergency fields into hobby, experience and certificate; submitAuthInfo reads them back
		// from those slots.
		dataCenter.setIntroduction(this.recommendNameEdit.getText().toString());
		dataCenter.setHonor(this.recommendPhoneEdit.getText().toString());
		
		if(this.instancyNameEdit.getText() != null){
			dataCenter.setHobby(this.instancyNameEdit.getText().toString());
		}
		if(this.instancyRelationEdit.getText() != null){
			dataCenter.setExperience(this.instancyRelationEdit.getText().toString());
		}
		if(this.instancyPhoneEdit.getText() != null){
			dataCenter.setCertificate(this.instancyPhoneEdit.getText().toString());
		}		
		
		// 提交认证信息
		netClient.submitAuthInfo(
				dataCenter.getUserPhone(),
				dataCenter.getUserEmail(),
				dataCenter.getUserAddress(), 
				dataCenter.getUserAvatar(),
				dataCenter.getUserGrade(),
				dataCenter.getUserSubject(),
				dataCenter.getUserRealName(), 
				dataCenter.getIdCardNumber(),
				certName, 
				certNumber,
				certIssuer,
				certDate, 				
				dataCenter.getHobby(), 
				dataCenter.getExperience(),
				dataCenter.getCertificate(),
				dataCenter.getIntroduction(), 
				dataCenter.getHonor(),
				dataCenter.getServiceArea(), 
				dataCenter.getPriceRange(),
				dataCenter.getAvailableTime(), 
				dataCenter.getContactPhone(),
				dataCenter.getContactEmail(), 
				selectedCertificate,
				dataCenter.getUserGender(), 
				dataCenter.getUserCity(),
				dataCenter.getUserSchool());
		// The loading dialog is shown after the request is sent and is dismissed by
		// onEventMainThread(ChatEvent) when the answer arrives.
		waitDialog = dataCenter.createLoadingDialog(context, "");
		waitDialog.show();
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		if (ev.getAction() == MotionEvent.ACTION_DOWN) {
			View v = getCurrentFocus();
			if (dataCenter.isTouchOutsideEditText(v, ev))
				dataCenter.hideKeyboard(v.getWindowToken());

		}
		return super.dispatchTouchEvent(ev);

	}

	/**
	 * Certificate values are set in onCreate from the saved type; they stay null when the type is
	 * neither "0" nor "1".
	 */
	private String certName = null;
	private String certNumber = null;
	private String certIssuer = null;
	private String certDate = null;

	private String typeFirstCode = "0";
	private String typeSecondCode = "1";
	private String typeThirdCode = "2";

	/**
	 * Certificate key sent with the submission: certificateKey1 for type "0", certificateKey3 for
	 * type "1", otherwise null.
	 */
	private String selectedCertificate = null;

	private String certificateKey1 = "certificate1";
	private String certificateKey2 = "certificate2";
	private String certificateKey3 = "certificate3";
	private String certificateKey4 = "certificate4";
	private String certificateKey5 = "certificate5";
	
	private CheckBox consentCheckBox = null;
	private Dialog waitDialog = null;
	private TextView agreeText = null;
	/**
	 * Fills dataCenter and netClient from the singleton when they are still null, before anything
	 * reads them.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_auth_connector);
		if (dataCenter == null)
			dataCenter = DataCener.getInstance();
		if (netClient == null)
			netClient = dataCenter.getNetClient();
		context = this;
		
		if (dataCenter != null){
			// The type in the contact-address slot decides which four data-center slots feed the
			// certificate fields.
			String type = dataCenter.getContactAddress();
			if (typeFirstCode.equals(type)) {
				certName = dataCenter.getBankAccount();
				certNumber = dataCenter.getQqNumber();
				certIssuer = dataCenter.getWechatId();
				certDate = dataCenter.getTeachingStyle();
				selectedCertificate = certificateKey1;
			}
			if (typeSecondCode.equals(type)) {
				certName = dataCenter.getSchoolType();
				certNumber = dataCenter.getEducation();
				certIssuer = dataCenter.getMajor();
				certDate = dataCenter.getGraduationYear();
				selectedCertificate = certificateKey3;
			}			
		}			
		recommendNameEdit = (EditText) findViewById(R.id.auth_recommend_name);
		recommendPhoneEdit = (EditText) findViewById(R.id.auth_recommend_phone);

		instancyNameEdit = (EditText) findViewById(R.id.auth_instancy_name);
		instancyRelationEdit = (EditText) findViewById(R.id.auth_instancy_relation);
		instancyPhoneEdit = (EditText) findViewById(R.id.auth_instancy_phone);

		agreeText = (TextView) findViewById(R.id.auth_agree);
		consentCheckBox = (CheckBox) findViewById(R.id.auth_consent);

		agreeText.setOnClickListener(new AuthConnectorClickListener(this));

		// Refills the inputs from slots saved by an earlier commit or onDestroy, so reopening the
		// screen restores the typed values.
		if (dataCenter != null) {
			if(isNotEmpty(dataCenter.getIntroduction())){
				recommendNameEdit.setText(dataCenter.getIntroduction());
			}
			if(isNotEmpty(dataCenter.getHonor())){
				recommendPhoneEdit.setText(dataCenter.getHonor());
			}

			if(isNotEmpty(dataCenter.getHobby())){
				instancyNameEdit.setText(dataCenter.getHobby());
			}
			if(isNotEmpty(dataCenter.getExperience())){
				instancyRelationEdit.setText(dataCenter.getExperience());
			}
			if(isNotEmpty(dataCenter.getCertificate())){
				instancyPhoneEdit.setText(dataCenter.getCertificate());
			}
		}
	}
	
	/**
	 * Saves all five inputs back to their slots before teardown, empty ones included, so a later
	 * onCreate restores them or skips them.
	 */
	@Override
	protected void onDestroy() {
		dataCenter.setIntroduction(getStringValue(this.recommendNameEdit.getText()));
		dataCenter.setHonor(getStringValue(this.recommendPhoneEdit.getText()));
		dataCenter.setHobby(getStringValue(this.instancyNameEdit.getText()));
		dataCenter.setExperience(getStringValue(this.instancyRelationEdit.getText()));
		dataCenter.setCertificate(getStringValue(this.instancyPhoneEdit.getText()));

		super.onDestroy();
	}

	public void onEventMainThread(ServerConfigEvent event) {
		dataCenter.handleServerConfig(event);
	}

	/**
	 * Code 200 shows a success dialog and sets identity authentication to "1" in the cached login
	 * info, which ActivityAuthOne reads. Any exception from that update is ignored, so the dialog
	 * still gets its finish listener.
	 */
	public void onEventMainThread(ChatEvent event) {
		this.waitDialog.dismiss();
		if (event.getCode() == 200) {
			MyDialog dialog = showDialog("认证信息提交成功,我们将会在七个工作日内对您的信息进行审核，请您耐心等待！");
			try{
				if(DataCener.getInstance() != null){
					DataCener.getInstance().getLoginResponse().getInfobean().setIdcard_authentication("1");
				}
				
				DataCener.getInstance().setSessionId("1");
			} catch (Exception e) {

			}
			dialog.setSubmitListener(
					new AuthConnectorFinishListener(this));
		} else {
			String message = "认证信息提交失败！";
			// Codes 0 and -1 both disconnect the comet connection, with a network or a timeout
			// message; any other non-200 code keeps the generic failure text.
			switch (event.getCode()) {
			case 0:
				message = "请求出错,请检查网络!";
				try {
					this.dataCenter.getNetClient().disconnectComet();
				} catch (Exception e) {
					e.printStackTrace();
				}
				break;
			case -1:
				try {
					this.dataCenter.getNetClient().disconnectComet();
				} catch (Exception e) {
					e.printStackTrace();
				}
				message = "认证信息提交超时,请重新提交!";
				break;
			}
			DataCener.showToast(this.context, message);
		}
	}


	@Override
	protected void onPause() {
        super.onPause();
		StatService.onPause(this);
	}

	@Override
	protected void onResume() {
        super.onResume();
		StatService.onResume(this);
	}
}
