package backend;

import static backend.Rows.isEmpty;
import static backend.Rows.object;
import static backend.Rows.regionMatches;
import static backend.Rows.subjectMatches;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Demands (家长的招聘需求): a parent publishes one (11003, PublishDemandRequest, sent with group
 * "person"; Operations sends the tutors' 11003 to CourseOperations), tutors list them
 * on the home screen (14000, TeacherFindRecruitmentListRequest), filtered by subject, sex, teaching
 * method and city, newest first, paged by offset/count. Table "demands" holds one row per demand
 * with the list item's fields (demand_id, nickname, smallhead, title, teachingsubject,
 * teachingmethod, signup_people_nb, update_time) and what was published (price, teachingtime,
 * teach_address_code, username). A demand carries no sex requirement (the publish request has
 * none), so the list's sex filter lets every demand through.
 */
final class DemandOperations {

	private DemandOperations() {
	}

	static void register(StubServer server) {
		server.register("14000", DemandOperations::list);
	}

	/** 发布需求：需登录；昵称、头像取发布者账户的 */
	static Object publish(JsonObject request, Store store) {
		JsonObject account = Operations.account(request, store);
		if (account == null) {
			return Store.result(403, "未登录");
		}
		JsonObject info = object(request, "infobean");
		String subject = StubServer.text(info, "teachingsubject");
		if (isEmpty(subject)) {
			return Store.result(400, "请选择科目");
		}
		JsonObject demand = new JsonObject();
		demand.addProperty("demand_id", store.nextId());
		demand.addProperty("username", StubServer.text(account, "username"));
		String nickname = StubServer.text(account, "nickname");
		demand.addProperty("nickname", nickname != null ? nickname : StubServer.text(account, "username"));
		demand.addProperty("smallhead", StubServer.text(account, "smallhead"));
		demand.addProperty("title", subjectName(store, subject));
		demand.addProperty("teachingsubject", subject);
		demand.addProperty("teachingmethod", StubServer.text(info, "teachingmethod"));
		demand.addProperty("teachingtime", StubServer.text(info, "teachingtime"));
		demand.addProperty("teach_address_code", StubServer.text(info, "teach_address_code"));
		if (info.has("price") && !info.get("price").isJsonNull()) {
			demand.addProperty("price", info.get("price").getAsLong());
		}
		demand.addProperty("signup_people_nb", 0L);
		demand.addProperty("update_time", System.currentTimeMillis());
		store.table("demands").add(demand);
		return Store.result(200, null);
	}

	/**
	 * 招聘列表：按条件筛选，新的在前，从 offset 起取 count 条。响应的 count 是本页条数，offset 是
	 * 下一页的起点（首页返回 offset 等于条数，列表据此判断是否重新填充）。
	 */
	private static Object list(JsonObject request, Store store) {
		String subject = StubServer.text(request, "subject");
		String method = StubServer.text(request, "teachingmethod");
		String city = StubServer.text(request, "addresscode");
		List<JsonObject> matches = new ArrayList<JsonObject>();
		for (JsonObject demand : store.table("demands")) {
			if (subjectMatches(subject, StubServer.text(demand, "teachingsubject"))
					&& (isEmpty(method) || method.equals(StubServer.text(demand, "teachingmethod")))
					&& regionMatches(city, StubServer.text(demand, "teach_address_code"))) {
				matches.add(demand);
			}
		}
		// 同一毫秒发布的，后发布的（id 大的）在前
		matches.sort((a, b) -> number(a, "update_time", 0) != number(b, "update_time", 0)
				? Long.compare(number(b, "update_time", 0), number(a, "update_time", 0))
				: Long.compare(number(b, "demand_id", 0), number(a, "demand_id", 0)));
		long offset = number(request, "offset", 0);
		long count = number(request, "count", 10);
		JsonArray page = new JsonArray();
		for (long i = Math.max(offset, 0); i < matches.size() && page.size() < count; i++) {
			JsonObject demand = matches.get((int) i);
			JsonObject item = new JsonObject();
			for (String field : new String[] { "demand_id", "nickname", "smallhead", "title", "teachingsubject",
					"teachingmethod", "signup_people_nb", "update_time" }) {
				item.add(field, demand.get(field));
			}
			page.add(item);
		}
		Map<String, Object> result = Store.ok("infobeans", page);
		result.put("count", page.size());
		result.put("offset", Math.max(offset, 0) + page.size());
		return result;
	}

	/** 科目码对应的名称（服务器下发的科目字典），找不到时为码本身 */
	private static String subjectName(Store store, String code) {
		for (Map<String, Object> subject : store.subjects) {
			if (code.equals(subject.get("code"))) {
				return String.valueOf(subject.get("name"));
			}
		}
		return code;
	}

	private static long number(JsonObject object, String name, long fallback) {
		String text = StubServer.text(object, name);
		return isEmpty(text) ? fallback : Long.parseLong(text);
	}
}
