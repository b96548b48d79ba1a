/*
 * Queues image and voice uploads and runs them one at a time in the background. Each upload or
 * enqueue call wraps its arguments in an UploadTask and passes it to add. add starts an
 * UploadQueueRunnable on TaskRunner only when none is running. The runnable keeps calling next,
 * and next clears the running flag once the queue is empty, so a task added later starts a new
 * run. localFile turns a Uri into a File for the task and copies content: data into the cache
 * first.
 */
package com.dratabex.common.upload;

import android.content.Context;
import android.net.Uri;

import com.dratabex.common.TaskRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.LinkedList;

/**
 * 上传管理：把本地图片、录音排队，在 TaskRunner 上逐个上传到图片服务器（见 MediaUploadRequest）。
 * 每个文件传完发一个界面读的事件：图片 ImageEvent（data 是调用方给的标记），语音 VoiceEvent；
 * 失败时事件里的图片/语音和地址为空。聊天消息的标记是消息时间戳（事件的 timestamp）。
 */
public final class UploadManager {

	private static UploadManager instance = null;

	private final Context context;
	/** 待上传队列，一次只传一个 */
	private final LinkedList<UploadTask> queue = new LinkedList<UploadTask>();
	/**
	 * True from the submit in add until next finds the queue empty.
	 */
	private boolean running = false;

	private UploadManager(Context context) {
		this.context = context;
	}

	/**
	 * 单例，保留第一次传入的应用上下文
	 */
	public static synchronized UploadManager getInstance(Context context) {
		if (instance == null) {
			Context app = context.getApplicationContext();
			instance = new UploadManager(app != null ? app : context);
		}
		return instance;
	}

	/**
	 * 上传一张图片，结果为 data 为 tag 的 ImageEvent
	 *
	 * @param uri 图片，文件路径或 file:、content: 地址
	 * @param tag 调用方的标记，可为空
	 */
	public void upload(Uri uri, Object tag) {
		// If tag is a Long, UploadTask also uses it as the event timestamp, the same as enqueue
		// does.
		add(new UploadTask(this, uri, false, null, tag));
	}

	/**
	 * 上传一段录音，结果为 VoiceEvent（description 为 description）
	 *
	 * @param uri 录音文件
	 * @param length 时长（秒）
	 * @param description 录音说明
	 */
	public void upload(Uri uri, String length, String description) {
		// The description becomes the task tag; UploadTask sets a non-null, non-Long tag as the
		// event description.
		add(new UploadTask(this, uri, true, length, description));
	}

	/**
	 * 上传聊天图片，结果 ImageEvent 的 timestamp 为消息时间戳
	 */
	public void enqueue(Uri uri, Long timestamp) {
		add(new UploadTask(this, uri, false, null, timestamp));
	}

	/**
	 * 上传聊天语音，结果 VoiceEvent 的 timestamp 为消息时间戳
	 *
	 * @param length 时长（秒）
	 */
	public void enqueue(Uri uri, Long timestamp, String length) {
		add(new UploadTask(this, uri, true, length, timestamp));
	}

	private synchronized void add(UploadTask task) {
		queue.add(task);
		if (!running) {
			running = true;
			// The flag is set and the runner is submitted inside the lock, so two adds cannot both
			// start a runner.
			TaskRunner.submit(new UploadQueueRunnable(this));
		}
	}

	/**
	 * 取下一个待上传的任务；队列空时结束这一轮，返回 null
	 */
	synchronized UploadTask next() {
		UploadTask task = queue.poll();
		// Resetting the flag under the same lock as add lets the next add start a fresh runner.
		if (task == null) {
			running = false;
		}
		return task;
	}

	/**
	 * 本地文件：文件路径、file: 地址直接取路径；content: 地址先复制到缓存目录。
	 *
	 * @return 文件；取不到时为 null
	 */
	File localFile(Uri uri) {
		if (uri == null) {
			return null;
		}
		// Any other scheme, or none, uses the Uri path directly; UploadTask checks later that it
		// is a real file.
		if (!"content".equals(uri.getScheme())) {
			return uri.getPath() == null ? null : new File(uri.getPath());
		}
		InputStream in = null;
		OutputStream out = null;
		try {
			in = context.getContentResolver().openInputStream(uri);
			if (in == null) {
				return null;
			}
			File dir = new File(context.getCacheDir(), "upload");
			if (!dir.exists()) {
				// If the folder cannot be made, the FileOutputStream below throws, and null is
				// returned.
				dir.mkdirs();
			}
			// Each copy is named by the current time in milliseconds.
			File copy = new File(dir, "upload" + System.currentTimeMillis());
			out = new FileOutputStream(copy);
			byte[] buffer = new byte[8192];
			int n;
			while ((n = in.read(buffer)) != -1) {
				out.write(buffer, 0, n);
			}
			return copy;
		} catch (IOException e) {
			e.printStackTrace();
			return null;
		} finally {
			// Both streams are closed on every path, including the early return when the input
			// stream is null.
			closeQuietly(in);
			closeQuietly(out);
		}
	}

	private static void closeQuietly(java.io.Closeable closeable) {
		if (closeable != null) {
			try {
				closeable.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}
}
