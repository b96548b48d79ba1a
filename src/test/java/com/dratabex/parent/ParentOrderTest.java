/*
 * Robolectric tests of a parent's order with a tutor, run against a backend started once per
 * class, with the app on the parent side and every screen closed after each test. Orders are
 * created by orderWithTutor, which signs up the tutor, logs in the parent and posts
 * /personaddorders as that parent. Later states are reached either by writing a status straight
 * into the store (markPaid and the status "4" writes) or by having the tutor plan a lesson
 * (addLesson). OrderProcessActivity_P shows one ListView step per ViewPager page, and the step the
 * page opens on follows the order's status. The step helper waits until that step is current and
 * in edit mode, then builds its row, and assertions read back toasts, rows or the store.
 */
package com.dratabex.parent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.HeaderViewListAdapter;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.dratabex.activity.info.ActivityTCourseDetail;
import com.dratabex.activity.parent.order.OrderCommentActivity;
import com.dratabex.activity.parent.order.OrderDetailActivity;
import com.dratabex.activity.parent.order.OrderProcessActivity_P;
import com.dratabex.activity.tutor.ActivityTutorDetail;
import com.dratabex.adapter.order.ModeSwitchAdapter;
import com.dratabex.common.AppConfig;
import com.dratabex.edututors.DataCener;
import com.dratabex.eventbus.event.order.OrderCommentListEvent;
import com.dratabex.eventbus.event.order.ParentOrderDetailEvent;
import com.dratabex.rbean.main.order.CalendarItemBean;
import com.dratabex.rbean.main.tutor.TeacherViewReleaseDetailInfoBean;
import com.dratabex.rbean.main.tutor.TeacherViewReleaseEvaluationListInfoBean;
import com.dratabex.testing.Backend;
import com.dratabex.tutor.Courses;
import com.dratabex.view.pulltorefresh.PullToRefreshListView;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.hzganggangedu.student.R;

import backend.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * A parent's order with a tutor: the six-step order page, saving it from the tutor detail, payment
 * through the billing stand-in (which never pays), stopping, the order detail, a lesson's comment
 * and the order's comment. Orders are seeded through
 * the stand-in's own order operations, as the parent and the tutor would send them.
 */
@RunWith(RobolectricTestRunner.class)
public class ParentOrderTest {

	/**
	 * Kept from Backend.start so tests can read and change stored rows directly.
	 */
	private static StubServer server;

	@BeforeClass
	public static void startBackend() {
		server = Backend.start();
	}

	@Before
	public void parentSide() {
		// Runs before each test so every screen below is built on the parent side.
		AppConfig.setParents(true);
	}

	@After
	public void closeScreens() {
		Backend.closeScreens();
	}

	@Test
	public void payingAnOrderGetsTheUnpaidAnswerAndTheOrderStaysUnpaid() {
		String order = orderWithTutor("13714000041", "13714000042");
		OrderProcessActivity_P page = openOrder(order);
		View form = step(page, 0);
		// The form fills in asynchronously from the order's detail, so the test waits for the
		// tutor's name first.
		Backend.waitFor(() -> "13714000042".equals(text(form, R.id.orders_order_tutorname)));
		// 30 is the total that orderWithTutor ordered.
		assertEquals("30", ((EditText) form.findViewById(R.id.orders_order_hours)).getText().toString());

		form.findViewById(R.id.orders_order_topay).performClick();
		Backend.waitFor(() -> "支付未完成".equals(ShadowToast.getTextOfLatestToast()));
		// After the unpaid answer, the stored order keeps status "0".
		assertEquals("0", server.getStore().find("orders", "ordersnumber", order).get("status").getAsString());
	}

