/*
 * Drives the tutor's course list, order tabs, booking detail and course detail screens against the
 * shared test backend, asserting both the shown text and the rows left in the backend's store.
 * Orders seeds each case, either by calling backend operations as the logged-in tutor or by
 * editing store rows directly where only the parent's side would change them. Screens opens the
 * activities and reads their lists through the wrapped adapter. Because the backend and event bus
 * persist across tests, each test uses its own pair of phone numbers, and every opened screen is
 * closed after each test.
 */
package com.dratabex.order;

import static com.dratabex.order.Screens.list;
import static com.dratabex.order.Screens.rows;
import static com.dratabex.order.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;

import com.dratabex.activity.MainActivity;
import com.dratabex.activity.collect.TActivityOrderList;
import com.dratabex.activity.tutor.order.ActivityBookingDetail;
import com.dratabex.activity.tutor.order.ActivityCourseDetail;
import com.dratabex.activity.tutor.order.ActivityCourseList;
import com.dratabex.adapter.list.BookingListAdapter;
import com.dratabex.adapter.list.DailyListAdapter;
import com.dratabex.eventbus.event.location.EmptyLocationEvent;
import com.dratabex.eventbus.event.tutorinfo.CourseListEvent;
import com.dratabex.rbean.main.tutor.TeachersViewCourseListBean;
import com.dratabex.testing.Backend;
import com.dratabex.view.pulltorefresh.PullToRefreshListView;
import com.hzganggangedu.student.R;

import java.time.Duration;

