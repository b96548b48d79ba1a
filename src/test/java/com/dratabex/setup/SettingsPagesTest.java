/*
 * Robolectric tests of the settings page options: sending feedback and the pages that show web
 * content. sendFeedback goes from the settings page to the feedback screen and presses submit. The
 * tests then check either the thank-you dialog and the stored feedback, or the refusal toast and
 * the absence of a stored row. openedFromSetUp clicks an option and opens whatever activity that
 * click started, and loadedUrl returns the last URL its web view loaded. The info-page test checks
 * only the path at the end of each URL.
 */
package com.dratabex.setup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;

import backend.StubServer;

import com.dratabex.activity.other.ActivityAuthConnectorAgree;
import com.dratabex.activity.other.ActivityMainLiability;
import com.dratabex.activity.setup.ActivityFeedBack;
import com.dratabex.activity.setup.ActivitySetUpPage;
import com.dratabex.testing.Backend;
import com.google.gson.JsonObject;
import com.hzganggangedu.student.R;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SettingsPagesTest {

	private static StubServer server;

	@BeforeClass
	public static void startBackend() {
		server = Backend.start();
	}

	@After
	public void closeScreens() {
		Backend.closeScreens();
	}

	/** Opens the feedback page from the settings page, types the text and presses submit. */
	private static ActivityFeedBack sendFeedback(String text) {
		ActivitySetUpPage setUp = Backend.open(ActivitySetUpPage.class, null).get();
		// setup_option3 starts the feedback screen, whose intent is opened by hand.
		setUp.findViewById(R.id.setup_option3).performClick();
		Intent intent = shadowOf(setUp).getNextStartedActivity();
		ActivityFeedBack feedback = Backend.open(ActivityFeedBack.class, intent).get();
		((EditText) feedback.findViewById(R.id.feedback_edit)).setText(text);
		((ViewGroup) feedback.findViewById(R.id.feedback_edit).getParent()).getChildAt(0).performClick();
		return feedback;
	}

	@Test
	public void feedbackIsStoredAndThePageClosesOnOk() {
		Backend.logIn("13900000201", "secret201");
		ActivityFeedBack feedback = sendFeedback("  希望增加夜间模式  ");
		// The dialog appears only after the submission completes, hence the wait.
		Backend.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("\t\t我们会尽快采纳您的建议。\n\t\t感谢您对我们产品的支持！", shadowOf(dialog).getMessage().toString());
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		Backend.waitFor(feedback::isFinishing);

		JsonObject stored = server.getStore().find("feedbacks", "username", "13900000201");
		// The text is stored without the spaces typed around it.
		assertEquals("希望增加夜间模式", stored.get("content").getAsString());
	}

	@Test
	public void emptyFeedbackIsRefusedWithoutARequest() {
		Backend.logIn("13900000202", "secret202");
		ActivityFeedBack feedback = sendFeedback("   ");
		// Text of only whitespace counts as empty: a toast is shown, the page stays open and no
		// feedback row exists for this account.
		assertEquals("请先添加内容", ShadowToast.getTextOfLatestToast());
		assertFalse(feedback.isFinishing());
		assertEquals(null, server.getStore().find("feedbacks", "username", "13900000202"));
	}

	private static String loadedUrl(Class<? extends Activity> page, Intent intent) {
		Activity activity = Backend.open(page, intent).get();
		// Every info page is expected to load into the web view with id more_about_us_web.
		return shadowOf((WebView) activity.findViewById(R.id.more_about_us_web)).getLastLoadedUrl();
	}

	private static String openedFromSetUp(int option) {
		ActivitySetUpPage setUp = Backend.open(ActivitySetUpPage.class, null).get();
		setUp.findViewById(option).performClick();
		Intent intent = shadowOf(setUp).getNextStartedActivity();
		try {
			// The started class is resolved by name, so the test follows whichever screen the
			// option really opens; an unknown name becomes an IllegalStateException.
			return loadedUrl(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
		} catch (ClassNotFoundException e) {
			throw new IllegalStateException(e);
		}
	}

	@Test
	public void infoPagesLoadTheirWebPages() {
		// Only the path suffix of each URL is checked, whatever base address comes before it.
		Backend.configure();
		assertTrue(openedFromSetUp(R.id.setup_option4).endsWith("/views/tutor/aboutmead.jsp"));
		assertTrue(openedFromSetUp(R.id.setup_option5).endsWith("/views/tutor/tutor_service_center_middle.jsp"));
		assertTrue(openedFromSetUp(R.id.setup_option6).endsWith("/views/tutor/tutor_agreement.jsp"));
		// ActivityMainLiability shows the same agreement page as option 6.
		assertTrue(loadedUrl(ActivityMainLiability.class, null).endsWith("/views/tutor/tutor_agreement.jsp"));
		assertTrue(loadedUrl(ActivityAuthConnectorAgree.class, null).endsWith("/views/tutor/tutor_accreditation.jsp"));
	}
}
