/*
 * These Robolectric tests drive the tutor's "my center" screens against a backend started once for
 * the class. Each test logs in a fresh mobile number, seeds rows owned by that number into the
 * server's store, and opens a screen. It then runs the main looper until the screen's posted loads
 * fire, and asserts on both the list adapter and the store. The helpers combine: seed and
 * seedDemand fill tables, open waits for a set count of list events on the EventBus, pullUp and
 * deleteRow act out gestures, and closeScreens tears screens down after every test.
 */
package com.dratabex.mycenter;

import static com.dratabex.testing.Backend.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import backend.StubServer;

import com.dratabex.activity.mycenter.ActivityMyFans;
import com.dratabex.activity.mycenter.ActivityMyInCome;
import com.dratabex.activity.mycenter.ActivityMyInvolvement;
import com.dratabex.activity.mycenter.TActivityCollectList;
import com.dratabex.activity.mycenter.TActivityHistoryBillList;
import com.dratabex.activity.mycenter.TActivityStepsList;
import com.dratabex.activity.mycenter.TActivityWhoVisit;
import com.dratabex.activity.mycenter.mypage.ActivityAddPersonAchieve;
import com.dratabex.activity.mycenter.mypage.ActivityAddSuccessCase;
import com.dratabex.activity.mycenter.mypage.ActivityAddTeachingExperience;
import com.dratabex.activity.mycenter.mypage.ActivityPersonAchieveList;
import com.dratabex.activity.mycenter.mypage.ActivitySelfIntroduction;
import com.dratabex.activity.mycenter.mypage.ActivitySuccessCaseList;
import com.dratabex.activity.mycenter.mypage.ActivityTeachingExperienceList;
import com.dratabex.activity.mycenter.mypage.photogallery.AlbumShowPhotoActivity;
import com.dratabex.activity.mycenter.mypage.photogallery.AlbumsActivity;
import com.dratabex.activity.tutor.mine.ActivityStudentDetail;
import com.dratabex.activity.tutor.release.ActivityReleaseDetail;
import com.dratabex.edututors.DataCener;
import com.dratabex.eventbus.event.tutorinfo.DemandQueryEvent;
import com.dratabex.eventbus.event.tutorinfo.FootprintsListEvent;
import com.dratabex.eventbus.event.tutorinfo.PersonAchieveListEvent;
import com.dratabex.eventbus.event.tutorinfo.SuccessCaseListEvent;
import com.dratabex.eventbus.event.tutorinfo.TeachingExperienceListEvent;
import com.dratabex.eventbus.event.tutorinfo.ViewedListEvent;
import com.dratabex.eventbus.event.tutorinfo.WatchMeListEvent;
import com.dratabex.rbean.main.tutor.AlbumVeluaBean;
import com.dratabex.rbean.main.tutor.PWatchMeListInfoBean;
import com.dratabex.rbean.main.tutor.TQueryBillInfoBean;
import com.dratabex.rbean.main.tutor.TQueryDemandListInfoBean;
import com.dratabex.rbean.main.tutor.TViewPhotosInfoBean;
import com.dratabex.testing.Backend;
import com.dratabex.view.pulltorefresh.PullToRefreshBase;
import com.dratabex.view.wheel.WheelVerticalView;
import com.google.gson.JsonObject;
import com.hzganggangedu.student.R;

import de.greenrobot.event.EventBus;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

import javax.imageio.ImageIO;

@RunWith(RobolectricTestRunner.class)
public class MyCenterTest {

	/**
	 * Static, so every test in the class shares one server and its store; tests keep their data
	 * apart only through the mobile number their rows are owned by.
	 */
	private static StubServer server;
	/**
	 * Set anew before each test and used as the owner value by seed, owned and the store lookups.
	 */
	private String mobile;

	@BeforeClass
	public static void startBackend() {
		server = Backend.start();
	}

	@Before
	public void logIn() {
		// Builds "136" followed by the store's next id zero-padded to at least eight digits, so id
		// 42 gives 13600000042 and each test logs in as a new account.
		mobile = String.format("136%08d", server.getStore().nextId());
		Backend.logIn(mobile, "secret");
	}

	@After
	public void closeScreens() {
		Backend.closeScreens();
	}

