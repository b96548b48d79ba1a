/*
 * Hands a downloaded image stream to the image cache manager to save under its URL. It then sets a
 * response code that getRespObject returns as an Integer. The code is 200 when the SDK check
 * short-circuits or the saved entry is found in the disk cache, and 0 otherwise.
 */
package com.dratabex.response.push;

import android.os.Build;
import android.os.Environment;

import com.dratabex.common.AppConfig;
import com.dratabex.common.CommonUtils;
import com.dratabex.common.image.ImageCacheManager;
import com.dratabex.request2.Request;
import com.dratabex.edututors.DataCener;
import com.dratabex.response.ResponseCallback;

import java.io.File;
import java.io.InputStream;

public final class ImageCacheResponse implements ResponseCallback {
	private ImageCacheManager imageCacheManager = null;
	private int responseCode;
	public final static File externalStorageDir;
	public final static File imageCacheDir;
	private String url;

	static {
		externalStorageDir = Environment.getExternalStorageDirectory();
		imageCacheDir = new File(AppConfig.IMAGE_DIR);
	}

	public ImageCacheResponse(String url, ImageCacheManager imageCacheManager) {
		this.url = url;
		this.imageCacheManager = imageCacheManager;
	}

	@Override
	public final void onResponse(Request request, InputStream inputStream) {

		// The disk cache lookup below uses this converted key, while saveStream receives the raw
		// URL.
		String cacheKey = CommonUtils.toCacheKey(url);
		imageCacheManager.saveStream(this.url, inputStream);
		try {
			// Below API level 12 there is no disk cache to check, so 200 is reported at once.
			if (DataCener.getInstance().getReceiverRegistry().getSdkVersion() < Build.VERSION_CODES.HONEYCOMB_MR1) {
				responseCode = 200;
				return;
			}
		} catch (Exception e) {
		}
		// If the SDK lookup throws, the exception is swallowed and this disk cache check alone
		// decides the code.
		if (imageCacheManager.getDiskCache().get(cacheKey) != null) {
			responseCode = 200;
		}
	}

	@Override
	public final Object getRespObject() {
		return responseCode;
	}

	@Override
	public final void onNewResponse(Request request, InputStream inputStream) {

	}
}
