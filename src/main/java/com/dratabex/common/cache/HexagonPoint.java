/*
 * Serves bitmaps through a process-wide in-memory LRU sized in bytes, placed in front of the disk
 * BitmapCache. A disk hit is copied into memory under the plain URL, while the disk lookup uses
 * CommonUtils.toCacheKey(url).
 */
package com.dratabex.common.cache;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.LruCache;

import com.dratabex.cache.BitmapCache;
import com.dratabex.common.CommonUtils;
import com.dratabex.edututors.EduParentsApplication;

/**
 * 大图缓存：所有实例共用一块按字节计的内存 LRU，未命中时从磁盘图片缓存（BitmapCache）读入。
 * 看完大图后用 removeBitmap 释放对应的内存。
 */
public final class HexagonPoint {
	/** 内存上限：堆上限的 1/8 */
	private static final LruCache<String, Bitmap> memory = new LruCache<String, Bitmap>(
			(int) Math.min(Integer.MAX_VALUE, Runtime.getRuntime().maxMemory() / 8)) {
		@Override
		protected int sizeOf(String key, Bitmap value) {
			// Entries are weighed in bytes so the limit means bytes. Example: a 1000x1000
			// ARGB_8888 bitmap weighs 4,000,000.
			return value.getByteCount();
		}
	};

	public HexagonPoint() {
	}

	/**
	 * 按图片地址取图；内存和磁盘缓存都没有时为 null。
	 */
	public final Bitmap getBitmap(String url) {
		if (url == null) {
			return null;
		}
		Bitmap bitmap = memory.get(url);
		if (bitmap == null) {
			// With no application instance, the disk is skipped and a memory miss returns null.
			Context context = EduParentsApplication.getInstance();
			if (context != null) {
				bitmap = BitmapCache.getInstance(context).get(CommonUtils.toCacheKey(url));
				if (bitmap != null) {
					memory.put(url, bitmap);
				}
			}
		}
		return bitmap;
	}

	/**
	 * 从内存中移除这张图（磁盘缓存保留）。
	 */
	public final void removeBitmap(String url) {
		if (url != null) {
			memory.remove(url);
		}
	}
}
