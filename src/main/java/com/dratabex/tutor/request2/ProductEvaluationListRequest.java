/*
 * Requests a page of evaluations for one published course from the tutorproductevaluationlist
 * path, given the course id, an offset and a count. getCacheKey signs the parent key together with
 * the bean's string form. getEntity sets group, user name and token without the fillBaseReq copy
 * that most other requests use.
 */
package com.dratabex.tutor.request2;

import com.dratabex.common.AppConfig;
import com.dratabex.common.CommonUtils;
import com.dratabex.request2.BaseRequest;
import com.dratabex.edututors.DataCener;
import com.dratabex.rbean.main.tutor.TProductEvaluationListReqBean;

import org.apache.http.HttpEntity;
import org.apache.http.entity.StringEntity;

/**
 * 获取课程评论列表请求
 * 
 */
public final class ProductEvaluationListRequest extends BaseRequest {

	private final TProductEvaluationListReqBean request = new TProductEvaluationListReqBean();

	/**
	 * Offset and count are stored as given, with no range or null checks. They become part of the
	 * bean whose string form getCacheKey uses.
	 */
	public ProductEvaluationListRequest(Long publishteachid, Long offset,
			Long count) {
		request.setPublishteachid(publishteachid);
		request.setOffset(offset);
		request.setCount(count);
	}

	@Override
	public final String getCacheKey() {
		// Signing the combined string gives the key returned to the caller, rather than the raw
		// concatenation.
		String key = super.getCacheKey() + request.toString();
		return CommonUtils.sign(key);
	}

	@Override
	public final String getUrl() {
		String url = null;
		DataCener dataCenter = DataCener.getInstance();
		if (dataCenter != null) {
			String mainServerUrl = dataCenter.getMainServerUrl();
			if (!mainServerUrl.startsWith("http://") && !mainServerUrl.startsWith("https://")) {
				mainServerUrl = new String("http://" + mainServerUrl);
			}
			StringBuilder builder = new StringBuilder(mainServerUrl);
			builder.append("/tutorproductevaluationlist");
			url = builder.toString();
		}
		return url;
	}

	@Override
	public final HttpEntity getEntity() {
		StringEntity entity = null;
		try {
			DataCener dataCenter = DataCener.getInstance();
			if (dataCenter != null) {
				request.setGroup(AppConfig.getGroup());
				request.setUserName(dataCenter.getLoginUsername());
				request.setToken(dataCenter.getToken());
			}
			entity = buildEntity(request);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return entity;
	}

}
