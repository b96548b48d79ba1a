/*
 * Serializable data for one teaching experience that a tutor adds, sent inside
 * TAddTeachingExperienceReqBean.
 */
package com.dratabex.rbean.main.tutor;

import java.io.Serializable;

public class TAddTeachingExperienceInfoBean  implements Serializable{
    private static final long serialVersionUID = 1L;
    private String address;
    private String description;
    /**
     * end_time and start_time are boxed Longs, and nothing here compares them. An end before the
     * start, or a null at either end, passes through unchanged.
     */
    private Long end_time;
    private Long start_time;
    /**
     * teach_experience_id is a boxed Long and may be null in a request.
     */
    private Long teach_experience_id;

    public String getAddress() {
        return address;
    }

    public String getDescription() {
        return description;
    }

    public Long getEnd_time() {
        return end_time;
    }

    public Long getStart_time() {
        return start_time;
    }

    public Long getTeach_experience_id() {
        return teach_experience_id;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setEnd_time(Long end_time) {
        this.end_time = end_time;
    }

    public void setStart_time(Long start_time) {
        this.start_time = start_time;
    }

    public void setTeach_experience_id(Long teach_experience_id) {
        this.teach_experience_id = teach_experience_id;
    }
}
