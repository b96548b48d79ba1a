/*
 * Static paths to the app's image and format folders on external storage, and a recursive
 * directory delete.
 */
package com.dratabex.activity.mycenter.mypage.photogallery;

import android.os.Environment;

import java.io.File;

public final class PhotoStorageUtils {

	public static String imagesDir = Environment
			.getExternalStorageDirectory() + "/sampleapp/images/";
	public static String formatsDir = Environment
			.getExternalStorageDirectory() + "/sampleapp/formats/";
	/**
	 * 删除目录及其中的文件
	 * 
	 * @param dir
	 *            将要删除的目录路径
	 */
	public static void deleteDirectory(String dir) {
		File f = new java.io.File(dir);
		if (f.exists() && f.isDirectory()) {
			// Children are removed first because File.delete fails on a directory that is not
			// empty. A missing path, or a path that is a plain file, is left untouched.
			for (java.io.File file : f.listFiles()) {
				if (file.isFile()) {
					file.delete();
				} else if (file.isDirectory()) {
					deleteDirectory(file.getPath());
				}
			}
			f.delete();
		}
	}
}
