/*
 * A response carrying a list of TutorOrderListBean items, which getBeanEntity hands back as an
 * Object for callers to cast to a List.
 */
package com.dratabex.rbean.main.order;

import com.dratabex.rbean.BaseRespBean;

import java.util.List;

public class TutorOrderListRespBean extends BaseRespBean {
  private static final long serialVersionUID = 1L;
  private List<TutorOrderListBean> infobeans;

  public Object getBeanEntity() {
    return this.infobeans;
  }

  public void setInfobeans(List<TutorOrderListBean> infobeans) {
    this.infobeans = infobeans;
  }
}
