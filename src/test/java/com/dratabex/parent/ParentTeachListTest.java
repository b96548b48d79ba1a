/*
 * Runs the parent's teach-list screen under Robolectric against a stub server that is started once
 * for the class. The test signs up a tutor and logs in as the parent. It creates an order through
 * the server's call, marks it paid directly in the server store, has the tutor plan a two-hour
 * lesson at 10:00 today, and has the tutor post a remark on that lesson. It then opens the screen,
 * waits for its schedule event, taps today's calendar cell and reads every TextView under the
 * lesson layout. cellOf and texts walk the view tree depth-first.
 */
package com.dratabex.parent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dratabex.activity.parent.mine.ActivityMineTeach;
import com.dratabex.common.AppConfig;
import com.dratabex.edututors.DataCener;
import com.dratabex.eventbus.event.tutorinfo.ScheduleListEvent;
import com.dratabex.testing.Backend;
import com.google.gson.JsonArray;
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

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/** The parent's teach list (ActivityMineTeach): the lessons of the parent's orders on a calendar. */
@RunWith(RobolectricTestRunner.class)
public class ParentTeachListTest {

	/**
	 * Shared by every test in the class; set once in startBackend and read by order to look up
	 * account ids and to mark the order paid.
	 */
	private static StubServer server;

	@BeforeClass
	public static void startBackend() {
		server = Backend.start();
	}

	@Before
	public void parentSide() {
		AppConfig.setParents(true);
	}

	@Test
	public void teachListShowsTheDaysLessonWithTheTutorsRemark() {
		Backend.signUp("13714000052", "secret9");
		Backend.logIn("13714000051", "secret1");
		// order reads the tutor's userid from the accounts table, so the tutor must be signed up
		// before this call.
		String order = order("13714000051", "13714000052");
		// 付款只由测试记下：账单替身从不收款
		server.getStore().find("orders", "ordersnumber", order).addProperty("status", "1");
		// Pinned to 10:00 on today's date, so the lesson's span renders as 10:00~12:00 and its day
		// matches the calendar cell tapped later.
		Calendar today = Calendar.getInstance();
		today.set(Calendar.HOUR_OF_DAY, 10);
		today.set(Calendar.MINUTE, 0);
		String tutorToken = Backend.token("13714000052", "secret9");
		// The returned plan id is what the remark below refers to through teachplantimeid.
		long lesson = lesson(order, "13714000052", tutorToken, today.getTimeInMillis());
		JsonObject remark = new JsonObject();
		remark.addProperty("teachplantimeid", lesson);
		remark.addProperty("teachbrief", "分数加减");
		remark.addProperty("teachproposal", "多做练习");
		remark.addProperty("studentscore", 5);
		JsonObject request = Backend.as("13714000052", tutorToken);
		request.add("infobean", remark);
		Backend.call("/tutorsummaryremark", request);

		// Registered before the activity is built, so the ScheduleListEvent that the screen's own
		// setup triggers is not missed.
		Backend.Events<ScheduleListEvent> schedules = new Backend.Events<>(ScheduleListEvent.class);
		ActivityMineTeach teach = Robolectric.buildActivity(ActivityMineTeach.class).setup().get();
		// Waits for the schedule load to finish with code 200, so the cell is tapped only after
		// the schedules have arrived.
		assertEquals(200, schedules.await().getCode());
		// This format must equal the date tag that cellOf compares; on a mismatch cellOf returns
		// null and the click throws a NullPointerException.
		String day = new SimpleDateFormat("yyyy-MM-dd").format(today.getTime());
		cellOf(teach.findViewById(R.id.parent_mine_teach_calendar), day).performClick();

		LinearLayout lessons = (LinearLayout) teach.findViewById(R.id.parent_mine_teach_layout);
		// One child, because one lesson was planned on the tapped day.
		assertEquals(1, lessons.getChildCount());
		List<String> texts = texts(lessons);
		// Passing texts.toString() as the message shows every text found when the check fails;
		// 12:00 follows from the two-hour span set in lesson.
		assertTrue(texts.toString(), texts.contains("10:00~12:00"));
		// The tutor line shows the remark's teachproposal, and the score line below shows its
		// studentscore of 5.
		assertTrue(texts.toString(), texts.contains("老师：多做练习"));
		assertTrue(texts.toString(), texts.contains("评分：5分"));
	}

	// ---- 经由替身自己的操作准备数据 ----

	private static String order(String parent, String tutor) {
		JsonObject info = new JsonObject();
		// The order names the tutor by userid, which is looked up in the accounts table by
		// username.
		info.addProperty("tutorid", server.getStore().find("accounts", "username", tutor).get("userid").getAsString());
		info.addProperty("teachsubject", "600702");
		info.addProperty("teachunitprice", 100.0);
		info.addProperty("total", 10);
		JsonObject request = Backend.as(parent, DataCener.getInstance().getToken());
		request.add("infobean", info);
		// The new order number is parsed from the response body; the caller uses it to mark
		// payment, to plan the lesson and to find rows.
		return JsonParser.parseString(Backend.call("/personaddorders", request)).getAsJsonObject().get("ordersnumber")
				.getAsString();
	}

	/** The tutor plans a two-hour lesson from start; returns its id. */
	static long lesson(String order, String tutor, String token, long start) {
		JsonObject lesson = new JsonObject();
		lesson.addProperty("starttime", start);
		// 7200000 ms is two hours, which gives the 10:00~12:00 span the test checks.
		lesson.addProperty("endtime", start + 7200000L);
		lesson.addProperty("teachcontent", "分数");
		JsonArray lessons = new JsonArray();
		lessons.add(lesson);
		JsonObject request = Backend.as(tutor, token);
		request.addProperty("ordersnumber", order);
		request.add("infobeans", lessons);
		Backend.call("/tutorteachplantimesubmit", request);
		// The id is not read from the submit response but looked up in the plans table by order
		// number.
		return Backend.server().getStore().find("plans", "ordersnumber", order).get("teachplantimeid").getAsLong();
	}

	// ---- 界面 ----

	/** The calendar's cell for a day (its date tag). */
	private static View cellOf(View root, String day) {
		// Cells are matched by the tag stored under the R.id.action_settings key, not by their
		// text.
		if (day.equals(root.getTag(R.id.action_settings))) {
			return root;
		}
		// Searches depth-first, and the first match in child order wins; null comes back when no
		// view in the subtree carries the day's tag.
		if (root instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
				View cell = cellOf(((ViewGroup) root).getChildAt(i), day);
				if (cell != null) {
					return cell;
				}
			}
		}
		return null;
	}

	private static List<String> texts(View root) {
		List<String> texts = new ArrayList<String>();
		// TextView subclasses such as Button and EditText are collected too; texts come back in
		// depth-first layout order.
		if (root instanceof TextView) {
			texts.add(((TextView) root).getText().toString());
		} else if (root instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
				texts.addAll(texts(((ViewGroup) root).getChildAt(i)));
			}
		}
		return texts;
	}
}
