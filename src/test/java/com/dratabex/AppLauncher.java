package com.dratabex;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.dratabex.activity.start.ActivityGuide;
import com.dratabex.activity.start.ActivitySplash;
import com.dratabex.testing.Backend;
import com.hzganggangedu.student.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Starts the app on Robolectric, the host's part only: the backend stand-in comes up, ActivitySplash
 * is launched with EduParentsApplication (as the manifest declares), every screen an activity
 * starts is launched in turn, and the main looper runs, its clock kept with real time, until the
 * screens settle; each screen shown is printed with its visible texts. A first start stops at the
 * guide, which waits for its start button on the last page: the launcher presses it, as the user
 * would. Not a test (the name matches none of surefire's patterns); run it with
 * <pre>mvn -q -ntp test -Dtest=AppLauncher -Dsurefire.failIfNoSpecifiedTests=false</pre>
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {

	/** A screen has settled when it starts nothing for this long. */
	private static final long QUIET_MILLIS = 2000;
	private static final long MAX_MILLIS = 30000;

	@BeforeClass
	public static void startBackend() {
		Backend.start();
	}

	@Test
	public void launch() {
		// A device is online; background data is always on since Android 4.0, off in Robolectric.
		Context app = RuntimeEnvironment.getApplication();
		shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setBackgroundDataSetting(true);

		Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
		List<ActivityController<?>> stack = new ArrayList<ActivityController<?>>();
		stack.add(Robolectric.buildActivity(ActivitySplash.class, launch).setup());
		boolean guideDone = false;
		ActivityController<?> printed = null;
		long deadline = System.currentTimeMillis() + MAX_MILLIS;
		while (System.currentTimeMillis() < deadline) {
			ActivityController<?> top = stack.get(stack.size() - 1);
			Intent next = settle(top.get());
			if (top != printed) {
				print(top.get());
				printed = top;
			}
			if (next == null) {
				if (top.get() instanceof ActivityGuide && !guideDone) {
					guideDone = true;
					pressGuideStart(top.get());
					continue;
				}
				return;
			}
			if (top.get().isFinishing()) {
				top.pause().stop().destroy();
				stack.remove(top);
			} else {
				top.pause().stop();
			}
			stack.add(start(next));
		}
		throw new IllegalStateException("the screens did not settle in " + MAX_MILLIS + " ms");
	}

	/** Runs the main looper until the activity starts another (returned) or stays quiet. */
	private static Intent settle(Activity activity) {
		long quietSince = System.currentTimeMillis();
		while (System.currentTimeMillis() - quietSince < QUIET_MILLIS) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
			Intent next = shadowOf(activity).getNextStartedActivity();
			if (next != null) {
				return next;
			}
			try {
				Thread.sleep(10);
			} catch (InterruptedException e) {
				throw new IllegalStateException(e);
			}
		}
		return null;
	}

	@SuppressWarnings("unchecked")
	private static ActivityController<?> start(Intent intent) {
		try {
			Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
			return Robolectric.buildActivity(type, intent).setup();
		} catch (ClassNotFoundException e) {
			throw new IllegalStateException(e);
		}
	}

	/** Swipes to the guide's last page and presses its start button. */
	private static void pressGuideStart(Activity guide) {
		System.out.println("(pressing the guide's start button)");
		ViewPager pages = (ViewPager) guide.findViewById(R.id.viewpager);
		pages.setCurrentItem(pages.getAdapter().getCount() - 1);
		shadowOf(Looper.getMainLooper()).idle();
		guide.findViewById(R.id.splash_parents).performClick();
	}

	private static void print(Activity activity) {
		System.out.println("== " + activity.getClass().getSimpleName());
		printTexts(activity.getWindow().getDecorView(), "   ");
	}

	/** Prints the texts shown under view; each row of a list on one line. */
	private static void printTexts(View view, String indent) {
		if (!view.isShown()) {
			return;
		}
		if (view.getParent() instanceof AdapterView) {
			List<String> texts = new ArrayList<String>();
			collect(view, texts);
			if (!texts.isEmpty()) {
				System.out.println(indent + "| " + String.join(" | ", texts));
			}
			return;
		}
		if (shows(view)) {
			System.out.println(indent + ((TextView) view).getText());
		}
		if (view instanceof ViewGroup) {
			ViewGroup group = (ViewGroup) view;
			for (int i = 0; i < group.getChildCount(); i++) {
				printTexts(group.getChildAt(i), indent);
			}
		}
	}

	/** A text view with text, some of it on the screen (not scrolled or clipped away). */
	private static boolean shows(View view) {
		return view instanceof TextView && ((TextView) view).getText().length() > 0 && view.getGlobalVisibleRect(new Rect());
	}

	private static void collect(View view, List<String> texts) {
		if (!view.isShown()) {
			return;
		}
		if (shows(view)) {
			texts.add(((TextView) view).getText().toString());
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				collect(((ViewGroup) view).getChildAt(i), texts);
			}
		}
	}
}
