package backend;

import static backend.Rows.copyShared;
import static backend.Rows.isEmpty;
import static backend.Rows.regionMatches;
import static backend.Rows.subjectMatches;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

/**
 * Searches: tutors by their courses (/conditionsearchtutorpublishteachinfo, ConditionSearchTutorRequest,
 * the exact search and its result list), demands as student options (/tutorconditionsearchstudent,
 * SearchStudentOptionListRequest) and demands as a list (/tutorquerydemandlist, QueryDemandListRequest).
 * Each filters what the store holds, sorts and answers one page from offset, count rows.
 * <p>
 * Tables read: "courses" (CourseOperations; only those recruiting, course_status "0") with the
 * tutor's row in "accounts" (nickname, smallhead, sex "0" male / "1" female), "evaluations" for a
 * course's score, and "demands" (DemandOperations). Subject codes have two levels (6007 小学,
 * 600702 小学数学): a stage code matches every subject under it. The address (the area typed on the
 * exact search form) is not a filter.
 * <p>
 * Paging: the reply's count is the number of rows in the page; its offset is where the next page
 * starts. The tutor and student-option lists take offset + count asked (their screens know a first
 * page by offset 10); the demand list takes offset + rows given (its screen knows a first page by an
 * offset under 10, or 10 with 10 rows).
 */
final class SearchOperations {

	/** 排序（TutorFilterOptions.sortOptionCodes）：离我最近、价格最高、参与人数最多、参与人数最少 */
	private static final String NEAREST = "0";
	private static final String HIGHEST_PRICE = "1";
	private static final String MOST = "2";
	private static final String FEWEST = "3";

	private SearchOperations() {
	}

	static void register(StubServer server) {
		server.register("/conditionsearchtutorpublishteachinfo", SearchOperations::tutors);
		server.register("/tutorconditionsearchstudent", SearchOperations::studentOptions);
		server.register("/tutorquerydemandlist", SearchOperations::demands);
	}

	// ---- 找老师 ----

	/**
	 * 条件找老师：科目（teachingsubject）、年级（teachingobject，如 300501 一年级，只要该学段的科目）、
	 * 价格上限（salary，0 不限）、老师性别（sex，空为不限）；每门在招的课程一行。
	 */
	private static Object tutors(JsonObject request, Store store) {
		String subject = StubServer.text(request, "teachingsubject");
		String stage = stageOfGrade(StubServer.text(request, "teachingobject"));
		long salary = number(request, "salary", 0);
		String sex = StubServer.text(request, "sex");
		List<JsonObject> matches = new ArrayList<JsonObject>();
		for (JsonObject course : store.table("courses")) {
			JsonObject tutor = store.find("accounts", "username", StubServer.text(course, "username"));
			String courseSubject = StubServer.text(course, "teachingsubject");
			if ("0".equals(StubServer.text(course, "course_status")) && tutor != null
					&& subjectMatches(subject, courseSubject) && subjectMatches(stage, courseSubject)
					&& (salary <= 0 || number(course, "price", 0) <= salary)
					&& (isEmpty(sex) || sex.equals(StubServer.text(tutor, "sex")))) {
				matches.add(course);
			}
		}
		sort(matches, request, "price", "soldclasshour", "createtime");
		long offset = Math.max(number(request, "offset", 0), 0);
		long count = number(request, "count", 10);
		JsonArray page = new JsonArray();
		for (JsonObject course : page(matches, offset, count)) {
			JsonObject tutor = store.find("accounts", "username", StubServer.text(course, "username"));
			JsonObject item = new JsonObject();
			item.add("publishteachid", course.get("course_id"));
			item.addProperty("tutorid", number(tutor, "userid", 0));
			String nickname = StubServer.text(tutor, "nickname");
			item.addProperty("nickname", nickname != null ? nickname : StubServer.text(tutor, "username"));
			copyShared(tutor, item, "smallhead", "sex", "universityid", "universityname", "tutorgrade");
			item.add("salary", course.get("price"));
			item.add("teachingsubject", course.get("teachingsubject"));
			item.add("soldclasshour", course.get("soldclasshour"));
			if (course.has("latitude") && course.has("longitude")) {
				JsonObject place = new JsonObject();
				copyShared(course, place, "address", "addresscode", "latitude", "longitude");
				item.add("homebean", place);
			}
			Double score = score(store, StubServer.text(course, "course_id"));
			if (score != null) {
				item.addProperty("coursescore", score);
			}
			page.add(item);
		}
		return reply(page, offset + count);
	}

	/** 年级码的学段：3005 小学、3001 初中、3002 高中（TutorFilterOptions.gradeCodes）对应科目码 6007、6006、6005 */
	private static String stageOfGrade(String grade) {
		if (grade == null) {
			return null;
		}
		if (grade.startsWith("3005")) {
			return "6007";
		}
		if (grade.startsWith("3001")) {
			return "6006";
		}
		if (grade.startsWith("3002")) {
			return "6005";
		}
		return null;
	}

	/** 课程的评分：家长评价星级的平均，没有评价时为 null */
	static Double score(Store store, String courseId) {
		double sum = 0;
		int n = 0;
		for (JsonObject evaluation : store.table("evaluations")) {
			if (courseId != null && courseId.equals(StubServer.text(evaluation, "course_id"))
					&& evaluation.has("star") && !evaluation.get("star").isJsonNull()) {
				sum += evaluation.get("star").getAsDouble();
				n++;
			}
		}
		return n == 0 ? null : sum / n;
	}

