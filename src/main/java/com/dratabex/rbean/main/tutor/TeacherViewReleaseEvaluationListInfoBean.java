/*
 * Holds one review of a teacher's course: content, time, the reviewer's nickname and avatar, and
 * the rating level. TeacherViewReleaseEvaluationListRespBean returns a list of these, and every
 * field reads null when unset.
 */
package com.dratabex.rbean.main.tutor;

import java.io.Serializable;

public class TeacherViewReleaseEvaluationListInfoBean implements Serializable {

    private static final long serialVersionUID = 1L;

    private String content;//评论内容
    /**
     * A raw Long with no unit fixed in this class.
     */
    private Long createtime;//评论时间
    private String nickname;//评论人昵称
    /**
     * A String of the same name and type as the praise_degree filter in
     * TeacherViewReleaseEvaluationListReqBean, so values sent as a filter are compared against
     * values of this kind.
     */
    private String praise_degree;//评价等级
    private String smallhead;//评论人头像

    public String getContent() {
        return content;
    }

    public Long getCreatetime() {
        return createtime;
    }

    public String getNickname() {
        return nickname;
    }

    public String getPraise_degree() {
        return praise_degree;
    }

    public String getSmallhead() {
        return smallhead;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreatetime(Long createtime) {
        this.createtime = createtime;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setPraise_degree(String praise_degree) {
        this.praise_degree = praise_degree;
    }

    public void setSmallhead(String smallhead) {
        this.smallhead = smallhead;
    }


}
