/*
 * Registers the tutor's order handlers, and most of them start from the account that
 * Operations.account resolves. An order belongs to a tutor when its numeric tutorid equals the
 * account's userid; a daily belongs to a tutor by username. tradeStatus folds the parent-side
 * order status and the tutor's own flags into one course state, and finishCourse, claimFee,
 * deleteCourse, submitDiary, sign and teachingList all gate on that state. Signing writes to the
 * plan row and then calls ParentOrderOperations.syncTimes, so the order's plan times stay current.
 * Lesson states come from the plan's sign marks and from the matching endofdays row's payment
 * status. Lists are sorted newest first by createtime, with rows stored later placed first on
 * ties, and are then paged by Rows.page.
 */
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
import static backend.StubServer.text;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * The tutor's orders and teaching: creating an order for a parent, the course list and detail
 * (15001, 15002), finishing a course and claiming its fee (15008, 15009), deleting a closed course
 * (15010), the order, daily and reservation lists of the order tabs, an order's teaching tracks,
 * the teaching calendar with signing in and out, the teaching diaries (15003, 15005) and the
 * parents' evaluations (15006), the daily detail and the payout of a daily, the refused-pay list
 * and the tutor's payout accounts as the payout dialogs read them.
 * <p>
 * Tables "orders" and "plans" are those of ParentOrderOperations (which answers the order detail,
 * /tutorordersdetail): an order row has ordersnumber, status (the parent flow's: "0" unpaid, "1"
 * paid, "2" arranging lessons, "3" in class, "4" lessons done, "5" commented, "6" accepted, "7"
 * refused, "8" lessons waiting for the parent, "9" payment confirmed, "10" stopped by the parent,
 * "11" stop settled), person (the parent's username), personname, personphone, tutorid, tutorname,
 * tutorphone, teachsubject, teachunitprice, total (and classhour), totalprice, teachaddress,
 * createtime and teachplantimes; a plan row has teachplantimeid, ordersnumber, starttime, endtime,
 * counthour and status ("2" planned, "0" taught, "1" dropped). An order created here also keeps
 * teachingmethod. The tutor's own steps are kept beside the status: finishrequested (the tutor
 * asked to finish the course), payout ("6" when the fee was claimed), tutordeleted, and
 * TutorInfoOperations' stopped (the tutor agreed to the parent's stop). The course screens see one
 * status, trade_status, made from these (see {@link #tradeStatus}). Signing in and out writes
 * signin and signout on the plan; signing out makes it taught.
 * <p>
 * Table "diaries": out_trade_no, content, createtime, from_unique_id, nickname, smallhead. Table
 * "endofdays" (written by the tutor's day evaluation, see TutorInfoOperations): endofdayid,
 * username (the tutor), ordersnumber, teachplantimeid, classhour, amountpayable,
 * curriculumevaluations, createtime and paymentstatus (missing means "0" waiting for the parent;
 * "1" settled by the parent, "3" refused by the parent, "4" refusal agreed, "5" fee being paid
 * out). Table "order_evaluations" (ParentOrderOperations): the evaluations of an order. Table
 * "reserves": a parent's reservation of the tutor (reserveid, tutorid and the fields of the
 * reservation detail; reservestatus "0" pending, "1" accepted, "2" refused). Table
 * "payment_accounts" (TutorInfoOperations) holds the tutor's payout account.
 * <p>
 * Every operation needs the tutor's token. Paged lists answer the page's count and the offset of
 * the next page (the request's offset plus the count).
 */
final class OrderOperations {

	private OrderOperations() {
	}

	static void register(StubServer server) {
		server.register("/tutorcreateorders", OrderOperations::createOrder);
		server.register("15001", OrderOperations::courseList);
		server.register("15002", OrderOperations::courseDetail);
		server.register("15003", OrderOperations::diaryList);
		server.register("15005", OrderOperations::submitDiary);
		server.register("15006", OrderOperations::evaluationList);
		server.register("15008", OrderOperations::finishCourse);
		server.register("15009", OrderOperations::claimFee);
		server.register("15010", OrderOperations::deleteCourse);
		server.register("/tutorqueryorderslist", OrderOperations::orderList);
		server.register("/tutorteachingtracks", OrderOperations::teachingTracks);
		server.register("/tutorteaching", OrderOperations::teachingList);
		server.register("/tutorsign", OrderOperations::sign);
		server.register("/tutorqueryendofdaylist", OrderOperations::endOfDayList);
		server.register("/tutorendofdaydetailquery", OrderOperations::endOfDayDetail);
		server.register("/tutordrawmoney", OrderOperations::drawMoney);
		server.register("/tutorquerycomplaint", OrderOperations::complaintList);
		server.register("/tutorqueryrelevantlist", OrderOperations::reserveList);
		server.register("/tutorreservedetailquery", OrderOperations::reserveDetail);
		server.register("/tutorfeedbackreserveresult", OrderOperations::reserveFeedback);
		server.register("/tutorquerybankcardinfo", OrderOperations::paymentAccounts);
	}

	// ---- 下单 ----

	/**
	 * 导师给家长（按用户编号，即聊天里的推送号）下单：要有上课地址、课时单价、总课时和排好的上课时间；
	 * 订单未付款，总价按单价乘课时，每个上课时间成为一节排好的课。
	 */
	private static Object createOrder(JsonObject request, Store store) {
		JsonObject tutor = Operations.account(request, store);
		if (tutor == null) {
			return notLoggedIn();
		}
		JsonObject info = object(request, "infobean");
		JsonObject parent = store.find("accounts", "userid", text(info, "personpushuserid"));
		if (parent == null) {
			return Store.result(404, "没有这位家长");
		}
		if (isEmpty(text(info, "teachingaddress"))) {
			return Store.result(400, "请填写地址");
		}
		long price = number(info, "courseunitprice");
		long hours = number(info, "totalclasshour");
		if (price <= 0 || hours <= 0) {
			return Store.result(400, "课时单价和总课时不能为0");
		}
		JsonElement times = info.get("teachplantimes");
		if (times == null || !times.isJsonArray() || times.getAsJsonArray().size() == 0) {
			return Store.result(400, "请安排上课时间");
		}
		long now = System.currentTimeMillis();
		String number = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date(now)) + store.nextId();
		List<JsonObject> plans = new ArrayList<JsonObject>();
		for (JsonElement element : times.getAsJsonArray()) {
			JsonObject time = element.isJsonObject() ? element.getAsJsonObject() : new JsonObject();
			long start = number(time, "starttime");
			long end = number(time, "endtime");
			if (start <= 0 || end <= start) {
				return Store.result(400, "上课时间错误");
			}
			JsonObject plan = new JsonObject();
			plan.addProperty("teachplantimeid", store.nextId());
			plan.addProperty("ordersnumber", number);
			plan.addProperty("starttime", start);
			plan.addProperty("endtime", end);
			plan.addProperty("counthour", Math.max(1, (end - start) / 3600000));
			plan.addProperty("status", PLAN_PLANNED);
			plan.addProperty("createtime", now);
			plan.addProperty("modifytime", now);
			plans.add(plan);
		}
		JsonObject order = new JsonObject();
		order.addProperty("ordersnumber", number);
		order.addProperty("status", "0");
		order.addProperty("createtime", now);
		order.addProperty("person", text(parent, "username"));
		String personname = text(info, "personnickname");
		order.addProperty("personname", isEmpty(personname) ? nickname(parent) : personname);
		order.addProperty("personphone", text(parent, "username"));
		order.addProperty("tutorid", number(tutor, "userid"));
		order.addProperty("tutorname", nickname(tutor));
		order.addProperty("tutorphone", text(tutor, "username"));
		order.addProperty("teachsubject", text(info, "teachingsubject"));
		order.addProperty("teachunitprice", price);
		order.addProperty("total", hours);
		order.addProperty("classhour", hours);
		order.addProperty("totalprice", (double) (price * hours));
		order.addProperty("teachaddress", text(info, "teachingaddress"));
		copy(info, order, "teachingmethod");
		store.table("plans").addAll(plans);
		ParentOrderOperations.syncTimes(store, order);
		store.table("orders").add(order);
		return Store.ok("ordersnumber", number);
	}

	// ---- 课程（订单在课程页面上的样子） ----

	/** 导师的课程，最新的在前 */
	private static Object courseList(JsonObject request, Store store) {
		JsonObject tutor = Operations.account(request, store);
		if (tutor == null) {
			return notLoggedIn();
		}
		List<JsonObject> courses = new ArrayList<JsonObject>();
		for (JsonObject order : newestFirst(ordersOf(store, tutor))) {
			if (!order.has("tutordeleted")) {
				courses.add(course(store, order));
			}
		}
		return page(request, courses);
	}

	private static Object courseDetail(JsonObject request, Store store) {
		JsonObject order = ownOrder(request, store, text(request, "out_trade_no"));
		if (order == null) {
			return noOrder(request, store);
		}
		JsonObject detail = course(store, order);
		copy(order, detail, "teachingmethod", "course_end_time", "is_tutor_evaluation");
		detail.add("teachingaddress", order.get("teachaddress"));
		detail.addProperty("teachingtime", weekTimes(plansOf(store, order)));
		JsonObject parent = parentOf(store, order);
		if (parent != null) {
			detail.addProperty("personid", number(parent, "userid"));
			detail.add("person_unique_id", parent.get("userid"));
			copy(parent, detail, "childname", "grade");
		}
		return Store.ok("infobean", detail);
	}

	/** 订单在课程页面上的字段 */
	private static JsonObject course(Store store, JsonObject order) {
		JsonObject course = new JsonObject();
		course.add("out_trade_no", order.get("ordersnumber"));
		course.addProperty("trade_status", tradeStatus(order));
		course.add("subject", order.get("teachsubject"));
		course.addProperty("unit_price", number(order, "teachunitprice"));
		course.addProperty("total_classhour", number(order, "total"));
		course.addProperty("total_price", decimal(order, "totalprice"));
		course.add("person_nickname", order.get("personname"));
		JsonObject parent = parentOf(store, order);
		if (parent != null) {
			course.add("person_smallhead", parent.get("smallhead"));
		}
		course.add("createtime", order.get("createtime"));
		return course;
	}

	/**
	 * 课程状态：0 等待家长付款，1 上课中（可发起结课），2 等待家长结课，3 可领款，4 已领款，5 已关闭，
	 * 6 领款申请中。由订单状态和导师自己的结课、领款得出。
	 */
	static String tradeStatus(JsonObject order) {
		String status = text(order, "status");
		if (order.has("stopped") || "7".equals(status) || "10".equals(status) || "11".equals(status)) {
			return "5";
		}
		if ("4".equals(status) || "5".equals(status)) {
			return order.has("payout") ? text(order, "payout") : "3";
		}
		if (isEmpty(status) || "0".equals(status)) {
			return "0";
		}
		return order.has("finishrequested") ? "2" : "1";
	}

	/** 发起结课：只有上课中的课程；由家长确认后才结束 */
	private static Object finishCourse(JsonObject request, Store store) {
		JsonObject order = ownOrder(request, store, text(request, "out_trade_no"));
		if (order == null) {
			return noOrder(request, store);
		}
		if (!"1".equals(tradeStatus(order))) {
			return Store.result(400, "课程不在上课中，不能结课");
		}
		order.addProperty("finishrequested", true);
		return Store.result(200, null);
	}

	/** 领取课时费：只有已结束、尚未领款（或领款失败）的课程；记下收款账户，进入领款申请中 */
	private static Object claimFee(JsonObject request, Store store) {
		JsonObject info = object(request, "infobean");
		JsonObject order = ownOrder(request, store, text(info, "out_trade_no"));
		if (order == null) {
			return noOrder(request, store);
		}
		String status = tradeStatus(order);
		if (!"3".equals(status) && !"7".equals(status)) {
			return Store.result(400, "课程还不能领款");
		}
		if (isEmpty(text(info, "bankaccount"))) {
			return Store.result(400, "请先添加收款帐户");
		}
		JsonObject account = new JsonObject();
		copy(info, account, "paymenttype", "openingbank", "bankaccount", "bankaccountname", "bankprovince", "bankcity",
				"reservephone");
		order.add("payoutaccount", account);
		order.addProperty("payout", "6");
		return Store.result(200, null);
	}

	/** 删除课程：只有已领款或已关闭的课程，从导师的课程里去掉 */
	private static Object deleteCourse(JsonObject request, Store store) {
		JsonObject order = ownOrder(request, store, text(request, "out_trade_no"));
		if (order == null || order.has("tutordeleted")) {
			return noOrder(request, store);
		}
		String status = tradeStatus(order);
		if (!"4".equals(status) && !"5".equals(status)) {
			return Store.result(1000, "课程尚未结束，不能删除");
		}
		order.addProperty("tutordeleted", true);
		return Store.result(200, null);
	}

	/** 家长对课程的评价 */
	private static Object evaluationList(JsonObject request, Store store) {
		JsonObject order = ownOrder(request, store, text(request, "out_trade_no"));
		if (order == null) {
			return noOrder(request, store);
		}
		List<JsonObject> evaluations = new ArrayList<JsonObject>();
		for (JsonObject row : store.rows("order_evaluations", "ordersnumber", text(order, "ordersnumber"))) {
			if ("person".equals(text(row, "group"))) {
				JsonObject evaluation = new JsonObject();
				evaluation.add("out_trade_no", order.get("ordersnumber"));
				copy(row, evaluation, "content", "createtime");
				evaluation.add("praise_degree", row.get("score"));
				JsonObject parent = store.find("accounts", "username", text(row, "username"));
				if (parent != null) {
					evaluation.add("from_unique_id", parent.get("userid"));
					evaluation.addProperty("nickname", nickname(parent));
					evaluation.add("smallhead", parent.get("smallhead"));
				}
				evaluations.add(evaluation);
			}
		}
		return page(request, newestFirst(evaluations));
	}

	// ---- 教学日记（授课管理、写评语） ----

	private static Object diaryList(JsonObject request, Store store) {
		JsonObject order = ownOrder(request, store, text(request, "out_trade_no"));
		if (order == null) {
			return noOrder(request, store);
		}
		return page(request, newestFirst(store.rows("diaries", "out_trade_no", text(order, "ordersnumber"))));
	}

	/** 写评语：只能写自己的、已付款的订单；内容不能为空 */
	private static Object submitDiary(JsonObject request, Store store) {
		JsonObject info = object(request, "infobean");
		JsonObject order = ownOrder(request, store, text(info, "out_trade_no"));
		if (order == null) {
			return noOrder(request, store);
		}
		if ("0".equals(tradeStatus(order))) {
			return Store.result(400, "课程开始后才能写评语");
		}
		String content = text(info, "content");
		if (isEmpty(content) || content.trim().isEmpty()) {
			return Store.result(400, "评语不能为空");
		}
		JsonObject tutor = Operations.account(request, store);
		JsonObject diary = new JsonObject();
		diary.addProperty("out_trade_no", text(order, "ordersnumber"));
		diary.addProperty("content", content);
		diary.addProperty("createtime", System.currentTimeMillis());
		diary.add("from_unique_id", tutor.get("userid"));
		diary.addProperty("nickname", nickname(tutor));
		diary.add("smallhead", tutor.get("smallhead"));
		store.table("diaries").add(diary);
		return Store.result(200, null);
	}

	// ---- 订单页签、教学轨迹 ----

	/** 导师的订单，给了家长的推送号（用户编号）时只列给这位家长的，最新的在前 */
	private static Object orderList(JsonObject request, Store store) {
		JsonObject tutor = Operations.account(request, store);
		if (tutor == null) {
			return notLoggedIn();
		}
		String parentId = text(request, "pushuserid");
		List<JsonObject> orders = new ArrayList<JsonObject>();
		for (JsonObject order : newestFirst(ordersOf(store, tutor))) {
			JsonObject parent = parentOf(store, order);
			if (isEmpty(parentId) || (parent != null && parentId.equals(text(parent, "userid")))) {
				JsonObject item = new JsonObject();
				copy(order, item, "ordersnumber", "createtime", "totalprice");
				item.addProperty("orderstatus", orderStatus(order));
				item.add("teachingsubject", order.get("teachsubject"));
				item.add("personnickname", order.get("personname"));
				if (parent != null) {
					item.add("personsmallhead", parent.get("smallhead"));
				}
				item.addProperty("courseunitprice", number(order, "teachunitprice"));
				item.addProperty("totalclasshour", number(order, "total"));
				orders.add(item);
			}
		}
		return page(request, orders);
	}

	/**
	 * 订单列表上的状态（0 未付款，1 上课中，2 订单完结，3 订单终止），与订单详情的换算一致
	 */
	private static String orderStatus(JsonObject order) {
		String status = text(order, "status");
		if (isEmpty(status) || "0".equals(status)) {
			return "0";
		}
		if ("4".equals(status) || "5".equals(status) || "7".equals(status)) {
			return "2";
		}
		if ("10".equals(status) || "11".equals(status) || order.has("stopped")) {
			return "3";
		}
		return "1";
	}

	/** 订单的教学轨迹：每节（未作废的）课的签到签退和日结评语，按上课时间 */
	private static Object teachingTracks(JsonObject request, Store store) {
		JsonObject order = ownOrder(request, store, text(request, "ordersnumber"));
		if (order == null) {
			return noOrder(request, store);
		}
		List<JsonObject> tracks = new ArrayList<JsonObject>();
		for (JsonObject plan : plansOf(store, order)) {
			JsonObject track = new JsonObject();
			copy(plan, track, "teachplantimeid", "signin", "signout");
			track.addProperty("status", lessonStatus(store, plan));
			track.add("updatetime", plan.has("modifytime") ? plan.get("modifytime") : plan.get("starttime"));
			JsonObject daily = store.find("endofdays", "teachplantimeid", text(plan, "teachplantimeid"));
			if (daily != null) {
				track.add("curriculumevaluations", daily.get("curriculumevaluations"));
				track.add("tutorcoursecontent", daily.get("coursecontent"));
				track.add("tutorcoursescore", daily.get("coursescore"));
			}
			copy(plan, track, "personevaluation");
			tracks.add(track);
		}
		return page(request, tracks);
	}

	/**
	 * 一节课在授课页面上的状态：0 待签到，1 已签到待签退，2 上课完成，3 日结中，4 已完结（日结已结算
	 * 或已领款）
	 */
	private static String lessonStatus(Store store, JsonObject plan) {
		if (!plan.has("signin")) {
			return "0";
		}
		if (!plan.has("signout")) {
			return "1";
		}
		JsonObject daily = store.find("endofdays", "teachplantimeid", text(plan, "teachplantimeid"));
		if (daily == null) {
			return "2";
		}
		String payment = paymentStatus(daily);
		return "0".equals(payment) || "3".equals(payment) ? "3" : "4";
	}

	// ---- 授课日历、签到签退 ----

	/** 导师上课中的订单里（未作废）的课，按上课时间 */
	private static Object teachingList(JsonObject request, Store store) {
		JsonObject tutor = Operations.account(request, store);
		if (tutor == null) {
			return notLoggedIn();
		}
		JsonArray list = new JsonArray();
		for (JsonObject order : ordersOf(store, tutor)) {
			if ("1".equals(tradeStatus(order))) {
				for (JsonObject plan : plansOf(store, order)) {
					JsonObject info = new JsonObject();
					copy(plan, info, "teachplantimeid", "ordersnumber", "starttime", "endtime", "signin", "signout");
					info.addProperty("status", lessonStatus(store, plan));
					list.add(info);
				}
			}
		}
		return Store.ok("infobeans", list);
	}

	/**
	 * 签到（signtype "0"）或签退（"1"）：只有上课中的订单里的课；签到要未签到，签退要已签到未签退。
	 * 记下时间和地点；签退后这节课算已上。
	 */
	private static Object sign(JsonObject request, Store store) {
		JsonObject tutor = Operations.account(request, store);
		if (tutor == null) {
			return notLoggedIn();
		}
		JsonObject info = object(request, "infobean");
		JsonObject plan = store.find("plans", "teachplantimeid", text(info, "teachplantimeid"));
		JsonObject order = plan == null ? null : orderOf(store, tutor, text(plan, "ordersnumber"));
		if (order == null || PLAN_DROPPED.equals(text(plan, "status"))) {
			return Store.result(404, "没有这节课");
		}
		if (!"1".equals(tradeStatus(order))) {
			return Store.result(400, "订单不在上课中");
		}
		String type = text(info, "signtype");
		long time = info.has("signtime") ? number(info, "signtime") : System.currentTimeMillis();
		String lesson = lessonStatus(store, plan);
		if ("0".equals(type) && "0".equals(lesson)) {
			plan.addProperty("signin", time);
			plan.add("signinaddress", info.get("signaddress"));
		} else if ("1".equals(type) && "1".equals(lesson)) {
			plan.addProperty("signout", time);
			plan.add("signoutaddress", info.get("signaddress"));
			plan.addProperty("status", PLAN_TAUGHT);
		} else {
			return Store.result(400, "0".equals(type) ? "这节课不能签到" : "这节课不能签退");
		}
		plan.addProperty("modifytime", System.currentTimeMillis());
		ParentOrderOperations.syncTimes(store, order);
		return Store.result(200, null);
	}

	// ---- 日结 ----

	/** 导师的日结，最新的在前 */
	private static Object endOfDayList(JsonObject request, Store store) {
		JsonObject tutor = Operations.account(request, store);
		if (tutor == null) {
			return notLoggedIn();
		}
		List<JsonObject> dailies = new ArrayList<JsonObject>();
		for (JsonObject daily : newestFirst(store.rows("endofdays", "username", text(tutor, "username")))) {
			JsonObject item = new JsonObject();
			copy(daily, item, "endofdayid", "classhour", "amountpayable", "createtime", "curriculumevaluations");
			item.addProperty("paymentstatus", paymentStatus(daily));
			JsonObject order = store.find("orders", "ordersnumber", text(daily, "ordersnumber"));
			if (order != null) {
				item.addProperty("courseunitprice", number(order, "teachunitprice"));
				item.add("personnickname", order.get("personname"));
				item.add("teachingsubject", order.get("teachsubject"));
				JsonObject parent = parentOf(store, order);
				if (parent != null) {
					item.add("personsmallhead", parent.get("smallhead"));
				}
			}
			dailies.add(item);
		}
		return page(request, dailies);
	}

	/** 日结详情：这节课的签到签退，订单的总课时、已日结的课时和余下的金额 */
	private static Object endOfDayDetail(JsonObject request, Store store) {
		JsonObject tutor = Operations.account(request, store);
		if (tutor == null) {
			return notLoggedIn();
		}
		JsonObject daily = dailyOf(store, tutor, text(request, "endofdayid"));
		if (daily == null) {
			return Store.result(404, "没有这条日结");
		}
		JsonObject detail = new JsonObject();
		copy(daily, detail, "classhour", "amountpayable", "createtime", "curriculumevaluations");
		detail.addProperty("paymentstatus", paymentStatus(daily));
		JsonObject plan = store.find("plans", "teachplantimeid", text(daily, "teachplantimeid"));
		if (plan != null) {
			copy(plan, detail, "signin", "signout");
		}
		JsonObject order = store.find("orders", "ordersnumber", text(daily, "ordersnumber"));
		if (order != null) {
			detail.addProperty("courseunitprice", number(order, "teachunitprice"));
			detail.add("personnickname", order.get("personname"));
			detail.add("teachingsubject", order.get("teachsubject"));
			detail.addProperty("totalclasshour", number(order, "total"));
			JsonObject parent = parentOf(store, order);
			if (parent != null) {
				detail.add("personsmallhead", parent.get("smallhead"));
			}
			long hours = 0;
			double spent = 0;
			for (JsonObject other : store.rows("endofdays", "ordersnumber", text(order, "ordersnumber"))) {
				String status = paymentStatus(other);
				if (!"3".equals(status) && !"4".equals(status)) {
					hours += number(other, "classhour");
					spent += decimal(other, "amountpayable");
				}
			}
			detail.addProperty("completeclasshour", hours);
			detail.addProperty("ordersremainingamount", decimal(order, "totalprice") - spent);
		}
		return Store.ok("infobean", detail);
	}

	/** 日结领款：家长已结算（或领款失败）的日结，记下收款账户，进入课时费打款中 */
	private static Object drawMoney(JsonObject request, Store store) {
		JsonObject tutor = Operations.account(request, store);
		if (tutor == null) {
			return notLoggedIn();
		}
		JsonObject info = object(request, "infobean");
		JsonObject daily = dailyOf(store, tutor, text(info, "endofdayid"));
		if (daily == null) {
			return Store.result(404, "没有这条日结");
		}
		String status = paymentStatus(daily);
		if (!"1".equals(status) && !"6".equals(status)) {
			return Store.result(400, "家长尚未结算，不能领款");
		}
		if (isEmpty(text(info, "bankaccount"))) {
			return Store.result(400, "请先添加收款帐户");
		}
		JsonObject account = new JsonObject();
		copy(info, account, "bankcardinfoid", "paymenttype", "openingbank", "bankaccount", "bankaccountname",
				"bankprovince", "bankcity", "reservephone");
		daily.add("payoutaccount", account);
		daily.addProperty("paymentstatus", "5");
		return Store.result(200, null);
	}

	/**
	 * 拒付列表：家长拒绝结算的日结（problemtype "1"，处理状态 "1" 待导师同意拒付）和家长中断的订单
	 * （problemtype "0"，处理状态 "0" 待导师同意退订），最新的在前。
	 */
	private static Object complaintList(JsonObject request, Store store) {
		JsonObject tutor = Operations.account(request, store);
		if (tutor == null) {
			return notLoggedIn();
		}
		List<JsonObject> complaints = new ArrayList<JsonObject>();
		for (JsonObject daily : store.rows("endofdays", "username", text(tutor, "username"))) {
			if ("3".equals(paymentStatus(daily))) {
				JsonObject item = complaint(store, store.find("orders", "ordersnumber", text(daily, "ordersnumber")));
				item.addProperty("problemtype", "1");
				item.addProperty("processingstatus", "1");
				item.add("dailypaymentid", daily.get("endofdayid"));
				item.add("classhour", daily.get("classhour"));
				item.add("paymentamount", daily.get("amountpayable"));
				item.add("createtime", daily.get("createtime"));
				complaints.add(item);
			}
		}
		for (JsonObject order : ordersOf(store, tutor)) {
			if ("10".equals(text(order, "status")) && !order.has("stopped")) {
				JsonObject item = complaint(store, order);
				item.addProperty("problemtype", "0");
				item.addProperty("processingstatus", "0");
				item.addProperty("classhour", number(order, "total"));
				item.add("paymentamount", order.get("totalprice"));
				item.add("createtime", order.get("createtime"));
				complaints.add(item);
			}
		}
		return page(request, newestFirst(complaints));
	}

	private static JsonObject complaint(Store store, JsonObject order) {
		JsonObject item = new JsonObject();
		if (order != null) {
			item.add("ordersnumber", order.get("ordersnumber"));
			item.add("personnickname", order.get("personname"));
			item.add("teachingsubject", order.get("teachsubject"));
			item.addProperty("teachingunitprice", number(order, "teachunitprice"));
			JsonObject parent = parentOf(store, order);
			if (parent != null) {
				item.add("personsmallhead", parent.get("smallhead"));
			}
		}
		return item;
	}

	// ---- 预订 ----

	private static Object reserveList(JsonObject request, Store store) {
		JsonObject tutor = Operations.account(request, store);
		if (tutor == null) {
			return notLoggedIn();
		}
		String parentId = text(request, "pushuserid");
		List<JsonObject> reserves = new ArrayList<JsonObject>();
		for (JsonObject reserve : newestFirst(store.rows("reserves", "tutorid", text(tutor, "userid")))) {
			if (isEmpty(parentId) || parentId.equals(text(reserve, "pushuserid"))) {
				JsonObject item = new JsonObject();
				copy(reserve, item, "reserveid", "reservestatus", "teachingsubject", "createtime", "personnickname",
						"personsmallhead", "courseunitprice", "reserveclasshour", "reservetotalprice");
				reserves.add(item);
			}
		}
		return page(request, reserves);
	}

	private static Object reserveDetail(JsonObject request, Store store) {
		JsonObject tutor = Operations.account(request, store);
		if (tutor == null) {
			return notLoggedIn();
		}
		JsonObject reserve = reserveOf(store, tutor, text(request, "reserveid"));
		if (reserve == null) {
			return Store.result(404, "没有这个预订");
		}
		JsonObject detail = reserve.deepCopy();
		detail.remove("tutorid");
		return Store.ok("infobean", detail);
	}

	/** 答复预订：只有预定中的可以接受（"1"）或拒绝（"2"） */
	private static Object reserveFeedback(JsonObject request, Store store) {
		JsonObject tutor = Operations.account(request, store);
		if (tutor == null) {
			return notLoggedIn();
		}
		JsonObject reserve = reserveOf(store, tutor, text(request, "reserveid"));
		if (reserve == null) {
			return Store.result(404, "没有这个预订");
		}
		String result = text(request, "reserveresult");
		if (!"0".equals(text(reserve, "reservestatus")) || !("1".equals(result) || "2".equals(result))) {
			return Store.result(400, "该预订不能再答复");
		}
		reserve.addProperty("reservestatus", result);
		return Store.result(200, null);
	}

	// ---- 收款账户（领款对话框用） ----

	/** 导师的收款账户，用领款请求的字段名 */
	private static Object paymentAccounts(JsonObject request, Store store) {
		JsonObject tutor = Operations.account(request, store);
		if (tutor == null) {
			return notLoggedIn();
		}
		JsonArray list = new JsonArray();
		for (JsonObject row : store.rows("payment_accounts", "username", text(tutor, "username"))) {
			JsonObject info = new JsonObject();
			info.add("bankcardinfoid", row.get("bank_card_id"));
			info.add("paymenttype", row.get("payment_type"));
			info.add("openingbank", row.get("opening_bank"));
			info.add("bankaccount", row.get("bank_account"));
			info.add("bankaccountname", row.get("bank_account_name"));
			info.add("bankprovince", row.get("bank_province"));
			info.add("bankcity", row.get("bank_city"));
			list.add(info);
		}
		return Store.ok("infobeans", list);
	}

	// ---- 共用 ----

	/** 排好的课、已上的课、作废的课（ParentOrderOperations 的课状态） */
	private static final String PLAN_PLANNED = "2";
	private static final String PLAN_TAUGHT = "0";
	private static final String PLAN_DROPPED = "1";

	/** 导师（按用户编号）的全部订单，按存入的次序 */
	private static List<JsonObject> ordersOf(Store store, JsonObject tutor) {
		List<JsonObject> orders = new ArrayList<JsonObject>();
		for (JsonObject order : store.table("orders")) {
			if (number(order, "tutorid") == number(tutor, "userid")) {
				orders.add(order);
			}
		}
		return orders;
	}

	/** 导师自己的订单，不是时为 null */
	private static JsonObject orderOf(Store store, JsonObject tutor, String number) {
		JsonObject order = store.find("orders", "ordersnumber", number);
		return order != null && number(order, "tutorid") == number(tutor, "userid") ? order : null;
	}

	/** 登录导师自己的、编号为 number 的订单；未登录或不是时为 null（答复用 noOrder） */
	private static JsonObject ownOrder(JsonObject request, Store store, String number) {
		JsonObject tutor = Operations.account(request, store);
		return tutor == null ? null : orderOf(store, tutor, number);
	}

	/** 下单的家长的账户 */
	private static JsonObject parentOf(Store store, JsonObject order) {
		return store.find("accounts", "username", text(order, "person"));
	}

	/** 订单（未作废）的课，按上课时间 */
	private static List<JsonObject> plansOf(Store store, JsonObject order) {
		List<JsonObject> plans = new ArrayList<JsonObject>();
		for (JsonObject plan : store.rows("plans", "ordersnumber", text(order, "ordersnumber"))) {
			if (!PLAN_DROPPED.equals(text(plan, "status"))) {
				plans.add(plan);
			}
		}
		Collections.sort(plans, (a, b) -> Long.compare(number(a, "starttime"), number(b, "starttime")));
		return plans;
	}

	/**
	 * 上课时段：每节课的时段（0 上午，1 下午，2 晚上）接星期几（0 星期日，1 至 6 星期一至六），如
	 * 星期一下午为 11，去重后以逗号相连（课程表的写法）。
	 */
	private static String weekTimes(List<JsonObject> plans) {
		List<String> codes = new ArrayList<String>();
		Calendar calendar = Calendar.getInstance();
		for (JsonObject plan : plans) {
			calendar.setTimeInMillis(number(plan, "starttime"));
			int hour = calendar.get(Calendar.HOUR_OF_DAY);
			String code = (hour < 12 ? 0 : hour < 18 ? 1 : 2) + "" + (calendar.get(Calendar.DAY_OF_WEEK) - 1);
			if (!codes.contains(code)) {
				codes.add(code);
			}
		}
		return String.join(",", codes);
	}

	private static JsonObject dailyOf(Store store, JsonObject tutor, String id) {
		JsonObject daily = store.find("endofdays", "endofdayid", id);
		return daily != null && text(tutor, "username").equals(text(daily, "username")) ? daily : null;
	}

	private static JsonObject reserveOf(Store store, JsonObject tutor, String id) {
		JsonObject reserve = store.find("reserves", "reserveid", id);
		return reserve != null && number(reserve, "tutorid") == number(tutor, "userid") ? reserve : null;
	}

	/** 日结的结算状态；没有记下时为 "0"（等待家长结算） */
	private static String paymentStatus(JsonObject daily) {
		String status = text(daily, "paymentstatus");
		return isEmpty(status) ? "0" : status;
	}

	/** 按 createtime 新的在前（同时间的后存入的在前） */
	private static List<JsonObject> newestFirst(List<JsonObject> rows) {
		List<JsonObject> sorted = new ArrayList<JsonObject>(rows);
		Collections.reverse(sorted);
		Collections.sort(sorted, (a, b) -> Long.compare(number(b, "createtime"), number(a, "createtime")));
		return sorted;
	}
}
