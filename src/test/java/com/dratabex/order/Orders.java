package com.dratabex.order;

import backend.StubServer;

import com.dratabex.testing.Backend;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;

/**
 * Seeds the stand-in with a tutor's orders through its own operations, and with what only the
 * parent's side puts there (the parent's payment, which the billing stand-in never takes, and the
 * parent's answer to a daily).
 */
final class Orders {

	static final long HOUR = 3600000L;

	private Orders() {
	}

	static StubServer server() {
		return Backend.server();
	}

	static JsonObject row(String table, String field, String value) {
		return server().getStore().find(table, field, value);
	}

	static String userId(String mobile) {
		return row("accounts", "username", mobile).get("userid").getAsString();
	}

	private static JsonObject signed(String mobile) {
		JsonObject request = new JsonObject();
		request.addProperty("username", mobile);
		request.add("token", row("accounts", "username", mobile).get("token"));
		return request;
	}

	/** The logged-in tutor orders two-hour lessons starting at the given times for the parent. */
	static String create(String tutor, String parent, String subject, long price, long... starts) {
		JsonArray times = new JsonArray();
		for (long start : starts) {
			JsonObject time = new JsonObject();
			time.addProperty("starttime", start);
			time.addProperty("endtime", start + 2 * HOUR);
			times.add(time);
		}
		JsonObject info = new JsonObject();
		info.addProperty("personpushuserid", userId(parent));
		info.addProperty("personnickname", "王妈妈");
		info.addProperty("teachingaddress", "文三路90号");
		info.addProperty("courseunitprice", price);
		info.addProperty("teachingsubject", subject);
		info.addProperty("teachingmethod", "0");
		info.addProperty("totalclasshour", 2L * starts.length);
		info.add("teachplantimes", times);
		JsonObject request = signed(tutor);
		request.add("infobean", info);
		Backend.call("/tutorcreateorders", request);
		List<JsonObject> orders = server().getStore().table("orders");
		return orders.get(orders.size() - 1).get("ordersnumber").getAsString();
	}

	/**
	 * Signs the parent up, logs the app in as the tutor and has the tutor order two-hour lessons
	 * of 600605 at the price from the parent; returns the order number.
	 */
	static String ordered(String tutor, String parent, long price, long... starts) {
		Backend.signUp(parent, "secret10");
		Backend.logIn(tutor, "secret10");
		return create(tutor, parent, "600605", price, starts);
	}

	/** The parent has paid and agreed to the lessons: the order is in class. */
	static void inClass(String number) {
		row("orders", "ordersnumber", number).addProperty("status", "3");
	}

	/** The order's lessons (plan rows), in the order they were made. */
	static List<JsonObject> plans(String number) {
		List<JsonObject> plans = new java.util.ArrayList<JsonObject>();
		for (JsonObject plan : server().getStore().table("plans")) {
			if (number.equals(plan.get("ordersnumber").getAsString())) {
				plans.add(plan);
			}
		}
		return plans;
	}

	/** A parent's reservation of the tutor's lessons, as the parent's side leaves it; returns its id. */
	static long reserve(String tutor, String parent) {
		JsonObject reserve = new JsonObject();
		long id = server().getStore().nextId();
		reserve.addProperty("reserveid", id);
		reserve.addProperty("tutorid", userId(tutor));
		reserve.addProperty("pushuserid", userId(parent));
		reserve.addProperty("personnickname", "李爸爸");
		reserve.addProperty("teachingsubject", "600605");
		reserve.addProperty("teachingmethod", "1");
		reserve.addProperty("courseunitprice", 150L);
		reserve.addProperty("reserveclasshour", 10L);
		reserve.addProperty("reservetotalprice", 1500.0);
		reserve.addProperty("teachingaddress", "教工路1号");
		reserve.addProperty("teachingtime", "11,13");
		reserve.addProperty("reservestatus", "0");
		reserve.addProperty("createtime", System.currentTimeMillis());
		server().getStore().table("reserves").add(reserve);
		return id;
	}

	/** The tutor signs in ("0") or out ("1") of a lesson, as the sign dialog's request does. */
	static void sign(String tutor, long plan, String type) {
		JsonObject info = new JsonObject();
		info.addProperty("teachplantimeid", plan);
		info.addProperty("signtime", System.currentTimeMillis());
		info.addProperty("signaddress", "文三路90号");
		info.addProperty("signtype", type);
		JsonObject request = signed(tutor);
		request.add("infobean", info);
		Backend.call("/tutorsign", request);
	}

	/** The tutor's day evaluation of a lesson (the day evaluation screen's request); returns its id. */
	static long daily(String tutor, long plan, long hours, double amount, String evaluation) {
		JsonObject info = new JsonObject();
		info.addProperty("teachplantimeid", plan);
		info.addProperty("coursecontent", "函数");
		info.addProperty("coursescore", 5);
		info.addProperty("classhour", hours);
		info.addProperty("curriculumevaluations", evaluation);
		info.addProperty("amountpayable", amount);
		JsonObject request = signed(tutor);
		request.add("infobean", info);
		Backend.call("/tutorendofdayreq", request);
		List<JsonObject> dailies = server().getStore().table("endofdays");
		return dailies.get(dailies.size() - 1).get("endofdayid").getAsLong();
	}

	/** The parent's answer to a daily: "1" settled, "3" refused. */
	static void answer(long daily, String status) {
		row("endofdays", "endofdayid", String.valueOf(daily)).addProperty("paymentstatus", status);
	}

	/** A payout account, added through the payout account operation (10012). */
	static void payoutAccount(String tutor, String bank, String account) {
		JsonObject info = new JsonObject();
		info.addProperty("payment_type", "0");
		info.addProperty("opening_bank", bank);
		info.addProperty("bank_account", account);
		info.addProperty("bank_account_name", "张老师");
		info.addProperty("bank_province", "浙江");
		info.addProperty("bank_city", "杭州");
		JsonObject request = signed(tutor);
		request.addProperty("operation", "10012");
		request.add("infobean", info);
		Backend.call(request);
	}
}
