package com.dratabex.tutor;

import backend.StubServer;

import com.dratabex.testing.Backend;
import com.google.gson.JsonObject;

import java.util.List;

/**
 * Seeds the stand-in with a tutor's courses through its own operations, and with what only other
 * parts of the app put there (parents' evaluations).
 */
public final class Courses {

	/** Monday morning and Wednesday evening, in PlanTable's codes (period digit, weekday digit). */
	public static final String MONDAY = "01,23";

	private Courses() {
	}

	private static StubServer server() {
		return Backend.server();
	}

	private static JsonObject signed(String mobile, String operation) {
		JsonObject request = new JsonObject();
		if (operation != null) {
			request.addProperty("operation", operation);
		}
		request.addProperty("username", mobile);
		request.add("token", server().getStore().find("accounts", "username", mobile).get("token"));
		return request;
	}

	private static long lastCourseId() {
		List<JsonObject> courses = server().getStore().table("courses");
		return courses.get(courses.size() - 1).get("course_id").getAsLong();
	}

	/** The logged-in tutor releases a course (11003) and gets its id. */
	public static long release(String mobile, String subject, long price, String method) {
		JsonObject info = new JsonObject();
		info.addProperty("teachingsubject", subject);
		info.addProperty("price", price);
		info.addProperty("teachingmethod", method);
		info.addProperty("teachingtime", MONDAY);
		JsonObject request = signed(mobile, "11003");
		request.add("infobean", info);
		Backend.call(request);
		return lastCourseId();
	}

	/** The logged-in tutor publishes a course with its introduction, as the course form sends it. */
	public static long publish(String mobile, String subject, long salary, String method, String advantage) {
		JsonObject info = new JsonObject();
		info.addProperty("teachingsubject", subject);
		info.addProperty("salary", salary);
		info.addProperty("teachingmethod", method);
		info.addProperty("teachingtime", MONDAY);
		info.addProperty("islecture", "1");
		info.addProperty("courseadvantage", advantage);
		JsonObject request = signed(mobile, null);
		request.add("infobean", info);
		Backend.call("/tutorpublishteachinfoupdate", request);
		return lastCourseId();
	}

	/** A parent's evaluation of the tutor's course, as a finished lesson leaves it. */
	public static void evaluate(String tutor, long courseId, long personId, String nickname, String praise,
			String content, long time) {
		JsonObject evaluation = new JsonObject();
		evaluation.addProperty("tutor", tutor);
		evaluation.addProperty("course_id", courseId);
		evaluation.addProperty("personid", personId);
		evaluation.addProperty("nickname", nickname);
		evaluation.addProperty("praise_degree", praise);
		evaluation.addProperty("content", content);
		evaluation.addProperty("createtime", time);
		server().getStore().table("evaluations").add(evaluation);
	}
}
