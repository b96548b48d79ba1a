/*
 * Plain mutable holder whose fields keep their defaults until a task sets them: code is -1 and the
 * rest are null.
 */
package com.dratabex.eventbus.event;

/**
 * 请求结果事件：任务把响应的返回码、实体、条数和偏移写进来，再经 EventBus 发给界面。
 * The entity is handed on to setValue, which the concrete events override to keep it typed.
 */
public class ResultEvent {
	/**
	 * -1 marks a code that was never set, so an event posted without setCode carries neither 200
	 * nor any server code.
	 */
	private int code = -1;
	private Object entity;
	private String errorContext;
	private Long count;
	private Long offset;

	public int getCode() {
		return code;
	}

	public void setCode(int code) {
		this.code = code;
	}

	public int getResultCode() {
		return code;
	}

	public Object getEntity() {
		return entity;
	}

	/**
	 * The field is assigned before setValue runs, so an override already sees getEntity returning
	 * the new object.
	 */
	public void setEntity(Object entity) {
		this.entity = entity;
		setValue(entity);
	}

	public void setValue(Object value) {
	}

	/**
	 * Returns the stored entity, not anything a setValue override kept.
	 */
	public Object getValue() {
		return entity;
	}

	public String getErrorContext() {
		return errorContext;
	}

	public void setErrorContext(String errorContext) {
		this.errorContext = errorContext;
	}

	public Long getCount() {
		return count;
	}

	public void setCount(Long count) {
		this.count = count;
	}

	public Long getOffset() {
		return offset;
	}

	public void setOffset(Long offset) {
		this.offset = offset;
	}

	/** 本页返回的条数 */
	public Long getMaxId() {
		return count;
	}

	/** 下一页的起始偏移 */
	public Long getMinId() {
		return offset;
	}
}