	/** a row of the stand-in's table, owned by this tutor through the given field */
	private JsonObject seed(String table, String owner, Object... fields) {
		// Fields are name/value pairs read two at a time, so an odd count throws on fields[i + 1];
		// the owner field is set first, and a pair with the same name replaces it.
		JsonObject row = new JsonObject();
		row.addProperty(owner, mobile);
		for (int i = 0; i < fields.length; i += 2) {
			// Numbers become JSON numbers and everything else its string form, so "0" and 0 are
			// stored differently.
			if (fields[i + 1] instanceof Number) {
				row.addProperty((String) fields[i], (Number) fields[i + 1]);
			} else {
				row.addProperty((String) fields[i], String.valueOf(fields[i + 1]));
			}
		}
		server.getStore().table(table).add(row);
		return row;
	}

	/** a demand published by someone, as the demand list stores it */
	private long seedDemand(String title) {
		// The id comes from the same counter as the mobile numbers and other ids, so demand ids
		// never repeat within the store; no owner field is set, so the demand belongs to nobody
		// under test.
		long id = server.getStore().nextId();
		JsonObject demand = new JsonObject();
		demand.addProperty("demand_id", id);
		demand.addProperty("title", title);
		demand.addProperty("nickname", "王女士");
		demand.addProperty("signup_people_nb", 1);
		demand.addProperty("update_time", System.currentTimeMillis());
		server.getStore().table("demands").add(demand);
		return id;
	}

	private static ListView list(Activity activity) {
		// Assumes the layout's pullto_listview wraps a ListView; the cast fails for any other
		// refreshable view.
		return (ListView) ((PullToRefreshBase<?>) activity.findViewById(R.id.pullto_listview)).getRefreshableView();
	}

	/** the rows a list's own adapter holds (without header or footer views) */
	private static ListAdapter rows(Activity activity) {
		ListAdapter adapter = list(activity).getAdapter();
		// A ListView with header or footer views wraps its adapter in a HeaderViewListAdapter, so
		// unwrapping makes counts and positions refer to data rows only.
		return adapter instanceof HeaderViewListAdapter ? ((HeaderViewListAdapter) adapter).getWrappedAdapter() : adapter;
	}

	/** runs what the screen posts for later (the pull-to-refresh lists start loading half a second after they open) */
	private static void settle() {
		// Advances the paused looper's clock by one second and runs every task due in that time,
		// which covers the half-second delayed load.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
	}

