/*
 * The request for a page of comments on one order, identified by ordersnumber and sent with a
 * token and the inherited client information.
 */
package com.dratabex.rbean.main.order;

import com.dratabex.rbean.BaseClientInfoBean;

public class ParentCommentListReqBean extends BaseClientInfoBean {
  /**
   * count and offset are Long objects stored as set; nothing here checks that they are non-null or
   * non-negative, so paging limits rest with the receiver.
   */
  private Long count;
  private Long offset;
  private String ordersnumber;
  private String token;

  public Long getCount() {
    return this.count;
  }

  public Long getOffset() {
    return this.offset;
  }

  public String getOrdersnumber() {
    return this.ordersnumber;
  }

  public String getToken() {
    return this.token;
  }

  public void setCount(Long count) {
    this.count = count;
  }

  public void setOffset(Long offset) {
    this.offset = offset;
  }

  public void setOrdersnumber(String ordersnumber) {
    this.ordersnumber = ordersnumber;
  }

  public void setToken(String token) {
    this.token = token;
  }
}
