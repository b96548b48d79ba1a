package com.dratabex.tutor.request2;

import com.dratabex.common.AppConfig;
import com.dratabex.request2.BaseRequest;
import com.dratabex.edututors.DataCener;
import com.dratabex.rbean.BaseReqBean;
import com.dratabex.rbean.main.tutor.TSearchStudentOptionListReqBean;

import org.apache.http.HttpEntity;
import org.apache.http.entity.StringEntity;

/**
 * 高级搜索条件搜索学员
 * 
 */
public final class SearchStudentOptionListRequest extends BaseRequest {
	private final TSearchStudentOptionListReqBean request;

	/**
	 * 初始化方法
	 * 
	 * @param argTeachingsubject
	 *            <String> argTeachingsubject 教学科目
	 * @param argSalary
	 *            <Long> argSalary 查询薪资
	 * @param argSex
	 *            <String> argSex 筛选学员性别
	 * @param argSort
	 *            <String> argSort 排序值
	 * @param argOrder
	 *            <String> argOrder 排序
	 * @param argAddresscode
	 *            <String> argAddresscode 地址id
	 * @param argAddress
	 *            <String> argAddress 地址关键字
	 * @param argLongitude
	 *            <double> argLongitude 经度
	 * @param argLatitude
	 *            <double> argLatitude 纬度
	 * @param argOffset
	 *            <long> argOffset
	 * @param argCount
	 *            <long> argCount
	 */
	public SearchStudentOptionListRequest(String argTeachingsubject, Long argSalary, String argSex, String argSort,
			String argOrder, String argAddresscode, String argAddress, double argLongitude, double argLatitude,
			long argOffset, long argCount) {
		super();
		request = new TSearchStudentOptionListReqBean();
		// 初始化设置属性
		request.setTeachingsubject(argTeachingsubject);
		request.setTeachingsubject(argTeachingsubject);
		request.setSalary(argSalary);
		request.setSex(argSex);
		request.setSort(argSort);
		request.setOrder(argOrder);
		request.setAddresscode(argAddresscode);
		request.setAddress(argAddress);
		request.setLongitude(argLongitude);
		request.setLatitude(argLatitude);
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
			url = sbRequestUrl.append("/tutorconditionsearchstudent").toString();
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
