/*
 * Builds the HTTP body for a teacher receiving a payment to a bank account. The constructor copies
 * a trade number and seven account fields from a PaymentInfoBean into a fresh TeachersGetPayBean
 * and attaches it. getEntity then adds the base fields, group, login name, token and operation
 * code, and serialises the bean with buildEntity.
 */
package com.dratabex.tutor.request;

import com.dratabex.common.AppConfig;
import com.dratabex.request2.BaseRequest;
import com.dratabex.edututors.DataCener;
import com.dratabex.rbean.BaseReqBean;
import com.dratabex.rbean.main.tutor.PaymentInfoBean;
import com.dratabex.rbean.main.tutor.TeachersGetPayBean;
import com.dratabex.rbean.main.tutor.TeachersGetPayReqBean;

import org.apache.http.HttpEntity;
import org.apache.http.entity.StringEntity;

/**
 * 教员收款
 * @ClassName: TeachersGetPayRequest
 */
public final class TeachersGetPayRequest extends BaseRequest {

	private final TeachersGetPayReqBean request = new TeachersGetPayReqBean();
	private String operationCode = "15009";

	public TeachersGetPayRequest(String out_trade_no,
			PaymentInfoBean payInfoBean) {
		// The constructor reads payInfoBean directly, so a null argument throws a
		// NullPointerException here, outside any try block.
		TeachersGetPayBean infoBean = new TeachersGetPayBean();
		infoBean.setOut_trade_no(out_trade_no);
		infoBean.setBankaccount(payInfoBean.getBankaccount());
		infoBean.setBankaccountname(payInfoBean.getBankaccountname());
		infoBean.setBankcity(payInfoBean.getBankcity());
		infoBean.setBankprovince(payInfoBean.getBankprovince());
		infoBean.setOpeningbank(payInfoBean.getOpeningbank());
		infoBean.setPaymenttype(payInfoBean.getPaymenttype());
		infoBean.setReservephone(payInfoBean.getReservephone());
		// The values are read once, so later setter calls on payInfoBean do not reach this
		// request.
		request.setInfobean(infoBean);
	}

	@Override
	public final HttpEntity getEntity() {
		StringEntity entity = null;
		try {
			BaseReqBean.cpoyObjAttr(fillBaseReq(), request, BaseReqBean.class);
			DataCener dataCenter = DataCener.getInstance();

			if (dataCenter != null) {
				request.setGroup(AppConfig.getGroup());
				request.setUserName(dataCenter.getLoginUsername());
				request.setToken(dataCenter.getToken());
				request.setOperation(operationCode);
			}

			entity = buildEntity(request);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return entity;
	}

}
