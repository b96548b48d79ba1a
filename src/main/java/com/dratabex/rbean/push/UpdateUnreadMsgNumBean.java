/*
 * Carries an update to one chat's unread count: the chat named by pushuserid, the new count, and
 * two independent flags, isCheckUnreadNum and isRefresh.
 */
package com.dratabex.rbean.push;

public class UpdateUnreadMsgNumBean {

    private String pushuserid; // 聊天时的标识id

    /**
     * Boxed, so an unset count is null, which differs from a count of 0.
     */
    private Long unreadNum;

    /**
     * Explicitly false here, and isRefresh defaults to false as a primitive, so both flags stay
     * off unless set.
     */
    private boolean isCheckUnreadNum = false;
    private boolean isRefresh;

    public String getPushuserid() {
        return pushuserid;
    }

    public Long getUnreadNum() {
        return unreadNum;
    }

    public boolean isCheckUnreadNum() {
        return isCheckUnreadNum;
    }

    public boolean isRefresh() {
        return isRefresh;
    }

    public void setCheckUnreadNum(boolean isCheckUnreadNum) {
        this.isCheckUnreadNum = isCheckUnreadNum;
    }

    public void setPushuserid(String pushuserid) {
        this.pushuserid = pushuserid;
    }

    public void setRefresh(boolean isRefresh) {
        this.isRefresh = isRefresh;
    }

    public void setUnreadNum(Long unreadNum) {
        this.unreadNum = unreadNum;
    }

}
