/*
 * Page of collected recruitment entries, each a TQueryDemandListInfoBean. getBeanEntity returns
 * the list, and getCount and getOffset return this class's own fields rather than anything held in
 * BaseRespBean.
 */
package com.dratabex.rbean.main.tutor;

import com.dratabex.rbean.BaseRespBean;

import java.util.List;

/**
 * 家教:收藏列表-我的招聘列表
 * 
 * 
 */
public class TeacherCollectRecruitmentListRespBean extends BaseRespBean {

	
	private static final long serialVersionUID = 1L;

	private List<TQueryDemandListInfoBean>  infobeans;

	@Override
	public Object getBeanEntity() {
		return infobeans;
	}

	@Override
	public Long getCount() {
		return count;
	}

	@Override
	public Long getOffset() {
		return offset;
	}
	private	Long		count;
	private	Long 		offset;
	public void setInfobeans(List<TQueryDemandListInfoBean> infobeans) {
		this.infobeans = infobeans;
	}

	


}
