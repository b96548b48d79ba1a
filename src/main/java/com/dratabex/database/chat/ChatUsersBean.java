/*
 * Maps one row of the chat_users table for ORMLite: a chat entry with display fields, a group
 * label, draft text, unread count and timestamps, located by uniqueuserid. Each annotated field
 * becomes a column of the same name. ChatUsersDao names several of these columns by literal
 * string, so renaming a field also means changing those strings. commentmsg is not annotated, so
 * it is never stored; ChatUsersRefreshTask fills it after loading.
 */
package com.dratabex.database.chat;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;

@DatabaseTable(tableName = "chat_users")
public class ChatUsersBean implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Set through ChatUsersDao.updateDraft, which writes it only when a row with that uniqueuserid
     * already exists.
     */
    @DatabaseField
    private String draft;

    @DatabaseField
    private String group;

    @DatabaseField
    private String islesson;

    @DatabaseField
    private String nickname;

    @DatabaseField
    private String ordersdynamic;

    @DatabaseField
    private String smallhead;

    @DatabaseField
    private Long user_info_id;

    /**
     * Assigned by the database on insert, and ORMLite writes the new key back into the bean.
     */
    @DatabaseField(generatedId = true)
    private int id;

    /**
     * 唯一用户id
     */
    @DatabaseField
    private String uniqueuserid;

    @DatabaseField
    private Long lastpublishdemandid;

    /**
     * queryPersonList sorts on this column, largest value first.
     */
    @DatabaseField
    private Long createtime;

    /**
     * Written by the ChatUsersDao update methods; a new bean leaves it null.
     */
    @DatabaseField
    private Long unreadchatmsgcount;


    @DatabaseField
    private Long visittime;

    /**
     * Not a column: it lives only in memory and is null on every row read from the database.
     */
    private MsgLastBean commentmsg;

    public MsgLastBean getCommentmsg() {
        return commentmsg;
    }

    public Long getCreatetime() {
        return createtime;
    }

    public String getDraft() {
        return draft;
    }

    public String getGroup() {
        return group;
    }

    public int getId() {
        return id;
    }

    public String getIslesson() {
        return islesson;
    }

    public Long getLastpublishdemandid() {
        return lastpublishdemandid;
    }

    public String getNickname() {
        return nickname;
    }


    public String getOrdersdynamic() {
        return ordersdynamic;
    }

    public String getSmallhead() {
        return smallhead;
    }

    public String getUniqueuserid() {
        return uniqueuserid;
    }


    public Long getUnreadchatmsgcount() {
        return unreadchatmsgcount;
    }

    public Long getUser_info_id() {
        return user_info_id;
    }

    public Long getVisittime() {
        return visittime;
    }

    public void setCommentmsg(MsgLastBean commentmsg) {
        this.commentmsg = commentmsg;
    }

    public void setCreatetime(Long createtime) {
        this.createtime = createtime;
    }

    public void setDraft(String draft) {
        this.draft = draft;
    }

    public void setGroup(String group) {
        this.group = group;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIslesson(String islesson) {
        this.islesson = islesson;
    }

    public void setLastpublishdemandid(Long lastpublishdemandid) {
        this.lastpublishdemandid = lastpublishdemandid;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }


    public void setOrdersdynamic(String ordersdynamic) {
        this.ordersdynamic = ordersdynamic;
    }

    public void setSmallhead(String smallhead) {
        this.smallhead = smallhead;
    }

    public void setUniqueuserid(String uniqueuserid) {
        this.uniqueuserid = uniqueuserid;
    }

    public void setUnreadchatmsgcount(Long unreadchatmsgcount) {
        this.unreadchatmsgcount = unreadchatmsgcount;
    }

    public void setUser_info_id(Long user_info_id) {
        this.user_info_id = user_info_id;
    }

    public void setVisittime(Long visittime) {
        this.visittime = visittime;
    }
}
