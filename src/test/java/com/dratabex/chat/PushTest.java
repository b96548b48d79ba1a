/*
 * Checks that chat messages pushed to the logged-in tutor become notifications titled with the
 * sender's username and showing the text, and that a tap opens the sender's chat. The main screen
 * is kept up while other accounts send through ChatTest.send; a tap is simulated by handing the
 * notification's saved content intent to the manifest's receivers, which must start
 * ActivityStudentChat. A second sender then checks that the newest notification's tap carries that
 * sender's id rather than the first one's.
 */
package com.dratabex.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import backend.StubServer;

import com.dratabex.activity.MainActivity;
import com.dratabex.activity.tutor.chat.ActivityStudentChat;
import com.dratabex.testing.Backend;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class PushTest {

	/**
	 * Started once for the class; the single test creates its own accounts from the store's id
	 * counter.
	 */
	private static StubServer server;

	@BeforeClass
	public static void startBackend() {
		server = Backend.start();
	}

	@Test
	public void pushedChatMessagesBecomeNotificationsWhoseTapsOpenTheirSendersChats() throws Exception {
		// The same numbering as ChatTest: "137" for the tutor and "138" for parents, each with a
		// new id.
		String mobile = String.format("137%08d", server.getStore().nextId());
		String peerMobile = String.format("138%08d", server.getStore().nextId());
		Backend.logIn(mobile, "secret");
		Backend.signUp(peerMobile, "secret");
		String me = server.getStore().find("accounts", "username", mobile).get("userid").getAsString();
		String peer = server.getStore().find("accounts", "username", peerMobile).get("userid").getAsString();
		// The main screen stays up throughout and is destroyed at the end.
		ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();

		JsonObject login = new JsonObject();
		login.addProperty("operation", "1000");
		login.addProperty("username", peerMobile);
		login.addProperty("password", "secret");
		// The peer logs in through the server directly to get the token that send needs.
		String token = JsonParser.parseString(Backend.call(login)).getAsJsonObject().get("token").getAsString();
		ChatTest.send(peerMobile, token, me, "我想给孩子补数学", "0");
		NotificationManager notifications = (NotificationManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.NOTIFICATION_SERVICE);
		// The wait ends once exactly one notification is posted.
		Backend.waitFor(() -> shadowOf(notifications).size() == 1);

		Notification notification = shadowOf(notifications).getAllNotifications().get(0);
		assertEquals(peerMobile, notification.extras.getString(Notification.EXTRA_TITLE));
		assertEquals("我想给孩子补数学", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
		// The notification's channel must be registered with the manager.
		assertNotNull(notifications.getNotificationChannel(notification.getChannelId()));
		// Exactly one manifest receiver must take the tap's intent, and it must start the chat
		// with the sender's user id and username as its extras.
		assertEquals(1, Backend.deliverToManifestReceivers(shadowOf(notification.contentIntent).getSavedIntent()));
		Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(ActivityStudentChat.class.getName(), opened.getComponent().getClassName());
		assertEquals(peer, opened.getStringExtra("pushuserid"));
		assertEquals(peerMobile, opened.getStringExtra("nickname"));

		// a second parent's message: its notification's tap opens that parent's chat, not the first's
		String otherMobile = String.format("138%08d", server.getStore().nextId());
		Backend.signUp(otherMobile, "secret");
		String other = server.getStore().find("accounts", "username", otherMobile).get("userid").getAsString();
		// Backend.token logs the second parent in and returns its token for the send.
		ChatTest.send(otherMobile, Backend.token(otherMobile, "secret"), me, "周末有空吗", "0");
		// This waits until the first notification the manager lists has the second sender's title.
		Backend.waitFor(() -> otherMobile.equals(shadowOf(notifications).getAllNotifications().get(0).extras.getString(Notification.EXTRA_TITLE)));
		Backend.deliverToManifestReceivers(shadowOf(shadowOf(notifications).getAllNotifications().get(0).contentIntent).getSavedIntent());
		// The tap must carry the second parent's id, not the first's.
		assertEquals(other, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getStringExtra("pushuserid"));
		main.pause().stop().destroy();
	}
}
