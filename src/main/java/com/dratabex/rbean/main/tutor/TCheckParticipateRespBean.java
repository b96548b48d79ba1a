package com.dratabex.rbean.main.tutor;

import com.dratabex.rbean.BaseRespBean;

import java.util.ArrayList;

/**
 * 查看参与信息响应封装类
 * @ClassName: TCheckParticipateRespBean 
 *
 */
public class TCheckParticipateRespBean extends BaseRespBean {

	private static final long serialVersionUID = 1L;
	private ArrayList<TCheckParticipateInfoBean> infobeans;	//查询结果信息
	private Long offset;	//查询偏移量
	private Long count;		//查询人数限制

	/**
	 * @return the offset
	 */
	@Override
	public Long getOffset() {
		// Overrides the base accessor, so reading offset through a BaseRespBean reference returns
		// this field. It is null until setOffset runs.
		return offset;
	}

	/**
	 * @return the count
	 */
	@Override
	public Long getCount() {
		// Likewise returns this class's count, which is null until set.
		return count;
	}
	/**
	 * @param offset the offset to set
	 */
	public void setOffset(Long offset) {
		this.offset = offset;
	}

	/**
	 * @param count the count to set
	 */
	public void setCount(Long count) {
		this.count = count;
	}

	/**
	 * @return the infobeans
	 */
	public ArrayList<TCheckParticipateInfoBean> getInfobeans() {
		return infobeans;
	}

	/**
	 * @param infobeans the infobeans to set
	 */
	public void setInfobeans(ArrayList<TCheckParticipateInfoBean> infobeans) {
		this.infobeans = infobeans;
	}
}
