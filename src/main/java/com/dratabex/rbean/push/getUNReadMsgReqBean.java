/*
 * Request for unread messages from one peer, named by from_uniqueuserid, along with the token and
 * the inherited client info.
 */
package com.dratabex.rbean.push;

import com.dratabex.rbean.BaseClientInfoBean;

public class getUNReadMsgReqBean extends BaseClientInfoBean {

    /**
     * Identifies the other party of the chat; the requester's own identity is not a field of this
     * class.
     */
    private String from_uniqueuserid; // 对方唯一用户id

    private String token; // 令牌

    public String getFrom_uniqueuserid() {
        return from_uniqueuserid;
    }

    public String getToken() {
        return token;
    }

    public void setFrom_uniqueuserid(String from_uniqueuserid) {
        this.from_uniqueuserid = from_uniqueuserid;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
