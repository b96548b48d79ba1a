package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * The parent's own information: the info form (PActivityMineInfoUpdate) saves the parent's
 * nickname, sex, age and email (/personinfoupdate, PersonInfoUpdateRequest) onto the parent's row
 * in table "accounts", and the home address (homebean) when one is sent. The login answer then
 * carries that nickname; the person-info query (/personinfoquery, PersonInfoQueryRequest) answers
 * them as PersonInfoBean.
 */
final class ParentOperations {

	private ParentOperations() {
	}

	static void register(StubServer server) {
		server.register("/personinfoupdate", ParentOperations::updateInfo);
		server.register("/personinfoquery", ParentOperations::queryInfo);
	}

	/** 登录者的个人信息：称呼、性别、年龄、邮箱和家庭住址（没存过住址时为空的住址） */
	private static Object queryInfo(JsonObject request, Store store) {
		JsonObject account = Operations.account(request, store);
		if (account == null) {
			return Store.result(403, "未登录");
		}
		JsonObject info = new JsonObject();
		info.addProperty("nickname", Rows.nickname(account));
		Rows.copy(account, info, "sex", "age", "email");
		info.add("homebean", account.has("homebean") ? account.get("homebean").deepCopy() : new JsonObject());
		return Store.ok("infobean", info);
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
