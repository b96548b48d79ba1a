/*
 * Carries the order number returned after an order is added; it is written with setOrdersnumber
 * and read back only as an Object through getBeanEntity.
 */
package com.dratabex.rbean.main.order;

import com.dratabex.rbean.BaseRespBean;

public class ParentAddOrderRespBean extends BaseRespBean {
  private String ordersnumber;

  public Object getBeanEntity() {
    return this.ordersnumber;
  }

  public void setOrdersnumber(String ordersnumber) {
    this.ordersnumber = ordersnumber;
  }
}
