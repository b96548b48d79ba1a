/*
 * A message travels as a row in "chats": send adds it with arrived false and calls
 * store.notifyAll, while poll waits on the same Store for up to COMET_HOLD_MS, rechecking
 * firstUnconfirmed after each wake-up. Since Object.wait and notifyAll throw
 * IllegalMonitorStateException unless the caller owns the monitor, these handlers must run while
 * holding the Store's lock. poll never marks a row arrived, so the same message comes back until
 * it is confirmed through msgidarray, 40005 or unread, which marks rows as it hands them over. The
 * unconfirmed count behind 40003, 40004 and 10005 is built by unconfirmed, filtered by group when
 * one is given. userList keeps, for each peer, the latest row; on equal createtime the later table
 * row wins because of the >= test. Only the 400xx answers are wrapped in StubServer.Encoded.
 */
package backend;

import static backend.Rows.object;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Chat, on the comet server (whose answers are Base64-encoded, not encrypted): a user sends a message to another user (40001, ChatMessageRequest); the message waits in
 * table "chats" (id, from, to, content, msgtype, createtime, group, arrived) until the receiver's
 * comet link (40006, CometMessageQueryRequest) takes it, as the push message JSON that
 * PushMessageReceiver reads (type 13). The receiver confirms it with 40005 (MessageArriveRequest)
 * or by naming its id in the next comet query; a message not yet confirmed is handed out again.
 * 40000 (MessageUserListRequest) lists the user's conversations, newest first, paged by
 * offset/count; 40002 (UnreadMessagesRequest) hands over the unconfirmed messages from one user;
 * 40003 and 40004 (SystemUnreadMsgRequest, KfUnreadMsgRequest) count the user's unconfirmed
 * messages from the system and from customer service (sent in group "system" or "ggkf"). The
 * tutor's mine tab asks for its counts with 10005 (ViewDealsRequest): unconfirmed messages, those
 * from the system, and the reservations waiting for the tutor's answer (OrderOperations' table
 * "reserves", reservestatus "0").
 * Uploads (MediaUploadRequest, multipart): /uploadimage and /uploadvoice store the file in table
 * "files" (path, key, type, owner, data in Base64), which the server serves back at its path.
 */
final class ChatOperations {

	/** 长连接查询在没有消息时最多等这么久再回答（远小于应用的 15 秒读超时） */
	static final long COMET_HOLD_MS = 3000L;

	private ChatOperations() {
	}

	static void register(StubServer server) {
		// Comet 服务器的操作，回答只编码不加密
		server.register("40000", (request, store) -> new StubServer.Encoded(userList(request, store)));
		server.register("40001", (request, store) -> new StubServer.Encoded(send(request, store)));
		server.register("40002", (request, store) -> new StubServer.Encoded(unread(request, store)));
		server.register("40005", (request, store) -> new StubServer.Encoded(arrive(request, store)));
		server.register("40006", (request, store) -> new StubServer.Encoded(poll(request, store)));
		server.register("40003", (request, store) -> new StubServer.Encoded(unreadCount(request, store, "system")));
		server.register("40004", (request, store) -> new StubServer.Encoded(unreadCount(request, store, "ggkf")));
		server.register("10005", ChatOperations::deals);
		server.register("/uploadimage", (request, store) -> upload(request, store, false, server));
		server.register("/uploadvoice", (request, store) -> upload(request, store, true, server));
	}