	@Test
	public void stoppingAPaidOrderSettlesItAndTheDetailShowsItStopped() {
		String order = orderWithTutor("13714000043", "13714000044");
		// With status "1" the order page opens on its pay step, index 1, which the next step call
		// waits for.
		markPaid(order);
		OrderProcessActivity_P page = openOrder(order);
		View pay = step(page, 1);
		Backend.waitFor(() -> order.equals(text(pay, R.id.orders_pay_ordernumber)));

		pay.findViewById(R.id.orders_pay_cancel).performClick();
		Backend.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("确定取消订单吗？", shadowOf(dialog).getMessage().toString());
		// Confirming the dialog sends the cancellation, which sets the stored status to "11".
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		Backend.waitFor(() -> "取消订单成功".equals(ShadowToast.getTextOfLatestToast()));
		assertEquals("11", server.getStore().find("orders", "ordersnumber", order).get("status").getAsString());

		Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderDetailActivity.class).putExtra("ordersnumber", order);
		OrderDetailActivity detail = Robolectric.buildActivity(OrderDetailActivity.class, intent).setup().get();
		Backend.waitFor(() -> "家长取消订单".equals(text(detail.getWindow().getDecorView(), R.id.order_detail_status)));
		// 3000.0 is the total price orderWithTutor stored (30 hours at 100).
		assertEquals("￥3000.0", text(detail.getWindow().getDecorView(), R.id.order_detail_price));
	}

	@Test
	public void agreeingToTheTutorsLessonsPutsTheOrderInClass() {
		String order = orderWithTutor("13714000050", "13714000053");
		markPaid(order);
		addLesson(order, "13714000053");
		// Planning a lesson on a paid order moves it to status "8", which opens the page on step
		// 2.
		assertEquals("8", server.getStore().find("orders", "ordersnumber", order).get("status").getAsString());
		OrderProcessActivity_P page = openOrder(order);
		View lessons = step(page, 2);

		lessons.findViewById(R.id.orders_intent_finishorder).performClick();
		Backend.waitFor(() -> "提交成功".equals(ShadowToast.getTextOfLatestToast()));
		// Agreeing sets the status to "3" and moves the pager on to step 3.
		assertEquals("3", server.getStore().find("orders", "ordersnumber", order).get("status").getAsString());
		ViewPager pager = (ViewPager) page.findViewById(R.id.orderprocess_viewpager);
		assertEquals(3, pager.getCurrentItem());
	}

	@Test
	public void parentCommentsOnALesson() {
		String order = orderWithTutor("13714000045", "13714000046");
		markPaid(order);
		JsonObject lesson = addLesson(order, "13714000046");
		// The bean carries only the lesson's plan id and its order number, which is all the
		// comment screen is given.
		CalendarItemBean bean = new CalendarItemBean();
		bean.setTeachplantimeid(lesson.get("teachplantimeid").getAsLong());
		bean.setOrdersnumber(order);
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderCommentActivity.class).putExtra("bean", bean);
		OrderCommentActivity comment = Robolectric.buildActivity(OrderCommentActivity.class, intent).setup().get();

		comment.findViewById(R.id.order_comment_submit).performClick();
		// Empty content is refused with a toast before anything is sent.
		assertEquals("内容不能为空", ShadowToast.getTextOfLatestToast());

		((EditText) comment.findViewById(R.id.order_comment_content)).setText("讲得清楚");
		((RatingBar) comment.findViewById(R.id.order_comment_score)).setRating(4);
		comment.findViewById(R.id.order_comment_submit).performClick();
		// The screen finishes itself once the comment is saved, so finishing marks completion.
		Backend.waitFor(comment::isFinishing);
		// lesson is the stored plan row itself, so the saved comment and score show up on it.
		assertEquals("讲得清楚", lesson.get("personevaluation").getAsString());
		assertEquals(4, lesson.get("personscore").getAsLong());
	}

	@Test
	public void savingAnOrderFromTheTutorDetailTakesTheParentsInfo() {
		Backend.signUp("13714000054", "secret9");
		Backend.token("13714000054", "secret9");
		long teachId = Courses.release("13714000054", "600702", 100, "0");
		// the tutor detail's buy button asks the logged-in account to be authenticated
		Backend.signUp("13714000055", "secret1");
		// Value "2" is what this test sets to pass that check.
		server.getStore().find("accounts", "username", "13714000055").addProperty("idcard_authentication", "2");
		Backend.logIn("13714000055", "secret1");
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivityTutorDetail.class).putExtra("teachid", teachId);
		ActivityTutorDetail detail = Backend.open(ActivityTutorDetail.class, intent).get();
		Backend.waitFor(() -> "13714000054".equals(text(detail.getWindow().getDecorView(), R.id.tutor_detail_name)));
		detail.findViewById(R.id.tutor_detail_buy).performClick();
		// The order page is built from the intent that the buy button started, so it gets the
		// tutor detail's extras.
		OrderProcessActivity_P page = Backend.open(OrderProcessActivity_P.class, shadowOf(detail).getNextStartedActivity()).get();
		View form = step(page, 0);
		Backend.waitFor(() -> "13714000055".equals(text(form, R.id.orders_order_personname)));

		form.findViewById(R.id.orders_order_addsubject).performClick();
		// The first subject offered in the list dialog is picked; it ends up stored as "600702",
		// the course's subject.
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
		form.findViewById(R.id.orders_order_saveorder).performClick();
		Backend.waitFor(() -> "保存订单成功".equals(ShadowToast.getTextOfLatestToast()));
		JsonObject order = server.getStore().find("orders", "person", "13714000055");
		assertEquals("13714000055", order.get("personname").getAsString());
		assertEquals("600702", order.get("teachsubject").getAsString());
		// 3000.0 is the form's price for the course's unit price of 100.
		assertEquals(3000.0, order.get("totalprice").getAsDouble(), 0);
	}

	@Test
	public void savingANewOrderWithNoHoursSaysTheAmountIsWrong() {
		Backend.signUp("13714000058", "secret9");
		Backend.token("13714000058", "secret9");
		long teachId = Courses.release("13714000058", "600702", 100, "0");
		Backend.signUp("13714000059", "secret1");
		server.getStore().find("accounts", "username", "13714000059").addProperty("idcard_authentication", "2");
		Backend.logIn("13714000059", "secret1");
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivityTutorDetail.class).putExtra("teachid", teachId);
		ActivityTutorDetail detail = Backend.open(ActivityTutorDetail.class, intent).get();
		Backend.waitFor(() -> "13714000058".equals(text(detail.getWindow().getDecorView(), R.id.tutor_detail_name)));
		detail.findViewById(R.id.tutor_detail_buy).performClick();
		OrderProcessActivity_P page = Backend.open(OrderProcessActivity_P.class, shadowOf(detail).getNextStartedActivity()).get();
		View form = step(page, 0);
		Backend.waitFor(() -> "13714000059".equals(text(form, R.id.orders_order_personname))
				&& "13714000058".equals(text(form, R.id.orders_order_tutorname)));

		((EditText) form.findViewById(R.id.orders_order_hours)).setText("");
		form.findViewById(R.id.orders_order_saveorder).performClick();
		// The toast comes at once and nothing is stored: no order exists for this parent.
		assertEquals("金额错误", ShadowToast.getTextOfLatestToast());
		assertNull(server.getStore().find("orders", "person", "13714000059"));
	}

	@Test
	public void theParentsCommentShowsBesideTheTutorsCommentOnTheOrder() {
		String order = orderWithTutor("13714000060", "13714000061");
		JsonObject info = new JsonObject();
		info.addProperty("ordersnumber", order);
		info.addProperty("score", 5);
		info.addProperty("content", "孩子很用功");
		// The tutor's comment is posted first, as the tutor and with that tutor's own token, so it
		// can later stand beside the parent's.
		JsonObject request = Backend.as("13714000061", Backend.token("13714000061", "secret9"));
		request.add("infobean", info);
		Backend.call("/ordersevaluation", request);
		// Status "4" opens the page on its comment step, index 5.
		server.getStore().find("orders", "ordersnumber", order).addProperty("status", "4");
		View comment = step(openOrder(order), 5);
		LinearLayout shown = (LinearLayout) comment.findViewById(R.id.orders_comment_commentlayout);
		// The tutor's comment alone is shown before the parent comments.
		Backend.waitFor(() -> shown.getChildCount() == 1);

		((EditText) comment.findViewById(R.id.orders_comment_content)).setText("讲得清楚");
		((RatingBar) comment.findViewById(R.id.orders_comment_ratingbar)).setRating(5);
		// Registered before the click so the refreshed comment list is captured; await returns
		// that event.
		Backend.Events<OrderCommentListEvent> lists = new Backend.Events<>(OrderCommentListEvent.class);
		comment.findViewById(R.id.orders_comment_comment).performClick();
		assertEquals(2, lists.await().getOrderComments().size());
		assertEquals("评论成功", ShadowToast.getTextOfLatestToast());
		// The parent's comment now stands beside the tutor's.
		assertEquals(2, shown.getChildCount());
	}

	@Test
	public void theParentsCommentShowsInTheEvaluationsOfTheTutorsCourse() {
		Backend.signUp("13714000056", "secret9");
		Backend.token("13714000056", "secret9");
		long course = Courses.release("13714000056", "600702", 100, "0");
		String order = orderWithTutor("13714000057", "13714000056");
		// the lessons are done: the order page opens on its comment step
		server.getStore().find("orders", "ordersnumber", order).addProperty("status", "4");
		View comment = step(openOrder(order), 5);
		((EditText) comment.findViewById(R.id.orders_comment_content)).setText("讲得清楚");
		((RatingBar) comment.findViewById(R.id.orders_comment_ratingbar)).setRating(5);
		comment.findViewById(R.id.orders_comment_comment).performClick();
		Backend.waitFor(() -> "评论成功".equals(ShadowToast.getTextOfLatestToast()));

		// The course detail is viewed as the tutor who released the course.
		Backend.logIn("13714000056", "secret9");
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivityTCourseDetail.class).putExtra("courseid", course);
		ActivityTCourseDetail detail = Robolectric.buildActivity(ActivityTCourseDetail.class, intent).setup().get();
		ListView list = ((PullToRefreshListView) detail.findViewById(R.id.pullto_listview)).getRefreshableView();
		// The pull-to-refresh list wraps its adapter to add a header, so the rows are read from
		// the wrapped adapter.
		ListAdapter rows = ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter();
		// Row 0 is the course detail and row 1 the parent's evaluation. The wait also covers the
		// detail's counts, which can be filled after the rows appear.
		Backend.waitFor(() -> rows.getCount() == 2
				&& ((TeacherViewReleaseDetailInfoBean) rows.getItem(0)).getEvaluation_perfect_nb() != null);
		assertEquals("讲得清楚", ((TeacherViewReleaseEvaluationListInfoBean) rows.getItem(1)).getContent());
		// The single five-star comment is counted under getEvaluation_perfect_nb.
		assertEquals(Long.valueOf(1), ((TeacherViewReleaseDetailInfoBean) rows.getItem(0)).getEvaluation_perfect_nb());
	}

	@Test
	public void aParentCannotOpenAnotherParentsOrder() {
		String order = orderWithTutor("13714000047", "13714000048");
		Backend.logIn("13714000049", "secret1");
		Backend.Events<ParentOrderDetailEvent> details = new Backend.Events<>(ParentOrderDetailEvent.class);
		OrderProcessActivity_P page = openOrder(order);
		// The order detail request made for a different parent answers 404.
		assertEquals(404, details.await().getCode());

		// 第一步仍是只读的空白页
		ViewPager pager = (ViewPager) page.findViewById(R.id.orderprocess_viewpager);
		ListView first = pageList(pager, 0);
		// The text helper returns null only when the row has no orders_order_tutorname view at
		// all.
		assertNull(text(first.getAdapter().getView(0, null, first), R.id.orders_order_tutorname));
	}

	// ---- 准备数据：经由替身自己的操作 ----

	/** Signs the tutor up, logs the app in as the parent and orders 30 hours at 100 from the tutor. */
	private static String orderWithTutor(String parent, String tutor) {
		Backend.signUp(tutor, "secret9");
		Backend.logIn(parent, "secret1");
		JsonObject info = new JsonObject();
		// The order names the tutor by the userid stored on the tutor's account.
		info.addProperty("tutorid", server.getStore().find("accounts", "username", tutor).get("userid").getAsString());
		info.addProperty("personname", parent);
		info.addProperty("teachsubject", "600702");
		info.addProperty("teachunitprice", 100.0);
		info.addProperty("total", 30);
		// 30 hours at 100 each.
		info.addProperty("totalprice", 3000.0);
		info.addProperty("teachaddress", "浙江省杭州市西湖区文三路");
		info.addProperty("ispay", "0");
		// The request uses the token from the app's own login, so the order belongs to the parent
		// now logged in.
		JsonObject request = Backend.as(parent, DataCener.getInstance().getToken());
		request.add("infobean", info);
		// The reply's ordersnumber is the key the tests use to find the order in the store and to
		// open its screens.
		return JsonParser.parseString(Backend.call("/personaddorders", request)).getAsJsonObject().get("ordersnumber")
				.getAsString();
	}

	/** Payment is recorded by the tests alone: the billing stand-in never takes money. */
	private static void markPaid(String order) {
		// Setting status "1" in the store is the only way these tests reach a paid order.
		server.getStore().find("orders", "ordersnumber", order).addProperty("status", "1");
	}

	/** The tutor (logged in on the stand-in) plans a two-hour lesson; returns the stored lesson. */
	private static JsonObject addLesson(String order, String tutor) {
		String token = Backend.token(tutor, "secret9");
		// The lesson is planned one day (86400000 ms) ahead.
		ParentTeachListTest.lesson(order, tutor, token, System.currentTimeMillis() + 86400000L);
		// Returns the plan row stored for this order; the tests call this once per order.
		return server.getStore().find("plans", "ordersnumber", order);
	}

	// ---- 界面 ----

	private static OrderProcessActivity_P openOrder(String order) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderProcessActivity_P.class)
				.putExtra("ordersnumber", order);
		// Backend.open builds the activity, and get returns it.
		return Backend.open(OrderProcessActivity_P.class, intent).get();
	}

	/** The view of a step page (each page is a one-row list), once the page has been opened. */
	private static View step(OrderProcessActivity_P page, int index) {
		// The waits are needed because the step's page is made anew once the order's detail
		// arrives: the pager must sit on the step, and its list must exist, be in edit mode and
		// yield a row.
		ViewPager pager = (ViewPager) page.findViewById(R.id.orderprocess_viewpager);
		// the page's view is made anew when its step opens (from the order's detail): the one shown before is dropped
		Backend.waitFor(() -> pager.getCurrentItem() == index && pageList(pager, index) != null
				&& ((ModeSwitchAdapter) pageList(pager, index).getAdapter()).isEditMode()
				&& pageList(pager, index).getAdapter().getView(0, null, pager) != null);
		ListView list = pageList(pager, index);
		// A null convertView builds a fresh row from the adapter's current data.
		return list.getAdapter().getView(0, null, list);
	}

	private static ListView pageList(ViewPager pager, int index) {
		// Steps 0 to 5 are told apart by their adapter class's simple name, listed in page order.
		String[] adapters = { "OrderOrderAdapter_P", "OrderPayAdapter_P", "OrderIntentAdapter_P", "OrderTeachAdapter_P",
				"OrderFinishAdapter_P", "OrderCommentAdapter_P" };
		// Only pages the pager currently has as children are searched, so a step whose page is not
		// attached yields null.
		for (int i = 0; i < pager.getChildCount(); i++) {
			View child = pager.getChildAt(i);
			if (child instanceof ListView) {
				ListAdapter adapter = ((ListView) child).getAdapter();
				if (adapter != null && adapter.getClass().getSimpleName().equals(adapters[index])) {
					return (ListView) child;
				}
			}
		}
		return null;
	}

	private static String text(View root, int id) {
		TextView view = (TextView) root.findViewById(id);
		// Null marks a missing view, not empty text.
		return view == null ? null : view.getText().toString();
	}
}
