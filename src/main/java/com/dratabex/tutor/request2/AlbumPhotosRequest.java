/*
 * Asks the main server for the photos of one album, identified by a numeric album id, via the
 * personviewtutoralbumphoto path. The constructor sets the id. On each call, getEntity adds the
 * base and login fields and hands the bean to buildEntity.
 */
package com.dratabex.tutor.request2;

import com.dratabex.common.AppConfig;
import com.dratabex.request2.BaseRequest;
import com.dratabex.edututors.DataCener;
import com.dratabex.rbean.BaseReqBean;
import com.dratabex.rbean.main.tutor.PAlbumDetailReqBean;

import org.apache.http.HttpEntity;
import org.apache.http.entity.StringEntity;

/**
 * 相册请求
 * 
 */
public final class AlbumPhotosRequest extends BaseRequest {

	private final PAlbumDetailReqBean request = new PAlbumDetailReqBean();

	/**
	 * The primitive long parameter means an album id is always present in the bean, unlike the
	 * nullable Long ids that other requests here accept.
	 */
	public AlbumPhotosRequest(long albumid) {
		// rbean
		request.setAlbumid(albumid);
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
			builder.append("/personviewtutoralbumphoto");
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
			// Group, user name and token are set only when DataCener has an instance. Otherwise
			// whatever the base copy supplied remains.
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
