/*
 * Tests registration, reached as a user would reach it. Each test opens ActivityLogin, taps its
 * register link and opens ActivityRegister from the intent that the tap started. requestCode asks
 * the server for an SMS code; submit types the code and password and presses the register button.
 * Success must store the account with its password and recommender, log in, and finish both
 * screens. The server must reject a wrong code and a phone already taken. Bad input must be
 * refused by a toast before any account row exists.
 */
package com.dratabex.login;

import static com.dratabex.testing.Backend.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.Button;

import backend.StubServer;

import com.dratabex.activity.login.ActivityLogin;
import com.dratabex.activity.login.ActivityRegister;
import com.dratabex.edututors.DataCener;
import com.dratabex.testing.Backend;
import com.google.gson.JsonObject;
import com.hzganggangedu.student.R;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RegisterTest {

	private static StubServer server;
	private ActivityRegister activity;
	/**
	 * Kept so the success test can check that the login screen beneath the registration screen
	 * finishes too.
	 */
	private ActivityLogin login;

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
		login = Backend.open(ActivityLogin.class, null).get();
		login.findViewById(R.id.login_register).performClick();
		// The register screen is opened from the intent the login screen's register link started,
		// so it gets the same extras.
		activity = Backend.open(ActivityRegister.class, shadowOf(login).getNextStartedActivity()).get();
	}

	/** Types the phone and asks for the SMS code; returns the code the stand-in issued. */
	private String requestCode(String phone) {
		// The phone field shares the id login_user_edit with the login screen's account field.
		return Backend.requestCode(activity, R.id.login_user_edit, R.id.regist_get_verify, phone);
	}

	/**
	 * Like the phone field, the password field and the register button reuse the login screen's
	 * ids.
	 */
	private void submit(String code, String password) {
		type(activity, R.id.input_verify, code);
		type(activity, R.id.login_passwd_edit, password);
		activity.findViewById(R.id.login_login_btn).performClick();
	}

	@Test
	public void registrationStoresTheAccountAndLogsIn() {
		String code = requestCode("13900000011");
		Button codeButton = activity.findViewById(R.id.regist_get_verify);
		// Once a code is sent, the button counts down with text ending in 秒后重发 and stays disabled.
		Backend.waitFor(() -> codeButton.getText().toString().endsWith("秒后重发"));
		assertFalse(codeButton.isEnabled());

		// The recommender id typed here must come back on the account as recommender, 1001.
		type(activity, R.id.recommended_id, "1001");
		submit(code, "secret11");
		Backend.waitFor(() -> "注册成功!".equals(Backend.dialogText()));
		ShadowDialog.getLatestDialog().findViewById(R.id.dialog_contact_submit).performClick();
		Backend.waitFor(activity::isFinishing);
		// Registering also finishes the login screen that opened it.
		assertTrue(login.isFinishing());

		JsonObject account = server.getStore().find("accounts", "username", "13900000011");
		assertEquals("secret11", account.get("password").getAsString());
		assertEquals("1001", account.get("recommender").getAsString());
		// The new account is logged in at once: DataCener holds the token the server gave the new
		// row.
		assertEquals(account.get("token").getAsString(), DataCener.getInstance().getToken());
	}

	@Test
	public void wrongCodeAndTakenPhoneAreReportedByTheServer() {
		String code = requestCode("13900000012");
		// Appending 1 turns the issued code into a wrong one, and no account row may be created.
		submit(code + "1", "secret12");
		Backend.waitFor(() -> "验证码错误，请获取验证码".equals(Backend.dialogText()));
		assertNull(server.getStore().find("accounts", "username", "13900000012"));

		// The phone is signed up on the server first. The attempt with a correct code is then
		// refused as already registered, and the old password stays.
		Backend.signUp("13900000013", "secret13");
		code = requestCode("13900000013");
		submit(code, "other13");
		Backend.waitFor(() -> "该用户已注册!".equals(Backend.dialogText()));
		assertEquals("secret13", server.getStore().find("accounts", "username", "13900000013").get("password").getAsString());
	}

	@Test
	public void badPhoneOrPasswordIsRefusedBeforeSending() {
		// Five digits is not a valid phone, so no code is requested and the button stays enabled.
		type(activity, R.id.login_user_edit, "12345");
		activity.findViewById(R.id.regist_get_verify).performClick();
		assertEquals("手机号码不正确", ShadowToast.getTextOfLatestToast());
		assertTrue(activity.findViewById(R.id.regist_get_verify).isEnabled());

		type(activity, R.id.login_user_edit, "13900000014");
		// Three characters is below the 6 to 16 length. The next password, abc_def!, has a valid
		// length of 8 but contains characters the form refuses.
		submit("123456", "abc");
		assertEquals("密码为6-16位", ShadowToast.getTextOfLatestToast());
		submit("123456", "abc_def!");
		assertEquals("您输入的密码格式有误，输入密码不包含特殊字符！", ShadowToast.getTextOfLatestToast());
		// Neither refusal may reach the server's accounts table.
		assertNull(server.getStore().find("accounts", "username", "13900000014"));
	}
}
