/*
 * Runs off the main thread and talks to the manager only through handler messages and shared
 * fields. It picks a download folder, which is external storage when mounted and app-private
 * storage otherwise, and stores that folder in manager.apkPath. It then streams the response into
 * a fixed file name. Between reads it checks manager.cancelled, so the dialog on the main thread
 * can stop it. Progress goes into manager.progress, followed by a DOWNLOADING message, and the run
 * ends with FINISHED or, unless cancelled, FAILED.
 */
package com.dratabex.common;

import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 从 UpdateManager.apkUrl 下载安装包到 apkPath，边下载边报告进度；取消后停止并删掉未下完的文件。
 */
final class DownloadApkThread extends Thread {
	/** 与 UpdateManager.installApk 读取的文件名一致 */
	private static final String APK_NAME = "jiajiaotong.apk";

	final UpdateManager manager;

	DownloadApkThread(UpdateManager um) {
		super("DownloadApkThread");
		this.manager = um;
	}

	private File downloadDir() {
		if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
			return new File(Environment.getExternalStorageDirectory().getAbsolutePath()
					+ AppConfig.getAppDirectory() + "download");
		}
		return new File(manager.context.getFilesDir(), "download");
	}

	@Override
	public final void run() {
		File dir = downloadDir();
		// apkPath is set before the URL is checked, so it holds the folder even when the run fails
		// at once.
		manager.apkPath = dir.getAbsolutePath();
		File apkFile = new File(dir, APK_NAME);
		String url = UpdateManager.apkUrl;
		if (url == null || url.length() == 0) {
			manager.handler.sendEmptyMessage(UpdateHandler.FAILED);
			return;
		}
		// An address without a scheme is fetched over plain http.
		if (!url.startsWith("http://") && !url.startsWith("https://")) {
			url = "http://" + url;
		}

		HttpURLConnection conn = null;
		InputStream in = null;
		FileOutputStream out = null;
		boolean done = false;
		try {
			if (!dir.exists() && !dir.mkdirs()) {
				throw new IOException("cannot create " + dir);
			}
			conn = (HttpURLConnection) new URL(url).openConnection();
			conn.setConnectTimeout(15000);
			conn.setReadTimeout(30000);
			conn.connect();
			if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
				throw new IOException("HTTP " + conn.getResponseCode());
			}
			// getContentLength returns -1 when the server sends no length, and in that case no
			// progress messages are sent.
			long length = conn.getContentLength();
			in = conn.getInputStream();
			out = new FileOutputStream(apkFile);

			byte[] buf = new byte[8192];
			long count = 0;
			int lastProgress = -1;
			int n;
			// The cancel flag is checked before every read, so a cancel leaves a partial file
			// behind, which is deleted below.
			while (!manager.cancelled && (n = in.read(buf)) != -1) {
				out.write(buf, 0, n);
				count += n;
				if (length > 0) {
					// Example: 2,500,000 of 10,000,000 bytes gives 25. A message goes out only
					// when the whole percent changes, which caps them at about 101.
					manager.progress = (int) (count * 100 / length);
					if (manager.progress != lastProgress) {
						lastProgress = manager.progress;
						manager.handler.sendEmptyMessage(UpdateHandler.DOWNLOADING);
					}
				}
			}
			out.flush();
			// Success means the stream reached its end rather than the loop being stopped by a
			// cancel.
			done = !manager.cancelled;
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			CommonUtils.closeQuietly(out);
			CommonUtils.closeQuietly(in);
			if (conn != null) {
				conn.disconnect();
			}
		}

		if (done) {
			manager.progress = 100;
			manager.handler.sendEmptyMessage(UpdateHandler.FINISHED);
		} else {
			apkFile.delete();
			// A cancel sends no FAILED because the cancel listener has already moved the flow on.
			if (!manager.cancelled) {
				manager.handler.sendEmptyMessage(UpdateHandler.FAILED);
			}
		}
	}
}
