/*
 * Maps one row of chat_last_msg for ORMLite. It holds a message's content, type, id and time
 * together with the objectpushuserid and uniqueuserid it belongs to. ChatUsersRefreshTask gets one
 * from LastMessageDao.findByObjectPushUserId for each chat entry and stores it in
 * ChatUsersBean.commentmsg.
 */
package com.dratabex.database.chat;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;

@DatabaseTable(tableName = "chat_last_msg")
public class MsgLastBean implements Serializable {

	private static final long serialVersionUID = 1L;

	@DatabaseField
	private String content;

	/**
	 * Generated on insert and has no accessor, so only ORMLite reads or sets it.
	 */
	@DatabaseField(generatedId = true)
	private int id;

	@DatabaseField
	private String objectpushuserid;

	@DatabaseField
	private String uniqueuserid;

	@DatabaseField
	private String msgtype;

	/**
	 * A Long here, unlike the String msgid of MessageSerializableBean.
	 */
	@DatabaseField
	private Long msgid;

	@DatabaseField
	private Long createtime;

	public String getContent() {
		return content;
	}

	public Long getCreatetime() {
		return createtime;
	}

	public Long getMsgid() {
		return msgid;
	}

	public String getMsgtype() {
		return msgtype;
	}

	public String getObjectpushuserid() {
		return objectpushuserid;
	}

	public String getUniqueuserid() {
		return uniqueuserid;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public void setCreatetime(Long createtime) {
		this.createtime = createtime;
	}

	public void setMsgid(Long msgid) {
		this.msgid = msgid;
	}

	public void setMsgtype(String msgtype) {
		this.msgtype = msgtype;
	}

	public void setObjectpushuserid(String objectpushuserid) {
		this.objectpushuserid = objectpushuserid;
	}

	public void setUniqueuserid(String uniqueuserid) {
		this.uniqueuserid = uniqueuserid;
	}
}
