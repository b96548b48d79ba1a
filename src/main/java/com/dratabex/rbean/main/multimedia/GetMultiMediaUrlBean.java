package com.dratabex.rbean.main.multimedia;

import com.dratabex.rbean.BaseClientInfoBean;

/**
 * Adds mediaid and type to the inherited client info. Both are plain strings that pass through
 * unchecked and are null until set.
 */
public class GetMultiMediaUrlBean extends BaseClientInfoBean {
    private String mediaid;
    private String type;

    /**
     * mediaid
     * 
     * @return mediaid mediaid
     */

    public String getMediaid() {
        return mediaid;
    }

    /**
     * type
     * 
     * @return type type
     */

    public String getType() {
        return type;
    }

    /**
     * 设置 mediaid
     * <p>
     * Title:setMediaid
     * </p>
     * <p>
     * Description:
     * </p>
     * 
     * @param mediaid
     */

    public void setMediaid(String mediaid) {
        this.mediaid = mediaid;
    }

    /**
     * 设置 type
     * <p>
     * Title:setType
     * </p>
     * <p>
     * Description:
     * </p>
     * 
     * @param type
     */

    public void setType(String type) {
        this.type = type;
    }

}
