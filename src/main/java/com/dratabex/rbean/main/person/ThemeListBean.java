/*
 * Serializable theme list entry for one period: its number, its release time, its title and its
 * list of ThemeListInfoBean details. ThemeListSearchRespBean carries one of these as its payload.
 */
package com.dratabex.rbean.main.person;

import java.io.Serializable;
import java.util.List;

//专题列表信息

public class ThemeListBean implements Serializable{

    private static final long serialVersionUID = 1L;

    /**
     * The list is stored and returned by reference, so changes made through getRecommenddetails
     * show up in this bean.
     */
    private List<ThemeListInfoBean> recommenddetails;

    //周期数
    //发布时间
    private Long periodnumber, releasetime;
    //标题
    private String title;

    public Long getPeriodnumber() {
        return periodnumber;
    }

    public List<ThemeListInfoBean> getRecommenddetails() {
        return recommenddetails;
    }

    public Long getReleasetime() {
        return releasetime;
    }

    public String getTitle() {
        return title;
    }

    public void setPeriodnumber(Long periodnumber) {
        this.periodnumber = periodnumber;
    }

    public void setRecommenddetails(List<ThemeListInfoBean> recommenddetails) {
        this.recommenddetails = recommenddetails;
    }

    public void setReleasetime(Long releasetime) {
        this.releasetime = releasetime;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
