/*
 * Maps one row of the message table for ORMLite: a single chat message with sender and receiver
 * ids, text, media references, draft, read and send state, order number and timestamp. Every
 * annotated field is a column named after the field, and the long id is generated by the database.
 * The three int fields and timevisible are primitives, so a new bean stores 0 or false for them,
 * while timestamp is a nullable Long. isPlay is public and unannotated, so it is never saved and
 * reads false on every loaded row.
 */
package com.dratabex.database.chat;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;

/**
 * 消息列表
 */
@DatabaseTable(tableName = "message")
public class MessageSerializableBean implements Serializable {

        /**
         * Fixed at 1 so that Java deserialization accepts stored instances while the field layout
         * stays compatible.
         */
        private static final long serialVersionUID = 1L;

        /**
         * 大图地址
         */
        @DatabaseField
        private String bigpicture;
        /**
         * 发送的内容
         */
        @DatabaseField
        private String content;

        /**
         * 草稿
         */
        @DatabaseField
        private String draft;

        /**
         * The sender id is kept as a String, as is to_user_id.
         */
        @DatabaseField
        private String from_user_id;

        @DatabaseField
        private String group;

        /**
         * 本地数据库ID
         */
        @DatabaseField(generatedId = true)
        private long id;

        /**
         * 是否已读
         */
        @DatabaseField
        private int is_read;

        /**
         * A plain int whose meaning is not fixed in this class; a new bean stores 0.
         */
        @DatabaseField
        private int left_right;

        /**
         * 多媒体key
         */
        @DatabaseField
        private String mediakey;

        /**
         * 多媒体地址
         */
        @DatabaseField
        private String mediasrc;

        /**
         * 消息类型
         */
        @DatabaseField
        private String msg_type;

        /**
         * Stored as a String here, while MsgLastBean keeps msgid as a Long, so moving a value
         * between them needs conversion.
         */
        @DatabaseField
        private String msgid;

        @DatabaseField
        private String nickname;

        /**
         * 订单号
         */
        @DatabaseField
        private String order_num;

        /**
         * 每条消息的状态
         */
        @DatabaseField
        private int state;

        /**
         * Nullable, unlike the primitive fields, so rows saved without a timestamp read back as
         * null.
         */
        @DatabaseField
        private Long timestamp;

        /**
         * 是否显示时间
         */
        @DatabaseField
        private boolean timevisible;

        @DatabaseField
        private String to_user_id;

        /**
         * Kept as a String rather than a number, so any arithmetic on it needs parsing first.
         */
        @DatabaseField
        private String voice_length;

        /**
         * Not a column: instances read from the database start with false, and changes are lost
         * when the bean is reloaded.
         */
        public boolean isPlay = false;

        public String getBigpicture() {
            return bigpicture;
        }

        public String getContent() {
            return content;
        }

        public String getDraft() {
            return draft;
        }

        public String getFrom_user_id() {
            return from_user_id;
        }

        public String getGroup() {
            return group;
        }

        public long getId() {
            return id;
        }

        public int getIs_read() {
            return is_read;
        }

        public int getLeft_right() {
            return left_right;
        }

        public String getMediakey() {
            return mediakey;
        }

        public String getMediasrc() {
            return mediasrc;
        }

        public String getMsg_type() {
            return msg_type;
        }

        public String getMsgid() {
            return msgid;
        }

        public String getNickname() {
            return nickname;
        }

        public String getOrder_num() {
            return order_num;
        }

        public int getState() {
            return state;
        }

        public Long getTimestamp() {
            return timestamp;
        }

        public String getTo_user_id() {
            return to_user_id;
        }

        public String getVoice_length() {
            return voice_length;
        }

        /**
         * The boolean getter uses the is prefix, so the bean property is named timevisible.
         */
        public boolean isTimevisible() {
            return timevisible;
        }

        public void setBigpicture(String bigpicture) {
            this.bigpicture = bigpicture;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setDraft(String draft) {
            this.draft = draft;
        }

        public void setFrom_user_id(String from_user_id) {
            this.from_user_id = from_user_id;
        }

        public void setGroup(String group) {
            this.group = group;
        }

        /**
         * Changing id retargets any id-based update or delete of this bean.
         */
        public void setId(long id) {
            this.id = id;
        }

        public void setIs_read(int is_read) {
            this.is_read = is_read;
        }

        public void setLeft_right(int left_right) {
            this.left_right = left_right;
        }

        public void setMediakey(String mediakey) {
            this.mediakey = mediakey;
        }

        public void setMediasrc(String mediasrc) {
            this.mediasrc = mediasrc;
        }

        public void setMsg_type(String msg_type) {
            this.msg_type = msg_type;
        }

        public void setMsgid(String msgid) {
            this.msgid = msgid;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setOrder_num(String order_num) {
            this.order_num = order_num;
        }

        public void setState(int state) {
            this.state = state;
        }

        public void setTimestamp(Long timestamp) {
            this.timestamp = timestamp;
        }

        public void setTimevisible(boolean timevisible) {
            this.timevisible = timevisible;
        }

        public void setTo_user_id(String to_user_id) {
            this.to_user_id = to_user_id;
        }

        public void setVoice_length(String voice_length) {
            this.voice_length = voice_length;
        }
}
