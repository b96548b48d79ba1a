/*
 * Sends one chat message: the constructor fills an info bean with the recipient, content, type and
 * creation time and nests it in the request bean, and getEntity adds base attributes, session
 * credentials and the operation code before serialising the bean with the inherited buildEntity.
 */
package com.dratabex.message;

import com.dratabex.common.AppConfig;
import com.dratabex.edututors.DataCener;
import com.dratabex.rbean.BaseReqBean;
import com.dratabex.rbean.push.ChatMessageReqBean;
import com.dratabex.rbean.push.ChatMessageReqInfoBean;
import com.dratabex.request2.ServerUrlRequest;

import org.apache.http.HttpEntity;

public final class ChatMessageRequest extends ServerUrlRequest {

    /**
     * Operation code written into the request bean whenever a DataCener instance exists.
     */
    private String operation = "40001";
    private final ChatMessageReqBean request = new ChatMessageReqBean();
    private ChatMessageReqInfoBean info = new ChatMessageReqInfoBean();
    
    /**
     * The info bean is attached once here. Later changes to info through this object would still
     * reach the nested request because the same instance is held.
     */
    public ChatMessageRequest(String uniqueuserid, String content, String msgtype, Long createtime) {
        info.setUniqueuserid(uniqueuserid);
        info.setContent(content);
        info.setMsgtype(msgtype);
        info.setCreatetime(createtime);
        request.setInfobean(info);
    }

    @Override
    public HttpEntity getEntity() {
        HttpEntity entity = null;
        
        try {
            // Runs before the session setters, so group, username and token set below take
            // precedence over any values the copy wrote to those fields.
            BaseReqBean.cpoyObjAttr(fillBaseReq(), request, BaseReqBean.class);
            
            DataCener dc = DataCener.getInstance();
            // Without a DataCener instance, group, credentials and operation stay unset, but the
            // entity is still built.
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
