/*
 * Mutable result holder: id and position are boxed and start null, so unboxing either before it is
 * set throws NullPointerException.
 */
package com.dratabex.eventbus.event.tutorinfo;

import com.dratabex.eventbus.event.BaseEvent;

/**
 * 删除足迹结果。id 是被删除的足迹 ID，position 是它在列表中的行号（只在本地带回，不发给服务端）。
 */
public final class CountEvent extends BaseEvent {
	private Long id;
	private Integer position;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Integer getPosition() {
		return position;
	}

	public void setPosition(Integer position) {
		this.position = position;
	}
}
