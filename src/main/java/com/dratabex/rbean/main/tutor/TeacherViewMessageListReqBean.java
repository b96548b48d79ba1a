/*
 * Carries a teacher's request for one page of the message list: the token plus count and offset,
 * added to the fields inherited from BaseClientInfoBean. Each field is nullable, and no default or
 * range check happens here.
 */
package com.dratabex.rbean.main.tutor;

import com.dratabex.rbean.BaseClientInfoBean;

public class TeacherViewMessageListReqBean extends BaseClientInfoBean {

    private String token;// 口令
    private Long count;// 用于分页，每页显示的数目
    private Long offset;// 用于分页，偏移量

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
