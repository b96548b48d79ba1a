/*
 * Publishes a teaching demand with a price, subject, time, method and address code. The
 * constructor nests these in an info bean inside the request bean. getEntity adds base attributes,
 * the session group, credentials and the operation code, then serialises the bean with the
 * inherited buildEntity. It returns null if building fails.
 */
package com.dratabex.publish;

import com.dratabex.common.AppConfig;
import com.dratabex.request2.BaseRequest;
import com.dratabex.edututors.DataCener;
import com.dratabex.rbean.BaseReqBean;
import com.dratabex.rbean.main.person.info.ParentPublishDemandInfoBean;
import com.dratabex.rbean.main.person.info.ParentPublishDemandReqBean;

import org.apache.http.HttpEntity;

public final class PublishDemandRequest extends BaseRequest {
    private final ParentPublishDemandReqBean request;
    
    /**
     * Operation code written into the bean only when a DataCener instance exists.
     */
    private String operation = "11003";
    
    /**
     * Values are stored without validation. Price is a boxed Long, so null is passed to the info
     * bean unchanged.
     */
    public PublishDemandRequest(final Long price, final String teachingsubject, final String teachingtime, final String teachingmethod, final String teach_address_code) {
        request = new ParentPublishDemandReqBean();
        
        ParentPublishDemandInfoBean infobean = new ParentPublishDemandInfoBean();
        infobean.setPrice(price);
        infobean.setTeachingsubject(teachingsubject);
        infobean.setTeachingtime(teachingtime);
        infobean.setTeachingmethod(teachingmethod);
        infobean.setTeach_address_code(teach_address_code);
        request.setInfobean(infobean);
    }

    @Override
    public HttpEntity getEntity() {
        HttpEntity entity = null;
        
        try {
            // The copy precedes the session setters, so group, username and token below replace
            // any copied values.
            BaseReqBean.cpoyObjAttr(fillBaseReq(), request, BaseReqBean.class);
            
            DataCener dc = DataCener.getInstance();
            // With no DataCener instance, the bean is still serialised, but without group,
            // credentials or operation.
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
