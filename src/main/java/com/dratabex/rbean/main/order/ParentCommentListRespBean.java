/*
 * A response holding a list of CommentListBean items along with Long count and offset values, each
 * read through its own typed getter.
 */
package com.dratabex.rbean.main.order;

import com.dratabex.rbean.BaseRespBean;

import java.util.List;

public class ParentCommentListRespBean extends BaseRespBean {
  private static final long serialVersionUID = 1L;
  private Long count;
  /**
   * getInfobeans returns this same list reference, so changes a caller makes to the returned list
   * show up in this response.
   */
  private List<CommentListBean> infobeans;
  private Long offset;

  public Long getCount() {
    return this.count;
  }

  public List<CommentListBean> getInfobeans() {
    return this.infobeans;
  }

  public Long getOffset() {
    return this.offset;
  }

  public void setCount(Long count) {
    this.count = count;
  }

  public void setInfobeans(List<CommentListBean> infobeans) {
    this.infobeans = infobeans;
  }

  public void setOffset(Long offset) {
    this.offset = offset;
  }
}
