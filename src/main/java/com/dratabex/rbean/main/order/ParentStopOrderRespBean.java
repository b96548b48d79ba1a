/*
 * A response carrying one ParentStopOrderBean, which getBeanEntity hands back as an Object, so a
 * caller casts it to read the counts and amount.
 */
package com.dratabex.rbean.main.order;

import com.dratabex.rbean.BaseRespBean;

public class ParentStopOrderRespBean extends BaseRespBean {
  private static final long serialVersionUID = 1L;
  private ParentStopOrderBean infobean;

  public Object getBeanEntity() {
    return this.infobean;
  }

  public void setInfobean(ParentStopOrderBean infobean) {
    this.infobean = infobean;
  }
}
