/*
 * Exercises the tutor's order creation screen, the lesson record with its comment writing screen,
 * and the daily detail screen against the shared test backend. Orders seeds orders, lesson plans,
 * dailies and payout accounts, either through backend operations or by setting the parent's
 * answers directly in the store. Tests drive the screens with clicks, seek bars and list dialogs
 * and then check both the screens' text and the store rows. Each test uses its own phone numbers,
 * because the backend store is shared by the whole class, and every opened screen is closed after
 * each test.
 */
package com.dratabex.order;

import static com.dratabex.order.Screens.list;
import static com.dratabex.order.Screens.rows;
import static com.dratabex.order.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.SeekBar;

import com.dratabex.activity.map.MyMapActivity;
import com.dratabex.activity.tutor.order.ActivityCourseDetail;
import com.dratabex.activity.tutor.order.ActivityCreateOrder;
import com.dratabex.activity.tutor.order.ActivityDailyDetail;
import com.dratabex.activity.tutor.order.ActivityEvaluation;
import com.dratabex.activity.tutor.order.ActivityTeachManage;
import com.dratabex.edututors.DataCener;
import com.dratabex.rbean.main.tutor.TeachersViewTeachingDiaryBean;
import com.dratabex.testing.Backend;
import com.google.gson.JsonObject;
import com.hzganggangedu.student.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class TeachManageTest {

	@BeforeClass
	public static void startBackend() {
		Backend.start();
	}

	@After
	public void closeScreens() {
		Screens.closeAll();
	}

	/**
	 * The window's root, so clickText and text can find views anywhere on the screen, dialogs'
	 * parents included.
	 */
	private static View decor(Activity activity) {
		return activity.getWindow().getDecorView();
	}

	/** Picks item index of the list dialog that the last click opened. */
	private static void pick(int index) {
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(index);
	}

	@Test
	public void createOrderSendsThePriceTheHoursAndTheArrangedLessons() {
		Backend.syncDictionaries();
		Backend.signUp("13900001102", "secret10");
		Backend.logIn("13900001101", "secret10");
		// the tutor teaches this subject (releasing a course adds it to the list)
		DataCener.getInstance().setNameList(new ArrayList<String>(List.of("600605")));

		// The parent's name and push user id come in as extras; the id is that account's userid
		// from the store.
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivityCreateOrder.class)
				.putExtra("parentname", "王妈妈").putExtra("parentpushuserid", Orders.userId("13900001102"));
		ActivityCreateOrder order = Screens.open(ActivityCreateOrder.class, intent);
		assertEquals("王妈妈", text(order, R.id.parent_nickname));
		// the address starts at the current place; a tap opens the map there
		assertEquals("浙江省杭州市", text(order, R.id.order_address));
		order.findViewById(R.id.order_address).performClick();
		// The tap only records the map intent, which carries the current address as its address
		// extra.
		Intent map = shadowOf(order).getNextStartedActivity();
		assertEquals(MyMapActivity.class.getName(), map.getComponent().getClassName());
		assertEquals("浙江省杭州市", map.getStringExtra("address"));

		((SeekBar) order.findViewById(R.id.order_univalence_seekbar)).setProgress(20);
		((SeekBar) order.findViewById(R.id.order_total_hour_seekbar)).setProgress(1);
		// The shown values pin the seek bars' scales: progress 20 reads 100 per hour, and progress
		// 1 with it gives a total of 200.
		assertEquals("100/小时", text(order, R.id.order_univalence));
		assertEquals("200", text(order, R.id.order_total_price));
		// Mondays 8:00, two hours
		order.findViewById(R.id.select_time_linear_one).performClick();
		// Each field of the time dialog opens a list dialog whose item pick chooses by index; the
		// slot is confirmed with the dialog's submit button.
		Dialog times = ShadowDialog.getLatestDialog();
		times.findViewById(R.id.dialog_one1).performClick();
		pick(3);
		times.findViewById(R.id.dialog_one2).performClick();
		pick(1);
		times.findViewById(R.id.dialog_contact_submit).performClick();
		// The label shows the weekly hours of all arranged slots, here the one two-hour slot.
		assertEquals("2课时", text(order, R.id.select_time_linear_one));

		Backend.clickText(decor(order), "提交");
		// The success dialog appears only once the backend has answered the create request.
		Backend.waitFor(() -> "下单成功！".equals(Backend.dialogText()));
		Intent result = shadowOf(order).getResultIntent();
		// The summary lines are joined by CRLF; the total shows as 200.0 because it is a double
		// while the unit price stays whole.
		assertEquals("初中数学\r\n课时单价:100元/课时\r\n总课时:2课时\r\n总  价:200.0元\r\n上课方式:老师上门\r\n上课地点:浙江省杭州市",
				result.getStringExtra("ordercontent"));
		String number = result.getStringExtra("ordersNum");
		JsonObject row = Orders.row("orders", "ordersnumber", number);
		// The stored order names the parent by mobile, keeps the subject code and holds the 200.0
		// total with status "0".
		assertEquals("13900001102", row.get("person").getAsString());
		assertEquals("600605", row.get("teachsubject").getAsString());
		assertEquals(200.0, row.get("totalprice").getAsDouble(), 0);
		assertEquals("0", row.get("status").getAsString());
		List<JsonObject> plans = Orders.plans(number);
		// Two ordered hours and one two-hour weekly slot yield exactly one lesson.
		assertEquals(1, plans.size());
		Calendar start = Calendar.getInstance();
		start.setTimeInMillis(plans.get(0).get("starttime").getAsLong());
		// Read in the default time zone: the lesson starts on a Monday at 8 and lasts 2 × HOUR ms.
		assertEquals(Calendar.MONDAY, start.get(Calendar.DAY_OF_WEEK));
		assertEquals(8, start.get(Calendar.HOUR_OF_DAY));
		assertEquals(2 * Orders.HOUR, plans.get(0).get("endtime").getAsLong() - start.getTimeInMillis());

		// the dialog's button closes the screen
		ShadowDialog.getLatestDialog().findViewById(R.id.dialog_contact_submit).performClick();
		// The success dialog's button finishes the creation screen.
		assertTrue(order.isFinishing());
	}

	@Test
	public void createOrderWithAnyTeachingWaySaysSoInTheSummary() {
		Backend.signUp("13900001162", "secret10");
		Backend.logIn("13900001161", "secret10");
		DataCener.getInstance().setNameList(new ArrayList<String>(List.of("600605")));
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivityCreateOrder.class)
				.putExtra("parentname", "王妈妈").putExtra("parentpushuserid", Orders.userId("13900001162"));
		// Same parent, price, hours and Monday slot as the first creation test, so only the
		// teaching way differs.
		ActivityCreateOrder order = Screens.open(ActivityCreateOrder.class, intent);
		((SeekBar) order.findViewById(R.id.order_univalence_seekbar)).setProgress(20);
		((SeekBar) order.findViewById(R.id.order_total_hour_seekbar)).setProgress(1);
		order.findViewById(R.id.select_time_linear_one).performClick();
		Dialog times = ShadowDialog.getLatestDialog();
		times.findViewById(R.id.dialog_one1).performClick();
		pick(3);
		times.findViewById(R.id.dialog_one2).performClick();
		pick(1);
		times.findViewById(R.id.dialog_contact_submit).performClick();
		// the teaching way: 不限
		((android.widget.Spinner) order.findViewById(R.id.order_tutor_teachway)).setSelection(3);

		Backend.clickText(decor(order), "提交");
		Backend.waitFor(() -> "下单成功！".equals(Backend.dialogText()));
		// Only the teaching way line differs from the first creation test's summary.
		assertEquals("初中数学\r\n课时单价:100元/课时\r\n总课时:2课时\r\n总  价:200.0元\r\n上课方式:不限\r\n上课地点:浙江省杭州市",
				shadowOf(order).getResultIntent().getStringExtra("ordercontent"));
	}

	@Test
	public void createOrderEndsAtTheLessonThatReachesTheHoursWithNoEmptyLessonAfterIt() {
		Backend.signUp("13900001172", "secret10");
		Backend.logIn("13900001171", "secret10");
		DataCener.getInstance().setNameList(new ArrayList<String>(List.of("600605")));
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivityCreateOrder.class)
				.putExtra("parentname", "王妈妈").putExtra("parentpushuserid", Orders.userId("13900001172"));
		ActivityCreateOrder order = Screens.open(ActivityCreateOrder.class, intent);
		((SeekBar) order.findViewById(R.id.order_univalence_seekbar)).setProgress(20);
		((SeekBar) order.findViewById(R.id.order_total_hour_seekbar)).setProgress(1);
		// Mondays 8:00 for two hours and 14:00 for one: the order's two hours end on the first
		// Monday at 10:00
		order.findViewById(R.id.select_time_linear_one).performClick();
		Dialog times = ShadowDialog.getLatestDialog();
		times.findViewById(R.id.dialog_one1).performClick();
		pick(3);
		times.findViewById(R.id.dialog_one2).performClick();
		pick(1);
		times.findViewById(R.id.dialog_two1).performClick();
		pick(3);
		times.findViewById(R.id.dialog_two2).performClick();
		pick(0);
		times.findViewById(R.id.dialog_contact_submit).performClick();
		// The two slots give three hours a week although the order asks for two.
		assertEquals("3课时", text(order, R.id.select_time_linear_one));
		// The end label's own text is the assertion message, shown if it does not end at 10:00.
		assertTrue(text(order, R.id.select_time_linear_end), text(order, R.id.select_time_linear_end).endsWith("10:00"));

		Backend.clickText(decor(order), "提交");
		Backend.waitFor(() -> "下单成功！".equals(Backend.dialogText()));
		// The first two-hour lesson already reaches the two hours, so the one-hour slot never
		// becomes a lesson.
		assertEquals(1, Orders.plans(shadowOf(order).getResultIntent().getStringExtra("ordersNum")).size());
	}

	@Test
	public void createOrderRefusesAnOrderWithoutHoursOrLessons() {
		Backend.signUp("13900001112", "secret10");
		Backend.logIn("13900001111", "secret10");
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivityCreateOrder.class)
				.putExtra("parentname", "王妈妈").putExtra("parentpushuserid", Orders.userId("13900001112"));
		ActivityCreateOrder order = Screens.open(ActivityCreateOrder.class, intent);
		// The count taken before lets the final check prove none of the three refused submits
		// wrote an order.
		int orders = Orders.server().getStore().table("orders").size();

		// no subject the tutor teaches yet
		Backend.clickText(decor(order), "提交");
		// Read at once: the check runs on the screen before any request is made.
		assertEquals("学习科目不为空！", ShadowToast.getTextOfLatestToast());
		DataCener.getInstance().setNameList(new ArrayList<String>(List.of("600605")));
		// A new screen is opened after the subject list is set instead of reusing the first one.
		order = Screens.open(ActivityCreateOrder.class, intent);
		Backend.clickText(decor(order), "提交");
		assertEquals("总课时不为\"0\"！", ShadowToast.getTextOfLatestToast());
		// The plus control raises the hours from zero, moving the refusal on to the missing lesson
		// times.
		Backend.clickText(decor(order), "加");
		Backend.clickText(decor(order), "提交");
		assertEquals("请安排上课时间！", ShadowToast.getTextOfLatestToast());
		// The orders table has the same size as before all three attempts.
		assertEquals(orders, Orders.server().getStore().table("orders").size());
	}

	@Test
	public void teachManageListsTheCommentsAndTheTutorWritesOne() {
		String number = Orders.ordered("13900001121", "13900001122", 100, System.currentTimeMillis());
		Orders.inClass(number);

		// from the course detail's lesson record
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivityCourseDetail.class).putExtra("trade_no", number);
		ActivityCourseDetail detail = Screens.open(ActivityCourseDetail.class, intent);
		// The button text appears only once the detail has loaded the in-class order.
		Backend.waitFor(() -> "发起结课".equals(text(detail, R.id.order_detail_btn)));
		Backend.clickText(decor(detail), "课时记录");
		Intent next = shadowOf(detail).getNextStartedActivity();
		// The detail of an in-class order starts the record screen with status "1".
		assertEquals("1", next.getStringExtra("status"));
		ActivityTeachManage manage = Screens.open(ActivityTeachManage.class, next);
		// The empty background is shown once the record has loaded with no comment.
		Backend.waitFor(() -> manage.findViewById(R.id.teacher_diary_page_bg).getVisibility() == View.VISIBLE);
		assertEquals("您还没写任何评语呢，快去写一写吧～", text(manage, R.id.activity_teacher_diary_notetext));

		Backend.clickText(decor(manage), "写日报");
		// The writing screen is opened from the intent the record screen started.
		ActivityEvaluation write = Screens.open(ActivityEvaluation.class, shadowOf(manage).getNextStartedActivity());
		((EditText) write.findViewById(R.id.activity_teaching_diary_editText)).setText("函数掌握得不错");
		Backend.clickText(decor(write), "评价");
		Backend.waitFor(() -> "提交成功".equals(Backend.dialogText()));
		// the record reloads with the new comment
		Backend.waitFor(() -> rows(list(manage)).getCount() == 1);
		assertEquals("函数掌握得不错", ((TeachersViewTeachingDiaryBean) rows(list(manage)).getItem(0)).getContent());
		assertEquals(View.GONE, manage.findViewById(R.id.teacher_diary_page_bg).getVisibility());
		// Only after the record check is the success dialog's button pressed, which finishes the
		// writing screen.
		ShadowDialog.getLatestDialog().findViewById(R.id.dialog_contact_submit).performClick();
		assertTrue(write.isFinishing());
	}

	@Test
	public void anEmptyCommentIsRefusedAndAnUnpaidCourseTakesNone() {
		// Left at status "0": without inClass the order is not in class.
		String number = Orders.ordered("13900001131", "13900001132", 100, System.currentTimeMillis());
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivityEvaluation.class).putExtra("trade_no", number);
		ActivityEvaluation write = Screens.open(ActivityEvaluation.class, intent);

		Backend.clickText(decor(write), "评价");
		// An empty comment is refused on the screen itself, so the toast is there at once.
		assertEquals("评论不能为空", ShadowToast.getTextOfLatestToast());
		((EditText) write.findViewById(R.id.activity_teaching_diary_editText)).setText("预习");
		Backend.clickText(decor(write), "评价");
		Backend.waitFor(() -> Backend.dialogText() != null);
		// The backend refuses a comment on the unpaid order; the screen shows its general failure
		// dialog and stays open.
		assertEquals("很抱歉，请重试，或检查网络看看。", Backend.dialogText());
		assertFalse(write.isFinishing());
		// No diary row carries this order's number.
		assertTrue(Orders.server().getStore().table("diaries").stream()
				.noneMatch(diary -> number.equals(diary.get("out_trade_no").getAsString())));
	}

	/** An order in class whose first lesson is taught and has the tutor's day evaluation. */
	private static long taughtDaily(String tutor, String parent) {
		String number = Orders.ordered(tutor, parent, 100, System.currentTimeMillis());
		Orders.inClass(number);
		// The order's first plan row, in the order the rows were made.
		long plan = Orders.plans(number).get(0).get("teachplantimeid").getAsLong();
		// The daily records 2 hours on that lesson and an amount of 200.0.
		return Orders.daily(tutor, plan, 2, 200.0, "认真");
	}

	private static ActivityDailyDetail openDaily(long daily) {
		// The daily is passed to the detail by its id as a long extra.
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivityDailyDetail.class).putExtra("endofdayid", daily);
		return Screens.open(ActivityDailyDetail.class, intent);
	}

	@Test
	public void dailyDetailAgreesToTheParentsRefusal() {
		long daily = taughtDaily("13900001141", "13900001142");
		// The parent's refusal is set in the store before the screen opens, so its first load
		// shows it.
		Orders.answer(daily, "3");
		ActivityDailyDetail detail = openDaily(daily);
		Backend.waitFor(() -> "家长拒绝结算".equals(text(detail, R.id.daily_detail_status)));
		assertEquals("认真", text(detail, R.id.daily_detail_evaluation));
		assertEquals("完成2课时", text(detail, R.id.daily_detail_finishhours));

		detail.findViewById(R.id.daily_detail_submit).performClick();
		assertEquals("确认同意家长拒绝结算？", Backend.dialogText());
		ShadowDialog.getLatestDialog().findViewById(R.id.dialog_contact_submit).performClick();
		Backend.waitFor(() -> "老师同意拒绝结算".equals(text(detail, R.id.daily_detail_status)));
		assertEquals(View.GONE, detail.findViewById(R.id.daily_detail_submit).getVisibility());
		// Agreeing moves the daily's paymentstatus from "3" to "4" and hides the submit button.
		assertEquals("4", Orders.row("endofdays", "endofdayid", String.valueOf(daily)).get("paymentstatus").getAsString());
	}

	@Test
	public void dailyDetailClaimsASettledDailyToThePayoutAccount() {
		long daily = taughtDaily("13900001151", "13900001152");
		Orders.answer(daily, "1");
		// Added before the screen opens, so the claim dialog can name the bank and the last four
		// digits, 1234 of 6225881234.
		Orders.payoutAccount("13900001151", "招商银行", "6225881234");
		ActivityDailyDetail detail = openDaily(daily);
		Backend.waitFor(() -> "家长已结算".equals(text(detail, R.id.daily_detail_status)));

		detail.findViewById(R.id.daily_detail_submit).performClick();
		// The claim dialog is awaited because it needs the payout account first.
		Backend.waitFor(() -> Backend.dialogText() != null);
		assertEquals("课时费将被打进您的收款帐户(招商银行(尾号1234))，确认领款？", Backend.dialogText());
		ShadowDialog.getLatestDialog().findViewById(R.id.dialog_contact_submit).performClick();
		Backend.waitFor(() -> "课时费打款中".equals(text(detail, R.id.daily_detail_status)));
		assertEquals("领款成功，我们将在7个工作日内将课时费打到您的收款帐户(招商银行(尾号1234))。", Backend.dialogText());
		// The claim moves the daily's paymentstatus from "1" to "5".
		assertEquals("5", Orders.row("endofdays", "endofdayid", String.valueOf(daily)).get("paymentstatus").getAsString());
	}
}
