package backend;

import static backend.Rows.copyShared;
import static backend.Rows.isEmpty;
import static backend.Rows.object;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Courses a tutor releases and what hangs off them: releasing (11003, which Operations hands here
 * for a tutor, or the course introduction form at /tutorpublishteachinfoupdate), the tutor's
 * release list (11000), a release's detail (11001), its evaluations (11002), update (11004), stop
 * (11005), restart (11006) and delete (11007); the product detail and the tutor detail by teach
 * id, the product evaluations and one parent's reviews, the tutor's own evaluations (10006);
 * collecting a demand (10016, 10015); a demand's detail (14001, which also leaves the tutor's
 * footprint) and the tutor's message on it (14007 leave, 14002 read, 14003 edit); a tutor's album
 * (/personviewtutoralbumphoto, the album id being the tutor's user id); and the city weather
 * (/data/cityinfo/&lt;cityid&gt;.html).
 * <p>
 * Tables: "courses", one row per release: course_id (also its publishteachid), username (the
 * tutor), teachingsubject, teachingtime, teachingmethod, teach_address_code, price,
 * course_status ("0" recruiting, "1" stopped), soldclasshour, createtime; one published from the
 * introduction form also has courseadvantage, islecture, voiceintroduction (the uploaded voice's
 * key), coursesmallhead, address, addresscode, latitude, longitude. "evaluations", the parents'
 * evaluations of a tutor: tutor (username), course_id, personid, nickname, smallhead, content,
 * praise_degree ("2" good, "1" middling, "0" bad), star, out_trade_no, createtime. "collects":
 * username, becollect_id (the demand), collect_type, createtime. "messages": msgid, demand_id,
 * username, content, update_time. "weather": the weatherinfo of a city (cityid, city, temp1,
 * temp2, weather, img1, img2, ptime), which the Store holds for its open cities. The tutor's
 * profile is on the account row (TutorInfoOperations); "demands", "footprints" and "tutor_photos" are the tables of
 * DemandOperations and MyCenterOperations.
 */
final class CourseOperations {

	/** 同一老师在招的课程里科目重复（界面提示“不能再次发布相同课程”） */
	private static final int DUPLICATE = 800;
	private static final String RECRUITING = "0";
	private static final String STOPPED = "1";

	private CourseOperations() {
	}

	static void register(StubServer server) {
		server.register("/tutorpublishteachinfoupdate", CourseOperations::publishTeachInfo);
		server.register("11000", CourseOperations::releases);
		server.register("11001", CourseOperations::releaseDetail);
		server.register("11002", CourseOperations::releaseEvaluations);
		server.register("11004", CourseOperations::update);
		server.register("11005", (request, store) -> setStatus(request, store, STOPPED));
		server.register("11006", (request, store) -> setStatus(request, store, RECRUITING));
		server.register("11007", CourseOperations::delete);
		server.register("/tutorpublishteachinfodetail", CourseOperations::productDetail);
		server.register("/tutorpublishteachinfodetailquery", CourseOperations::tutorDetail);
		server.register("/tutorproductevaluationlist", CourseOperations::productEvaluations);
		server.register("/tutorproductevaluationdetail", CourseOperations::productReviews);
		server.register("10006", CourseOperations::tutorEvaluations);
		server.register("10016", CourseOperations::collect);
		server.register("10015", CourseOperations::cancelCollect);
		server.register("14001", CourseOperations::demandDetail);
		server.register("14007", CourseOperations::leaveMessage);
		server.register("14002", CourseOperations::myMessage);
		server.register("14003", CourseOperations::editMessage);
		server.register("/personviewtutoralbumphoto", CourseOperations::albumPhotos);
		server.register("/data/cityinfo/", CourseOperations::weather);
	}

	// ---- 发布、修改、停止、重新发布、删除 ----

	/** 发布课程（ActivityReleaseCourse）：科目、时间、方式、区域和价格 */
	static Object release(JsonObject request, Store store) {
		JsonObject account = Operations.account(request, store);
		if (account == null) {
			return Store.result(403, "未登录");
		}
		JsonObject info = object(request, "infobean");
		String subject = StubServer.text(info, "teachingsubject");
		if (isEmpty(subject)) {
			return Store.result(400, "请选择科目");
		}
		String username = StubServer.text(account, "username");
		if (recruitingWithSubject(store, username, subject, null) != null) {
			return Store.result(DUPLICATE, "不能再次发布相同课程");
		}
		JsonObject course = newCourse(store, username, subject);
		copyShared(info, course, "teachingtime", "teachingmethod", "teach_address_code", "price");
		store.table("courses").add(course);
		return Store.result(200, null);
	}

	/**
	 * 课程简介表单（ActivityReleaseTutor）：没有 publishteachid 时新发布一门，有则修改自己的那门。
	 * 价格在表单里叫 salary，语音介绍存上传后的 key。
	 */
	private static Object publishTeachInfo(JsonObject request, Store store) {
		JsonObject account = Operations.account(request, store);
		if (account == null) {
			return Store.result(403, "未登录");
		}
		String username = StubServer.text(account, "username");
		JsonObject info = object(request, "infobean");
		String subject = StubServer.text(info, "teachingsubject");
		Long id = number(info, "publishteachid");
		JsonObject course;
		if (id == null) {
			if (isEmpty(subject)) {
				return Store.result(400, "请选择科目");
			}
			if (recruitingWithSubject(store, username, subject, null) != null) {
				return Store.result(DUPLICATE, "不能再次发布相同课程");
			}
			course = newCourse(store, username, subject);
			store.table("courses").add(course);
		} else {
			course = course(store, id);
			if (course == null) {
				return Store.result(404, "课程不存在");
			}
			if (!username.equals(StubServer.text(course, "username"))) {
				return Store.result(403, "不是自己的课程");
			}
			if (!isEmpty(subject)) {
				course.addProperty("teachingsubject", subject);
			}
		}
		if (info.has("salary") && !info.get("salary").isJsonNull()) {
			course.add("price", info.get("salary"));
		}
		copyShared(info, course, "teachingtime", "teachingmethod", "islecture", "courseadvantage", "coursesmallhead",
				"address", "addresscode", "latitude", "longitude");
		JsonObject voice = object(info, "voiceintroduction");
		if (voice.has("key")) {
			course.add("voiceintroduction", voice.get("key"));
		}
		return Store.result(200, null);
	}

	/** 修改课程：价格、方式、时间、区域（科目不变） */
	private static Object update(JsonObject request, Store store) {
		JsonObject info = object(request, "infobean");
		Object found = ownCourse(request, store, number(info, "course_id"));
		if (found instanceof Map) {
			return found;
		}
		copyShared(info, (JsonObject) found, "price", "teachingmethod", "teachingtime", "teach_address_code");
		return Store.result(200, null);
	}

	/** 停止招聘（家长不再看到）或重新发布；重新发布时同科目已有在招的课程则拒绝 */
	private static Object setStatus(JsonObject request, Store store, String status) {
		Object found = ownCourse(request, store, number(request, "course_id"));
		if (found instanceof Map) {
			return found;
		}
		JsonObject course = (JsonObject) found;
		if (RECRUITING.equals(status) && recruitingWithSubject(store, StubServer.text(course, "username"),
				StubServer.text(course, "teachingsubject"), course) != null) {
			return Store.result(DUPLICATE, "不能再次发布相同课程");
		}
		course.addProperty("course_status", status);
		return Store.result(200, null);
	}

	private static Object delete(JsonObject request, Store store) {
		Object found = ownCourse(request, store, number(request, "course_id"));
		if (found instanceof Map) {
			return found;
		}
		store.table("courses").remove(found);
		return Store.result(200, null);
	}

	// ---- 老师自己的发布列表、详情和评价 ----

	/** 登录老师发布的课程，新的在前 */
	private static Object releases(JsonObject request, Store store) {
		JsonObject account = Operations.account(request, store);
		if (account == null) {
			return Store.result(403, "未登录");
		}
		List<JsonObject> own = store.rows("courses", row -> StubServer.text(account, "username")
				.equals(StubServer.text(row, "username")));
		JsonArray items = new JsonArray();
		for (int i = own.size() - 1; i >= 0; i--) {
			JsonObject course = own.get(i);
			JsonObject item = pick(course, "course_id", "teachingmethod", "teachingsubject", "price", "soldclasshour",
					"teachingtime", "course_status");
			item.addProperty("evaluation_nb", evaluationsOf(store, course, null).size());
			items.add(item);
		}
		return Store.ok("infobeans", items);
	}

	/** 发布详情，带好、中、差评的条数 */
	private static Object releaseDetail(JsonObject request, Store store) {
		if (Operations.account(request, store) == null) {
			return Store.result(403, "未登录");
		}
		JsonObject course = course(store, number(request, "course_id"));
		if (course == null) {
			return Store.result(404, "课程不存在");
		}
		JsonObject info = pick(course, "course_id", "teachingmethod", "teachingsubject", "price", "soldclasshour",
				"teachingtime", "course_status", "teach_address_code");
		info.addProperty("evaluation_nb", evaluationsOf(store, course, null).size());
		info.addProperty("evaluation_perfect_nb", evaluationsOf(store, course, "2").size());
		info.addProperty("evaluation_notbad_nb", evaluationsOf(store, course, "1").size());
		info.addProperty("evaluation_bad_nb", evaluationsOf(store, course, "0").size());
		return Store.ok("infobean", info);
	}

	/** 一门课的评价，可按好中差（praise_degree）筛选，新的在前，按 offset/count 分页 */
	private static Object releaseEvaluations(JsonObject request, Store store) {
		if (Operations.account(request, store) == null) {
			return Store.result(403, "未登录");
		}
		JsonObject course = course(store, number(request, "course_id"));
		if (course == null) {
			return Store.result(404, "课程不存在");
		}
		return page(request, newestFirst(evaluationsOf(store, course, StubServer.text(request, "praise_degree"))),
				row -> pick(row, "content", "createtime", "nickname", "praise_degree", "smallhead"));
	}

	/** 登录老师收到的全部评价 */
	private static Object tutorEvaluations(JsonObject request, Store store) {
		JsonObject account = Operations.account(request, store);
		if (account == null) {
			return Store.result(403, "未登录");
		}
		String username = StubServer.text(account, "username");
		return page(request, newestFirst(store.rows("evaluations", row -> username.equals(StubServer.text(row, "tutor")))),
				row -> pick(row, "content", "createtime", "nickname", "out_trade_no", "praise_degree", "smallhead"));
	}

	// ---- 课程详情和老师详情（按教学 id） ----

	/** 课程详情：课程的内容和状态、老师的评分、评价条数、上课地点 */
	private static Object productDetail(JsonObject request, Store store) {
		JsonObject course = course(store, number(request, "publishteachid"));
		if (course == null) {
			return Store.result(404, "课程不存在");
		}
		JsonObject tutor = store.find("accounts", "username", StubServer.text(course, "username"));
		JsonObject info = pick(course, "courseadvantage", "coursesmallhead", "islecture", "teachingmethod",
				"teachingsubject", "teachingtime", "voiceintroduction");
		info.add("publishteachid", course.get("course_id"));
		info.add("salary", course.get("price"));
		info.add("publishstatus", course.get("course_status"));
		info.addProperty("evaluationcount", evaluationsOf(store, course, null).size());
		info.add("homebean", place(course));
		if (tutor != null) {
			info.add("pushuserid", tutor.get("userid"));
			copyShared(tutor, info, "dailyattendancescore", "teachingattitudescore", "teachingqualityscore");
		}
		return Store.ok("infobean", info);
	}

	/** 老师详情：发布这门课的老师的资料，加上这门课的价格、科目、方式、时间和介绍 */
	private static Object tutorDetail(JsonObject request, Store store) {
		JsonObject course = course(store, number(request, "publishteachid"));
		if (course == null) {
			return Store.result(404, "课程不存在");
		}
		String username = StubServer.text(course, "username");
		JsonObject tutor = store.find("accounts", "username", username);
		if (tutor == null) {
			return Store.result(404, "老师不存在");
		}
		JsonObject info = pick(tutor, "universityid", "universityname", "smallhead", "tutorgrade", "teachingobject",
				"age", "sex", "cumulativeclasshour", "totalscore", "dailyattendancescore", "teachingqualityscore",
				"teachingattitudescore", "culturallevel", "stars");
		// 聊天以用户 id 找人
		info.add("tutorid", tutor.get("userid"));
		info.add("pushuserid", tutor.get("userid"));
		info.addProperty("nickname", tutor.has("nickname") ? StubServer.text(tutor, "nickname") : username);
		info.add("salary", course.get("price"));
		copyShared(course, info, "teachingsubject", "teachingmethod", "teachingtime", "islecture");
		info.add("brief", course.get("courseadvantage"));
		info.add("homebean", place(course));
		info.addProperty("publishcount", store.rows("courses", row -> username.equals(StubServer.text(row, "username"))).size());
		return Store.ok("infobean", info);
	}

	/** 课程的评价：每位家长一条（最近的那条），带他评价的条数；新的在前，按 offset/count 分页 */
	private static Object productEvaluations(JsonObject request, Store store) {
		JsonObject course = course(store, number(request, "publishteachid"));
		if (course == null) {
			return Store.result(404, "课程不存在");
		}
		List<JsonObject> all = newestFirst(evaluationsOf(store, course, null));
		List<JsonObject> latest = new ArrayList<JsonObject>();
		for (JsonObject evaluation : all) {
			String person = StubServer.text(evaluation, "personid");
			if (latest.stream().noneMatch(row -> String.valueOf(person).equals(StubServer.text(row, "personid")))) {
				latest.add(evaluation);
			}
		}
		return page(request, latest, row -> {
			JsonObject item = pick(row, "nickname", "personid", "star", "content", "createtime");
			item.add("personsmallhead", row.get("smallhead"));
			String person = StubServer.text(row, "personid");
			item.addProperty("evaluationcount", all.stream().filter(
					other -> String.valueOf(person).equals(StubServer.text(other, "personid"))).count());
			return item;
		});
	}

	/** 一位家长对一门课的全部评价 */
	private static Object productReviews(JsonObject request, Store store) {
		JsonObject course = course(store, number(request, "publishteachid"));
		if (course == null) {
			return Store.result(404, "课程不存在");
		}
		String person = StubServer.text(request, "personid");
		List<JsonObject> reviews = new ArrayList<JsonObject>();
		for (JsonObject evaluation : newestFirst(evaluationsOf(store, course, null))) {
			if (person != null && person.equals(StubServer.text(evaluation, "personid"))) {
				reviews.add(evaluation);
			}
		}
		return page(request, reviews, row -> {
			JsonObject item = pick(row, "star", "nickname", "createtime", "content");
			// 没有头像的家长也给空串：列表按这个名字从 assets 取头像
			item.addProperty("icon", row.has("smallhead") ? StubServer.text(row, "smallhead") : "");
			return item;
		});
	}

	// ---- 关注需求 ----

	/** 关注一个需求（已关注的不重复记） */
	private static Object collect(JsonObject request, Store store) {
		JsonObject account = Operations.account(request, store);
		if (account == null) {
			return Store.result(403, "未登录");
		}
		JsonObject info = object(request, "infobean");
		if (store.find("demands", "demand_id", StubServer.text(info, "becollect_id")) == null) {
			return Store.result(404, "需求不存在");
		}
		if (findCollect(store, account, info) == null) {
			JsonObject collect = new JsonObject();
			collect.add("username", account.get("username"));
			collect.add("becollect_id", info.get("becollect_id"));
			collect.add("collect_type", info.get("collect_type"));
			collect.addProperty("createtime", System.currentTimeMillis());
			store.table("collects").add(collect);
		}
		return Store.result(200, null);
	}

	private static Object cancelCollect(JsonObject request, Store store) {
		JsonObject account = Operations.account(request, store);
		if (account == null) {
			return Store.result(403, "未登录");
		}
		JsonObject collect = findCollect(store, account, object(request, "infobean"));
		if (collect == null) {
			return Store.result(404, "没有关注这个需求");
		}
		store.table("collects").remove(collect);
		return Store.result(200, null);
	}

	private static JsonObject findCollect(Store store, JsonObject account, JsonObject info) {
		for (JsonObject row : store.table("collects")) {
			if (same(row, account, "username") && same(row, info, "becollect_id") && same(row, info, "collect_type")) {
				return row;
			}
		}
		return null;
	}

	// ---- 需求详情和老师的留言 ----

	/** 需求详情：发布者的昵称和头像、科目、方式、年级、地址、说明和留言人数 */
	private static Object demandDetail(JsonObject request, Store store) {
		JsonObject demand = store.find("demands", "demand_id", StubServer.text(request, "demand_id"));
		if (demand == null) {
			return Store.result(404, "需求不存在");
		}
		JsonObject info = pick(demand, "demand_id", "title", "teachingmethod", "description", "grade", "interests",
				"teachingsubject", "teach_address", "release_status");
		info.add("childname", demand.get("nickname"));
		info.add("childsmallhead", demand.get("smallhead"));
		info.addProperty("signup_people_nb", store.rows("messages", row -> same(row, demand, "demand_id")).size());
		JsonObject account = Operations.account(request, store);
		if (account != null) {
			// 登录老师看过的需求记为足迹（每个需求一条，再看时更新时间）
			JsonObject footprint = null;
			for (JsonObject row : store.table("footprints")) {
				if (same(row, account, "username") && same(row, demand, "demand_id")) {
					footprint = row;
				}
			}
			if (footprint == null) {
				footprint = new JsonObject();
				footprint.addProperty("footprint_id", store.nextId());
				footprint.add("username", account.get("username"));
				footprint.add("demand_id", demand.get("demand_id"));
				store.table("footprints").add(footprint);
			}
			footprint.addProperty("update_time", System.currentTimeMillis());
		}
		return Store.ok("infobean", info);
	}

	/** 老师给需求留言（报名）：每位老师一条，之后只能修改；需求的留言人数随之增加 */
	private static Object leaveMessage(JsonObject request, Store store) {
		JsonObject account = Operations.account(request, store);
		if (account == null) {
			return Store.result(403, "未登录");
		}
		JsonObject info = object(request, "infobean");
		JsonObject demand = store.find("demands", "demand_id", StubServer.text(info, "demand_id"));
		if (demand == null) {
			return Store.result(404, "需求不存在");
		}
		String content = StubServer.text(info, "content");
		if (isEmpty(content)) {
			return Store.result(400, "留言不能为空");
		}
		if (message(store, account, demand) != null) {
			return Store.result(DUPLICATE, "已经留过言");
		}
		JsonObject message = new JsonObject();
		message.addProperty("msgid", store.nextId());
		message.add("demand_id", demand.get("demand_id"));
		message.add("username", account.get("username"));
		message.addProperty("content", content);
		message.addProperty("update_time", System.currentTimeMillis());
		store.table("messages").add(message);
		demand.addProperty("signup_people_nb", store.rows("messages", row -> same(row, demand, "demand_id")).size());
		return Store.result(200, null);
	}

	/** 登录老师在这个需求下的留言 */
	private static Object myMessage(JsonObject request, Store store) {
		JsonObject account = Operations.account(request, store);
		if (account == null) {
			return Store.result(403, "未登录");
		}
		JsonObject demand = store.find("demands", "demand_id", StubServer.text(request, "demand_id"));
		JsonObject message = demand == null ? null : message(store, account, demand);
		if (message == null) {
			return Store.result(404, "没有留言");
		}
		return Store.ok("infobean", pick(message, "content", "msgid", "update_time"));
	}

	private static Object editMessage(JsonObject request, Store store) {
		JsonObject account = Operations.account(request, store);
		if (account == null) {
			return Store.result(403, "未登录");
		}
		JsonObject info = object(request, "infobean");
		JsonObject message = store.find("messages", "msgid", StubServer.text(info, "msgid"));
		if (message == null) {
			return Store.result(404, "没有留言");
		}
		if (!same(message, account, "username")) {
			return Store.result(403, "不是自己的留言");
		}
		String content = StubServer.text(info, "content");
		if (isEmpty(content)) {
			return Store.result(400, "留言不能为空");
		}
		message.addProperty("content", content);
		message.addProperty("update_time", System.currentTimeMillis());
		return Store.result(200, null);
	}

	private static JsonObject message(Store store, JsonObject account, JsonObject demand) {
		for (JsonObject row : store.table("messages")) {
			if (same(row, demand, "demand_id") && same(row, account, "username")) {
				return row;
			}
		}
		return null;
	}

	// ---- 相册、语音上传、天气 ----

	/** 老师的相册（相册 id 即老师的用户 id）里的照片，先传的在前 */
	private static Object albumPhotos(JsonObject request, Store store) {
		JsonObject tutor = store.find("accounts", "userid", StubServer.text(request, "albumid"));
		if (tutor == null) {
			return Store.result(404, "相册不存在");
		}
		JsonArray photos = new JsonArray();
		for (JsonObject photo : store.rows("tutor_photos", row -> same(row, tutor, "username"))) {
			JsonObject item = pick(photo, "title", "brief");
			item.add("photoid", photo.get("photo_id"));
			item.add("photourl", photo.get("img_url"));
			photos.add(item);
		}
		return Store.ok("infobeans", photos);
	}

	/** 城市天气：路径里的城市编号，回答 {weatherinfo: {...}} */
	private static Object weather(JsonObject request, Store store) {
		String path = StubServer.text(request, "path");
		String file = path.substring(path.lastIndexOf('/') + 1);
		String cityId = file.endsWith(".html") ? file.substring(0, file.length() - ".html".length()) : file;
		JsonObject weather = store.find("weather", "cityid", cityId);
		if (weather == null) {
			return Store.result(404, "没有这个城市的天气");
		}
		JsonObject answer = new JsonObject();
		answer.add("weatherinfo", weather);
		return answer;
	}

	// ---- 公共 ----

	private static JsonObject newCourse(Store store, String username, String subject) {
		JsonObject course = new JsonObject();
		course.addProperty("course_id", store.nextId());
		course.addProperty("username", username);
		course.addProperty("teachingsubject", subject);
		course.addProperty("course_status", RECRUITING);
		course.addProperty("soldclasshour", 0L);
		course.addProperty("createtime", System.currentTimeMillis());
		return course;
	}

	private static JsonObject course(Store store, Long id) {
		return id == null ? null : store.find("courses", "course_id", String.valueOf(id));
	}

	/** 登录老师自己的课程；未登录、没有这门课或不是自己的时为错误响应 */
	private static Object ownCourse(JsonObject request, Store store, Long id) {
		JsonObject account = Operations.account(request, store);
		if (account == null) {
			return Store.result(403, "未登录");
		}
		JsonObject course = course(store, id);
		if (course == null) {
			return Store.result(404, "课程不存在");
		}
		if (!same(course, account, "username")) {
			return Store.result(403, "不是自己的课程");
		}
		return course;
	}

	/** 这位老师在招的、科目为 subject 的课程（除 except 外），没有时为 null */
	private static JsonObject recruitingWithSubject(Store store, String username, String subject, JsonObject except) {
		for (JsonObject row : store.table("courses")) {
			if (row != except && username.equals(StubServer.text(row, "username"))
					&& subject.equals(StubServer.text(row, "teachingsubject"))
					&& RECRUITING.equals(StubServer.text(row, "course_status"))) {
				return row;
			}
		}
		return null;
	}

	/** 一门课的评价，praise 非空时只取这一等级的 */
	private static List<JsonObject> evaluationsOf(Store store, JsonObject course, String praise) {
		return store.rows("evaluations", row -> same(row, course, "course_id")
				&& (isEmpty(praise) || praise.equals(StubServer.text(row, "praise_degree"))));
	}

	/** 上课地点（LocationBean），课程没有坐标时为 null */
	private static JsonElement place(JsonObject course) {
		if (!course.has("latitude") || !course.has("longitude")) {
			return null;
		}
		return pick(course, "address", "addresscode", "latitude", "longitude");
	}

	private static List<JsonObject> newestFirst(List<JsonObject> rows) {
		rows.sort((a, b) -> Long.compare(time(b), time(a)));
		return rows;
	}

	private static long time(JsonObject row) {
		Long time = number(row, "createtime");
		return time == null ? 0 : time;
	}

	/**
	 * 从 offset 起取 count 条（默认 0 和 10）。响应的 count 是本页条数，offset 是下一页的起点，
	 * 列表页据此判断是否还有下一页、是否替换列表。
	 */
	private static Object page(JsonObject request, List<JsonObject> rows, java.util.function.Function<JsonObject, JsonObject> item) {
		Long offsetValue = number(request, "offset");
		Long countValue = number(request, "count");
		long offset = offsetValue == null ? 0 : Math.max(offsetValue, 0);
		long count = countValue == null ? 10 : countValue;
		JsonArray page = new JsonArray();
		for (Iterator<JsonObject> it = rows.listIterator((int) Math.min(offset, rows.size())); it.hasNext()
				&& page.size() < count;) {
			page.add(item.apply(it.next()));
		}
		Map<String, Object> result = Store.ok("infobeans", page);
		result.put("count", page.size());
		result.put("offset", offset + page.size());
		return result;
	}

	/** row 中这些字段（有的才取）组成的新对象 */
	private static JsonObject pick(JsonObject row, String... fields) {
		JsonObject item = new JsonObject();
		copyShared(row, item, fields);
		return item;
	}

	private static boolean same(JsonObject a, JsonObject b, String field) {
		String value = StubServer.text(a, field);
		return value != null && value.equals(StubServer.text(b, field));
	}

	private static Long number(JsonObject object, String name) {
		String text = StubServer.text(object, name);
		if (isEmpty(text)) {
			return null;
		}
		try {
			return Long.valueOf(text);
		} catch (NumberFormatException e) {
			return null;
		}
	}
}
