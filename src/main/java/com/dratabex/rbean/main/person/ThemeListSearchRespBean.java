/*
 * Reply to a theme list query. It holds a single ThemeListBean rather than a list, exposed through
 * getInfobean and setInfobean.
 */
package com.dratabex.rbean.main.person;

import com.dratabex.rbean.BaseRespBean;

//专题列表查询回复
public class ThemeListSearchRespBean extends BaseRespBean {

    private static final long serialVersionUID = 1L;

    private ThemeListBean infobean;

    public ThemeListBean getInfobean() {
        return infobean;
    }

    public void setInfobean(ThemeListBean infobean) {
        this.infobean = infobean;
    }
}
