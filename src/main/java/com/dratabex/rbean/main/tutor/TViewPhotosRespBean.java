/*
 * Response for viewing the album. getBeanEntity returns the stored list of TViewPhotosInfoBean
 * entries, which is null when nothing was assigned.
 */
package com.dratabex.rbean.main.tutor;

import com.dratabex.rbean.BaseRespBean;

import java.util.List;

/**
 * 家教：个人中心-我的相册  ---查看个人相册
 *
 */
public class TViewPhotosRespBean extends BaseRespBean {
	private static final long serialVersionUID = 1L;

	private List<TViewPhotosInfoBean> infobeans;

	@Override
	public Object getBeanEntity() {
		return infobeans;
	}
}
