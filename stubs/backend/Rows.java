package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;

/**
 * Small helpers the operations share: reading a row's or request's fields, copying fields between
 * rows, a page of a list, matching subject and region codes, and the answers several of them give.
 */
final class Rows {

	private Rows() {
	}

	static boolean isEmpty(String text) {
		return text == null || text.isEmpty();
	}

	/** parent 里名为 name 的对象，没有时为空对象 */
	static JsonObject object(JsonObject parent, String name) {
		JsonElement element = parent.get(name);
		return element != null && element.isJsonObject() ? element.getAsJsonObject() : new JsonObject();
	}

	/** 字段的数值，取整；没有或不是数时为 0 */
	static long number(JsonObject object, String name) {
		return (long) decimal(object, name);
	}

	/** 字段的数值；没有或不是数时为 0 */
	static double decimal(JsonObject object, String name) {
		String text = StubServer.text(object, name);
		try {
			return isEmpty(text) ? 0 : Double.parseDouble(text);
		} catch (NumberFormatException e) {
			return 0;
		}
	}

	/** 把 from 里有（非 null）的字段抄到 to（抄一份） */
	static void copy(JsonObject from, JsonObject to, String... fields) {
		for (String field : fields) {
			JsonElement value = from.get(field);
			if (value != null && !value.isJsonNull()) {
				to.add(field, value.deepCopy());
			}
		}
	}

	/** 同 copy，但放进 to 的是 from 里的同一个元素（不抄一份） */
	static void copyShared(JsonObject from, JsonObject to, String... fields) {
		for (String field : fields) {
			JsonElement value = from.get(field);
			if (value != null && !value.isJsonNull()) {
				to.add(field, value);
			}
		}
	}

	/** 账户的昵称，没有时为用户名 */
	static String nickname(JsonObject account) {
		String nickname = StubServer.text(account, "nickname");
		return isEmpty(nickname) ? StubServer.text(account, "username") : nickname;
	}

	/** 从 offset 起取 count 条（默认 10）；答复的 count 是本页条数，offset 是下一页的起点 */
	static Map<String, Object> page(JsonObject request, List<JsonObject> items) {
		long offset = Math.max(0, number(request, "offset"));
		long count = request.has("count") ? number(request, "count") : 10;
		JsonArray page = new JsonArray();
		for (long i = offset; i < items.size() && page.size() < count; i++) {
			page.add(items.get((int) i));
		}
		Map<String, Object> result = Store.ok("infobeans", page);
		result.put("count", page.size());
		result.put("offset", offset + page.size());
		return result;
	}

	/** 科目码分两级（6007 小学，600702 小学数学）：选了大类时其下的科目都符合 */
	static boolean subjectMatches(String wanted, String subject) {
		return isEmpty(wanted) || (subject != null && subject.startsWith(wanted));
	}

	/** 地区码 330106（西湖区）属于 330100（杭州市）和 330000（浙江省） */
	static boolean regionMatches(String wanted, String code) {
		if (isEmpty(wanted)) {
			return true;
		}
		if (code == null) {
			return false;
		}
		String prefix = wanted.endsWith("0000") ? wanted.substring(0, wanted.length() - 4)
				: wanted.endsWith("00") ? wanted.substring(0, wanted.length() - 2) : wanted;
		return code.startsWith(prefix);
	}

	static Map<String, Object> notLoggedIn() {
		return Store.result(403, "未登录");
	}

	/** 找不到订单时的答复：未登录，或没有（这位登录者的）这个订单 */
	static Map<String, Object> noOrder(JsonObject request, Store store) {
		return Operations.account(request, store) == null ? notLoggedIn() : Store.result(404, "没有这个订单");
	}
}
