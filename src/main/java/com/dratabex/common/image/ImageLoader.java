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
	 * Returns null for null or empty ids and while a network request is pending; the
	 * failed_to_load placeholder is only returned when DataCener or its NetClient is null.
	 */
	public static Bitmap loadBitmap(Context context, String idUrl) {

		Bitmap bp = null;

		if (idUrl != null && !"".equals(idUrl)) {
			BitmapCache imageCache = BitmapCache.getInstance(context);
			bp = imageCache
					.get(com.dratabex.common.CommonUtils.toCacheKey(idUrl));

			if (bp == null) {
				DataCener cacheCenter = DataCener.getInstance();
				// The suffix is added after the cache lookup, so the lookup uses the bare id while
				// the request uses the suffixed url.
				if (!idUrl.endsWith(AppConfig.IMAGE_URL_SUFFIX)) {
					idUrl += AppConfig.IMAGE_URL_SUFFIX;
				}

				if (cacheCenter == null)
					bp = BitmapFactory.decodeResource(context.getResources(),
							R.drawable.failed_to_load);
				else {

					NetClient client = cacheCenter.getNetClient();
					if (client == null)
						bp = BitmapFactory.decodeResource(
								context.getResources(),
								R.drawable.failed_to_load);
					else {

						ArrayList<String> iurls = new ArrayList<String>();
						iurls.add(idUrl);
						client.prefetchImages(iurls, idUrl);

					}

				}

			}
		}

		return bp;

	}
	
	public static Bitmap loadBitmapWithSuffix(Context context, String idUrl,
			String ppp) {
		Bitmap bp = null;

		BitmapCache imageCache = BitmapCache.getInstance(context);

		if (idUrl != null && !"".equals(idUrl)) {

			bp = imageCache
					.get(com.dratabex.common.CommonUtils.toCacheKey(idUrl));
			if (bp == null) {
				DataCener cacheCenter = DataCener.getInstance();
				if (cacheCenter == null)
					bp = BitmapFactory.decodeResource(context.getResources(),
							R.drawable.failed_to_load);
				else {

					NetClient client = cacheCenter.getNetClient();
					if (client == null)
						bp = BitmapFactory.decodeResource(
								context.getResources(),
								R.drawable.failed_to_load);
					else {

						// Unlike loadBitmap, no suffix is appended; ppp is passed as the request
						// parameter with a null size guide.
						client.loadFromCache(idUrl, imageCache, ppp, null);

					}
				}
			}
		}

		return bp;
	}
}
