/*
 * Response for the student option search that carries the result list together with count and
 * offset. It overrides BaseRespBean's getBeanEntity, getCount and getOffset to return them.
 */
package com.dratabex.rbean.main.tutor;

import com.dratabex.rbean.BaseRespBean;

import java.util.ArrayList;

/**
 * Description:搜索学生选项列表返回Bean
 *
 */
public class TSearchStudentOptionListRespBean extends BaseRespBean{
	private static final long serialVersionUID = 1L;
	private Long count;//条数
	private ArrayList<TSearchStudentOptionListInfoBean> infobeans;
	private Long offset;//页数

	@Override
	public Object getBeanEntity() {
		// Returns the list itself, or null when none was set.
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

	public void setCount(Long count) {
		this.count = count;
	}

	public void setOffset(Long offset) {
		this.offset = offset;
	}
}
