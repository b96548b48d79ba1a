/*
 * Paged request for the tutors linked to a school, which is named by unitid. It is sent with the
 * session token.
 */
package com.dratabex.rbean.main.person;

import com.dratabex.rbean.BaseClientInfoBean;

//学校的家教查询
public class TutorBySchoolQueryReqBean extends BaseClientInfoBean {
    /**
     * offset and count are boxed Long and may be null. Nothing here checks their range before the
     * request is sent.
     */
    private Long offset, count;
    /**
     * unitid is a String, unlike the Long ids in the other requests, so it is passed through
     * without parsing.
     */
    private String token, unitid;

    public Long getCount() {
        return count;
    }

    public Long getOffset() {
        return offset;
    }

    public String getToken() {
        return token;
    }

    public String getUnitid() {
        return unitid;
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

    public void setUnitid(String unitid) {
        this.unitid = unitid;
    }
}
