/*
 * Robolectric tests of the subject type picker and of the tutor's course appraisal screen, run
 * against a StubServer started once for the class. The picker test syncs the dictionaries, opens
 * the picker with a code, and checks the listed subtypes and the search it starts. The appraisal
 * tests log in and create an order through orderForTutor. They fill in the form with appraise,
 * then read the server's store to see whether an evaluation was saved and the order was marked.
 * Server state lasts for the whole class, so each test logs in with its own number.
 */
package com.dratabex.setup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;

import backend.StubServer;

import com.dratabex.activity.other.ActivityDialogType;
import com.dratabex.activity.other.ActivityTeacherAppraisal;
import com.dratabex.activity.search.ActivitySearchReleaseResult;
import com.dratabex.edututors.DataCener;
import com.dratabex.rbean.main.tutor.TeachersViewCourseDetailsBean;
import com.dratabex.testing.Backend;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.hzganggangedu.student.R;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class OtherScreensTest {

	private static StubServer server;

	@BeforeClass
	public static void startBackend() {
		server = Backend.start();
	}

	@After
	public void closeScreens() {
		Backend.closeScreens();
	}

	@Test
	public void typePickerShowsTheSubtypesAndSearchesTheChosenOne() {
		// The picker builds its rows from the dictionaries, so they must be loaded before it
		// opens.
		Backend.syncDictionaries();
		ActivityDialogType picker = Backend.open(ActivityDialogType.class, new Intent().putExtra("code", "6007")).get();
		ViewGroup types = picker.findViewById(R.id.dialog_type_layout);
		// Code 6007 is expected to give exactly three child rows.
		assertEquals(3, types.getChildCount());

		// Choosing a row starts the search with that row's code, 600702 here, and closes the
		// picker.
		Backend.clickText(types, "小学数学");
		Intent search = shadowOf(picker).getNextStartedActivity();
		assertEquals(ActivitySearchReleaseResult.class.getName(), search.getComponent().getClassName());
		assertEquals("600702", search.getStringExtra("subject"));
		assertTrue(picker.isFinishing());
	}

	/** The logged-in tutor's order for a parent, made through the stand-in; returns its number. */
	private static String orderForTutor(String tutor) {
		// The tutor's token is read further down, so callers must log in first; both appraisal
		// tests sign up the same parent number here.
		Backend.signUp("13900000309", "parent309");
		JsonObject time = new JsonObject();
		// The lesson runs from one to two hours ahead (3600000 and 7200000 ms), so it lies in the
		// future when the order is created.
		time.addProperty("starttime", System.currentTimeMillis() + 3600000L);
		time.addProperty("endtime", System.currentTimeMillis() + 7200000L);
		JsonArray times = new JsonArray();
		times.add(time);
		JsonObject info = new JsonObject();
		// The parent is referred to by the userid the server stored for the new account, read back
		// from its store.
		info.addProperty("personpushuserid", server.getStore().find("accounts", "username", "13900000309").get("userid").getAsString());
		info.addProperty("teachingaddress", "杭州市西湖区");
		info.addProperty("teachingsubject", "600702");
		info.addProperty("courseunitprice", 100);
		info.addProperty("totalclasshour", 1);
		info.add("teachplantimes", times);
		JsonObject request = new JsonObject();
		request.addProperty("username", tutor);
		request.addProperty("token", DataCener.getInstance().getToken());
		request.add("infobean", info);
		// The ordersnumber of the /tutorcreateorders response is what the appraisal screen later
		// receives as the trade number.
		return JsonParser.parseString(Backend.call("/tutorcreateorders", request)).getAsJsonObject().get("ordersnumber").getAsString();
	}

	/**
	 * Opens the appraisal screen for an order, clicks the rating button with the given view id,
	 * types the comment and presses the submit button; the caller checks the outcome.
	 */
	private static ActivityTeacherAppraisal appraise(String order, int rating, String comment) {
		// The screen takes the whole course bean as the trade_no extra, and only its out_trade_no
		// is set.
		TeachersViewCourseDetailsBean course = new TeachersViewCourseDetailsBean();
		course.setOut_trade_no(order);
		ActivityTeacherAppraisal appraisal = Backend.open(ActivityTeacherAppraisal.class, new Intent().putExtra("trade_no", course)).get();
		appraisal.findViewById(rating).performClick();
		((EditText) appraisal.findViewById(R.id.appraisal_item_edittext)).setText(comment);
		Backend.clickText(appraisal.getWindow().getDecorView(), "评价");
		return appraisal;
	}

	@Test
	public void appraisalStoresTheRatingAndCommentOfTheCourse() {
		Backend.logIn("13900000301", "secret301");
		String order = orderForTutor("13900000301");
		ActivityTeacherAppraisal appraisal = appraise(order, R.id.appraisal_radiobutton2, "孩子进步很快");
		assertTrue(((RadioButton) appraisal.findViewById(R.id.appraisal_radiobutton2)).isChecked());
		assertFalse(((RadioButton) appraisal.findViewById(R.id.appraisal_radiobutton1)).isChecked());
		// The screen closes only after the submission completes, so the store is read after
		// waiting on isFinishing.
		Backend.waitFor(appraisal::isFinishing);

		assertEquals("评价成功！", ShadowToast.getTextOfLatestToast());
		JsonObject stored = server.getStore().find("order_evaluations", "ordersnumber", order);
		// The second radio button is saved as the score "1".
		assertEquals("1", stored.get("score").getAsString());
		assertEquals("孩子进步很快", stored.get("content").getAsString());
		// Besides the evaluation row, the order itself gets is_tutor_evaluation set to "1".
		assertEquals("1", server.getStore().find("orders", "ordersnumber", order).get("is_tutor_evaluation").getAsString());
	}

	@Test
	public void appraisalWithoutACommentIsRefused() {
		Backend.logIn("13900000302", "secret302");
		String order = orderForTutor("13900000302");
		// A comment of only spaces counts as empty: a toast is shown, the screen stays open and no
		// evaluation is stored.
		ActivityTeacherAppraisal appraisal = appraise(order, R.id.appraisal_radiobutton1, "  ");
		assertEquals("请您填写对课程的意见或建议", ShadowToast.getTextOfLatestToast());
		assertFalse(appraisal.isFinishing());
		assertNull(server.getStore().find("order_evaluations", "ordersnumber", order));
	}
}
