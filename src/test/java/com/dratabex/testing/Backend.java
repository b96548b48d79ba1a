package com.dratabex.testing;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import backend.StubServer;

import com.dratabex.edututors.DataCener;
import com.dratabex.eventbus.event.LoginEvent;
import com.dratabex.eventbus.event.ServerConfigEvent;
import com.google.gson.JsonObject;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * Test helpers: the stand-in backend on a free loopback port, with the app's main server setting
 * pointed at it, and waiting on the main looper for the events that background tasks post.
 */
public final class Backend {

	private static StubServer server;

	private Backend() {
	}

	/** Starts the stand-in once and points the app at it; call it in @BeforeClass, before the app is created. */
	public static synchronized StubServer start() {
		if (server == null) {
			try {
				server = new StubServer().start(0);
			} catch (Exception e) {
				throw new IllegalStateException(e);
			}
			System.setProperty("main.server.url", server.getAddress());
		}
		return server;
	}

	/** Asks the server config, as the splash does, so that encrypted requests can be sent. */
	public static void configure() {
		Events<ServerConfigEvent> configs = new Events<ServerConfigEvent>(ServerConfigEvent.class);
		DataCener.getInstance().getNetClient().fetchServerConfig();
		DataCener.getInstance().handleServerConfig(configs.await());
	}

	/** Sends one plain request to the stand-in, as the app's plain transport does. */
	public static String call(JsonObject request) {
		try {
			return server.answer("/", request.toString());
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}

	/** Registers an account through the stand-in's own operations. */
	public static void signUp(String mobile, String password) {
		JsonObject code = new JsonObject();
		code.addProperty("operation", "1004");
		code.addProperty("mobile", mobile);
		call(code);
		JsonObject register = new JsonObject();
		register.addProperty("operation", "1001");
		register.addProperty("username", mobile);
		register.addProperty("password", password);
		register.addProperty("validatecode", server.getStore().find("codes", "mobile", mobile).get("code").getAsString());
		call(register);
	}

	/** Configures, signs up and logs the app in as a tutor; DataCener then holds the token. */
	public static void logIn(String mobile, String password) {
		configure();
		signUp(mobile, password);
		DataCener dataCener = DataCener.getInstance();
		dataCener.setLoginUsername(mobile);
		dataCener.setLoginPassword(password);
		Events<LoginEvent> logins = new Events<LoginEvent>(LoginEvent.class);
		dataCener.login("test", password, null);
		dataCener.handleLogin(logins.await());
	}

	/** Runs the main looper until the condition holds, for at most ten seconds. */
	public static void waitFor(BooleanSupplier condition) {
		long deadline = System.currentTimeMillis() + 10000;
		while (!condition.getAsBoolean()) {
			if (System.currentTimeMillis() > deadline) {
				fail("timed out waiting on the main looper");
			}
			shadowOf(Looper.getMainLooper()).idle();
			try {
				Thread.sleep(5);
			} catch (InterruptedException e) {
				throw new IllegalStateException(e);
			}
		}
	}

	/** Collects the events of one type that EventBus delivers on the main thread. */
	public static final class Events<T> {
		private final Class<T> type;
		public final List<T> received = new ArrayList<T>();

		public Events(Class<T> type) {
			this.type = type;
			EventBus.getDefault().register(this);
		}

		public void onEventMainThread(Object event) {
			if (type.isInstance(event)) {
				received.add(type.cast(event));
			}
		}

		/** Waits for the next event of the type and unregisters. */
		public T await() {
			waitFor(() -> !received.isEmpty());
			EventBus.getDefault().unregister(this);
			return received.get(0);
		}
	}
}
