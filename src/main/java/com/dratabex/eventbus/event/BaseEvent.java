/*
 * Shared event base carrying one payload object plus optional paging and id fields. setValue and
 * getValue are routed to setData and getData, so a subclass can hook either pair.
 */
package com.dratabex.eventbus.event;

/**
 * 事件基类：分页参数和数据，子类覆盖 setData/setValue 取得自己的实体类型。
 */
public class BaseEvent extends ResultEvent {
	private Object data;
	private Long pageNo;
	private Long pageNum;
	private Long pageSize;
	private Long primaryId;
	private Long secondaryId;

	@Override
	public void setValue(Object value) {
		// A subclass that overrides setValue without calling this one, such as
		// FirstUserLastMessagesEvent, leaves data null, so getData returns null for it.
		setData(value);
	}

	@Override
	public Object getValue() {
		return getData();
	}

	public void setData(Object data) {
		this.data = data;
	}

	public Object getData() {
		return data;
	}

	public Long getPageNo() {
		return pageNo;
	}

	public void setPageNo(Long pageNo) {
		this.pageNo = pageNo;
	}

	public Long getPageNum() {
		return pageNum;
	}

	public void setPageNum(Long pageNum) {
		this.pageNum = pageNum;
	}

	public Long getPageSize() {
		return pageSize;
	}

	public void setPageSize(Long pageSize) {
		this.pageSize = pageSize;
	}

	public Long getPrimaryId() {
		return primaryId;
	}

	public void setPrimaryId(Long primaryId) {
		this.primaryId = primaryId;
	}

	public Long getSecondaryId() {
		return secondaryId;
	}

	public void setSecondaryId(Long secondaryId) {
		this.secondaryId = secondaryId;
	}
}
