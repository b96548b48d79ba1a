/*
 * Makes ObjectResponseHandler convert responses into GetSystemUnreadMsgRespBean by overriding
 * getRespClass.
 */
package com.dratabex.response;

import com.dratabex.rbean.GetSystemUnreadMsgRespBean;

/**
 * 系统接口消息响应处理
 * 
 */
public final class SystemUnreadMsgResponseHandler extends
        ObjectResponseHandler {

    @Override
    public final Class<?> getRespClass() {
        return GetSystemUnreadMsgRespBean.class;
    }
}
