/*
 * Carries search filter criteria in seven boxed fields, each set and read through its own plain
 * accessor. Nothing validates or links the fields, so any subset may be set, and a criterion never
 * set reads null.
 */
package com.dratabex.eventbus.event.tutorinfo;

import com.dratabex.eventbus.event.BaseEvent;

/**
 * 筛选条件
 *
 */

public final class SearchFilterEvent extends BaseEvent {
    /**
     * 科目Id
     */
    private String subject;
    /**
     * 推荐度
     */
    private Double score;
    /**
     * 市Id
     */
    private Long cityId;
    /**
     * 搜索关键字
     */
    private String keyword;
    /**
     * 老师Id
     */
    private Long userId;
    /**
     * 手机号
     */
    private String mobile;
    /**
     * 昵称
     */
    private String nickname;

    /**
     * Each setter stores the value as given, with no check; passing null returns a field to unset.
     */
    public final void setScore(Double score) {
        this.score = score;
    }

    public final void setSubject(String subject) {
        this.subject = subject;
    }

    public final void setCityId(Long cityId) {
        this.cityId = cityId;
    }

    public final void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public final void setUserId(Long userId) {
        this.userId = userId;
    }

    public final void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public final void setNickname(String nickname) {
        this.nickname = nickname;

    }

    /**
     * Getters hand back the stored reference; a Double or Long criterion is null, not zero, until
     * set.
     */
    public final String getSubject() {
        return subject;
    }

    public final Double getScore() {
        return score;
    }

    public final Long getCityId() {
        return cityId;
    }

    public final String getKeyword() {
        return keyword;
    }

    public final Long getUserId() {
        return userId;
    }

    public final String getMobile() {
        return mobile;
    }

    public final String getNickname() {
        return nickname;
    }
}
