/*
 * Asks for a page of message users given an offset and a count. getEntity merges base attributes,
 * the app group, the login name, the token and the operation code into the bean, then serialises
 * it with the inherited buildEntity. It returns null if any step throws.
 */
package com.dratabex.message;

import com.dratabex.common.AppConfig;
import com.dratabex.edututors.DataCener;
import com.dratabex.rbean.BaseReqBean;
import com.dratabex.rbean.push.MessageUserListReqBean;
import com.dratabex.request2.ServerUrlRequest;

import org.apache.http.HttpEntity;

public final class MessageUserListRequest extends ServerUrlRequest {
    private String operation = "40000";
    private final MessageUserListReqBean request;
    
    /**
     * Offset and count are stored as given, with no range or null checks.
     */
    public MessageUserListRequest(final Long offset, final Long count) {
        request = new MessageUserListReqBean();
        request.setOffset(offset);
        request.setCount(count);
    }

    @Override
    public HttpEntity getEntity() {
        HttpEntity entity = null;
        
        try {
            // The copy runs before the session setters, so those setters win for the fields they
            // share.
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
