/*
 * Checks the tutor side's demand search screens under Robolectric against a shared stub server.
 * Before each test the demands table is emptied and dictionaries are synced. demand publishes each
 * demand through raw operation requests as one parent, whose token is cached after the first
 * login. Each list test makes twelve demands of one subject plus one of another subject. The tests
 * check that the student-option screen and the demand search screen list ten rows of the chosen
 * subject per page, load the next page at the end of the list, and start again from page one when
 * the sort changes; a third test checks that the theme screen opens on the given university with a
 * dialog showing and no data rows.
 */
package com.dratabex.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.dratabex.activity.search.ActivitySearchReleaseResult;
import com.dratabex.activity.tutor.search.ActivitySearchResult;
import com.dratabex.activity.tutor.search.ActivitySearchThemeResult;
import com.dratabex.eventbus.event.tutorinfo.StudentOptionListEvent;
import com.dratabex.rbean.main.tutor.TQueryDemandListInfoBean;
import com.dratabex.rbean.main.tutor.TSearchStudentOptionListInfoBean;
import com.dratabex.testing.Backend;
import com.dratabex.view.pulltorefresh.PullToRefreshListView;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.hzganggangedu.student.R;

import backend.StubServer;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DemandSearchTest {

	private static StubServer server;
	/**
	 * Cached for the whole class run, so the parent account is signed up and logged in only once
	 * rather than once per demand.
	 */
	private static String parentToken;

	@BeforeClass
	public static void startBackend() {
		server = Backend.start();
	}

	@Before
	public void onlyTheseDemandsAndTheDictionary() {
		// Clearing the table makes the row counts exact: only demands made in the current test can
		// be listed.
		server.getStore().table("demands").clear();
		Backend.syncDictionaries();
	}

	/** A parent publishes a demand through the stand-in's own operation. */
	private static void demand(String subject, long price) {
		if (parentToken == null) {
			Backend.signUp("13967025555", "secret1");
			JsonObject login = new JsonObject();
			login.addProperty("operation", "1000");
			login.addProperty("username", "13967025555");
			login.addProperty("password", "secret1");
			// The login response's token field authorizes the publish request below and every
			// later one.
			parentToken = JsonParser.parseString(Backend.call(login)).getAsJsonObject().get("token").getAsString();
		}
		JsonObject info = new JsonObject();
		info.addProperty("teachingsubject", subject);
		// The second test gives later demands lower prices, so sorting by price reverses the
		// publish order.
		info.addProperty("price", price);
		info.addProperty("teachingmethod", "0");
		info.addProperty("teach_address_code", "330106");
		JsonObject publish = new JsonObject();
		publish.addProperty("operation", "11003");
		publish.addProperty("group", "person");
		publish.addProperty("username", "13967025555");
		publish.addProperty("token", parentToken);
		publish.add("infobean", info);
		// A response containing 200 is taken as success, so a failed publish stops the test here
		// rather than later as a missing row.
		assertTrue(Backend.call(publish).contains("200"));
	}

	private static void settle() {
		// Advances the main looper's clock by 200 ms and runs whatever falls due, giving posted
		// scroll and load work time to run.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
	}

	/** Picks a subject in the top condition view's subject tab, as a tap on its row does. */
	private static void pickSubject(ActivitySearchResult screen, String name) {
		screen.findViewById(R.id.top_condition_layout1).performClick();
		ListView subjects = (ListView) screen.findViewById(R.id.list_child);
		// The subject list holds names, not codes, so the row is found by its adapter item; a real
		// row view from getView is passed instead of null.
		for (int i = 0; i < subjects.getAdapter().getCount(); i++) {
			if (name.equals(subjects.getAdapter().getItem(i))) {
				View row = subjects.getAdapter().getView(i, null, subjects);
				subjects.performItemClick(row, i, i);
				return;
			}
		}
		// Reached when no item has the name, for example when the dictionaries did not give the
		// list that subject.
		throw new AssertionError("no subject " + name);
	}

	@Test
	public void studentOptionsOfTheChosenSubjectComeTenAtATime() {
		// Twelve matching demands fill one page of ten and leave two over; the 600703 demand must
		// never be listed.
		for (int i = 0; i < 12; i++) {
			demand("600702", 100 + i);
		}
		demand("600703", 100);

		ActivitySearchReleaseResult screen = Robolectric.buildActivity(ActivitySearchReleaseResult.class,
				new Intent().putExtra("subject", "600702")).setup().get();
		ListView list = TutorSearchTest.list(screen);
		// rows leaves out the load-more footer, so 10 means exactly one full page.
		Backend.waitFor(() -> TutorSearchTest.rows(list) == 10);
		for (int i = 0; i < 10; i++) {
			assertEquals("600702", ((TSearchStudentOptionListInfoBean) list.getAdapter().getItem(i)).getTeachingsubject());
		}
		View row = list.getAdapter().getView(0, null, list);
		assertEquals("13967025555", TutorSearchTest.text(row, R.id.search_result_item_name));
		assertEquals("小学数学", TutorSearchTest.text(row, R.id.search_result_item_subject));
		assertTrue(((RadioGroup) screen.findViewById(R.id.doublelistlayoutradiogroup)).getChildCount() > 0);
		// 打开半秒后自动下拉刷新：重新取第一页，替换而不追加
		Backend.Events<StudentOptionListEvent> refreshed = new Backend.Events<>(StudentOptionListEvent.class);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700));
		assertEquals(Long.valueOf(10), refreshed.await().getOffset());
		assertEquals(10, TutorSearchTest.rows(list));
	}

	@Test
	public void demandListFiltersBySubjectLoadsTheNextPageAtTheEndAndSortsAnew() {
		// 后发布的价格低：默认新的在前，按价格最高排则先发布的在前
		for (int i = 0; i < 12; i++) {
			// Prices run from 200 down to 189, so each later demand is cheaper and newest-first
			// and highest-price-first give opposite orders.
			demand("600702", 200 - i);
		}
		demand("600703", 90);

		ActivitySearchResult screen = Robolectric.buildActivity(ActivitySearchResult.class,
				new Intent().putExtra("subject", "6007")).setup().get();
		PullToRefreshListView refresh = (PullToRefreshListView) screen.findViewById(R.id.pullto_listview);
		ListView list = refresh.getRefreshableView();
		// This is the screen's own results list, so the waits below see it change as pages arrive.
		List<TQueryDemandListInfoBean> rows = TutorSearchTest.results(screen);

		pickSubject(screen, "小学数学");
		// Ten result rows plus the footer make 11 adapter items.
		Backend.waitFor(() -> rows.size() == 10 && list.getAdapter().getCount() == 11);
		// In the default order the first row's demand id is larger than the tenth's.
		assertTrue(rows.get(0).getDemand_id() > rows.get(9).getDemand_id());

		// 滚到底（最后一行是加载更多的脚）时接着取下一页
		list.setSelection(list.getAdapter().getCount() - 2);
		settle();
		// No real scroll happens, so the idle scroll state, which loads the next page at the end,
		// is handed directly to the PullToRefreshListView.
		refresh.onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
		settle();
		// 12 is the 10 already listed plus the 2 remaining; the loop then checks that the 600703
		// demand never appeared.
		Backend.waitFor(() -> rows.size() == 12);
		for (TQueryDemandListInfoBean row : rows) {
			assertEquals("600702", row.getTeachingsubject());
		}

		// 换排序从第一页重新开始，科目不变
		screen.findViewById(R.id.top_condition_layout4).performClick();
		ListView sorts = (ListView) screen.findViewById(R.id.single_listView);
		// The label at position 1 is checked before clicking, so a reordered sort list fails here
		// rather than as a wrong order.
		assertEquals("价格最高", sorts.getAdapter().getItem(1));
		sorts.performItemClick(null, 1, 1);
		// Back to 10 rows, now with ids rising: this is page one again, highest price first, which
		// here means the earliest published first.
		Backend.waitFor(() -> rows.size() == 10 && rows.get(0).getDemand_id() < rows.get(9).getDemand_id());
		assertEquals("600702", rows.get(9).getTeachingsubject());
	}

	@Test
	public void theThemeListOpensOnTheUniversityItWasGiven() {
		ActivitySearchThemeResult screen = Robolectric.buildActivity(ActivitySearchThemeResult.class,
				new Intent().putExtra("universityname", "浙江大学")).setup().get();
		assertEquals("浙江大学", ((TextView) screen.findViewById(R.id.tutor_product_detail_name)).getText().toString());
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
		ListView list = ((PullToRefreshListView) screen.findViewById(R.id.pullto_listview)).getRefreshableView();
		// Footers are subtracted, so this asserts the list holds no data rows at this point.
		assertEquals(0, list.getAdapter().getCount() - list.getFooterViewsCount());
	}
}
