/*
 * Describes one row of the chat conversation list, one entry per peer, and persists it through
 * ORMLite in the MsgUserList table while also being Serializable so it can be passed around as an
 * object. Each column field pairs with a plain getter and setter, and no method derives or checks
 * a value. The flags draft, group and islesson are therefore kept exactly as the strings callers
 * store. The database assigns the id on insert, while commentmsg lives on the object only, since
 * it carries no column annotation.
 */
package com.dratabex.rbean.push;

import com.dratabex.database.chat.MsgLastBean;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;

/**
 * ORMLite maps each field marked with DatabaseField to a column of MsgUserList. The field name is
 * used as the column name because no columnName is given, so renaming a field changes which column
 * it reads and writes.
 */
@DatabaseTable(tableName = "MsgUserList")
public class MessageUserListInfoBean implements Serializable {

    /**
     * Fixed so that instances serialized before a compatible change to the fields can still be
     * read back.
     */
    private static final long serialVersionUID = 1L;

    @DatabaseField
    private String content;// "content": "调整未收到能否稍后再来"

    @DatabaseField
    private Long createtime; // 创建时间

    /**
     * Like group and islesson, this flag is a plain string. A value other than T or F, or null, is
     * stored as given, so callers must compare against the literal letters.
     */
    @DatabaseField
    private String draft; // 草稿-T=有草稿，F=没草稿（即没输入内容），当draft=T时，content返回草稿的内容

    @DatabaseField
    private String group; // 群-T=来自群，F=非群

    /**
     * With generatedId the database assigns this key. A new instance holds 0 until ORMLite's
     * create writes the assigned key back into it.
     */
    @DatabaseField(generatedId = true)
    private int id; // 数据库主键

    @DatabaseField
    private String islesson; // T=上课中，F=没上课

    @DatabaseField
    private Long lastpublishdemandid; // 我与老师聊天信息中，如果有关联课程才有值

    @DatabaseField
    private String media;// 如：voice

    @DatabaseField
    private Long msgid; // "msgid": "1234567890"

    @DatabaseField
    private String msgtype;// json字符串- msgtype=txt/img/voice等

    @DatabaseField
    private String nickname; // 昵称

    /**
     * Not annotated, so ORMLite neither stores nor loads it. A row read back from the table has
     * null here, and the value exists only on the in-memory object and its serialized form.
     */
    private MsgLastBean commentmsg;// comment接收时调用

    @DatabaseField
    private String ordersdynamic; // orders = 有关联订单，显示订单动态

    @DatabaseField
    private String ordersnumber; // 订单号

    @DatabaseField
    private String pushuserid; // 唯一用户id，即与老师聊天时的聊天Id "pushuserid":
                               // "1234"

    @DatabaseField
    private String smallhead; // 小头像

    @DatabaseField
    private Long tutorid; // 老师Id

    /**
     * Boxed Long, so a row with no stored count reads back as null rather than 0, and unboxing it
     * without a check throws.
     */
    @DatabaseField
    private Long unreadchatmsgcount; // 未读聊天消息数量

    public MsgLastBean getCommentmsg() {
        return commentmsg;
    }

    public String getContent() {
        return content;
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

    public String getMedia() {
        return media;
    }

    public Long getMsgid() {
        return msgid;
    }

    public String getMsgtype() {
        return msgtype;
    }

    public String getNickname() {
        return nickname;
    }

    public String getOrdersdynamic() {
        return ordersdynamic;
    }

    public String getOrdersnumber() {
        return ordersnumber;
    }

    public String getPushuserid() {
        return pushuserid;
    }

    public String getSmallhead() {
        return smallhead;
    }

    public Long getTutorid() {
        return tutorid;
    }

    public Long getUnreadchatmsgcount() {
        return unreadchatmsgcount;
    }

    public void setCommentmsg(MsgLastBean commentmsg) {
        this.commentmsg = commentmsg;
    }

    public void setContent(String content) {
        this.content = content;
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

    public void setMedia(String media) {
        this.media = media;
    }

    public void setMsgid(Long msgid) {
        this.msgid = msgid;
    }

    public void setMsgtype(String msgtype) {
        this.msgtype = msgtype;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setOrdersdynamic(String ordersdynamic) {
        this.ordersdynamic = ordersdynamic;
    }

    public void setOrdersnumber(String ordersnumber) {
        this.ordersnumber = ordersnumber;
    }

    public void setPushuserid(String pushuserid) {
        this.pushuserid = pushuserid;
    }

    public void setSmallhead(String smallhead) {
        this.smallhead = smallhead;
    }

    public void setTutorid(Long tutorid) {
        this.tutorid = tutorid;
    }

    public void setUnreadchatmsgcount(Long unreadchatmsgcount) {
        this.unreadchatmsgcount = unreadchatmsgcount;
    }

}
