/*
 * Builds a sign-in request for one teaching plan time slot, sent to the "/tutorteachsignin" path.
 * The constructor nests the sign-in details inside the outer request bean. getEntity then copies
 * base fields onto that outer bean, stamps group, user name and token from AppConfig and
 * DataCener, and encodes it.
 */
package com.dratabex.order;

import com.dratabex.common.AppConfig;
import com.dratabex.request2.BaseRequest;
import com.dratabex.edututors.DataCener;
import com.dratabex.rbean.BaseReqBean;
import com.dratabex.rbean.main.order.TutorSignInBean;
import com.dratabex.rbean.main.order.TutorSignInReqBean;

import org.apache.http.HttpEntity;

/**
 * 签到入口
 * http://communication-service/tutorteachsignin
 * 
 * 
 */
public final class TeachSignInRequest extends BaseRequest {
	private TutorSignInReqBean request;

	public TeachSignInRequest(Long teachplantimeid, Long signin,
			String signaddress, Double longitude, Double latitude) {
		request = new TutorSignInReqBean();
		TutorSignInBean signinbean = new TutorSignInBean();
		signinbean.setTeachplantimeid(teachplantimeid);
		signinbean.setSignin(signin);
		signinbean.setSignaddress(signaddress);
		signinbean.setLongitude(longitude);
		signinbean.setLatitude(latitude);
		// No image is sent with this sign-in because the image id is set to null explicitly. The
		// address and coordinate arguments pass through unchecked, and the boxed coordinates may
		// themselves be null.
		signinbean.setSignimageid(null);
		request.setInfobean(signinbean);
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
					.append("/tutorteachsignin").toString();
		}
		return serverUrl;
	}

	@Override
	public HttpEntity getEntity() {
		HttpEntity httpEntity = null;
		try {
			BaseReqBean.cpoyObjAttr(fillBaseReq(), this.request,
					BaseReqBean.class);
			DataCener dataCener = DataCener.getInstance();
			if (dataCener != null) {
				BaseReqBean base = this.request;
				base.setGroup(AppConfig.getGroup());
				base.setUserName(dataCener.getLoginUsername());
				base.setToken(dataCener.getToken());
			}
			// This runs even when DataCener is absent, so the body is then built without the
			// group, user name and token.
			httpEntity = buildEntity(request);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return httpEntity;
	}

}