import de.greenrobot.event.EventBus;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class CourseListTest {

	@BeforeClass
	public static void startBackend() {
		// Started once per class; the returned server is not kept because Orders reaches it again
		// through Backend.
		Backend.start();
	}

	@After
	public void closeScreens() {
		Screens.closeAll();
	}

	@Test
	public void courseListOpensTheDetailWhereTheTutorFinishesTheCourse() {
		// Signs up the parent, logs in as the tutor and orders one two-hour lesson starting now at
		// 100 per hour, so the order totals 2 hours (2 × one start).
		String number = Orders.ordered("13900001001", "13900001002", 100, System.currentTimeMillis());
		// Sets status 3 directly in the store, the state the list shows as in progress and the
		// detail offers to finish.
		Orders.inClass(number);

		ActivityCourseList courses = Screens.open(ActivityCourseList.class);
		ListView list = list(courses);
		// The list loads asynchronously, so the test polls until the adapter, read without the
		// pull-to-refresh footer, holds the one order.
		Backend.waitFor(() -> rows(list).getCount() == 1);
		View row = rows(list).getView(0, null, list);
		assertEquals("王妈妈", text(row, R.id.course_item_teachername));
		assertEquals("2课时(100元/课时)", text(row, R.id.course_item_coursehours));
		assertEquals("课程进行中", text(row, R.id.course_item_coursenote));

		row.performClick();
		// The click only records the started intent under Robolectric, so the detail screen is
		// opened by hand from that intent.
		Intent intent = shadowOf(courses).getNextStartedActivity();
		assertEquals(number, intent.getStringExtra("trade_no"));
		ActivityCourseDetail detail = Screens.open(ActivityCourseDetail.class, intent);
		// The button text changes only after the detail has loaded the order, so it serves as the
		// load signal.
		Backend.waitFor(() -> "发起结课".equals(text(detail, R.id.order_detail_btn)));
		// 100 per hour over 2 hours; the finish dialog below states the product, 200.0, as a
		// double.
		assertEquals("100元/课时，共2课时", text(detail, R.id.order_detail_saraly));
		assertEquals("文三路90号", text(detail, R.id.order_detail_address));

		detail.findViewById(R.id.detail_btnlayout).performClick();
		// Read without a wait: the confirmation dialog is shown synchronously by the click, before
		// any request is sent.
		assertEquals("结算金额为200.0元，确认结课？", Backend.dialogText());
		ShadowDialog.getLatestDialog().findViewById(R.id.dialog_contact_submit).performClick();
		Backend.waitFor(() -> "等待家长结课".equals(text(detail, R.id.order_detail_btn)));
		assertEquals("等待家长结课中，请随时留意结课情况。", text(detail, R.id.order_detail_status));
		// The backend marks the order row with a finishrequested field when it receives the
		// tutor's finish request.
		assertTrue(Orders.row("orders", "ordersnumber", number).has("finishrequested"));
	}

	@Test
	public void claimingTheFeeAsksForAPayoutAccountThenClaimsToIt() {
		// An order at 120 per hour, created now; its status is then changed directly in the store.
		String number = Orders.ordered("13900001011", "13900001012", 120, System.currentTimeMillis());
		// the parent has confirmed the end of the lessons
		Orders.row("orders", "ordersnumber", number).addProperty("status", "4");

		ActivityCourseList courses = Screens.open(ActivityCourseList.class);
		ListView list = list(courses);
		Backend.waitFor(() -> rows(list).getCount() == 1);
		View row = rows(list).getView(0, null, list);
		assertEquals("领款", text(row, R.id.course_item_coursenote));

		// The click goes to the note view inside the row, not the row itself; with no payout
		// account yet the claim only ends in a prompt.
		row.findViewById(R.id.course_item_coursenote).performClick();
		Backend.waitFor(() -> Backend.dialogText() != null);
		assertEquals("您尚未添加收款帐户，请先到“我的收款帐户”中添加收款帐户。", Backend.dialogText());
		// Dismissed so the next poll on dialogText waits for the new dialog rather than matching
		// this one.
		ShadowDialog.getLatestDialog().dismiss();

		// Added through the backend, so the next claim dialog can name the bank and the last four
		// digits, 7890 of 6222021234567890.
		Orders.payoutAccount("13900001011", "工商银行", "6222021234567890");
		row.findViewById(R.id.course_item_coursenote).performClick();
		Backend.waitFor(() -> Backend.dialogText() != null);
		assertEquals("课时费将被打进您的收款帐户(工商银行(尾号7890))，确认领款？", Backend.dialogText());
		ShadowDialog.getLatestDialog().findViewById(R.id.dialog_contact_submit).performClick();
		// The row view is rebuilt on every poll so the check reads the adapter's current data, not
		// the view taken before the claim.
		Backend.waitFor(() -> "领款申请中".equals(text(rows(list).getView(0, null, list), R.id.course_item_coursenote)));
		assertEquals("领款成功，我们将在7个工作日内将课时费打到您的收款帐户(工商银行(尾号7890))。", Backend.dialogText());
		// The claim copies the payout account into the order row, where its bank account is read
		// back.
		assertEquals("6222021234567890", Orders.row("orders", "ordersnumber", number).getAsJsonObject("payoutaccount")
				.get("bankaccount").getAsString());
	}

	@Test
	public void courseListPagesByTenNewestFirst() {
		// Own accounts, because the twelve orders below are made with create, which neither signs
		// up the parent nor logs in the tutor.
		Backend.signUp("13900001022", "secret10");
		Backend.logIn("13900001021", "secret10");
		for (int i = 1; i <= 12; i++) {
			// Order i costs 100 + i and starts at 1000·i ms; its createtime is then set to 1000·i
			// too, so order 12 (price 112) is newest and order 1 (price 101) oldest.
			String number = Orders.create("13900001021", "13900001022", "600605", 100 + i, 1000L * i);
			Orders.row("orders", "ordersnumber", number).addProperty("createtime", 1000L * i);
		}
		// Registered before the screen opens so both first-page replies are counted.
		Backend.Events<CourseListEvent> opening = new Backend.Events<>(CourseListEvent.class);
		ActivityCourseList courses = Screens.open(ActivityCourseList.class);
		PullToRefreshListView refresh = courses.findViewById(R.id.pullto_listview);
		ListView list = refresh.getRefreshableView();
		// the screen asks for page one twice: on resume, and in the refresh it starts half a second on
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
		// Waiting for both replies keeps the second load from replacing the rows after the check;
		// the collector then leaves the default bus.
		Backend.waitFor(() -> opening.received.size() == 2);
		EventBus.getDefault().unregister(opening);
		// One page is ten rows, newest first: prices 112 down to 103.
		assertEquals(10, rows(list).getCount());
		assertEquals(112L, (long) ((TeachersViewCourseListBean) rows(list).getItem(0)).getUnit_price());

		// scrolled to the end: the next page continues after the ten seen
		Screens.scrollToEnd(list);
		// The footer, the last position, must be on screen before the idle scroll state is
		// reported, or no next page would be asked for.
		assertEquals(list.getCount() - 1, list.getLastVisiblePosition());
		// Reports the end of a scroll straight to the pull-to-refresh list, as its scroll listener
		// would receive it.
		refresh.onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
		// 150 ms of looper time lets the delayed next-page request run.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(150));
		Backend.waitFor(() -> rows(list).getCount() == 12);
		// After page two the list holds all twelve; index 11 is the oldest order, price 101.
		assertEquals(101L, (long) ((TeachersViewCourseListBean) rows(list).getItem(11)).getUnit_price());
	}

	@Test
	public void aFirstPageWithNoCourseLeftEmptiesTheCourseLists() {
		String number = Orders.ordered("13900001051", "13900001052", 100, System.currentTimeMillis());
		// Keeps the controller, not just the activity, so the screen can be paused and resumed
		// later in the test.
		ActivityController<ActivityCourseList> courses = Backend.open(ActivityCourseList.class, null);
		Backend.waitFor(() -> rows(list(courses.get())).getCount() == 1);
		MainActivity main = Screens.open(MainActivity.class);
		Backend.Events<CourseListEvent> loaded = new Backend.Events<>(CourseListEvent.class);
		// Opens the second tab; 600 ms of looper time lets any delayed load on that tab run before
		// the test waits for its reply.
		main.findViewById(R.id.tab_layout_two).performClick();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
		loaded.await();
		View empty = main.findViewById(R.id.release_p_pointlayout);
		// With the one course loaded, the tab's empty layout is hidden.
		Backend.waitFor(() -> empty.getVisibility() == View.GONE);

		// Flagged as deleted for the tutor in the store, so the backend leaves it out of later
		// pages.
		Orders.row("orders", "ordersnumber", number).addProperty("tutordeleted", true);
		// the course list reloads its first page when it shows again
		courses.pause().resume();
		// The course list screen now shows no course.
		Backend.waitFor(() -> rows(list(courses.get())).getCount() == 0);
		// what the course detail posts once it has deleted a course: the course tab reloads its first page
		EventBus.getDefault().post(new EmptyLocationEvent());
		// The empty layout shows only after the tab has reloaded a first page with no course.
		Backend.waitFor(() -> empty.getVisibility() == View.VISIBLE);
	}

	@Test
	public void orderTabsListTheOrdersAndTheDailies() {
		String number = Orders.ordered("13900001031", "13900001032", 100, System.currentTimeMillis());
		Orders.inClass(number);
		// The first lesson (plan row) of the order; the daily below records 2 hours on it for
		// 200.0.
		long plan = Orders.plans(number).get(0).get("teachplantimeid").getAsLong();
		Orders.daily("13900001031", plan, 2, 200.0, "认真");

		TActivityOrderList tabs = Screens.open(TActivityOrderList.class,
				new Intent(RuntimeEnvironment.getApplication(), TActivityOrderList.class).putExtra("tab", 0));
		Backend.waitFor(() -> rows(list(tabs)).getCount() == 1);
		View order = rows(list(tabs)).getView(0, null, list(tabs));
		assertEquals("上课中", text(order, R.id.order_all_list_item_status));
		// The same 100 per hour and 2 hours as the course list, in this tab's own price format.
		assertEquals("2课时(￥100/课时)", text(order, R.id.order_all_list_item_salary));

		// Switches to the dailies tab by its label; idling the looper runs the posted switch so
		// the title has changed before it is read.
		Backend.clickText(tabs.findViewById(R.id.titleselectview), "日报");
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("我的日结", text(tabs, R.id.order_list_title));
		// The adapter class is checked too, since the orders adapter still holding its one row
		// would satisfy the count alone.
		Backend.waitFor(() -> rows(list(tabs)) instanceof DailyListAdapter && rows(list(tabs)).getCount() == 1);
		View daily = rows(list(tabs)).getView(0, null, list(tabs));
		assertEquals("等待结算中", text(daily, R.id.order_all_list_item_status));
	}

	@Test
	public void reservationsTabOpensTheBookingWhichTheTutorRefuses() {
		Backend.signUp("13900001042", "secret10");
		// A separate tutor and parent, since a reservation is written without any order and needs
		// no call of ordered.
		Backend.logIn("13900001041", "secret10");
		// Written straight into the reserves table with status 0, 10 hours at 150 per hour and
		// teaching method 1.
		long reserve = Orders.reserve("13900001041", "13900001042");

		TActivityOrderList tabs = Screens.open(TActivityOrderList.class,
				new Intent(RuntimeEnvironment.getApplication(), TActivityOrderList.class).putExtra("tab", 2));
		assertEquals("我的预订", text(tabs, R.id.order_list_title));
		// Again the adapter class is awaited so an earlier tab's adapter cannot pass the count.
		Backend.waitFor(() -> rows(list(tabs)) instanceof BookingListAdapter && rows(list(tabs)).getCount() == 1);
		View row = rows(list(tabs)).getView(0, null, list(tabs));
		assertEquals("预定中", text(row, R.id.order_all_list_item_status));

		row.performClick();
		Intent intent = shadowOf(tabs).getNextStartedActivity();
		// The booking is identified to the detail by the reservation id as a long extra; -1 is
		// only the default when absent.
		assertEquals(reserve, intent.getLongExtra("reserveid", -1));
		ActivityBookingDetail booking = Screens.open(ActivityBookingDetail.class, intent);
		Backend.waitFor(() -> "预订状态：未处理".equals(text(booking, R.id.booking_detail_status)));
		assertEquals("10课时(￥150/课时)", text(booking, R.id.booking_detail_hour));
		assertEquals("学生上门", text(booking, R.id.booking_detail_type));

		// The refusing button is found by its label anywhere in the window.
		Backend.clickText(booking.getWindow().getDecorView(), "取消");
		Backend.waitFor(() -> "拒绝成功".equals(Backend.dialogText()));
		assertEquals("预订状态：已拒绝", text(booking, R.id.booking_detail_status));
		assertEquals(View.GONE, booking.findViewById(R.id.booking_detail_layout).getVisibility());
		// The refusal leaves reservestatus "2" on the stored row, read as a string.
		assertEquals("2", Orders.row("reserves", "reserveid", String.valueOf(reserve)).get("reservestatus").getAsString());
	}
}
