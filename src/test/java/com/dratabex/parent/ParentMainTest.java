/*
 * Robolectric tests of the parent-side main screens and of the parent's profile form, run against
 * a backend started once per class. Before each test AppConfig.setParents(true) puts the app on
 * the parent side. Tests log in with Backend.logIn, build activities with
 * Robolectric.buildActivity(...).setup(), and then check either the intents the screens start, the
 * toasts they show, or the account rows that the backend's store holds.
 */
package com.dratabex.parent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTabHost;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.dratabex.activity.PMainActivity;
import com.dratabex.activity.TMainActivity;
import com.dratabex.activity.collect.TActivityOrderList;
import com.dratabex.activity.login.ActivityLogin;
import com.dratabex.activity.mycenter.ActivityMineInfo;
import com.dratabex.activity.parent.main.MineFragment;
import com.dratabex.activity.parent.mine.PActivityMineInfo;
import com.dratabex.activity.parent.mine.PActivityMineInfoUpdate;
import com.dratabex.common.AppConfig;
import com.dratabex.testing.Backend;
import com.google.gson.JsonObject;
import com.hzganggangedu.student.R;

import backend.StubServer;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The parent side's main screens (PMainActivity, TMainActivity) and the parent's info.
 */
@RunWith(RobolectricTestRunner.class)
public class ParentMainTest {

	/**
	 * Logged in but never given a nickname, so the mine tab is expected to show this number
	 * itself.
	 */
	private static final String PARENT = "13714000001";
	/**
	 * Kept from Backend.start so tests can read stored accounts directly.
	 */
	private static StubServer server;

	@BeforeClass
	public static void startBackend() {
		server = Backend.start();
	}

	@Before
	public void parentSide() {
		// Runs before every test, so every activity below is built on the parent side.
		AppConfig.setParents(true);
	}

