/*
 * Plain holder for one piece of share text together with its group, a username and a creation
 * time. It is returned inside ShareContentRespBean.
 */
package com.dratabex.rbean.main.tutor;

/**
 * 获取分享文案返回的响应实体的bean
 */
public class ShareContentInfoBean {
    private String group;
    private String sharecontent;
    private String username;
    /**
     * createtime is kept as a String, unlike the Long timestamps in the TAdd info beans, so no
     * date parsing or format check happens here.
     */
    private String createtime;

    public String getCreatetime() {
        return createtime;
    }

    public String getGroup() {
        return group;
    }

    public String getSharecontent() {
        return sharecontent;
    }

    public String getUsername() {
        return username;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public void setGroup(String group) {
        this.group = group;
    }

    public void setSharecontent(String sharecontent) {
        this.sharecontent = sharecontent;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
