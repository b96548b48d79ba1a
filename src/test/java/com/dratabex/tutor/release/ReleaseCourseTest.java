/*
 * Drives the course release screens against a shared stub server, checking the result by reading
 * the server's "courses" and "files" tables directly. One test fills the course form, records a
 * voice introduction through the dialog, commits, and checks the stored course and file and that
 * the main screen's release tab lists it. Another picks values from wheel popups on the release
 * tab, submits, then edits the price through the alert activity. The remaining tests submit bad or
 * duplicate input and check that the course count does not change.
 */
package com.dratabex.tutor.release;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import backend.StubServer;

import com.dratabex.activity.MainActivity;
import com.dratabex.activity.tutor.release.ActivityReleaseCourse;
import com.dratabex.activity.tutor.release.ActivityReleaseCourseAlert;
import com.dratabex.activity.tutor.release.ActivityReleaseTutor;
import com.dratabex.common.audio.AudioFileUtil;
import com.dratabex.eventbus.event.CourseReleaseEvent;
import com.dratabex.eventbus.event.e.VoiceEvent;
import com.dratabex.eventbus.event.tutorinfo.CourseListEvent;
import com.dratabex.testing.Backend;
import com.dratabex.testing.BusyMicrophone;
import com.dratabex.view.table.PlanTable;
import com.dratabex.view.wheel.WheelVerticalView;
import com.google.gson.JsonObject;
import com.hzganggangedu.student.R;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.Base64;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ReleaseCourseTest {

	/** Sixty characters: the course form wants at least fifty. */
	private static final String ADVANTAGE = "十年教龄，熟悉小学语文教材，注重阅读习惯和写作表达，每节课后布置适量练习并批改讲评，帮助孩子稳步提高成绩。";

	/**
	 * Kept from startBackend so tests can read the server's tables.
	 */
	private static StubServer server;

	@BeforeClass
	public static void startBackend() {
		server = Backend.start();
	}

	private static JsonObject lastCourse() {
		List<JsonObject> courses = server.getStore().table("courses");
		// Takes the last row in the table's order, or null when there is none.
		return courses.isEmpty() ? null : courses.get(courses.size() - 1);
	}

	/**
	 * Depth-first search that returns the first TextView, including subclasses, whose whole text
	 * equals the given text, or null if none does.
	 */
	static View withText(View view, String text) {
		if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
			return view;
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				View found = withText(((ViewGroup) view).getChildAt(i), text);
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}

	private static void touch(View view, int action) {
		long now = SystemClock.uptimeMillis();
		// Down time and event time are both now, so a separate DOWN and UP each carry their own
		// times. The point (1, 1) only needs to fall inside the view.
		MotionEvent event = MotionEvent.obtain(now, now, action, 1, 1, 0);
		view.dispatchTouchEvent(event);
		event.recycle();
	}

	/**
	 * Fills the course form: 140 per hour, Monday morning and Wednesday evening; the trial radios are
	 * left as the form starts (a trial lesson).
	 */
	private static ActivityReleaseTutor courseForm(String advantage) {
		ActivityReleaseTutor activity = Robolectric.buildActivity(ActivityReleaseTutor.class).setup().get();
		// Lets work posted during setup run before the widgets are set.
		shadowOf(Looper.getMainLooper()).idle();
		((SeekBar) activity.findViewById(R.id.sereach_exact_student_grade_seekbar)).setProgress(24);
		((PlanTable) activity.findViewById(R.id.teach_time)).setSelection("01,23", true);
		((EditText) activity.findViewById(R.id.release_msg_board)).setText(advantage);
		// The form is filled but not submitted, and callers click release_commit themselves.
		return activity;
	}

	@Test
	public void courseWithAVoiceIntroductionIsPublishedAndListed() throws Exception {
		Backend.logIn("13900000901", "secret9");
		Backend.syncDictionaries();
		// the release tab is open and has loaded (no course yet)
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		// Registered before the tab click so an event posted while the tab loads is not missed.
		Backend.Events<CourseListEvent> loaded = new Backend.Events<>(CourseListEvent.class);
		main.findViewById(R.id.tab_layout_two).performClick();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
		loaded.await();
		ActivityReleaseTutor activity = courseForm(ADVANTAGE);

		// the voice introduction: held to record, then submitted
		Backend.clickText(activity.getWindow().getDecorView(), "录音");
		Dialog dialog = ShadowDialog.getLatestDialog();
		View press = dialog.findViewById(R.id.chat_sound_updown);
		TextView time = dialog.findViewById(R.id.chat_sound_time);
		touch(press, MotionEvent.ACTION_DOWN);
		// The timer reading one second shows that recording is under way.
		Backend.waitFor(() -> "00:01".equals(time.getText().toString()));
		byte[] sound = "#!AMR\n voice of the tutor".getBytes("UTF-8");
		// what the microphone gives, where the recorder was told to record
		Files.write(Paths.get(AudioFileUtil.SOUND_DIR + AudioFileUtil.lastSoundFileName), sound);
		touch(press, MotionEvent.ACTION_UP);
		// Registered before the submit click for the same reason as the tab listener.
		Backend.Events<VoiceEvent> voices = new Backend.Events<>(VoiceEvent.class);
		dialog.findViewById(R.id.dialog_voice_submit).performClick();
		// The event's voice key names the uploaded file, and both the course and the "files" table
		// are checked against it.
		String key = voices.await().getVoice().getKey();

		activity.findViewById(R.id.release_commit).performClick();
		// The form closes itself once the commit succeeds.
		Backend.waitFor(activity::isFinishing);

		JsonObject course = lastCourse();
		assertEquals("13900000901", course.get("username").getAsString());
		assertEquals(140, course.get("price").getAsLong());
		assertEquals("600701", course.get("teachingsubject").getAsString());
		assertEquals("1", course.get("islecture").getAsString());
		assertEquals("01,23", course.get("teachingtime").getAsString());
		assertEquals(ADVANTAGE, course.get("courseadvantage").getAsString());
		assertEquals(key, course.get("voiceintroduction").getAsString());
		JsonObject file = server.getStore().find("files", "key", key);
		// The stored file must be the Base64 of exactly the bytes written above.
		assertEquals(Base64.getEncoder().encodeToString(sound), file.get("data").getAsString());

		// the open release tab lists it without a pull
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
		// No pull is made, so the listing must come from the release having reached the already
		// open tab.
		Backend.waitFor(() -> withText(main.getWindow().getDecorView(), "￥140") != null);
		assertNotNull(withText(main.getWindow().getDecorView(), "小学语文"));
	}

	@Test
	@Config(shadows = BusyMicrophone.class)
	public void voiceThatCouldNotBeRecordedIsNotSubmitted() {
		// The BusyMicrophone shadow is installed for this test only, and no sound file is written.
		Backend.logIn("13900000903", "secret9");
		Backend.syncDictionaries();
		ActivityReleaseTutor activity = courseForm(ADVANTAGE);
		Backend.clickText(activity.getWindow().getDecorView(), "录音");
		Dialog dialog = ShadowDialog.getLatestDialog();
		View press = dialog.findViewById(R.id.chat_sound_updown);
		touch(press, MotionEvent.ACTION_DOWN);
		long down = System.currentTimeMillis();
		// Holds the button for 1.1 s of wall-clock time, more than the one second the first test
		// waited for.
		Backend.waitFor(() -> System.currentTimeMillis() - down >= 1100);
		touch(press, MotionEvent.ACTION_UP);
		dialog.findViewById(R.id.dialog_voice_submit).performClick();
		// The dialog still showing means the submit was refused.
		assertTrue(dialog.isShowing());
	}

	/** The latest popup window's content. */
	private static View popup() {
		// Must be read after each click, since every wheel or list popup replaces the latest
		// window.
		return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
	}

	/** Chooses the city as the city list does. */
	private static void chooseCity(String name, String code) {
		// commit writes synchronously, so the values are stored before the next activity reads
		// them.
		PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
				.putString("selectCity", name).putString("selectCityCode", code).commit();
	}

	@Test
	public void courseReleasedFromTheReleaseTabIsThenEdited() {
		Backend.logIn("13900000902", "secret9");
		Backend.syncDictionaries();
		// Stored before the activity is built, so the form sees this city when it starts.
		chooseCity("杭州市", "330100");
		ActivityReleaseCourse release = Robolectric.buildActivity(ActivityReleaseCourse.class).setup().get();
		((EditText) release.findViewById(R.id.class_price)).setText("160");
		// Each wheel popup is opened, set through its wheels, and confirmed with select_submit
		// before the next one opens.
		release.findViewById(R.id.child_subject_layout).performClick();
		((WheelVerticalView) popup().findViewById(R.id.select_double_wheel1)).setCurrentItem(1);
		((WheelVerticalView) popup().findViewById(R.id.select_double_wheel2)).setCurrentItem(0);
		popup().findViewById(R.id.select_submit).performClick();
		release.findViewById(R.id.child_way_layout).performClick();
		((WheelVerticalView) popup().findViewById(R.id.select_single_wheel)).setCurrentItem(1);
		popup().findViewById(R.id.select_submit).performClick();
		release.findViewById(R.id.area_layout).performClick();
		// Lets the district popup fill before its text is clicked.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
		Backend.clickText(popup(), "西湖区");
		popup().findViewById(R.id.select_submit).performClick();
		((PlanTable) release.findViewById(R.id.course_time)).setSelection("01,23", true);
		release.findViewById(R.id.release_submit).performClick();
		Backend.waitFor(() -> "发布成功".equals(Backend.dialogText()));
		// Registered before the dialog button is clicked, since the click is what posts the event.
		Backend.Events<CourseReleaseEvent> released = new Backend.Events<>(CourseReleaseEvent.class);
		ShadowDialog.getLatestDialog().findViewById(R.id.dialog_contact_submit).performClick();
		released.await();
		// The release form finishes once the event has arrived.
		assertTrue(release.isFinishing());

		// The stored codes below are the ones the wheel picks and the chosen district produced.
		JsonObject course = lastCourse();
		assertEquals("13900000902", course.get("username").getAsString());
		assertEquals("600605", course.get("teachingsubject").getAsString());
		assertEquals(160, course.get("price").getAsLong());
		assertEquals("1", course.get("teachingmethod").getAsString());
		assertEquals("330106", course.get("teach_address_code").getAsString());
		assertEquals("01,23", course.get("teachingtime").getAsString());

		// edited from the course detail: the form comes filled in, the price is changed
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivityReleaseCourseAlert.class)
				.putExtra("courseid", course.get("course_id").getAsLong()).putExtra("price", 160L)
				.putExtra("way", "学生上门").putExtra("time", "01,23").putExtra("subject", "初中数学")
				.putExtra("address", "西湖区");
		ActivityReleaseCourseAlert alert = Robolectric.buildActivity(ActivityReleaseCourseAlert.class, intent).setup().get();
		// The price field is filled from the price extra.
		assertEquals("160", ((EditText) alert.findViewById(R.id.class_price)).getText().toString());
		((EditText) alert.findViewById(R.id.class_price)).setText("180");
		alert.findViewById(R.id.release_submit).performClick();
		Backend.waitFor(() -> "修改课程成功！".equals(Backend.dialogText()));
		// This reads the JsonObject fetched before the edit, so it passes only if the server
		// changed that stored row in place. The address code must stay the same.
		assertEquals(180, course.get("price").getAsLong());
		assertEquals("330106", course.get("teach_address_code").getAsString());
	}

	@Test
	public void releaseTabRefusesAPriceWithALetter() {
		Backend.logIn("13900000905", "secret9");
		Backend.syncDictionaries();
		chooseCity("杭州市", "330100");
		// Taken before anything is submitted, and compared with the count at the end.
		int courses = server.getStore().table("courses").size();
		ActivityReleaseCourse release = Robolectric.buildActivity(ActivityReleaseCourse.class).setup().get();
		((EditText) release.findViewById(R.id.class_price)).setText("16a");
		release.findViewById(R.id.child_subject_layout).performClick();
		((WheelVerticalView) popup().findViewById(R.id.select_double_wheel1)).setCurrentItem(1);
		((WheelVerticalView) popup().findViewById(R.id.select_double_wheel2)).setCurrentItem(0);
		popup().findViewById(R.id.select_submit).performClick();
		release.findViewById(R.id.child_way_layout).performClick();
		((WheelVerticalView) popup().findViewById(R.id.select_single_wheel)).setCurrentItem(1);
		popup().findViewById(R.id.select_submit).performClick();
		release.findViewById(R.id.area_layout).performClick();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
		Backend.clickText(popup(), "西湖区");
		popup().findViewById(R.id.select_submit).performClick();
		((PlanTable) release.findViewById(R.id.course_time)).setSelection("01,23", true);
		release.findViewById(R.id.release_submit).performClick();

		// The toast appears on the click itself.
		assertEquals("请填写正确的课程价格!", ShadowToast.getTextOfLatestToast());
		// Idles long enough for any delayed request to reach the server before the count is
		// compared.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
		assertEquals(courses, server.getStore().table("courses").size());
	}

	@Test
	public void courseFormRefusesAMissingOrShortAdvantage() {
		Backend.logIn("13900000903", "secret9");
		Backend.syncDictionaries();
		int courses = server.getStore().table("courses").size();

		// Each call builds a fresh form. An empty advantage and a short one get different toasts.
		courseForm("").findViewById(R.id.release_commit).performClick();
		assertEquals("课程优势不为空!", ShadowToast.getTextOfLatestToast());
		courseForm("每节课后布置练习").findViewById(R.id.release_commit).performClick();
		assertEquals("课程优势至少50字！", ShadowToast.getTextOfLatestToast());
		assertEquals(courses, server.getStore().table("courses").size());
	}

	@Test
	public void theSameSubjectIsNotReleasedTwiceWhileRecruiting() {
		Backend.logIn("13900000904", "secret9");
		Backend.syncDictionaries();
		// An existing course for this account, released by the other package's Courses helper
		// before the form opens.
		com.dratabex.tutor.Courses.release("13900000904", "600505", 120, "0");
		int courses = server.getStore().table("courses").size();

		ActivityReleaseTutor activity = courseForm(ADVANTAGE);
		((android.widget.Spinner) activity.findViewById(R.id.release_grade)).setSelection(3);
		// Each spinner selection is followed by an idle so its listener runs before the next step.
		shadowOf(Looper.getMainLooper()).idle();
		((android.widget.Spinner) activity.findViewById(R.id.release_subject)).setSelection(0);
		shadowOf(Looper.getMainLooper()).idle();
		activity.findViewById(R.id.release_commit).performClick();
		// Any dialog text means the submit has been answered, and the unchanged count shows
		// nothing new was stored.
		Backend.waitFor(() -> Backend.dialogText() != null);

		assertEquals(courses, server.getStore().table("courses").size());
	}
}
