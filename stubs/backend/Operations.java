package backend;

import com.google.gson.JsonObject;

/**
 * The operations the stand-in backend answers, keyed by the request beans' operation codes; each
 * area registers its own.
 */
final class Operations {

	private Operations() {
	}

	static void registerAll(StubServer server) {
		// 开通城市（ClientInfoRequest）
		server.register("1011", (request, store) -> Store.ok("infobeans", store.openCities));
		// 科目和年级（ClientStatusRequest）
		server.register("1012", (request, store) -> Store.ok("infobeans", store.subjects));
		AccountOperations.register(server);
		SettingsOperations.register(server);
		ParentOperations.register(server);
		ParentOrderOperations.register(server);
		OrderOperations.register(server);
		TutorInfoOperations.register(server);
		MyCenterOperations.register(server);
		ChatOperations.register(server);
		DemandOperations.register(server);
		CourseOperations.register(server);
		SearchOperations.register(server);
		// PublishDemandRequest (11003) is both a parent's demand and a tutor's course: the group picks
		server.register("11003", (request, store) -> "person".equals(StubServer.text(request, "group"))
				? DemandOperations.publish(request, store) : CourseOperations.release(request, store));
	}

	/** 请求的用户名和令牌对应的已登录账户，令牌不符时为 null */
	static JsonObject account(JsonObject request, Store store) {
		JsonObject account = store.find("accounts", "username", StubServer.text(request, "username"));
		String token = StubServer.text(request, "token");
		return account != null && token != null && token.equals(StubServer.text(account, "token")) ? account : null;
	}
}
