/*
 * Registers one handler per operation code on the StubServer, and each handler first resolves the
 * caller through Operations.account, answering notLoggedIn when the username and token do not
 * match. Rows are looked up in Store tables by the account's username, or by "tutor" for rows
 * about the tutor. Ownership is checked by comparing that username before a row is changed or
 * removed. Fan, visitor, footprint, demand and bill lists reverse the store's insertion order and
 * pass through page, which applies the request's offset and count (defaults 0 and 10) and answers
 * the next offset. The three profile item kinds share one set of add, update, delete and list
 * handlers, driven by the Item enum's table, id field and required fields. queryBill reuses
 * billList and renames the fields of each item.
 */
package backend;

import static backend.Rows.copyShared;
import static backend.Rows.isEmpty;
import static backend.Rows.notLoggedIn;
import static backend.Rows.object;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * The tutor's center: fans, visitors, footprints, collected demands, demands joined, bills, and
 * the tutor's page (achievements, success cases, teaching experience, photo album). Lists come
 * newest first.
 * <p>
 * Tables (each row names its tutor in "username", or "tutor" for rows another user made about
 * the tutor):
 * "fans" (tutor, personid, nickname, smallhead, createtime: a parent who follows the tutor),
 * "visits" (browse_id, tutor, personid, nickname, smallhead, createtime: a parent who looked at
 * the tutor), "footprints" (footprint_id, username, demand_id, update_time: a demand the tutor
 * looked at), "bills" (username, out_trade_no,
 * nickname, smallhead, subject, payment_amount, billtype, classhour, teachingunitprice,
 * paymentstatus, createtime), "achievements", "success_cases", "teaching_experiences", "tutor_photos"
 * (photo_id, username, img_url, createtime: the tutor's own album), "impression_labels" (tutor,
 * impress_label_id, impress_label_content, impress_label_nb: parents' impressions of the tutor,
 * listed by 10043; no request of the app adds one). Demands come from
 * DemandOperations' table "demands"; collecting a demand (table "collects": username,
 * becollect_id, collect_type "0") and the messages a tutor leaves on demands (table "messages":
 * demand_id, username) are CourseOperations'.
 */
final class MyCenterOperations {

	/** 需求列表项的字段 */
	private static final String[] DEMAND_FIELDS = { "demand_id", "nickname", "smallhead", "title", "teachingsubject",
			"teachingmethod", "signup_people_nb", "update_time", "release_status" };

	private MyCenterOperations() {
	}

	static void register(StubServer server) {
		server.register("10030", (request, store) -> personList(request, store, "fans"));
		server.register("10021", (request, store) -> personList(request, store, "visits"));
		server.register("10023", MyCenterOperations::deleteVisit);
		server.register("10024", (request, store) -> clear(request, store, "visits", "tutor"));
		server.register("10025", MyCenterOperations::footprintList);
		server.register("10026", MyCenterOperations::deleteFootprint);
		server.register("10027", (request, store) -> clear(request, store, "footprints", "username"));
		server.register("14005", (request, store) -> demandList(request, store, "collects", "becollect_id"));
		server.register("14004", (request, store) -> demandList(request, store, "messages", "demand_id"));
		server.register("10029", (request, store) -> clear(request, store, "collects", "username"));
		server.register("10028", (request, store) -> billList(request, store, new String[] { "createtime", "nickname",
				"out_trade_no", "payment_amount", "subject" }));
		server.register("/tutorquerybill", MyCenterOperations::queryBill);
		// 个人成就、成功案例、教学经验：增、改、删、查
		server.register("10039", (request, store) -> addItem(request, store, Item.ACHIEVEMENT));
		server.register("10040", (request, store) -> updateItem(request, store, Item.ACHIEVEMENT));
		server.register("10041", (request, store) -> deleteItem(request, store, Item.ACHIEVEMENT));
		server.register("10042", (request, store) -> listItems(request, store, Item.ACHIEVEMENT));
		server.register("10035", (request, store) -> addItem(request, store, Item.SUCCESS_CASE));
		server.register("10036", (request, store) -> updateItem(request, store, Item.SUCCESS_CASE));
		server.register("10037", (request, store) -> deleteItem(request, store, Item.SUCCESS_CASE));
		server.register("10038", (request, store) -> listItems(request, store, Item.SUCCESS_CASE));
		server.register("10031", (request, store) -> addItem(request, store, Item.EXPERIENCE));
		server.register("10032", (request, store) -> updateItem(request, store, Item.EXPERIENCE));
		server.register("10033", (request, store) -> deleteItem(request, store, Item.EXPERIENCE));
		server.register("10034", (request, store) -> listItems(request, store, Item.EXPERIENCE));
		server.register("10044", MyCenterOperations::photoList);
		server.register("10043", MyCenterOperations::impressionLabels);
		server.register("10045", MyCenterOperations::addPhotos);
		server.register("10046", MyCenterOperations::deletePhotos);
	}

