/*
 * Checks the tutor detail and tutor home page activities against one backend, whose StubServer is
 * kept so tests can read and change stored account rows. A helper opens the detail for a teach id
 * and waits for the name to load. Other helpers read texts and the content of the popup a click
 * shows. One test clicks buy before and after the account's authentication field is changed,
 * checking that the first click starts nothing and the second starts the order screen.
 */
package com.dratabex.tutor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import backend.StubServer;

import com.dratabex.activity.parent.order.OrderProcessActivity_P;
import com.dratabex.activity.tutor.ActivityTutorDetail;
import com.dratabex.activity.tutor.ActivityTutorHomePage;
import com.dratabex.activity.tutor.chat.ActivityStudentChat;
import com.dratabex.rbean.main.person.TutorDetailInfoBean;
import com.dratabex.testing.Backend;
import com.hzganggangedu.student.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TutorDetailTest {

	/**
	 * Kept from startBackend so tests can read and edit the store directly.
	 */
	private static StubServer server;

	@BeforeClass
	public static void startBackend() {
		server = Backend.start();
	}

	/** Opens the tutor detail of a teach id and waits for the tutor to show. */
	private static ActivityTutorDetail open(long teachId) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivityTutorDetail.class).putExtra("teachid", teachId);
		ActivityTutorDetail activity = Robolectric.buildActivity(ActivityTutorDetail.class, intent).setup().get();
		TextView name = activity.findViewById(R.id.tutor_detail_name);
		// Returns only after the name text is non-empty, so callers can read the loaded fields at
		// once.
		Backend.waitFor(() -> name.length() > 0);
		return activity;
	}

	private static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	/**
	 * Overload for views outside the activity, such as popup content and list rows.
	 */
	private static String text(View view, int id) {
		return ((TextView) view.findViewById(id)).getText().toString();
	}

	/** Clicks a view and gives the content of the popup it shows. */
	private static View popupOf(Activity activity, int id) {
		activity.findViewById(id).performClick();
		// Reads the application's latest popup window, so each call must follow the click that
		// opened it.
		return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
	}

	@Test
	public void tutorDetailShowsTheTutorOfTheTeachIdAndTheWeather() {
		Backend.logIn("13900000801", "secret8");
		long teachId = Courses.release("13900000801", "600505", 120, "1");

		ActivityTutorDetail activity = open(teachId);
		TextView temperature = activity.findViewById(R.id.tutor_detail_weather2);
		// The temperature line loads apart from the tutor's name, so it gets its own wait.
		Backend.waitFor(() -> temperature.length() > 0);

		assertEquals("13900000801", text(activity, R.id.tutor_detail_name));
		assertEquals("120元", text(activity, R.id.detail_child_item1_salary));
		// Released with "1" here, and the type label reads "学员上门".
		assertEquals("学员上门", text(activity, R.id.detail_child_item1_type));
		assertEquals(View.VISIBLE, activity.findViewById(R.id.tutor_detail_buy).getVisibility());
		assertEquals("杭州", text(activity, R.id.tutor_detail_weather1));
		assertEquals("12℃~20℃", temperature.getText().toString());
	}

	@Test
	public void groupItemsOpenTheCourseDetailsAlbumHistoryAndPlan() {
		Backend.logIn("13900000802", "secret8");
		ActivityTutorDetail activity = open(Courses.publish("13900000802", "600505", 90, "0", "耐心细致，因材施教"));

		// Each group item opens its own popup, and the group name inside tells which one opened.
		// The first also shows the course's free flag and note.
		View more = popupOf(activity, R.id.tutor_detail_group_item1);
		assertEquals("更多详情", text(more, R.id.tutor_detail_group_item_groupname));
		assertEquals("否", text(more, R.id.detail_child_item1_free));
		assertEquals("耐心细致，因材施教", text(more, R.id.detail_child_item1_bak));
		assertEquals("相册展示", text(popupOf(activity, R.id.tutor_detail_group_item2), R.id.tutor_detail_group_item_groupname));
		assertEquals("老师历史", text(popupOf(activity, R.id.tutor_detail_group_item3), R.id.tutor_detail_group_item_groupname));
		assertEquals("课程安排", text(popupOf(activity, R.id.tutor_detail_group_item4), R.id.tutor_detail_group_item_groupname));
	}

	@Test
	public void buyingAndChattingWaitForTheAuthentication() {
		Backend.logIn("13900000803", "secret8");
		long teachId = Courses.release("13900000803", "600505", 120, "1");
		ActivityTutorDetail activity = open(teachId);

		activity.findViewById(R.id.tutor_detail_buy).performClick();
		// Before authentication the buy click shows a dialog and starts no activity.
		assertEquals("您尚未成为知行学堂认证老师，请先认证~", Backend.dialogText());
		assertNull(shadowOf(activity).getNextStartedActivity());

		// The account row is changed directly in the store. The app then logs in and reopens the
		// detail so the second round runs after the change.
		server.getStore().find("accounts", "username", "13900000803").addProperty("idcard_authentication", "2");
		Backend.logIn("13900000803", "secret8");
		activity = open(teachId);
		activity.findViewById(R.id.tutor_detail_buy).performClick();
		Intent order = shadowOf(activity).getNextStartedActivity();
		assertEquals(OrderProcessActivity_P.class.getName(), order.getComponent().getClassName());
		// The order screen receives the tutor bean as a serializable extra, carrying the 120
		// salary the course was released with.
		assertEquals(Long.valueOf(120), ((TutorDetailInfoBean) order.getSerializableExtra("tutor")).getSalary());

		activity.findViewById(R.id.main_top_right_btn).performClick();
		Intent chat = shadowOf(activity).getNextStartedActivity();
		assertEquals(ActivityStudentChat.class.getName(), chat.getComponent().getClassName());
		assertEquals("13900000803", chat.getStringExtra("nickname"));
		// The chat Intent's pushuserid must equal the account's userid as a string.
		assertEquals(server.getStore().find("accounts", "username", "13900000803").get("userid").getAsString(),
				chat.getStringExtra("pushuserid"));
	}

	@Test
	public void homePageShowsTheTutorOfTheTutorIdWithTheCourses() {
		Backend.logIn("13900000804", "secret8");
		Courses.release("13900000804", "600505", 120, "1");
		Courses.release("13900000804", "600702", 90, "0");
		long tutorId = server.getStore().find("accounts", "username", "13900000804").get("userid").getAsLong();
		// The account's teachingmethod is set to "0" before the page opens, and the type label
		// below is checked against it.
		server.getStore().find("accounts", "username", "13900000804").addProperty("teachingmethod", "0");

		Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivityTutorHomePage.class).putExtra("tutorid", tutorId);
		ActivityTutorHomePage page = Robolectric.buildActivity(ActivityTutorHomePage.class, intent).setup().get();
		LinearLayout courses = page.findViewById(R.id.tutor_homepage_productlayout);
		// Both released courses must appear as rows before the fields are read.
		Backend.waitFor(() -> courses.getChildCount() == 2);

		assertEquals("13900000804", text(page, R.id.tutor_homepage_name));
		assertEquals("老师上门", text(page, R.id.tutor_homepage_type));
		// Rows follow release order: 120 first, then 90.
		assertEquals("￥120元/课时", text(courses.getChildAt(0), R.id.homepage_class_item_salary));
		assertEquals("￥90元/课时", text(courses.getChildAt(1), R.id.homepage_class_item_salary));
	}
}
