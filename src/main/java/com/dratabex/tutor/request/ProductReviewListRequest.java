/*
 * Requests one page of reviews for a product, picked by publishteachid and personid, with offset
 * and count for paging. Unlike its siblings it supplies its own URL and cache key. Its getEntity
 * sets only group, user name and token, with no common-parameter copy and no operation code.
 */
package com.dratabex.tutor.request;

import com.dratabex.common.AppConfig;
import com.dratabex.common.CommonUtils;
import com.dratabex.request2.BaseRequest;
import com.dratabex.edututors.DataCener;
import com.dratabex.rbean.main.tutor.TProductReviewListReqBean;

import org.apache.http.HttpEntity;
import org.apache.http.entity.StringEntity;

/**
 * 产品评论列表请求
 * 
 */
public final class ProductReviewListRequest extends BaseRequest {

	/**
	 * 请求体
	 */
	private final TProductReviewListReqBean request = new TProductReviewListReqBean();

	/**
	 * 构造函数
	 * 
	 * @param publishteachid
	 *            产品id
	 * @param personid
	 *            身份id
	 * @param offset
	 *            偏移量
	 * @param count
	 *            条目数
	 */
	public ProductReviewListRequest(Long publishteachid, Long personid,
			Long offset, Long count) {

		this.request.setPublishteachid(publishteachid);
		this.request.setPersonid(personid);
		this.request.setOffset(offset);
		this.request.setCount(count);
	}

	/**
	 * 以父类cachekey加请求体生成cachekey
	 */
	@Override
	public final String getCacheKey() {

		// Hashes the parent key joined with the body's toString, so two pages that differ only in
		// offset, such as 0 and 20, get separate keys as long as toString includes that field.
		return CommonUtils.hash(super.getCacheKey() + request.toString());
	}

	/**
	 * 获取http请求资源地址
	 * 
	 * @return
	 */
	@Override
	public final String getUrl() {

		DataCener dataCener = DataCener.getInstance();
		// getUrl returns null without a DataCener instance. The server URL itself must not be
		// null, because startsWith is called on it directly.
		if (null != dataCener) {
			// 获取main server http服务器地址
			String url = dataCener.getMainServerUrl();
			// 如果URL没带http协议头，那么默认加上协议头
			if (!url.startsWith("http://") && !url.startsWith("https://")) {
				url = new String("http://" + url);
			}
			url = url + "/tutorproductevaluationdetail";
			return url;
		} else {
			return null;
		}
	}

	/**
	 * 填充packet body
	 */
	@Override
	public final HttpEntity getEntity() {
		StringEntity entity = null;
		try {
			// 用户登录里面的信息
			DataCener dataCener = DataCener.getInstance();
			if (null != dataCener) {
				// These setters change the same object that getCacheKey prints, so a key taken
				// before and after getEntity can differ.
				request.setGroup(AppConfig.getGroup());
				request.setUserName(dataCener.getLoginUsername());
				request.setToken(dataCener.getToken());
			}
			entity = buildEntity(this.request);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return entity;
	}
}
