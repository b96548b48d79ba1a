package backend;

/**
 * The operations the stand-in backend answers, keyed by the request beans' operation codes.
 */
final class Operations {

	private Operations() {
	}

	static void registerAll(StubServer server) {
		// 开通城市（ClientInfoRequest）
		server.register("1011", (request, store) -> Store.ok("infobeans", store.openCities));
		// 科目和年级（ClientStatusRequest）
		server.register("1012", (request, store) -> Store.ok("infobeans", store.subjects));
	}
}