	/** drags the list up past its end and lets go, as a finger does to load the next page */
	private static void pullUp(Activity activity) {
		PullToRefreshBase<?> pull = activity.findViewById(R.id.pullto_listview);
		ListView list = list(activity);
		// Selecting the last row moves the list to its end, and the idle lets layout apply that
		// before the touch events arrive.
		list.setSelection(list.getCount() - 1);
		shadowOf(Looper.getMainLooper()).idle();
		long now = SystemClock.uptimeMillis();
		// The gesture starts at mid-width 10px above the bottom edge, moves up 50px and then
		// 600px, and lifts there, with event times 10ms apart on one down time.
		float x = pull.getWidth() / 2f;
		float y = pull.getHeight() - 10f;
		pull.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
		pull.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_MOVE, x, y - 50, 0));
		pull.dispatchTouchEvent(MotionEvent.obtain(now, now + 20, MotionEvent.ACTION_MOVE, x, y - 600, 0));
		pull.dispatchTouchEvent(MotionEvent.obtain(now, now + 30, MotionEvent.ACTION_UP, x, y - 600, 0));
		settle();
	}

	@Test
	public void myListsLoadFromTheServerPageOnPullUpAndOpenAnItem() {
		// Twelve fans with createtime 1 to 12; the assertions below expect them in descending
		// order, ten to a page.
		for (int i = 1; i <= 12; i++) {
			seed("fans", "tutor", "personid", i, "nickname", "家长" + i, "createtime", i);
		}
		ActivityMyFans fans = Backend.open(ActivityMyFans.class, null).get();
		settle();
		Backend.waitFor(() -> rows(fans).getCount() == 10);
		// Item 0 of the first page is the twelfth seeded fan, and after the pull-up adds the last
		// two, item 11 is the first.
		assertEquals("家长12", ((PWatchMeListInfoBean) rows(fans).getItem(0)).getNickname());
		pullUp(fans);
		Backend.waitFor(() -> rows(fans).getCount() == 12);
		assertEquals("家长1", ((PWatchMeListInfoBean) rows(fans).getItem(11)).getNickname());

		for (int i = 1; i <= 3; i++) {
			// Each bill's payment_amount equals classhour times the unit price of 100, so B3
			// carries 300 and is expected first in the history list.
			seed("bills", "username", "out_trade_no", "B" + i, "nickname", "家长" + i, "payment_amount", 100 * i,
					"billtype", "0", "classhour", i, "teachingunitprice", 100, "subject", "600702", "createtime", i);
		}
		ActivityMyInCome income = Backend.open(ActivityMyInCome.class, null).get();
		settle();
		// the income screen lists through an empty adapter: it only hides its "no income yet" background
		Backend.waitFor(() -> income.findViewById(R.id.no_data_background).getVisibility() == View.GONE);
		TActivityHistoryBillList history = Backend.open(TActivityHistoryBillList.class, null).get();
		settle();
		Backend.waitFor(() -> rows(history).getCount() == 3);
		// A delta of 0 makes the double comparison exact.
		assertEquals(300, ((TQueryBillInfoBean) rows(history).getItem(0)).getPaymentamount(), 0);

		long joined = seedDemand("初二数学");
		// A message this tutor left on the demand is what the involvement list is expected to show
		// it by.
		seed("messages", "username", "demand_id", joined, "content", "我可以教");
		ActivityMyInvolvement involvement = Backend.open(ActivityMyInvolvement.class, null).get();
		settle();
		Backend.waitFor(() -> rows(involvement).getCount() == 1);
		assertEquals("初二数学", ((TQueryDemandListInfoBean) rows(involvement).getItem(0)).getTitle());
		ListView list = list(involvement);
		// Children include header views, so with the list scrolled to the top the first data row
		// is the child at getHeaderViewsCount().
		list.getChildAt(list.getHeaderViewsCount()).performClick();
		Intent opened = shadowOf(involvement).getNextStartedActivity();
		assertEquals(ActivityReleaseDetail.class.getName(), opened.getComponent().getClassName());
		// The autoboxed Long only equals the extra if the screen put the demand id in "publishid"
		// as a long.
		assertEquals(joined, opened.getSerializableExtra("publishid"));
	}

	/**
	 * Opens a list screen and waits until its first loads have come back (some screens load once on
	 * opening and again from their pull-to-refresh).
	 */
	private <A extends Activity> A open(Class<A> type, Class<?> listEvent, int loads) {
		// The listener is registered before the screen opens so an early load is not missed, and
		// unregistered afterwards so it stops counting in later steps.
		Backend.Events<?> events = new Backend.Events<>(listEvent);
		A activity = Backend.open(type, null).get();
		settle();
		// Waits for the count to equal loads exactly.
		Backend.waitFor(() -> events.received.size() == loads);
		EventBus.getDefault().unregister(events);
		return activity;
	}

	/** clicks the delete button behind a row (the one a swipe reveals) */
	private static void deleteRow(Activity activity, int position) {
		// Idling runs the pending layout so the list has child views to click.
		shadowOf(Looper.getMainLooper()).idle();
		ListView list = list(activity);
		// Turns a data position into a child index: add the headers and subtract the first visible
		// position, so with one header and the list at the top, row 1 is child 2.
		list.getChildAt(list.getHeaderViewsCount() + position - list.getFirstVisiblePosition())
				.findViewById(R.id.example_row_b_action_3).performClick();
		// Settling lets the delete request and the reload that follows it run.
		settle();
	}

	/** clears the whole list through its delete-all button and the confirmation */
	private static void clearAll(Activity activity) {
		activity.findViewById(R.id.delete_all).performClick();
		// The confirmation text is asserted before its submit button is clicked, so a different
		// dialog fails the test.
		assertEquals("确定要删除全部吗？", Backend.dialogText());
		ShadowDialog.getLatestDialog().findViewById(R.id.dialog_contact_submit).performClick();
	}

	private long owned(String table, String owner) {
		// Counts the table's rows whose owner field equals this test's mobile; every row in the
		// table must carry that field, since get returns null for a missing one.
		return server.getStore().table(table).stream().filter(row -> mobile.equals(row.get(owner).getAsString())).count();
	}

	@Test
	public void collectsFootprintsAndVisitorsAreDeletedOneByOneAndCleared() {
		long english = seedDemand("初一英语");
		long physics = seedDemand("高中物理");
		seed("collects", "username", "becollect_id", english, "collect_type", "0");
		seed("collects", "username", "becollect_id", physics, "collect_type", "0");
		// The collect list is expected to send two DemandQueryEvents before it settles.
		TActivityCollectList collects = open(TActivityCollectList.class, DemandQueryEvent.class, 2);
		assertEquals(2, rows(collects).getCount());
		// The demand seeded second is listed first.
		assertEquals("高中物理", ((TQueryDemandListInfoBean) rows(collects).getItem(0)).getTitle());
		deleteRow(collects, 0);
		Backend.waitFor(() -> rows(collects).getCount() == 1);
		// Deleting row 0, the physics demand, must leave the English one as this tutor's only
		// collect.
		assertEquals(english, server.getStore().find("collects", "username", mobile).get("becollect_id").getAsLong());
		clearAll(collects);
		Backend.waitFor(() -> rows(collects).getCount() == 0);
		assertEquals(0, owned("collects", "username"));

		// Footprint ids come from the shared counter; update_time 1 and 2 set the order.
		seed("footprints", "username", "footprint_id", server.getStore().nextId(), "demand_id", english, "update_time", 1);
		seed("footprints", "username", "footprint_id", server.getStore().nextId(), "demand_id", physics, "update_time", 2);
		TActivityStepsList steps = open(TActivityStepsList.class, FootprintsListEvent.class, 1);
		assertEquals(2, rows(steps).getCount());
		deleteRow(steps, 1);
		Backend.waitFor(() -> rows(steps).getCount() == 1);
		// Deleting row 1 leaves the physics footprint, so the list puts the larger update_time
		// first.
		assertEquals(physics, server.getStore().find("footprints", "username", mobile).get("demand_id").getAsLong());
		clearAll(steps);
		Backend.waitFor(() -> rows(steps).getCount() == 0);
		assertEquals(0, owned("footprints", "username"));

		// The "135" prefix keeps the parent's number apart from the tutor numbers built in logIn.
		String parentMobile = String.format("135%08d", server.getStore().nextId());
		Backend.signUp(parentMobile, "secret");
		// The account row found here is the live stored object (the edit assertion in
		// addEditAndDelete relies on the same thing), so these fields are what the detail screen
		// reads back.
		JsonObject parent = server.getStore().find("accounts", "username", parentMobile);
		parent.addProperty("nickname", "王");
		parent.addProperty("sex", "1");
		parent.addProperty("childname", "小明");
		long parentId = parent.get("userid").getAsLong();
		seed("visits", "tutor", "browse_id", server.getStore().nextId(), "personid", parentId, "nickname", "王女士");
		// This visitor's personid is not the seeded parent's userid.
		seed("visits", "tutor", "browse_id", server.getStore().nextId(), "personid", parentId + 1000, "nickname", "李先生");
		TActivityWhoVisit visitors = open(TActivityWhoVisit.class, ViewedListEvent.class, 2);
		assertEquals(2, rows(visitors).getCount());
		deleteRow(visitors, 0);
		Backend.waitFor(() -> rows(visitors).getCount() == 1);
		// One visit remains, and the detail check below expects it to be the seeded parent.
		assertEquals(1, owned("visits", "tutor"));
		ListView list = list(visitors);
		// Passes the header count as the position so the click lands on the first data row.
		list.performItemClick(list.getChildAt(list.getHeaderViewsCount()), list.getHeaderViewsCount(), 0);
		Intent opened = shadowOf(visitors).getNextStartedActivity();
		// The intent the click started is replayed to create the detail screen it names.
		ActivityStudentDetail detail = Backend.open(ActivityStudentDetail.class, opened).get();
		Backend.waitFor(() -> "王女士".equals(((TextView) detail.findViewById(R.id.detail_name)).getText().toString()));
		assertEquals("小明", ((TextView) detail.findViewById(R.id.detail_childname)).getText().toString());
		clearAll(visitors);
		Backend.waitFor(() -> rows(visitors).getCount() == 0);
		assertEquals(0, owned("visits", "tutor"));
	}

	/** clicks the confirm button of the popup window shown last (the date pickers) */
	private static void confirmPopup(Activity activity, int opener) {
		activity.findViewById(opener).performClick();
		// The opener shows a popup window; its confirm button is clicked without turning any
		// wheel, so the default selection is used.
		shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
				.findViewById(R.id.select_submit).performClick();
	}

	/** fills one of the my-page forms, with the given text in the field the test reads back */
	private interface Form {
		/**
		 * The given text goes into the field the test reads back, and the other required fields
		 * get fixed values.
		 */
		void fill(Activity form, String text);
	}

	/**
	 * The my-page list adds an item through its form, edits it through the form opened from its row
	 * (the "bean" extra) and deletes it from its row after the confirmation.
	 */
	private void addEditAndDelete(Class<? extends Activity> screen, Class<?> listEvent,
			Class<? extends Activity> formScreen, Form form, String table, String field, String question) {
		// A single list event is expected before the screen counts as loaded.
		Activity list = open(screen, listEvent, 1);
		list.findViewById(R.id.add_experience).performClick();
		// The add button's started intent is used to create the form it asked for.
		Activity add = Backend.open(formScreen, shadowOf(list).getNextStartedActivity()).get();
		form.fill(add, "第一版");
		add.findViewById(R.id.submit_button).performClick();
		// The form finishing is taken as the sign of a successful submit.
		Backend.waitFor(add::isFinishing);
		Backend.waitFor(() -> rows(list).getCount() == 1);
		// The stored row is kept so the edit below can be checked on the same object.
		JsonObject row = server.getStore().find(table, "username", mobile);
		assertEquals("第一版", row.get(field).getAsString());

		ListView rows = list(list);
		// Clicking the first data row opens the form again, this time for editing.
		rows.performItemClick(rows.getChildAt(rows.getHeaderViewsCount()), rows.getHeaderViewsCount(), 0);
		Activity edit = Backend.open(formScreen, shadowOf(list).getNextStartedActivity()).get();
		form.fill(edit, "第二版");
		// Registered before the submit so the list event from the reload is caught before await.
		Backend.Events<?> reload = new Backend.Events<>(listEvent);
		edit.findViewById(R.id.submit_button).performClick();
		Backend.waitFor(edit::isFinishing);
		// The same row object now holds the new text, so the edit changed the existing row rather
		// than adding a second one.
		assertEquals("第二版", row.get(field).getAsString());
		reload.await();

		deleteRow(list, 0);
		assertEquals(question, Backend.dialogText());
		// Confirms the delete question, then settles so the request and reload run.
		ShadowDialog.getLatestDialog().findViewById(R.id.dialog_contact_submit).performClick();
		settle();
		Backend.waitFor(() -> rows(list).getCount() == 0);
		assertNull(server.getStore().find(table, "username", mobile));
	}

	@Test
	public void myPageItemsAreAddedEditedAndDeletedAndTheIntroductionIsSaved() {
		addEditAndDelete(ActivityPersonAchieveList.class, PersonAchieveListEvent.class, ActivityAddPersonAchieve.class,
				(form, text) -> {
					// The date picker is confirmed first so the time field is filled.
					confirmPopup(form, R.id.achieve_time);
					type(form, R.id.achieve_name, text);
					type(form, R.id.achieve_description, "市级一等奖");
				}, "achievements", "achievement_name", "确定要删除该成就吗？");
		addEditAndDelete(ActivitySuccessCaseList.class, SuccessCaseListEvent.class, ActivityAddSuccessCase.class,
				(form, text) -> {
					type(form, R.id.success_name, text);
					type(form, R.id.success_grade, "初三");
					type(form, R.id.success_description, "数学从60分到110分");
				}, "success_cases", "name", "确定要删除该案例吗？");
		addEditAndDelete(ActivityTeachingExperienceList.class, TeachingExperienceListEvent.class,
				ActivityAddTeachingExperience.class, (form, text) -> {
					// Both the start and the end dates are picked, since the form checks the time
					// before sending.
					confirmPopup(form, R.id.teach_starttime);
					confirmPopup(form, R.id.teach_endtime);
					type(form, R.id.teach_part, "西湖区");
					type(form, R.id.detailed_description, text);
				}, "teaching_experiences", "description", "确定要删除该经历吗？");

		// The screen takes the logged-in account's info bean as its "bean" extra.
		ActivitySelfIntroduction introduction = Backend.open(ActivitySelfIntroduction.class,
				new Intent().putExtra("bean", DataCener.getInstance().getLoginResponse().getInfobean())).get();
		type(introduction, R.id.my_description, "十年教龄，耐心细致");
		introduction.findViewById(R.id.submit_introduction).performClick();
		Backend.waitFor(introduction::isFinishing);
		// The saved introduction ends up in the account's "brief" field.
		assertEquals("十年教龄，耐心细致", server.getStore().find("accounts", "username", mobile).get("brief").getAsString());
	}

	@Test
	public void anAlbumGetsAPickedPhotoLosesADeletedOneAndIsPagedThrough() throws Exception {
		long oldId = server.getStore().nextId();
		// The photo's URL points at the test server's own address.
		seed("tutor_photos", "username", "photo_id", oldId, "img_url", "http://" + server.getAddress() + "/old.jpg");
		TViewPhotosInfoBean old = new TViewPhotosInfoBean();
		old.setPhoto_id(oldId);
		old.setImg_url("http://" + server.getAddress() + "/old.jpg");
		AlbumVeluaBean album = new AlbumVeluaBean();
		// The albums screen gets its photos through the "infoBeans" extra, with the same id and
		// URL as the seeded row.
		album.setInfobeans(new ArrayList<TViewPhotosInfoBean>(Arrays.asList(old)));
		AlbumsActivity albums = Backend.open(AlbumsActivity.class,
				new Intent().putExtra("infoBeans", album)).get();
		GridView grid = albums.findViewById(R.id.noScrollgridview);
		shadowOf(Looper.getMainLooper()).idle();

		// the cell after the photos adds one, picked from the gallery (on a mounted sd card)
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		// With one photo shown, child 1 is the cell after it.
		grid.performItemClick(grid.getChildAt(1), 1, 0);
		shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
				.findViewById(R.id.item_popupwindows_Photo).performClick();
		File picked = new File(RuntimeEnvironment.getApplication().getCacheDir(), "album.jpg");
		// A real 90x60 JPEG is written so the screen has an image file to read.
		ImageIO.write(new BufferedImage(90, 60, BufferedImage.TYPE_INT_RGB), "jpg", picked);
		Intent pick = shadowOf(albums).getNextStartedActivityForResult().intent;
		// The gallery pick is answered with the file's URI, as a picker result would be.
		shadowOf(albums).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
		shadowOf(Looper.getMainLooper()).idle();
		// Three cells: the saved photo, the picked one and the trailing cell.
		assertEquals(3, grid.getAdapter().getCount());

		// the album pages through the saved photo and the new one
		grid.performItemClick(grid.getChildAt(0), 0, 0);
		AlbumShowPhotoActivity show = Backend.open(AlbumShowPhotoActivity.class,
				shadowOf(albums).getNextStartedActivity()).get();
		ViewPager pager = show.findViewById(R.id.album_show_viewpager);
		ViewGroup dots = show.findViewById(R.id.album_show_ll);
		assertEquals(2, pager.getAdapter().getCount());
		// The dot for the current page is disabled and the others are enabled, so moving to page 1
		// swaps the two dots.
		assertFalse(dots.getChildAt(0).isEnabled());
		pager.setCurrentItem(1);
		assertFalse(dots.getChildAt(1).isEnabled());
		assertTrue(dots.getChildAt(0).isEnabled());

		// a long press shows the delete buttons; the saved photo is deleted, then all is saved
		grid.getOnItemLongClickListener().onItemLongClick(grid, grid.getChildAt(0), 0, 0);
		shadowOf(Looper.getMainLooper()).idle();
		// The first cell's delete button removes the saved photo before anything is sent.
		grid.getChildAt(0).findViewById(R.id.item_grida_bt).performClick();
		albums.findViewById(R.id.albums_save).performClick();
		// The save is done once the dialog shows the saved text.
		Backend.waitFor(() -> "已保存".equals(Backend.dialogText()));
		assertNull(server.getStore().find("tutor_photos", "photo_id", String.valueOf(oldId)));
		JsonObject added = server.getStore().find("tutor_photos", "username", mobile);
		String url = added.get("img_url").getAsString();
		// The new photo's URL ends in the key of an uploaded file, taken as everything after the
		// last '/'.
		assertNotNull(server.getStore().find("files", "key", url.substring(url.lastIndexOf('/') + 1)));
	}

	@Test
	public void theAchievementDatePickerGivesRealDaysAtItsFirstAndLastYears() {
		ActivityAddPersonAchieve achieve = Backend.open(ActivityAddPersonAchieve.class, null).get();
		achieve.findViewById(R.id.achieve_time).performClick();
		View picker = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
		WheelVerticalView years = picker.findViewById(R.id.select_address_wheel);
		// Index 0 is expected to be 1900, with month and day left at 1.
		years.setCurrentItem(0);
		picker.findViewById(R.id.select_submit).performClick();
		assertEquals("1900-1-1", ((TextView) achieve.findViewById(R.id.achieve_time)).getText().toString());
		// the last year, 2100
		years.setCurrentItem(200);
		picker.findViewById(R.id.select_submit).performClick();
		assertEquals("2100-1-1", ((TextView) achieve.findViewById(R.id.achieve_time)).getText().toString());
	}

	@Test
	public void anEmptyRequiredFieldIsRefusedBeforeAnythingIsSent() {
		ActivityAddPersonAchieve achieve = Backend.open(ActivityAddPersonAchieve.class, null).get();
		// Each form below leaves exactly one required field empty: here the achievement name.
		confirmPopup(achieve, R.id.achieve_time);
		type(achieve, R.id.achieve_description, "市级一等奖");
		achieve.findViewById(R.id.submit_button).performClick();
		assertEquals("请输入成就名称", ShadowToast.getTextOfLatestToast());
		// Here the grade is missing.
		ActivityAddSuccessCase success = Backend.open(ActivityAddSuccessCase.class, null).get();
		type(success, R.id.success_name, "小明");
		type(success, R.id.success_description, "数学从60分到110分");
		success.findViewById(R.id.submit_button).performClick();
		assertEquals("请输入年级", ShadowToast.getTextOfLatestToast());
		// Here neither date is picked.
		ActivityAddTeachingExperience experience = Backend.open(ActivityAddTeachingExperience.class, null).get();
		type(experience, R.id.teach_part, "西湖区");
		type(experience, R.id.detailed_description, "初中数学");
		experience.findViewById(R.id.submit_button).performClick();
		assertEquals("输入的时间格式错误或您还没输入时间", ShadowToast.getTextOfLatestToast());
		ActivitySelfIntroduction introduction = Backend.open(ActivitySelfIntroduction.class,
				new Intent().putExtra("bean", DataCener.getInstance().getLoginResponse().getInfobean())).get();
		// Whitespace only is expected to be refused like an empty text.
		type(introduction, R.id.my_description, "   ");
		introduction.findViewById(R.id.submit_introduction).performClick();
		assertEquals("请输入自我介绍", ShadowToast.getTextOfLatestToast());

		// Idling runs anything the screens posted, so a request sent anyway would have reached the
		// store before the checks.
		shadowOf(Looper.getMainLooper()).idle();
		for (String table : new String[] { "achievements", "success_cases", "teaching_experiences" }) {
			assertNull(server.getStore().find(table, "username", mobile));
		}
		assertNull(server.getStore().find("accounts", "username", mobile).get("brief"));
	}

	@Test
	public void aFullPageOfTenIsFollowedByAnEmptyPageAfterWhichPullingUpStops() {
		// Exactly ten fans fill one page, so a pull-up asks for a second page, which comes back
		// empty.
		for (int i = 1; i <= 10; i++) {
			seed("fans", "tutor", "personid", i, "nickname", "家长" + i);
		}
		Backend.Events<WatchMeListEvent> pages = new Backend.Events<>(WatchMeListEvent.class);
		ActivityMyFans fans = Backend.open(ActivityMyFans.class, null).get();
		settle();
		Backend.waitFor(() -> pages.received.size() == 1);
		pullUp(fans);
		Backend.waitFor(() -> pages.received.size() == 2);
		assertEquals(0, pages.received.get(1).getWatchers().size());
		assertEquals(10, rows(fans).getCount());
		// After the empty page a further pull-up is expected to send no request, so the event
		// count stays at two.
		pullUp(fans);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(2, pages.received.size());
		EventBus.getDefault().unregister(pages);
	}

	@Test
	public void aListAskedWithAnExpiredLoginShowsTheNetworkError() {
		seed("collects", "username", "becollect_id", seedDemand("初一英语"), "collect_type", "0");
		// Without its token the account's requests are expected to fail.
		server.getStore().find("accounts", "username", mobile).remove("token");
		// Two list events are still awaited; the failed load shows the error dialog and leaves the
		// list empty.
		TActivityCollectList collects = open(TActivityCollectList.class, DemandQueryEvent.class, 2);
		assertEquals("很抱歉，请重试，或检查网络看看。", Backend.dialogText());
		assertEquals(0, rows(collects).getCount());
	}
}
