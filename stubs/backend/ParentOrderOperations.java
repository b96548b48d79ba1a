package backend;

import static backend.Rows.copy;
import static backend.Rows.decimal;
import static backend.Rows.isEmpty;
import static backend.Rows.nickname;
import static backend.Rows.noOrder;
import static backend.Rows.notLoggedIn;
import static backend.Rows.number;
import static backend.Rows.object;
import static backend.Rows.page;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Orders between a parent and a tutor, as the parent's six-step order flow (OrderProcessActivity_P),
 * the tutor's five-step flow (OrderProcessActivity), the order detail, the lesson comment screen
 * and the parent's teach list use them. All requests are plain and picked by path.
 * <p>
 * Table "orders", one row per order: ordersnumber, status, createtime, person (the parent's
 * username), personname, personphone, tutorid, tutorname, tutorphone, teachsubject (subject codes
 * joined by ","), teachunitprice, total (class hours; also as classhour), totalprice,
 * teachaddress, latitude, longitude, ispay, and teachplantimes (teachplantimeid, starttime,
 * endtime, status of each lesson, kept in step with table "plans"). The status is the parent
 * flow's: "0" unpaid, "1" paid, "2" arranging lessons, "3" in class, "4" lessons done, "5"
 * commented, "6" accepted by the tutor, "7" refused by the tutor, "8" lessons waiting for the
 * parent, "9" payment confirmed, "10" stopped by the parent, "11" stop settled.
 * <p>
 * Table "plans", one row per lesson: teachplantimeid, ordersnumber, starttime, endtime, counthour,
 * teachcontent, status ("2" planned, "0" taught, "1" dropped), createtime, modifytime, and the
 * comments on it: personevaluation, personscore (the parent's), teachbrief, teachproposal,
 * studentscore (the tutor's). Table "order_evaluations": evaluationid, ordersnumber, score,
 * content, group, username; a parent's also goes into CourseOperations' table "evaluations" as the
 * evaluation of the tutor's course.
 * <p>
 * No payment is ever taken here: the billing stand-in never pays, so a parent's word that an order
 * is paid (/personpaymentsuccess) is refused.
 */
final class ParentOrderOperations {

	private static final String UNPAID = "0";
	private static final String PAID = "1";
	private static final String IN_CLASS = "3";
	private static final String ACCEPTED = "6";
	private static final String REFUSED = "7";
	private static final String WAITING_PARENT = "8";
	private static final String STOPPED = "10";
	private static final String STOP_SETTLED = "11";

	private static final String PLAN_PLANNED = "2";
	private static final String PLAN_DROPPED = "1";

	/** 没有收到付款 */
	static final int NOT_PAID = 402;

	private ParentOrderOperations() {
	}

	static void register(StubServer server) {
		server.register("/personaddorders", ParentOrderOperations::addOrder);
		server.register("/personordersdetail", ParentOrderOperations::parentDetail);
		server.register("/personpaymentsuccess", ParentOrderOperations::paymentSuccess);
		server.register("/personstoporders", ParentOrderOperations::stopOrder);
		server.register("/personstopordersconfirmpayment", ParentOrderOperations::confirmStop);
		server.register("/personagreetutorteachplantime", ParentOrderOperations::agreePlan);
		server.register("/personsummaryremark",
				(request, store) -> remark(request, store, true, "personevaluation", "personevaluation", "personscore"));
		server.register("/personlectureschedulequery", ParentOrderOperations::lectureSchedule);
		server.register("/ordersevaluation", ParentOrderOperations::evaluate);
		server.register("/queryordersevaluationlist", ParentOrderOperations::evaluations);
		server.register("/querysummaryremarklist", ParentOrderOperations::remarks);
		server.register("/tutorordersdetail", ParentOrderOperations::tutorDetail);
		server.register("/tutorteachplantimelist", ParentOrderOperations::plans);
		server.register("/tutorteachplantimesubmit", ParentOrderOperations::addPlans);
		server.register("/transfercourse", ParentOrderOperations::transferPlans);
		server.register("/tutoracceptorders", (request, store) -> tutorDecides(request, store, ACCEPTED));
		server.register("/tutorrefuseorders", (request, store) -> tutorDecides(request, store, REFUSED));
		server.register("/tutorsummaryremark", (request, store) -> remark(request, store, false, "teachproposal", "teachbrief",
				"teachproposal", "studentscore"));
	}

	// ---- 家长：下单、详情、付款、停课、同意课表、评价 ----

	/** 家长下单：导师须存在，科目不能为空，金额须大于 0；订单未付款 */
	private static Object addOrder(JsonObject request, Store store) {
		JsonObject account = Operations.account(request, store);
		if (account == null) {
			return notLoggedIn();
		}
		JsonObject info = object(request, "infobean");
		JsonObject tutor = store.find("accounts", "userid", StubServer.text(info, "tutorid"));
		if (tutor == null) {
			return Store.result(404, "没有这位老师");
		}
		if (isEmpty(StubServer.text(info, "teachsubject"))) {
			return Store.result(400, "科目为空");
		}
		long hours = number(info, "total");
		double price = decimal(info, "teachunitprice");
		if (hours <= 0 || price <= 0) {
			return Store.result(400, "金额错误");
		}
		JsonObject order = new JsonObject();
		order.addProperty("ordersnumber", String.valueOf(store.nextId()));
		order.addProperty("status", UNPAID);
		order.addProperty("createtime", System.currentTimeMillis());
		order.addProperty("person", StubServer.text(account, "username"));
		String personname = StubServer.text(info, "personname");
		order.addProperty("personname", isEmpty(personname) ? nickname(account) : personname);
		order.addProperty("personphone", StubServer.text(account, "username"));
		order.addProperty("tutorid", number(tutor, "userid"));
		order.addProperty("tutorname", nickname(tutor));
		order.addProperty("tutorphone", StubServer.text(tutor, "username"));
		copy(info, order, "teachsubject", "teachaddress", "latitude", "longitude", "ispay");
		order.addProperty("teachunitprice", price);
		order.addProperty("total", hours);
		order.addProperty("classhour", hours);
		// 总价按单价和课时算，不取请求里的
		order.addProperty("totalprice", price * hours);
		order.add("teachplantimes", new JsonArray());
		store.table("orders").add(order);
		return Store.ok("ordersnumber", StubServer.text(order, "ordersnumber"));
	}

	/** 家长看自己的订单 */
	private static Object parentDetail(JsonObject request, Store store) {
		JsonObject order = parentOrder(request, store);
		if (order == null) {
			return noOrder(request, store);
		}
		JsonObject detail = new JsonObject();
		for (String field : new String[] { "createtime", "latitude", "longitude", "ordersnumber", "personname",
				"personphone", "status", "teachaddress", "teachsubject", "teachunitprice", "total", "totalprice",
				"tutorid", "tutorname", "tutorphone" }) {
			copy(order, detail, field);
		}
		return Store.ok("infobean", detail);
	}

	/** 家长说已付款：这里从不收款，查不到这笔付款，拒绝 */
	private static Object paymentSuccess(JsonObject request, Store store) {
		JsonObject order = parentOrder(request, store);
		if (order == null) {
			return noOrder(request, store);
		}
		return Store.result(NOT_PAID, "未收到付款");
	}

	/** 家长中断订单：已付款的才能中断；答复已上课时、应付金额和总课时 */
	private static Object stopOrder(JsonObject request, Store store) {
		JsonObject order = parentOrder(request, store);
		if (order == null) {
			return noOrder(request, store);
		}
		String status = StubServer.text(order, "status");
		if (UNPAID.equals(status) || REFUSED.equals(status) || STOP_SETTLED.equals(status)) {
			return Store.result(400, "该订单不能中断");
		}
		long taught = 0;
		for (JsonObject plan : store.rows("plans", "ordersnumber", StubServer.text(order, "ordersnumber"))) {
			if ("0".equals(StubServer.text(plan, "status"))) {
				taught += number(plan, "counthour");
			}
		}
		order.addProperty("status", STOPPED);
		JsonObject quote = new JsonObject();
		quote.addProperty("alreadyteachnumbers", taught);
		quote.addProperty("shouldpaidmoney", taught * decimal(order, "teachunitprice"));
		quote.addProperty("totalteachnumbers", number(order, "total"));
		return Store.ok("infobean", quote);
	}

	/** 家长确认中断（和应付金额）：订单结清 */
	private static Object confirmStop(JsonObject request, Store store) {
		JsonObject order = parentOrder(request, store);
		if (order == null) {
			return noOrder(request, store);
		}
		if (!STOPPED.equals(StubServer.text(order, "status"))) {
			return Store.result(400, "订单未中断");
		}
		order.addProperty("status", STOP_SETTLED);
		return Store.result(200, null);
	}

	/** 家长同意老师排的课：等家长确认的订单开始上课 */
	private static Object agreePlan(JsonObject request, Store store) {
		JsonObject order = parentOrder(request, store);
		if (order == null) {
			return noOrder(request, store);
		}
		if (!WAITING_PARENT.equals(StubServer.text(order, "status"))) {
			return Store.result(400, "没有待确认的课表");
		}
		order.addProperty("status", IN_CLASS);
		return Store.result(200, null);
	}

	/**
	 * 家长或老师评一节课：required 不能为空，fields 记到课上
	 */
	private static Object remark(JsonObject request, Store store, boolean byParent, String required, String... fields) {
		JsonObject account = Operations.account(request, store);
		if (account == null) {
			return notLoggedIn();
		}
		JsonObject info = object(request, "infobean");
		JsonObject plan = store.find("plans", "teachplantimeid", StubServer.text(info, "teachplantimeid"));
		JsonObject order = plan == null ? null : store.find("orders", "ordersnumber", StubServer.text(plan, "ordersnumber"));
		if (order == null || !(byParent ? isParent(account, order) : isTutor(account, order))) {
			return Store.result(404, "没有这节课");
		}
		if (isEmpty(StubServer.text(info, required))) {
			return Store.result(400, "内容不能为空");
		}
		copy(info, plan, fields);
		plan.addProperty("modifytime", System.currentTimeMillis());
		return Store.result(200, null);
	}

	/** 家长的课表：自己各订单里没作废的课，按开始时间排 */
	private static Object lectureSchedule(JsonObject request, Store store) {
		JsonObject account = Operations.account(request, store);
		if (account == null) {
			return notLoggedIn();
		}
		List<JsonObject> lessons = new ArrayList<JsonObject>();
		for (JsonObject order : store.rows("orders", "person", StubServer.text(account, "username"))) {
			for (JsonObject plan : store.rows("plans", "ordersnumber", StubServer.text(order, "ordersnumber"))) {
				if (!PLAN_DROPPED.equals(StubServer.text(plan, "status"))) {
					lessons.add(plan);
				}
			}
		}
		lessons.sort((a, b) -> Long.compare(number(a, "starttime"), number(b, "starttime")));
		JsonArray items = new JsonArray();
		for (JsonObject plan : lessons) {
			JsonObject item = new JsonObject();
			copy(plan, item, "teachplantimeid", "ordersnumber", "starttime", "endtime", "status", "teachcontent",
					"signin", "signout");
			item.addProperty("teachtotaltime", number(plan, "counthour"));
			rename(plan, item, "personevaluation", "personteachevaluation");
			rename(plan, item, "personscore", "personteachscore");
			rename(plan, item, "teachproposal", "tutorteachproposal");
			rename(plan, item, "studentscore", "tutorteachscore");
			items.add(item);
		}
		return Store.ok("infobeans", items);
	}

	/** 订单评价（家长或老师对整个订单）：内容不能为空 */
	private static Object evaluate(JsonObject request, Store store) {
		JsonObject account = Operations.account(request, store);
		if (account == null) {
			return notLoggedIn();
		}
		JsonObject info = object(request, "infobean");
		JsonObject order = store.find("orders", "ordersnumber", StubServer.text(info, "ordersnumber"));
		if (order == null || !(isParent(account, order) || isTutor(account, order))) {
			return Store.result(404, "没有这个订单");
		}
		if (isEmpty(StubServer.text(info, "content"))) {
			return Store.result(400, "内容不能为空");
		}
		JsonObject evaluation = new JsonObject();
		evaluation.addProperty("evaluationid", store.nextId());
		evaluation.addProperty("ordersnumber", StubServer.text(order, "ordersnumber"));
		copy(info, evaluation, "score", "content");
		evaluation.addProperty("group", isParent(account, order) ? "person" : "tutor");
		evaluation.addProperty("username", StubServer.text(account, "username"));
		store.table("order_evaluations").add(evaluation);
		if (isParent(account, order)) {
			store.table("evaluations").add(courseEvaluation(store, account, order, info));
		}
		return Store.result(200, null);
	}

	/**
	 * 家长的订单评价也是对老师课程的评价（CourseOperations 的表 "evaluations"）：课程是这位老师发布的、
	 * 科目含订单科目的那门（订单不记课程号）；评分（1 到 5 星）4 星以上为好评，3 星中评，以下差评
	 */
	private static JsonObject courseEvaluation(Store store, JsonObject parent, JsonObject order, JsonObject info) {
		JsonObject tutor = store.find("accounts", "userid", String.valueOf(number(order, "tutorid")));
		String tutorname = tutor == null ? null : StubServer.text(tutor, "username");
		List<String> subjects = Arrays.asList(String.valueOf(StubServer.text(order, "teachsubject")).split(","));
		JsonObject evaluation = new JsonObject();
		evaluation.addProperty("tutor", tutorname);
		for (JsonObject course : store.rows("courses", "username", tutorname)) {
			if (!Collections.disjoint(subjects, Arrays.asList(String.valueOf(StubServer.text(course, "teachingsubject")).split(",")))) {
				evaluation.add("course_id", course.get("course_id"));
				break;
			}
		}
		evaluation.add("personid", parent.get("userid"));
		evaluation.addProperty("nickname", nickname(parent));
		copy(parent, evaluation, "smallhead");
		copy(info, evaluation, "content");
		long score = number(info, "score");
		evaluation.addProperty("star", score);
		evaluation.addProperty("praise_degree", score >= 4 ? "2" : score == 3 ? "1" : "0");
		evaluation.addProperty("out_trade_no", StubServer.text(order, "ordersnumber"));
		evaluation.addProperty("createtime", System.currentTimeMillis());
		return evaluation;
	}

	/** 订单评价列表（分页） */
	private static Object evaluations(JsonObject request, Store store) {
		JsonObject order = partyOrder(request, store);
		if (order == null) {
			return noOrder(request, store);
		}
		List<JsonObject> items = new ArrayList<JsonObject>();
		for (JsonObject evaluation : store.rows("order_evaluations", "ordersnumber", StubServer.text(order, "ordersnumber"))) {
			JsonObject item = new JsonObject();
			copy(evaluation, item, "evaluationid", "score", "content", "group");
			items.add(item);
		}
		return page(request, items);
	}

	/** 各节课的评语列表（分页）：评过的课 */
	private static Object remarks(JsonObject request, Store store) {
		JsonObject order = partyOrder(request, store);
		if (order == null) {
			return noOrder(request, store);
		}
		List<JsonObject> items = new ArrayList<JsonObject>();
		for (JsonObject plan : store.rows("plans", "ordersnumber", StubServer.text(order, "ordersnumber"))) {
			if (plan.has("personevaluation") || plan.has("teachbrief")) {
				JsonObject item = new JsonObject();
				item.add("summaryid", plan.get("teachplantimeid"));
				item.add("teachtime", plan.get("starttime"));
				copy(plan, item, "teachplantimeid", "teachbrief", "personevaluation", "teachproposal", "studentscore",
						"personscore");
				items.add(item);
			}
		}
		return page(request, items);
	}

	// ---- 老师：订单详情、排课、接单拒单、评课 ----

	/**
	 * 老师（或家长）看的订单详情。老师的订单流程（TutorOrderDetailBean）和订单详情页
	 * （TOrdersDetailInfoBean）用同一个地址，答复带两边的字段：前者同家长看的详情，后者把订单状态
	 * 换成详情页的说法，带上课时间和已上课时
	 */
	private static Object tutorDetail(JsonObject request, Store store) {
		JsonObject order = partyOrder(request, store);
		if (order == null) {
			return noOrder(request, store);
		}
		JsonObject detail = new JsonObject();
		copy(order, detail, "ordersnumber", "createtime", "tutorid", "totalprice", "teachplantimes", "latitude",
				"longitude", "personname", "personphone", "status", "teachaddress", "teachsubject", "teachunitprice",
				"total", "tutorname", "tutorphone");
		detail.addProperty("orderstatus", detailStatus(StubServer.text(order, "status")));
		rename(order, detail, "tutorname", "tutornickname");
		rename(order, detail, "personname", "personnickname");
		rename(order, detail, "teachsubject", "teachingsubject");
		rename(order, detail, "teachaddress", "teachingaddress");
		detail.addProperty("courseunitprice", (long) decimal(order, "teachunitprice"));
		detail.addProperty("totalclasshour", number(order, "total"));
		long done = 0;
		for (JsonObject plan : store.rows("plans", "ordersnumber", StubServer.text(order, "ordersnumber"))) {
			if ("0".equals(StubServer.text(plan, "status"))) {
				done += number(plan, "counthour");
			}
		}
		detail.addProperty("completeclasshour", done);
		return Store.ok("infobean", detail);
	}

	/**
	 * 详情页的订单状态（0 未付款，1 上课中，2 订单完结，3 家长取消订单，4 老师同意取消订单）：由家长流程
	 * 的状态换算；老师同意停课后为 4
	 */
	private static String detailStatus(String status) {
		if (UNPAID.equals(status)) {
			return "0";
		}
		if ("4".equals(status) || "5".equals(status) || REFUSED.equals(status)) {
			return "2";
		}
		if (STOPPED.equals(status) || STOP_SETTLED.equals(status)) {
			return "3";
		}
		return "1";
	}

	/** 订单的课（日历项），按开始时间排 */
	private static Object plans(JsonObject request, Store store) {
		JsonObject order = partyOrder(request, store);
		if (order == null) {
			return noOrder(request, store);
		}
		return Store.ok("infobeans", calendar(store, order));
	}

	/** 老师排课：订单须已付款；每节课要有开始和结束时间，结束晚于开始；订单转为等家长确认 */
	private static Object addPlans(JsonObject request, Store store) {
		JsonObject order = tutorOrder(request, store);
		if (order == null) {
			return noOrder(request, store);
		}
		if (UNPAID.equals(StubServer.text(order, "status"))) {
			return Store.result(400, "订单未付款");
		}
		List<JsonObject> added = newPlans(request, store, order);
		if (added == null) {
			return Store.result(400, "上课时间错误");
		}
		store.table("plans").addAll(added);
		syncTimes(store, order);
		order.addProperty("status", WAITING_PARENT);
		return Store.result(200, null);
	}

	/** 老师调课：作废 invalids 里的课，加上新排的课；答复订单现在的课 */
	private static Object transferPlans(JsonObject request, Store store) {
		JsonObject order = tutorOrder(request, store);
		if (order == null) {
			return noOrder(request, store);
		}
		List<JsonObject> added = newPlans(request, store, order);
		if (added == null) {
			return Store.result(400, "上课时间错误");
		}
		JsonElement invalids = request.get("invalids");
		if (invalids != null && invalids.isJsonArray()) {
			for (JsonElement id : invalids.getAsJsonArray()) {
				JsonObject plan = store.find("plans", "teachplantimeid", id.getAsString());
				if (plan != null && StubServer.text(order, "ordersnumber").equals(StubServer.text(plan, "ordersnumber"))) {
					plan.addProperty("status", PLAN_DROPPED);
					plan.addProperty("modifytime", System.currentTimeMillis());
				}
			}
		}
		store.table("plans").addAll(added);
		syncTimes(store, order);
		order.addProperty("status", WAITING_PARENT);
		return Store.ok("infobeans", calendar(store, order));
	}

	/** 老师接单或拒单：只对已付款、还没答复的订单 */
	private static Object tutorDecides(JsonObject request, Store store, String decision) {
		JsonObject order = tutorOrder(request, store);
		if (order == null) {
			return noOrder(request, store);
		}
		if (!PAID.equals(StubServer.text(order, "status"))) {
			return Store.result(400, "订单不在待接单状态");
		}
		order.addProperty("status", decision);
		return Store.result(200, null);
	}

	// ---- 课 ----

	/** 请求 infobeans 里的新课；有一节时间不对时为 null */
	private static List<JsonObject> newPlans(JsonObject request, Store store, JsonObject order) {
		List<JsonObject> added = new ArrayList<JsonObject>();
		JsonElement items = request.get("infobeans");
		if (items == null || !items.isJsonArray()) {
			return added;
		}
		long now = System.currentTimeMillis();
		for (JsonElement element : items.getAsJsonArray()) {
			JsonObject item = element.isJsonObject() ? element.getAsJsonObject() : new JsonObject();
			long start = number(item, "starttime");
			long end = number(item, "endtime");
			if (start <= 0 || end <= start) {
				return null;
			}
			JsonObject plan = new JsonObject();
			plan.addProperty("teachplantimeid", store.nextId());
			plan.addProperty("ordersnumber", StubServer.text(order, "ordersnumber"));
			plan.addProperty("starttime", start);
			plan.addProperty("endtime", end);
			long hours = number(item, "counthour");
			// 没给课时时按整小时算，不足一小时算一小时
			plan.addProperty("counthour", hours > 0 ? hours : Math.max(1, (end - start) / 3600000));
			copy(item, plan, "teachcontent");
			plan.addProperty("status", PLAN_PLANNED);
			plan.addProperty("createtime", now);
			plan.addProperty("modifytime", now);
			added.add(plan);
		}
		return added;
	}

	/** 订单的课（CalendarItemBean 的字段），按开始时间排 */
	private static JsonArray calendar(Store store, JsonObject order) {
		List<JsonObject> plans = store.rows("plans", "ordersnumber", StubServer.text(order, "ordersnumber"));
		plans.sort((a, b) -> Long.compare(number(a, "starttime"), number(b, "starttime")));
		JsonArray items = new JsonArray();
		for (JsonObject plan : plans) {
			JsonObject item = new JsonObject();
			copy(plan, item, "teachplantimeid", "counthour", "starttime", "endtime", "createtime", "modifytime",
					"ordersnumber", "status", "teachcontent");
			items.add(item);
		}
		return items;
	}

	/** 订单行里的 teachplantimes 跟上 plans 表（OrderOperations 也用） */
	static void syncTimes(Store store, JsonObject order) {
		JsonArray times = new JsonArray();
		for (JsonElement element : calendar(store, order)) {
			JsonObject item = new JsonObject();
			copy(element.getAsJsonObject(), item, "teachplantimeid", "starttime", "endtime", "status");
			times.add(item);
		}
		order.add("teachplantimes", times);
	}

	// ---- 订单和账户 ----

	/** 请求的 ordersnumber 所指、属于登录家长的订单 */
	private static JsonObject parentOrder(JsonObject request, Store store) {
		JsonObject account = Operations.account(request, store);
		JsonObject order = store.find("orders", "ordersnumber", StubServer.text(request, "ordersnumber"));
		return account != null && order != null && isParent(account, order) ? order : null;
	}

	/** 请求的 ordersnumber 所指、登录者是其老师的订单 */
	private static JsonObject tutorOrder(JsonObject request, Store store) {
		JsonObject account = Operations.account(request, store);
		JsonObject order = store.find("orders", "ordersnumber", StubServer.text(request, "ordersnumber"));
		return account != null && order != null && isTutor(account, order) ? order : null;
	}

	/** 请求的 ordersnumber 所指、登录者是其家长或老师的订单 */
	private static JsonObject partyOrder(JsonObject request, Store store) {
		JsonObject account = Operations.account(request, store);
		JsonObject order = store.find("orders", "ordersnumber", StubServer.text(request, "ordersnumber"));
		return account != null && order != null && (isParent(account, order) || isTutor(account, order)) ? order : null;
	}

	private static boolean isParent(JsonObject account, JsonObject order) {
		String username = StubServer.text(account, "username");
		return username != null && username.equals(StubServer.text(order, "person"));
	}

	private static boolean isTutor(JsonObject account, JsonObject order) {
		String userid = StubServer.text(account, "userid");
		return userid != null && number(order, "tutorid") == number(account, "userid");
	}

	// ---- 小工具 ----

	private static void rename(JsonObject from, JsonObject to, String field, String as) {
		JsonElement value = from.get(field);
		if (value != null && !value.isJsonNull()) {
			to.add(as, value.deepCopy());
		}
	}
}
