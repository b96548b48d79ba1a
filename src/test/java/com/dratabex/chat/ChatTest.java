/*
 * Exercises the tutor chat end to end against a backend server started once per class: sending
 * text, images and voice clips from the chat screen, receiving what the other account sends
 * through the push service, the conversation lists, and refused sends. Before each test, static
 * chat state is cleared by reflection, and a fresh logged-in account and a fresh peer are created
 * from the store's id counter. Screens are opened through open so that close can tear them down
 * afterwards, and background work is awaited with Backend.waitFor. Assertions read three places:
 * the chat list's adapter, the server store's "accounts", "chats" and "files" records, and
 * ChatMessageDao's local rows.
 */
package com.dratabex.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import backend.StubServer;

import com.dratabex.activity.MainActivity;
import com.dratabex.adapter.chat.ChatMessageAdapter;
import com.dratabex.activity.tutor.chat.ActivityStudentChat;
import com.dratabex.activity.tutor.chat.TActivityMyMsgList;
import com.dratabex.common.audio.AudioFileUtil;
import com.dratabex.common.CommonUtils;
import com.dratabex.common.image.ImageCacheManager;
import com.dratabex.database.chat.ChatMessageDao;
import com.dratabex.database.chat.ChatUsersBean;
import com.dratabex.database.chat.MessageSerializableBean;
import com.dratabex.edututors.DataCener;
import com.dratabex.service.PushService;
import com.dratabex.testing.Backend;
import com.dratabex.testing.BusyMicrophone;
import com.dratabex.view.pulltorefresh.PullToRefreshListView;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.hzganggangedu.student.R;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Calendar;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ChatTest {

	/**
	 * Shared by every test in the class; it is not reset between tests here, so each test draws
	 * new account numbers instead.
	 */
	private static StubServer server;

	/** the logged-in tutor and the other side of the conversation */
	private String me;
	/**
	 * peer is the other side's user id, used as the conversation key; peerMobile is its login
	 * name, needed to send messages as that account.
	 */
	private String peer;
	private String peerMobile;
	/**
	 * Set only by runStartedPushService; it stays null in tests that never run the service, which
	 * close checks.
	 */
	private ServiceController<PushService> pushService;
	/**
	 * Every activity opened through open, in opening order; close tears each down, and the voice
	 * test removes its own entry to destroy it early.
	 */
	private final List<ActivityController<?>> opened = new ArrayList<ActivityController<?>>();

	@BeforeClass
	public static void startBackend() {
		server = Backend.start();
	}

	@Before
	public void logIn() throws Exception {
		forgetLastProcess();
		// "137" plus the next id padded to eight digits, e.g. id 5 gives "13700000005"; the peer
		// takes another id and the "138" prefix, so the two names always differ.
		String mobile = String.format("137%08d", server.getStore().nextId());
		peerMobile = String.format("138%08d", server.getStore().nextId());
		// Only the tutor account is logged into the app; the peer is just registered and logs in
		// separately through peerToken when it has to send.
		Backend.logIn(mobile, "secret");
		Backend.signUp(peerMobile, "secret");
		me = server.getStore().find("accounts", "username", mobile).get("userid").getAsString();
		peer = server.getStore().find("accounts", "username", peerMobile).get("userid").getAsString();
	}

	/**
	 * Robolectric gives each test a new application (a new process on a device) but keeps static
	 * fields: the chat DAO's cached data centre and sender would be the previous test's.
	 */
	private static void forgetLastProcess() throws Exception {
		for (String name : new String[] { "dataCenter", "messageSender", "currentUserId", "teacherInfo" }) {
			// getDeclaredField throws if any of the four fields is renamed, so every test would
			// fail in its @Before step.
			Field field = ChatDataDao.class.getDeclaredField(name);
			field.setAccessible(true);
			field.set(null, null);
		}
	}

	private ActivityStudentChat openChat() {
		return openChat(peer);
	}

	private ActivityStudentChat openChat(String with) {
		// pushuserid picks the conversation; the nickname is fixed because no test checks it on
		// this screen.
		Intent intent = new Intent().putExtra("pushuserid", with).putExtra("nickname", "王老师");
		return open(Robolectric.buildActivity(ActivityStudentChat.class, intent));
	}

	private <T extends Activity> T open(ActivityController<T> controller) {
		opened.add(controller);
		return controller.setup().get();
	}

	/** Picks the photo in the chat's gallery picker. */
	private static void pickPhoto(ActivityStudentChat chat) throws Exception {
		// The photo button must start an ACTION_PICK activity for a result; the recorded request
		// is then answered with a 640x480 JPEG in the cache directory, given as a file Uri.
		chat.findViewById(R.id.chatting_photo_btn).performClick();
		Intent pick = shadowOf(chat).getNextStartedActivityForResult().intent;
		assertEquals(Intent.ACTION_PICK, pick.getAction());
		File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.jpg");
		javax.imageio.ImageIO.write(new BufferedImage(640, 480, BufferedImage.TYPE_INT_RGB), "jpg", photo);
		shadowOf(chat).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
	}

	/** The other side logs in through the stand-in's own operation; returns its token. */
	private String peerToken() {
		// The reply's token is what send needs to act as the peer.
		JsonObject login = new JsonObject();
		login.addProperty("operation", "1000");
		login.addProperty("username", peerMobile);
		login.addProperty("password", "secret");
		return JsonParser.parseString(Backend.call(login)).getAsJsonObject().get("token").getAsString();
	}

	/** One message (40001) from the account mobile/token to the user id to, as the app sends it. */
	static void send(String mobile, String token, String to, String content, String type) {
		// msgtype as these tests use it: "0" for text, "1" for an image key, and "2" for a voice
		// clip; createtime is in milliseconds.
		JsonObject info = new JsonObject();
		info.addProperty("uniqueuserid", to);
		info.addProperty("content", content);
		info.addProperty("msgtype", type);
		info.addProperty("createtime", System.currentTimeMillis());
		JsonObject send = new JsonObject();
		send.addProperty("operation", "40001");
		send.addProperty("username", mobile);
		send.addProperty("token", token);
		send.addProperty("group", "tutor");
		send.add("infobean", info);
		// The reply is ignored; callers check the outcome through the store or the screen.
		Backend.call(send);
	}

	/** Runs the service the app started (Robolectric records startService and runs nothing). */
	private void runStartedPushService() {
		// The app starts the service itself; the test waits until Robolectric has recorded that
		// start, then builds the service from the same intent and runs create and one startCommand
		// with flags 0 and startId 1.
		Backend.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedService() != null);
		Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
		pushService = Robolectric.buildService(PushService.class, started).create().startCommand(0, 1);
	}

	/** The screens close and the service stops, so that later tests' events do not reach them. */
	@After
	public void close() {
		for (ActivityController<?> controller : opened) {
			// pause, stop and destroy run in lifecycle order, so each screen releases what it
			// holds before the next test's events arrive.
			controller.pause().stop().destroy();
		}
		if (pushService != null) {
			pushService.destroy();
		}
	}

	/** the messages the chat list shows (without its footer) */
	private static List<MessageSerializableBean> shown(ActivityStudentChat chat) {
		// The adapter can hold rows that are not messages, such as the footer, so only
		// MessageSerializableBean items are kept, in list order.
		ListView list = chat.findViewById(R.id.chat_listview);
		List<MessageSerializableBean> messages = new ArrayList<MessageSerializableBean>();
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			if (list.getAdapter().getItem(i) instanceof MessageSerializableBean) {
				messages.add((MessageSerializableBean) list.getAdapter().getItem(i));
			}
		}
		return messages;
	}

	@Test
	public void textSentFromTheChatScreenReachesTheServerAndShowsAsSent() throws Exception {
		ActivityStudentChat chat = openChat();
		((EditText) chat.findViewById(R.id.chat_input_edittext)).setText("明天下午有空吗");
		chat.findViewById(R.id.btn_send).performClick();
		// State 200 marks a message the server accepted; the wait ends only once the single row
		// has reached it.
		Backend.waitFor(() -> shown(chat).size() == 1 && shown(chat).get(0).getState() == 200);

		JsonObject stored = server.getStore().find("chats", "content", "明天下午有空吗");
		assertEquals(me, stored.get("from").getAsString());
		assertEquals(peer, stored.get("to").getAsString());
		assertEquals("0", stored.get("msgtype").getAsString());
		// queryMessages(peer, 0L, 18L) reads the local rows for this conversation; the one row
		// must carry state 200 too, so the database copy is updated, not only the screen.
		List<MessageSerializableBean> saved = ChatMessageDao.getInstance(chat).queryMessages(peer, 0L, 18L);
		assertEquals(1, saved.size());
		assertEquals(200, saved.get(0).getState());
		// The input box is emptied after a successful send.
		assertEquals("", ((EditText) chat.findViewById(R.id.chat_input_edittext)).getText().toString());
	}

	@Test
	public void messageTheOtherSideSendsArrivesThroughTheCometLinkAndIsShown() throws Exception {
		// The chat is open before the message is sent, so the test sees the message arrive in an
		// open conversation.
		ActivityStudentChat chat = openChat();
		send(peerMobile, peerToken(), me, "下午三点可以", "0");
		runStartedPushService();
		Backend.waitFor(() -> shown(chat).size() == 1);

		MessageSerializableBean shownMessage = shown(chat).get(0);
		assertEquals("下午三点可以", shownMessage.getContent());
		// Left_right 1 marks a received message, placed on the other side from the tutor's own.
		assertEquals(1, shownMessage.getLeft_right());
		assertEquals(1, ChatMessageDao.getInstance(chat).queryMessages(peer, 0L, 18L).size());
		JsonObject stored = server.getStore().find("chats", "content", "下午三点可以");
		// The server record's arrived flag becomes true only after delivery, so this is waited for
		// rather than asserted once.
		Backend.waitFor(() -> stored.get("arrived").getAsBoolean());
	}

	@Test
	public void imagePickedInTheChatIsUploadedAndSentAsItsKeyOnTheImageServer() throws Exception {
		ActivityStudentChat chat = openChat();
		// The picked photo is uploaded first; the message sent afterwards carries the file's key
		// as its content.
		pickPhoto(chat);
		Backend.waitFor(() -> shown(chat).size() == 1 && shown(chat).get(0).getState() == 200);

		JsonObject message = server.getStore().find("chats", "from", me);
		String key = message.get("content").getAsString();
		// The key joins the chat record to its file record, whose owner must be the sender.
		JsonObject file = server.getStore().find("files", "key", key);
		assertEquals(me, file.get("owner").getAsString());
		assertEquals(peer, message.get("to").getAsString());
		MessageSerializableBean saved = ChatMessageDao.getInstance(chat).queryMessages(peer, 0L, 18L).get(0);
		assertEquals(key, saved.getMediakey());
		assertEquals(200, saved.getState());
	}

	@Test
	public void voiceClipHeldOverASecondIsUploadedAndSentWithItsLength() throws Exception {
		ActivityStudentChat chat = openChat();
		View talk = chat.findViewById(R.id.chat_sound_updown);
		// The press starts recording; the wall-clock time is read afterwards so that the measured
		// hold cannot come out shorter than the screen's own.
		talk.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
		// read after the press: the screen notes its start when it takes the press
		long down = Calendar.getInstance().getTimeInMillis();
		// Robolectric's MediaRecorder writes nothing: the clip stands where the recorder writes it
		Files.write(new File(AudioFileUtil.SOUND_DIR, AudioFileUtil.lastSoundFileName).toPath(), new byte[] { 35, 33, 65, 77, 82, 10 });
		// the button is held a little over a second (the screen measures the hold on the wall clock)
		Backend.waitFor(() -> Calendar.getInstance().getTimeInMillis() - down >= 1100);
		// Releasing after more than 1100 ms makes the clip long enough to be sent, so the length
		// checked below is at least 1.
		talk.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
		Backend.waitFor(() -> shown(chat).size() == 1 && shown(chat).get(0).getState() == 200);

		JsonObject message = server.getStore().find("chats", "from", me);
		assertEquals("2", message.get("msgtype").getAsString());
		// Voice content is the file key and the clip's length joined by "&", e.g. "key&1"; the
		// length must equal what the chat row shows.
		String[] content = message.get("content").getAsString().split("&");
		assertEquals("audio/amr", server.getStore().find("files", "key", content[0]).get("type").getAsString());
		assertEquals(shown(chat).get(0).getVoice_length(), content[1]);
		assertTrue(Integer.parseInt(content[1]) >= 1);

		// leaving the chat releases its voice player
		Field adapter = ActivityStudentChat.class.getDeclaredField("messageAdapter");
		adapter.setAccessible(true);
		Field player = ChatMessageAdapter.class.getDeclaredField("mediaPlayer");
		player.setAccessible(true);
		MediaPlayer voicePlayer = (MediaPlayer) player.get(adapter.get(chat));
		// The controller is removed from opened so that close does not destroy it a second time;
		// destroying the chat must release the player, leaving it in END.
		opened.remove(opened.size() - 1).pause().stop().destroy();
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(voicePlayer).getState());
	}

	@Test
	@Config(shadows = BusyMicrophone.class)
	public void voiceClipThatCouldNotBeRecordedIsNotSent() {
		ActivityStudentChat chat = openChat();
		View talk = chat.findViewById(R.id.chat_sound_updown);
		talk.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
		long down = Calendar.getInstance().getTimeInMillis();
		Backend.waitFor(() -> Calendar.getInstance().getTimeInMillis() - down >= 1100);
		talk.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
		// Idling the main looper runs whatever the release posted before the empty list is
		// checked.
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(shown(chat).isEmpty());
	}

	@Test
	public void conversationListShowsTheConversationsKeptInTheLocalChatDatabase() {
		DataCener dataCener = DataCener.getInstance();
		// The message is sent with the app's own login name and token from DataCener, bypassing
		// the chat screen, so the conversation can appear only through the list's refresh.
		send(dataCener.getLoginUsername(), dataCener.getToken(), peer, "周六上午可以上课", "0");
		MainActivity main = open(Robolectric.buildActivity(MainActivity.class));
		// The third tab holds the conversation list.
		main.findViewById(R.id.tab_layout_three).performClick();
		// the list pulls itself to refresh half a second after it shows
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		ListView list = ((PullToRefreshListView) main.findViewById(R.id.pullto_listview_msg)).getRefreshableView();
		Backend.waitFor(() -> list.getAdapter().getCount() == 1);

		ChatUsersBean user = (ChatUsersBean) list.getAdapter().getItem(0);
		assertEquals(peer, user.getUniqueuserid());
		// The nickname shown is the peer's mobile number, which is the account's username.
		assertEquals(peerMobile, user.getNickname());
		assertEquals("周六上午可以上课", user.getCommentmsg().getContent());
		// A null convertView makes the adapter inflate a fresh row, whose last-content text is
		// checked.
		View row = list.getAdapter().getView(0, null, list);
		assertEquals("周六上午可以上课", ((TextView) row.findViewById(R.id.chat_list_last_content)).getText().toString());
		// Tapping the row must start the chat screen for that peer.
		row.performClick();
		Intent opened = shadowOf(main).getNextStartedActivity();
		assertEquals(ActivityStudentChat.class.getName(), opened.getComponent().getClassName());
		assertEquals(peer, opened.getStringExtra("pushuserid"));

		// the message list screen shows the same conversation from the local database
		TActivityMyMsgList conversations = open(Robolectric.buildActivity(TActivityMyMsgList.class));
		ListView kept = ((PullToRefreshListView) conversations.findViewById(R.id.pullto_listview_msg)).getRefreshableView();
		// The adapter stays null until the screen has loaded, so both conditions are waited for.
		Backend.waitFor(() -> kept.getAdapter() != null && kept.getAdapter().getCount() == 1);
		assertEquals(peer, ((ChatUsersBean) kept.getAdapter().getItem(0)).getUniqueuserid());
	}

	@Test
	public void blankTextIsRefusedWithoutARequest() {
		ActivityStudentChat chat = openChat();
		((EditText) chat.findViewById(R.id.chat_input_edittext)).setText("   ");
		// Three spaces count as blank: a toast appears, no row is added and the server stores
		// nothing.
		chat.findViewById(R.id.btn_send).performClick();

		assertEquals("消息内容不为空", ShadowToast.getTextOfLatestToast());
		assertEquals(0, shown(chat).size());
		assertNull(server.getStore().find("chats", "from", me));
	}

	@Test
	public void messageTheServerRefusesIsMarkedFailed() throws Exception {
		// nobody has this id
		ActivityStudentChat chat = openChat("42");
		((EditText) chat.findViewById(R.id.chat_input_edittext)).setText("在吗");
		// The server refuses the message, so the row ends in state 400, a failure toast appears
		// and no chat record is stored.
		chat.findViewById(R.id.btn_send).performClick();
		Backend.waitFor(() -> shown(chat).size() == 1 && shown(chat).get(0).getState() == 400);

		assertEquals("消息发送失败", ShadowToast.getTextOfLatestToast());
		// The local row carries the same 400 state as the screen.
		assertEquals(400, ChatMessageDao.getInstance(chat).queryMessages("42", 0L, 18L).get(0).getState());
		assertNull(server.getStore().find("chats", "from", me));
	}

	@Test
	public void imageTheImageServerRefusesIsNotSent() throws Exception {
		ActivityStudentChat chat = openChat();
		// the account logs in elsewhere, so the token this app holds is no longer good
		JsonObject login = new JsonObject();
		login.addProperty("operation", "1000");
		login.addProperty("username", DataCener.getInstance().getLoginUsername());
		login.addProperty("password", "secret");
		// Only the side effect matters here; the reply is not read.
		Backend.call(login);
		pickPhoto(chat);
		// The test waits for the failure toast, after which neither a file nor a chat record may
		// exist for this account.
		Backend.waitFor(() -> "发送失败".equals(ShadowToast.getTextOfLatestToast()));

		assertNull(server.getStore().find("files", "owner", me));
		assertNull(server.getStore().find("chats", "from", me));
	}

	@Test
	public void imageTheOtherSideSendsIsFetchedFromTheImageServerAndShown() throws Exception {
		ActivityStudentChat chat = openChat();
		String token = peerToken();
		JsonObject file = new JsonObject();
		// The declared size matches the three bytes that follow.
		file.addProperty("size", 3);
		file.addProperty("data", Base64.getEncoder().encodeToString(new byte[] { 1, 2, 3 }));
		JsonObject upload = new JsonObject();
		upload.addProperty("username", peerMobile);
		upload.addProperty("token", token);
		upload.add("uploadimage", file);
		// The upload reply's "smallhead" is the key the peer then sends as an image message, with
		// msgtype "1".
		String key = JsonParser.parseString(Backend.call("/uploadimage", upload)).getAsJsonObject().get("smallhead").getAsString();
		send(peerMobile, token, me, key, "1");
		runStartedPushService();
		Backend.waitFor(() -> shown(chat).size() == 1);

		MessageSerializableBean image = shown(chat).get(0);
		assertEquals("1", image.getMsg_type());
		assertEquals(key, image.getMediakey());
		// The small version's entry in the disk cache, under the key from
		// CommonUtils.toCacheKey(key + "small"), shows the image was fetched and stored.
		assertTrue(ImageCacheManager.getInstance(chat).getDiskCache().get(CommonUtils.toCacheKey(key + "small")) != null);
	}
}
