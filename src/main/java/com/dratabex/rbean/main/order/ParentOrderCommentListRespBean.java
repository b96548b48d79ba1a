/*
 * A response holding a list of OrderCommentListBean entries plus Long count and offset values,
 * each exposed through its own typed getter.
 */
package com.dratabex.rbean.main.order;

import com.dratabex.rbean.BaseRespBean;

import java.util.List;

public class ParentOrderCommentListRespBean extends BaseRespBean {
  private static final long serialVersionUID = 1L;
  private Long count;
  /**
   * getInfobeans hands back this same list reference, so edits a caller makes to that list change
   * this response as well.
   */
  private List<OrderCommentListBean> infobeans;
  private Long offset;

  public Long getCount() {
    return this.count;
  }

  public List<OrderCommentListBean> getInfobeans() {
    return this.infobeans;
  }

  public Long getOffset() {
    return this.offset;
  }

  public void setCount(Long count) {
    this.count = count;
  }

  public void setInfobeans(List<OrderCommentListBean> infobeans) {
    this.infobeans = infobeans;
  }

  public void setOffset(Long offset) {
    this.offset = offset;
  }
}
