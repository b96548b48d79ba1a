/*
 * Builds the client-info request with operation 1011. The device fields from fillBaseReq are
 * copied into the bean, then the group, login user name and operation are set, and the bean is
 * signed and serialized.
 */
package com.dratabex.request2;

import com.dratabex.common.AppConfig;
import com.dratabex.edututors.DataCener;
import com.dratabex.rbean.BaseClientInfoBean;
import com.dratabex.rbean.BaseReqBean;

import org.apache.http.HttpEntity;
import org.apache.http.entity.StringEntity;

/**
 * 客户端信息请求
 *
 */
public final class ClientInfoRequest extends BaseRequest {
	private final BaseClientInfoBean request = new BaseClientInfoBean();
	private String operation = "1011";

	@Override
	public final HttpEntity getEntity() {
		StringEntity entity = null;
		try {
			// Any failure here or while building the entity is printed, and the method then
			// returns null.
			BaseReqBean.cpoyObjAttr(fillBaseReq(), request, BaseReqBean.class);
			DataCener dc = DataCener.getInstance();
			if (dc != null) {

				// 业务标志
				request.setGroup(AppConfig.getGroup());
				request.setUserName(dc.getLoginUsername());
				request.setOperation(operation);
			}
			entity = buildEntity(request);
		} catch (Exception e) {

			e.printStackTrace();
		}
		return entity;
	}
}
