/*
 * Submits a parent's overall evaluation of an order. The constructor packs order number, score and
 * comment text into an OrderCommentBean nested inside the request bean; getUrl targets the
 * ordersevaluation path of the main server, and getEntity fills base and login fields on the outer
 * bean, then builds the body from it.
 */
package com.dratabex.order;

import com.dratabex.common.AppConfig;
import com.dratabex.request2.BaseRequest;
import com.dratabex.edututors.DataCener;
import com.dratabex.rbean.BaseReqBean;
import com.dratabex.rbean.main.order.OrderCommentBean;
import com.dratabex.rbean.main.order.ParentOrderCommentReqBean;

import org.apache.http.HttpEntity;
import org.apache.http.entity.StringEntity;

/**
 * 家长提交订单评价的请求类
 * 
 */
public final class ParentOrderCommentRequest extends BaseRequest {

	private ParentOrderCommentReqBean request = new ParentOrderCommentReqBean();
	
	/**
	 * 
	 * @param ordersNumber 订单号
	 * @param score 订单综合评分
	 * @param content 评论内容
	 */
	public ParentOrderCommentRequest(String ordersNumber, Long score, String content) {
		
		// Score and content are stored without any check here, so null or any numeric value is
		// kept as passed.
		OrderCommentBean infoBean = new OrderCommentBean();
		infoBean.setOrdersnumber(ordersNumber);
		infoBean.setScore(score);
		infoBean.setContent(content);
		request.setInfobean(infoBean);
		
	}
	
	@Override
	public final String getUrl() {
		StringBuilder uriStr = null;
		DataCener dataCenter = DataCener.getInstance();
		if (dataCenter != null) {
			String servbaseurl = dataCenter.getMainServerUrl();
			if (!servbaseurl.startsWith("http://") && !servbaseurl.startsWith("https://")) {
				servbaseurl = new String("http://" + servbaseurl);
			}
			uriStr = new StringBuilder(servbaseurl);
			uriStr.append("/ordersevaluation");
		}
		return uriStr == null ? null : uriStr.toString();
	}

	@Override
	public final HttpEntity getEntity() {
		StringEntity result = null;
		try {
			BaseReqBean.cpoyObjAttr(fillBaseReq(), request, BaseReqBean.class);

			DataCener dataCenter = DataCener.getInstance();
			if (dataCenter != null) {
				request.setGroup(AppConfig.getGroup());
				request.setUserName(dataCenter.getLoginUsername());
				request.setToken(dataCenter.getToken());
			}

			result = buildEntity(request);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

}
