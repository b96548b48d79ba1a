/*
 * Drives the forgotten-password screen against the StubServer started by Backend. Each test signs
 * an account up directly on the server and opens ActivityForgetPwd after Backend.configure. It
 * then uses reset to ask for an SMS code and submit it with a new password. A right code must lead
 * to a success dialog, the screen closing and a working login with the new password. A wrong code
 * must leave the screen open and the stored password unchanged.
 */
package com.dratabex.login;

import static com.dratabex.testing.Backend.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import backend.StubServer;

import com.dratabex.activity.login.ActivityForgetPwd;
import com.dratabex.activity.login.ActivityLogin;
import com.dratabex.edututors.DataCener;
import com.dratabex.testing.Backend;
import com.hzganggangedu.student.R;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ForgetPasswordTest {

	/**
	 * Static because the server is started once for the class in startBackend and read by every
	 * test.
	 */
	private static StubServer server;
	private ActivityForgetPwd activity;

	@BeforeClass
	public static void startBackend() {
		server = Backend.start();
	}

	/** Also ends a code countdown, which would hold a request worker for a minute. */
	@After
	public void closeScreens() {
		Backend.closeScreens();
	}

	@Before
	public void openScreen() {
		Backend.configure();
		// A new screen for each test, opened after the server config has been set up.
		activity = Backend.open(ActivityForgetPwd.class, null).get();
	}

	/** Types the phone, asks for the SMS code, then submits the code and the new password. */
	private void reset(String phone, boolean rightCode, String password) {
		// requestCode types the phone, presses the code button and returns the code issued for
		// that phone. Appending 1 gives a wrong code, e.g. 123456 becomes 1234561.
		String code = Backend.requestCode(activity, R.id.forget_phone_edit, R.id.forget_get_verify, phone);
		type(activity, R.id.forget_code_edit, rightCode ? code : code + "1");
		type(activity, R.id.forget_password_edit, password);
		activity.findViewById(R.id.forget_submit_btn).performClick();
	}

	@Test
	public void resetPasswordThenLoginWithTheNewOne() {
		Backend.signUp("13900000021", "secret21");
		reset("13900000021", true, "newpass21");
		Backend.waitFor(() -> "密码重置成功，请重新登录!".equals(Backend.dialogText()));
		// The success dialog is dismissed through its submit button before the screen is expected
		// to be finishing.
		ShadowDialog.getLatestDialog().findViewById(R.id.dialog_contact_submit).performClick();
		assertEquals(true, activity.isFinishing());

		// Logs in through LoginTest's helper. The token the server stored for the account must be
		// the one DataCener now holds.
		ActivityLogin login = LoginTest.logIn("13900000021", "newpass21");
		Backend.waitFor(login::isFinishing);
		assertEquals(server.getStore().find("accounts", "username", "13900000021").get("token").getAsString(),
				DataCener.getInstance().getToken());
	}

	@Test
	public void wrongCodeLeavesThePassword() {
		Backend.signUp("13900000022", "secret22");
		reset("13900000022", false, "newpass22");
		Backend.waitFor(() -> "验证码错误，请获取验证码".equals(Backend.dialogText()));
		assertFalse(activity.isFinishing());
		// The password is read back from the server's accounts table rather than from the app, so
		// it shows the wrong code changed nothing stored.
		assertEquals("secret22", server.getStore().find("accounts", "username", "13900000022").get("password").getAsString());
	}
}
