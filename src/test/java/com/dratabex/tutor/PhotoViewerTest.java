/*
 * Runs two picture screens under Robolectric against a backend that is started once for the class.
 * The album test uploads three generated PNGs, each a different width. It stores the URLs the
 * server returns as the account's album entries and opens the album activity on the account's user
 * id. It then checks the page count, that one page shows the first upload, and which indicator dot
 * is disabled as the page changes. The zoom test opens the sample activity on a bundled drawable
 * and reads the image matrix's x scale after each synthetic double tap.
 */
package com.dratabex.tutor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dratabex.activity.tutor.AlbumShowActivity;
import com.dratabex.activity.tutor.SimpleSampleActivity;
import com.dratabex.testing.Backend;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.hzganggangedu.student.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

import javax.imageio.ImageIO;

@RunWith(RobolectricTestRunner.class)
public class PhotoViewerTest {

	/**
	 * Runs once before any test, so every test in the class talks to the same backend.
	 */
	@BeforeClass
	public static void startBackend() {
		Backend.start();
	}

	/** Widths of the pictures the pager's pages show. */
	private static List<Integer> shownWidths(ViewPager pager) {
		// Only the pages the pager has attached as child views are visited, so the list can be
		// shorter than the adapter count.
		List<Integer> widths = new ArrayList<Integer>();
		for (int i = 0; i < pager.getChildCount(); i++) {
			ImageView picture = pager.getChildAt(i).findViewById(R.id.album_show_item_img);
			// The cast requires every attached page to hold a BitmapDrawable. A page still on the
			// placeholder reports 64 here, which is why the caller polls.
			widths.add(((BitmapDrawable) picture.getDrawable()).getBitmap().getWidth());
		}
		return widths;
	}

	@Test
	public void albumShowsTheTutorsPhotosWithADotForEach() throws Exception {
		Backend.logIn("13900000821", "secret8");
		// The token is read from the server's account row after login, and the same value signs
		// every upload and the album request below.
		JsonElement token = Backend.server().getStore().find("accounts", "username", "13900000821").get("token");
		JsonArray photos = new JsonArray();
		// 三张上传的图片，宽 2、3、4 像素（占位图是 64 像素）
		for (int width = 2; width <= 4; width++) {
			// The widths run 2, 3 and 4, giving three uploads whose decoded bitmap width tells
			// which picture a page shows.
			ByteArrayOutputStream png = new ByteArrayOutputStream();
			ImageIO.write(new BufferedImage(width, 2, BufferedImage.TYPE_INT_RGB), "png", png);
			JsonObject file = new JsonObject();
			// "size" is the encoded PNG's byte count and "data" is the same bytes as Base64 text.
			file.addProperty("size", png.size());
			file.addProperty("data", Base64.getEncoder().encodeToString(png.toByteArray()));
			JsonObject upload = new JsonObject();
			upload.addProperty("username", "13900000821");
			upload.add("token", token);
			upload.add("uploadimage", file);
			JsonObject photo = new JsonObject();
			// Only the response's "smallhead" value becomes the album entry's img_url.
			photo.add("img_url", JsonParser.parseString(Backend.call("/uploadimage", upload)).getAsJsonObject().get("smallhead"));
			photos.add(photo);
		}
		JsonObject add = new JsonObject();
		add.addProperty("operation", "10045");
		add.addProperty("username", "13900000821");
		add.add("token", token);
		add.add("infobeans", photos);
		Backend.call(add);
		// The album is opened by the account's userid.
		long albumId = Backend.server().getStore().find("accounts", "username", "13900000821").get("userid").getAsLong();

		Intent intent = new Intent(RuntimeEnvironment.getApplication(), AlbumShowActivity.class).putExtra("albumid", albumId);
		AlbumShowActivity activity = Robolectric.buildActivity(AlbumShowActivity.class, intent).setup().get();
		ViewPager pager = activity.findViewById(R.id.album_show_viewpager);
		LinearLayout dots = activity.findViewById(R.id.album_show_ll);
		// The dot checks below assume the adapter has all three entries.
		Backend.waitFor(() -> pager.getAdapter().getCount() == 3);
		// 第一页显示它的图片
		Backend.waitFor(() -> shownWidths(pager).contains(2));

		// One dot per page. The disabled dot marks the current page, so after moving to page 2
		// only that dot is disabled and dot 0 is enabled again.
		assertEquals(3, dots.getChildCount());
		assertFalse(dots.getChildAt(0).isEnabled());
		pager.setCurrentItem(2);
		assertFalse(dots.getChildAt(2).isEnabled());
		assertTrue(dots.getChildAt(0).isEnabled());
	}

	private static float scale(ImageView view) {
		float[] values = new float[9];
		view.getImageMatrix().getValues(values);
		// Reads the x scale of the image matrix. The zoom test compares these values as ratios to
		// the first one read.
		return values[Matrix.MSCALE_X];
	}

	private static void doubleTap(ImageView view) {
		long start = SystemClock.uptimeMillis();
		float x = view.getWidth() / 2f;
		float y = view.getHeight() / 2f;
		// Each row holds a time offset in milliseconds and an action, forming two taps whose first
		// up and second down are 100 ms apart.
		long[][] times = { { 0, MotionEvent.ACTION_DOWN }, { 50, MotionEvent.ACTION_UP }, { 150, MotionEvent.ACTION_DOWN },
				{ 200, MotionEvent.ACTION_UP } };
		for (long[] time : times) {
			// Offsets 0 and 50 are under 100 and share the first down time. Offsets 150 and 200
			// use start + 150, so each tap is its own gesture.
			long down = time[0] < 100 ? start : start + 150;
			// All four events land at the view's centre with no meta state.
			MotionEvent event = MotionEvent.obtain(down, start + time[0], (int) time[1], x, y, 0);
			view.dispatchTouchEvent(event);
			event.recycle();
		}
	}

	@Test
	public void pictureFromADrawableZoomsInStepsOnDoubleTap() {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), SimpleSampleActivity.class)
				.putExtra("isLeftRight", 2).putExtra("drawable", R.drawable.test);
		SimpleSampleActivity activity = Robolectric.buildActivity(SimpleSampleActivity.class, intent).setup().get();
		ImageView photo = activity.findViewById(R.id.iv_photo);
		TextView matrix = activity.findViewById(R.id.tv_current_matrix);
		// The scale after the initial layout is the baseline. It must be positive before the
		// ratios below mean anything.
		float fitted = scale(photo);
		assertTrue(fitted > 0);
		assertTrue(matrix.getText().toString().startsWith("RectF("));

		doubleTap(photo);
		// Each double tap steps to the next zoom: 1.75 times the baseline, then 3 times, then back
		// to the baseline.
		assertEquals(fitted * 1.75f, scale(photo), 0.001f);
		doubleTap(photo);
		assertEquals(fitted * 3f, scale(photo), 0.001f);
		doubleTap(photo);
		assertEquals(fitted, scale(photo), 0.001f);
	}
}