	/** 我的页里的三种条目：表名、id 字段、必填字段、条目的字段 */
	private enum Item {
		ACHIEVEMENT("achievements", "achievement_id", new String[] { "achievement_name", "take_time" },
				new String[] { "achievement_name", "take_time", "description" }),
		SUCCESS_CASE("success_cases", "successful_case_id", new String[] { "name", "description" },
				new String[] { "name", "grade", "school_name", "description" }),
		EXPERIENCE("teaching_experiences", "teach_experience_id", new String[] { "start_time", "description" },
				new String[] { "start_time", "end_time", "address", "description" });

		final String table;
		final String id;
		final String[] required;
		final String[] fields;

		Item(String table, String id, String[] required, String[] fields) {
			this.table = table;
			this.id = id;
			this.required = required;
			this.fields = fields;
		}
	}

	/** 粉丝或访客：关于本导师的行，新的在前，分页 */
	private static Object personList(JsonObject request, Store store, String table) {
		JsonObject account = Operations.account(request, store);
		if (account == null) {
			return notLoggedIn();
		}
		List<JsonObject> rows = newestFirst(store.rows(table, "tutor", StubServer.text(account, "username")));
		JsonArray items = new JsonArray();
		for (JsonObject row : rows) {
			JsonObject item = row.deepCopy();
			item.remove("tutor");
			items.add(item);
		}
		return page(request, items);
	}

	/**
	 * 删除一条访客记录（应用里唯一发这个请求的是访客列表一行的删除按钮，结果事件的位置即被删的行）；
	 * 回答被删记录的访客详情
	 */
	private static Object deleteVisit(JsonObject request, Store store) {
		JsonObject account = Operations.account(request, store);
		if (account == null) {
			return notLoggedIn();
		}
		JsonObject visit = store.find("visits", "browse_id", StubServer.text(request, "browse_id"));
		if (visit == null || !StubServer.text(account, "username").equals(StubServer.text(visit, "tutor"))) {
			return Store.result(404, "没有这条记录");
		}
		store.table("visits").remove(visit);
		JsonObject detail = new JsonObject();
		detail.add("nickname", visit.get("nickname"));
		detail.add("smallhead", visit.get("smallhead"));
		JsonObject parent = store.find("accounts", "userid", StubServer.text(visit, "personid"));
		if (parent != null) {
			for (String field : new String[] { "sex", "childname", "childsex", "childsmallhead", "grade", "interests" }) {
				detail.add(field, parent.get(field));
			}
		}
		JsonArray details = new JsonArray();
		details.add(detail);
		return Store.ok("infobeans", details);
	}

	/** 清空本导师在表里的行 */
	private static Object clear(JsonObject request, Store store, String table, String owner) {
		JsonObject account = Operations.account(request, store);
		if (account == null) {
			return notLoggedIn();
		}
		store.table(table).removeAll(store.rows(table, owner, StubServer.text(account, "username")));
		return Store.result(200, null);
	}

