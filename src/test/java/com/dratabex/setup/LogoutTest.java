/*
 * Robolectric tests of logging out from two places: the settings page's exit button and the exit
 * entry of the more tab fragment. Each test logs in with its own mobile number through Backend and
 * drives the screen by clicks. It then waits with Backend.waitFor for the asynchronous logout to
 * settle, and uses assertLoggedOut to check that the token is gone from the client, from the saved
 * preferences and from the server's account record. The StubServer starts once per class and both
 * tests share it, which is why each test uses a separate account.
 */
package com.dratabex.setup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.TextView;

import backend.StubServer;

import com.dratabex.activity.MainActivity;
import com.dratabex.activity.login.ActivityLogin;
import com.dratabex.activity.setup.ActivitySetUpPage;
import com.dratabex.activity.tutor.click.MoreFragment;
import com.dratabex.common.CommonUtils;
import com.dratabex.edututors.DataCener;
import com.dratabex.testing.Backend;
import com.hzganggangedu.student.R;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class LogoutTest {

	/**
	 * Shared by every test of the class; assertLoggedOut reads its store to check the server side
	 * of the logout.
	 */
	private static StubServer server;

	@BeforeClass
	public static void startBackend() {
		server = Backend.start();
	}

	@After
	public void closeScreens() {
		Backend.closeScreens();
	}

	/**
	 * Checks three places in turn: the in-memory token on DataCener, the stored login_password
	 * preference, and whether the server's account row for the mobile still has a token field. All
	 * three must be cleared for the check to pass.
	 */
	private static void assertLoggedOut(String mobile) {
		assertNull(DataCener.getInstance().getToken());
		assertNull(CommonUtils.getPreference(RuntimeEnvironment.getApplication(), "login_password"));
		assertFalse(server.getStore().find("accounts", "username", mobile).has("token"));
	}

	@Test
	public void setUpPageLogsOutAndTheMainScreenReturnsToItsFirstTab() {
		Backend.logIn("13900000101", "secret101");
		ActivityController<MainActivity> main = Backend.open(MainActivity.class, null);
		// Leaves the main screen on its fourth tab, so the later colour check on the first tab
		// shows that the screen moved back after the logout.
		main.get().findViewById(R.id.tab_layout_four).performClick();
		// Paused and stopped but not destroyed, so it can be restarted after the settings page
		// logs out, as when the user returns to it.
		main.pause().stop();

		ActivitySetUpPage setUp = Backend.open(ActivitySetUpPage.class, null).get();
		setUp.findViewById(R.id.exit_btn).performClick();
		// The page finishes only once the logout has run, so the checks that follow come after it.
		Backend.waitFor(setUp::isFinishing);
		Intent next = shadowOf(setUp).getNextStartedActivity();
		assertEquals(ActivityLogin.class.getName(), next.getComponent().getClassName());
		assertLoggedOut("13900000101");

		// Restarting and resuming lets the main screen react to the logout that happened while it
		// was stopped.
		main.restart().resume();
		TextView firstTab = main.get().findViewById(R.id.tab_text_one);
		// The first tab's text colour is the sign that it is the selected tab.
		assertEquals(Color.parseColor("#68bbf3"), firstTab.getCurrentTextColor());
		// Once logged out, clicking the fourth tab starts the login screen instead.
		main.get().findViewById(R.id.tab_layout_four).performClick();
		assertEquals(ActivityLogin.class.getName(),
				shadowOf(main.get()).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void moreTabExitLogsOutAndHidesItself() {
		Backend.logIn("13900000102", "secret102");
		FragmentActivity host = Backend.open(FragmentActivity.class, null).get();
		// commitNow attaches the fragment synchronously, so its views can be found on the next
		// line.
		host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new MoreFragment()).commitNow();
		View exit = host.findViewById(R.id.main_more_exit);
		assertEquals(View.VISIBLE, exit.getVisibility());

		exit.performClick();
		// The cleared token shows that the logout has run; the visibility check must wait until
		// then.
		Backend.waitFor(() -> DataCener.getInstance().getToken() == null);
		assertEquals(View.GONE, exit.getVisibility());
		assertLoggedOut("13900000102");
	}
}
