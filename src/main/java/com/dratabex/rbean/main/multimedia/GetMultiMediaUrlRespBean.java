package com.dratabex.rbean.main.multimedia;

import com.dratabex.rbean.BaseRespBean;

/**
 * Keeps createtime, type, url and voicelength as strings, so any number or time parsing is left to
 * the caller.
 */
public class GetMultiMediaUrlRespBean extends BaseRespBean {
    private static final long serialVersionUID = 1L;
    private String createtime;
    private String type;
    private String url;
    /**
     * voicelength is a string, so a missing value stays null rather than zero; check for null
     * before parsing it as a number.
     */
    private String voicelength;

    /**
     * createtime
     * 
     * @return createtime createtime
     */

    public String getCreatetime() {
        return createtime;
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
     * url
     * 
     * @return url url
     */

    public String getUrl() {
        return url;
    }

    /**
     * voicelength
     * 
     * @return voicelength voicelength
     */

    public String getVoicelength() {
        return voicelength;
    }

    /**
     * 设置 createtime
     * <p>
     * Title:setCreatetime
     * </p>
     * <p>
     * Description:
     * </p>
     * 
     * @param createtime
     */

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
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

    /**
     * 设置 url
     * <p>
     * Title:setUrl
     * </p>
     * <p>
     * Description:
     * </p>
     * 
     * @param url
     */

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * 设置 voicelength
     * <p>
     * Title:setVoicelength
     * </p>
     * <p>
     * Description:
     * </p>
     * 
     * @param voicelength
     */

    public void setVoicelength(String voicelength) {
        this.voicelength = voicelength;
    }

}
