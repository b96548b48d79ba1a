package backend;

import static backend.Rows.copyShared;
import static backend.Rows.isEmpty;
import static backend.Rows.nickname;
import static backend.Rows.notLoggedIn;
import static backend.Rows.number;
import static backend.Rows.object;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;

/**
 * The tutor's own information (the mine tab, my info, the authentication flow), payout accounts,
 * the day evaluation and the answers to the parent's daily and stop requests, a student's detail,
 * and a tutor's home page (10047: the profile with the tutor's recruiting courses of table
 * "courses" and photos of table "tutor_photos"; the app's TeacherViewStoreDetailRequest takes this
 * code next to the other 100xx ones, no code of its own being known).
 * <p>
 * The tutor's profile lives on the tutor's row in table "accounts": nickname, smallhead,
 * bgpicture, brief, hometown, byscience, address, addresscode, longitude, latitude, teach_age,
 * teachingmethod, and what the authentication flow submits (name, sex, age, date_of_birth,
 * current_address, current_identity, idcard_front_photo and the four certificate photos, each
 * with its *_authentication status: "0" none, "1" submitted for review, "2" passed, "3" failed;
 * idcard_authentication is the status of the whole).
 * Table "payment_accounts": the tutor's payout account (one per tutor). Table "endofdays": the
 * day evaluations a tutor submits for a lesson (a row of table "plans" of an order in table
 * "orders", see OrderOperations and ParentOrderOperations), and the tutor's reason when agreeing
 * to a parent's refusal to pay one; an order gets tutorreason and stopped when the tutor agrees to
 * the parent's stop. The behaviour counts are counted from tables "fans", "visits" and "footprints"
 * (MyCenterOperations), "collects" and "messages" (CourseOperations).
 */
final class TutorInfoOperations {

	/** 有信息正在审核中（界面据此提示勿重复提交） */
	static final int UNDER_REVIEW = 800;
	/** 没有要提交的证书 */
	static final int NOTHING_SUBMITTED = 2000;
	/** 结算课时超出订单总课时 */
	static final int HOURS_EXCEEDED = 1700;

	private static final String[] CERTIFICATES = { "cultural_level", "teacher_certif", "specialty_certif",
			"relevant_certif" };

	private TutorInfoOperations() {
	}

	static void register(StubServer server) {
		server.register("10004", TutorInfoOperations::behaviourCounts);
		server.register("10010", TutorInfoOperations::updateMine);
		server.register("/tutorinfoupdate", TutorInfoOperations::updateInfo);
		server.register("10011", TutorInfoOperations::viewAccounts);
		server.register("10012", TutorInfoOperations::addAccount);
		server.register("10013", TutorInfoOperations::updateAccount);
		server.register("10017", TutorInfoOperations::submitInformation);
		server.register("10018", TutorInfoOperations::viewInformation);
		server.register("10019", TutorInfoOperations::submitCertificates);
		server.register("14006", TutorInfoOperations::studentDetail);
		server.register("10047", TutorInfoOperations::storeDetail);
		server.register("/tutorendofdayreq", TutorInfoOperations::submitEndOfDay);
		server.register("/tutoragreerefusepaymentdaily", TutorInfoOperations::agreeRefusedDaily);
		server.register("/tutoragreestoporders", TutorInfoOperations::agreeStopOrder);
	}

	/** 统计：被收藏（粉丝）、被浏览、足迹的条数，收藏和留言过的需求（|1|2| 的形式） */
	private static Object behaviourCounts(JsonObject request, Store store) {
		JsonObject account = Operations.account(request, store);
		if (account == null) {
			return notLoggedIn();
		}
		String username = StubServer.text(account, "username");
		JsonObject counts = new JsonObject();
		counts.addProperty("tutor_becollect_count", store.rows("fans", "tutor", username).size());
		counts.addProperty("tutor_bevisit_count", store.rows("visits", "tutor", username).size());
		counts.addProperty("tutor_footprint_count", store.rows("footprints", "username", username).size());
		counts.addProperty("tutor_collect_demand", ids(store.rows("collects", "username", username), "becollect_id"));
		counts.addProperty("tutor_leavemsg_demand", ids(store.rows("messages", "username", username), "demand_id"));
		return Store.ok("infobean", counts);
	}

