/*
 * Drives the scan loop between the camera, a dedicated decode thread and the capture screen. The
 * constructor builds the zxing hints, starts the decode thread, starts the preview and asks for
 * the first frame. Each frame goes to DecodeHandler, which replies with success or failure. A
 * failure requests the next frame, so frames are asked for one at a time, and a success ends the
 * loop and hands the result to the screen. The scanning flag guards both replies, so replies that
 * come after a success or after quitSynchronously are ignored.
 */
package com.dratabex.common.barcode;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.DecodeHintType;
import com.google.zxing.Result;
import com.dratabex.activity.qrcode.CaptureActivity;
import com.dratabex.common.qrcode.camera.CameraManager;

import java.util.EnumMap;
import java.util.EnumSet;
import java.util.Map;
import java.util.Vector;

/**
 * 扫码界面的主线程 Handler：开始预览后逐帧请求数据，交给解码线程；解出结果交给界面，
 * 解不出再取下一帧。
 */
public final class CaptureHandler extends Handler {

	/**
	 * DECODE is sent to the decode handler along with a frame, and the other two codes come back
	 * here.
	 */
	static final int DECODE = 1;
	static final int DECODE_SUCCEEDED = 2;
	static final int DECODE_FAILED = 3;

	private final CaptureActivity activity;
	private final HandlerThread decodeThread;
	private final DecodeHandler decodeHandler;
	/** 扫描中；解出结果或退出后为 false */
	private boolean scanning;

	/**
	 * @param decodeFormats 要识别的码制，null 或空时为二维码和常用一维码
	 * @param characterSet 内容字符集，null 时由 zxing 判断
	 */
	public CaptureHandler(CaptureActivity activity, Vector<BarcodeFormat> decodeFormats, String characterSet) {
		this.activity = activity;
		Map<DecodeHintType, Object> hints = new EnumMap<DecodeHintType, Object>(DecodeHintType.class);
		if (decodeFormats == null || decodeFormats.isEmpty()) {
			hints.put(DecodeHintType.POSSIBLE_FORMATS, EnumSet.of(BarcodeFormat.QR_CODE, BarcodeFormat.EAN_13,
					BarcodeFormat.EAN_8, BarcodeFormat.CODE_128, BarcodeFormat.CODE_39));
		} else {
			// The empty case is handled above because EnumSet.copyOf throws on an empty collection
			// that is not an EnumSet.
			hints.put(DecodeHintType.POSSIBLE_FORMATS, EnumSet.copyOf(decodeFormats));
		}
		if (characterSet != null) {
			hints.put(DecodeHintType.CHARACTER_SET, characterSet);
		}
		decodeThread = new HandlerThread("decode");
		decodeThread.start();
		// The decode handler runs on the new thread's looper, which keeps zxing work off the main
		// thread.
		decodeHandler = new DecodeHandler(decodeThread.getLooper(), this, hints);

		scanning = true;
		CameraManager.getInstance().startPreview();
		activity.drawViewfinder();
		// The preview has to be running before a frame can be requested.
		requestNextFrame();
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case DECODE_SUCCEEDED:
			// Only the first success is delivered, and the loop stops there.
			if (scanning) {
				scanning = false;
				activity.handleDecode((Result) msg.obj);
			}
			break;
		case DECODE_FAILED:
			if (scanning) {
				requestNextFrame();
			}
			break;
		default:
			break;
		}
	}

	private void requestNextFrame() {
		CameraManager.getInstance().requestPreviewFrame(decodeHandler, DECODE);
	}

	/**
	 * 停止预览和解码线程，等解码线程结束（最多半秒），丢弃还没处理的结果
	 */
	public void quitSynchronously() {
		scanning = false;
		CameraManager.getInstance().stopPreview();
		// The thread is quit and then joined for at most 500 ms. Replies that were queued in the
		// meantime are removed afterwards.
		decodeThread.quit();
		try {
			decodeThread.join(500L);
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
		}
		removeMessages(DECODE_SUCCEEDED);
		removeMessages(DECODE_FAILED);
	}
}
