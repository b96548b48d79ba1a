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
 * 每个文件传完发一个事件：图片 ImageUploadEvent，语音 VoiceUploadEvent；失败时事件里的 key、url 为空。
 * 事件的 tag 是调用方给的标记（聊天消息为消息时间戳）。
 */
public final class UploadManager {

	private static UploadManager instance = null;

	private final Context context;
	/** 待上传队列，一次只传一个 */
	private final LinkedList<UploadTask> queue = new LinkedList<UploadTask>();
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
	 * 上传一张图片，结果为带 tag 的 ImageUploadEvent
	 *
	 * @param uri 图片，文件路径或 file:、content: 地址
	 * @param tag 调用方的标记，可为空
	 */
	public void upload(Uri uri, Object tag) {
		add(new UploadTask(this, uri, false, null, tag));
	}

	/**
	 * 上传一段录音，结果为 VoiceUploadEvent（tag 为 description）
	 *
	 * @param uri 录音文件
	 * @param length 时长（秒）
	 * @param description 录音说明
	 */
	public void upload(Uri uri, String length, String description) {
		add(new UploadTask(this, uri, true, length, description));
	}

	/**
	 * 上传聊天图片，结果 ImageUploadEvent 的 tag 为消息时间戳
	 */
	public void enqueue(Uri uri, Long timestamp) {
		add(new UploadTask(this, uri, false, null, timestamp));
	}

	/**
	 * 上传聊天语音，结果 VoiceUploadEvent 的 tag 为消息时间戳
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
			TaskRunner.submit(new UploadQueueRunnable(this));
		}
	}

	/**
	 * 取下一个待上传的任务；队列空时结束这一轮，返回 null
	 */
	synchronized UploadTask next() {
		UploadTask task = queue.poll();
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
				dir.mkdirs();
			}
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