	/** 更新导师信息（头像、背景图、简介、籍贯、地址、教龄、经纬度）：只改请求里给了的 */
	private static Object updateMine(JsonObject request, Store store) {
		JsonObject account = Operations.account(request, store);
		if (account == null) {
			return notLoggedIn();
		}
		JsonObject info = object(request, "infobean");
		copyShared(info, account, "bgpicture", "smallhead", "brief", "hometown", "address", "addresscode", "teach_age",
				"longitude", "latitude");
		return Store.result(200, null);
	}

	/**
	 * 更新我的资料（明文请求）：导师照片（上传后的图片名，待审核）、授课方式、个人介绍、籍贯、
	 * 地址和经纬度、专业。个人介绍不少于 100 字。
	 */
	private static Object updateInfo(JsonObject request, Store store) {
		JsonObject account = Operations.account(request, store);
		if (account == null) {
			return notLoggedIn();
		}
		JsonObject info = object(request, "infobean");
		String signature = StubServer.text(info, "signature");
		if (signature != null && signature.codePointCount(0, signature.length()) < 100) {
			return Store.result(400, "个人介绍至少100字");
		}
		JsonObject photo = object(info, "tutorphoto");
		String key = StubServer.text(photo, "key");
		if (!isEmpty(key)) {
			account.addProperty("bgpicture", key);
		}
		if (signature != null) {
			account.addProperty("brief", signature);
		}
		copyShared(info, account, "teachingmethod", "hometown", "byscience", "address", "addresscode", "longitude",
				"latitude", "voiceintroduction");
		return Store.result(200, null);
	}

	/** 收款账户列表 */
	private static Object viewAccounts(JsonObject request, Store store) {
		JsonObject account = Operations.account(request, store);
		if (account == null) {
			return notLoggedIn();
		}
		JsonArray list = new JsonArray();
		for (JsonObject row : store.rows("payment_accounts", "username", StubServer.text(account, "username"))) {
			list.add(withoutOwner(row));
		}
		return Store.ok("infobeans", list);
	}

	/** 收款账户的字段 */
	private static final String[] ACCOUNT_FIELDS = { "payment_type", "opening_bank", "bank_account",
			"bank_account_name", "bank_province", "bank_city" };

	/** 添加收款账户：每位导师一个；支付宝要账号和户名，银行卡另要开户行和开户地 */
	private static Object addAccount(JsonObject request, Store store) {
		JsonObject account = Operations.account(request, store);
		if (account == null) {
			return notLoggedIn();
		}
		String username = StubServer.text(account, "username");
		if (!store.rows("payment_accounts", "username", username).isEmpty()) {
			return Store.result(UNDER_REVIEW, "已有收款账户，请修改");
		}
		JsonObject info = object(request, "infobean");
		String invalid = invalidAccount(info);
		if (invalid != null) {
			return Store.result(400, invalid);
		}
		JsonObject row = new JsonObject();
		long id = store.nextId();
		row.addProperty("bank_card_id", id);
		row.addProperty("username", username);
		copyShared(info, row, ACCOUNT_FIELDS);
		store.table("payment_accounts").add(row);
		return Store.ok("bank_card_id", id);
	}

	/** 修改自己的收款账户：请求没带的字段保留原值，按改后的整行检查 */
	private static Object updateAccount(JsonObject request, Store store) {
		JsonObject account = Operations.account(request, store);
		if (account == null) {
			return notLoggedIn();
		}
		JsonObject info = object(request, "infobean");
		JsonObject row = store.find("payment_accounts", "bank_card_id", StubServer.text(info, "bank_card_id"));
		if (row == null || !StubServer.text(account, "username").equals(StubServer.text(row, "username"))) {
			return Store.result(404, "没有这个收款账户");
		}
		JsonObject updated = row.deepCopy();
		copyShared(info, updated, ACCOUNT_FIELDS);
		String invalid = invalidAccount(updated);
		if (invalid != null) {
			return Store.result(400, invalid);
		}
		copyShared(info, row, ACCOUNT_FIELDS);
		return Store.result(200, null);
	}

