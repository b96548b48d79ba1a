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
import com.dratabex.common.CommonUtils;
import com.dratabex.common.PushLoginHandler;
import com.dratabex.eventbus.event.LoginEvent;
import com.dratabex.view.dialog.MyBigDialog;

/**
 * Login screen: account and password. A successful login keeps the token through
 * DataCener.handleLogin and closes the screen, returning to the one that opened it; a failed one
 * shows the error dialog. Links open registration and password reset.
 */
public class ActivityLogin extends BaseActivity {

	EditText accountEdit = null;
	EditText passwordEdit = null;
	TextView clearAccountView;
	TextView clearPasswordView;
	private Button loginButton = null;
	private TextView registerView = null;
	private TextView forgetPwdView = null;
	Dialog loadingDialog = null;

	String account = null;
	String password = null;

	/** Tag of the LoginEvent this screen started; other screens' logins are left alone. */
	final String logTag = "ActivityLogin";

	Handler handler = new LoginHandler(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_login);

		accountEdit = (EditText) findViewById(R.id.login_user_edit);
		passwordEdit = (EditText) findViewById(R.id.login_passwd_edit);
		clearAccountView = (TextView) findViewById(R.id.input_delete1);
		clearPasswordView = (TextView) findViewById(R.id.input_delete3);
		loginButton = (Button) findViewById(R.id.login_login_btn);
		registerView = (TextView) findViewById(R.id.login_register);
		forgetPwdView = (TextView) findViewById(R.id.login_forget_pwd);

		accountEdit.addTextChangedListener(accountWatcher);
		passwordEdit.addTextChangedListener(passwordWatcher);
		clearAccountView.setOnClickListener(clearAccountListener);
		clearPasswordView.setOnClickListener(clearPasswordListener);
		registerView.setOnClickListener(new OpenRegisterListener(this));
		forgetPwdView.setOnClickListener(new OpenForgetPwdListener(this));

		// The last account that logged in is filled in again.
		String lastAccount = CommonUtils.getPreference(this, "login_username");
		if (!CommonUtils.isEmpty(lastAccount)) {
			accountEdit.setText(lastAccount);
		} else {
			clearAccountView.setVisibility(View.INVISIBLE);
		}
		clearPasswordView.setVisibility(View.INVISIBLE);

		// Dismissed by the LoginEvent handler whatever the result.
		loadingDialog = dataCenter.createLoadingDialog(context, "正在登录");
		loginButton.setOnClickListener(new LoginSubmitListener(this));

		// Push type 17 means this account was logged in elsewhere and the token was dropped.
		if (getIntent().getIntExtra("pushtype", -1) == 17) {
			showTitledDialog("您的帐号在其他地点登陆，请重新登陆。", "好的");
		}
	}

	private TextWatcher accountWatcher = new AccountClearWatcher(this);

	private TextWatcher passwordWatcher = new PasswordClearWatcher(this);

	private View.OnClickListener clearAccountListener = new ClearAccountListener(this);

	private View.OnClickListener clearPasswordListener = new ClearPasswordListener2(this);

	/**
	 * Handles only the login tagged with logTag. Code 200 keeps the token and closes the screen;
	 * any other code keeps the screen open behind the error dialog.
	 */
	public void onEventMainThread(LoginEvent event) {
		if (!logTag.equals(event.getTag())) {
			return;
		}
		loadingDialog.dismiss();
		if (event.getCode() == 200) {
			dataCenter.handleLogin(event);
			CommonUtils.updateLoginState(this);

			PushLoginHandler pushHandler = new PushLoginHandler(context, dataCenter, event);
			pushHandler.checkPushUser();
			finish();
		} else {
			// The saved password was not accepted, so it is not kept.
			dataCenter.setLoginPassword(null);
			MyBigDialog myDialog = new MyBigDialog(this, (byte) 0);
			if (event.getCode() == -1) {
				myDialog.setContentText("网络连接失败，\n请重试！");
			} else {
				myDialog.setContentText("帐号或密码错误，\n请重试！");
			}
			myDialog.setSubmitListener(new LoginDismissDialogListener(this, myDialog));
			myDialog.hideCancel();
			myDialog.show();
		}
	}

	/**
	 * ActivityRegister posts "registersuccess" once the new account is logged in; this screen,
	 * which opened it, closes too.
	 */
	public void onEventMainThread(String event) {
		if ("registersuccess".equals(event)) {
			finish();
		}
	}

	private final BroadcastReceiver smsReceiver = new LoginSmsCodeReceiver(this);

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

	/**
	 * True for exactly six ASCII digits, the form of the SMS codes.
	 */
	public static boolean isVerifyCode(String str) {
		return str != null && str.length() == 6 && ActivityRegister.isDigits(str);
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
