/*
 * Checks the home tab's demand list on MainActivity against demands published directly on the
 * StubServer. Each test starts from the state afterTheSplash sets: data on, server config loaded,
 * 杭州市 with code 330100 chosen, and the demands table emptied. It publishes demands through server
 * calls, then opens or acts on the main screen inside awaitList. awaitList moves the main looper's
 * clock past the list's pull delays and waits for the next QueryDemandListEvent. rows then reads
 * the laid-out rows as title and way text, so the assertions compare what is on screen, in display
 * order.
 */
package com.dratabex.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.dratabex.activity.MainActivity;
import com.dratabex.activity.login.ActivityLogin;
import com.dratabex.activity.tutor.release.ActivityReleaseDetail;
import com.dratabex.eventbus.event.tutorinfo.QueryDemandListEvent;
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
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HomeDemandListTest {

	/**
	 * One parent account publishes every demand in these tests.
	 */
	private static final String PARENT = "13800004444";
	private static StubServer server;
	/**
	 * Null until the first publish, which logs the parent in; it then holds that login's token for
	 * later publishes.
	 */
	private static String parentToken;

	@BeforeClass
	public static void startBackend() {
		server = Backend.start();
	}

	/** As the splash leaves the app (online, server config fetched, 杭州市 chosen); no demands yet. */
	@Before
	public void afterTheSplash() {
		Context app = RuntimeEnvironment.getApplication();
		shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setBackgroundDataSetting(true);
		Backend.configure();
		PreferenceManager.getDefaultSharedPreferences(app).edit()
				.putString("selectCity", "杭州市").putString("selectCityCode", "330100").commit();
		// Emptied before each test, so only the demands that test publishes can be listed.
		server.getStore().table("demands").clear();
	}

	/** A parent publishes a demand through the stand-in's own operation (11003). */
	private static void publish(String subject, String teachingMethod, String addressCode) {
		// The first publish signs the parent up and sends the login request built here, reading
		// the token from the JSON answer.
		if (parentToken == null) {
			Backend.signUp(PARENT, "secret1");
			JsonObject login = new JsonObject();
			login.addProperty("operation", "1000");
			login.addProperty("username", PARENT);
			login.addProperty("password", "secret1");
			parentToken = JsonParser.parseString(Backend.call(login)).getAsJsonObject().get("token").getAsString();
		}
		JsonObject info = new JsonObject();
		info.addProperty("price", 120);
		info.addProperty("teachingsubject", subject);
		info.addProperty("teachingmethod", teachingMethod);
		info.addProperty("teach_address_code", addressCode);
		JsonObject request = new JsonObject();
		request.addProperty("operation", "11003");
		request.addProperty("group", "person");
		request.addProperty("username", PARENT);
		request.addProperty("token", parentToken);
		request.add("infobean", info);
		// A publish counts as accepted when the raw answer text contains 200 anywhere.
		assertTrue(Backend.call(request).contains("200"));
	}

	/** Runs the looper and its clock until the home list has handled the next answer. */
	private static void awaitList(Runnable action) {
		// The listener is made before the action runs, so the answer the action triggers is the
		// one awaited.
		Backend.Events<QueryDemandListEvent> answers = new Backend.Events<QueryDemandListEvent>(QueryDemandListEvent.class);
		action.run();
		// the list asks only after its pull delays (500 ms and 150 ms)
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700));
		answers.await();
		// A last idle runs the main-thread work that follows the answer, so the list shows the new
		// rows before rows reads them.
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Opens the main screen, whose home tab asks for the list at once. */
	private static MainActivity openHome() {
		// The lambda cannot assign a local variable, so the built activity is passed out through a
		// list.
		List<MainActivity> main = new ArrayList<MainActivity>();
		awaitList(() -> main.add(Robolectric.buildActivity(MainActivity.class).setup().get()));
		return main.get(0);
	}

	/** The rows the home list shows: "title way". */
	private static List<String> rows(MainActivity main) {
		ListView list = demandList(main);
		List<String> rows = new ArrayList<String>();
		// Only attached child views are read, so rows lists what is laid out, in screen order.
		// Children without a title view, such as header and footer views, are skipped.
		for (int i = 0; i < list.getChildCount(); i++) {
			TextView title = (TextView) list.getChildAt(i).findViewById(R.id.tutor_list_title);
			if (title != null) {
				TextView way = (TextView) list.getChildAt(i).findViewById(R.id.tutor_list_way);
				rows.add(title.getText() + " " + way.getText());
			}
		}
		return rows;
	}

	private static ListView demandList(MainActivity main) {
		// The pull-to-refresh view wraps the real ListView; header and footer counts and children
		// come from that inner list.
		return ((PullToRefreshListView) main.findViewById(R.id.pullto_listview)).getRefreshableView();
	}

	/** Drags a finger down (dy > 0) or up over the view, as a pull does. */
	private static void drag(View view, float dy) {
		long start = SystemClock.uptimeMillis();
		float x = view.getWidth() / 2f;
		// A downward drag starts 10 px below the top edge, an upward one 10 px above the bottom
		// edge, so the gesture starts inside the view.
		float y = dy > 0 ? 10 : view.getHeight() - 10;
		view.dispatchTouchEvent(MotionEvent.obtain(start, start, MotionEvent.ACTION_DOWN, x, y, 0));
		for (int i = 1; i <= 10; i++) {
			// Ten moves of a tenth of dy each, 10 ms apart; e.g. dy = 400 from y = 10 ends at y =
			// 410, with the up event at 110 ms.
			view.dispatchTouchEvent(MotionEvent.obtain(start, start + i * 10, MotionEvent.ACTION_MOVE, x, y + dy * i / 10, 0));
		}
		view.dispatchTouchEvent(MotionEvent.obtain(start, start + 110, MotionEvent.ACTION_UP, x, y + dy, 0));
	}

	/** Taps the row whose tag is the given item in a condition list. */
	private static void tapCondition(MainActivity main, int listId, String item) {
		// Idles first so layout work posted by the click that opened the condition list has run
		// before its children are read.
		shadowOf(Looper.getMainLooper()).idle();
		ListView list = (ListView) main.findViewById(listId);
		for (int i = 0; i < list.getChildCount(); i++) {
			// Rows are matched by their tag rather than their text.
			if (item.equals(list.getChildAt(i).getTag())) {
				// getChildAt counts from the first visible row, so the adapter position adds
				// getFirstVisiblePosition.
				list.performItemClick(list.getChildAt(i), list.getFirstVisiblePosition() + i, 0);
				return;
			}
		}
		// Reached only when no laid-out row carries the tag.
		throw new AssertionError("no condition " + item);
	}

	@Test
	public void homeListsTheDemandsOfTheChosenCityNewestFirst() {
		publish("600701", "0", "330106");
		// This demand's address code does not start with 3301 like the chosen city code 330100,
		// and only the other two rows are expected, the one published later first.
		publish("600702", "0", "320106");
		publish("600605", "1", "330102");

		MainActivity main = openHome();
		assertEquals(Arrays.asList("初中数学 学生上门", "小学语文 老师上门"), rows(main));
	}

	@Test
	public void pullingDownShowsADemandPublishedSince() {
		publish("600701", "0", "330106");
		MainActivity main = openHome();
		assertEquals(Arrays.asList("小学语文 老师上门"), rows(main));

		// Published after the list loaded, so only the pull down can bring it in; it must appear
		// above the older row.
		publish("600506", "2", "330108");
		awaitList(() -> drag(main.findViewById(R.id.pullto_listview), 400));
		assertEquals(Arrays.asList("高中物理 协商地点", "小学语文 老师上门"), rows(main));
	}

	@Test
	public void theTopConditionsFilterTheList() {
		publish("600702", "0", "330106");
		publish("600701", "1", "330106");
		publish("600702", "1", "330106");
		MainActivity main = openHome();
		// All three share the address code 330106, so before any condition all three rows show.
		assertEquals(3, rows(main).size());

		// 方式：学生上门
		main.findViewById(R.id.main_index_layout).findViewById(R.id.top_condition_layout3).performClick();
		// Tapping a method inside awaitList makes the list ask again with that condition.
		awaitList(() -> tapCondition(main, R.id.single_listView, "学生上门"));
		assertEquals(Arrays.asList("小学数学 学生上门", "小学语文 学生上门"), rows(main));

		// 科目：小学数学（首页的类目是小学）
		main.findViewById(R.id.main_index_layout).findViewById(R.id.top_condition_layout1).performClick();
		awaitList(() -> tapCondition(main, R.id.list_child, "小学数学"));
		// Conditions add up: the method chosen first still applies once the subject is picked,
		// leaving one row.
		assertEquals(Arrays.asList("小学数学 学生上门"), rows(main));
	}

	@Test
	public void loggingInFromTheMainScreenListsTheDemandsAgain() {
		publish("600701", "0", "330106");
		MainActivity main = openHome();
		Backend.signUp("13900000041", "secret41");
		// The second tab needs a login, so the click starts ActivityLogin; the started intent is
		// used to open the login screen.
		main.findViewById(R.id.tab_layout_two).performClick();
		ActivityLogin login = Backend.open(ActivityLogin.class, shadowOf(main).getNextStartedActivity()).get();
		Backend.type(login, R.id.login_user_edit, "13900000041");
		Backend.type(login, R.id.login_passwd_edit, "secret41");
		// The login is pressed inside awaitList, because a successful login is expected to make
		// the home list ask again.
		awaitList(() -> login.findViewById(R.id.login_login_btn).performClick());
		assertEquals(Arrays.asList("小学语文 老师上门"), rows(main));
	}

	@Test
	public void pullingUpLoadsTheNextPage() {
		// Twelve demands are more than the ten rows the first page is expected to hold.
		for (int i = 0; i < 12; i++) {
			publish("600701", "0", "330106");
		}
		MainActivity main = openHome();
		ListView list = demandList(main);
		int headers = list.getHeaderViewsCount();
		// Adapter count minus header and footer views gives the demand rows: 10 on the first page.
		assertEquals(10, list.getAdapter().getCount() - headers - list.getFooterViewsCount());

		// Scrolling to the last item first puts the list at its end, where an upward drag asks for
		// the next page.
		list.setSelection(list.getAdapter().getCount() - 1);
		shadowOf(Looper.getMainLooper()).idle();
		awaitList(() -> drag(main.findViewById(R.id.pullto_listview), -400));
		// After the second page, 10 + 2 = 12 demand rows.
		assertEquals(12, list.getAdapter().getCount() - headers - list.getFooterViewsCount());
	}

	@Test
	public void tappingADemandOpensItsDetail() {
		publish("600701", "0", "330106");
		MainActivity main = openHome();
		ListView list = demandList(main);
		// The first child after the header views is the first demand row.
		list.getChildAt(list.getHeaderViewsCount()).performClick();

		Intent detail = shadowOf(main).getNextStartedActivity();
		assertEquals(ActivityReleaseDetail.class.getName(), detail.getComponent().getClassName());
		// The table holds only the demand published here, since afterTheSplash emptied it. Its
		// demand_id is the id the detail intent must carry as publishid.
		long demandId = server.getStore().table("demands").get(0).get("demand_id").getAsLong();
		assertEquals(demandId, detail.getLongExtra("publishid", -1));
	}
}
