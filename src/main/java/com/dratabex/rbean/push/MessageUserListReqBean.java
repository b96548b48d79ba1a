/*
 * Request parameters for fetching a page of the conversation list. offset and count select the
 * page, token authenticates, and the client details come from BaseClientInfoBean.
 */
package com.dratabex.rbean.push;

import com.dratabex.rbean.BaseClientInfoBean;

public class MessageUserListReqBean extends BaseClientInfoBean {
    
    /**
     * Boxed, so it is null when unset; this class applies no default of its own.
     */
    private Long offset; // 偏移值（不填默认为0） 如：1
    
    private Long count; // 拉取条数（默认10）如：5
    
    private String token; // 令牌

    public Long getCount() {
        return count;
    }

    public Long getOffset() {
        return offset;
    }

    public String getToken() {
        return token;
    }

    public void setCount(Long count) {
        this.count = count;
    }

    public void setOffset(Long offset) {
        this.offset = offset;
    }

    public void setToken(String token) {
        this.token = token;
    }

}
