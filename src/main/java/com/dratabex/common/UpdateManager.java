/*
 * Shows an update prompt and drives the download and installation of a new APK. showUpdateDialog
 * stores the update type and picks one of two prompts. Type 2 counts as forced and wires
 * UpdateRetryListener and ActivityExitListener; any other type wires UpdateInstallListener and
 * UpdateDismissEventListener. showDownloadDialog shows a progress dialog with a cancel button and
 * starts DownloadApkThread with this object, whose package-visible fields it can reach. installApk
 * hands the file named jiajiaotong.apk in apkPath to the package installer.
 */
package com.dratabex.common;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RemoteViews;

import com.hzganggangedu.student.R;

import java.io.File;

public class UpdateManager {
	Context context;
	/**
	 * Default download address; setApkUrl replaces it for every instance.
	 */
	static String apkUrl = "http://app.downloads.example/jiajiaotong.apk";
	boolean cancelled = false;
	int progress;
	/* 下载保存路径 */
	String apkPath;
	ProgressBar progressBar;
	Dialog progressDialog;
	Handler handler = new UpdateHandler(this);
	RemoteViews notification;

	Long updateType;

	public UpdateManager(Context context) {
		super();
		this.context = context;
	}

	/**
	 * change the url of the apk download.
	 * 
	 * @param apkUrl
	 */
	public static void setApkUrl(String apkUrl) {
		UpdateManager.apkUrl = apkUrl;
	}

	/**
	 * 判断是否是强制更新
	 * 
	 * @param updateType
	 * @return
	 */
	static boolean isForceUpdate(Long updateType) {
		// Unboxes the value, so a null updateType throws NullPointerException. Only 2 counts as
		// forced.
		return 2L == updateType.longValue();
	}

	/**
	 * 安装已下载的安装包
	 */
	void installApk() {
		// If the file is not at this fixed name under apkPath, nothing happens.
		File apkFile = new File(apkPath, "jiajiaotong.apk");
		if (apkFile.exists()) {
			Intent intent = new Intent(Intent.ACTION_VIEW);
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			// The package-archive MIME type lets the system installer handle the file.
			intent.setDataAndType(Uri.parse("file://" + apkFile.toString()),
					"application/vnd.android.package-archive");
			context.startActivity(intent);
		}
	}

	/**
	 * 显示下载进度对话框并开始下载
	 */
	void showDownloadDialog() {
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setTitle(R.string.soft_updating);
		View view = LayoutInflater.from(context).inflate(R.layout.softupdate_progress, null);
		progressBar = (ProgressBar) view.findViewById(R.id.update_progress);
		builder.setView(view);
		// 取消下载
		builder.setNegativeButton(R.string.soft_update_cancel,
				new DownloadCancelListener(this));
		progressDialog = builder.create();
		progressDialog.show();
		// progressBar is assigned above, before the download thread starts.
		new DownloadApkThread(this).start();
	}

	/**
	 * 递归删除文件夹
	 * 
	 * @param f
	 */
	public final void deleteRecursively(File f) {
		// Renames the entry with a millisecond suffix first, for example "/a/dir" to
		// "/a/dir1234567890123", then empties and deletes the renamed directory. If the rename
		// fails, "to" does not exist and nothing is deleted.
		File to = new File(f.getAbsolutePath() + System.currentTimeMillis());
		f.renameTo(to);
		if (to.isDirectory()) {
			String[] children = to.list();
			for (int i = 0; i < children.length; i++) {
				File file = new File(to, children[i]);
				if (file.isDirectory()) {
					deleteRecursively(file);
				} else {
					file.delete();
				}
			}
			to.delete();
		}
	}

	/**
	 * 显示更新提示
	 * 
	 * @param updateType
	 * @param information
	 */
	public final void showUpdateDialog(Long updateType, String information) {
		this.updateType = updateType;
		// 弹出是否更新对话框
		if (isForceUpdate(updateType)) {
			AlertDialog.Builder builder = new AlertDialog.Builder(context);
			builder.setTitle(R.string.soft_update_title);
			builder.setMessage(information);
			// 更新
			builder.setPositiveButton(R.string.soft_update_updatebtn,
					new UpdateRetryListener(this));
			// 稍后更新
			builder.setNegativeButton(R.string.soft_update_later2,
					new ActivityExitListener(this));

			AlertDialog noticeDialog = builder.create();
			noticeDialog.show();

		} else {
			AlertDialog.Builder builder = new AlertDialog.Builder(context);
			builder.setTitle(R.string.soft_update_title);
			builder.setMessage(information);
			// 更新
			builder.setPositiveButton(R.string.soft_update_updatebtn,
					new UpdateInstallListener(this));
			// 稍后更新
			builder.setNegativeButton(R.string.soft_update_later,
					new UpdateDismissEventListener(this));

			AlertDialog noticeDialog = builder.create();
			noticeDialog.show();
		}

	}

}
