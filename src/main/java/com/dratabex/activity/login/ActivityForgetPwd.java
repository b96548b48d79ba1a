package com.dratabex.activity.login;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Telephony;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.baidu.mobstat.StatService;
import com.hzganggangedu.student.R;
import com.dratabex.activity.BaseActivity;
import com.dratabex.eventbus.event.ForgetPasswordEvent;
import com.dratabex.eventbus.event.VerifyCodeEvent;
import com.dratabex.view.dialog.MyDialog;

/**
 * Password reset: phone, SMS code and a new password. The code button counts down a minute after
 * each request; a successful reset shows a dialog that closes the screen.
 */
public class ActivityForgetPwd extends BaseActivity {

	String phone = null;
	String password = null;
	String verifyCode = null;
	EditText phoneEdit = null;
	EditText codeEdit = null;
	EditText passwordEdit = null;
	TextView clearPhoneView;
	TextView clearCodeView;
	TextView clearPasswordView;
	Button getVerifyButton = null;
	private Button submitButton = null;
	Dialog loadingDialog = null;

	int countdownSeconds;
	/**
	 * The countdown loop keeps running while this is true, and only CountdownHandler sets it back
	 * to false.
	 */
	boolean countingDown = true;
	/**
	 * Each code request sets this to false, so the button shows "重新发送" rather than "获取验证码" when
	 * the countdown ends.
	 */
	boolean verifyRequested = true;

	/**
	 * Built with the activity on the main thread, so countdown messages are handled there and can
	 * update views.
	 */
	Handler handler = new CountdownHandler(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_forget_pwd);

		phoneEdit = (EditText) findViewById(R.id.forget_phone_edit);
		codeEdit = (EditText) findViewById(R.id.forget_code_edit);
		passwordEdit = (EditText) findViewById(R.id.forget_password_edit);
		clearPhoneView = (TextView) findViewById(R.id.forget_clear_phone);
		clearCodeView = (TextView) findViewById(R.id.forget_clear_code);
		clearPasswordView = (TextView) findViewById(R.id.forget_clear_password);
		getVerifyButton = (Button) findViewById(R.id.forget_get_verify);
		submitButton = (Button) findViewById(R.id.forget_submit_btn);

		clearPhoneView.setVisibility(View.INVISIBLE);
		clearCodeView.setVisibility(View.INVISIBLE);
		clearPasswordView.setVisibility(View.INVISIBLE);

		phoneEdit.addTextChangedListener(phoneWatcher);
		codeEdit.addTextChangedListener(codeWatcher);
		passwordEdit.addTextChangedListener(passwordWatcher);
		clearPhoneView.setOnClickListener(clearPhoneListener);
		clearCodeView.setOnClickListener(clearCodeListener);
		clearPasswordView.setOnClickListener(clearPasswordListener);

		getVerifyButton.getPaint().setAntiAlias(true);
		getVerifyButton.setOnClickListener(new ForgetPwdVerifyClickListener(this));

		// Shown on submit. The ForgetPasswordEvent handler dismisses it.
		loadingDialog = dataCenter.createLoadingDialog(context, "正在提交");
		submitButton.setOnClickListener(new ForgetPwdSubmitListener(this));
	}

	private TextWatcher phoneWatcher = new ForgetPwdPhoneWatcher(this);

	private TextWatcher codeWatcher = new ForgetPwdCodeWatcher(this);

	private TextWatcher passwordWatcher = new ForgetPwdPasswordWatcher(this);

	private View.OnClickListener clearPhoneListener = new ForgetPwdClearPhoneListener(this);

	private View.OnClickListener clearCodeListener = new ForgetPwdClearCodeListener(this);

	private View.OnClickListener clearPasswordListener = new ForgetPwdClearPasswordListener(this);

	public void onEventMainThread(VerifyCodeEvent resultEvent) {
		if (resultEvent.getCode() == 200) {
			dataCenter.showToast(context, "已发送，请查收");
		} else {
			showDialog("验证码请求失败!");
		}
	}

	/**
	 * Code 200 shows a dialog whose button, or the back key, closes the screen. 1300 means a wrong
	 * code. The loading dialog is dismissed in every branch.
	 */
	public void onEventMainThread(ForgetPasswordEvent resultEvent) {
		loadingDialog.dismiss();
		if (resultEvent.getCode() == 200) {
			MyDialog dialog = showDialog("密码重置成功，请重新登录!");
			dialog.setSubmitListener(new DialogCancelFinishListener(this, dialog));
			dialog.setOnCancelListener(new ForgetPwdCancelListener(this));
		} else if (resultEvent.getCode() == 1300) {
			showDialog("验证码错误，请获取验证码");
		} else {
			showDialog("密码重置失败，请重试！");
		}
	}

	private final BroadcastReceiver smsReceiver = new SmsReceiver(this);

	@Override
	protected void onPause() {
		super.onPause();
		// Paired with onResume, so SMS codes are read only while the screen is visible.
		unregisterReceiver(smsReceiver);
		StatService.onPause(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		IntentFilter filter = new IntentFilter(Telephony.Sms.Intents.SMS_RECEIVED_ACTION);
		registerReceiver(smsReceiver, filter);
		StatService.onResume(this);
	}

	@Override
	protected void onDestroy() {
		// Ends the countdown loop with the screen.
		countingDown = false;
		super.onDestroy();
	}

	/**
	 * Same rule as ActivityRegister.isDigits: a non-blank string of ASCII digits.
	 */
	public static boolean isDigits(String str) {
		return ActivityRegister.isDigits(str);
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		// A press outside the focused text field hides the keyboard; the event is dispatched
		// either way.
		if (ev.getAction() == MotionEvent.ACTION_DOWN) {
			View v = getCurrentFocus();
			if (dataCenter.isTouchOutsideEditText(v, ev)) {
				dataCenter.hideKeyboard(v.getWindowToken());
			}
		}
		return super.dispatchTouchEvent(ev);
	}
}
