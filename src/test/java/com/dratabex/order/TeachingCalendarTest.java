/*
 * Robolectric tests of a tutor's teaching screens, run against a backend that Backend.start brings
 * up once for the whole class. Each test seeds an order through the Orders helpers, opens a screen
 * through Screens, waits for the backend's reply event or for a UI condition, and then checks both
 * the text on screen and the stored rows. The calendar helpers build on each other: openCalendar
 * waits for the first TeachingInfoListEvent and drains the main looper, todaysLesson clicks
 * today's cell and returns the single lesson's button, and sign clicks that button and waits for
 * the sign dialog. The backend store keeps its data across tests, so each test uses its own phone
 * numbers.
 */
package com.dratabex.order;

import static com.dratabex.order.Screens.list;
import static com.dratabex.order.Screens.rows;
import static com.dratabex.order.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.ListView;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.dratabex.activity.collect.TActivityMyTeach;
import com.dratabex.activity.collect.TActivityRefusePayList;
import com.dratabex.activity.tutor.mine.ActivityCourseDetail;
import com.dratabex.edututors.DataCener;
import com.dratabex.eventbus.event.tutorinfo.TeachingInfoListEvent;
import com.dratabex.testing.Backend;
import com.google.gson.JsonObject;
import com.hzganggangedu.student.R;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Calendar;
import java.util.Date;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class TeachingCalendarTest {

	@BeforeClass
	public static void startBackend() {
		// Runs once per class, so one backend and its stored rows serve every test below.
		Backend.start();
	}

	@After
	public void closeScreens() {
		// Runs after every test, failed ones included, so screens from one test do not stay open
		// into the next.
		Screens.closeAll();
	}

	/** Today at ten. */
	private static long todayAtTen() {
		// The hour is fixed and the smaller fields are zeroed so the lesson always falls on
		// today's date with a repeatable timestamp, whatever time the tests run.
		Calendar calendar = Calendar.getInstance();
		calendar.set(Calendar.HOUR_OF_DAY, 10);
		calendar.set(Calendar.MINUTE, 0);
		calendar.set(Calendar.SECOND, 0);
		calendar.set(Calendar.MILLISECOND, 0);
		return calendar.getTimeInMillis();
	}

	/** The first view under root whose tag under key equals value. */
	private static View withTag(View root, int key, Object value) {
		// Putting value on the left lets untagged views (a null tag) simply not match; value
		// itself must not be null. The search is depth-first, parent before children, and yields
		// null when nothing matches.
		if (value.equals(root.getTag(key))) {
			return root;
		}
		if (root instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
				View found = withTag(((ViewGroup) root).getChildAt(i), key, value);
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}

	/** Picks today on the calendar and taps the button of its (only) lesson. */
	private static View todaysLesson(TActivityMyTeach teach) {
		// The date uses the default locale and time zone, as todayAtTen does, so it names the same
		// day the lesson was ordered for; the day cell is found by this yyyy-MM-dd string stored
		// under the R.id.action_settings tag key.
		String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
		withTag(teach.findViewById(R.id.my_teach_table), R.id.action_settings, today).performClick();
		LinearLayout lessons = teach.findViewById(R.id.my_teach_layout);
		// Exactly one lesson is expected, which is why child 0 is taken as its button.
		assertEquals(1, lessons.getChildCount());
		return lessons.getChildAt(0).findViewById(R.id.course_item_submit);
	}

	private static TActivityMyTeach openCalendar() {
		// The listener is registered before the screen opens, so the reply that arrives while the
		// screen starts is not missed.
		Backend.Events<TeachingInfoListEvent> records = new Backend.Events<TeachingInfoListEvent>(TeachingInfoListEvent.class);
		TActivityMyTeach teach = Screens.open(TActivityMyTeach.class);
		records.await();
		// Draining the main looper applies the UI updates the reply posted before the calendar is
		// read.
		shadowOf(Looper.getMainLooper()).idle();
		return teach;
	}

	/** Taps the lesson's button and waits for the sign dialog that the located place brings up. */
	private static Dialog sign(TActivityMyTeach teach, String button) {
		View lesson = todaysLesson(teach);
		// The button's label reflects the lesson's state: "签到" before sign-in, "签退" after it, and
		// "上课完成" once both are done.
		assertEquals(button, ((android.widget.TextView) lesson).getText().toString());
		lesson.performClick();
		// The latest dialog must also contain dialog_sign_submit and be showing, because another
		// dialog may be the latest at the moment of the click.
		Backend.waitFor(() -> ShadowDialog.getLatestDialog() != null
				&& ShadowDialog.getLatestDialog().findViewById(R.id.dialog_sign_submit) != null
				&& ShadowDialog.getLatestDialog().isShowing());
		return ShadowDialog.getLatestDialog();
	}

	/** Whether a dialog with this message shows (the reload's loading dialog may come after it). */
	private static boolean shows(String message) {
		// Every dialog shown so far is checked, but only one that is still showing and has the
		// dialog_contact_text view counts.
		for (Dialog dialog : ShadowDialog.getShownDialogs()) {
			View text = dialog.findViewById(R.id.dialog_contact_text);
			if (dialog.isShowing() && text != null && message.equals(((android.widget.TextView) text).getText().toString())) {
				return true;
			}
		}
		return false;
	}

	@Test
	public void tutorSignsInAndOutOfTodaysLesson() {
		String number = Orders.ordered("13900001201", "13900001202", 100, todayAtTen());
		Orders.inClass(number);
		// The assertions read this object again after the taps and find the backend's later fields
		// on it (signin, signinaddress, signout, status).
		JsonObject plan = Orders.plans(number).get(0);

		TActivityMyTeach teach = openCalendar();
		Dialog dialog = sign(teach, "签到");
		assertEquals("确认签到吗？", text(dialog.getWindow().getDecorView(), R.id.dialog_sign_title));
		// Registered before the submit click, so the reload that a successful sign-in triggers
		// cannot slip past.
		Backend.Events<TeachingInfoListEvent> reloaded = new Backend.Events<TeachingInfoListEvent>(TeachingInfoListEvent.class);
		dialog.findViewById(R.id.dialog_sign_submit).performClick();
		Backend.waitFor(() -> shows("签到成功"));
		assertTrue(plan.has("signin"));
		// The recorded sign-in address must equal the app's current located address.
		assertEquals(DataCener.getInstance().getCurrentLocation().getAddress(), plan.get("signinaddress").getAsString());

		// the records reload: the lesson now waits for the sign-out
		reloaded.await();
		shadowOf(Looper.getMainLooper()).idle();
		dialog = sign(teach, "签退");
		assertEquals("确认签退吗？", text(dialog.getWindow().getDecorView(), R.id.dialog_sign_title));
		// A fresh listener is needed for the second reload; the first one has already been used up
		// by await.
		reloaded = new Backend.Events<TeachingInfoListEvent>(TeachingInfoListEvent.class);
		dialog.findViewById(R.id.dialog_sign_submit).performClick();
		Backend.waitFor(() -> shows("签退成功"));
		assertTrue(plan.has("signout"));
		// After sign-out the plan's status reads "0".
		assertEquals("0", plan.get("status").getAsString());
		reloaded.await();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("上课完成", ((android.widget.TextView) todaysLesson(teach)).getText().toString());
	}

	@Test
	public void signingALessonOfAStoppedOrderFails() {
		String number = Orders.ordered("13900001211", "13900001212", 100, todayAtTen());
		Orders.inClass(number);
		TActivityMyTeach teach = openCalendar();
		// the parent stops the order while the calendar shows it
		Orders.row("orders", "ordersnumber", number).addProperty("status", "10");

		sign(teach, "签到").findViewById(R.id.dialog_sign_submit).performClick();
		Backend.waitFor(() -> "签到失败".equals(Backend.dialogText()));
		// The failed request leaves the plan without a signin field.
		assertFalse(Orders.plans(number).get(0).has("signin"));
	}

	@Test
	public void refusedPayListAgreesToTheParentsRefusal() {
		String number = Orders.ordered("13900001221", "13900001222", 100, todayAtTen());
		Orders.inClass(number);
		// The daily record is tied to the first plan's teachplantimeid. Answering it with "3" is
		// what puts it on the refused-pay list.
		long daily = Orders.daily("13900001221", Orders.plans(number).get(0).get("teachplantimeid").getAsLong(), 2,
				200.0, "认真");
		Orders.answer(daily, "3");

		TActivityRefusePayList refused = Screens.open(TActivityRefusePayList.class);
		// the list refreshes itself as the screen opens
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(650));
		Backend.waitFor(() -> rows(list(refused)).getCount() == 1);
		// A null convertView makes the adapter build a fresh row from its current data.
		View row = rows(list(refused)).getView(0, null, list(refused));
		assertEquals("王妈妈", text(row, R.id.to_evaluate_item_name));
		assertEquals("同意拒付", text(row, R.id.to_evaluate_item_status));

		// Tapping the status text sends the agreement; afterwards the row leaves the list and the
		// stored daily record's paymentstatus becomes "4".
		row.findViewById(R.id.to_evaluate_item_status).performClick();
		Backend.waitFor(() -> "同意拒付成功".equals(Backend.dialogText()));
		Backend.waitFor(() -> rows(list(refused)).getCount() == 0);
		assertEquals("4", Orders.row("endofdays", "endofdayid", String.valueOf(daily)).get("paymentstatus").getAsString());
	}

	@Test
	public void teachingTracksShowTheOrdersLessonsAndItsProgress() {
		// Two lessons: today at ten and the same time 24 hours later.
		String number = Orders.ordered("13900001231", "13900001232", 100, todayAtTen(),
				todayAtTen() + 24 * Orders.HOUR);
		Orders.inClass(number);
		long first = Orders.plans(number).get(0).get("teachplantimeid").getAsLong();
		// The two sign calls, "0" and then "1", are made in this order on the first lesson, before
		// its daily report is added.
		Orders.sign("13900001231", first, "0");
		Orders.sign("13900001231", first, "1");
		Orders.daily("13900001231", first, 2, 200.0, "认真");

		Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivityCourseDetail.class).putExtra("ordersnumber", number);
		ActivityCourseDetail tracks = Screens.open(ActivityCourseDetail.class, intent);
		ListView list = list(tracks);
		// Three rows are expected: a header row carrying the progress, then one row for each
		// lesson. The progress text is also waited on because the rows can appear before it is
		// filled in.
		Backend.waitFor(() -> rows(list).getCount() == 3
				&& text(rows(list).getView(0, null, list), R.id.teach_manager_detail_progresstext).length() > 0);
		// 4 in total, 2 done and 2 left, with only the first of the two lessons reported.
		assertEquals("（共4课时，完成2课时，剩余2课时）", text(rows(list).getView(0, null, list), R.id.teach_manager_detail_progresstext));
		// The reported lesson shows "结算中" with the tutor's comment, and the untouched one shows
		// "未上课".
		assertEquals("结算中", text(rows(list).getView(1, null, list), R.id.teach_manager_detail_status));
		assertEquals("我：认真", text(rows(list).getView(1, null, list), R.id.teach_manager_detail_content));
		assertEquals("未上课", text(rows(list).getView(2, null, list), R.id.teach_manager_detail_status));
	}
}
