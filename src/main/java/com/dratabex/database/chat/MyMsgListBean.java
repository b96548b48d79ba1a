/*
 * Maps one row of mymsglist for ORMLite, pairing a pushuserid with nickname, smallhead, draft, a
 * creation time and last content. Column names follow field names, so two columns are literally
 * mCreateTime and mLastContent. Their accessors are getmCreateTime and getmLastContent.
 */
package com.dratabex.database.chat;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;

/**
 * 我的消息表
 */

@DatabaseTable(tableName = "mymsglist")
public class MyMsgListBean implements Serializable {

    private static final long serialVersionUID = 1L;

    @DatabaseField
    private String draft;

    /**
     * 本地数据库ID
     */
    @DatabaseField(generatedId = true)
    private int id;

    @DatabaseField
    private String nickname;

    /**
     * No unique constraint is declared, so more than one row may hold the same pushuserid.
     */
    @DatabaseField
    private String pushuserid;

    @DatabaseField
    private String smallhead;

    /**
     * A nullable Long; any query naming this column must use the exact string mCreateTime.
     */
    @DatabaseField
    private Long mCreateTime;

    @DatabaseField
    private String mLastContent;

    public String getDraft() {
        return draft;
    }

    public int getId() {
        return id;
    }

    public String getNickname() {
        return nickname;
    }


    public String getPushuserid() {
        return pushuserid;
    }


    public String getSmallhead() {
        return smallhead;
    }

    public Long getmCreateTime() {
        return mCreateTime;
    }

    public String getmLastContent() {
        return mLastContent;
    }

    public void setDraft(String draft) {
        this.draft = draft;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setPushuserid(String pushuserid) {
        this.pushuserid = pushuserid;
    }

    public void setSmallhead(String smallhead) {
        this.smallhead = smallhead;
    }

    public void setmCreateTime(Long mCreateTime) {
        this.mCreateTime = mCreateTime;
    }

    public void setmLastContent(String mLastContent) {
        this.mLastContent = mLastContent;
    }

}
