/*
 * Request that sends one GetMoneyBean, which is payment info plus endofdayid, together with a
 * token and the inherited client info.
 */
package com.dratabex.rbean.main.tutor;

import com.dratabex.rbean.BaseClientInfoBean;

public class GetMoneyReqBean extends BaseClientInfoBean {
private GetMoneyBean infobean;
private String token;
public GetMoneyBean getInfobean() {
	return infobean;
}
public String getToken() {
	return token;
}
public void setInfobean(GetMoneyBean infobean) {
	this.infobean = infobean;
}
public void setToken(String token) {
	this.token = token;
}

}
