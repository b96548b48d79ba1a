package com.dratabex.tutor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Matrix;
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
import com.google.gson.JsonObject;
import com.hzganggangedu.student.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PhotoViewerTest {

	@BeforeClass
	public static void startBackend() {
		Backend.start();
	}

	@Test
	public void albumShowsTheTutorsPhotosWithADotForEach() {
		Backend.logIn("13900000821", "secret8");
		JsonObject add = new JsonObject();
		add.addProperty("operation", "10045");
		add.addProperty("username", "13900000821");
		add.add("token", Backend.server().getStore().find("accounts", "username", "13900000821").get("token"));
		JsonArray photos = new JsonArray();
		for (String url : new String[] { "album/1.jpg", "album/2.jpg", "album/3.jpg" }) {
			JsonObject photo = new JsonObject();
			photo.addProperty("img_url", url);
			photos.add(photo);
		}
		add.add("infobeans", photos);
		Backend.call(add);
		long albumId = Backend.server().getStore().find("accounts", "username", "13900000821").get("userid").getAsLong();

		Intent intent = new Intent(RuntimeEnvironment.getApplication(), AlbumShowActivity.class).putExtra("albumid", albumId);
		AlbumShowActivity activity = Robolectric.buildActivity(AlbumShowActivity.class, intent).setup().get();
		ViewPager pager = activity.findViewById(R.id.album_show_viewpager);
		LinearLayout dots = activity.findViewById(R.id.album_show_ll);
		Backend.waitFor(() -> pager.getAdapter().getCount() == 3);

		assertEquals(3, dots.getChildCount());
		assertFalse(dots.getChildAt(0).isEnabled());
		pager.setCurrentItem(2);
		assertFalse(dots.getChildAt(2).isEnabled());
		assertTrue(dots.getChildAt(0).isEnabled());
	}

	private static float scale(ImageView view) {
		float[] values = new float[9];
		view.getImageMatrix().getValues(values);
		return values[Matrix.MSCALE_X];
	}

	private static void doubleTap(ImageView view) {
		long start = SystemClock.uptimeMillis();
		float x = view.getWidth() / 2f;
		float y = view.getHeight() / 2f;
		long[][] times = { { 0, MotionEvent.ACTION_DOWN }, { 50, MotionEvent.ACTION_UP }, { 150, MotionEvent.ACTION_DOWN },
				{ 200, MotionEvent.ACTION_UP } };
		for (long[] time : times) {
			long down = time[0] < 100 ? start : start + 150;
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
		float fitted = scale(photo);
		assertTrue(fitted > 0);
		assertTrue(matrix.getText().toString().startsWith("RectF("));

		doubleTap(photo);
		assertEquals(fitted * 1.75f, scale(photo), 0.001f);
		doubleTap(photo);
		assertEquals(fitted * 3f, scale(photo), 0.001f);
		doubleTap(photo);
		assertEquals(fitted, scale(photo), 0.001f);
	}
}
