/*
 * Runs the phone-number registration screen, where the user requests an SMS verification code,
 * enters it with a password and an optional recommender id, and submits. Helper classes in this
 * package hold the listeners and read or write this activity's package-visible fields: phone,
 * password, countdownSeconds, countingDown, verifyRequested and the views. GetVerifyClickListener
 * starts a worker loop that posts countdown messages to handler, and RegisterSubmitListener checks
 * the form and calls netClient.register. Replies arrive through the onEventMainThread overloads. A
 * successful registration shows a dialog whose button logs in, and the matching LoginEvent closes
 * the screen.
 */
package com.dratabex.activity.login;

import de.greenrobot.event.EventBus;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Telephony;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.baidu.mobstat.StatService;
import com.hzganggangedu.student.R;
import com.dratabex.activity.BaseActivity;
import com.dratabex.activity.qrcode.CaptureActivity;
import com.dratabex.activity.setup.ActivityMainNoDuty;
import com.dratabex.common.CommonUtils;
import com.dratabex.common.PushLoginHandler;
import com.dratabex.edututors.DataCener;
import com.dratabex.eventbus.event.LoginEvent;
import com.dratabex.eventbus.event.RegisterResultEvent;
import com.dratabex.eventbus.event.VerifyCodeEvent;
import com.dratabex.eventbus.event.message.MessageEvent;
import com.dratabex.view.dialog.MyBigDialog;
import com.dratabex.view.dialog.MyDialog;

public class ActivityRegister extends BaseActivity {

    /**
     * phone is set when a code is requested and set again, trimmed, on submit. The
     * registration-success handler stores phone and password as the login credentials.
     */
    String phone = null;
	String password = null;
	String verifyCode = null;
	EditText userEdit = null;
	EditText passwordEdit = null;
	EditText verifyEdit = null;
	private Button loginButton = null;
	TextView clearUserView;
	TextView clearVerifyView;
	TextView clearPasswordView;
	Dialog loadingDialog = null;
	Button getVerifyButton = null;
	private TextView titleView = null;
	EditText recommendedIdEdit = null;

	/**
	 * Seconds left before the get-code button is enabled again. It is set to 61 for each request
	 * and CountdownRunnable lowers it once a second on a worker thread.
	 */
	int countdownSeconds;
	/**
	 * Loop condition of CountdownRunnable: GetVerifyClickListener sets it to true before starting
	 * the loop, and onDestroy clears it.
	 */
	boolean countingDown = true;
	/**
	 * Reset to false by every tap of the get-code button, even a tap whose phone number fails the
	 * checks.
	 */
	boolean verifyRequested = true;
	CheckBox agreementCheckBox = null;

    /**
     * Must equal the tag that RegisterSuccessDialogListener passes to login, "ActivityRegister";
     * otherwise onEventMainThread(LoginEvent) ignores the reply.
     */
    private String logTag = "ActivityRegister";
    
    /**
     * Created during field initialisation on the main thread, so the messages CountdownRunnable
     * posts from its worker are handled on the UI thread.
     */
    Handler handler = new CountdownHandler2(this);


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        context = this;
        recommendedIdEdit = (EditText) findViewById(R.id.recommended_id);
        userEdit = (EditText) findViewById(R.id.login_user_edit);
        passwordEdit = (EditText) findViewById(R.id.login_passwd_edit);
        verifyEdit = (EditText) findViewById(R.id.input_verify);
        loginButton = (Button) findViewById(R.id.login_login_btn);
        getVerifyButton = (Button) findViewById(R.id.regist_get_verify);
        titleView = (TextView) findViewById(R.id.main_top_title);

        

         clearUserView = (TextView) findViewById(R.id.input_delete1);
         clearVerifyView = (TextView) findViewById(R.id.input_delete2);
         clearPasswordView = (TextView) findViewById(R.id.input_delete3);
         agreementCheckBox = (CheckBox) findViewById(R.id.regist_checkbox);
         // Starts ticked, so RegisterSubmitListener's agreement check passes unless the user
         // unticks the box.
         agreementCheckBox.setChecked(true);

        
        // The watcher and listener fields below are assigned by field initialisers when the object
        // is constructed, so they are already set when onCreate runs.
        userEdit.addTextChangedListener(userWatcher);
        verifyEdit.addTextChangedListener(verifyWatcher);
        passwordEdit.addTextChangedListener(passwordWatcher);
		clearUserView.setOnClickListener(clearUserListener);
		clearPasswordView.setOnClickListener(clearPasswordListener);
		clearVerifyView.setOnClickListener(clearVerifyListener);
		
		getVerifyButton.getPaint().setAntiAlias(true);
		getVerifyButton.setOnClickListener(new GetVerifyClickListener(this));
		
