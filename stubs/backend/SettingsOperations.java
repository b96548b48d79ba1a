package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Random;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * The settings pages and the rest: a user's feedback (1008), the tutor's appraisal of a course
 * (15004), and the update package at the path of the server config's latestversionurl
 * (/download/app.apk, in table "files"). Logging out (1003) is AccountOperations'.
 * <p>
 * Table "feedbacks": feedbackid, username, content, createtime. The appraisal goes into
 * ParentOrderOperations' "order_evaluations" (evaluationid, ordersnumber, score, content, group
 * "tutor", username) and marks the order is_tutor_evaluation "1", which the course detail shows.
 */
final class SettingsOperations {

	/** 升级包清单里的包名 */
	private static final String PACKAGE = "com.dratabex.edututors";

	private SettingsOperations() {
	}

	static void register(StubServer server) {
		server.register("1008", SettingsOperations::feedback);
		server.register("15004", SettingsOperations::appraise);
		server.getStore().table("files").add(apk());
	}

	/** 意见反馈：要登录，内容不能为空 */
	private static Object feedback(JsonObject request, Store store) {
		JsonObject account = Operations.account(request, store);
		if (account == null) {
			return Store.result(403, "未登录");
		}
		String content = StubServer.text(request, "content");
		if (content == null || content.trim().isEmpty()) {
			return Store.result(400, "内容不能为空");
		}
		JsonObject feedback = new JsonObject();
		feedback.addProperty("feedbackid", store.nextId());
		feedback.addProperty("username", StubServer.text(account, "username"));
		feedback.addProperty("content", content);
		feedback.addProperty("createtime", System.currentTimeMillis());
		store.table("feedbacks").add(feedback);
		return Store.result(200, null);
	}

	/** 老师评价课程（学生）：自己的订单，每单一次，内容不能为空 */
	private static Object appraise(JsonObject request, Store store) {
		JsonObject tutor = Operations.account(request, store);
		if (tutor == null) {
			return Store.result(403, "未登录");
		}
		JsonElement element = request.get("infobean");
		JsonObject info = element != null && element.isJsonObject() ? element.getAsJsonObject() : new JsonObject();
		JsonObject order = store.find("orders", "ordersnumber", StubServer.text(info, "out_trade_no"));
		String tutorId = StubServer.text(tutor, "userid");
		if (order == null || tutorId == null || !order.has("tutorid")
				|| order.get("tutorid").getAsLong() != Long.parseLong(tutorId)) {
			return Store.result(404, "没有这个课程");
		}
		if ("1".equals(StubServer.text(order, "is_tutor_evaluation"))) {
			return Store.result(400, "已评价");
		}
		String content = StubServer.text(info, "content");
		if (content == null || content.trim().isEmpty()) {
			return Store.result(400, "内容不能为空");
		}
		JsonObject evaluation = new JsonObject();
		evaluation.addProperty("evaluationid", store.nextId());
		evaluation.addProperty("ordersnumber", StubServer.text(order, "ordersnumber"));
		evaluation.addProperty("score", StubServer.text(info, "praise_degree"));
		evaluation.addProperty("content", content);
		evaluation.addProperty("group", "tutor");
		evaluation.addProperty("username", StubServer.text(tutor, "username"));
		store.table("order_evaluations").add(evaluation);
		order.addProperty("is_tutor_evaluation", "1");
		return Store.result(200, null);
	}

	/**
	 * 升级包（服务器配置 latestversionurl 的路径）：一个 zip（apk 的格式），内有写明包名的清单和
	 * 64 KB 数据，让下载分多次读完、进度逐步走到 100。放在表 files 里，由服务器在其路径上送回。
	 */
	private static JsonObject apk() {
		// In this stub the update package is generated on the spot rather than built from the app:
		// it is a zip holding a plain-text XML manifest that only names the package, plus a
		// classes.dex of 64 KB of random bytes seeded from the package name, so the bytes are the
		// same on every run. A real Android APK carries a compiled binary manifest and real code,
		// so this file downloads but cannot be installed.
		byte[] payload = new byte[64 * 1024];
		new Random(PACKAGE.hashCode()).nextBytes(payload);
		String manifest = "<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<manifest package=\"" + PACKAGE + "\" />\n";
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		try {
			ZipOutputStream zip = new ZipOutputStream(bytes);
			zip.putNextEntry(new ZipEntry("AndroidManifest.xml"));
			zip.write(manifest.getBytes(StandardCharsets.UTF_8));
			zip.closeEntry();
			zip.putNextEntry(new ZipEntry("classes.dex"));
			zip.write(payload);
			zip.closeEntry();
			zip.close();
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
		JsonObject file = new JsonObject();
		file.addProperty("path", "/download/app.apk");
		file.addProperty("type", "application/vnd.android.package-archive");
		file.addProperty("data", Base64.getEncoder().encodeToString(bytes.toByteArray()));
		return file;
	}
}