	/** 发消息：需登录，对方须是已注册用户，内容不能为空；存下后唤醒等待中的长连接 */
	private static Object send(JsonObject request, Store store) {
		JsonObject account = Operations.account(request, store);
		if (account == null) {
			return Store.result(403, "未登录");
		}
		JsonObject info = object(request, "infobean");
		String to = StubServer.text(info, "uniqueuserid");
		if (to == null || store.find("accounts", "userid", to) == null) {
			return Store.result(404, "对方不存在");
		}
		String content = StubServer.text(info, "content");
		if (content == null || content.trim().isEmpty()) {
			return Store.result(400, "消息内容不能为空");
		}
		String type = StubServer.text(info, "msgtype");
		if (!"0".equals(type) && !"1".equals(type) && !"2".equals(type) && !"3".equals(type)) {
			return Store.result(400, "消息类型错误");
		}
		JsonObject chat = new JsonObject();
		chat.addProperty("id", store.nextId());
		chat.addProperty("from", StubServer.text(account, "userid"));
		chat.addProperty("to", to);
		chat.addProperty("content", content);
		chat.addProperty("msgtype", type);
		chat.addProperty("createtime", number(info, "createtime", System.currentTimeMillis()));
		chat.addProperty("group", StubServer.text(request, "group"));
		chat.addProperty("arrived", false);
		store.table("chats").add(chat);
		store.notifyAll();
		return Store.result(200, null);
	}

	/**
	 * 长连接查询：先确认 msgidarray 里的消息，再交出发给本人、尚未确认的最早一条；
	 * 没有时等到有新消息或 COMET_HOLD_MS 到，仍没有则回答空消息。
	 */
	private static Object poll(JsonObject request, Store store) {
		JsonObject account = Operations.account(request, store);
		if (account == null) {
			return Store.result(403, "未登录");
		}
		String me = StubServer.text(account, "userid");
		JsonElement ids = request.get("msgidarray");
		if (ids != null && ids.isJsonArray()) {
			for (JsonElement id : ids.getAsJsonArray()) {
				confirm(store, me, id.getAsString());
			}
		}
		long deadline = System.currentTimeMillis() + COMET_HOLD_MS;
		JsonObject chat = firstUnconfirmed(store, me);
		while (chat == null && System.currentTimeMillis() < deadline) {
			try {
				store.wait(Math.max(1L, deadline - System.currentTimeMillis()));
			} catch (InterruptedException e) {
				Thread.currentThread().interrupt();
				break;
			}
			chat = firstUnconfirmed(store, me);
		}
		Map<String, Object> answer = Store.result(200, null);
		if (chat != null) {
			JsonObject sender = store.find("accounts", "userid", StubServer.text(chat, "from"));
			answer.put("id", chat.get("id").getAsLong());
			answer.put("fromuser", StubServer.text(chat, "from"));
			answer.put("touser", me);
			answer.put("fromgroup", StubServer.text(chat, "group"));
			answer.put("timestamp", String.valueOf(chat.get("createtime").getAsLong()));
			answer.put("content", pushMessage(chat, sender).toString());
		}
		return answer;
	}

	/** 消息送达：把发给本人的这条消息记为已确认 */
	private static Object arrive(JsonObject request, Store store) {
		JsonObject account = Operations.account(request, store);
		if (account == null) {
			return Store.result(403, "未登录");
		}
		if (!confirm(store, StubServer.text(account, "userid"), StubServer.text(request, "msgid"))) {
			return Store.result(404, "消息不存在");
		}
		return Store.result(200, null);
	}

	/** 某人发给本人、尚未确认的消息（最近消息的格式），交出后记为已确认 */
	private static Object unread(JsonObject request, Store store) {
		JsonObject account = Operations.account(request, store);
		if (account == null) {
			return Store.result(403, "未登录");
		}
		String me = StubServer.text(account, "userid");
		String from = StubServer.text(request, "from_uniqueuserid");
		List<JsonObject> messages = new ArrayList<JsonObject>();
		for (JsonObject chat : store.table("chats")) {
			if (me.equals(StubServer.text(chat, "to")) && !chat.get("arrived").getAsBoolean()
					&& (from == null || from.equals(StubServer.text(chat, "from")))) {
				chat.addProperty("arrived", true);
				messages.add(lastMessage(chat));
			}
		}
		return Store.ok("infobeans", messages);
	}

