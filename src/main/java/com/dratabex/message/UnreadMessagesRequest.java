/*
 * Requests unread messages from one sender, keyed by that sender's unique user id. getEntity
 * completes the bean with base attributes, the group, credentials and the operation code, then
 * serialises it with the inherited buildEntity. It returns null on any exception.
 */
package com.dratabex.message;

import com.dratabex.common.AppConfig;
import com.dratabex.edututors.DataCener;
import com.dratabex.rbean.BaseReqBean;
import com.dratabex.rbean.push.getUNReadMsgReqBean;
import com.dratabex.request2.ServerUrlRequest;

import org.apache.http.HttpEntity;

public final class UnreadMessagesRequest extends ServerUrlRequest {

    private final getUNReadMsgReqBean request;
    private String operation = "40002";
    
    /**
     * The sender id is stored unchecked, so null reaches the bean as is.
     */
    public UnreadMessagesRequest(final String from_uniqueuserid) {
        request = new getUNReadMsgReqBean();
        request.setFrom_uniqueuserid(from_uniqueuserid);
    }

    @Override
    public HttpEntity getEntity() {
        HttpEntity entity = null;
        
        try {
            BaseReqBean.cpoyObjAttr(fillBaseReq(), request, BaseReqBean.class);
            
            DataCener dc = DataCener.getInstance();
            // With no DataCener instance, the bean is serialised without group, credentials or
            // operation.
            if (dc != null) {
                request.setGroup(AppConfig.getGroup());
                request.setUserName(dc.getLoginUsername());
                request.setToken(dc.getToken());
                request.setOperation(operation);
            }
            entity = buildEntity(request);
        } catch (Exception e) {
            e.printStackTrace();
        }
        
        return entity;
    }

}
