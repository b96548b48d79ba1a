/*
 * Maps one row of the dictionary table for ORMLite. The database assigns id when the row is
 * created. typeid and type group the entries, and a code of "" marks an entry with no code.
 */
package com.dratabex.database;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;

@DatabaseTable(tableName = "dictionary")
public class DictionarySerializableBean implements Serializable {

	/**
	 * ORMLite fills this in after create. DictionaryDao.delete needs it, because it deletes by id.
	 */
	@DatabaseField(generatedId = true)
	private long id;
	@DatabaseField
	private long typeid;
	@DatabaseField
	private String type;
	@DatabaseField
	private String code;
	@DatabaseField
	private String content;

	public long getId() {
		return id;
	}

	public long getTypeid() {
		return typeid;
	}

	public String getType() {
		return type;
	}

	public String getCode() {
		return code;
	}

	public String getContent() {
		return content;
	}

	public void setId(long id) {
		this.id = id;
	}

	public void setTypeid(long typeid) {
		this.typeid = typeid;
	}

	public void setType(String type) {
		this.type = type;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public void setContent(String content) {
		this.content = content;
	}

	private static final long serialVersionUID = 1L;
}
