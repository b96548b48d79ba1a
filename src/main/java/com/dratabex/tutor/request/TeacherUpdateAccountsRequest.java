/*
 * Builds the body of the request that updates the teacher's bank account details. The constructor
 * copies the card id, payment type, opening bank, account number, province, city and account name
 * into an info bean and attaches it to the request bean. getEntity adds the fillBaseReq() fields,
 * the session values and the operation code, then serializes the bean with buildEntity.
 */
package com.dratabex.tutor.request;

import com.dratabex.common.AppConfig;
import com.dratabex.edututors.DataCener;
import com.dratabex.rbean.BaseReqBean;
import com.dratabex.rbean.main.tutor.TeacherUpdateAccountsInfoBean;
import com.dratabex.rbean.main.tutor.TeacherUpdateAccountsReqBean;

import org.apache.http.HttpEntity;
import org.apache.http.entity.StringEntity;

import com.dratabex.request2.BaseRequest;

/**
 * 修改银行账号
 *
 */
public final class TeacherUpdateAccountsRequest extends BaseRequest {
	/**
	 * 请求码
	 */
	private String operationCode = "10013";
	/**
	 * 请求实体类bean
	 */
	private final TeacherUpdateAccountsReqBean request = new TeacherUpdateAccountsReqBean();
	/**
	 * 请求数据bean
	 */
	private final TeacherUpdateAccountsInfoBean infoBean = new TeacherUpdateAccountsInfoBean();

	/**
	 * 构造方法——修改银行账号
	 * @param bank_card_id 银行类型卡编号
	 */
	public TeacherUpdateAccountsRequest(Long bank_card_id,String payment_type,String opening_bank,
			String bank_account,String bank_province,String bank_city,String 
			bank_account_name) {
		super();
		// All seven arguments are stored unchecked; the card id is a Long and the other six are
		// strings passed through as given.
		this.infoBean.setBank_card_id(bank_card_id);
		this.infoBean.setPayment_type(payment_type);
		this.infoBean.setOpening_bank(opening_bank);
		this.infoBean.setBank_account(bank_account);
		this.infoBean.setBank_province(bank_province);
		this.infoBean.setBank_city(bank_city);
		this.infoBean.setBank_account_name(bank_account_name);
		
		// The info bean is attached only here, so getEntity sends exactly the values given to this
		// constructor alongside the session fields.
		this.request.setInfobean(this.infoBean);
	}

	@Override
	public final HttpEntity getEntity() {
		StringEntity se = null;

		try {
			BaseReqBean.cpoyObjAttr(fillBaseReq(), this.request, BaseReqBean.class);
			DataCener dc = DataCener.getInstance();
			// Without a DataCener instance the group, user name, token and operation code are left
			// off, yet an entity is still returned.
			if (dc != null) {
				this.request.setGroup(AppConfig.getGroup());
				this.request.setUserName(dc.getLoginUsername());
				this.request.setToken(dc.getToken());
				this.request.setOperation(this.operationCode);
			}

			se = buildEntity(this.request);
		} catch (Exception e) {
			e.printStackTrace();
		}

		return se;
	}
}
