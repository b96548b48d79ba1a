/*
 * ORMLite entity for the "collectinfo" table, holding the content of one collected need keyed by
 * its demand id, with plain getters and setters and Java serialization support.
 */
package com.dratabex.database;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;

/**
 * 收藏信息：被收藏需求的内容，按需求 id 存一份。
 */
@DatabaseTable(tableName = "collectinfo")
public class CollectInfoSerializableBean implements Serializable {

	/**
	 * ORMLite fills in the id when the row is created.
	 */
	@DatabaseField(generatedId = true)
	private long id;
	/**
	 * The index speeds up queries that filter on demand id; the boxed Long allows the column to be
	 * null.
	 */
	@DatabaseField(index = true)
	private Long demandid; // 需求
	@DatabaseField
	private String content; // 需求内容
	@DatabaseField
	private Long updatetime; // 更新时间

	public long getId() {
		return id;
	}

	public Long getDemandid() {
		return demandid;
	}

	public String getContent() {
		return content;
	}

	public Long getUpdatetime() {
		return updatetime;
	}

	public void setId(long id) {
		this.id = id;
	}

	public void setDemandid(Long demandid) {
		this.demandid = demandid;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public void setUpdatetime(Long updatetime) {
		this.updatetime = updatetime;
	}

	/**
	 * A fixed serialVersionUID keeps serialized copies readable as long as the fields stay
	 * compatible.
	 */
	private static final long serialVersionUID = 1L;
}
