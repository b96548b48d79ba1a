/*
 * Adds a two-step cache lookup to requests. The key is derived from the request URL; the cache is
 * peeked first and, on a miss, read only when the entry is fresh.
 */
package com.dratabex.request2;

import com.dratabex.cache.ObjectCache;
import com.dratabex.common.CommonUtils;
import com.dratabex.edututors.EduParentsApplication;

/**
 * 支持缓存的请求
 */
public class CachedRequest extends BaseRequest {
	/**
	 * 获取缓存名
	 * @return 缓存名
	 */
	@Override
	public String getCacheKey() {
		return CommonUtils.toCacheKey(getUrl());
	}

	/**
	 * 获取缓存数据
	 * @return 如果缓存数据不存在则返回空值，
	 */
	@Override
	public final Object getCachedData() {
		String key = getCacheKey();
		ObjectCache cache = ObjectCache
				.getInstance(EduParentsApplication.getInstance().getApplicationContext());
		Object data = null;
		// 如果缓存系统存在，则取缓存数据
		if (cache != null) {
			data = cache.peek(key);
			if (data == null) {
				// 未直接取到时，判断缓存是否在有效期（分钟）内，是则读取
				if (cache.isFresh(key, 1000L * 60L * cache.getMaxAge())) {
					data = cache.get(key);
				}
			}
		}
		return data;
	}
}
