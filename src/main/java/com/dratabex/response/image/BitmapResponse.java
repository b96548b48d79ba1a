/*
 * Decodes a response body into a Bitmap and, when decoding succeeds, stores it in the shared
 * in-memory bitmap cache under the converted key. getRespObject returns that bitmap, or null
 * before onResponse runs or when decoding fails.
 */
package com.dratabex.response.image;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.dratabex.cache.BitmapCache;
import com.dratabex.common.CommonUtils;
import com.dratabex.request2.Request;
import com.dratabex.response.ResponseCallback;

import java.io.InputStream;

public final class BitmapResponse implements ResponseCallback {

	private Bitmap bitmap = null;
	private final String cacheKey;
	private final BitmapCache memoryCache;

	public BitmapResponse(String cacheKey, BitmapCache memoryCache) {
		this.cacheKey = CommonUtils.toCacheKey(cacheKey);
		this.memoryCache = memoryCache;
	}

	@Override
	public final void onResponse(Request request, InputStream inputStream) {
		bitmap = BitmapFactory.decodeStream(inputStream);
		// A null result from decodeStream means the bytes were not a decodable image, so nothing
		// is cached.
		if (null != bitmap) {
			memoryCache.put(cacheKey, bitmap);
		}
	}

	@Override
	public final Object getRespObject() {
		return bitmap;
	}


	@Override
	public final void onNewResponse(Request request, InputStream inputStream) {
		
	}
}
