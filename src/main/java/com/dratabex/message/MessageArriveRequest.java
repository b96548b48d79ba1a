/*
 * Reports receipt of one message, identified by its id and type. getEntity fills the bean with
 * base attributes, the app group, the login credentials and this request's operation code, then
 * serialises it with the inherited buildEntity. It returns null only if that sequence throws.
 */
package com.dratabex.message;

import com.dratabex.common.AppConfig;
import com.dratabex.edututors.DataCener;
import com.dratabex.rbean.BaseReqBean;
import com.dratabex.rbean.push.MessageArriveBean;
import com.dratabex.request2.ServerUrlRequest;

import org.apache.http.HttpEntity;

public final class MessageArriveRequest extends ServerUrlRequest {
    private final MessageArriveBean request;
    /**
     * Sent only when a DataCener instance exists. Otherwise the bean goes out without an
     * operation.
     */
    private String operation = "40005";
    public MessageArriveRequest(final Long msgid,
            final String msgtype) {
        request = new MessageArriveBean();
        request.setMsgid(msgid);
        request.setMsgtype(msgtype);
    }

    @Override
    public HttpEntity getEntity() {
        HttpEntity entity = null;
        
        try {
            // The copy comes first, so the session values set next overwrite any copied values in
            // the same fields.
            BaseReqBean.cpoyObjAttr(fillBaseReq(), request, BaseReqBean.class);
            
            DataCener dc = DataCener.getInstance();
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
