/*
 * Builds the body of one Comet poll by copying the base request fields into the query bean, adding
 * the login details, and then encoding it.
 */
package com.dratabex.message;

import com.dratabex.common.AppConfig;
import com.dratabex.edututors.DataCener;
import com.dratabex.rbean.BaseReqBean;
import com.dratabex.rbean.push.CometClientMessageQueryReqBean;
import com.dratabex.request2.ServerUrlRequest;

import org.apache.http.HttpEntity;

import java.util.List;

/**
 * 长连接查询：向 Comet 服务器取当前用户的下一条消息，同时确认已收到的消息 id。
 */
public final class CometMessageQueryRequest extends ServerUrlRequest {
    /**
     * Operation code sent with every poll; nothing here changes it after construction.
     */
    private String operation = "40006";
    private final CometClientMessageQueryReqBean request;

    /**
     * @param receivedIds 上次查询以来收到的消息 id，服务端据此不再下发
     */
    public CometMessageQueryRequest(final List<Long> receivedIds) {
        request = new CometClientMessageQueryReqBean();
        request.setMsgArray(receivedIds);
    }

    @Override
    public HttpEntity getEntity() {
        HttpEntity entity = null;

        try {
            BaseReqBean.cpoyObjAttr(fillBaseReq(), request, BaseReqBean.class);

            DataCener dc = DataCener.getInstance();
            // With no DataCener instance these four fields stay unset, yet the entity is still
            // built.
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