	/** 足迹：看过的需求（需求已不在的不列），新的在前，分页 */
	private static Object footprintList(JsonObject request, Store store) {
		JsonObject account = Operations.account(request, store);
		if (account == null) {
			return notLoggedIn();
		}
		JsonArray items = new JsonArray();
		for (JsonObject footprint : newestFirst(store.rows("footprints", "username", StubServer.text(account, "username")))) {
			JsonObject item = demandItem(store, StubServer.text(footprint, "demand_id"));
			if (item != null) {
				item.add("footprint_id", footprint.get("footprint_id"));
				item.add("update_time", footprint.get("update_time"));
				items.add(item);
			}
		}
		return page(request, items);
	}

	private static Object deleteFootprint(JsonObject request, Store store) {
		JsonObject account = Operations.account(request, store);
		if (account == null) {
			return notLoggedIn();
		}
		JsonObject footprint = store.find("footprints", "footprint_id", StubServer.text(request, "footprint_id"));
		if (footprint == null || !StubServer.text(account, "username").equals(StubServer.text(footprint, "username"))) {
			return Store.result(404, "没有这条足迹");
		}
		store.table("footprints").remove(footprint);
		return Store.result(200, null);
	}

	/** 关注的（行里 becollect_id）或留过言的（demand_id）需求，新的在前，分页 */
	private static Object demandList(JsonObject request, Store store, String table, String demandField) {
		JsonObject account = Operations.account(request, store);
		if (account == null) {
			return notLoggedIn();
		}
		JsonArray items = new JsonArray();
		List<String> seen = new ArrayList<String>();
		for (JsonObject row : newestFirst(store.rows(table, "username", StubServer.text(account, "username")))) {
			String id = StubServer.text(row, demandField);
			JsonObject item = seen.contains(id) ? null : demandItem(store, id);
			if (item != null) {
				seen.add(id);
				items.add(item);
			}
		}
		return page(request, items);
	}

	/** 需求表里的一条需求，做成列表项；没有时为 null */
	private static JsonObject demandItem(Store store, String demandId) {
		JsonObject demand = store.find("demands", "demand_id", demandId);
		if (demand == null) {
			return null;
		}
		JsonObject item = new JsonObject();
		for (String field : DEMAND_FIELDS) {
			if (demand.has(field)) {
				item.add(field, demand.get(field));
			}
		}
		return item;
	}

	/** 账单（收入）：本导师的账单行取给定字段，新的在前，分页 */
	private static Object billList(JsonObject request, Store store, String[] fields) {
		JsonObject account = Operations.account(request, store);
		if (account == null) {
			return notLoggedIn();
		}
		JsonArray items = new JsonArray();
		for (JsonObject bill : newestFirst(store.rows("bills", "username", StubServer.text(account, "username")))) {
			JsonObject item = new JsonObject();
			for (String field : fields) {
				if (bill.has(field)) {
					item.add(field, bill.get(field));
				}
			}
			items.add(item);
		}
		return page(request, items);
	}

	/** 财务明细（明文请求）：字段名按其响应，付款人是 person* */
	private static Object queryBill(JsonObject request, Store store) {
		@SuppressWarnings("unchecked")
		Map<String, Object> result = (Map<String, Object>) billList(request, store, new String[] { "billtype",
				"classhour", "createtime", "payment_amount", "paymentstatus", "nickname", "smallhead", "subject",
				"teachingunitprice" });
		Object items = result.get("infobeans");
		if (items instanceof JsonArray) {
			for (com.google.gson.JsonElement element : (JsonArray) items) {
				JsonObject item = element.getAsJsonObject();
				rename(item, "payment_amount", "paymentamount");
				rename(item, "nickname", "personnickname");
				rename(item, "smallhead", "personsmallhead");
				rename(item, "subject", "teachingsubject");
			}
		}
		return result;
	}

