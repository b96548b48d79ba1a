/*
 * Tests the city picker: before each test, the server's open-city list gains fourteen more cities
 * and the dictionaries are synced into the app; the rows are then removed again afterwards.
 * ActivitySelectCity shows the located city at position 0 and a title row at 1, then the cities
 * grouped by pinyin initial. A side-bar letter jumps the list and shows that letter in a dialog. A
 * pick saves the name and code to the default SharedPreferences and posts a LocationNameEvent,
 * then either finishes the screen or, at first start, opens MainActivity.
 */
package com.dratabex.city;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.dratabex.activity.MainActivity;
import com.dratabex.activity.other.ActivitySelectCity;
import com.dratabex.eventbus.event.location.LocationNameEvent;
import com.dratabex.rbean.location.PinYinBean;
import com.dratabex.testing.Backend;
import com.dratabex.view.table.SideBar;
import com.hzganggangedu.student.R;

import backend.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class CitySelectionTest {

	/** Open cities served besides the stand-in's own, enough that the list is longer than the screen. */
	private static final String[][] MORE_CITIES = { { "北京市", "110100" }, { "温州市", "330300" },
			{ "上海市", "310100" }, { "天津市", "120100" }, { "广州市", "440100" }, { "武汉市", "420100" },
			{ "西安市", "610100" }, { "苏州市", "320500" }, { "合肥市", "340100" }, { "济南市", "370100" },
			{ "青岛市", "370200" }, { "大连市", "210200" }, { "郑州市", "410100" }, { "无锡市", "320200" } };

	private static StubServer server;
	private final List<Map<String, Object>> added = new ArrayList<Map<String, Object>>();

	@BeforeClass
	public static void startBackend() {
		server = Backend.start();
	}

	@Before
	public void serveMoreCitiesAndSync() {
		for (String[] city : MORE_CITIES) {
			Map<String, Object> row = new LinkedHashMap<String, Object>();
			row.put("name", city[0]);
			row.put("code", city[1]);
			added.add(row);
		}
		// The rows are added before the sync so that the app's copy of the dictionaries includes
		// them.
		server.getStore().openCities.addAll(added);
		Backend.syncDictionaries();
	}

	@After
	public void restoreCities() {
		// removeAll compares by equals, and the maps compare by content, so it removes these rows
		// and no others.
		server.getStore().openCities.removeAll(added);
	}

	private static List<String> cityRows(ListView list) {
		List<String> names = new ArrayList<String>();
		// Starting at 2 skips the located-city row and the title row, so the names are the cities
		// alone.
		for (int i = 2; i < list.getAdapter().getCount(); i++) {
			names.add(((PinYinBean) list.getAdapter().getItem(i)).getName());
		}
		return names;
	}

	private static void touchLetter(SideBar bar, String letter) {
		// The 27 symbols split into one string each; "J" has index 9, so y = 9.5 × height / 27,
		// the middle of the tenth of 27 equal bands.
		int index = Arrays.asList("ABCDEFGHIJKLMNOPQRSTUVWXYZ#".split("")).indexOf(letter);
		float y = (index + 0.5f) * bar.getHeight() / 27f;
		long now = SystemClock.uptimeMillis();
		// Only a press is sent, with no release.
		bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, bar.getWidth() / 2f, y, 0));
	}

	private static void settle() {
		// Advancing the main looper 100 ms lets work the screen posted run before anything is
		// checked.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
	}

	@Test
	public void citiesAreGroupedByPinyinTheSideBarJumpsAndThePickIsSavedAndPosted() {
		ActivitySelectCity screen = Robolectric.buildActivity(ActivitySelectCity.class,
				new Intent().putExtra("city", "杭州市")).setup().get();
		ListView list = (ListView) screen.findViewById(R.id.country_lvcountry);

		// 按拼音首字母分组，同一字母内保持服务器下发的顺序
		assertEquals(Arrays.asList("北京市", "大连市", "广州市", "杭州市", "合肥市", "济南市", "宁波市", "南京市",
				"青岛市", "上海市", "苏州市", "天津市", "温州市", "武汉市", "无锡市", "西安市", "郑州市"), cityRows(list));

		TextView dialog = (TextView) screen.findViewById(R.id.dialog);
		// Touching "J" must show "J" in the dialog and scroll the list so that 济南市, the first J
		// city, is at the top.
		touchLetter((SideBar) screen.findViewById(R.id.sidrbar), "J");
		settle();
		assertEquals("J", dialog.getText().toString());
		assertEquals(View.VISIBLE, dialog.getVisibility());
		assertEquals("济南市", ((PinYinBean) list.getAdapter().getItem(list.getFirstVisiblePosition())).getName());

		// The collector is created before the click, so the event the click posts is caught.
		Backend.Events<LocationNameEvent> names = new Backend.Events<>(LocationNameEvent.class);
		// Adding 2 turns the index among cities into an adapter position.
		int nanjing = cityRows(list).indexOf("南京市") + 2;
		list.performItemClick(null, nanjing, nanjing);
		assertEquals("南京市", names.await().getText());
		SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(screen);
		assertEquals("南京市", preferences.getString("selectCity", null));
		assertEquals("320100", preferences.getString("selectCityCode", null));
		assertTrue(screen.isFinishing());
		// Without the "init" extra, a pick only finishes the screen.
		assertNull(shadowOf(screen).getNextStartedActivity());
	}

	@Test
	public void theTitleRowIsNoPickAndTheCurrentCityRowSavesItsOwnCode() {
		ActivitySelectCity screen = Robolectric.buildActivity(ActivitySelectCity.class).setup().get();
		ListView list = (ListView) screen.findViewById(R.id.country_lvcountry);
		settle();

		// Position 1 is the title row, and clicking it must leave the screen open.
		list.performItemClick(null, 1, 1);
		assertFalse(screen.isFinishing());

		// 第0行是定位到的城市（定位替身默认在杭州），存下的是它在开通城市里的编码
		assertEquals("杭州市", ((PinYinBean) list.getAdapter().getItem(0)).getName());
		// The located-city row saves the code that 杭州市 has in the open-city list, 330100, not a
		// separate location code.
		list.performItemClick(null, 0, 0);
		SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(screen);
		assertEquals("杭州市", preferences.getString("selectCity", null));
		assertEquals("330100", preferences.getString("selectCityCode", null));
		assertTrue(screen.isFinishing());
	}

	@Test
	public void atTheFirstStartThePickOpensTheMainScreen() {
		// With "init" set, a pick must start MainActivity, and the code 330300 is saved even
		// though the located city, 台州市, is not in the list.
		ActivitySelectCity screen = Robolectric.buildActivity(ActivitySelectCity.class,
				new Intent().putExtra("city", "台州市").putExtra("init", true)).setup().get();
		ListView list = (ListView) screen.findViewById(R.id.country_lvcountry);

		int wenzhou = cityRows(list).indexOf("温州市") + 2;
		list.performItemClick(null, wenzhou, wenzhou);
		Intent next = shadowOf(screen).getNextStartedActivity();
		assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
		assertEquals("330300", PreferenceManager.getDefaultSharedPreferences(screen).getString("selectCityCode", null));
	}
}