	private static String invalidAccount(JsonObject info) {
		String type = StubServer.text(info, "payment_type");
		if (!"0".equals(type) && !"1".equals(type)) {
			return "账户类型不对";
		}
		if (isEmpty(StubServer.text(info, "bank_account")) || isEmpty(StubServer.text(info, "bank_account_name"))) {
			return "请填写账号和户名";
		}
		if ("0".equals(type) && (isEmpty(StubServer.text(info, "opening_bank"))
				|| isEmpty(StubServer.text(info, "bank_province")))) {
			return "请填写开户行和开户地";
		}
		return null;
	}

	/**
	 * 提交认证资料：老师类型、姓名、身份证正面照必填；审核中（状态 1）时不收。提交后整体和给了照片的
	 * 证书都进入审核（状态 1）。
	 */
	private static Object submitInformation(JsonObject request, Store store) {
		JsonObject account = Operations.account(request, store);
		if (account == null) {
			return notLoggedIn();
		}
		if ("1".equals(StubServer.text(account, "idcard_authentication"))) {
			return Store.result(UNDER_REVIEW, "您有信息正在审核中");
		}
		JsonObject info = object(request, "infobean");
		for (String field : new String[] { "current_identity", "name", "sex", "idcard_front_photo" }) {
			if (isEmpty(StubServer.text(info, field))) {
				return Store.result(400, "缺少 " + field);
			}
		}
		copyShared(info, account, "current_identity", "name", "sex", "age", "date_of_birth", "current_address",
				"idcard_front_photo");
		account.addProperty("idcard_authentication", "1");
		takeCertificates(info, account);
		return Store.result(200, null);
	}

	/** 只提交证书照片：没有任何照片时不收；换了照片的证书进入审核，审核中的证书不能换 */
	private static Object submitCertificates(JsonObject request, Store store) {
		JsonObject account = Operations.account(request, store);
		if (account == null) {
			return notLoggedIn();
		}
		JsonObject info = object(request, "infobean");
		boolean any = false;
		for (String certificate : CERTIFICATES) {
			String photo = StubServer.text(info, certificate + "_photo");
			if (!isEmpty(photo)) {
				any = true;
				if (!photo.equals(StubServer.text(account, certificate + "_photo"))
						&& "1".equals(StubServer.text(account, certificate + "_authentication"))) {
					return Store.result(UNDER_REVIEW, "您有信息正在审核中");
				}
			}
		}
		if (!any) {
			return Store.result(NOTHING_SUBMITTED, "您未提交审核信息");
		}
		takeCertificates(info, account);
		return Store.result(200, null);
	}

	/** 照片有变的证书记下新照片并进入审核 */
	private static void takeCertificates(JsonObject info, JsonObject account) {
		for (String certificate : CERTIFICATES) {
			String photo = StubServer.text(info, certificate + "_photo");
			if (!isEmpty(photo) && !photo.equals(StubServer.text(account, certificate + "_photo"))) {
				account.addProperty(certificate + "_photo", photo);
				account.addProperty(certificate + "_authentication", "1");
			}
		}
	}

	/** 查看认证资料 */
	private static Object viewInformation(JsonObject request, Store store) {
		JsonObject account = Operations.account(request, store);
		if (account == null) {
			return notLoggedIn();
		}
		JsonObject info = new JsonObject();
		for (String field : new String[] { "name", "sex", "date_of_birth", "age", "current_address",
				"current_identity", "university_name", "by_science", "cultural_level", "idcard_front_photo" }) {
			info.add(field, account.get(field));
		}
		info.add("idcard_authenticate", account.get("idcard_authentication"));
		for (String certificate : CERTIFICATES) {
			info.add(certificate + "_photo", account.get(certificate + "_photo"));
			info.add(certificate + "_authentication", account.get(certificate + "_authentication"));
		}
		return Store.ok("infobean", info);
	}

