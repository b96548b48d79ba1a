/*
 * Drives the parent's demand-publishing forms under Robolectric against a stub server shared by
 * the class. Before each test the app is put in parent mode and given a fixed current location and
 * one subject dictionary row; the map screen and the subject picker then read these. The first
 * test fills the long form, picks a place through the map activity it starts and submits. It then
 * checks the newest row in the server's demands table, opens the home screen with a selected city
 * and waits until the new demand id is among the list adapter's items. The second test checks both
 * forms' validation toasts and that nothing was stored.
 */
package com.dratabex.parent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.dratabex.activity.MainActivity;
import com.dratabex.activity.map.MyMapActivity;
import com.dratabex.activity.parent.release.ActivityReleaseP;
import com.dratabex.activity.parent.release.ActivityReleaseParent;
import com.dratabex.common.AppConfig;
import com.dratabex.database.DictionaryDao;
import com.dratabex.database.DictionarySerializableBean;
import com.dratabex.edututors.DataCener;
import com.dratabex.rbean.location.LocationInfoBean;
import com.dratabex.rbean.main.tutor.TQueryDemandListInfoBean;
import com.dratabex.testing.Backend;
import com.dratabex.view.pulltorefresh.PullToRefreshListView;
import com.google.gson.JsonObject;
import com.hzganggangedu.student.R;

import backend.StubServer;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

/** A parent publishes a demand (ActivityReleaseParent, ActivityReleaseP) and tutors see it. */
@RunWith(RobolectricTestRunner.class)
public class PublishDemandTest {

	/**
	 * Shared by every test in the class; the first test reads the stored demands from it and the
	 * second scans them.
	 */
	private static StubServer server;

	@BeforeClass
	public static void startBackend() {
		server = Backend.start();
	}

	/** The parent app, located in 杭州市西湖区, with the subject dictionary the splash keeps. */
	@Before
	public void parentInHangzhou() {
		AppConfig.setParents(true);
		// The map intent's address extra is asserted to equal this address, so the two strings
		// must change together.
		LocationInfoBean here = new LocationInfoBean();
		here.setAddress("浙江省杭州市西湖区文三路");
		here.setLat(30.28);
		here.setLon(120.13);
		DataCener.getInstance().setCurrentLocation(here);
		// Inserted into the local dictionary database so the picker can offer 小学数学 for code
		// 600702, which is the subject the stored demand is checked for.
		DictionarySerializableBean maths = new DictionarySerializableBean();
		maths.setTypeid(60L);
		maths.setType("6007");
		maths.setCode("600702");
		maths.setContent("小学数学");
		DictionaryDao.getInstance(RuntimeEnvironment.getApplication()).insert(maths);
	}

