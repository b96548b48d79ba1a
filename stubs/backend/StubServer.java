package backend;

import com.dratabex.common.httpconnection.CryptUtil;
import com.dratabex.common.httpconnection.RSACryptUtil;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;

/**
 * Stand-in for the app's backend (API server), which can't be had here: a JDK HTTP server on
 * loopback speaking the app's own wire format.
 * <p>
 * A request is a JSON POST. Requests sent through ApiHttpClient come in the CommenReqBean envelope
 * (datamode "1", data encrypted by CryptUtil under a session key, decryptkey = that key wrapped
 * with the RSA public key, keyvernum); they are answered in the same envelope, the session key
 * wrapped with the private key. Plain requests (DefaultHttpRequestExecutor) are answered in plain
 * JSON; uploads (multipart) are read into a request object of their parts. The request bean's
 * operation code, or else the request path (or the folder of a path that carries a parameter, such
 * as /data/cityinfo/&lt;cityid&gt;.html, the path handed to the handler as "path"), picks the
 * handler; every handler works on the in-memory {@link Store}. Files that operations put in table
 * "files" (path, type, data in Base64) are served back at their path, and as their thumbnail at
 * their path followed by "small" (the picture itself: the stand-in scales nothing); operations
 * that answer as the comet server does ({@link Encoded}) are answered in an envelope whose data is
 * only Base64-encoded. The server config (path /config) carries the addresses of this server and its
 * public key, encrypted the way ServerConfigResp decrypts it.
 */
public final class StubServer {

	/** 一个业务操作：读请求 JSON，返回响应对象（由 Gson 序列化） */
	public interface Operation {
		Object handle(JsonObject request, Store store);
	}

	private static final Gson GSON = new Gson();
	private static final String KEY_VERSION = "1";

	private final Store store = new Store();
	private final Map<String, Operation> operations = new HashMap<String, Operation>();
	private final String publicKey;
	private final String privateKey;
	private HttpServer server;

	public StubServer() throws GeneralSecurityException {
		KeyPair pair = RSACryptUtil.generateKeyPair();
		publicKey = RSACryptUtil.encodeKey(pair.getPublic());
		privateKey = RSACryptUtil.encodeKey(pair.getPrivate());
		Operations.registerAll(this);
	}

	/** 注册一个操作码（或以 / 开头的路径）的处理 */
	public void register(String operationOrPath, Operation operation) {
		operations.put(operationOrPath, operation);
	}

	public Store getStore() {
		return store;
	}

	/** 在回环地址上启动；port 为 0 时取一个空闲端口 */
	public StubServer start(int port) throws IOException {
		server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		server.createContext("/", this::serve);
		server.setExecutor(Executors.newCachedThreadPool());
		server.start();
		return this;
	}

	public void stop() {
		if (server != null) {
			server.stop(0);
		}
	}

	/** host:port，即应用的主服务器地址设置应指向的值 */
	public String getAddress() {
		return server.getAddress().getAddress().getHostAddress() + ":" + server.getAddress().getPort();
	}

	private void serve(HttpExchange exchange) throws IOException {
		byte[] body = readAll(exchange.getRequestBody());
		// 每个连接只答一次：客户端不会在连接池里留下服务端已关掉的连接
		exchange.getResponseHeaders().set("Connection", "close");
		String type = exchange.getRequestHeaders().getFirst("Content-Type");
		String path = exchange.getRequestURI().getPath();
		JsonObject file;
		synchronized (store) {
			file = store.find("files", "path", path);
			if (file == null && path.endsWith("small")) {
				file = store.find("files", "path", path.substring(0, path.length() - "small".length()));
			}
		}
		if (file != null) {
			// 上传过的文件（表 files：path, type, data 为 Base64）在其路径上原样送回
			byte[] data = java.util.Base64.getDecoder().decode(text(file, "data"));
			exchange.getResponseHeaders().set("Content-Type", text(file, "type"));
			exchange.sendResponseHeaders(200, data.length);
			OutputStream out = exchange.getResponseBody();
			out.write(data);
			out.close();
			return;
		}
		byte[] answer;
		int status = 200;
		try {
			// 上传（multipart）的各部分读成请求 JSON，其余按 JSON 请求处理
			answer = (Multipart.isMultipart(type) ? GSON.toJson(dispatch(path, Multipart.parse(body, type)))
					: answer(path, new String(body, StandardCharsets.UTF_8))).getBytes(StandardCharsets.UTF_8);
		} catch (Exception e) {
			status = 500;
			answer = String.valueOf(e).getBytes(StandardCharsets.UTF_8);
		}
		exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
		exchange.sendResponseHeaders(status, answer.length);
		OutputStream out = exchange.getResponseBody();
		out.write(answer);
		out.close();
	}

