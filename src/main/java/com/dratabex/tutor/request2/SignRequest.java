/*
 * Builds the teacher sign-in and sign-out request. Unlike the query requests, the constructor
 * places the plan time id, sign time, address and type in a separate info bean attached to the
 * request bean. getEntity then adds base and session fields to the outer bean and hands it to
 * buildEntity. getUrl returns the sign endpoint on the main server.
 */
package com.dratabex.tutor.request2;

import com.dratabex.common.AppConfig;
import com.dratabex.request2.BaseRequest;
import com.dratabex.edututors.DataCener;
import com.dratabex.rbean.BaseReqBean;
import com.dratabex.rbean.main.tutor.TSignInfoBean;
import com.dratabex.rbean.main.tutor.TSignReqBean;

import org.apache.http.HttpEntity;
import org.apache.http.entity.StringEntity;

/**
 * 教师签到和签退
 * 
 */
public final class SignRequest extends BaseRequest {
	private final TSignReqBean request;

	/**
	 * 初始化方法
	 * 
	 * @param argTeachplantimeid
	 *            <Long> argTeachplantimeid 教学计划时间Id
	 * @param argSigntime
	 *            <Long> argSigntime 签到时间
	 * @param argSignaddress
	 *            <String> argSignaddress 签到地址
	 * @param argSigntype
	 *            <String> argSigntype 签到类型
	 */
	public SignRequest(Long argTeachplantimeid, Long argSigntime, String argSignaddress, String argSigntype) {
		super();
		request = new TSignReqBean();
		// 初始化设置属性
		TSignInfoBean infobean = new TSignInfoBean();
		infobean.setTeachplantimeid(argTeachplantimeid);
		infobean.setSigntime(argSigntime);
		infobean.setSignaddress(argSignaddress);
		infobean.setSigntype(argSigntype);
		request.setInfobean(infobean);
	}

	@Override
	public final String getUrl() {
		String url = null;
		DataCener dataCenter = DataCener.getInstance();

		// 1拼装URL
		if (null != dataCenter) {
			StringBuilder sbRequestUrl = null;
			String mainServerUrl = dataCenter.getMainServerUrl();
			if (!mainServerUrl.startsWith("http://") && !mainServerUrl.startsWith("https://")) {
				sbRequestUrl = new StringBuilder("http://" + mainServerUrl);
			} else {
				sbRequestUrl = new StringBuilder(mainServerUrl);
			}
			url = sbRequestUrl.append("/tutorsign").toString();
		}

		// 2返回URL
		return url;
	}

	/**
	 * Errors are printed and yield a null entity.
	 */
	@Override
	public final HttpEntity getEntity() {
		StringEntity entity = null;

		// 1 拼装请求数据实体
		try {
			// 1）BaseReqBean封装
			BaseReqBean.cpoyObjAttr(fillBaseReq(), request, BaseReqBean.class);
			DataCener dataCenter = DataCener.getInstance();

			if (null != dataCenter) {
				// 用户名
				request.setGroup(AppConfig.getGroup());
				request.setUserName(dataCenter.getLoginUsername());
				request.setToken(dataCenter.getToken());
			}

			// 2 拼装成Entity
			entity = buildEntity(request);

		} catch (Exception e) {
			e.printStackTrace();
		}

		// 3 返回
		return entity;
	}

}
