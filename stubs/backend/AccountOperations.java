/*
 * Each handler is bound to an operation code in register and works on the shared Store, answering
 * with a Store.result or Store.ok map. Registration and password reset both pass through
 * codeMatches, which compares against the last six-digit, zero-padded code sendCode stored for
 * that mobile, so sendCode must come first; a repeated send overwrites the code, and registration
 * treats the username as the mobile. Login writes a new random hex token onto the account row and
 * logout removes it.
 */
package backend;

import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.Map;

/**
 * Accounts: the verification code, registration, login (which issues a token and answers the
 * profile stored on the account), logout and the password reset. Table "accounts" holds username,
 * password, userid, recommender and token, and the profile the other areas save on it;
 * table "codes" the last code sent to each mobile (no SMS leaves this machine: tests read it from
 * the store).
 */
final class AccountOperations {

	private static final SecureRandom RANDOM = new SecureRandom();
	/** 注册和重置密码的界面认得的返回码：验证码错误、手机号已注册 */
	private static final int WRONG_CODE = 1300;
	private static final int ALREADY_REGISTERED = 800;

	private AccountOperations() {
	}

	static void register(StubServer server) {
		server.register("1004", AccountOperations::sendCode);
		server.register("1001", AccountOperations::registerAccount);
		server.register("1000", AccountOperations::login);
		server.register("1003", AccountOperations::logout);
		server.register("1006", AccountOperations::resetPassword);
	}

	/** 发验证码：每个手机号记最近一个 */
	private static Object sendCode(JsonObject request, Store store) {
		String mobile = StubServer.text(request, "mobile");
		if (mobile == null || mobile.isEmpty()) {
			return Store.result(400, "手机号不能为空");
		}
		JsonObject code = store.find("codes", "mobile", mobile);
		if (code == null) {
			code = new JsonObject();
			code.addProperty("mobile", mobile);
			store.table("codes").add(code);
		}
		code.addProperty("code", String.format("%06d", RANDOM.nextInt(1000000)));
		return Store.result(200, null);
	}

	private static boolean codeMatches(Store store, String mobile, String code) {
		JsonObject sent = store.find("codes", "mobile", mobile);
		return sent != null && code != null && code.equals(StubServer.text(sent, "code"));
	}

	private static Object registerAccount(JsonObject request, Store store) {
		String username = StubServer.text(request, "username");
		if (!codeMatches(store, username, StubServer.text(request, "validatecode"))) {
			return Store.result(WRONG_CODE, "验证码错误");
		}
		if (store.find("accounts", "username", username) != null) {
			return Store.result(ALREADY_REGISTERED, "该手机号已注册");
		}
		JsonObject account = new JsonObject();
		account.addProperty("username", username);
		account.addProperty("password", StubServer.text(request, "password"));
		account.addProperty("userid", String.valueOf(store.nextId()));
		account.addProperty("group", StubServer.text(request, "group"));
		// 注册请求的 userid 是选填的推荐人编号
		account.addProperty("recommender", StubServer.text(request, "userid"));
		store.table("accounts").add(account);
		return Store.result(200, null);
	}

	private static Object login(JsonObject request, Store store) {
		JsonObject account = store.find("accounts", "username", StubServer.text(request, "username"));
		if (account == null || !StubServer.text(account, "password").equals(StubServer.text(request, "password"))) {
			return Store.result(403, "用户名或密码错误");
		}
		String token = Long.toHexString(RANDOM.nextLong());
		account.addProperty("token", token);
		Map<String, Object> result = Store.ok("token", token);
		result.put("uniqueuserid", StubServer.text(account, "userid"));
		result.put("last_login_time", System.currentTimeMillis());
		JsonObject info = new JsonObject();
		info.addProperty("userid", StubServer.text(account, "userid"));
		// 称呼：账户设过的（家长信息、导师资料），否则为手机号
		String nickname = StubServer.text(account, "nickname");
		info.addProperty("nickname", nickname != null && !nickname.isEmpty() ? nickname : StubServer.text(account, "username"));
		// 认证状态：账户上记的（TutorInfoOperations），没有提交过时为 "0"
		String authentication = StubServer.text(account, "idcard_authentication");
		info.addProperty("idcard_authentication", authentication != null ? authentication : "0");
		// 账户上存的资料（导师信息、认证资料、家长信息）中应用从登录答复里读的，存过的才给
		Rows.copy(account, info, "smallhead", "bgpicture", "brief", "hometown", "address", "longitude", "latitude",
				"teach_age", "byscience", "sex", "age", "current_identity", "cultural_level_authentication",
				"teacher_certif_authentication", "specialty_certif_authentication", "relevant_certif_authentication");
		result.put("infobean", info);
		return result;
	}

	private static Object logout(JsonObject request, Store store) {
		JsonObject account = Operations.account(request, store);
		if (account == null) {
			return Store.result(403, "未登录");
		}
		account.remove("token");
		return Store.result(200, null);
	}

	private static Object resetPassword(JsonObject request, Store store) {
		String username = StubServer.text(request, "username");
		JsonObject account = store.find("accounts", "username", username);
		if (account == null) {
			return Store.result(404, "该手机号未注册");
		}
		if (!codeMatches(store, username, StubServer.text(request, "validatecode"))) {
			return Store.result(WRONG_CODE, "验证码错误");
		}
		account.addProperty("password", StubServer.text(request, "password"));
		return Store.result(200, null);
	}
}