	private static void rename(JsonObject item, String from, String to) {
		if (item.has(from)) {
			item.add(to, item.remove(from));
		}
	}

	/** 新增一个条目：必填字段不能空；回答新条目的 id */
	private static Object addItem(JsonObject request, Store store, Item kind) {
		JsonObject account = Operations.account(request, store);
		if (account == null) {
			return notLoggedIn();
		}
		JsonObject info = object(request, "infobean");
		String missing = missing(info, kind);
		if (missing != null) {
			return Store.result(400, "缺少 " + missing);
		}
		JsonObject row = new JsonObject();
		long id = store.nextId();
		row.addProperty(kind.id, id);
		row.addProperty("username", StubServer.text(account, "username"));
		copyShared(info, row, kind.fields);
		row.addProperty("createtime", System.currentTimeMillis());
		store.table(kind.table).add(row);
		return Store.ok(kind.id, id);
	}

	/** 修改自己的一个条目 */
	private static Object updateItem(JsonObject request, Store store, Item kind) {
		JsonObject account = Operations.account(request, store);
		if (account == null) {
			return notLoggedIn();
		}
		JsonObject info = object(request, "infobean");
		JsonObject row = own(store, kind, account, StubServer.text(info, kind.id));
		if (row == null) {
			return Store.result(404, "没有这一条");
		}
		String missing = missing(info, kind);
		if (missing != null) {
			return Store.result(400, "缺少 " + missing);
		}
		for (String field : kind.fields) {
			row.remove(field);
		}
		copyShared(info, row, kind.fields);
		return Store.result(200, null);
	}

	private static Object deleteItem(JsonObject request, Store store, Item kind) {
		JsonObject account = Operations.account(request, store);
		if (account == null) {
			return notLoggedIn();
		}
		JsonObject row = own(store, kind, account, StubServer.text(request, kind.id));
		if (row == null) {
			return Store.result(404, "没有这一条");
		}
		store.table(kind.table).remove(row);
		return Store.result(200, null);
	}

	/** 自己的条目，按添加的次序 */
	private static Object listItems(JsonObject request, Store store, Item kind) {
		JsonObject account = Operations.account(request, store);
		if (account == null) {
			return notLoggedIn();
		}
		JsonArray items = new JsonArray();
		for (JsonObject row : store.rows(kind.table, "username", StubServer.text(account, "username"))) {
			items.add(TutorInfoOperations.withoutOwner(row));
		}
		return Store.ok("infobeans", items);
	}

	private static JsonObject own(Store store, Item kind, JsonObject account, String id) {
		JsonObject row = store.find(kind.table, kind.id, id);
		return row != null && StubServer.text(account, "username").equals(StubServer.text(row, "username")) ? row : null;
	}

	private static String missing(JsonObject info, Item kind) {
		for (String field : kind.required) {
			String value = StubServer.text(info, field);
			if (value == null || value.trim().isEmpty()) {
				return field;
			}
		}
		return null;
	}

	/** 相册照片，按添加的次序 */
	private static Object photoList(JsonObject request, Store store) {
		JsonObject account = Operations.account(request, store);
		if (account == null) {
			return notLoggedIn();
		}
		JsonArray items = new JsonArray();
		for (JsonObject row : store.rows("tutor_photos", "username", StubServer.text(account, "username"))) {
			items.add(TutorInfoOperations.withoutOwner(row));
		}
		return Store.ok("infobeans", items);
	}

	/** 登录导师的印象标签 */
	private static Object impressionLabels(JsonObject request, Store store) {
		JsonObject account = Operations.account(request, store);
		if (account == null) {
			return notLoggedIn();
		}
		JsonArray items = new JsonArray();
		for (JsonObject row : store.rows("impression_labels", "tutor", StubServer.text(account, "username"))) {
			JsonObject item = new JsonObject();
			copyShared(row, item, "impress_label_id", "impress_label_content", "impress_label_nb");
			items.add(item);
		}
		return Store.ok("infobeans", items);
	}

