/*
 * ORMLite entity for the "collect" table, recording that one user collected one need and when,
 * with plain getters and setters and Java serialization support.
 */
package com.dratabex.database;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;

/**
 * 我的收藏：某用户收藏的一条需求。
 */
@DatabaseTable(tableName = "collect")
public class CollectSerializableBean implements Serializable {

	/**
	 * ORMLite fills in the id when the row is created.
	 */
	@DatabaseField(generatedId = true)
	private long id;
	/**
	 * The index speeds up queries that filter on the collecting user.
	 */
	@DatabaseField(index = true)
	private String userid; // 收藏者
	@DatabaseField
	private Long demandid; // 收藏的需求
	@DatabaseField
	private Long createtime; // 收藏时间

	public long getId() {
		return id;
	}

	public String getUserid() {
		return userid;
	}

	public Long getDemandid() {
		return demandid;
	}

	public Long getCreatetime() {
		return createtime;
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

	public void setCreatetime(Long createtime) {
		this.createtime = createtime;
	}

	/**
	 * A fixed serialVersionUID keeps serialized copies readable as long as the fields stay
	 * compatible.
	 */
	private static final long serialVersionUID = 1L;
}
