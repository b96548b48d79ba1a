/*
 * Asks for one page of reviews for a course named by course_id, with praise_degree as a filter.
 * The token, count and offset are handled as in the other list requests, on top of the
 * BaseClientInfoBean fields. No field has a default or a check here.
 */
package com.dratabex.rbean.main.tutor;

import com.dratabex.rbean.BaseClientInfoBean;

public class TeacherViewReleaseEvaluationListReqBean extends BaseClientInfoBean {

    private String token;// 口令
    private Long count;// 用于分页，每页显示的数目
    private Long offset;// 用于分页，偏移量
    /**
     * A null praise_degree is stored as null. What that means for the query is decided by the code
     * that reads this bean.
     */
    private String praise_degree;// 查询条件，评价等级
    /**
     * Same name and type as the course_id in TeacherViewReleaseDetailReqBean, and nullable like
     * the other fields.
     */
    private Long course_id;

    public Long getCount() {
        return count;
    }

    public Long getCourse_id() {
        return course_id;
    }

    public Long getOffset() {
        return offset;
    }

    public String getPraise_degree() {
        return praise_degree;
    }

    public String getToken() {
        return token;
    }

    public void setCount(Long count) {
        this.count = count;
    }

    public void setCourse_id(Long course_id) {
        this.course_id = course_id;
    }

    public void setOffset(Long offset) {
        this.offset = offset;
    }

    public void setPraise_degree(String praise_degree) {
        this.praise_degree = praise_degree;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
