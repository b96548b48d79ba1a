/*
 * Robolectric tests of the QR code screens, using ZXing in both directions. The first test reads
 * the bitmap shown on the my-ID screen back into pixels and decodes it with QRCodeReader, which
 * proves that it encodes the id. The second drives the scan from registration. It opens the
 * capture screen and fires the preview surface callbacks so the camera opens. It then feeds one
 * synthetic NV21 frame from frameOf through the shadow camera and checks that the decoded text
 * fills the recommender field.
 */
package com.dratabex.setup;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.hardware.Camera;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.dratabex.activity.login.ActivityRegister;
import com.dratabex.activity.qrcode.ActivityMyId;
import com.dratabex.activity.qrcode.CaptureActivity;
import com.dratabex.common.qrcode.camera.CameraManager;
import com.dratabex.testing.Backend;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.google.zxing.qrcode.QRCodeWriter;
import com.hzganggangedu.student.R;

import java.lang.reflect.Field;
import java.util.Arrays;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class QrCodeTest {

	@After
	public void closeScreens() {
		Backend.closeScreens();
	}

	@BeforeClass
	public static void startBackend() {
		Backend.start();
	}

	@Test
	public void myIdShowsTheIdAsTextAndAsAQrCode() throws Exception {
		Intent intent = new Intent().putExtra("id", "1001");
		ActivityMyId activity = Backend.open(ActivityMyId.class, intent).get();
		assertEquals("我的ID：1001", ((TextView) activity.findViewById(R.id.detail_txt)).getText().toString());

		// The drawable must be a BitmapDrawable, or the cast throws.
		Bitmap code = ((BitmapDrawable) ((ImageView) activity.findViewById(R.id.detail_img)).getDrawable()).getBitmap();
		int[] pixels = new int[code.getWidth() * code.getHeight()];
		code.getPixels(pixels, 0, code.getWidth(), 0, 0, code.getWidth(), code.getHeight());
		// The pixels go through a luminance source and a binarizer, so the test checks that the
		// shown image really decodes and not only that it exists.
		BinaryBitmap image = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(code.getWidth(), code.getHeight(), pixels)));
		assertEquals("1001", new QRCodeReader().decode(image).getText());
	}

	/** A camera preview frame (NV21, width x height) showing the QR code of text, dark on white. */
	private static byte[] frameOf(String text, int width, int height) throws Exception {
		// The matrix is 300 by 300, so the preview must be at least that large in each direction,
		// or left and top turn negative.
		BitMatrix code = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300);
		// NV21 is a full-size Y plane followed by a half-size interleaved chroma plane, so the
		// frame takes width*height*3/2 bytes; 640x480 gives 460800.
		byte[] frame = new byte[width * height * 3 / 2];
		// Chroma bytes of 128 mean no colour.
		Arrays.fill(frame, (byte) 128);
		// The luminance plane is then set to 235, video-range white, as the background.
		Arrays.fill(frame, 0, width * height, (byte) 235);
		// Centres the code; for a frame 640 wide, left = (640 - 300) / 2 = 170.
		int left = (width - code.getWidth()) / 2;
		int top = (height - code.getHeight()) / 2;
		for (int y = 0; y < code.getHeight(); y++) {
			for (int x = 0; x < code.getWidth(); x++) {
				if (code.get(x, y)) {
					// Dark modules get luma 16, video-range black, at their offset in the Y plane.
					frame[(top + y) * width + left + x] = 16;
				}
			}
		}
		return frame;
	}

	@Test
	public void scanFromRegistrationFillsTheRecommender() throws Exception {
		// the beep the screen loads plays as a short sound (Robolectric knows no media by itself)
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(200, 0));
		ActivityRegister register = Backend.open(ActivityRegister.class, null).get();
		// The scan button starts the capture screen, and its intent is then opened by hand.
		Backend.clickText(register.getWindow().getDecorView(), "扫码");
		Intent scan = shadowOf(register).getNextStartedActivity();
		CaptureActivity capture = Backend.open(CaptureActivity.class, scan).get();

		// the preview surface comes up, which opens the camera and starts asking for frames
		SurfaceView preview = capture.findViewById(R.id.preview_view);
		// Robolectric does not create the surface by itself, so every registered callback is told
		// that it was created.
		for (SurfaceHolder.Callback callback : shadowOf(preview).getFakeSurfaceHolder().getCallbacks()) {
			callback.surfaceCreated(preview.getHolder());
		}
		// The opened camera is read by reflection from CameraManager's private camera field, so
		// renaming that field breaks the test.
		Field field = CameraManager.class.getDeclaredField("camera");
		field.setAccessible(true);
		Camera camera = (Camera) field.get(CameraManager.getInstance());
		// The frame must match the camera's preview size, or its rows would be read with the wrong
		// width.
		Camera.Size size = camera.getParameters().getPreviewSize();

		shadowOf(camera).invokePreviewCallback(frameOf("1001", size.width, size.height));
		// Decoding closes the capture screen, and its result reaches the registration screen's
		// recommended id field.
		Backend.waitFor(capture::isFinishing);
		assertEquals("1001", ((EditText) register.findViewById(R.id.recommended_id)).getText().toString());
	}
}
