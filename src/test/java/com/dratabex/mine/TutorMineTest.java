/*
 * Tests the tutor's own screens against the StubServer: the mine tab, profile and photos, the
 * authentication steps, payment accounts, day evaluations, and agreeing to a parent's refusal or
 * stop. Before each test a new mobile number is built from the server's next id and logged in, so
 * each test works on its own account. Rows the screens read are seeded into the server's tables
 * with seed or seedOrder. Photos are JPEG files written to the cache directory and handed back as
 * picker results. Assertions cover both what the screens show and what the server stored, waiting
 * with Backend.waitFor for the answers that come later.
 */
package com.dratabex.mine;

import static com.dratabex.testing.Backend.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import backend.StubServer;

import com.dratabex.activity.MainActivity;
import com.dratabex.activity.mycenter.ActivityMineInfo;
import com.dratabex.activity.mycenter.MyPaymentActivity;
import com.dratabex.activity.tutor.mine.ActivityAuthOne;
import com.dratabex.activity.tutor.mine.ActivityAuthfive;
import com.dratabex.activity.tutor.mine.ActivityAuthfiveUploadPhoto;
import com.dratabex.activity.tutor.mine.ActivityAuththree;
import com.dratabex.activity.tutor.mine.ActivityAuthtwo;
import com.dratabex.activity.tutor.mine.ActivityDayEvaluate;
import com.dratabex.activity.tutor.mine.AddPaymentMethodActivity;
import com.dratabex.activity.tutor.mine.AgreeDailyActivity;
import com.dratabex.activity.tutor.mine.ArgeeOrderActivity;
import com.dratabex.activity.tutor.mine.TActivityMineInfo;
import com.dratabex.activity.tutor.mine.UpdatePaymentMethodActivity;
import com.dratabex.common.uploadphoto.CropImageActivity;
import com.dratabex.edututors.DataCener;
import com.dratabex.eventbus.event.tutorinfo.AccountsEvent;
import com.dratabex.eventbus.event.tutorinfo.InformationEvent;
import com.dratabex.rbean.main.tutor.TOrdersDetailInfoBean;
import com.dratabex.rbean.main.tutor.TTeachingTracksInfoBean;
import com.dratabex.rbean.main.tutor.TeachTimeBean;
import com.dratabex.rbean.main.tutor.TeacherViewInformationInfoBean;
import com.dratabex.testing.Backend;
import com.dratabex.view.bar.StarBar;
import com.dratabex.view.wheel.WheelVerticalView;
import com.google.gson.JsonObject;
import com.hzganggangedu.student.R;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import javax.imageio.ImageIO;

@RunWith(RobolectricTestRunner.class)
public class TutorMineTest {

	private static StubServer server;
	/**
	 * The current test's account number; account() reads its row from the accounts table again on
	 * every call.
	 */
	private String mobile;

	@BeforeClass
	public static void startBackend() {
		server = Backend.start();
	}

	@Before
	public void logIn() {
		// 139 followed by the next id zero-padded to eight digits, e.g. id 42 gives 13900000042.
		mobile = String.format("139%08d", server.getStore().nextId());
		Backend.logIn(mobile, "secret");
	}

	@After
	public void closeScreens() {
		Backend.closeScreens();
	}

	/** a row about this tutor in one of the stand-in's tables */
	private void seed(String table, String owner) {
		JsonObject row = new JsonObject();
		// The owner column names this tutor by mobile. The column name differs by table: tutor for
		// fans and visits, username for footprints.
		row.addProperty(owner, mobile);
		// Each seeded row gets its own demand_id from the server's counter.
		row.addProperty("demand_id", server.getStore().nextId());
		server.getStore().table(table).add(row);
	}

