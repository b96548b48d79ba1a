/*
 * Decodes one preview frame per DECODE message on the decode thread. It always answers
 * CaptureHandler with exactly one message, either success with the zxing Result or failure, and
 * that answer keeps the capture loop moving.
 */
package com.dratabex.common.barcode;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.util.Map;

/**
 * 在解码线程上把一帧预览数据（YUV，只用亮度）交给 zxing 解码，结果发回 CaptureHandler。
 */
final class DecodeHandler extends Handler {

	private final CaptureHandler captureHandler;
	private final MultiFormatReader reader = new MultiFormatReader();

	DecodeHandler(Looper looper, CaptureHandler captureHandler, Map<DecodeHintType, Object> hints) {
		super(looper);
		this.captureHandler = captureHandler;
		reader.setHints(hints);
	}

	@Override
	public void handleMessage(Message msg) {
		if (msg.what == CaptureHandler.DECODE) {
			decode((byte[]) msg.obj, msg.arg1, msg.arg2);
		}
	}

	private void decode(byte[] data, int width, int height) {
		Result result = null;
		// Only the first width*height bytes are read, as the luminance plane. A missing or shorter
		// buffer counts as a failed frame instead of throwing. Example: 640x480 needs at least
		// 307,200 bytes.
		if (data != null && width > 0 && height > 0 && data.length >= width * height) {
			try {
				PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(data, width, height, 0, 0,
						width, height, false);
				// decodeWithState reuses the hints set in the constructor instead of passing them
				// again for each frame.
				result = reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
			} catch (ReaderException e) {
				// 这一帧里没有可识别的码
			} finally {
				// Resetting in finally clears the reader's state between frames, whether or not
				// the decode succeeded.
				reader.reset();
			}
		}
		if (result != null) {
			Message.obtain(captureHandler, CaptureHandler.DECODE_SUCCEEDED, result).sendToTarget();
		} else {
			Message.obtain(captureHandler, CaptureHandler.DECODE_FAILED).sendToTarget();
		}
	}
}
