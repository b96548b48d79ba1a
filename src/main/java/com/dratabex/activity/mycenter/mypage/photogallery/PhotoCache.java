/*
 * Holds static, process-wide lists of bitmaps and paths plus a counter and a flag, and decodes a
 * bitmap from a file path.
 */
package com.dratabex.activity.mycenter.mypage.photogallery;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class PhotoCache {
	public static List<Bitmap> bitmaps = new ArrayList<Bitmap>();
	public static List<String> paths = new ArrayList<String>();
	public static int count = 0;
	public static boolean enabled = true;

	/**
	 * Decodes the file at full size. It returns null if the file cannot be opened or cannot be
	 * decoded, and the stream is closed in every case.
	 */
	public static Bitmap decodeBitmap(String imagePath) {
		Bitmap bitmap = null;
		FileInputStream fis = null;
		try {
			fis = new FileInputStream(imagePath);
			bitmap = BitmapFactory.decodeStream(fis);
		} catch (FileNotFoundException e) {
			bitmap = null;
		} finally {
			if (fis != null) {
				try {
					fis.close();
				} catch (IOException e) {
				}
			}
		}
		return bitmap;
	}
}
