/*
 * A response carrying a list of ParentOrderListBean items from the tutor package. The list is set
 * by setInfobeans and read back only as an Object through getBeanEntity, so callers must cast it.
 */
package com.dratabex.rbean.main.order;

import com.dratabex.rbean.BaseRespBean;
import com.dratabex.rbean.main.tutor.ParentOrderListBean;

import java.util.List;

public class ParentOrderListRespBean extends BaseRespBean {
  private static final long serialVersionUID = 1L;
  private List<ParentOrderListBean> infobeans;

  public Object getBeanEntity() {
    return this.infobeans;
  }

  public void setInfobeans(List<ParentOrderListBean> infobeans) {
    this.infobeans = infobeans;
  }
}