	@Test
	public void publishedDemandIsStoredAndListedOnTheTutorsHome() {
		Backend.logIn("13714000011", "secret1");
		ActivityReleaseParent form = Robolectric.buildActivity(ActivityReleaseParent.class).setup().get();
		((EditText) form.findViewById(R.id.release_nickname)).setText("王妈妈");
		// Positions 1 and 1 are taken in the stage list and then in its subject list; the next
		// assertion checks that they land on the inserted 小学数学 row.
		pickSubject(form, 1, 1);
		assertEquals("小学数学", ((TextView) form.findViewById(R.id.release_subject)).getText().toString());
		((EditText) form.findViewById(R.id.release_msg_board)).setText("周末上课");
		// the place is picked on the map screen, which opens at the parent's own place
		form.findViewById(R.id.release_address).performClick();
		// The click's intent is captured from the shadow and replayed into a MyMapActivity built
		// here, which gives the test the picker screen to fill in.
		Intent map = shadowOf(form).getNextStartedActivity();
		assertEquals("浙江省杭州市西湖区文三路", map.getStringExtra("address"));
		MyMapActivity picker = Robolectric.buildActivity(MyMapActivity.class, map).setup().get();
		((EditText) picker.findViewById(R.id.activity_map_address)).setText("浙江省杭州市滨江区江南大道");
		picker.findViewById(R.id.activity_map_confirm).performClick();
		// Confirming finishes the picker, and the next assertion shows that the chosen address
		// reaches the form's address field.
		assertTrue(picker.isFinishing());
		assertEquals("浙江省杭州市滨江区江南大道", ((TextView) form.findViewById(R.id.release_address)).getText().toString());
		form.findViewById(R.id.release_commit).performClick();

		// Submitting is asynchronous, so waitFor polls until the form finishes; the toast is
		// checked only after that.
		Backend.waitFor(form::isFinishing);
		assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
		List<JsonObject> demands = server.getStore().table("demands");
		// The last row of the table is taken as the demand just published.
		JsonObject demand = demands.get(demands.size() - 1);
		assertEquals("13714000011", demand.get("username").getAsString());
		assertEquals("600702", demand.get("teachingsubject").getAsString());
		assertEquals("330108", demand.get("teach_address_code").getAsString());

		// 老师端首页，所选城市杭州
		PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
				.putString("selectCityCode", "330100").commit();
		MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
		// 列表打开后（半秒多）自己刷新一次
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		PullToRefreshListView list = (PullToRefreshListView) home.findViewById(R.id.pullto_listview);
		// Matching by the stored demand_id means demands from other tests in the same list do not
		// affect the result.
		long id = demand.get("demand_id").getAsLong();
		Backend.waitFor(() -> listed(list.getRefreshableView(), id));
	}

	@Test
	public void formsRefuseAnEmptyNicknameOrSubject() {
		// A separate account for this test lets the final table scan tell this test's demands
		// apart from the rest.
		Backend.logIn("13714000012", "secret1");
		ActivityReleaseParent form = Robolectric.buildActivity(ActivityReleaseParent.class).setup().get();
		form.findViewById(R.id.release_commit).performClick();
		// The nickname is checked before the subject: an empty form shows the nickname toast, and
		// the subject toast appears only after a nickname is set.
		assertEquals("请填写昵称!", ShadowToast.getTextOfLatestToast());

		((EditText) form.findViewById(R.id.release_nickname)).setText("王妈妈");
		form.findViewById(R.id.release_commit).performClick();
		assertEquals("请选择科目!", ShadowToast.getTextOfLatestToast());

		// The short form refuses an empty nickname with the same toast.
		ActivityReleaseP shortForm = Robolectric.buildActivity(ActivityReleaseP.class).setup().get();
		shortForm.findViewById(R.id.release_commit).performClick();
		assertEquals("请填写昵称!", ShadowToast.getTextOfLatestToast());

		// Draining the main looper lets any queued submit run before the table is scanned, so a
		// late store would still fail the loop below.
		shadowOf(Looper.getMainLooper()).idle();
		for (JsonObject demand : server.getStore().table("demands")) {
			assertTrue(!"13714000012".equals(demand.get("username").getAsString()));
		}
	}

	/** Opens the subject panel and picks a stage, then a subject of it. */
	private static void pickSubject(ActivityReleaseParent form, int stage, int subject) {
		// Clicking the subject field shows both lists; performItemClick with a null view passes
		// only the position to each handler.
		form.findViewById(R.id.release_subject).performClick();
		ListView groups = (ListView) form.findViewById(R.id.list_group);
		groups.performItemClick(null, stage, 0);
		ListView children = (ListView) form.findViewById(R.id.list_child);
		children.performItemClick(null, subject, 0);
	}

	private static boolean listed(ListView list, long demandId) {
		ListAdapter adapter = list.getAdapter();
		// A null adapter counts as not listed, so waitFor keeps polling instead of failing with an
		// exception.
		for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
			Object item = adapter.getItem(i);
			// Items of any other type are skipped.
			if (item instanceof TQueryDemandListInfoBean && ((TQueryDemandListInfoBean) item).getDemand_id() == demandId) {
				return true;
			}
		}
		return false;
	}
}
