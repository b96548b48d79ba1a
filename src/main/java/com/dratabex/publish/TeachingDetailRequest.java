/*
 * Queries the details of one published teaching entry by its id. getUrl builds the endpoint from
 * the main server address, and getEntity serialises a bean holding the id, base attributes, group
 * and credentials. Both return null in their failure cases: getUrl when there is no DataCener
 * instance, and getEntity when building throws.
 */
package com.dratabex.publish;

import com.dratabex.common.AppConfig;
import com.dratabex.request2.BaseRequest;
import com.dratabex.edututors.DataCener;
import com.dratabex.rbean.BaseReqBean;
import com.dratabex.rbean.main.person.info.SereachTeachingDetailReqBean;

import org.apache.http.HttpEntity;

public final class TeachingDetailRequest extends BaseRequest {
    private final SereachTeachingDetailReqBean request;
    
    /**
     * The id is a primitive long, so it can never be null.
     */
    public TeachingDetailRequest(long publishteachid) {
        request = new  SereachTeachingDetailReqBean();
        request.setPublishteachid(publishteachid);
    }

    @Override
    public String getUrl() {
        String url = null;
        DataCener dc = DataCener.getInstance();
        if (dc != null) {
            String mainSrc = dc.getMainServerUrl();
            if (!mainSrc.startsWith("http://") && !mainSrc.startsWith("https://")) {
                mainSrc = new String("http://" + mainSrc);
            }
            mainSrc += "/tutorpublishteachinfodetailquery";
           url = mainSrc;
        }
        return url;
    }
    
    @Override
    public HttpEntity getEntity() {
        HttpEntity entity = null;
        
        try {
            BaseReqBean.cpoyObjAttr(fillBaseReq(), request, BaseReqBean.class);
            
            DataCener dc = DataCener.getInstance();
            // Unlike the other request classes here, no operation code is set on this bean. Only
            // group, username and token are added after the base copy.
            if (dc != null) {
                request.setGroup(AppConfig.getGroup());
                request.setUserName(dc.getLoginUsername());
                request.setToken(dc.getToken());
            }
            entity = buildEntity(request);
        } catch (Exception e) {
            e.printStackTrace();
        }
        
        return entity;
    }

}
