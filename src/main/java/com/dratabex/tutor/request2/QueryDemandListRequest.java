/*
 * Builds the search for teaching demand listings by area, subject, salary and sort order, paged by
 * offset and count. The constructor fills a request bean. getEntity later extends that bean with
 * base fields, session values and, when known, the device's current location, then passes it to
 * buildEntity. getUrl returns the demand-list endpoint on the main server.
 */
package com.dratabex.tutor.request2;

import com.dratabex.common.AppConfig;
import com.dratabex.request2.BaseRequest;
import com.dratabex.edututors.DataCener;
import com.dratabex.rbean.BaseReqBean;
import com.dratabex.rbean.location.LocationInfoBean;
import com.dratabex.rbean.main.tutor.TQueryDemandListReqBean;

import org.apache.http.HttpEntity;
import org.apache.http.entity.StringEntity;

/**
 * 查询教学需求信息列表
 * 
 */
public final class QueryDemandListRequest extends BaseRequest {
	private final TQueryDemandListReqBean request;

	/**
	 * 初始化方法
	 * 
	 * @param argAddresscode
	 *            <String> argAddresscode 地址关键字
	 * @param argTeachingsubject
	 *            <String> argTeachingsubject 查询教学科目
	 * @param argSalary
	 *            <String> argSalary 查询薪资
	 * @param argSort
	 *            <String> argSort 查询排序
	 * @param argOffset
	 *            <Long> argOffset
	 * @param argCount
	 *            <Long> argCount
	 */
	public QueryDemandListRequest(String argAddresscode, String argTeachingsubject, String argSalary, String argSort,
			Long argOffset, Long argCount) {
		super();
		request = new TQueryDemandListReqBean();
		// 初始化设置属性
		request.setAddresscode(argAddresscode);
		request.setTeachingsubject(argTeachingsubject);
		// The teaching object filter is always sent as null, and no constructor argument sets it.
		request.setTeachingobject(null);
		request.setSalary(argSalary);
		request.setSort(argSort);
		request.setOffset(argOffset);
		request.setCount(argCount);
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
			url = sbRequestUrl.append("/tutorquerydemandlist").toString();
		}

		// 2返回URL
		return url;
	}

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

				// Location fields are copied only when a current location exists. Otherwise the
				// four req-address fields keep whatever the bean already held, and the request is
				// still built.
				if (null != dataCenter.getCurrentLocation()) {
					LocationInfoBean location = dataCenter.getCurrentLocation();
					request.setReqaddress(location.getAddress());
					request.setReqaddresscode(location.getAddressCode());
					request.setReqlatitude(location.getLat());
					request.setReqlongitude(location.getLon());
				}
			}

			// 2 拼装成Entity
			entity = buildEntity(request);

		} catch (Exception e) {
			// Errors are printed and swallowed, so callers see a null entity.
			e.printStackTrace();
		}

		// 3 返回
		return entity;
	}

}
