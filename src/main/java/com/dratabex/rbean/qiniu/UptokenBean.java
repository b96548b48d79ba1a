package com.dratabex.rbean.qiniu;

public class UptokenBean {

    private String uptoken;

    /**
     * time must be in epoch milliseconds, because isOver compares it with
     * System.currentTimeMillis.
     */
    private Long time;

    /**
     * @return the time
     */
    public Long getTime() {
        return time;
    }

    /**
     * @return the uptoken
     */
    public String getUptoken() {
        return uptoken;
    }

    // the token counts as expired one hour after it was obtained
    public boolean isOver() {
        // For example, a time of 1,000,000 ms expires after 4,600,000 ms. A null time counts as
        // expired at once.
        if ((time == null) || (System.currentTimeMillis() > (time + (1 * 60 * 60 * 1000)))) {
            return true;
        }
        return false;
    }

    /**
     * @param time
     *            the time to set
     */
    public void setTime(Long time) {
        this.time = time;
    }

    /**
     * @param uptoken
     *            the uptoken to set
     */
    public void setUptoken(String uptoken) {
        this.uptoken = uptoken;
    }

}
