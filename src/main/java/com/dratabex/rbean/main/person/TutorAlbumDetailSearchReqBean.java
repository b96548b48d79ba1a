/*
 * Request for the details of one album in a tutor's showcase. It carries the session token, the
 * album id and the tutor id; both ids are boxed Long and null until set.
 */
package com.dratabex.rbean.main.person;

import com.dratabex.rbean.BaseClientInfoBean;

//家教风采的详情查询
public class TutorAlbumDetailSearchReqBean extends BaseClientInfoBean {
    private String token;
    private Long albumid, tutorid;

    public Long getAlbumid() {
        return albumid;
    }

    public String getToken() {
        return token;
    }

    public Long getTutorid() {
        return tutorid;
    }

    public void setAlbumid(Long albumid) {
        this.albumid = albumid;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setTutorid(Long tutorid) {
        this.tutorid = tutorid;
    }
}
