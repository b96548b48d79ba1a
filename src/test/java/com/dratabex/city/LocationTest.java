/*
 * Checks the app's location flow under Robolectric, driving the location result through the system
 * properties listed in SETTINGS. A test sets those properties, then opens the city screen or calls
 * startLocation. It waits on a Backend.Events listener for the next LocationInfoEvent. It then
 * compares the event's bean with DataCener's current location, the saved preferences and the
 * screens that show it. The properties are cleared after each test, so values set in one test do
 * not carry into the next.
 */
package com.dratabex.city;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import android.content.Intent;
import android.widget.ListView;

import com.dratabex.activity.map.MyMapActivity;
import com.dratabex.activity.other.ActivitySelectCity;
import com.dratabex.edututors.DataCener;
import com.dratabex.edututors.EduParentsApplication;
import com.dratabex.eventbus.event.location.LocationInfoEvent;
import com.dratabex.rbean.location.LocationInfoBean;
import com.dratabex.rbean.location.PinYinBean;
import com.dratabex.common.PrefHelper;
import com.dratabex.testing.Backend;
import com.hzganggangedu.student.R;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LocationTest {

	/**
	 * The property keys the tests set; clearLocationSettings clears each of them after every test.
	 */
	private static final String[] SETTINGS = { "location.lat", "location.lon", "location.addr", "location.city" };

	@BeforeClass
	public static void startBackend() {
		Backend.start();
	}

	@After
	public void clearLocationSettings() {
		for (String setting : SETTINGS) {
			// Clearing rather than restoring means each test starts with none of the four
			// properties set, and so with whatever location the app falls back to.
			System.clearProperty(setting);
		}
	}

	@Test
	public void theFixBecomesTheCurrentLocationShownByTheCityScreenAndTheMapOpensOnIt() {
		System.setProperty("location.lat", "29.868336");
		System.setProperty("location.lon", "121.54399");
		System.setProperty("location.addr", "浙江省宁波市海曙区中山西路");
		System.setProperty("location.city", "宁波市");
		// The listener is made before the city screen opens, because opening that screen starts
		// locating and the event comes from that start.
		Backend.Events<LocationInfoEvent> fixes = new Backend.Events<>(LocationInfoEvent.class);

		// 选择城市界面一打开就开始定位
		ActivitySelectCity screen = Robolectric.buildActivity(ActivitySelectCity.class).setup().get();
		LocationInfoBean fix = fixes.await().getLocationInfo();
		DataCener dataCener = DataCener.getInstance();
		// assertSame, not assertEquals: the event must carry the very bean DataCener now holds as
		// its current location.
		assertSame(fix, dataCener.getCurrentLocation());
		assertEquals(29.868336, fix.getLat(), 1e-9);
		assertEquals(121.54399, fix.getLon(), 1e-9);
		assertEquals("宁波市", fix.getCity());
		// No property sets the district; the expected 海曙区 is the part of the address property that
		// follows the city name 宁波市.
		assertEquals("海曙区", fix.getCityarea());
		PrefHelper preferences = PrefHelper.getInstance(RuntimeEnvironment.getApplication());
		// The address and latitude are expected in the app preferences under address_key and
		// lat_key, the latitude as the same text that was set, 29.868336.
		assertEquals("浙江省宁波市海曙区中山西路", preferences.getString2("address_key", null));
		assertEquals("29.868336", preferences.getString2("lat_key", null));
		ListView list = (ListView) screen.findViewById(R.id.country_lvcountry);
		// The located city must head the city list, as its first adapter item.
		assertEquals("宁波市", ((PinYinBean) list.getAdapter().getItem(0)).getName());

		// The map screen is opened by hand with the location's coordinates and address as extras.
		// It must not finish on start, and it must share the DataCener singleton.
		Intent intent = new Intent(screen, MyMapActivity.class);
		intent.putExtra("cLat", fix.getLat());
		intent.putExtra("cLon", fix.getLon());
		intent.putExtra("address", fix.getAddress());
		MyMapActivity map = Robolectric.buildActivity(MyMapActivity.class, intent).setup().get();
		assertFalse(map.isFinishing());
		assertSame(dataCener, map.dataCenter);
	}

	@Test
	public void aFailedFixReportsTheLastLocationAndKeepsIt() {
		// No screen is opened here; the application's own startLocation is called twice. With no
		// properties set, the first result is the default one, whose city the last assertion
		// expects to be 杭州市.
		EduParentsApplication application = (EduParentsApplication) RuntimeEnvironment.getApplication();
		Backend.Events<LocationInfoEvent> fixes = new Backend.Events<>(LocationInfoEvent.class);
		application.startLocation();
		LocationInfoBean first = fixes.await().getLocationInfo();

		// A latitude that is not a number makes the second attempt fail. The event it raises must
		// still carry the first bean, and DataCener must keep that bean as current.
		System.setProperty("location.lat", "unknown");
		// A fresh listener, made before the second startLocation, so it waits for the answer to
		// that call.
		Backend.Events<LocationInfoEvent> failed = new Backend.Events<>(LocationInfoEvent.class);
		application.startLocation();
		assertSame(first, failed.await().getLocationInfo());
		assertSame(first, DataCener.getInstance().getCurrentLocation());
		assertEquals("杭州市", first.getCity());
	}
}