	@Test
	public void mainScreensOpenTheirTabsAndTheMineTabShowsTheParent() {
		Backend.logIn(PARENT, "secret1");
		PMainActivity main = Robolectric.buildActivity(PMainActivity.class).setup().get();
		FragmentTabHost tabs = (FragmentTabHost) main.findViewById(android.R.id.tabhost);
		// The parent main screen offers five tabs.
		assertEquals(5, tabs.getTabWidget().getTabCount());

		main.findViewById(R.id.main_mine).performClick();
		// Idling commits the tab's fragment transaction; without it findFragmentByTag would not
		// yet find "mine".
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("mine", tabs.getCurrentTabTag());
		Fragment mine = main.getSupportFragmentManager().findFragmentByTag("mine");
		TextView nickname = (TextView) mine.getView().findViewById(R.id.main_mine_nickname);
		assertEquals(MineFragment.class, mine.getClass());
		assertEquals(PARENT, nickname.getText().toString());
		// a menu item of the tab opens its screen
		Backend.clickText(mine.getView(), "个人资料");
		// getNextStartedActivity consumes the queue of started intents, so each call returns the
		// next intent in order.
		assertEquals(ActivityMineInfo.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
		Backend.clickText(mine.getView(), "我的预约");
		Intent reservations = shadowOf(main).getNextStartedActivity();
		assertEquals(TActivityOrderList.class.getName(), reservations.getComponent().getClassName());
		// The reservations entry opens the order list on its tab 2.
		assertEquals(2, reservations.getIntExtra("tab", 0));

		main.findViewById(R.id.main_release).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("release", tabs.getCurrentTabTag());

		// The tutor main screen is also checked for five tabs and a working release tab.
		TMainActivity tutorMain = Robolectric.buildActivity(TMainActivity.class).setup().get();
		FragmentTabHost tutorTabs = (FragmentTabHost) tutorMain.findViewById(android.R.id.tabhost);
		assertEquals(5, tutorTabs.getTabWidget().getTabCount());
		tutorMain.findViewById(R.id.main_release).performClick();
		assertEquals("release", tutorTabs.getCurrentTabTag());
	}

	@Test
	public void tabsOtherThanTheIndexAskForLoginWhileLoggedOut() {
		PMainActivity main = Robolectric.buildActivity(PMainActivity.class).setup().get();
		main.findViewById(R.id.main_mine).performClick();

		FragmentTabHost tabs = (FragmentTabHost) main.findViewById(android.R.id.tabhost);
		// While logged out, tapping the mine tab leaves the host on "index", starts the login
		// screen and shows the "请先登录" toast.
		assertEquals("index", tabs.getCurrentTabTag());
		Intent next = shadowOf(main).getNextStartedActivity();
		assertEquals(ActivityLogin.class.getName(), next.getComponent().getClassName());
		assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void infoFormSavesTheParentsInfoAndTheNextLoginCarriesTheNickname() {
		String parent = "13714000003";
		Backend.logIn(parent, "secret1");
		PActivityMineInfo info = Robolectric.buildActivity(PActivityMineInfo.class).setup().get();
		assertEquals(parent, ((TextView) info.findViewById(R.id.parent_mine_info_name)).getText().toString());
		info.findViewById(R.id.parent_mine_info_layout1).performClick();
		Intent edit = shadowOf(info).getNextStartedActivity();
		assertEquals(PActivityMineInfoUpdate.class.getName(), edit.getComponent().getClassName());
		// The form is built from the exact intent the info screen started, so it receives whatever
		// extras that screen put on it.
		PActivityMineInfoUpdate form = Robolectric.buildActivity(PActivityMineInfoUpdate.class, edit).setup().get();
		EditText nickname = (EditText) form.findViewById(R.id.p_mine_nickname);
		// Before any save, the nickname field is prefilled with the username.
		assertEquals(parent, nickname.getText().toString());
		nickname.setText("王妈妈");
		((EditText) form.findViewById(R.id.p_mine_age)).setText("38");
		((EditText) form.findViewById(R.id.p_mine_mail)).setText("wang@example.com");
		form.findViewById(R.id.tutor_mineinfo_save).performClick();

		// This is the store's own row; the wait polls until the asynchronous save has added a
		// nickname to it.
		JsonObject account = server.getStore().find("accounts", "username", parent);
		Backend.waitFor(() -> account.has("nickname"));
		assertEquals("王妈妈", account.get("nickname").getAsString());
		assertEquals("38", account.get("age").getAsString());
		assertEquals("wang@example.com", account.get("email").getAsString());

		// Logging in again is what carries the saved nickname into the app's session, so the mine
		// tab can show it.
		Backend.logIn(parent, "secret1");
		PMainActivity main = Robolectric.buildActivity(PMainActivity.class).setup().get();
		main.findViewById(R.id.main_mine).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		Fragment mine = main.getSupportFragmentManager().findFragmentByTag("mine");
		assertEquals("王妈妈", ((TextView) mine.getView().findViewById(R.id.main_mine_nickname)).getText().toString());
	}

	@Test
	public void infoFormSavesTheSexPickedInItsSpinner() {
		String parent = "13714000004";
		Backend.logIn(parent, "secret1");
		PActivityMineInfo info = Robolectric.buildActivity(PActivityMineInfo.class).setup().get();
		info.findViewById(R.id.parent_mine_info_layout1).performClick();
		Intent edit = shadowOf(info).getNextStartedActivity();
		PActivityMineInfoUpdate form = Robolectric.buildActivity(PActivityMineInfoUpdate.class, edit).setup().get();
		Backend.type(form, R.id.p_mine_nickname, "李妈妈");
		((Spinner) form.findViewById(R.id.p_mine_sex)).setSelection(1);
		shadowOf(Looper.getMainLooper()).idle();
		form.findViewById(R.id.tutor_mineinfo_save).performClick();

		JsonObject account = server.getStore().find("accounts", "username", parent);
		Backend.waitFor(() -> account.has("nickname"));
		assertEquals("1", account.get("sex").getAsString());
	}

	@Test
	public void infoFormRefusesAnEmptyNickname() {
		Backend.logIn("13714000002", "secret1");
		// Built without an intent, since the check under test runs before anything is sent.
		PActivityMineInfoUpdate form = Robolectric.buildActivity(PActivityMineInfoUpdate.class).setup().get();
		((EditText) form.findViewById(R.id.p_mine_nickname)).setText("");
		form.findViewById(R.id.tutor_mineinfo_save).performClick();
		shadowOf(Looper.getMainLooper()).idle();

		assertEquals("请填写我的称呼", ShadowToast.getTextOfLatestToast());
		// Gson's get returns null for a missing member, so the account must not have gained a
		// nickname.
		assertNull(server.getStore().find("accounts", "username", "13714000002").get("nickname"));
	}
}
