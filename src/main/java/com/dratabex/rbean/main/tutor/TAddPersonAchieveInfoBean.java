/*
 * Serializable data for one personal achievement that a tutor adds, sent inside
 * TAddPersonAchieveReqBean. It has plain getters and setters only.
 */
package com.dratabex.rbean.main.tutor;

import java.io.Serializable;

public class TAddPersonAchieveInfoBean implements Serializable{

    private static final long serialVersionUID = 1L;
    /**
     * This is a boxed Long, so a request may leave it null.
     */
    private Long achievement_id;//个人成就id
    private String achievement_name;//获奖名称
    /**
     * take_time and createtime are boxed Longs, not Strings as in the student beans. Their unit is
     * not fixed by this class, and null means the value was not set.
     */
    private Long take_time;//获奖时间
    private String description;//获奖详情
    private Long createtime;//发布时间

    public Long getAchievement_id() {
        return achievement_id;
    }

    public String getAchievement_name() {
        return achievement_name;
    }

    public Long getCreatetime() {
        return createtime;
    }

    public String getDescription() {
        return description;
    }

    public Long getTake_time() {
        return take_time;
    }

    public void setAchievement_id(Long achievement_id) {
        this.achievement_id = achievement_id;
    }

    public void setAchievement_name(String achievement_name) {
        this.achievement_name = achievement_name;
    }

    public void setCreatetime(Long createtime) {
        this.createtime = createtime;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setTake_time(Long take_time) {
        this.take_time = take_time;
    }
}