	private static File photo(int width, int height) throws Exception {
		// The file name depends only on the width, so two photos of the same width share one file.
		File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked" + width + ".jpg");
		// A blank image of the given size, written as JPEG through javax.imageio.
		ImageIO.write(new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB), "jpg", file);
		return file;
	}

	private static String text(Activity activity, int id) {
		TextView view = activity.findViewById(id);
		// Null rather than a failure when the id is not in the activity's layout.
		return view == null ? null : view.getText().toString();
	}

	private JsonObject account() {
		return server.getStore().find("accounts", "username", mobile);
	}

	@Test
	public void mineTabShowsTheCountsAndACroppedHeadPictureIsUploaded() throws Exception {
		seed("fans", "tutor");
		seed("fans", "tutor");
		seed("visits", "tutor");
		seed("footprints", "username");
		seed("footprints", "username");
		seed("footprints", "username");
		MainActivity main = Backend.open(MainActivity.class, null).get();
		main.findViewById(R.id.tab_layout_four).performClick();
		// Two fans rows must read 2 粉丝; the single visits row and three footprints rows show as
		// the bare counts 1 and 3.
		Backend.waitFor(() -> "2 粉丝".equals(text(main, R.id.main_mine_fans)));
		assertEquals("1", text(main, R.id.main_mine_whoaskme));
		assertEquals("3", text(main, R.id.main_mine_myhistory));

		View head = main.findViewById(R.id.main_mine_img);
		head.performClick();
		// Picks the album option in the dialog the head click showed.
		Backend.clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "从相册选择");
		ShadowActivity shadow = shadowOf(main);
		Intent pick = shadow.getNextStartedActivityForResult().intent;
		assertEquals(Intent.ACTION_PICK, pick.getAction());
		// Answers the picker with a 300 x 200 photo; the screen must then start the crop screen
		// for a result.
		shadow.receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo(300, 200))));
		Intent crop = shadow.getNextStartedActivityForResult().intent;
		assertEquals(CropImageActivity.class.getName(), crop.getComponent().getClassName());
		CropImageActivity cropper = Backend.open(CropImageActivity.class, crop).get();
		cropper.findViewById(R.id.crop_confirm).performClick();
		// The crop screen is opened from the captured intent and confirmed. Its result code and
		// intent are then handed back to the main screen by hand.
		shadow.receiveResult(crop, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());

		Backend.waitFor(() -> "上传成功！".equals(ShadowToast.getTextOfLatestToast()));
		String smallhead = account().get("smallhead").getAsString();
		// The head view's tag holds the uploaded picture's address, the same smallhead value the
		// server stored.
		assertEquals(smallhead, head.getTag());
		// The file key is the text after the last slash of the address, e.g. a/b/c1 gives c1.
		String key = smallhead.substring(smallhead.lastIndexOf('/') + 1);
		assertNotNull(server.getStore().find("files", "key", key));
		// the cropped square (200 x 200) comes back from the image server into the head view
		Backend.waitFor(() -> side(((ImageView) head).getDrawable()) == 200);
	}

	private static int side(Drawable drawable) {
		// The bitmap width, or -1 for any other drawable, so the wait keeps polling until a bitmap
		// is shown; the square is expected at 200, the shorter side of the 300 x 200 photo.
		return drawable instanceof BitmapDrawable ? ((BitmapDrawable) drawable).getBitmap().getWidth() : -1;
	}

	@Test
	public void myInfoSavesTheIntroductionAndSendsANewTutorPhotoForReview() throws Exception {
		TActivityMineInfo mine = Backend.open(TActivityMineInfo.class, null).get();
		// The profile screen must show the mobile in the name field of a freshly created account.
		assertEquals(mobile, text(mine, R.id.tutor_mine_info_name));
		mine.findViewById(R.id.tutor_mineinfo_update).performClick();
		// The edit screen is opened from the intent the update button started, after checking that
		// it targets ActivityMineInfo.
		ActivityMineInfo info = Backend.open(ActivityMineInfo.class, next(mine, ActivityMineInfo.class)).get();
		shadowOf(Looper.getMainLooper()).idle();
		EditText sign = info.findViewById(R.id.t_mine_sign);
		// 25 copies of the four-character 认真负责 make 100 characters, the least the form accepts;
		// the short-introduction test is refused with 99.
		String brief = new String(new char[25]).replace("\0", "认真负责");
		sign.setText(brief);
		// save is called directly with the field as its view argument instead of clicking a
		// button.
		info.save(sign);
		Backend.waitFor(() -> "信息提交成功！".equals(Backend.dialogText()));
		assertEquals(brief, account().get("brief").getAsString());

		info.findViewById(R.id.teacher_photo_layout).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		info.findViewById(R.id.mine_upload_head).performClick();
		Backend.clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "从相册选择");
		Intent pick = shadowOf(info).getNextStartedActivityForResult().intent;
		// Picks a 120 x 90 photo for the tutor photo; commit then sends it, and the server keeps
		// its file key in bgpicture.
		shadowOf(info).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo(120, 90))));
		info.findViewById(R.id.commit).performClick();
		Backend.waitFor(() -> Backend.dialogText() != null && Backend.dialogText().startsWith("头像已上传"));
		assertNotNull(server.getStore().find("files", "key", account().get("bgpicture").getAsString()));
	}

	/** clicks the confirm button of the popup window shown last */
	private static void confirmPopup() {
		// The popup is found through the application shadow, so this works for a popup shown by
		// any screen.
		shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
				.findViewById(R.id.select_submit).performClick();
	}

	/** answers the picker the activity started last with the given photo */
	private static void answerPick(Activity activity, File photo) {
		Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
		shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
	}

	private static Intent next(Activity activity, Class<?> expected) {
		// Checks that the started activity is the expected one before its intent is used to open
		// the next screen.
		Intent next = shadowOf(activity).getNextStartedActivity();
		assertEquals(expected.getName(), next.getComponent().getClassName());
		return next;
	}

	@Test
	public void authenticationStepsKeepTheirValuesAndTheLastOneSubmitsThem() throws Exception {
		// the first step starts from the information the server holds
		Backend.Events<InformationEvent> information = new Backend.Events<>(InformationEvent.class);
		ActivityController<ActivityAuthOne> one = Backend.open(ActivityAuthOne.class, null);
		information.await();
		one.get().findViewById(R.id.teacher_type_layout).performClick();
		confirmPopup();
		// next is called directly with a null view. Each step's intent is then captured and the
		// step paused before the following step opens, as a switch between screens would do.
		one.get().next(null);
		Intent intent = next(one.get(), ActivityAuthtwo.class);
		one.pause();

		ActivityController<ActivityAuthtwo> two = Backend.open(ActivityAuthtwo.class, intent);
		((EditText) two.get().findViewById(R.id.auth_name)).setText("张三");
		two.get().findViewById(R.id.birth_layout).performClick();
		confirmPopup();
		two.get().findViewById(R.id.area_layout).performClick();
		confirmPopup();
		// The picked area is read off the screen, since no particular value was chosen, and later
		// compared with current_address on the server.
		String area = text(two.get(), R.id.area);
		two.get().next(null);
		intent = next(two.get(), ActivityAuththree.class);
		two.pause();

		ActivityController<ActivityAuththree> three = Backend.open(ActivityAuththree.class, intent);
		three.get().findViewById(R.id.photo_myself).performClick();
		Backend.clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "从相册选择");
		answerPick(three.get(), photo(160, 100));
		// The identity card photo is sent once picked; the step waits for the 提交成功 dialog before
		// moving on.
		Backend.waitFor(() -> "提交成功".equals(Backend.dialogText()));
		three.get().next(null);
		intent = next(three.get(), ActivityAuthfive.class);
		three.pause();

		ActivityController<ActivityAuthfive> five = Backend.open(ActivityAuthfive.class, intent);
		five.get().findViewById(R.id.auth_two_layout).performClick();
		intent = next(five.get(), ActivityAuthfiveUploadPhoto.class);
		five.pause();
		ActivityAuthfiveUploadPhoto certificate = Backend.open(ActivityAuthfiveUploadPhoto.class, intent).get();
		certificate.findViewById(R.id.photo_click).performClick();
		answerPick(certificate, photo(100, 160));
		certificate.findViewById(R.id.submit).performClick();
		// The certificate photo goes through its own screen; the wait ends when its uploaded
		// address appears in DataCener's teacher info.
		Backend.waitFor(() -> DataCener.getInstance().getTeacherInfo().getTeacher_certif_photo() != null);
		// The fifth step is resumed before submit so it shows again with the certificate photo's
		// address held in DataCener.
		five.resume();
		five.get().submit(null);
		Backend.waitFor(() -> Backend.dialogText() != null && Backend.dialogText().startsWith("认证信息提交成功"));

		JsonObject account = account();
		// The server row must hold every step's values: identity 0, the name, the picked area, a
		// birth date, both photos as stored files, and both authentication flags set to 1.
		assertEquals("0", account.get("current_identity").getAsString());
		assertEquals("张三", account.get("name").getAsString());
		assertEquals(area, account.get("current_address").getAsString());
		assertNotNull(account.get("date_of_birth"));
		assertNotNull(server.getStore().find("files", "key", key(account, "idcard_front_photo")));
		assertNotNull(server.getStore().find("files", "key", key(account, "teacher_certif_photo")));
		assertEquals("1", account.get("idcard_authentication").getAsString());
		assertEquals("1", account.get("teacher_certif_authentication").getAsString());
	}

	/** the image server's file name at the end of an uploaded picture's address */
	private static String key(JsonObject account, String field) {
		String url = account.get(field).getAsString();
		// E.g. an address ending in /k7.jpg gives the key k7.jpg.
		return url.substring(url.lastIndexOf('/') + 1);
	}

	private static void submitDialog() {
		ShadowDialog.getLatestDialog().findViewById(R.id.dialog_contact_submit).performClick();
	}

	@Test
	public void aPaymentAccountIsAddedThenChangedToABankCard() {
		Backend.Events<AccountsEvent> accounts = new Backend.Events<>(AccountsEvent.class);
		ActivityController<MyPaymentActivity> payment = Backend.open(MyPaymentActivity.class, null);
		// The payment screen loads the accounts when it opens, and the test waits for that answer
		// before adding one.
		accounts.await();
		// create is called directly with a null view and must start AddPaymentMethodActivity.
		payment.get().create(null);
		AddPaymentMethodActivity add = Backend.open(AddPaymentMethodActivity.class,
				next(payment.get(), AddPaymentMethodActivity.class)).get();
		// The first radio button leads to the 支付宝 number and name fields; the second, used in the
		// update below, leads to the bank card fields.
		add.findViewById(R.id.add_account_radiobutton1).performClick();
		type(add, R.id.alipay_number, "pay@example.com");
		type(add, R.id.alipay_name, "张三");
		add.findViewById(R.id.submit_button).performClick();
		// The confirm text names the 支付宝 account in full. A bank card is named by its last four
		// digits instead, 6222001234 giving 1234.
		assertEquals("确认添加pay@example.com支付宝帐号为收款帐户吗？", Backend.dialogText());
		submitDialog();
		Backend.waitFor(add::isFinishing);

		accounts = new Backend.Events<>(AccountsEvent.class);
		// Pausing and resuming the payment screen is expected to load the accounts again, which
		// the next await waits for.
		payment.pause().resume();
		accounts.await();
		assertEquals("支付宝", text(payment.get(), R.id.bank_name));
		// Name and account are shown joined by three spaces.
		assertEquals("张三   pay@example.com", text(payment.get(), R.id.bank_person_name));
		payment.get().changepayment(null);
		UpdatePaymentMethodActivity update = Backend.open(UpdatePaymentMethodActivity.class,
				next(payment.get(), UpdatePaymentMethodActivity.class)).get();
		assertEquals("pay@example.com", text(update, R.id.alipay_number));
		update.findViewById(R.id.add_account_radiobutton2).performClick();
		type(update, R.id.bank_name, "招商银行");
		type(update, R.id.bank_number, "6222001234");
		type(update, R.id.bank_person_name, "张三");
		// setup_option3 opens the region popup, confirmed as shown; its province is stored as
		// bank_province.
		update.findViewById(R.id.setup_option3).performClick();
		confirmPopup();
		update.findViewById(R.id.submit_button).performClick();
		assertEquals("确认修改尾号为1234的银行卡为收款帐户吗？", Backend.dialogText());
		submitDialog();
		Backend.waitFor(update::isFinishing);

		JsonObject row = server.getStore().find("payment_accounts", "username", mobile);
		// After switching to a bank card the row must read payment_type 0, with the bank's name
		// and number.
		assertEquals("0", row.get("payment_type").getAsString());
		assertEquals("招商银行", row.get("opening_bank").getAsString());
		assertEquals("6222001234", row.get("bank_account").getAsString());
		// Kept to compare after the next change, which does not pick a region.
		String province = row.get("bank_province").getAsString();

		// only the number changes: the region shown is the stored one, not picked again
		accounts = new Backend.Events<>(AccountsEvent.class);
		payment.pause().resume();
		accounts.await();
		payment.get().changepayment(null);
		update = Backend.open(UpdatePaymentMethodActivity.class,
				next(payment.get(), UpdatePaymentMethodActivity.class)).get();
		type(update, R.id.bank_number, "6222009999");
		update.findViewById(R.id.submit_button).performClick();
		submitDialog();
		Backend.waitFor(update::isFinishing);
		// The row object found earlier is read again, so this passes only when the server updates
		// that row in place. The count below checks that no second row was added.
		assertEquals("6222009999", row.get("bank_account").getAsString());
		assertEquals(province, row.get("bank_province").getAsString());
		// Exactly one payment account for this tutor after one add and two changes.
		assertEquals(1, server.getStore().table("payment_accounts").stream()
				.filter(account -> mobile.equals(account.get("username").getAsString())).count());
	}

	/** an order of this tutor (in the stand-in's order tables) with one two-hour lesson; returns the lesson's id */
	private long seedOrder(String ordersnumber, String status) {
		// The lesson id comes from the same counter as the mobile numbers and demand ids.
		long lesson = server.getStore().nextId();
		JsonObject order = new JsonObject();
		order.addProperty("ordersnumber", ordersnumber);
		order.addProperty("tutorid", account().get("userid").getAsLong());
		order.addProperty("status", status);
		// A total of 4 hours; the lesson below runs from 36000000 to 43200000 ms, 7200000 ms
		// apart, which is two hours.
		order.addProperty("total", 4);
		server.getStore().table("orders").add(order);
		JsonObject plan = new JsonObject();
		plan.addProperty("teachplantimeid", lesson);
		plan.addProperty("ordersnumber", ordersnumber);
		plan.addProperty("starttime", 36000000L);
		plan.addProperty("endtime", 43200000L);
		server.getStore().table("plans").add(plan);
		return lesson;
	}

	@Test
	public void aDayEvaluationIsSubmittedAndTheParentsRefusalAndStopAreAgreedTo() {
		long lesson = seedOrder("D" + mobile, "3");
		TeachTimeBean time = new TeachTimeBean();
		time.setTeachplantimeid(lesson);
		time.setStarttime(36000000L);
		time.setEndtime(43200000L);
		TOrdersDetailInfoBean order = new TOrdersDetailInfoBean();
		order.setCourseunitprice(80L);
		order.setTeachplantimes(new ArrayList<TeachTimeBean>(Arrays.asList(time)));
		TTeachingTracksInfoBean track = new TTeachingTracksInfoBean();
		track.setTeachplantimeid(lesson);
		ActivityDayEvaluate evaluate = Backend.open(ActivityDayEvaluate.class,
				new Intent().putExtra("bean", order).putExtra("teach", track)).get();
		// Unit price 80 times the two-hour lesson gives the 160元 shown; the server must store
		// classhour 2 and amountpayable 160.
		assertEquals("160元", text(evaluate, R.id.day_evaluate_price));
		((StarBar) evaluate.findViewById(R.id.day_evaluate_bar)).setRating(4);
		type(evaluate, R.id.day_evaluate_content, "一元二次方程");
		type(evaluate, R.id.day_evaluate_evaluate, "听讲认真");
		evaluate.submit(null);
		Backend.waitFor(evaluate::isFinishing);
		JsonObject daily = server.getStore().find("endofdays", "teachplantimeid", String.valueOf(lesson));
		assertEquals(2, daily.get("classhour").getAsLong());
		assertEquals(160, daily.get("amountpayable").getAsDouble(), 0);

		// the parent refuses to pay it; the tutor agrees, giving a reason
		daily.addProperty("paymentstatus", "3");
		// The parent's refusal is written straight into the server's row. The tutor's agreement
		// must move paymentstatus from 3 to 4 and store the reason of the first choice.
		AgreeDailyActivity agree = Backend.open(AgreeDailyActivity.class,
				new Intent().putExtra("endofdayid", daily.get("endofdayid").getAsLong())).get();
		agree.findViewById(R.id.choose1).performClick();
		agree.submit(null);
		// daily is the row object from the server's table, so the wait sees the server's change to
		// it.
		Backend.waitFor(() -> "4".equals(daily.get("paymentstatus").getAsString()));
		assertEquals("上课时间填写错误，重新发送", daily.get("tutorreason").getAsString());

		// the parent stops another order; the tutor agrees
		seedOrder("S" + mobile, "10");
		// A second order is seeded for the stop. The reason of choose7 must be stored on it along
		// with a stopped field.
		ArgeeOrderActivity stop = Backend.open(ArgeeOrderActivity.class,
				new Intent().putExtra("ordersnumber", "S" + mobile)).get();
		stop.findViewById(R.id.choose7).performClick();
		stop.submit(null);
		JsonObject stopped = server.getStore().find("orders", "ordersnumber", "S" + mobile);
		Backend.waitFor(() -> stopped.has("stopped"));
		assertEquals("双方共同协商终止订单", stopped.get("tutorreason").getAsString());
	}

	@Test
	public void theBirthPickerOffersTheTwentyNinthOfFebruaryInALeapYear() {
		Backend.Events<InformationEvent> information = new Backend.Events<>(InformationEvent.class);
		Backend.open(ActivityAuthOne.class, null);
		information.await();
		ActivityAuthtwo two = Backend.open(ActivityAuthtwo.class, null).get();
		two.findViewById(R.id.birth_layout).performClick();
		// with no birth date stored, the picker opens at 2000-10-25
		View picker = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
		((WheelVerticalView) picker.findViewById(R.id.month)).setCurrentItem(1);
		((WheelVerticalView) picker.findViewById(R.id.day)).setCurrentItem(28);
		confirmPopup();
		// 2000 is divisible by 400 and so is a leap year; the 29th is offered and shown as
		// 2000-02-29.
		assertEquals("2000-02-29", text(two, R.id.birth));
	}

	@Test
	public void authenticationStepsRefuseWhatIsMissingAndTheServerRefusesWhileUnderReview() {
		Backend.Events<InformationEvent> information = new Backend.Events<>(InformationEvent.class);
		ActivityAuthOne one = Backend.open(ActivityAuthOne.class, null).get();
		information.await();
		one.next(null);
		// Each empty step refuses with a toast naming what is missing and starts no next screen.
		assertEquals("请选择你是哪一类别的老师！", ShadowToast.getTextOfLatestToast());
		ActivityAuthtwo two = Backend.open(ActivityAuthtwo.class, null).get();
		two.next(null);
		assertEquals("请输入你的姓名！", ShadowToast.getTextOfLatestToast());
		ActivityAuththree three = Backend.open(ActivityAuththree.class, null).get();
		three.next(null);
		assertEquals("请选择你的身份证正面照！", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(one).getNextStartedActivity());
		assertNull(shadowOf(two).getNextStartedActivity());
		assertNull(shadowOf(three).getNextStartedActivity());

		// everything filled in, but an earlier submission is still under review
		account().addProperty("idcard_authentication", "1");
		// DataCener's teacher info is filled by hand so the fifth step has what it checks for. The
		// server must still refuse, because the account's idcard_authentication is already 1.
		TeacherViewInformationInfoBean info = DataCener.getInstance().getTeacherInfo();
		info.setCurrent_identity("1");
		info.setName("李四");
		info.setSex("0");
		info.setIdcard_front_photo("http://127.0.0.1/1.jpg");
		ActivityAuthfive five = Backend.open(ActivityAuthfive.class, null).get();
		five.submit(null);
		Backend.waitFor(() -> "您有信息正在审核中，请勿提交新信息！".equals(Backend.dialogText()));
		// The refused submission leaves the name off the account.
		assertNull(account().get("name"));
	}

	@Test
	public void aShortIntroductionAndAnIncompleteBankCardAreRefused() {
		ActivityMineInfo info = Backend.open(ActivityMineInfo.class, null).get();
		shadowOf(Looper.getMainLooper()).idle();
		// 99 characters, one short of the 100 the toast asks for.
		type(info, R.id.t_mine_sign, new String(new char[99]).replace("\0", "好"));
		info.save(null);
		assertEquals("个人介绍至少100字！", ShadowToast.getTextOfLatestToast());

		AddPaymentMethodActivity add = Backend.open(AddPaymentMethodActivity.class, null).get();
		add.findViewById(R.id.add_account_radiobutton2).performClick();
		type(add, R.id.bank_name, "招商银行");
		type(add, R.id.bank_person_name, "张三");
		add.addpaymentbutton(null);
		// The bank card checks run in order: with no number the card is incomplete, and with a
		// number but no region the region is missing. Both show dialogs rather than toasts.
		assertEquals("请您填写完整银行卡信息！", Backend.dialogText());
		type(add, R.id.bank_number, "6222001234");
		add.addpaymentbutton(null);
		assertEquals("请您选择地区！", Backend.dialogText());
		// Idles so any request sent despite the refusals would have reached the server before the
		// two checks below.
		shadowOf(Looper.getMainLooper()).idle();
		assertNull(account().get("brief"));
		assertNull(server.getStore().find("payment_accounts", "username", mobile));
	}

	@Test
	public void aDayEvaluationWithoutAScoreOrBeyondTheOrdersHoursIsRefused() {
		long lesson = seedOrder("H" + mobile, "3");
		// An earlier evaluation of 3 hours on the same order. With the order's total of 4 and this
		// two-hour lesson, 3 + 2 = 5 exceeds 4, so the server must refuse.
		JsonObject earlier = new JsonObject();
		earlier.addProperty("ordersnumber", "H" + mobile);
		earlier.addProperty("teachplantimeid", server.getStore().nextId());
		earlier.addProperty("classhour", 3);
		server.getStore().table("endofdays").add(earlier);
		TTeachingTracksInfoBean track = new TTeachingTracksInfoBean();
		track.setTeachplantimeid(lesson);
		TOrdersDetailInfoBean order = new TOrdersDetailInfoBean();
		// An empty plan list in the bean; the lesson is named only through the track's
		// teachplantimeid.
		order.setTeachplantimes(new ArrayList<TeachTimeBean>());
		ActivityDayEvaluate evaluate = Backend.open(ActivityDayEvaluate.class,
				new Intent().putExtra("bean", order).putExtra("teach", track)).get();
		type(evaluate, R.id.day_evaluate_content, "一元二次方程");
		type(evaluate, R.id.day_evaluate_evaluate, "听讲认真");
		StarBar score = evaluate.findViewById(R.id.day_evaluate_bar);
		score.setRating(0);
		evaluate.submit(null);
		// A zero rating is refused on the phone with a toast, before any request.
		assertEquals("表现评分为空", ShadowToast.getTextOfLatestToast());

		score.setRating(5);
		evaluate.add(null);
		evaluate.submit(null);
		Backend.waitFor(() -> "结算课时量已超出订单总课时量，请重新请求。".equals(Backend.dialogText()));
		// No evaluation row is created for the refused lesson.
		assertNull(server.getStore().find("endofdays", "teachplantimeid", String.valueOf(lesson)));
	}
}
