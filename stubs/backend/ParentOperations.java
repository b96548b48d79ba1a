package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * The parent's own information: the info form (PActivityMineInfoUpdate) saves the parent's
 * nickname, sex, age and email (/personinfoupdate, PersonInfoUpdateRequest) onto the parent's row
 * in table "accounts", and the home address (homebean) when one is sent. The login answer then
 * carries that nickname.
 */
final class ParentOperations {

	private ParentOperations() {
	}

	static void register(StubServer server) {
		server.register("/personinfoupdate", ParentOperations::updateInfo);
	}

	/** 保存家长信息：需登录，称呼不能为空；没给的字段不变 */
	private static Object updateInfo(JsonObject request, Store store) {
		JsonObject account = Operations.account(request, store);
		if (account == null) {
			return Store.result(403, "未登录");
		}
		JsonElement element = request.get("infobean");
		JsonObject info = element != null && element.isJsonObject() ? element.getAsJsonObject() : new JsonObject();
		String nickname = StubServer.text(info, "nickname");
		if (nickname == null || nickname.trim().isEmpty()) {
			return Store.result(400, "请填写我的称呼");
		}
		for (String field : new String[] { "nickname", "sex", "age", "email" }) {
			String value = StubServer.text(info, field);
			if (value != null) {
				account.addProperty(field, value);
			}
		}
		JsonElement home = info.get("homebean");
		if (home != null && home.isJsonObject()) {
			account.add("homebean", home.deepCopy());
		}
		return Store.result(200, null);
	}
}
