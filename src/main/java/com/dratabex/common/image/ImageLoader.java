/*
 * Static helpers that return a bitmap from the shared BitmapCache when present. On a miss they
 * start a NetClient load and return null, or return the failed_to_load placeholder when DataCener
 * or its NetClient is missing. Callers must handle null, since both a pending load and an empty or
 * null id give it.
 */
package com.dratabex.common.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.hzganggangedu.student.R;
import com.dratabex.cache.BitmapCache;
import com.dratabex.common.AppConfig;
import com.dratabex.edututors.DataCener;
import com.dratabex.net.NetClient;

import java.util.ArrayList;

public final class ImageLoader {
	
	/**
	 * The cache key comes from idUrl before the suffix is added, while the prefetch uses the
	 * suffixed url; an id already ending in AppConfig.IMAGE_URL_SUFFIX is not suffixed twice.
	 */
	public static Bitmap loadBitmap(Context context, String idUrl) {

		Bitmap bp = null;

		if (idUrl != null && !"".equals(idUrl)) {
			BitmapCache imageCache = BitmapCache.getInstance(context);
			bp = imageCache
					.get(com.dratabex.common.CommonUtils.toCacheKey(idUrl));

			if (bp == null) {
				DataCener dataCenter = DataCener.getInstance();
				if (!idUrl.endsWith(AppConfig.IMAGE_URL_SUFFIX)) {
					idUrl += AppConfig.IMAGE_URL_SUFFIX;
				}

				if (dataCenter == null)
					bp = BitmapFactory.decodeResource(context.getResources(),
							R.drawable.failed_to_load);
				else {

					NetClient client = dataCenter.getNetClient();
					if (client == null)
						bp = BitmapFactory.decodeResource(
								context.getResources(),
								R.drawable.failed_to_load);
					else {

						ArrayList<String> urls = new ArrayList<String>();
						urls.add(idUrl);
						client.prefetchImages(urls, idUrl);

					}

				}

			}
		}

		return bp;

	}
	
	/**
	 * Same lookup as loadBitmap, but a miss goes to loadFromCache with the tag and no size guide.
	 */
	public static Bitmap loadBitmapWithSuffix(Context context, String idUrl,
			String tag) {
		Bitmap bp = null;

		BitmapCache imageCache = BitmapCache.getInstance(context);

		if (idUrl != null && !"".equals(idUrl)) {

			bp = imageCache
					.get(com.dratabex.common.CommonUtils.toCacheKey(idUrl));
			if (bp == null) {
				DataCener dataCenter = DataCener.getInstance();
				if (dataCenter == null)
					bp = BitmapFactory.decodeResource(context.getResources(),
							R.drawable.failed_to_load);
				else {

					NetClient client = dataCenter.getNetClient();
					if (client == null)
						bp = BitmapFactory.decodeResource(
								context.getResources(),
								R.drawable.failed_to_load);
					else {

						// Unlike loadBitmap, no suffix is appended; tag is passed on with a null
						// suffix.
						client.loadFromCache(idUrl, imageCache, tag, null);

					}
				}
			}
		}

		return bp;
	}
}
