/*
 * Follows the main screen's second tab through a login. Clicking the tab without a login starts
 * ActivityLogin and leaves the tab text grey. After logging in and coming back, the tab must be
 * highlighted and its fragment added to the content area. The main screen is paused and stopped
 * while the login screen runs, then restarted and resumed, as the lifecycle would go on a device.
 */
package com.dratabex.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.widget.EditText;
import android.widget.TextView;

import com.dratabex.activity.MainActivity;
import com.dratabex.activity.login.ActivityLogin;
import com.dratabex.testing.Backend;
import com.hzganggangedu.student.R;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MainTabLoginTest {

	@BeforeClass
	public static void startBackend() {
		Backend.start();
	}

	@After
	public void closeScreens() {
		Backend.closeScreens();
	}

	@Test
	public void gatedTabOpensLoginThenTheTabOnceLoggedIn() {
		Backend.configure();
		Backend.signUp("13900000031", "secret31");
		ActivityController<MainActivity> main = Backend.open(MainActivity.class, null);
		TextView tabText = main.get().findViewById(R.id.tab_text_two);

		main.get().findViewById(R.id.tab_layout_two).performClick();
		// The started intent is kept and later used to open the login screen, so that screen gets
		// whatever extras MainActivity put in it.
		Intent next = shadowOf(main.get()).getNextStartedActivity();
		assertEquals(ActivityLogin.class.getName(), next.getComponent().getClassName());
		// The tab text must still be #999999 before the login; after it the same view must read
		// #68bbf3.
		assertEquals(Color.parseColor("#999999"), tabText.getCurrentTextColor());

		main.pause().stop();
		ActivityLogin login = Backend.open(ActivityLogin.class, next).get();
		((EditText) login.findViewById(R.id.login_user_edit)).setText("13900000031");
		((EditText) login.findViewById(R.id.login_passwd_edit)).setText("secret31");
		login.findViewById(R.id.login_login_btn).performClick();
		Backend.waitFor(login::isFinishing);
		// Returning to the main screen after the login is expected to switch to the tab that was
		// asked for.
		main.restart().resume();

		assertEquals(Color.parseColor("#68bbf3"), tabText.getCurrentTextColor());
		assertTrue(main.get().getSupportFragmentManager().findFragmentById(R.id.content).isAdded());
	}
}
