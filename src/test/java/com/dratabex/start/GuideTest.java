/*
 * Checks that each start guide, when finished, starts the main screen and writes to the default
 * shared preferences that the first start is over. The backend is started once per class. Before
 * each test the splash runs against it, so the guides find stored dictionaries and a located city.
 */
package com.dratabex.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.dratabex.activity.MainActivity;
import com.dratabex.activity.start.ActivityGuide;
import com.dratabex.activity.start.ActivityVersionGuide;
import com.dratabex.common.AppConfig;
import com.dratabex.testing.Backend;
import com.hzganggangedu.student.R;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GuideTest {

	private SharedPreferences preferences;

	@BeforeClass
	public static void startBackend() {
		Backend.start();
	}

	/** The splash has run (server config, cities and subjects stored, located) and opened the guide. */
	@Before
	public void afterTheSplash() {
		Backend.syncDictionaries();
		// These are the default preferences of the current test's application, which the guide
		// screens write to.
		preferences = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
	}

	@Test
	public void theGuidesLastPageLeadsToTheMainScreenWithTheLocatedCity() {
		ActivityGuide guide = Robolectric.buildActivity(ActivityGuide.class).setup().get();
		ViewPager pages = (ViewPager) guide.findViewById(R.id.viewpager);
		// Jumps to the final page: with three pages, index 2.
		pages.setCurrentItem(pages.getAdapter().getCount() - 1);
		// Runs the work queued on the main looper so the page change completes before the click.
		shadowOf(Looper.getMainLooper()).idle();
		guide.findViewById(R.id.splash_parents).performClick();

		assertEquals(MainActivity.class.getName(), shadowOf(guide).getNextStartedActivity().getComponent().getClassName());
		// The default is true, so this fails if the guide never wrote the flag.
		assertFalse(preferences.getBoolean("isFirstIn", true));
		// The city name and its code must both be those the splash stored when it located the
		// device.
		assertEquals("杭州市", preferences.getString("selectCity", null));
		assertEquals("330100", preferences.getString("selectCityCode", null));
	}

	@Test
	public void theVersionGuideLeadsToTheMainScreenAndRemembersTheVersion() {
		ActivityVersionGuide guide = Robolectric.buildActivity(ActivityVersionGuide.class).setup().get();
		View start = guide.findViewById(R.id.version_guide_start);
		// performClick ignores the view's size, so this check is what shows the button was laid
		// out with a visible area.
		assertTrue(start.getWidth() > 0 && start.getHeight() > 0);
		start.performClick();

		assertEquals(MainActivity.class.getName(), shadowOf(guide).getNextStartedActivity().getComponent().getClassName());
		// The guide stores the app's current version name.
		assertEquals(AppConfig.getVersionName(), preferences.getString("CurrentVersion", null));
		assertFalse(preferences.getBoolean("isFirstIn", true));
	}
}
