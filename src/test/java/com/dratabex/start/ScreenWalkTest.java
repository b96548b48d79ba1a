package com.dratabex.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.dratabex.activity.MainActivity;
import com.dratabex.activity.login.ActivityForgetPwd;
import com.dratabex.activity.login.ActivityLogin;
import com.dratabex.activity.login.ActivityRegister;
import com.dratabex.activity.other.ActivitySelectCity;
import com.dratabex.activity.start.ActivityGuide;
import com.dratabex.activity.start.ActivitySplash;
import com.dratabex.testing.Backend;
import com.dratabex.view.pulltorefresh.PullToRefreshBase;
import com.dratabex.view.pulltorefresh.PullToRefreshListView;
import com.google.gson.JsonObject;
import com.hzganggangedu.student.R;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;

/**
 * Follows the ways in from the first screen by touch on a phone of 360 by 740 dp, drawn with native
 * graphics: each screen's controls and texts must have a size, lie on the screen (or in a list or
 * scroll area) and be the view that a touch at their centre reaches. With -Dwalk.pictures=DIR each
 * screen is also saved as DIR/<screen>.png.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScreenWalkTest {

	@BeforeClass
	public static void startBackend() {
		Backend.start();
	}

	@After
	public void closeScreens() {
		Backend.closeScreens();
	}

	@Test
	public void theScreensWithinThreeTouchesOfTheStartAreOnAPhoneScreenAndTakeTouches() {
		Context app = RuntimeEnvironment.getApplication();
		shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setBackgroundDataSetting(true);
		Backend.signUp("13900000091", "secret91");
		publishDemand();
		Activity splash = Backend.open(ActivitySplash.class, new Intent(Intent.ACTION_MAIN)).get();
		Backend.waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null);
		Activity guide = show(ActivityGuide.class, shadowOf(splash).getNextStartedActivity()).get();
		ViewPager pages = (ViewPager) guide.findViewById(R.id.viewpager);
		pages.setCurrentItem(pages.getAdapter().getCount() - 1, false);
		settle();
		ActivityController<MainActivity> mainScreen = show(MainActivity.class, tap(guide, guide.findViewById(R.id.splash_parents)));
		MainActivity main = mainScreen.get();

		show(ActivitySelectCity.class, tap(main, main.findViewById(R.id.main_list_selectlayout)));
		ListView demands = ((PullToRefreshListView) main.findViewById(R.id.pullto_listview)).getRefreshableView();
		Backend.waitFor(() -> demands.getChildCount() > demands.getHeaderViewsCount());
		check(main, "MainActivity-demands");
		Intent detail = tap(main, demands.getChildAt(demands.getHeaderViewsCount()));
		show(type(detail), detail);
		tap(main, main.findViewById(R.id.top_condition_layout2));
		check(main, "MainActivity-filter");
		tap(main, main.findViewById(R.id.top_condition_layout2));

		Activity login = show(ActivityLogin.class, tap(main, main.findViewById(R.id.tab_layout_two))).get();
		show(ActivityRegister.class, tap(login, login.findViewById(R.id.login_register)));
		show(ActivityForgetPwd.class, tap(login, login.findViewById(R.id.login_forget_pwd)));
		Backend.type(login, R.id.login_user_edit, "13900000091");
		Backend.type(login, R.id.login_passwd_edit, "secret91");
		Intent reopened = tap(login, login.findViewById(R.id.login_login_btn));
		Backend.waitFor(login::isFinishing);
		// the login reopens the main screen, which shows the tab that was touched
		assertEquals(MainActivity.class.getName(), (reopened != null ? reopened : shadowOf(login).getNextStartedActivity())
				.getComponent().getClassName());
		mainScreen.pause().resume();

		for (int tab : new int[] { R.id.tab_layout_two, R.id.tab_layout_three, R.id.tab_layout_four }) {
			assertEquals(null, tap(main, main.findViewById(tab)));
			check(main, "MainActivity-" + main.getResources().getResourceEntryName(tab));
		}
		// the bottom bar's release button opens the course form; the course tab's asks a tutor who is not yet certified to be
		Intent form = tap(main, ((ViewGroup) main.findViewById(R.id.tab_layout_two).getParent()).getChildAt(2));
		show(type(form), form).pause().stop().destroy();
		tap(main, main.findViewById(R.id.tab_layout_two));
		assertEquals(null, tap(main, main.findViewById(R.id.main_top_right_btn)));
		View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
		check(dialog, "MyDialog");
		tap(dialog, dialog.findViewById(R.id.dialog_contact_cancel));
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
		tap(main, main.findViewById(R.id.tab_layout_four));

		// each row of the mine tab opens its screen
		ViewGroup rows = (ViewGroup) main.findViewById(R.id.main_mine_homepage).getParent();
		for (int i = 0; i < rows.getChildCount(); i++) {
			View row = rows.getChildAt(i);
			if (row.isClickable()) {
				row.requestRectangleOnScreen(new Rect(0, 0, row.getWidth(), row.getHeight()), true);
				settle();
				Intent next = tap(main, row);
				show(type(next), next).pause().stop().destroy();
			}
		}
		main.findViewById(R.id.goto_setup).requestRectangleOnScreen(new Rect(0, 0, 1, 1), true);
		settle();
		Intent setup = tap(main, main.findViewById(R.id.goto_setup));
		show(type(setup), setup);
	}

	/** A parent publishes a demand in the city the splash picks, through the stand-in's operation. */
	private static void publishDemand() {
		Backend.signUp("13800000091", "secret91");
		JsonObject info = new JsonObject();
		info.addProperty("price", 120);
		info.addProperty("teachingsubject", "600701");
		info.addProperty("teachingmethod", "0");
		info.addProperty("teach_address_code", "330106");
		JsonObject request = Backend.as("13800000091", Backend.token("13800000091", "secret91"));
		request.addProperty("operation", "11003");
		request.addProperty("group", "person");
		request.add("infobean", info);
		assertTrue(Backend.call(request).contains("200"));
	}

	@SuppressWarnings("unchecked")
	private static Class<? extends Activity> type(Intent intent) {
		try {
			return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
		} catch (ClassNotFoundException e) {
			throw new IllegalStateException(e);
		}
	}

	/** Opens the screen that intent starts, checks it and returns it. */
	private static <T extends Activity> ActivityController<T> show(Class<T> type, Intent intent) {
		assertEquals(type.getName(), intent.getComponent().getClassName());
		ActivityController<T> screen = Backend.open(type, intent);
		settle();
		check(screen.get(), type.getSimpleName());
		return screen;
	}

	/** Runs the main looper for a second of its clock and half a second of real time, so that answers arrive. */
	private static void settle() {
		for (int i = 0; i < 50; i++) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
			SystemClock.sleep(10);
		}
	}

	/** Touches the view's centre as a finger would; returns the screen that the touch started, if any. */
	private static Intent tap(Activity screen, View view) {
		tap(screen.getWindow().getDecorView(), view);
		return shadowOf(screen).getNextStartedActivity();
	}

	private static void tap(View root, View view) {
		int[] at = centre(view);
		assertReached(root, view, at);
		long now = SystemClock.uptimeMillis();
		root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, at[0], at[1], 0));
		root.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, at[0], at[1], 0));
		settle();
	}

	private static int[] centre(View view) {
		int[] at = new int[2];
		view.getLocationInWindow(at);
		return new int[] { at[0] + view.getWidth() / 2, at[1] + view.getHeight() / 2 };
	}

	/** A touch at the point goes to the top clickable view there: it must be the view or inside it. */
	private static void assertReached(View root, View view, int[] at) {
		View hit = hit(root, at[0], at[1]);
		for (View v = hit; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
			if (v == view) {
				return;
			}
		}
		fail(name(view) + " is not reached by a touch at its centre" + (hit == null ? "" : "; " + name(hit) + " takes it"));
	}

	private static View hit(View view, int x, int y) {
		if (!view.isShown()) {
			return null;
		}
		Rect box = new Rect();
		if (!view.getGlobalVisibleRect(box) || !box.contains(x, y)) {
			return null;
		}
		if (view instanceof ViewGroup) {
			ViewGroup group = (ViewGroup) view;
			for (int i = group.getChildCount() - 1; i >= 0; i--) {
				View inner = hit(group.getChildAt(i), x, y);
				if (inner != null) {
					return inner;
				}
			}
		}
		return view.isClickable() || view instanceof EditText ? view : null;
	}

	/**
	 * Every shown control (clickable or an edit field) and every shown text has a size, lies on the
	 * screen unless a list or scroll area holds it, and takes a touch at its centre.
	 */
	private static void check(Activity screen, String name) {
		check(screen.getWindow().getDecorView(), name);
	}

	private static void check(View root, String name) {
		picture(root, name);
		check(root, root, false, name);
	}

	private static void check(View root, View view, boolean scrolled, String screen) {
		if (!view.isShown()) {
			return;
		}
		boolean control = view.isClickable() || view instanceof EditText;
		if (control || view instanceof TextView && ((TextView) view).getText().length() > 0) {
			String where = screen + ": " + name(view);
			assertTrue(where + " is 0 px", view.getWidth() > 0 && view.getHeight() > 0);
			if (!scrolled) {
				int[] at = new int[2];
				view.getLocationInWindow(at);
				assertTrue(where + " is off the screen", at[0] >= 0 && at[1] >= 0
						&& at[0] + view.getWidth() <= root.getWidth() && at[1] + view.getHeight() <= root.getHeight());
				if (control) {
					assertReached(root, view, centre(view));
				}
			}
		}
		if (view instanceof ViewGroup) {
			// a pull-to-refresh view keeps its header and footer out of sight until pulled
			boolean inner = scrolled || view instanceof AbsListView || view instanceof ScrollView || view instanceof ViewPager
					|| view instanceof PullToRefreshBase;
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				check(root, ((ViewGroup) view).getChildAt(i), inner, screen);
			}
		}
	}

	private static String name(View view) {
		String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
		return view.getClass().getSimpleName() + (view.getId() > 0 ? " " + view.getResources().getResourceEntryName(view.getId()) : "") + text;
	}

	private static void picture(View root, String name) {
		String dir = System.getProperty("walk.pictures");
		if (dir == null) {
			return;
		}
		Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(bitmap));
		try (FileOutputStream out = new FileOutputStream(dir + "/" + name + ".png")) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
	}
}
