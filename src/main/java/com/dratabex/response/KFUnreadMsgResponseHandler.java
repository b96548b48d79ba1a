/*
 * Makes ObjectResponseHandler convert responses into GetKFUnreadMsgRespBean by overriding
 * getRespClass.
 */
package com.dratabex.response;

import com.dratabex.rbean.GetKFUnreadMsgRespBean;

/**
 * 客服接口消息响应处理
 * 
 */
public final class KFUnreadMsgResponseHandler extends ObjectResponseHandler {

    @Override
    public final Class<?> getRespClass() {
        return GetKFUnreadMsgRespBean.class;
    }
}
