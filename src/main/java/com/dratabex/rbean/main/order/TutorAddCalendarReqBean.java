/*
 * The request that adds calendar items to one order: a list of CalendarItemBean entries, the
 * ordersnumber they belong to, and a token, on top of the inherited client information.
 */
package com.dratabex.rbean.main.order;

import com.dratabex.rbean.BaseClientInfoBean;

import java.util.List;

public class TutorAddCalendarReqBean extends BaseClientInfoBean {
  /**
   * Stored by reference, so later changes the caller makes to the list are seen through
   * getInfobeans.
   */
  private List<CalendarItemBean> infobeans;
  private String ordersnumber;
  private String token;

  public List<CalendarItemBean> getInfobeans() {
    return this.infobeans;
  }

  public String getOrdersnumber() {
    return this.ordersnumber;
  }

  public String getToken() {
    return this.token;
  }

  public void setInfobeans(List<CalendarItemBean> infobeans) {
    this.infobeans = infobeans;
  }

  public void setOrdersnumber(String ordersnumber) {
    this.ordersnumber = ordersnumber;
  }

  public void setToken(String token) {
    this.token = token;
  }
}
