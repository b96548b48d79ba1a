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

	/**
	 * Starts a fresh stand-in, with an empty store, and points the app at it; call it in
	 * {@code @BeforeClass}, before the app is created, so that each test class has its own.
	 */
	public static synchronized StubServer start() {
		unregisterLeftovers();
		// the side an earlier class chose stays in a static field: a class starts on the tutor side, as a fresh install does
		com.dratabex.common.AppConfig.setParents(false);
		forgetEarlierApplications();
		if (server != null) {
			server.stop();
		}
		try {
			server = new StubServer().start(0);
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
		System.setProperty("main.server.url", server.getAddress());
		return server;
	}

	/**
	 * The default bus outlives the application that Robolectric makes for each test, and screens an
	 * earlier test class left open stay registered on it: they would answer this class's events, and
	 * some change an event (ReleaseFragment rewrites a CourseListEvent's offset) before the screen
	 * under test reads it. Unregisters them all.
	 */
	private static void unregisterLeftovers() {
		try {
			java.lang.reflect.Field instance = EventBus.class.getDeclaredField("defaultInstance");
			instance.setAccessible(true);
			EventBus bus = (EventBus) instance.get(null);
			if (bus == null) {
				return;
			}
			java.lang.reflect.Field subscribers = EventBus.class.getDeclaredField("typesBySubscriber");
			subscribers.setAccessible(true);
			for (Object subscriber : new ArrayList<Object>(((java.util.Map<?, ?>) subscribers.get(bus)).keySet())) {
				bus.unregister(subscriber);
			}
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}

	/**
	 * Robolectric gives each test a new application (a new process on a device) but keeps static
	 * fields: the chat singletons would keep the context and side of the class that made them, the
	 * database helper they share its chats, and the push manager its pending push.
	 */
	private static void forgetEarlierApplications() {
		try {
			for (Class<?> type : new Class<?>[] { com.dratabex.database.chat.ChatMessageDao.class,
					com.dratabex.database.chat.ChatUsersDao.class, com.dratabex.database.chat.ChatUsersDao2.class,
					com.dratabex.database.chat.LastMessageDao.class, com.dratabex.common.chat.ChatUserManager.class,
					com.dratabex.chat.ChatDataDao.class }) {
				java.lang.reflect.Field instance = type.getDeclaredField("instance");
				instance.setAccessible(true);
				instance.set(null, null);
			}
			// a push the class tapped but never opened the chat for would switch the next main screen's tab
			com.dratabex.common.PushServiceManager.pushType = -1;
			com.dratabex.common.PushServiceManager.status = -1;
			com.dratabex.common.PushServiceManager.pendingPush = false;
			// the helper stays (the DAOs give it back when collected), its chat tables are emptied
			java.lang.reflect.Field helperField = com.j256.ormlite.android.apptools.OpenHelperManager.class
					.getDeclaredField("helper");
			helperField.setAccessible(true);
			com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper helper =
					(com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper) helperField.get(null);
			if (helper != null && helper.isOpen()) {
				for (Class<?> table : new Class<?>[] { com.dratabex.database.chat.MessageSerializableBean.class,
						com.dratabex.database.chat.ChatUsersBean.class, com.dratabex.database.chat.MsgLastBean.class }) {
					com.j256.ormlite.table.TableUtils.clearTable(helper.getConnectionSource(), table);
				}
			}
		} catch (ReflectiveOperationException | java.sql.SQLException e) {
			throw new IllegalStateException(e);
		}
	}

	/** The stand-in that start() started last. */
	public static StubServer server() {
		return server;
	}

	/** Asks the server config, as the splash does, so that encrypted requests can be sent. */
	public static void configure() {
		Events<ServerConfigEvent> configs = new Events<ServerConfigEvent>(ServerConfigEvent.class);
		DataCener.getInstance().getNetClient().fetchServerConfig();
		DataCener.getInstance().handleServerConfig(configs.await());
	}

	/**
	 * Runs the splash, online, until it moves on: as at a first start it fetches the server config
	 * and stores the open cities (dictionary type 1001) and subjects and grades (60, 80) locally.
	 */
	public static void syncDictionaries() {
		android.content.Context app = org.robolectric.RuntimeEnvironment.getApplication();
		shadowOf((android.net.ConnectivityManager) app.getSystemService(android.content.Context.CONNECTIVITY_SERVICE))
				.setBackgroundDataSetting(true);
		org.robolectric.android.controller.ActivityController<?> controller = org.robolectric.Robolectric
				.buildActivity(com.dratabex.activity.start.ActivitySplash.class).setup();
		android.app.Activity splash = controller.get();
		waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null);
		// closed, so that later events start nothing more; the screens it started are forgotten
		controller.pause().stop().destroy();
		shadowOf(Looper.getMainLooper()).idle();
		while (shadowOf(splash).getNextStartedActivity() != null) {
		}
	}

	/** Sends one plain request to the stand-in, as the app's plain transport does. */
	public static String call(JsonObject request) {
		try {
			return server.answer("/", request.toString());
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}

	/** Sends one plain request to the stand-in at a path, as the app's path-addressed requests do. */
	public static String call(String path, JsonObject request) {
		try {
			return server.answer(path, request.toString());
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

	/** Logs an account in on the stand-in (not the app) through its own operation; returns the token. */
	public static String token(String mobile, String password) {
		JsonObject login = new JsonObject();
		login.addProperty("operation", "1000");
		login.addProperty("username", mobile);
		login.addProperty("password", password);
		return com.google.gson.JsonParser.parseString(call(login)).getAsJsonObject().get("token").getAsString();
	}

	/** A request signed as the account: its username and token. */
	public static JsonObject as(String username, String token) {
		JsonObject request = new JsonObject();
		request.addProperty("username", username);
		request.addProperty("token", token);
		return request;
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
		releaseMainPoster();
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

	/**
	 * EventBus hands main-thread events over through one looper message and marks itself busy until
	 * that message runs. Robolectric empties the main looper between tests, so a message pending
	 * when a test ends is lost and the default bus (one per run) would stay busy and deliver no
	 * main-thread event again. Re-arms it when it is busy with no message queued.
	 */
	private static void releaseMainPoster() {
		try {
			java.lang.reflect.Field posterField = EventBus.class.getDeclaredField("mainThreadPoster");
			posterField.setAccessible(true);
			android.os.Handler poster = (android.os.Handler) posterField.get(EventBus.getDefault());
			java.lang.reflect.Field active = poster.getClass().getDeclaredField("handlerActive");
			active.setAccessible(true);
			synchronized (poster) {
				if (active.getBoolean(poster) && !poster.hasMessages(0)) {
					poster.sendMessage(poster.obtainMessage());
				}
			}
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}

	/** The message of the latest dialog (MyDialog, MyBigDialog) while it shows, else null. */
	public static String dialogText() {
		android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
		android.widget.TextView text = dialog == null || !dialog.isShowing() ? null
				: (android.widget.TextView) dialog.findViewById(com.hzganggangedu.student.R.id.dialog_contact_text);
		return text == null ? null : text.getText().toString();
	}

	/** Clicks the first view under root (e.g. a dialog's decor view) whose text is the given text. */
	public static void clickText(android.view.View root, String text) {
		android.view.View view = withText(root, text);
		if (view == null) {
			fail("no view shows " + text);
		}
		view.performClick();
	}

	/** Types text into the screen's edit field with the given id. */
	public static void type(android.app.Activity screen, int id, String text) {
		((android.widget.EditText) screen.findViewById(id)).setText(text);
	}

	/**
	 * Types the phone into the screen's phone field and asks for an SMS code (the button); once
	 * the screen says it is sent, returns the code the stand-in issued for the phone.
	 */
	public static String requestCode(android.app.Activity screen, int phoneField, int button, String phone) {
		type(screen, phoneField, phone);
		int toasts = org.robolectric.shadows.ShadowToast.shownToastCount();
		screen.findViewById(button).performClick();
		waitFor(() -> org.robolectric.shadows.ShadowToast.shownToastCount() > toasts);
		org.junit.Assert.assertEquals("已发送，请查收", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
		return server.getStore().find("codes", "mobile", phone).get("code").getAsString();
	}

	private static android.view.View withText(android.view.View view, String text) {
		if (view instanceof android.widget.TextView && text.equals(((android.widget.TextView) view).getText().toString())) {
			return view;
		}
		if (view instanceof android.view.ViewGroup) {
			android.view.ViewGroup group = (android.view.ViewGroup) view;
			for (int i = 0; i < group.getChildCount(); i++) {
				android.view.View found = withText(group.getChildAt(i), text);
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}

	/**
	 * Delivers a broadcast to the receivers that the manifest declares for it, as the system does
	 * (Robolectric delivers only to receivers registered in code); like the system since Android 8,
	 * only an intent addressed to the app (package or component set) reaches them. Returns how many
	 * receivers got it.
	 */
	public static int deliverToManifestReceivers(android.content.Intent intent) {
		android.content.Context app = org.robolectric.RuntimeEnvironment.getApplication();
		if (intent.getPackage() == null && intent.getComponent() == null) {
			return 0;
		}
		int count = 0;
		for (android.content.pm.ResolveInfo info : app.getPackageManager().queryBroadcastReceivers(intent, 0)) {
			try {
				((android.content.BroadcastReceiver) Class.forName(info.activityInfo.name).getDeclaredConstructor()
						.newInstance()).onReceive(app, intent);
			} catch (ReflectiveOperationException e) {
				throw new IllegalStateException(e);
			}
			count++;
		}
		return count;
	}

	private static final List<org.robolectric.android.controller.ActivityController<?>> SCREENS =
			new ArrayList<org.robolectric.android.controller.ActivityController<?>>();

	/** Opens a screen as the system starts it (created, started, resumed); closeScreens() closes it. */
	public static <T extends android.app.Activity> org.robolectric.android.controller.ActivityController<T> open(
			Class<T> type, android.content.Intent intent) {
		org.robolectric.android.controller.ActivityController<T> screen = org.robolectric.Robolectric
				.buildActivity(type, intent).setup();
		SCREENS.add(screen);
		return screen;
	}

	/**
	 * Closes the screens open() opened (call it in @After): the event bus outlives a test, and a
	 * screen left open would still answer the next test's events.
	 */
	public static void closeScreens() {
		for (org.robolectric.android.controller.ActivityController<?> screen : SCREENS) {
			try {
				screen.pause().stop().destroy();
			} catch (RuntimeException e) {
				// already paused or destroyed by the test
			}
			if (EventBus.getDefault().isRegistered(screen.get())) {
				EventBus.getDefault().unregister(screen.get());
			}
		}
		SCREENS.clear();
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
