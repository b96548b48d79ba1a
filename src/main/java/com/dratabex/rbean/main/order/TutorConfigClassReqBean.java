/*
 * The request for configuring classes on one order. It carries a list of CalendarItemBean entries,
 * a list of Long ids named invalids, the ordersnumber and a token.
 */
package com.dratabex.rbean.main.order;

import com.dratabex.rbean.BaseClientInfoBean;

import java.util.List;

public class TutorConfigClassReqBean extends BaseClientInfoBean {
  private List<CalendarItemBean> infobeans;
  /**
   * Both lists are kept by reference and may be null; nothing here checks that an id in invalids
   * is absent from infobeans.
   */
  private List<Long> invalids;
  private String ordersnumber;
  private String token;

  public List<CalendarItemBean> getInfobeans() {
    return this.infobeans;
  }

  public List<Long> getInvalids() {
    return this.invalids;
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

  public void setInvalids(List<Long> invalids) {
    this.invalids = invalids;
  }

  public void setOrdersnumber(String ordersnumber) {
    this.ordersnumber = ordersnumber;
  }

  public void setToken(String token) {
    this.token = token;
  }
}
