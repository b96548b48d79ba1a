/*
 * A request pairing one TutorCommentBean with a token, on top of BaseClientInfoBean's fields; both
 * references start null and are stored unchanged.
 */
package com.dratabex.rbean.main.order;

import com.dratabex.rbean.BaseClientInfoBean;

public class TutorCommentReqBean extends BaseClientInfoBean {
  private TutorCommentBean infobean;
  private String token;

  public TutorCommentBean getInfobean() {
    return this.infobean;
  }

  public String getToken() {
    return this.token;
  }

  public void setInfobean(TutorCommentBean infobean) {
    this.infobean = infobean;
  }

  public void setToken(String token) {
    this.token = token;
  }
}
