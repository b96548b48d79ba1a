/*
 * Serializable detail item inside a theme list. It holds text content, a detail type, an image, a
 * creation time, and two ids, detailid and recommenddetailid.
 */
package com.dratabex.rbean.main.person;

import java.io.Serializable;

//专题列表详细

public class ThemeListInfoBean implements Serializable{
    private static final long serialVersionUID = 1L;

    /**
     * detailtype is a plain string, so the set of allowed types is kept outside this class.
     */
    private String content, detailtype, image;
    /**
     * createtime is a Long here, while TutorAlbumListBean keeps its createtime as a String.
     */
    private Long createtime, detailid, recommenddetailid;

    public String getContent() {
        return content;
    }

    public Long getCreatetime() {
        return createtime;
    }

    public Long getDetailid() {
        return detailid;
    }

    public String getDetailtype() {
        return detailtype;
    }

    public String getImage() {
        return image;
    }

    public Long getRecommenddetailid() {
        return recommenddetailid;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreatetime(Long createtime) {
        this.createtime = createtime;
    }

    public void setDetailid(Long detailid) {
        this.detailid = detailid;
    }

    public void setDetailtype(String detailtype) {
        this.detailtype = detailtype;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setRecommenddetailid(Long recommenddetailid) {
        this.recommenddetailid = recommenddetailid;
    }
}
