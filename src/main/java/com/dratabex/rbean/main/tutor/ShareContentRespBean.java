/*
 * Response that holds one ShareContentInfoBean through a getter and setter. Unlike several sibling
 * responses, it does not override getBeanEntity.
 */
package com.dratabex.rbean.main.tutor;

import com.dratabex.rbean.BaseRespBean;

/**
 * 获取分享文案返回的响应实体
 */
public class ShareContentRespBean extends BaseRespBean {
    private static final long serialVersionUID = 1L;
    private ShareContentInfoBean infobean;

    public ShareContentInfoBean getInfobean() {
        return infobean;
    }

    public void setInfobean(ShareContentInfoBean infobean) {
        this.infobean = infobean;
    }
}
