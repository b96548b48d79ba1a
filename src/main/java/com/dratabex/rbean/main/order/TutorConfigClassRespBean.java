/*
 * A response carrying a list of CalendarItemBean entries, which getBeanEntity hands back as an
 * Object that callers cast to a List.
 */
package com.dratabex.rbean.main.order;

import com.dratabex.rbean.BaseRespBean;

import java.util.List;

public class TutorConfigClassRespBean extends BaseRespBean {
  private static final long serialVersionUID = 1L;
  private List<CalendarItemBean> infobeans;

  public Object getBeanEntity() {
    return this.infobeans;
  }

  public void setInfobeans(List<CalendarItemBean> infobeans) {
    this.infobeans = infobeans;
  }
}
