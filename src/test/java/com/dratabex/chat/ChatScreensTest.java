/*
 * Drives two chat screens under Robolectric: the image viewer, which shows a JPEG written into the
 * app's image directory under the name given in its "name" extra, and the chat settings screen
 * with its clear-record popup. Each test builds the activity through setup, clicks views found by
 * resource id, and checks either the bitmap the viewer's image view holds or whether the popup is
 * showing.
 */
package com.dratabex.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.dratabex.activity.chat.ActivityConfig;
import com.dratabex.activity.chat.ActivityTalkMessageImageView;
import com.dratabex.common.AppConfig;
import com.hzganggangedu.student.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.awt.image.BufferedImage;
import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class ChatScreensTest {

	/**
	 * Reads the bitmap the viewer currently shows; the cast fails with a ClassCastException if the
	 * view holds any drawable other than a BitmapDrawable.
	 */
	private static Bitmap shown(ActivityTalkMessageImageView viewer) {
		return ((BitmapDrawable) ((ImageView) viewer.findViewById(R.id.talkmessage_imageview)).getDrawable()).getBitmap();
	}

	@Test
	public void imageViewerZoomsAndRotatesTheChatImage() throws Exception {
		// The image is written before the activity is built, since the width check right after
		// setup expects the 200x100 picture to be on screen already.
		File dir = new File(AppConfig.getImageDir());
		dir.mkdirs();
		javax.imageio.ImageIO.write(new BufferedImage(200, 100, BufferedImage.TYPE_INT_RGB), "jpg", new File(dir, "1400000000000"));
		ActivityTalkMessageImageView viewer = Robolectric.buildActivity(ActivityTalkMessageImageView.class,
				new Intent().putExtra("name", "1400000000000")).setup().get();
		assertEquals(200, shown(viewer).getWidth());

		// One zoom step scales both sides by 1.25: 200x100 becomes 250x125.
		viewer.findViewById(R.id.imageview_bigbtn).performClick();
		assertEquals(250, shown(viewer).getWidth());
		assertEquals(125, shown(viewer).getHeight());
		// Each turn is checked only in pairs, so a single 45-degree step is never asserted on its
		// own.
		viewer.findViewById(R.id.imageview_turnleft).performClick();
		viewer.findViewById(R.id.imageview_turnleft).performClick();
		// two 45-degree turns: the zoomed image stands on its side
		assertEquals(125, shown(viewer).getWidth());
		assertEquals(250, shown(viewer).getHeight());
		viewer.findViewById(R.id.imageview_turnright).performClick();
		viewer.findViewById(R.id.imageview_turnright).performClick();
		// two right turns take the left ones back
		assertEquals(250, shown(viewer).getWidth());
		assertEquals(125, shown(viewer).getHeight());
	}

	@Test
	public void chatSettingsOpenAndOfferToClearTheRecord() {
		// setup runs the whole create-start-resume sequence, so the clear-record row is clickable
		// straight away.
		ActivityConfig config = Robolectric.buildActivity(ActivityConfig.class).setup().get();
		config.findViewById(R.id.clear_chat_record).performClick();
		// The popup is taken as the latest popup window the application recorded; its clear button
		// must dismiss it.
		PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
		assertTrue(popup.isShowing());
		popup.getContentView().findViewById(R.id.btn_clear_record).performClick();
		assertFalse(popup.isShowing());
	}
}
