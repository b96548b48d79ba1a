/*
 * Builds the sign-out counterpart of the sign-in request, sending the signout value, address and
 * coordinates for one teaching plan time slot to "/tutorteachsignout". Data flows from the
 * constructor into a nested sign-off bean held by the outer request bean. getUrl and getEntity add
 * the server address and login fields only when they are called.
 */
package com.dratabex.order;

import com.dratabex.common.AppConfig;
import com.dratabex.request2.BaseRequest;
import com.dratabex.edututors.DataCener;
import com.dratabex.rbean.BaseReqBean;
import com.dratabex.rbean.main.order.TutorSignOffBean;
import com.dratabex.rbean.main.order.TutorSignOffReqBean;

import org.apache.http.HttpEntity;

/**
 * 签退入口
 * http://communication-service/tutorteachsignout
 * 
 * 
 */
public final class TeachSignOffRequest extends BaseRequest {
	private TutorSignOffReqBean request;

	public TeachSignOffRequest(Long teachplantimeid, Long signout,
			String signaddress, Double longitude, Double latitude) {
		request = new TutorSignOffReqBean();
		TutorSignOffBean signoffbean = new TutorSignOffBean();
		signoffbean.setTeachplantimeid(teachplantimeid);
		signoffbean.setSignout(signout);
		signoffbean.setSignaddress(signaddress);
		signoffbean.setLongitude(longitude);
		signoffbean.setLatitude(latitude);
		signoffbean.setSignimageid(null);
		request.setInfobean(signoffbean);
	}

	@Override
	public String getUrl() {
		String serverUrl = null;
		DataCener dataCener = DataCener.getInstance();
		if (dataCener != null) {
			serverUrl = dataCener.getMainServerUrl();
			if (!serverUrl.startsWith("http://")
					&& !serverUrl.startsWith("https://"))
				serverUrl = new String("http://" + serverUrl);
			serverUrl = new StringBuilder(serverUrl)
					.append("/tutorteachsignout").toString();
		}
		return serverUrl;
	}

	@Override
	public HttpEntity getEntity() {
		HttpEntity httpEntity = null;
		try {
			// The base fields are copied first and the three setters below run after. The group,
			// user name and token from the current session therefore replace whatever the copy put
			// in those fields.
			BaseReqBean.cpoyObjAttr(fillBaseReq(), this.request,
					BaseReqBean.class);
			DataCener dataCener = DataCener.getInstance();
			if (dataCener != null) {
				BaseReqBean base = this.request;
				base.setGroup(AppConfig.getGroup());
				base.setUserName(dataCener.getLoginUsername());
				base.setToken(dataCener.getToken());
			}
			httpEntity = buildEntity(request);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return httpEntity;
	}

}
