/*
 * ORMLite entity for the "history" table, recording that one user viewed one need and when, with
 * plain getters and setters and Java serialization support.
 */
package com.dratabex.database;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;

/**
 * 浏览历史：某用户看过的一条需求及时间。
 */
@DatabaseTable(tableName = "history")
public class HistorySerializableBean implements Serializable {

	/**
	 * ORMLite fills in the id when the row is created.
	 */
	@DatabaseField(generatedId = true)
	private long id;
	/**
	 * The index speeds up queries that filter on the viewing user.
	 */
	@DatabaseField(index = true)
	private String userid; // 浏览者
	@DatabaseField
	private Long demandid; // 浏览的需求
	@DatabaseField
	private Long viewtime; // 浏览时间

	public long getId() {
		return id;
	}

	public String getUserid() {
		return userid;
	}

	public Long getDemandid() {
		return demandid;
	}

	public Long getViewtime() {
		return viewtime;
	}

	public void setId(long id) {
		this.id = id;
	}

	public void setUserid(String userid) {
		this.userid = userid;
	}

	public void setDemandid(Long demandid) {
		this.demandid = demandid;
	}

	public void setViewtime(Long viewtime) {
		this.viewtime = viewtime;
	}

	/**
	 * A fixed serialVersionUID keeps serialized copies readable as long as the fields stay
	 * compatible.
	 */
	private static final long serialVersionUID = 1L;
}
