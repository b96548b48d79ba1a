/*
 * Holds the short form of an order used in a list: its number, Long creation time, String status
 * and subject, serialized as a unit.
 */
package com.dratabex.rbean.main.order;

import java.io.Serializable;

public class TutorOrderListBean implements Serializable {
  private static final long serialVersionUID = 1L;
  /**
   * createtime and status are passed through as given; the bean neither converts the time nor
   * restricts the status text.
   */
  private Long createtime;
  private String ordersnumber;
  private String status;
  private String teachsubject;

  public Long getCreatetime() {
    return this.createtime;
  }

  public String getOrdersnumber() {
    return this.ordersnumber;
  }

  public String getStatus() {
    return this.status;
  }

  public String getTeachsubject() {
    return this.teachsubject;
  }

  public void setCreatetime(Long createtime) {
    this.createtime = createtime;
  }

  public void setOrdersnumber(String ordersnumber) {
    this.ordersnumber = ordersnumber;
  }

  public void setStatus(String status) {
    this.status = status;
  }

  public void setTeachsubject(String teachsubject) {
    this.teachsubject = teachsubject;
  }
}
