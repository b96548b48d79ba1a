package com.dratabex.rbean.push;

import com.dratabex.rbean.BaseClientInfoBean;
import com.dratabex.rbean.main.person.info.ChildInfoBean;

/*************************************************************************************************************************************************
 * Description : 发布需求取消Bean request
 ************************************************************************************************************************************************/
public class PReleaseCancelReqBean extends BaseClientInfoBean {

    /**
     * The child details use ChildInfoBean from the person info package, not
     * PReleaseCancelInfoBean.
     */
    private ChildInfoBean infobean;
    /**
     * This bean does no validation, so a token left unset stays null.
     */
    private String token; // 令牌

    /**
     * @return the infobean
     */
    public ChildInfoBean getInfobean() {
	return infobean;
    }

    /**
     * @return the token
     */
    public String getToken() {
	return token;
    }

    /**
     * @param infobean
     *            the infobean to set
     */
    public void setInfobean(ChildInfoBean infobean) {
	this.infobean = infobean;
    }

    /**
     * @param token
     *            the token to set
     */
    public void setToken(String token) {
	this.token = token;
    }

}
