/*
 * Reply to an album summary query. It carries a List of TutorAlbumListBean entries, stored and
 * returned by reference, or null if never set.
 */
package com.dratabex.rbean.main.person;

import com.dratabex.rbean.BaseRespBean;

import java.util.List;

//家教风采简要信息查询回复
public class TutorAlbumListSearchRespBean extends BaseRespBean {

    private static final long serialVersionUID = 1L;

    private List<TutorAlbumListBean> infobeans;

    public List<TutorAlbumListBean> getInfobeans() {
        return infobeans;
    }

    public void setInfobeans(List<TutorAlbumListBean> infobeans) {
        this.infobeans = infobeans;
    }
}
