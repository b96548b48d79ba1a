package com.dratabex.common.bitmap;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.List;

/**
 * 位图回收：keeps the bitmaps a screen decodes for its own use and recycles them all at once,
 * normally from onDestroy. Bitmaps that a shared cache also holds must not be added, because
 * recycling them would break every other view that still draws them.
 */
public final class BitmapRecycler {

	private final List<Bitmap> bitmaps = new ArrayList<Bitmap>();

	/**
	 * Adds a bitmap to be recycled later; null and already added bitmaps are ignored.
	 */
	public synchronized void add(Bitmap bitmap) {
		if (bitmap != null && !bitmaps.contains(bitmap)) {
			bitmaps.add(bitmap);
		}
	}

	/**
	 * Recycles every bitmap added so far that is not yet recycled, and forgets them.
	 */
	public synchronized void recycle() {
		for (Bitmap bitmap : bitmaps) {
			if (!bitmap.isRecycled()) {
				bitmap.recycle();
			}
		}
		bitmaps.clear();
	}
}
