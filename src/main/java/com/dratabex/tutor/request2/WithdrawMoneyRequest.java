/*
 * Submits a withdrawal for an end-of-day record, together with payment account details, to the
 * tutordrawmoney path. The constructor copies each account field from the given PaymentInfoBean
 * into a GetMoneyBean. getCacheKey signs the parent key plus the bean's string form. getEntity
 * sets only group, user name and token before buildEntity serializes the bean.
 */
package com.dratabex.tutor.request2;

import com.dratabex.common.AppConfig;
import com.dratabex.common.CommonUtils;
import com.dratabex.request2.BaseRequest;
import com.dratabex.edututors.DataCener;
import com.dratabex.rbean.main.tutor.GetMoneyBean;
import com.dratabex.rbean.main.tutor.GetMoneyReqBean;
import com.dratabex.rbean.main.tutor.PaymentInfoBean;

import org.apache.http.HttpEntity;
import org.apache.http.entity.StringEntity;

/**
 * 申请提现请求
 * 
 */
public final class WithdrawMoneyRequest extends BaseRequest {

	private final GetMoneyReqBean request = new GetMoneyReqBean();

	/**
	 * payment must be non-null, since its getters are called directly. Its values are copied field
	 * by field, so later setter calls on payment do not reach this request.
	 */
	public WithdrawMoneyRequest(Long endofdayid, PaymentInfoBean payment) {
		GetMoneyBean infobean = new GetMoneyBean();
		infobean.setEndofdayid(endofdayid);
		infobean.setBankcardinfoid(payment.getBankcardinfoid());
		infobean.setPaymenttype(payment.getPaymenttype());
		infobean.setOpeningbank(payment.getOpeningbank());
		infobean.setBankaccount(payment.getBankaccount());
		infobean.setBankprovince(payment.getBankprovince());
		infobean.setBankcity(payment.getBankcity());
		infobean.setBankaccountname(payment.getBankaccountname());
		infobean.setReservephone(payment.getReservephone());

		// rbean
		request.setInfobean(infobean);
	}

	@Override
	public final String getCacheKey() {
		String key = super.getCacheKey() + request.toString();
		return CommonUtils.sign(key);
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
			builder.append("/tutordrawmoney");
			url = builder.toString();
		}
		return url;
	}

	@Override
	public final HttpEntity getEntity() {
		StringEntity entity = null;
		try {
			// No fillBaseReq copy is made here, unlike most other requests in this package.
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
