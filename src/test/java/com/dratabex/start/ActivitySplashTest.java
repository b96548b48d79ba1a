/*
 * Robolectric tests of the launcher splash screen and of where it sends the user. Before each
 * test, background data is turned on and the default SharedPreferences are kept. runSplash starts
 * the splash, waits for it to start another screen, returns that intent and destroys the splash.
 * The first-start test also compares the dictionary rows the splash saved with the cities and
 * subjects the StubServer serves. The other tests set isFirstIn and CurrentVersion to reach the
 * main screen, the version guide or the city chooser, the last also using the location.addr system
 * property.
 */
package com.dratabex.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.preference.PreferenceManager;

import com.dratabex.activity.MainActivity;
import com.dratabex.activity.other.ActivitySelectCity;
import com.dratabex.activity.start.ActivityGuide;
import com.dratabex.activity.start.ActivitySplash;
import com.dratabex.activity.start.ActivityVersionGuide;
import com.dratabex.common.AppConfig;
import com.dratabex.database.DictionaryDao;
import com.dratabex.database.DictionarySerializableBean;
import com.dratabex.testing.Backend;

import backend.StubServer;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

@RunWith(RobolectricTestRunner.class)
public class ActivitySplashTest {

	private static StubServer server;
	private SharedPreferences preferences;

	@BeforeClass
	public static void startBackend() {
		server = Backend.start();
	}

	@Before
	public void online() {
		Context app = RuntimeEnvironment.getApplication();
		// The splash runs as on a device with background data allowed, set on the shadow
		// connectivity manager.
		shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setBackgroundDataSetting(true);
		preferences = PreferenceManager.getDefaultSharedPreferences(app);
	}

	/** Starts the splash as the launcher does and returns the screen it opens; the splash is then closed. */
	private static Intent runSplash() {
		// setup drives create, start and resume, as a real launch would.
		ActivityController<ActivitySplash> controller = Robolectric.buildActivity(ActivitySplash.class).setup();
		ActivitySplash splash = controller.get();
		Backend.waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null);
		Intent next = shadowOf(splash).getNextStartedActivity();
		// Destroying the splash lets a second call in the same test start a fresh instance.
		controller.pause().stop().destroy();
		return next;
	}

	private static String screen(Intent intent) {
		return intent.getComponent().getClassName();
	}

	@Test
	public void firstStartStoresTheServedCitiesAndSubjectsThenOpensTheGuide() throws Exception {
		assertEquals(ActivityGuide.class.getName(), screen(runSplash()));

		DictionaryDao dictionary = DictionaryDao.getInstance(RuntimeEnvironment.getApplication());
		List<String> cities = new ArrayList<String>();
		// Cities are read from type id 1001 and compared as "content code" lists, so the DAO's
		// order must match the server's order.
		for (DictionarySerializableBean city : dictionary.listByTypeId(1001L)) {
			cities.add(city.getContent() + " " + city.getCode());
		}
		List<String> servedCities = new ArrayList<String>();
		for (Map<String, Object> city : server.getStore().openCities) {
			servedCities.add(city.get("name") + " " + city.get("code"));
		}
		assertEquals(servedCities, cities);

		// 科目一行一条：大类的 type 是自己的码，科目的 type 是大类的码
		TreeSet<String> subjects = new TreeSet<String>();
		// Subjects come from type ids 60 and 80 and are compared as sets, so their order does not
		// matter.
		for (String typeId : new String[] { "60", "80" }) {
			for (DictionarySerializableBean subject : dictionary.listByTypeId(Long.valueOf(typeId))) {
				subjects.add(subject.getContent() + " " + subject.getType() + "/" + subject.getCode());
			}
		}
		TreeSet<String> servedSubjects = new TreeSet<String>();
		for (Map<String, Object> subject : server.getStore().subjects) {
			String superCode = (String) subject.get("super_code");
			// A row with an empty super_code is written "name code/", and any other as "name
			// super/code"; super_code "A" with code "B" gives "name A/B".
			servedSubjects.add(subject.get("name") + " " + (superCode.isEmpty()
					? subject.get("code") + "/" : superCode + "/" + subject.get("code")));
		}
		assertEquals(servedSubjects, subjects);
	}

	@Test
	public void aReturningUserGoesToTheMainScreenAndAfterAnUpdateToTheVersionGuide() {
		// Not a first start and the same version name, so the splash goes to the main screen.
		preferences.edit().putBoolean("isFirstIn", false).putString("CurrentVersion", AppConfig.getVersionName()).commit();
		assertEquals(MainActivity.class.getName(), screen(runSplash()));
		// 定位到的城市在开通城市里：记下它和它的编码
		assertEquals("杭州市", preferences.getString("selectCity", null));
		assertEquals("330100", preferences.getString("selectCityCode", null));

		// An older stored version, 0.9 here, makes the next run open the version guide instead.
		preferences.edit().putString("CurrentVersion", "0.9").commit();
		assertEquals(ActivityVersionGuide.class.getName(), screen(runSplash()));
	}

	@Test
	public void aLocatedCityThatIsNotOpenAsksTheUserToChooseOne() {
		preferences.edit().putBoolean("isFirstIn", false).putString("CurrentVersion", AppConfig.getVersionName()).commit();
		// Set for this test only and cleared in finally, so it cannot leak into later tests.
		System.setProperty("location.addr", "上海市徐汇区");
		try {
			Intent next = runSplash();
			assertEquals(ActivitySelectCity.class.getName(), screen(next));
			assertEquals("上海市", next.getStringExtra("city"));
			// A city outside the open list goes to the chooser as the city extra, and nothing is
			// saved as selectCity.
			assertNull(preferences.getString("selectCity", null));
		} finally {
			System.clearProperty("location.addr");
		}
	}
}
