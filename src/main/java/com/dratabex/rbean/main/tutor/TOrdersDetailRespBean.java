/*
 * Response that wraps a single TOrdersDetailInfoBean, adding to BaseRespBean.
 */
package com.dratabex.rbean.main.tutor;

import com.dratabex.rbean.BaseRespBean;

/**
 * 订单查询
 */
public class TOrdersDetailRespBean extends BaseRespBean
{
	private static final long serialVersionUID = 1L;
	private TOrdersDetailInfoBean infobean;

	/**
	 * The only way to read the detail bean is through the base class's generic entity accessor. It
	 * returns null until setInfobean has been called.
	 */
	@Override
	public Object getBeanEntity()
	{
		return infobean;
	}

	public void setInfobean(TOrdersDetailInfoBean infobean)
	{
		this.infobean = infobean;
	}

}
