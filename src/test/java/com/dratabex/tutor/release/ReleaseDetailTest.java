/*
 * Robolectric tests of the tutor's release screens, run against one stub server that is started
 * for the whole class. The screens are the course detail, a parent's demand detail, the evaluation
 * list, the release list on the main tab, the introduction edit page and the tutor's own page.
 * Each test logs in under its own phone number and seeds rows, either through the Courses helpers
 * or by adding JSON rows to the server's store. It then opens an activity with an Intent extra and
 * waits on a condition with Backend.waitFor. Finally it checks both the widgets and the store rows
 * that the action changed.
 */
package com.dratabex.tutor.release;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import backend.StubServer;

import com.dratabex.activity.MainActivity;
import com.dratabex.activity.info.ActivityEvaluationList;
import com.dratabex.activity.info.ActivityTCourseDetail;
import com.dratabex.activity.info.ActivityTProductDetail3;
import com.dratabex.activity.info.ActivityTProductDetailEdit;
import com.dratabex.activity.tutor.release.ActivityReleaseDetail;
import com.dratabex.edututors.DataCener;
import com.dratabex.eventbus.event.tutorinfo.ReleaseEvaluationListEvent;
import com.dratabex.eventbus.event.tutorinfo.TutorCountEvent;
import com.dratabex.rbean.main.tutor.TeacherViewReleaseDetailInfoBean;
import com.dratabex.rbean.main.tutor.TeacherViewReleaseEvaluationListInfoBean;
import com.dratabex.testing.Backend;
import com.dratabex.tutor.Courses;
import com.dratabex.view.other.CourseView;
import com.dratabex.view.pulltorefresh.PullToRefreshListView;
import com.google.gson.JsonObject;
import com.hzganggangedu.student.R;