	/** 学员（家长和孩子）详情：按家长的用户编号取其账户上的资料 */
	private static Object studentDetail(JsonObject request, Store store) {
		if (Operations.account(request, store) == null) {
			return notLoggedIn();
		}
		JsonObject parent = store.find("accounts", "userid", StubServer.text(request, "personid"));
		if (parent == null) {
			return Store.result(404, "没有这个学员");
		}
		JsonObject detail = new JsonObject();
		detail.addProperty("nickname", nickname(parent));
		for (String field : new String[] { "smallhead", "sex", "email", "childname", "childsex", "childsmallhead",
				"grade", "interests" }) {
			detail.add(field, parent.get(field));
		}
		return Store.ok("infobean", detail);
	}

	/** 老师主页（TStoreDetailBean）：按用户 id 取老师的资料、在招的课程和相册 */
	private static Object storeDetail(JsonObject request, Store store) {
		JsonObject tutor = store.find("accounts", "userid", StubServer.text(request, "tutorid"));
		if (tutor == null) {
			return Store.result(404, "老师不存在");
		}
		String username = StubServer.text(tutor, "username");
		JsonObject detail = new JsonObject();
		copyShared(tutor, detail, "smallhead", "bgpicture", "sex", "age", "byscience", "teachingmethod", "universityid",
				"universityname", "tutorgrade", "dailyattendancescore", "teachingqualityscore", "teachingattitudescore");
		detail.add("tutorid", tutor.get("userid"));
		detail.add("pushuserid", tutor.get("userid"));
		detail.addProperty("nickname", nickname(tutor));
		detail.add("micileoforigin", tutor.get("hometown"));
		detail.add("selfintroduction", tutor.get("brief"));
		JsonArray products = new JsonArray();
		for (JsonObject course : store.rows("courses", "username", username)) {
			if ("0".equals(StubServer.text(course, "course_status"))) {
				JsonObject product = new JsonObject();
				String courseId = StubServer.text(course, "course_id");
				product.add("publishteachid", course.get("course_id"));
				product.add("salary", course.get("price"));
				copyShared(course, product, "teachingsubject", "soldclasshour", "coursesmallhead");
				product.addProperty("evaluationnumber", store.rows("evaluations", "course_id", courseId).size());
				product.addProperty("coursescore", SearchOperations.score(store, courseId));
				products.add(product);
			}
		}
		detail.add("products", products);
		JsonArray photos = new JsonArray();
		for (JsonObject photo : store.rows("tutor_photos", "username", username)) {
			JsonObject item = new JsonObject();
			item.add("photourl", photo.get("img_url"));
			item.add("phototitle", photo.get("title"));
			item.add("photodescription", photo.get("brief"));
			photos.add(item);
		}
		detail.add("photos", photos);
		return Store.ok("infobean", detail);
	}

