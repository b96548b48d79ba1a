/*
 * Response carrying one page of TeacherViewBillListInfoBean rows. getBeanEntity returns the list,
 * and getCount and getOffset override BaseRespBean to expose the paging values.
 */
package com.dratabex.rbean.main.tutor;

import com.dratabex.rbean.BaseRespBean;

import java.util.List;

public class TeacherViewBillListRespBean extends BaseRespBean {

	private static final long serialVersionUID = 1L;

	private List<TeacherViewBillListInfoBean> infobeans;
	/** 本页条数和下一页的起点（列表界面据此分页） */
	private Long count;
	private Long offset;

	@Override
	public Object getBeanEntity() {
		return this.infobeans;
	}

	public void setInfobeans(List<TeacherViewBillListInfoBean> infobeans) {
		this.infobeans = infobeans;
	}

	@Override
	public Long getCount() {
		return count;
	}

	@Override
	public Long getOffset() {
		return offset;
	}
}
