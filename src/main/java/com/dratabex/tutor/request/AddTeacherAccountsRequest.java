/*
 * Builds the request body that adds a teacher's payment account. The constructor copies the six
 * account fields into infoBean and attaches infoBean to the request body. Later, getEntity fills
 * in the common parameters, the login group, user name, token and operation code, then serializes
 * the body with buildEntity.
 */
package com.dratabex.tutor.request;

import com.dratabex.common.AppConfig;
import com.dratabex.request2.BaseRequest;
import com.dratabex.edututors.DataCener;
import com.dratabex.rbean.BaseReqBean;
import com.dratabex.rbean.main.tutor.TeacherAddAccountsInfoBean;
import com.dratabex.rbean.main.tutor.TeacherAddAccountsReqBean;

import org.apache.http.HttpEntity;
import org.apache.http.entity.StringEntity;

/**
 * 添加教员收款账户请求api
 * 
 */
public final class AddTeacherAccountsRequest extends BaseRequest {

	/**
	 * operation
	 */
	private String operation = "10012";

	/**
	 * 请求body体
	 */
	private final TeacherAddAccountsReqBean request = new TeacherAddAccountsReqBean();

	/**
	 * 构造函数
	 * 
	 * @param payment_type
	 * @param opening_bank
	 * @param bank_account
	 * @param bank_province
	 * @param bank_city
	 * @param bank_account_name
	 */
	public AddTeacherAccountsRequest(String payment_type,
			String opening_bank, String bank_account, String bank_province,String bank_city,
			String bank_account_name) {

		// infoBean is declared below this constructor, but field initializers run before the
		// constructor body, so the object already exists here.
		this.infoBean.setPayment_type(payment_type);
		this.infoBean.setOpening_bank(opening_bank);
		this.infoBean.setBank_account(bank_account);
		this.infoBean.setBank_province(bank_province);
		this.infoBean.setBank_city(bank_city);
		this.infoBean.setBank_account_name(bank_account_name);

		this.request.setInfobean(this.infoBean);
	}

	/**
	 * 添加账户infobean
	 */
	private final TeacherAddAccountsInfoBean infoBean = new TeacherAddAccountsInfoBean();

	/**
	 * 填充packet body
	 */
	@Override
	public final HttpEntity getEntity() {
		StringEntity entity = null;
		// The common-parameter copy runs first, so the group, user name, token and operation set
		// after it are the values the body keeps when it is serialized.
		try {
			// 填充公共参数
			BaseReqBean.cpoyObjAttr(fillBaseReq(), request, BaseReqBean.class);
			// 用户登录里面的信息
			DataCener dataCener = DataCener.getInstance();
			// With no DataCener instance, group, user name, token and operation stay unset, but
			// the body is still built.
			if (null != dataCener) {
				request.setGroup(AppConfig.getGroup());
				request.setUserName(dataCener.getLoginUsername());
				request.setToken(dataCener.getToken());
				request.setOperation(operation);
			}
			entity = buildEntity(this.request);
		} catch (Exception ex) {
			// Any exception from the copy or from buildEntity is printed, and getEntity then
			// returns null instead of an entity.
			ex.printStackTrace();
		}
		return entity;
	}
}
