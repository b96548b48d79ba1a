/*
 * Response that lists promoted items. setInfobeans stores the list, and getBeanEntity returns that
 * same reference as the payload, which is null until the setter is called.
 */
package com.dratabex.rbean.main.tutor;

import com.dratabex.rbean.BaseRespBean;

import java.util.List;

/**
 * app推广服务列表响应实体
 */
public class TAppRecommendedListRespBean extends BaseRespBean {
    private static final long serialVersionUID = 1L;
    private List<TAppRecommendedListInfoBean> infobeans;

    public void setInfobeans(List<TAppRecommendedListInfoBean> infobeans) {
        this.infobeans = infobeans;
    }

    @Override
    public Object getBeanEntity() {
        return infobeans;
    }
}
