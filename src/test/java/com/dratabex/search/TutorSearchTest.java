/*
 * Checks the parent's exact tutor search: the ActivitySereachExact form, confirmed by dragging its
 * slide lock, and the ActivitySereachResult screen that it starts. Before each test the courses
 * table is emptied and dictionaries are synced. tutorWithCourse creates a numbered tutor by
 * signing up, logging in, setting identity and sex, and publishing one course. The first test sets
 * grade, subject, top price, sex and area, then checks ten matching rows, how the first row
 * renders, and that a filter pick runs a new query that keeps the typed area. The second test
 * checks the extras an untouched form sends and that three matches are listed once after two
 * first-page loads.
 */
package com.dratabex.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import com.dratabex.activity.search.ActivitySereachExact;
import com.dratabex.activity.search.ActivitySereachResult;
import com.dratabex.common.CommonUtils;
import com.dratabex.eventbus.event.tutorlist.TutorListEvent;
import com.dratabex.rbean.main.person.FindTutorParameterBean;
import com.dratabex.rbean.main.person.TutorInfoBean;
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

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TutorSearchTest {

	private static StubServer server;
	/**
	 * Never reset during a class run, so each tutor gets a new phone number and name: the first
	 * call gives 13967010001 and 老师1.
	 */
	private static int tutors = 0;

	@BeforeClass
	public static void startBackend() {
		server = Backend.start();
	}

	@Before
	public void onlyTheseCoursesAndTheDictionary() {
		server.getStore().table("courses").clear();
		Backend.syncDictionaries();
	}

	/** A tutor of the given sex ("0" male, "1" female) with one course, through the stand-in's own operations. */
	static void tutorWithCourse(String sex, String subject, long price) {
		String mobile = String.format("1396701%04d", ++tutors);
		Backend.signUp(mobile, "secret1");
		JsonObject login = new JsonObject();
		login.addProperty("operation", "1000");
		login.addProperty("username", mobile);
		login.addProperty("password", "secret1");
		String token = JsonParser.parseString(Backend.call(login)).getAsJsonObject().get("token").getAsString();

		JsonObject identity = new JsonObject();
		// The sex set here is what the result screen's sex filter matches; the first test expects
		// "0" for its 男 choice.
		identity.addProperty("current_identity", "0");
		identity.addProperty("name", "老师" + tutors);
		identity.addProperty("sex", sex);
		identity.addProperty("idcard_front_photo", "idcard-" + tutors);
		JsonObject information = new JsonObject();
		information.addProperty("operation", "10017");
		information.addProperty("username", mobile);
		information.addProperty("token", token);
		information.add("infobean", identity);
		assertTrue(Backend.call(information).contains("200"));

		JsonObject course = new JsonObject();
		course.addProperty("teachingsubject", subject);
		course.addProperty("salary", price);
		course.addProperty("teachingmethod", "0");
		JsonObject publish = new JsonObject();
		publish.addProperty("username", mobile);
		publish.addProperty("token", token);
		publish.add("infobean", course);
		// The course is published through a path call rather than an operation code; both kinds of
		// call are checked for 200 in the response text.
		assertTrue(Backend.call("/tutorpublishteachinfoupdate", publish).contains("200"));
	}

	@SuppressWarnings("unchecked")
	static <T> List<T> results(Object screen) {
		try {
			Field field = screen.getClass().getDeclaredField("results");
			field.setAccessible(true);
			return (List<T>) field.get(screen);
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}

	/** The result screen's list, whose adapter holds its rows and then the load-more footer. */
	static ListView list(Activity screen) {
		return ((PullToRefreshListView) screen.findViewById(R.id.pullto_listview)).getRefreshableView();
	}

	static int rows(ListView list) {
		// Footers are subtracted, so a list that holds only its load-more footer gives 0.
		return list.getAdapter().getCount() - list.getFooterViewsCount();
	}

	static String text(View row, int id) {
		return ((TextView) row.findViewById(id)).getText().toString();
	}

	/** Drags the lock's block from its start to the far end and lets go. */
	private static void slide(View block) {
		// All three events share one down time; the move and the up go to x 5000, far past the
		// block's start, so the drag reaches the far end.
		long now = SystemClock.uptimeMillis();
		block.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 0, 0, 0));
		block.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_MOVE, 5000, 0, 0));
		block.dispatchTouchEvent(MotionEvent.obtain(now, now + 200, MotionEvent.ACTION_UP, 5000, 0, 0));
	}

	/** Confirms the form and opens the result screen it started. */
	private static ActivitySereachResult confirm(ActivitySereachExact form) {
		// The slide alone confirms the form: it finishes and starts the result screen, whose
		// intent is then replayed into a built activity.
		slide(form.findViewById(R.id.un_lock_block));
		assertTrue(form.isFinishing());
		Intent next = shadowOf(form).getNextStartedActivity();
		assertEquals(ActivitySereachResult.class.getName(), next.getComponent().getClassName());
		return Robolectric.buildActivity(ActivitySereachResult.class, next).setup().get();
	}

	@Test
	public void exactSearchListsTheFirstTenMatchingTutors() throws Exception {
		for (int i = 0; i < 12; i++) {
			// Prices run from 60 to 93 in steps of 3, all within the 100 limit set below, so all
			// twelve match and fill the first page.
			tutorWithCourse("0", "600702", 60 + i * 3);
		}
		// Each of these fails one filter: a female tutor, a price of 150 over the limit, or
		// another subject.
		tutorWithCourse("1", "600702", 80);
		tutorWithCourse("0", "600702", 150);
		tutorWithCourse("0", "600703", 80);
		tutorWithCourse("0", "600605", 80);

		ActivitySereachExact form = Robolectric.buildActivity(ActivitySereachExact.class).setup().get();
		((SeekBar) form.findViewById(R.id.sereach_exact_student_grade_seekbar)).setProgress(1);
		assertEquals("二年级", ((TextView) form.findViewById(R.id.sereach_exact_student_grade)).getText().toString());
		CommonUtils.selectSpinnerItem((Spinner) form.findViewById(R.id.sereach_exact_student_subject_spinner), "小学数学");
		((SeekBar) form.findViewById(R.id.sereach_exact_teach_charge_seekbar)).setProgress(20);
		assertEquals("100/小时", ((TextView) form.findViewById(R.id.sereach_exact_teach_charge_spinner)).getText().toString());
		CommonUtils.selectSpinnerItem((Spinner) form.findViewById(R.id.sereach_exact_tutor_sex_spinner), "男");
		((EditText) form.findViewById(R.id.sereach_exact_teach_erea_edt)).setText("西湖区");

		ActivitySereachResult result = confirm(form);
		ListView list = list(result);
		// Waits for exactly one page of ten data rows.
		Backend.waitFor(() -> rows(list) == 10);
		for (int i = 0; i < 10; i++) {
			TutorInfoBean tutor = (TutorInfoBean) list.getAdapter().getItem(i);
			assertEquals("600702", tutor.getTeachingsubject());
			assertEquals("0", tutor.getSex());
			assertTrue(tutor.getSalary() <= 100);
		}
		View row = list.getAdapter().getView(0, null, list);
		TutorInfoBean first = (TutorInfoBean) list.getAdapter().getItem(0);
		assertEquals(first.getNickname(), text(row, R.id.search_result_item_name));
		assertEquals("小学数学", text(row, R.id.search_result_item_subject));
		assertEquals("￥" + first.getSalary() + "/课时", text(row, R.id.search_result_item_salary));
		// 筛选栏已建好：科目一栏有各学段可选
		assertTrue(((RadioGroup) result.findViewById(R.id.doublelistlayoutradiogroup)).getChildCount() > 0);
		// 筛选栏可用：打开“方式”一栏，选一项后收起并重新查询
		result.findViewById(R.id.top_condition_layout3).performClick();
		ListView ways = (ListView) result.findViewById(R.id.single_listView);
		assertEquals(View.VISIBLE, ways.getVisibility());
		// Registered before the item click so the new query's event is caught.
		Backend.Events<TutorListEvent> requery = new Backend.Events<>(TutorListEvent.class);
		shadowOf(Looper.getMainLooper()).idle();
		// Clicks position 0 with its real child view; the click hides the list, as checked next,
		// and starts a new query.
		ways.performItemClick(ways.getChildAt(0), 0, 0);
		assertEquals(View.GONE, ways.getVisibility());
		// the result screen's own queries keep the area typed on the form
		Field searched = TutorListEvent.class.getDeclaredField("tag");
		searched.setAccessible(true);
		assertEquals("西湖区", ((FindTutorParameterBean) searched.get(requery.await())).getAddress());
	}

	@Test
	public void anUntouchedFormAsksForAnyPriceAndSexAndFewerThanTenAreListedOnce() {
		// Three 600701 courses of mixed sex and price, plus one course of another subject.
		tutorWithCourse("0", "600701", 300);
		tutorWithCourse("1", "600701", 500);
		tutorWithCourse("0", "600701", 50);
		tutorWithCourse("0", "600702", 50);

		ActivitySereachExact form = Robolectric.buildActivity(ActivitySereachExact.class).setup().get();
		slide(form.findViewById(R.id.un_lock_block));
		Intent next = shadowOf(form).getNextStartedActivity();
		// The form's defaults are sent as extras; salary 0 and an empty sex mean no limit, since
		// all three 600701 tutors are listed below whatever their price or sex.
		assertEquals("300501", next.getStringExtra("grade"));
		assertEquals("600701", next.getStringExtra("subject"));
		assertEquals(0L, next.getLongExtra("salary", -1));
		assertEquals("", next.getStringExtra("sex"));

		// 结果页自己取第一页，半秒后又下拉刷新一次：两次的第一页都替换列表
		Backend.Events<TutorListEvent> pages = new Backend.Events<>(TutorListEvent.class);
		ActivitySereachResult result = Robolectric.buildActivity(ActivitySereachResult.class, next).setup().get();
		// Idling 700 ms lets the delayed refresh fire after the first load.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700));
		// Waits for at least two page events: the first load and the refresh.
		Backend.waitFor(() -> pages.received.size() >= 2);
		ListView list = list(result);
		// Three rows, not six, because the refreshed first page replaced the list instead of being
		// added to it.
		assertEquals(3, rows(list));
		for (int i = 0; i < 3; i++) {
			assertEquals("600701", ((TutorInfoBean) list.getAdapter().getItem(i)).getTeachingsubject());
		}
	}
}
