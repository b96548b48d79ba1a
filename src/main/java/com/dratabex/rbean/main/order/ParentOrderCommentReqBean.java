/*
 * The request that wraps one OrderCommentBean with a token, on top of the client information
 * inherited from BaseClientInfoBean; neither field is checked when set.
 */
package com.dratabex.rbean.main.order;

import com.dratabex.rbean.BaseClientInfoBean;

public class ParentOrderCommentReqBean extends BaseClientInfoBean {
  private OrderCommentBean infobean;
  private String token;

  public OrderCommentBean getInfobean() {
    return this.infobean;
  }

  public String getToken() {
    return this.token;
  }

  public void setInfobean(OrderCommentBean infobean) {
    this.infobean = infobean;
  }

  public void setToken(String token) {
    this.token = token;
  }
}
