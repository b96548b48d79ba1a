/*
 * Serializable data for one photo that a tutor adds, sent inside TAddPhotoReqBean.
 */
package com.dratabex.rbean.main.tutor;

import java.io.Serializable;

public class TAddPhotoInfoBean implements Serializable{
    private static final long serialVersionUID = 1L;
    /**
     * photo is held as a plain String. This class does not decide or check whether it holds a link
     * or encoded content.
     */
    private String photo;//照片
    private String photodescription;//照片描述
    private String phototitle;//照片标题

    public String getPhoto() {
        return photo;
    }

    public String getPhotodescription() {
        return photodescription;
    }

    public String getPhototitle() {
        return phototitle;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public void setPhotodescription(String photodescription) {
        this.photodescription = photodescription;
    }

    public void setPhototitle(String phototitle) {
        this.phototitle = phototitle;
    }
}
