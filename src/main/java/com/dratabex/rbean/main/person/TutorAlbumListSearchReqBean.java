/*
 * Request for a tutor's album summaries. It names the tutor by a boxed Long id and sends the
 * session token.
 */
package com.dratabex.rbean.main.person;

import com.dratabex.rbean.BaseClientInfoBean;

//家教风采简要信息查询请求
public class TutorAlbumListSearchReqBean extends BaseClientInfoBean {

    private String token;
    private Long tutorid;

    public String getToken() {
        return token;
    }

    public Long getTutorid() {
        return tutorid;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setTutorid(Long tutorid) {
        this.tutorid = tutorid;
    }
}
