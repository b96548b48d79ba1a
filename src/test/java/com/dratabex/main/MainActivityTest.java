/*
 * Tests MainActivity's four bottom tabs and its start check. Before each test the app is put
 * online with 杭州市 chosen. open loads the server config through Backend.configure before building
 * the screen. shownTab idles the main looper and returns the class of the single visible fragment.
 * Without a login only the home tab opens, and the other three start ActivityLogin with a toast. A
 * logged-in user opens each tab, a tab asked for before login opens once the user comes back
 * logged in, and a screen built without open must send the app back to the splash and finish.
 */
package com.dratabex.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;

import com.dratabex.activity.MainActivity;
import com.dratabex.activity.login.ActivityLogin;
import com.dratabex.activity.start.ActivitySplash;
import com.dratabex.activity.tutor.click.MainIndexFragment;
import com.dratabex.activity.tutor.click.MainMineFragment;
import com.dratabex.activity.tutor.click.MsgListFragment;
import com.dratabex.activity.tutor.click.ReleaseFragment;
import com.dratabex.testing.Backend;
import com.hzganggangedu.student.R;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	@BeforeClass
	public static void startBackend() {
		Backend.start();
	}

	/** Online, the located city chosen (as the splash leaves them). */
	@Before
	public void online() {
		Context app = RuntimeEnvironment.getApplication();
		shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setBackgroundDataSetting(true);
		PreferenceManager.getDefaultSharedPreferences(app).edit()
				.putString("selectCity", "杭州市").putString("selectCityCode", "330100").commit();
	}

	/** Opens the main screen after the splash has fetched the server config. */
	private static ActivityController<MainActivity> open() {
		Backend.configure();
		return Robolectric.buildActivity(MainActivity.class).setup();
	}

	/** The fragment that the content area shows. */
	private static Class<?> shownTab(MainActivity main) {
		// Idles first so fragment transactions committed by a tab click have run.
		shadowOf(Looper.getMainLooper()).idle();
		Class<?> shown = null;
		for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
			if (fragment.isVisible()) {
				// A second visible fragment fails the assertion at once.
				assertNull("two tabs shown", shown);
				shown = fragment.getClass();
			}
		}
		// Null when no fragment is visible.
		return shown;
	}

	@Test
	public void homeOpensWithoutLoginWhileTheOtherTabsAskForIt() {
		MainActivity main = open().get();
		assertEquals(MainIndexFragment.class, shownTab(main));

		for (int tab : new int[] { R.id.tab_layout_two, R.id.tab_layout_three, R.id.tab_layout_four }) {
			main.findViewById(tab).performClick();
			// Each refused tab must start ActivityLogin and show 请先登录 while the home fragment
			// stays shown.
			assertEquals(ActivityLogin.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
			assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
			assertEquals(MainIndexFragment.class, shownTab(main));
		}
		// Refused tabs add no fragment: the home fragment is the only one in the manager.
		assertEquals(1, main.getSupportFragmentManager().getFragments().size());
	}

	@Test
	public void aLoggedInTutorOpensEachTab() {
		Backend.logIn("13700000001", "secret1");
		// Logged in before the screen is built, so every tab opens its fragment and no activity is
		// started.
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

		main.findViewById(R.id.tab_layout_two).performClick();
		assertEquals(ReleaseFragment.class, shownTab(main));
		main.findViewById(R.id.tab_layout_three).performClick();
		assertEquals(MsgListFragment.class, shownTab(main));
		main.findViewById(R.id.tab_layout_four).performClick();
		assertEquals(MainMineFragment.class, shownTab(main));
		main.findViewById(R.id.tab_layout_one).performClick();
		assertEquals(MainIndexFragment.class, shownTab(main));
		assertNull(shadowOf(main).getNextStartedActivity());
	}

	@Test
	public void theTabAskedForBeforeLoginOpensOnceLoggedIn() {
		ActivityController<MainActivity> controller = open();
		MainActivity main = controller.get();
		main.findViewById(R.id.tab_layout_four).performClick();
		assertEquals(ActivityLogin.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

		controller.pause().stop();
		Backend.logIn("13700000002", "secret2");
		// The login happens while the screen is stopped; restarting and resuming it must show the
		// tab clicked before, the fourth.
		controller.restart().start().resume();
		assertEquals(MainMineFragment.class, shownTab(main));
	}

	@Test
	public void withoutTheServerConfigTheAppStartsOverAtTheSplash() {
		// Unlike open, this builds the screen without calling Backend.configure first.
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		assertEquals(ActivitySplash.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
		assertTrue(main.isFinishing());
	}
}
