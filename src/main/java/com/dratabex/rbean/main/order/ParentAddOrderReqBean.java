/*
 * The request for adding an order: it wraps a ParentAddOrderBean and a token string on top of the
 * client information inherited from BaseClientInfoBean, and both fields start null.
 */
package com.dratabex.rbean.main.order;

import com.dratabex.rbean.BaseClientInfoBean;

public class ParentAddOrderReqBean extends BaseClientInfoBean {
  private ParentAddOrderBean infobean;
  private String token;

  public ParentAddOrderBean getInfobean() {
    return this.infobean;
  }

  public String getToken() {
    return this.token;
  }

  public void setInfobean(ParentAddOrderBean infobean) {
    this.infobean = infobean;
  }

  public void setToken(String token) {
    this.token = token;
  }
}
