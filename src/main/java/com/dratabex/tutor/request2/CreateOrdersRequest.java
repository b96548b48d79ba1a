/*
 * Builds a create-order request from the person's push user id and nickname, the tutor's name and
 * phone, the address, pricing, subject, method, hours and the list of teaching times. It posts
 * this to the tutorcreateorders path. The constructor assembles an info bean, wraps it in the
 * request bean and prints its JSON form. getEntity adds base and login fields only when the entity
 * is built.
 */
package com.dratabex.tutor.request2;

import com.dratabex.common.AppConfig;
import com.dratabex.request2.BaseRequest;
import com.dratabex.edututors.DataCener;
import com.dratabex.rbean.BaseReqBean;
import com.dratabex.rbean.main.tutor.TCreateOrdersInfoBean;
import com.dratabex.rbean.main.tutor.TCreateOrdersReqBean;
import com.dratabex.rbean.main.tutor.TeachTimeBean;

import java.util.ArrayList;

import org.apache.http.HttpEntity;
import org.apache.http.entity.StringEntity;

/**
 * 创建订单请求
 * 
 */
public final class CreateOrdersRequest extends BaseRequest {

	private final TCreateOrdersReqBean request = new TCreateOrdersReqBean();

	public CreateOrdersRequest(String personpushuserid, String personnickname,
			String teachingaddress, String tutorname, String tutorphone,
			Long courseunitprice, String teachingsubject,
			String teachingmethod, Long totalclasshour,
			ArrayList<TeachTimeBean> teachplantimes, Double totalprice) {
		// A null or empty nickname is replaced with the fixed default "家长", so the bean never
		// carries an empty nickname.
		if (personnickname == null || "".equals(personnickname)) {
			personnickname = "家长";
		}
		// infobean
		TCreateOrdersInfoBean infobean = new TCreateOrdersInfoBean();
		infobean.setPersonpushuserid(personpushuserid);
		infobean.setPersonnickname(personnickname);
		infobean.setTeachingaddress(teachingaddress);
		infobean.setTutorname(tutorname);
		infobean.setTutorphone(tutorphone);
		infobean.setCourseunitprice(courseunitprice);
		infobean.setTeachingsubject(teachingsubject);
		infobean.setTeachingmethod(teachingmethod);
		infobean.setTotalclasshour(totalclasshour);
		infobean.setTeachplantimes(teachplantimes);
		infobean.setTotalprice(totalprice);
		// Creation time is explicitly left null in the info bean rather than taken from any
		// parameter.
		infobean.setCreatetime(null);
		// rbean
		request.setInfobean(infobean);
		// The JSON printed here is produced before getEntity runs. It therefore shows only the
		// info bean, without group, user name, token or copied base fields.
		com.google.gson.Gson gson = new com.google.gson.Gson();
		String strJson = gson.toJson(request);
		System.out.println("order req:" + strJson);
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
			builder.append("/tutorcreateorders");
			url = builder.toString();
		}
		return url;
	}

	@Override
	public final HttpEntity getEntity() {
		StringEntity entity = null;
		try {
			// base
			BaseReqBean.cpoyObjAttr(fillBaseReq(), request, BaseReqBean.class);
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
