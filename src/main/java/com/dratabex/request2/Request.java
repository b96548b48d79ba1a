package com.dratabex.request2;

import org.apache.http.HttpEntity;

/**
 * 请求接口
 *
 */
public interface Request {
	/**
	 * 获取网址
	 * 
	 * @return 网址
	 */
	String getUrl();

	/**
	 * 取请求实体
	 * 
	 * @return 请求实体
	 */
	HttpEntity getEntity();

	/**
	 * 获取缓存名
	 * @return 缓存名
	 */
	public abstract String getCacheKey();

	/**
	 * 获取缓存数据
	 * @return 如果存在返回缓存数据，不存在返回空值
	 */
	public abstract Object getCachedData();
}
