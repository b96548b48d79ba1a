/*
 * Memory cache that bounds its contents by bytes rather than by entry count, since sizeOf charges
 * each entry its bitmap's byte count.
 */
package com.dratabex.common.image;

import android.graphics.Bitmap;
import android.util.LruCache;

final class BitmapMemoryCache extends LruCache {

	final ImageCacheManager manager_;

	BitmapMemoryCache(ImageCacheManager manager, int maxMemory) {
		super(maxMemory);
		manager_ = manager;

	}

	@Override
	protected final int sizeOf(Object key, Object bitmap) {

		return ((Bitmap) bitmap).getByteCount();
	}

}
