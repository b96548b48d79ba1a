/*
 * Holds one entry of the teacher's message list: message id, creation time, a user nickname and
 * the content. TeacherViewMessageListRespBean collects these entries into its list. Every field is
 * boxed or a String and reads null when unset.
 */
package com.dratabex.rbean.main.tutor;

import java.io.Serializable;

public class TeacherViewMessageListInfoBean implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long msgid;// 消息id
    /**
     * A raw Long with no unit fixed in this class.
     */
    private Long createtime;// 时间
    private String nickname;// 用户昵称
    private String content;// 返回内容

    public String getContent() {
        return content;
    }

    public Long getCreatetime() {
        return createtime;
    }

    public Long getMsgid() {
        return msgid;
    }

    public String getNickname() {
        return nickname;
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

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

}
