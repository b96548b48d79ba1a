/*
 * Carries a teacher's request for one page of the footprint list: the token plus count and offset
 * for paging, on top of what BaseClientInfoBean holds. All three fields are nullable, so a client
 * that omits one leaves it null. Nothing here supplies a default or checks the range.
 */
package com.dratabex.rbean.main.tutor;

import com.dratabex.rbean.BaseClientInfoBean;

public class TeacherViewFootprintsListReqBean extends BaseClientInfoBean {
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