	/** 系统或客服发给本人、尚未确认的消息条数 */
	private static Object unreadCount(JsonObject request, Store store, String group) {
		JsonObject account = Operations.account(request, store);
		if (account == null) {
			return Store.result(403, "未登录");
		}
		return Store.ok("unreadmsgcount", unconfirmed(store, StubServer.text(account, "userid"), group));
	}

	/** 导师“我的”页的计数：未确认的消息、其中系统消息、待答复的预订 */
	private static Object deals(JsonObject request, Store store) {
		JsonObject account = Operations.account(request, store);
		if (account == null) {
			return Store.result(403, "未登录");
		}
		String me = StubServer.text(account, "userid");
		JsonObject deals = new JsonObject();
		deals.addProperty("unreadchatmsgcount", unconfirmed(store, me, null));
		deals.addProperty("unreadmsgcount", unconfirmed(store, me, "system"));
		deals.addProperty("order_msg_count", store.rows("reserves",
				row -> me.equals(StubServer.text(row, "tutorid")) && "0".equals(StubServer.text(row, "reservestatus"))).size());
		return Store.ok("infobean", deals);
	}

	/** 发给 me、尚未确认的消息条数；group 非空时只数这一组发来的 */
	private static long unconfirmed(Store store, String me, String group) {
		return store.rows("chats", chat -> me.equals(StubServer.text(chat, "to")) && !chat.get("arrived").getAsBoolean()
				&& (group == null || group.equals(StubServer.text(chat, "group")))).size();
	}

	/**
	 * 会话列表：与本人有往来的每个用户一行（资料、最后一条消息、对方发来未确认的条数），
	 * 按最后一条消息的时间新的在前，从 offset 起取 count 条。
	 */
	private static Object userList(JsonObject request, Store store) {
		JsonObject account = Operations.account(request, store);
		if (account == null) {
			return Store.result(403, "未登录");
		}
		String me = StubServer.text(account, "userid");
		Map<String, JsonObject> last = new LinkedHashMap<String, JsonObject>();
		Map<String, Long> unread = new LinkedHashMap<String, Long>();
		for (JsonObject chat : store.table("chats")) {
			String from = StubServer.text(chat, "from");
			String to = StubServer.text(chat, "to");
			String peer = me.equals(from) ? to : me.equals(to) ? from : null;
			if (peer == null) {
				continue;
			}
			JsonObject previous = last.get(peer);
			if (previous == null || chat.get("createtime").getAsLong() >= previous.get("createtime").getAsLong()) {
				last.put(peer, chat);
			}
			long count = unread.containsKey(peer) ? unread.get(peer) : 0L;
			if (me.equals(to) && !chat.get("arrived").getAsBoolean()) {
				count++;
			}
			unread.put(peer, count);
		}
		List<String> peers = new ArrayList<String>(last.keySet());
		peers.sort((a, b) -> Long.compare(last.get(b).get("createtime").getAsLong(),
				last.get(a).get("createtime").getAsLong()));
		long offset = number(request, "offset", 0);
		long count = number(request, "count", 10);
		JsonArray users = new JsonArray();
		for (int i = (int) Math.max(0, offset); i < peers.size() && i < offset + count; i++) {
			String peer = peers.get(i);
			JsonObject peerAccount = store.find("accounts", "userid", peer);
			JsonObject user = new JsonObject();
			user.addProperty("uniqueuserid", peer);
			user.addProperty("nickname", nickname(peerAccount));
			user.addProperty("smallhead", peerAccount == null ? null : StubServer.text(peerAccount, "smallhead"));
			user.addProperty("group", "person");
			user.addProperty("createtime", last.get(peer).get("createtime").getAsLong());
			user.addProperty("unreadchatmsgcount", unread.get(peer));
			user.add("commentmsg", lastMessage(last.get(peer)));
			users.add(user);
		}
		return Store.ok("infobeans", users);
	}

