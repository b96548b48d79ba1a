/*
 * A response carrying one TutorOrderDetailBean, returned as a plain Object by getBeanEntity, so a
 * caller must cast it.
 */
package com.dratabex.rbean.main.order;

import com.dratabex.rbean.BaseRespBean;

public class TutorOrderDetailRespBean extends BaseRespBean {
  private static final long serialVersionUID = 1L;
  private TutorOrderDetailBean infobean;

  public Object getBeanEntity() {
    return this.infobean;
  }

  public void setInfobean(TutorOrderDetailBean infobean) {
    this.infobean = infobean;
  }
}