	/**
	 * 日结（明文请求）：导师对一节课（教学计划时间 teachplantimeid，表 "plans"）的评价、课时和应付金额。
	 * 要有评分、课程内容和日评；课须是本导师订单的，一节课只结一次；该订单已结算（未被拒付）的课时加上
	 * 这次不能超过订单总课时 total。
	 */
	private static Object submitEndOfDay(JsonObject request, Store store) {
		JsonObject account = Operations.account(request, store);
		if (account == null) {
			return notLoggedIn();
		}
		JsonObject info = object(request, "infobean");
		String planId = StubServer.text(info, "teachplantimeid");
		if (isEmpty(StubServer.text(info, "coursecontent")) || isEmpty(StubServer.text(info, "curriculumevaluations"))
				|| number(info, "coursescore") <= 0) {
			return Store.result(400, "请填写评分、课程内容和日评");
		}
		JsonObject plan = store.find("plans", "teachplantimeid", planId);
		JsonObject order = plan == null ? null : store.find("orders", "ordersnumber", StubServer.text(plan, "ordersnumber"));
		if (order == null || !StubServer.text(account, "userid").equals(StubServer.text(order, "tutorid"))) {
			return Store.result(404, "没有这节课");
		}
		long settled = 0;
		for (JsonObject daily : store.rows("endofdays", "ordersnumber", StubServer.text(order, "ordersnumber"))) {
			String status = StubServer.text(daily, "paymentstatus");
			if (!"3".equals(status) && !"4".equals(status)) {
				if (planId.equals(StubServer.text(daily, "teachplantimeid"))) {
					return Store.result(400, "这节课已经结算过");
				}
				settled += number(daily, "classhour");
			}
		}
		if (settled + number(info, "classhour") > number(order, "total")) {
			return Store.result(HOURS_EXCEEDED, "结算课时量已超出订单总课时量");
		}
		JsonObject daily = new JsonObject();
		daily.addProperty("endofdayid", store.nextId());
		daily.addProperty("username", StubServer.text(account, "username"));
		daily.add("ordersnumber", order.get("ordersnumber"));
		copyShared(info, daily, "teachplantimeid", "coursecontent", "coursescore", "classhour", "curriculumevaluations",
				"amountpayable");
		daily.addProperty("createtime", System.currentTimeMillis());
		store.table("endofdays").add(daily);
		return Store.result(200, null);
	}

	/** 导师认可家长对一条日结的拒付（拒付中，状态 3）：记下理由，状态为认可拒付（4） */
	private static Object agreeRefusedDaily(JsonObject request, Store store) {
		JsonObject account = Operations.account(request, store);
		if (account == null) {
			return notLoggedIn();
		}
		JsonObject daily = store.find("endofdays", "endofdayid", StubServer.text(request, "endofdayid"));
		if (daily == null || !StubServer.text(account, "username").equals(StubServer.text(daily, "username"))
				|| !"3".equals(StubServer.text(daily, "paymentstatus"))) {
			return Store.result(404, "没有被拒付的这条日结");
		}
		// 理由可不给：日结详情和拒付列表上的同意拒付不带理由
		daily.addProperty("tutorreason", StubServer.text(request, "tutorreason"));
		daily.addProperty("paymentstatus", "4");
		return Store.result(200, null);
	}

	/** 导师同意家长的停课（订单状态 10）：记下理由，订单记为 stopped */
	private static Object agreeStopOrder(JsonObject request, Store store) {
		JsonObject account = Operations.account(request, store);
		if (account == null) {
			return notLoggedIn();
		}
		JsonObject order = store.find("orders", "ordersnumber", StubServer.text(request, "ordersnumber"));
		if (order == null || !StubServer.text(account, "userid").equals(StubServer.text(order, "tutorid"))
				|| !"10".equals(StubServer.text(order, "status")) || order.has("stopped")) {
			return Store.result(404, "没有待同意停课的这个订单");
		}
		if (isEmpty(StubServer.text(request, "tutorreason"))) {
			return Store.result(400, "请选择理由");
		}
		order.addProperty("tutorreason", StubServer.text(request, "tutorreason"));
		order.addProperty("stopped", true);
		return Store.result(200, null);
	}

	// ---- 共用的小工具（MyCenterOperations 也用） ----

	/** 行里的需求编号（字段 field）连成 |1|2| */
	private static String ids(List<JsonObject> rows, String field) {
		StringBuilder ids = new StringBuilder("|");
		for (JsonObject row : rows) {
			String id = StubServer.text(row, field);
			if (id != null && ids.indexOf("|" + id + "|") < 0) {
				ids.append(id).append('|');
			}
		}
		return ids.length() == 1 ? "" : ids.toString();
	}

	/** 去掉行里的 username（列表项不带所属账户） */
	static JsonObject withoutOwner(JsonObject row) {
		JsonObject item = row.deepCopy();
		item.remove("username");
		return item;
	}
}