        dataCenter = DataCener.getInstance();
        // There is one loading dialog per screen. RegisterSubmitListener and
        // RegisterSuccessDialogListener show it; the register-result handler and a successful
        // login dismiss it.
        loadingDialog = dataCenter.createLoadingDialog(context, "正在注册");
        loginButton.setOnClickListener(new RegisterSubmitListener(this));
        
    }
    
    private TextWatcher userWatcher = new RegisterClearWatcher(this);

    /**
     * Shows clearVerifyView while the code field has text and hides it when the field is empty.
     */
    private TextWatcher verifyWatcher = new VerifyCodeWatcher(this);

    private TextWatcher passwordWatcher = new PasswordWatcher(this);

    private View.OnClickListener clearUserListener = new ClearUserListener(this);
    

    private View.OnClickListener clearVerifyListener = new ClearVerifyListener(this);

    private View.OnClickListener clearPasswordListener = new ClearPasswordListener(this);

	@Override
	public void back(View v) {
		finish();
	}

	/**
	 * Tags the scanner request with "ActivityRegister"; onEventMainThread(MessageEvent) accepts
	 * only events whose payload is that same string.
	 */
	public void qrcode(View v) {
		Intent intent = new Intent(this, CaptureActivity.class);
		intent.putExtra("tag", "ActivityRegister");
		startActivity(intent);
	}
	
    public void onEventMainThread(MessageEvent event) {
        // A null event, or a MessageEvent with any other payload, leaves the recommender field
        // unchanged.
        if ((event != null) && ("ActivityRegister".equals(event.getPayload()))) {
            //扫描后显示编号
            recommendedIdEdit.setText(event.getMessage());
        }

    }

    public void onEventMainThread(LoginEvent event) {
        // Login replies with any other tag are ignored, so logins started elsewhere do not close
        // this screen.
        if (logTag.equals(event.getTag())) {
            // Built on both branches but shown only when the login fails.
            MyBigDialog myDialog = new MyBigDialog(this, (byte) 0);
            
            // On code 200 the session is stored, the push state is checked, the loading dialog is
            // dismissed and the screen finishes. After that, "registersuccess" is posted as a
            // plain String event.
            if (event.getCode() == 200) {
                dataCenter.handleLogin(event);
                CommonUtils.updateLoginState(this);
                
                PushLoginHandler pushHandler = new PushLoginHandler(context, dataCenter, event);
                pushHandler.checkPushUser();
                loadingDialog.dismiss();
    			finish();
    			
    			EventBus.getDefault().post("registersuccess");
            } else {
                // Any code other than 200 keeps the form open and shows a retry message.
                myDialog.setContentText("登录错误，\n请重试！");

                myDialog.setSubmitListener(new RegisterDismissDialogListener(this, myDialog));
                myDialog.hideCancel();
                myDialog.show();
            }
        }
    }
    
    public void onEventMainThread(VerifyCodeEvent resultEvent) {
        // Verification-code replies carry no tag. Code 200 confirms the send with a toast; any
        // other code shows the failure dialog.
        if (resultEvent.getCode() == 200) {

            dataCenter.showToast(context, "已发送，请查收");
        } else {
            showDialog("验证码请求失败!");
        }
        
    }
    
    public void onEventMainThread(RegisterResultEvent resultEvent) {
        // Result codes map to dialogs: 200 is success, 800 is already registered, 1300 is a wrong
        // verification code, and anything else is a generic error. Only the success dialog gets a
        // listener, and that listener starts the login.
        if (resultEvent.getCode() == 200) {
            MyDialog dialog = showDialog("注册成功!");
            dialog.setSubmitListener(new RegisterSuccessDialogListener(this, dialog));
            CommonUtils.updateLoginState(this);

            // This local lookup hides the dataCenter field, and the null check guards only this
            // copy.
            DataCener dataCenter = DataCener.getInstance();
            if (dataCenter != null) {
                // Saves the trimmed phone and password captured by RegisterSubmitListener as the
                // login credentials.
                dataCenter.setLoginUsername(phone);
                dataCenter.setLoginPassword(password);
                dataCenter.saveSetting("isFirstRegist", false);
                dataCenter.markNotFirstRegist();
            }
        } else if (resultEvent.getCode() == 800) {
            showDialog("该用户已注册!");
        } else if (resultEvent.getCode() == 1300) {
            showDialog("验证码错误，请获取验证码");
        } else {
            showDialog("注册错误，请重试！");
        }
        // Dismissed for every result code, which closes the dialog RegisterSubmitListener showed.
        loadingDialog.dismiss();
    }

	private final BroadcastReceiver smsReceiver = new RegisterSmsCodeReceiver(this);

	@Override
    protected void onPause() {
		super.onPause();
        // The receiver is registered in onResume and unregistered here, so SMS is read only while
        // the screen is in the foreground. The pair must stay matched, because unregistering a
        // receiver that is not registered throws.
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
		// Ends the countdown loop with the screen, so it does not hold a request worker.
		countingDown = false;
		super.onDestroy();
	}

	/**
	 * Accepts only non-null strings of at least one character in which every character is an ASCII
	 * digit 0-9. "012345" passes; "", "  ", "12 34" and "-1" fail. trim is used only for the
	 * emptiness test.
	 */
	public static boolean isDigits(String str){   
        if (str==null) return false;   
        if (str.trim().length()==0) return false;   
           for (int i=0; i<str.length(); i++)    
             if ((str.charAt(i)>'9')||(str.charAt(i)<'0')) return false;   
        return true;   
  }   

    /**
     * Public, with a single View parameter, which is the shape Android requires for an
     * android:onClick handler declared in layout XML.
     */
    public void consent(View view) {
        Intent intent = new Intent(this, ActivityMainNoDuty.class);
        startActivity(intent);
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On each ACTION_DOWN, hides the soft keyboard when dataCenter reports that the touch fell
        // outside the focused EditText.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (dataCenter.isTouchOutsideEditText(v, ev)) {
                dataCenter.hideKeyboard(v.getWindowToken());
            }
        }

        // The event always goes on to super, so hiding the keyboard never consumes touches meant
        // for buttons or fields.
        return super.dispatchTouchEvent(ev);
    }
}