	/** 解开请求、分派、按请求的方式包装响应 */
	public String answer(String path, String body) throws GeneralSecurityException {
		if ("/config".equals(path)) {
			return GSON.toJson(serverConfig());
		}
		JsonElement parsed = body.isEmpty() ? new JsonObject() : JsonParser.parseString(body);
		JsonObject request = parsed.isJsonObject() ? parsed.getAsJsonObject() : new JsonObject();
		boolean encrypted = "1".equals(text(request, "datamode")) && request.has("decryptkey");
		if (encrypted) {
			byte[] key = RSACryptUtil.decryptWithPrivateKey(CryptUtil.decode(text(request, "decryptkey")), privateKey);
			byte[] data = CryptUtil.decrypt(CryptUtil.decode(text(request, "data")), key);
			request = JsonParser.parseString(new String(data, StandardCharsets.UTF_8)).getAsJsonObject();
		}
		Object result = dispatch(path, request);
		if (result instanceof Encoded) {
			// Comet 服务器的回答：外层报文里的 data 只做 Base64 编码（应用以 ObjectResponseHandler 读）
			String json = GSON.toJson(((Encoded) result).answer);
			if (!encrypted) {
				return json;
			}
			JsonObject envelope = new JsonObject();
			envelope.addProperty("datamode", "0");
			envelope.addProperty("data", CryptUtil.encode(json.getBytes(StandardCharsets.UTF_8)));
			return envelope.toString();
		}
		String json = GSON.toJson(result);
		return encrypted ? envelope(json) : json;
	}

	/** 操作的回答只编码不加密（Comet 服务器的回答方式） */
	public static final class Encoded {
		final Object answer;

		public Encoded(Object answer) {
			this.answer = answer;
		}
	}

	private Object dispatch(String path, JsonObject request) {
		Operation operation = operations.get(text(request, "operation"));
		if (operation == null) {
			operation = operations.get(path);
		}
		if (operation == null && path.lastIndexOf('/') > 0) {
			// 路径里带参数的（如 /data/cityinfo/<cityid>.html）按其目录注册，处理时从 path 取参数
			operation = operations.get(path.substring(0, path.lastIndexOf('/') + 1));
			request.addProperty("path", path);
		}
		if (operation == null) {
			return Store.result(404, "unknown operation " + text(request, "operation") + " at " + path);
		}
		synchronized (store) {
			return operation.handle(request, store);
		}
	}

	private String envelope(String json) throws GeneralSecurityException {
		String key = CryptUtil.generateKey();
		JsonObject envelope = new JsonObject();
		envelope.addProperty("datamode", "1");
		envelope.addProperty("data", CryptUtil.encode(CryptUtil.encrypt(json.getBytes(StandardCharsets.UTF_8),
				key.getBytes(StandardCharsets.UTF_8))));
		envelope.addProperty("decryptkey", CryptUtil.encode(RSACryptUtil.encryptWithPrivateKey(
				key.getBytes(StandardCharsets.UTF_8), privateKey)));
		envelope.addProperty("keyvernum", KEY_VERSION);
		return envelope.toString();
	}

	private Map<String, Object> serverConfig() throws GeneralSecurityException {
		Map<String, Object> config = new HashMap<String, Object>();
		String address = getAddress();
		config.put("mainservurl", address);
		config.put("cometservurl", address);
		config.put("imageservurl", address);
		config.put("publickey", CryptUtil.encrypt(publicKey));
		config.put("keyvernum", KEY_VERSION);
		config.put("upgradelevel", store.upgradeLevel);
		config.put("upgradecontent", store.upgradeContent);
		config.put("latestversionurl", "http://" + address + "/download/app.apk");
		config.put("open_city_last_updatever", store.openCityVersion);
		config.put("subject_last_updatever", store.subjectVersion);
		return config;
	}

	static String text(JsonObject object, String name) {
		JsonElement element = object.get(name);
		return element == null || element.isJsonNull() ? null : element.getAsString();
	}

	private static byte[] readAll(InputStream in) throws IOException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] buffer = new byte[8192];
		for (int n; (n = in.read(buffer)) > 0;) {
			out.write(buffer, 0, n);
		}
		return out.toByteArray();
	}

	/** 单独启动：端口取系统属性 stub.port，默认 8080（应用的主服务器地址设置的默认值） */
	public static void main(String[] args) throws Exception {
		int port = Integer.getInteger("stub.port", 8080);
		StubServer server = new StubServer().start(port);
		System.out.println("stand-in server listening on " + server.getAddress());
	}
}
