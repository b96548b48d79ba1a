/*
 * Reduces a source image to a JPEG whose long side is at most 960 pixels and writes it under a
 * "thumb" folder in the app cache. decodeSampled first reads only the image bounds, then decodes
 * with a power-of-two sample size. createThumbSourceImage calls it, scales the result exactly if
 * it is still over the limit, and compresses it to disk. It recycles the bitmap on each exit after
 * decoding succeeds. The save folder is fixed once, when the object is built.
 */
package com.dratabex.common.chat;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 图片压缩保存：把原图缩小后另存为 JPEG，得到用于显示和上传的图片。
 */
public final class CropSaveImage {

	/** 压缩图长边的上限（像素） */
	private static final int MAX_SIDE = 960;
	/** JPEG 质量 */
	private static final int QUALITY = 80;

	private final File saveDir;

	public CropSaveImage(Context context) {
		// External cache is preferred; getExternalCacheDir returns null when external storage is
		// unavailable, so the internal cache is used then.
		File base = context.getExternalCacheDir();
		if (base == null) {
			base = context.getCacheDir();
		}
		saveDir = new File(base, "thumb");
	}

	/**
	 * 按 2 的幂缩小读入图片，长边不超过 maxSide 的两倍
	 *
	 * @return 图片；文件不存在或不能解码时为 null
	 */
	public static Bitmap decodeSampled(String path, int maxSide) {
		if (path == null || !new File(path).isFile()) {
			return null;
		}
		BitmapFactory.Options bounds = new BitmapFactory.Options();
		bounds.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(path, bounds);
		// A bounds-only decode that cannot read the file leaves the width or height non-positive,
		// so this catches files that exist but are not decodable images.
		if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
			return null;
		}
		int longSide = Math.max(bounds.outWidth, bounds.outHeight);
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inSampleSize = 1;
		// Doubles the sample size while halving once more would still leave the long side at or
		// above maxSide. Example with 4000 px and maxSide 960: 4000/2 = 2000 gives 2, 4000/4 =
		// 1000 gives 4, and 4000/8 = 500 stops, so the decode is about 1000 px.
		while (longSide / (options.inSampleSize * 2) >= maxSide) {
			options.inSampleSize *= 2;
		}
		return BitmapFactory.decodeFile(path, options);
	}

	/**
	 * 由原图生成压缩图：长边缩到不超过 960 像素（小图不放大），存为 name + ".jpg"。
	 *
	 * @param sourcePath 原图路径
	 * @param name 压缩图文件名（不含扩展名），如当前毫秒时间
	 * @return 压缩图路径；原图不存在、不能解码或写不出时为 null
	 */
	public String createThumbSourceImage(String sourcePath, String name) {
		if (name == null) {
			return null;
		}
		// 先按 2 的幂粗缩，再精确缩到上限以内
		Bitmap bitmap = decodeSampled(sourcePath, MAX_SIDE);
		if (bitmap == null) {
			return null;
		}
		int side = Math.max(bitmap.getWidth(), bitmap.getHeight());
		if (side > MAX_SIDE) {
			float scale = (float) MAX_SIDE / side;
			// Math.max(1, ...) keeps very thin images at least one pixel wide or high.
			// createScaledBitmap can hand back the same object, so the original is recycled only
			// when a new bitmap was made.
			Bitmap scaled = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
					Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
			if (scaled != bitmap) {
				bitmap.recycle();
				bitmap = scaled;
			}
		}

		// If the folder cannot be created, the bitmap is freed before returning null.
		if (!saveDir.exists() && !saveDir.mkdirs()) {
			bitmap.recycle();
			return null;
		}
		File out = new File(saveDir, name + ".jpg");
		FileOutputStream stream = null;
		try {
			stream = new FileOutputStream(out);
			// When compress reports failure, null is returned, but the file already opened stays
			// on disk; the finally block still recycles and closes.
			if (!bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, stream)) {
				return null;
			}
			stream.flush();
			return out.getAbsolutePath();
		} catch (IOException e) {
			e.printStackTrace();
			return null;
		} finally {
			// Runs on every path once the save is attempted, so the bitmap must not be used after
			// this method returns.
			bitmap.recycle();
			if (stream != null) {
				try {
					stream.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
	}
}