	/** 添加照片（上传后的地址）；相册最多 9 张；回答新照片的 id，逗号分隔 */
	private static Object addPhotos(JsonObject request, Store store) {
		JsonObject account = Operations.account(request, store);
		if (account == null) {
			return notLoggedIn();
		}
		String username = StubServer.text(account, "username");
		com.google.gson.JsonElement infos = request.get("infobeans");
		if (infos == null || !infos.isJsonArray() || infos.getAsJsonArray().size() == 0) {
			return Store.result(400, "没有照片");
		}
		if (store.rows("tutor_photos", "username", username).size() + infos.getAsJsonArray().size() > 9) {
			return Store.result(400, "相册最多9张");
		}
		StringBuilder ids = new StringBuilder();
		for (com.google.gson.JsonElement info : infos.getAsJsonArray()) {
			String url = info.isJsonObject() ? StubServer.text(info.getAsJsonObject(), "img_url") : null;
			if (isEmpty(url)) {
				return Store.result(400, "照片地址为空");
			}
		}
		for (com.google.gson.JsonElement info : infos.getAsJsonArray()) {
			JsonObject row = new JsonObject();
			long id = store.nextId();
			row.addProperty("photo_id", id);
			row.addProperty("username", username);
			row.addProperty("img_url", StubServer.text(info.getAsJsonObject(), "img_url"));
			row.addProperty("createtime", System.currentTimeMillis());
			store.table("tutor_photos").add(row);
			ids.append(ids.length() == 0 ? "" : ",").append(id);
		}
		return Store.ok("photo_ids", ids.toString());
	}

	/** 删除照片：photo_ids 为逗号分隔的 id（可带结尾的逗号），只删自己的 */
	private static Object deletePhotos(JsonObject request, Store store) {
		JsonObject account = Operations.account(request, store);
		if (account == null) {
			return notLoggedIn();
		}
		String ids = StubServer.text(request, "photo_ids");
		if (isEmpty(ids)) {
			return Store.result(400, "没有要删除的照片");
		}
		List<String> wanted = new ArrayList<String>();
		for (String id : ids.split(",")) {
			if (!id.trim().isEmpty()) {
				wanted.add(id.trim());
			}
		}
		Iterator<JsonObject> rows = store.table("tutor_photos").iterator();
		while (rows.hasNext()) {
			JsonObject row = rows.next();
			if (wanted.contains(StubServer.text(row, "photo_id"))
					&& StubServer.text(account, "username").equals(StubServer.text(row, "username"))) {
				rows.remove();
			}
		}
		return Store.result(200, null);
	}

	private static List<JsonObject> newestFirst(List<JsonObject> rows) {
		List<JsonObject> copy = new ArrayList<JsonObject>(rows);
		Collections.reverse(copy);
		return copy;
	}

	/**
	 * 从请求的 offset 起取 count 条（默认 0 和 10）。响应的 count 是本页条数，offset 是下一页的起点。
	 */
	private static Map<String, Object> page(JsonObject request, JsonArray items) {
		long offset = Math.max(0, number(request, "offset", 0));
		long count = number(request, "count", 10);
		JsonArray page = new JsonArray();
		for (long i = offset; i < items.size() && page.size() < count; i++) {
			page.add(items.get((int) i));
		}
		Map<String, Object> result = Store.ok("infobeans", page);
		result.put("count", page.size());
		result.put("offset", offset + page.size());
		return result;
	}

	/** 字段的数值，取整；没有或不是数时为 fallback */
	private static long number(JsonObject object, String name, long fallback) {
		String text = StubServer.text(object, name);
		try {
			return isEmpty(text) ? fallback : (long) Double.parseDouble(text);
		} catch (NumberFormatException e) {
			return fallback;
		}
	}
}
