/*
 * Exercises ActivityLogin through its fields and login button against the StubServer. A good login
 * must close the screen and leave the server's token in DataCener, and the token and username in
 * the preferences. A wrong password must show an error dialog and leave no token anywhere. A blank
 * account or empty password must be refused by a toast before any login happens on the server.
 * logIn is shared with the other login tests in this package.
 */
package com.dratabex.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.widget.EditText;

import backend.StubServer;

import com.dratabex.activity.login.ActivityLogin;
import com.dratabex.common.CommonUtils;
import com.dratabex.edututors.DataCener;
import com.dratabex.testing.Backend;
import com.hzganggangedu.student.R;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {

	private static StubServer server;

	@BeforeClass
	public static void startBackend() {
		server = Backend.start();
	}

	@After
	public void closeScreens() {
		Backend.closeScreens();
	}

	@Before
	public void configure() {
		Backend.configure();
	}

	/** Opens the login screen, types the account and password and presses login. */
	static ActivityLogin logIn(String account, String password) {
		// Opens a new login screen on every call, so the empty-field test ends up with two screens
		// and checks the second.
		ActivityLogin activity = Backend.open(ActivityLogin.class, null).get();
		((EditText) activity.findViewById(R.id.login_user_edit)).setText(account);
		((EditText) activity.findViewById(R.id.login_passwd_edit)).setText(password);
		// Returns right after the click; tests that need the server's answer wait for it with
		// Backend.waitFor.
		activity.findViewById(R.id.login_login_btn).performClick();
		return activity;
	}

	@Test
	public void loginKeepsTheTokenAndClosesTheScreen() {
		Backend.signUp("13900000001", "secret1");
		ActivityLogin activity = logIn("13900000001", "secret1");
		Backend.waitFor(activity::isFinishing);

		// The token is read from the account row the server wrote at login, so the three
		// assertions compare the app's copies with the server's.
		String token = server.getStore().find("accounts", "username", "13900000001").get("token").getAsString();
		assertEquals(token, DataCener.getInstance().getToken());
		assertEquals(token, CommonUtils.getPreference(activity, "token"));
		assertEquals("13900000001", CommonUtils.getPreference(activity, "login_username"));
	}

	@Test
	public void wrongPasswordShowsTheErrorDialogAndKeepsTheScreen() {
		Backend.signUp("13900000002", "secret2");
		ActivityLogin activity = logIn("13900000002", "wrong22");
		// Waits for any dialog, then checks its exact text, so a different message shows up in the
		// assertion failure rather than as a timeout.
		Backend.waitFor(() -> Backend.dialogText() != null);

		assertEquals("帐号或密码错误，\n请重试！", Backend.dialogText());
		assertFalse(activity.isFinishing());
		assertNull(DataCener.getInstance().getToken());
		// The account row gets no token field when the login is refused.
		assertFalse(server.getStore().find("accounts", "username", "13900000002").has("token"));
	}

	@Test
	public void emptyAccountOrPasswordIsRefusedWithoutARequest() {
		Backend.signUp("13900000003", "secret3");
		// An account of two spaces counts as empty.
		logIn("  ", "secret3");
		assertEquals("帐号不为空", ShadowToast.getTextOfLatestToast());
		ActivityLogin activity = logIn("13900000003", "");
		assertEquals("密码不为空", ShadowToast.getTextOfLatestToast());

		assertFalse(activity.isFinishing());
		// A token-free account row shows that neither attempt logged in on the server.
		assertFalse(server.getStore().find("accounts", "username", "13900000003").has("token"));
	}
}
