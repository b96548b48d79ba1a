/*
 * Singleton around the legacy Camera API for scanning. Calls run in order: init, openCamera with a
 * surface, startPreview, then repeated requestPreviewFrame. Each request arms a one-shot callback
 * that delivers a single NV21 frame to the given Handler as a message. stopPreview and closeCamera
 * cancel a pending request. Each change to camera, preview and request state, including in the
 * frame callback, holds the object's lock.
 */
package com.dratabex.common.qrcode.camera;

import android.content.Context;
import android.hardware.Camera;
import android.os.Handler;
import android.os.Message;
import android.view.SurfaceHolder;

import java.io.IOException;

/**
 * 扫码用的相机：打开后置相机并预览到 SurfaceHolder，按请求把一帧预览数据（NV21）交给解码线程。
 * 单例，使用前先 init。
 */
public final class CameraManager implements Camera.PreviewCallback {

	private static CameraManager instance = null;

	private final Context context;
	private Camera camera = null;
	private boolean previewing = false;

	/** 下一帧预览数据的接收者和消息号，取走一帧后清空 */
	private Handler previewHandler = null;
	private int previewMessage = 0;

	private CameraManager(Context context) {
		this.context = context;
	}

	public static synchronized void init(Context context) {
		if (instance == null) {
			instance = new CameraManager(context);
		}
	}

	/**
	 * Returns null until init has been called.
	 */
	public static CameraManager getInstance() {
		return instance;
	}

	/**
	 * 打开相机并设置预览画面，已打开时只换预览画面
	 *
	 * @throws IOException 没有相机或不能设置预览画面
	 */
	public synchronized void openCamera(SurfaceHolder holder) throws IOException {
		if (camera == null) {
			// Camera.open() opens the first back-facing camera and returns null when there is
			// none.
			camera = Camera.open();
			if (camera == null) {
				throw new IOException("no camera");
			}
		}
		camera.setPreviewDisplay(holder);
	}

	/**
	 * 停止预览并释放相机
	 */
	public synchronized void closeCamera() {
		if (camera != null) {
			// Stopping first clears any pending frame request before the camera is released.
			stopPreview();
			camera.release();
			camera = null;
		}
	}

	public synchronized void startPreview() {
		if (camera != null && !previewing) {
			camera.startPreview();
			previewing = true;
		}
	}

	public synchronized void stopPreview() {
		if (camera != null && previewing) {
			// Removes an armed one-shot callback so no frame arrives after the preview stops.
			camera.setOneShotPreviewCallback(null);
			camera.stopPreview();
			previewing = false;
		}
		// Cleared even when not previewing, so a late frame can never reach an old handler.
		previewHandler = null;
	}

	/**
	 * 请求下一帧预览数据：收到后向 handler 发 message 号消息，obj 为数据，arg1、arg2 为宽、高
	 */
	public synchronized void requestPreviewFrame(Handler handler, int message) {
		// Ignored unless the preview is running; the caller then gets no message.
		if (camera != null && previewing) {
			previewHandler = handler;
			previewMessage = message;
			camera.setOneShotPreviewCallback(this);
		}
	}

	@Override
	public void onPreviewFrame(byte[] data, Camera camera) {
		Handler handler;
		int what;
		synchronized (this) {
			// Reading and clearing the request under the lock means one request yields at most one
			// message.
			handler = previewHandler;
			what = previewMessage;
			previewHandler = null;
		}
		if (handler == null || data == null) {
			return;
		}
		// The preview size gives the frame's width and height, which the receiver needs to read
		// the NV21 bytes.
		Camera.Size size = camera.getParameters().getPreviewSize();
		Message message = handler.obtainMessage(what, size.width, size.height, data);
		message.sendToTarget();
	}
}
