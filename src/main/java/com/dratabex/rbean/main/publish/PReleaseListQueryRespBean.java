/*
 * Response to the paged demand query, carrying a page of PReleaseBean items together with the
 * offset and count values.
 */
package com.dratabex.rbean.main.publish;

import com.dratabex.rbean.BaseRespBean;

import java.util.List;

public class PReleaseListQueryRespBean extends BaseRespBean {
	private static final long serialVersionUID = 1L;
	private Long count;
	private List<PReleaseBean> infobeans;
	private Long offset;
	/**
	 * Returns only the item list, so generic code working through BaseRespBean sees the list but
	 * not offset or count; a null list is returned unchanged.
	 */
	@Override
	public Object getBeanEntity() {
		return infobeans;
	}
	public Long getCount() {
		return count;
	}
	public List<PReleaseBean> getInfobeans() {
		return infobeans;
	}
	public Long getOffset() {
		return offset;
	}
	public void setCount(Long count) {
		this.count = count;
	}
	public void setInfobeans(List<PReleaseBean> infobeans) {
		this.infobeans = infobeans;
	}
	public void setOffset(Long offset) {
		this.offset = offset;
	}
	
}
