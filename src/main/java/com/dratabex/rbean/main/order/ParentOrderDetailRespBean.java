/*
 * A response carrying one ParentOrderDetailBean, which callers read back as a plain Object from
 * getBeanEntity and must cast.
 */
package com.dratabex.rbean.main.order;

import com.dratabex.rbean.BaseRespBean;

public class ParentOrderDetailRespBean extends BaseRespBean {
  private static final long serialVersionUID = 1L;
  private ParentOrderDetailBean infobean;

  public Object getBeanEntity() {
    return this.infobean;
  }

  public void setInfobean(ParentOrderDetailBean infobean) {
    this.infobean = infobean;
  }
}
