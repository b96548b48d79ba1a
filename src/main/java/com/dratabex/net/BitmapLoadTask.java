/*
 * Runs once per image: it downloads through the owner's HTTP client into the disk cache, reads the
 * file back through its descriptor, decodes it, and then fills the memory cache before posting the
 * event.
 */
package com.dratabex.net;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.LruCache;

import de.greenrobot.event.EventBus;

import com.dratabex.common.CommonUtils;
import com.dratabex.eventbus.event.ImageFileEvent;
import com.dratabex.request.LegacyRequestHandler;
import com.dratabex.request2.CustomRequest;
import com.dratabex.response.image.DiskCacheWriter;
import com.dratabex.storage.cache.CacheEntry;
import com.dratabex.storage.cache.DiskCache;

import java.io.FileInputStream;

/**
 * 下载一张图片（url 加上尺寸后缀 requestType）存入磁盘缓存，解码后放入内存缓存，
 * 然后以 ImageFileEvent 告知发起的界面（source 为 tag）。两个缓存的键都是
 * CommonUtils.toCacheKey(url + requestType)，与 ImageCacheManager 查找时一致。
 * 下载或解码失败时不发事件。
 */
final class BitmapLoadTask implements Runnable {
	private final NetClient owner;
	private final String url;
	private final String requestType;
	private final DiskCache diskCache;
	private final LruCache<String, Bitmap> memoryCache;
	private final Object tag;

	BitmapLoadTask(NetClient owner, String url, String requestType, DiskCache diskCache,
			LruCache<String, Bitmap> memoryCache, Object tag) {
		this.owner = owner;
		this.url = url;
		this.requestType = requestType;
		this.diskCache = diskCache;
		this.memoryCache = memoryCache;
		this.tag = tag;
	}

	@Override
	public void run() {
		// A null or empty url, or no disk cache to write into and read back from, ends the task
		// with no event.
		if (url == null || url.length() == 0 || diskCache == null) {
			return;
		}
		// The key is built from plain concatenation, so url a.jpg with requestType _s is hashed as
		// a.jpg_s, and a null requestType appends the text null.
		String cacheKey = CommonUtils.toCacheKey(url + requestType);
		Bitmap bitmap = null;
		CacheEntry entry = null;
		try {
			new LegacyRequestHandler(owner.httpClient).request(new CustomRequest(url, requestType),
					new DiskCacheWriter(url, diskCache, requestType));
			entry = diskCache.get(cacheKey);
			if (entry != null) {
				// The entry stream is cast to FileInputStream to get its descriptor; any other
				// stream type throws into the catch and leaves the bitmap null.
				bitmap = BitmapFactory.decodeFileDescriptor(((FileInputStream) entry.getInputStream()).getFD());
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			// Closed in finally whatever happened; a close failure is swallowed so it cannot hide
			// a decoded bitmap.
			if (entry != null) {
				try {
					entry.close();
				} catch (Exception ignore) {
				}
			}
		}
		if (bitmap == null) {
			return;
		}
		// Cached before posting, so a subscriber that reads the memory cache with the event's key
		// finds the bitmap.
		if (memoryCache != null) {
			memoryCache.put(cacheKey, bitmap);
		}
		ImageFileEvent event = new ImageFileEvent();
		event.setSource(tag);
		event.setUrl(url);
		event.setCacheKey(cacheKey);
		EventBus.getDefault().post(event);
	}
}