	/**
	 * 上传图片或语音：需登录；文件存入表 files，以 /<key> 送回。图片回答服务器上的文件名
	 * （smallhead），语音回答 infobean {success, msg, voiceurl, absoluteurl}。
	 */
	private static Object upload(JsonObject request, Store store, boolean voice, StubServer server) {
		JsonObject account = Operations.account(request, store);
		if (account == null) {
			return Store.result(403, "未登录");
		}
		JsonObject file = object(request, voice ? "uploadvoice" : "uploadimage");
		if (StubServer.text(file, "data") == null || file.get("size").getAsLong() == 0) {
			return Store.result(400, "文件为空");
		}
		String key = store.nextId() + (voice ? ".amr" : ".jpg");
		JsonObject row = new JsonObject();
		row.addProperty("path", "/" + key);
		row.addProperty("key", key);
		row.addProperty("type", voice ? "audio/amr" : "image/jpeg");
		row.addProperty("owner", StubServer.text(account, "userid"));
		row.addProperty("length", StubServer.text(request, "length"));
		row.addProperty("data", StubServer.text(file, "data"));
		store.table("files").add(row);
		if (!voice) {
			return Store.ok("smallhead", key);
		}
		JsonObject info = new JsonObject();
		info.addProperty("success", true);
		info.addProperty("msg", "");
		info.addProperty("voiceurl", key);
		info.addProperty("absoluteurl", "http://" + server.getAddress() + "/" + key);
		return Store.ok("infobean", info);
	}

	/** 推送消息（PushMessageReceiver 读的格式，type 13 为聊天消息） */
	private static JsonObject pushMessage(JsonObject chat, JsonObject sender) {
		JsonObject info = new JsonObject();
		info.addProperty("nickname", nickname(sender));
		String smallhead = sender == null ? null : StubServer.text(sender, "smallhead");
		info.addProperty("smallhead", smallhead == null ? "" : smallhead);
		info.addProperty("uniqueuserid", StubServer.text(chat, "from"));
		info.addProperty("content", StubServer.text(chat, "content"));
		String group = StubServer.text(chat, "group");
		info.addProperty("group", group == null ? "" : group);
		info.addProperty("msgtype", StubServer.text(chat, "msgtype"));
		info.addProperty("createtime", chat.get("createtime").getAsLong());
		info.addProperty("msgid", chat.get("id").getAsLong());
		JsonObject message = new JsonObject();
		message.addProperty("type", "13");
		message.addProperty("title", nickname(sender));
		message.add("infobean", info);
		return message;
	}

	/** 最近消息（MsgLastBean）：uniqueuserid 是发送者 */
	private static JsonObject lastMessage(JsonObject chat) {
		JsonObject bean = new JsonObject();
		bean.addProperty("content", StubServer.text(chat, "content"));
		bean.addProperty("uniqueuserid", StubServer.text(chat, "from"));
		bean.addProperty("msgtype", StubServer.text(chat, "msgtype"));
		bean.addProperty("msgid", chat.get("id").getAsLong());
		bean.addProperty("createtime", chat.get("createtime").getAsLong());
		return bean;
	}

	/** 发给 me 的消息 id 记为已确认；没有这条时为 false */
	private static boolean confirm(Store store, String me, String id) {
		JsonObject chat = store.find("chats", "id", id);
		if (chat == null || !me.equals(StubServer.text(chat, "to"))) {
			return false;
		}
		chat.addProperty("arrived", true);
		return true;
	}

	/** 发给 me、尚未确认的最早一条 */
	private static JsonObject firstUnconfirmed(Store store, String me) {
		for (JsonObject chat : store.table("chats")) {
			if (me.equals(StubServer.text(chat, "to")) && !chat.get("arrived").getAsBoolean()) {
				return chat;
			}
		}
		return null;
	}

	private static String nickname(JsonObject account) {
		if (account == null) {
			return "";
		}
		String nickname = StubServer.text(account, "nickname");
		return nickname != null ? nickname : StubServer.text(account, "username");
	}

	private static long number(JsonObject object, String name, long otherwise) {
		JsonElement element = object.get(name);
		return element == null || element.isJsonNull() ? otherwise : element.getAsLong();
	}
}