	// ---- 找学生（需求） ----

	/** 条件找学生：科目、课时费下限（salary，0 不限）；需求不带性别，性别条件不筛 */
	private static Object studentOptions(JsonObject request, Store store) {
		List<JsonObject> matches = demandsFor(request, store, null);
		long offset = Math.max(number(request, "offset", 0), 0);
		long count = number(request, "count", 10);
		JsonArray page = new JsonArray();
		for (JsonObject demand : page(matches, offset, count)) {
			JsonObject item = new JsonObject();
			item.add("publishdemandid", demand.get("demand_id"));
			item.add("createtime", demand.get("update_time"));
			item.add("teachingsubject", demand.get("teachingsubject"));
			item.addProperty("salary", number(demand, "price", 0));
			item.add("personnickname", demand.get("nickname"));
			item.add("childphoto", demand.get("smallhead"));
			page.add(item);
		}
		return reply(page, offset + count);
	}

	/** 需求列表：科目、地区（addresscode，市级码含其下各区）、课时费下限（salary） */
	private static Object demands(JsonObject request, Store store) {
		List<JsonObject> matches = demandsFor(request, store, StubServer.text(request, "addresscode"));
		long offset = Math.max(number(request, "offset", 0), 0);
		long count = number(request, "count", 10);
		JsonArray page = new JsonArray();
		for (JsonObject demand : page(matches, offset, count)) {
			JsonObject item = new JsonObject();
			copyShared(demand, item, "demand_id", "nickname", "release_status", "signup_people_nb", "smallhead",
					"teachingmethod", "teachingsubject", "title", "update_time");
			page.add(item);
		}
		return reply(page, offset + page.size());
	}

	private static List<JsonObject> demandsFor(JsonObject request, Store store, String region) {
		String subject = StubServer.text(request, "teachingsubject");
		long salary = number(request, "salary", 0);
		List<JsonObject> matches = new ArrayList<JsonObject>();
		for (JsonObject demand : store.table("demands")) {
			if (subjectMatches(subject, StubServer.text(demand, "teachingsubject"))
					&& regionMatches(region, StubServer.text(demand, "teach_address_code"))
					&& (salary <= 0 || number(demand, "price", 0) >= salary)) {
				matches.add(demand);
			}
		}
		sort(matches, request, "price", "signup_people_nb", "update_time");
		return matches;
	}

	// ---- 共用 ----

	/**
	 * 按请求的 sort 排：价格最高、人数（或课时）最多、最少、离请求的经纬度最近（没有坐标的排最后），
	 * 其余新的在前；order 为 asc 或 desc 时按它定方向。
	 */
	private static void sort(List<JsonObject> rows, JsonObject request, String price, String people, String time) {
		String sort = StubServer.text(request, "sort");
		Comparator<JsonObject> key;
		boolean descending = true;
		if (HIGHEST_PRICE.equals(sort)) {
			key = Comparator.comparingLong((JsonObject row) -> number(row, price, 0));
		} else if (MOST.equals(sort) || FEWEST.equals(sort)) {
			key = Comparator.comparingLong((JsonObject row) -> number(row, people, 0));
			descending = MOST.equals(sort);
		} else if (NEAREST.equals(sort) && request.has("latitude") && request.has("longitude")) {
			double lat = request.get("latitude").getAsDouble();
			double lon = request.get("longitude").getAsDouble();
			key = Comparator.comparingDouble((JsonObject row) -> distance(row, lat, lon));
			descending = false;
		} else {
			key = Comparator.comparingLong((JsonObject row) -> number(row, time, 0));
		}
		String order = StubServer.text(request, "order");
		if ("asc".equals(order) || "desc".equals(order)) {
			descending = "desc".equals(order);
		}
		// 同值的（如同一毫秒存的）后存的在前
		Collections.reverse(rows);
		rows.sort(descending ? key.reversed() : key);
	}

	/** 经纬度上的距离（排序用，不必是公里） */
	private static double distance(JsonObject row, double lat, double lon) {
		if (!row.has("latitude") || !row.has("longitude")) {
			return Double.MAX_VALUE;
		}
		double dLat = row.get("latitude").getAsDouble() - lat;
		double dLon = (row.get("longitude").getAsDouble() - lon) * Math.cos(Math.toRadians(lat));
		return dLat * dLat + dLon * dLon;
	}

	private static List<JsonObject> page(List<JsonObject> rows, long offset, long count) {
		List<JsonObject> page = new ArrayList<JsonObject>();
		for (long i = offset; i < rows.size() && page.size() < count; i++) {
			page.add(rows.get((int) i));
		}
		return page;
	}

	private static Object reply(JsonArray page, long next) {
		Map<String, Object> result = Store.ok("infobeans", page);
		result.put("count", page.size());
		result.put("offset", next);
		return result;
	}

	private static long number(JsonObject object, String name, long fallback) {
		String text = object == null ? null : StubServer.text(object, name);
		if (isEmpty(text)) {
			return fallback;
		}
		try {
			return Long.parseLong(text);
		} catch (NumberFormatException e) {
			return fallback;
		}
	}
}