import java.time.Duration;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ReleaseDetailTest {

	/**
	 * Shared by every test. Tests reach into its store to seed rows and to read the server's
	 * effects directly, without going through the app.
	 */
	private static StubServer server;

	@BeforeClass
	public static void startBackend() {
		// Started once before any test, so rows written by one test stay in the store for the
		// tests that run after it.
		server = Backend.start();
	}

	/**
	 * ListView wraps its adapter in a HeaderViewListAdapter once header or footer views are added,
	 * and unwrapping it makes getCount and getItem see data rows only. In the course detail, 3
	 * rows means the detail bean at position 0 plus two evaluations. list.getCount() would also
	 * count the loading footer.
	 */
	private static ListAdapter rows(ListView list) {
		ListAdapter adapter = list.getAdapter();
		return adapter instanceof HeaderViewListAdapter ? ((HeaderViewListAdapter) adapter).getWrappedAdapter() : adapter;
	}

	/**
	 * Content view of the most recent PopupWindow that the application shadow recorded; the right
	 * button opens this menu with its stop or republish entry.
	 */
	private static View popup() {
		return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
	}

	/**
	 * Clicks the submit button of the most recently shown dialog. The tests use it both to confirm
	 * an action and to close the result dialog that follows.
	 */
	private static void confirmDialog() {
		ShadowDialog.getLatestDialog().findViewById(R.id.dialog_contact_submit).performClick();
	}

	@Test
	public void courseDetailShowsTheReleaseAndStopsAndRepublishesIt() {
		Backend.logIn("13900000911", "secret9");
		long id = Courses.release("13900000911", "600505", 120, "0");
		// Level "2" counts as a perfect rating and "0" as a bad one, which is why the detail below
		// shows one of each.
		Courses.evaluate("13900000911", id, 701, "王妈妈", "2", "很好", 1000L);
		Courses.evaluate("13900000911", id, 702, "李爸爸", "0", "迟到", 2000L);
		// The store's own row for the course. The status asserts read this object after the app
		// acts, so they see the server's change to it.
		JsonObject course = server.getStore().find("courses", "course_id", String.valueOf(id));

		Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivityTCourseDetail.class).putExtra("courseid", id);
		ActivityTCourseDetail activity = Robolectric.buildActivity(ActivityTCourseDetail.class, intent).setup().get();
		ListView list = ((PullToRefreshListView) activity.findViewById(R.id.pullto_listview)).getRefreshableView();
		// Three rows are the detail plus both evaluations. The price check makes the wait end only
		// once the detail row has been filled from the server's answer.
		Backend.waitFor(() -> rows(list).getCount() == 3 && ((TeacherViewReleaseDetailInfoBean) rows(list).getItem(0)).getPrice() != null);
		// Kept as a reference: the wait after stopping polls this same bean, so that wait ends
		// only if the re-read updates this object.
		TeacherViewReleaseDetailInfoBean detail = (TeacherViewReleaseDetailInfoBean) rows(list).getItem(0);
		assertEquals(Long.valueOf(120), detail.getPrice());
		assertEquals(Long.valueOf(1), detail.getEvaluation_perfect_nb());
		assertEquals(Long.valueOf(1), detail.getEvaluation_bad_nb());

		// stop: confirmed, then the detail is read again
		activity.findViewById(R.id.right_btn).performClick();
		// The same menu entry changes its label with the course state: 终止课程 while the course runs,
		// 重新发布 once it is stopped.
		TextView stop = popup().findViewById(R.id.stop_release);
		assertEquals("终止课程", stop.getText().toString());
		stop.performClick();
		// The first dialog asks to confirm the stop; the server's answer then comes in a second
		// dialog.
		confirmDialog();
		Backend.waitFor(() -> "课程招聘终止成功！".equals(Backend.dialogText()));
		// In the store "1" marks a stopped course and "0" a published one, as the republish assert
		// below shows.
		assertEquals("1", course.get("course_status").getAsString());
		confirmDialog();
		Backend.waitFor(() -> "1".equals(detail.getCourse_status()));

		// republish
		activity.findViewById(R.id.right_btn).performClick();
		TextView republish = popup().findViewById(R.id.stop_release);
		assertEquals("重新发布", republish.getText().toString());
		// No confirmation dialog is clicked for republishing; the menu click alone leads to the
		// success dialog.
		republish.performClick();
		Backend.waitFor(() -> "课程重新发布成功！".equals(Backend.dialogText()));
		assertEquals("0", course.get("course_status").getAsString());
	}

	@Test
	public void courseDetailLoadsTheNextEvaluationsWhenScrolledToTheEnd() {
		Backend.logIn("13900000920", "secret9");
		long id = Courses.release("13900000920", "600505", 120, "0");
		// Twelve evaluations with createtime 1000 to 12000 ms, so their order on screen can be
		// checked by number.
		for (int i = 1; i <= 12; i++) {
			Courses.evaluate("13900000920", id, 720 + i, "家长" + i, "2", "第" + i + "课", 1000L * i);
		}
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivityTCourseDetail.class).putExtra("courseid", id);
		ActivityTCourseDetail activity = Robolectric.buildActivity(ActivityTCourseDetail.class, intent).setup().get();
		PullToRefreshListView refresh = activity.findViewById(R.id.pullto_listview);
		ListView list = refresh.getRefreshableView();
		// Eleven rows are the detail plus the first page of ten evaluations.
		Backend.waitFor(() -> rows(list).getCount() == 11);

		// scrolled to the end (the row above the loading footer): the next page follows the ten seen
		Backend.Events<ReleaseEvaluationListEvent> more = new Backend.Events<>(ReleaseEvaluationListEvent.class);
		// The event listener is created before scrolling, so the answer for the next page cannot
		// arrive before anything listens for it.
		list.setSelection(list.getCount() - 2);
		// Lets the selection's layout run on the paused main looper before the scroll state is
		// reported.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
		// setSelection reports no scroll state, so the listener is called by hand with
		// SCROLL_STATE_IDLE, the state a list reaches when a scroll ends.
		refresh.onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
		// Runs whatever the scroll handler posted to the main looper within the next 150 ms.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(150));
		more.await();
		// Runs the main-looper tasks that are due, so rows added on the main thread are in the
		// adapter before the count.
		shadowOf(Looper.getMainLooper()).idle();
		// 13 is the detail plus all 12 evaluations: the second page brought the remaining two.
		assertEquals(13, rows(list).getCount());
		for (int row = 1; row <= 12; row++) {
			// Rows are newest first. Row 1 is 第12课 (createtime 12000) and row 12 is 第1课, which
			// matches 13 - row.
			assertEquals("第" + (13 - row) + "课", ((TeacherViewReleaseEvaluationListInfoBean) rows(list).getItem(row)).getContent());
		}
	}

	/** A parent's demand, as DemandOperations keeps it. */
	private static long demand(String parent, String subject) {
		// Writes the demand straight into the store's demands table, with the fields the detail
		// screen shows. With signup_people_nb 0 and teachingmethod "1", the screen shows the
		// first-message prompt and 学员上门, as the assertions expect.
		JsonObject demand = new JsonObject();
		long id = server.getStore().nextId();
		demand.addProperty("demand_id", id);
		demand.addProperty("username", parent);
		demand.addProperty("nickname", "小明");
		demand.addProperty("title", "初中数学");
		demand.addProperty("teachingsubject", subject);
		demand.addProperty("teachingmethod", "1");
		demand.addProperty("teachingtime", "01");
		demand.addProperty("teach_address_code", "330106");
		demand.addProperty("signup_people_nb", 0L);
		demand.addProperty("update_time", System.currentTimeMillis());
		server.getStore().table("demands").add(demand);
		return id;
	}

	/** The row of a table that names the user and the demand (in field). */
	private static JsonObject row(String table, String field, String username, long demandId) {
		// Linear scan that returns the first match, or null when there is none. The asserts use
		// the null to prove that a row is gone or was never made.
		for (JsonObject row : server.getStore().table(table)) {
			if (username.equals(row.get("username").getAsString()) && demandId == row.get(field).getAsLong()) {
				return row;
			}
		}
		return null;
	}

	/**
	 * The view under id must be a TextView, or the cast fails.
	 */
	private static String text(android.app.Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	@Test
	public void demandDetailIsCollectedAndTakesTheTutorsMessage() {
		Backend.signUp("13900000912", "secret9");
		// Set before logging in, because the stub's login answer copies idcard_authentication from
		// the account. "2" is the value that gets past the authentication check for messages.
		server.getStore().find("accounts", "username", "13900000912").addProperty("idcard_authentication", "2");
		Backend.logIn("13900000912", "secret9");
		long id = demand("13900000990", "600605");

		Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivityReleaseDetail.class).putExtra("publishid", id);
		ActivityReleaseDetail activity = Robolectric.buildActivity(ActivityReleaseDetail.class, intent).setup().get();
		Backend.waitFor(() -> "小明".equals(text(activity, R.id.release_detail_childname)));
		assertEquals("赶快成为第一个留言的老师吧！", text(activity, R.id.release_detail_number));
		assertEquals("学员上门", text(activity, R.id.release_detail_way));
		// Only opening the detail has happened at this point, so this row shows that the visit
		// alone is recorded.
		assertNotNull(row("footprints", "demand_id", "13900000912", id));

		// collect, then cancel
		activity.findViewById(R.id.tutor_product_detail_collectlayout).performClick();
		// The label reads 取消 while the demand is collected and returns to 关注 after the second
		// click.
		Backend.waitFor(() -> "取消".equals(text(activity, R.id.tutor_product_detail_collecttext)));
		assertNotNull(row("collects", "becollect_id", "13900000912", id));
		activity.findViewById(R.id.tutor_product_detail_collectlayout).performClick();
		Backend.waitFor(() -> "关注".equals(text(activity, R.id.tutor_product_detail_collecttext)));
		assertNull(row("collects", "becollect_id", "13900000912", id));

		// leave a message, then edit it
		((EditText) activity.findViewById(R.id.release_detail_joincontent)).setText("我教初中数学十年");
		activity.findViewById(R.id.release_detail_joinsubmit).performClick();
		Backend.waitFor(() -> "我教初中数学十年".equals(text(activity, R.id.release_detail_mycontent)));
		// The participant text changes from the first-message prompt to 1人参与中... once the message
		// is stored.
		Backend.waitFor(() -> "1人参与中...".equals(text(activity, R.id.release_detail_number)));
		// edit is called directly with a null View, as a click handler would be; it puts the saved
		// message back into the input.
		activity.edit(null);
		assertEquals("我教初中数学十年", ((EditText) activity.findViewById(R.id.release_detail_joincontent)).getText().toString());
		((EditText) activity.findViewById(R.id.release_detail_joincontent)).setText("周末也可以上课");
		activity.findViewById(R.id.release_detail_joinsubmit).performClick();
		Backend.waitFor(() -> "周末也可以上课".equals(text(activity, R.id.release_detail_mycontent)));
		// row returns the first match, so seeing the new content shows the edit changed the
		// existing message row rather than adding a second one after it.
		assertEquals("周末也可以上课", row("messages", "demand_id", "13900000912", id).get("content").getAsString());
	}

	@Test
	public void releaseTabOpensTheCourseAndDeletesIt() {
		Backend.logIn("13900000913", "secret9");
		long id = Courses.release("13900000913", "600505", 150, "0");
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		main.findViewById(R.id.tab_layout_two).performClick();
		// The second tab holds the tutor's release list. After 600 ms of idling, the wait still
		// needs the row's action views to be in place.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
		Backend.waitFor(() -> main.findViewById(R.id.example_row_b_action_3) != null);

		main.findViewById(R.id.detail_1_layout).performClick();
		// Robolectric records the started activity's Intent instead of opening it, so its target
		// and courseid extra can be checked here.
		Intent detail = shadowOf(main).getNextStartedActivity();
		assertEquals(ActivityTCourseDetail.class.getName(), detail.getComponent().getClassName());
		assertEquals(id, detail.getLongExtra("courseid", 0));

		// Listening begins before the delete click so the event isn't missed; code 200 is the
		// server's success result.
		Backend.Events<TutorCountEvent> deleted = new Backend.Events<>(TutorCountEvent.class);
		main.findViewById(R.id.example_row_b_action_3).performClick();
		assertEquals(200, deleted.await().getCode());
		// The course row is removed from the store, not just marked.
		assertNull(server.getStore().find("courses", "course_id", String.valueOf(id)));
	}

	@Test
	public void evaluationListShowsOnePraiseLevelAtATime() {
		Backend.logIn("13900000914", "secret9");
		long id = Courses.release("13900000914", "600505", 120, "0");
		Courses.evaluate("13900000914", id, 711, "王妈妈", "2", "很好", 1000L);
		Courses.evaluate("13900000914", id, 712, "李爸爸", "0", "迟到", 2000L);
		Courses.evaluate("13900000914", id, 713, "张妈妈", "2", "耐心", 3000L);
		// The bean carries the counts the level tabs are labelled with. They match the three
		// evaluations seeded above: two at level "2" and one at "0".
		TeacherViewReleaseDetailInfoBean bean = new TeacherViewReleaseDetailInfoBean();
		bean.setCourse_id(id);
		bean.setEvaluation_nb(3L);
		bean.setEvaluation_perfect_nb(2L);
		bean.setEvaluation_notbad_nb(0L);
		bean.setEvaluation_bad_nb(1L);

		Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivityEvaluationList.class)
				.putExtra("courseid", id).putExtra("bean", bean);
		ActivityEvaluationList activity = Robolectric.buildActivity(ActivityEvaluationList.class, intent).setup().get();
		ListView list = ((PullToRefreshListView) activity.findViewById(R.id.pullto_listview)).getRefreshableView();
		Backend.waitFor(() -> rows(list).getCount() == 3);
		// 好评(2) comes from the bean's perfect count of 2.
		assertNotNull(ReleaseCourseTest.withText(activity.getWindow().getDecorView(), "好评(2)"));

		activity.findViewById(R.id.switch_option4).performClick();
		// The bad-rating filter leaves one row, 迟到, the only evaluation at level "0".
		Backend.waitFor(() -> rows(list).getCount() == 1);
		assertEquals("迟到", ((TeacherViewReleaseEvaluationListInfoBean) rows(list).getItem(0)).getContent());
		activity.findViewById(R.id.switch_option2).performClick();
		Backend.waitFor(() -> rows(list).getCount() == 2);
		// The perfect list puts 耐心 (createtime 3000) before 很好 (1000): newest first.
		assertEquals("耐心", ((TeacherViewReleaseEvaluationListInfoBean) rows(list).getItem(0)).getContent());
	}

	@Test
	public void anotherTutorsCourseIsNotStopped() {
		Backend.logIn("13900000915", "secret9");
		long id = Courses.release("13900000915", "600505", 120, "0");
		// Logging in as a second tutor makes the app's requests come from a user who did not
		// release this course.
		Backend.logIn("13900000916", "secret9");

		Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivityTCourseDetail.class).putExtra("courseid", id);
		ActivityTCourseDetail activity = Robolectric.buildActivity(ActivityTCourseDetail.class, intent).setup().get();
		ListView list = ((PullToRefreshListView) activity.findViewById(R.id.pullto_listview)).getRefreshableView();
		Backend.waitFor(() -> ((TeacherViewReleaseDetailInfoBean) rows(list).getItem(0)).getPrice() != null);
		activity.findViewById(R.id.right_btn).performClick();
		popup().findViewById(R.id.stop_release).performClick();
		confirmDialog();
		Backend.waitFor(() -> "不是自己的课程".equals(Backend.dialogText()));
		// The refused stop leaves the course row at status "0".
		assertEquals("0", server.getStore().find("courses", "course_id", String.valueOf(id)).get("course_status").getAsString());
	}

	@Test
	public void aMessageNeedsTextAndAnAuthenticatedTutor() {
		// Never authenticated: the login answer gives idcard_authentication "0" to an account that
		// has none stored.
		Backend.logIn("13900000917", "secret9");
		long id = demand("13900000991", "600605");
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivityReleaseDetail.class).putExtra("publishid", id);
		ActivityReleaseDetail activity = Robolectric.buildActivity(ActivityReleaseDetail.class, intent).setup().get();
		Backend.waitFor(() -> "小明".equals(text(activity, R.id.release_detail_childname)));

		((EditText) activity.findViewById(R.id.release_detail_joincontent)).setText("我来教");
		activity.findViewById(R.id.release_detail_joinsubmit).performClick();
		// Asserted without a wait, so the refusal dialog is already shown when the click returns.
		assertEquals("您尚未成为知行学堂认证老师，请先认证", Backend.dialogText());

		server.getStore().find("accounts", "username", "13900000917").addProperty("idcard_authentication", "2");
		// Logging in again picks up the new authentication value, since it reaches the app through
		// the login answer.
		Backend.logIn("13900000917", "secret9");
		((EditText) activity.findViewById(R.id.release_detail_joincontent)).setText("");
		activity.findViewById(R.id.release_detail_joinsubmit).performClick();
		// With authentication passed, the empty text is what gets refused, through a toast rather
		// than a dialog, and no message row is written.
		assertEquals("留言不能为空", ShadowToast.getTextOfLatestToast());
		assertNull(row("messages", "demand_id", "13900000917", id));
	}

	@Test
	public void editPageSavesTheTutorsIntroduction() {
		Backend.logIn("13900000918", "secret9");
		ActivityTProductDetailEdit activity = Robolectric.buildActivity(ActivityTProductDetailEdit.class).setup().get();
		// Lets the tasks the edit page posts on start run before the fields are filled.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
		((EditText) activity.findViewById(R.id.detail_jiguan)).setText("浙江绍兴");
		((EditText) activity.findViewById(R.id.detail_bak)).setText("师范毕业，带过三届初三");
		activity.findViewById(R.id.detail_btn).performClick();
		Backend.waitFor(() -> "更新成功".equals(Backend.dialogText()));

		JsonObject account = server.getStore().find("accounts", "username", "13900000918");
		// detail_jiguan is saved as hometown and detail_bak as brief on the account row.
		assertEquals("浙江绍兴", account.get("hometown").getAsString());
		assertEquals("师范毕业，带过三届初三", account.get("brief").getAsString());
		confirmDialog();
		// Closing the success dialog finishes the edit page.
		assertTrue(activity.isFinishing());
	}

	@Test
	public void ownPageShowsTheReleasesAndOpensOneAndTheEditPage() {
		Backend.logIn("13900000919", "secret9");
		long id = Courses.release("13900000919", "600505", 170, "0");
		// opened from the mine tab, which has loaded the tutor's counts
		Robolectric.buildActivity(MainActivity.class).setup().get().findViewById(R.id.tab_layout_four).performClick();
		// The own page is opened only after the counts loaded by the mine tab are present in
		// DataCener.
		Backend.waitFor(() -> DataCener.getInstance().getBehaviourCounts() != null);
		ActivityTProductDetail3 page = Robolectric.buildActivity(ActivityTProductDetail3.class).setup().get();
		// the releases are below the head picture
		((ListView) page.findViewById(R.id.listview)).setSelection(1);
		// Lets the list lay out the rows below the head picture, so the price text exists to be
		// found.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
		// The release's price of 170 is shown as ￥170.
		Backend.waitFor(() -> ReleaseCourseTest.withText(page.getWindow().getDecorView(), "￥170") != null);

		View course = ReleaseCourseTest.withText(page.getWindow().getDecorView(), "￥170");
		// withText finds the inner text view; walking up the parents reaches the CourseView, whose
		// click opens the course.
		while (!(course instanceof CourseView)) {
			course = (View) course.getParent();
		}
		course.performClick();
		assertEquals(id, shadowOf(page).getNextStartedActivity().getLongExtra("courseid", 0));
		// product_detail_collect on this page opens the edit page.
		page.findViewById(R.id.product_detail_collect).performClick();
		assertEquals(ActivityTProductDetailEdit.class.getName(),
				shadowOf(page).getNextStartedActivity().getComponent().getClassName());
	}
}
