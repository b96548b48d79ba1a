/*
 * Reply to an album detail query. It carries a List of AlbumItemBean entries, stored and returned
 * by reference.
 */
package com.dratabex.rbean.main.person;

import com.dratabex.rbean.BaseRespBean;

import java.util.List;

//家教风采的详情查询回复
public class TutorAlbumDetailSearchRespBean extends BaseRespBean {

    private static final long serialVersionUID = 1L;

    private List<AlbumItemBean> infobeans;

    public List<AlbumItemBean> getInfobeans() {
        return infobeans;
    }

    public void setInfobeans(List<AlbumItemBean> infobeans) {
        this.infobeans = infobeans;
    }
}
